package com.bribefen.calctool2;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.domainchoicebox.RealDomainChoiceBox;
import com.bribefen.functionchoicebox.RealFunctionChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.plotstuff2d.SlopeField2D;
import com.bribefen.slider.Slider;
import com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Swing applet that builds a fixed-size calculus workbench. A shared grapher sits on the left, and
 * a tab pane holds Graph, Deriv, Riem, Int, Seq/Series, Slope and Euler controls on the right. All
 * children are placed with absolute bounds.
 */
public class CalcTool2 extends JApplet implements Runnable {

    // Variables declaration
    private ButtonGroup axesGroup;
    private JPanel calcTool2Panel;
    private JButton clearButton;
    private JButton computeClearSolutionsButton;
    private JPanel cornerPanel;
    private JLabel cursorLabel;
    private NumberLabel cursorLocateLabel;
    private JPanel cursorPanel;
    private JButton defaultViewButton;
    private JCheckBox derivComputeFuncDotBox, derivComputeFuncDotDotBox;
    private PlotStuff2D derivFuncData, derivFuncDotData, derivFuncDotDotData;
    private JLabel derivFuncDotDotSlashLabel;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
    private PlotStuff2D derivFuncDotDotTraceData;
    private JLabel derivFuncDotSlashLabel;
    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private PlotStuff2D derivFuncDotTraceData;
    private DerivSolveEvalPanel derivFuncSolveEvalPanel;
    private PlotStuff2D derivFuncTraceData;
    private JLabel derivGraphCompLabel;
    private JCheckBox derivGraphFuncBox, derivGraphFuncDotBox, derivGraphFuncDotDotBox;
    private JPanel derivPanel;
    private JCheckBox derivTraceBox;
    private RealDomainChoiceBox domainChoiceBox;
    private JPanel domainChoicePanel;
    private JLabel eulerClickOnGraphLabel;
    private DoubleField eulerDeltaX1Field, eulerDeltaX2Field, eulerDeltaX3Field, eulerDeltaX4Field;
    private JLabel eulerDeltaX1Label, eulerDeltaX2Label, eulerDeltaX3Label, eulerDeltaX4Label;
    private PlotStuff2D eulerDirectionData;
    private FunctionLabel eulerDyDxFuncLabel;
    private JLabel eulerErrorLabel;
    private JLabel eulerEulerSolutionsLabel;
    private SlopeField2D eulerFuncData;
    private FunctionField eulerFuncField;
    private JCheckBox eulerHBox;
    private PlotStuff2D eulerHData;
    private FunctionField eulerHField;
    private FunctionLabel eulerHFuncLabel;
    private PlotStuff2D eulerInitialData;
    private DoubleField eulerInitialXField;
    private JLabel eulerInitialXLabel;
    private DoubleField eulerInitialYField;
    private JLabel eulerInitialYLabel;
    private IntField eulerNumStepsField;
    private JLabel eulerNumStepsLabel;
    private JButton eulerNumStepsMinusButton, eulerNumStepsPlusButton;
    private JPanel eulerPanel;
    private JCheckBox eulerSolution1Box;
    private PlotStuff2D eulerSolution1Data;
    private JCheckBox eulerSolution2Box;
    private PlotStuff2D eulerSolution2Data;
    private JCheckBox eulerSolution3Box;
    private PlotStuff2D eulerSolution3Data;
    private JCheckBox eulerSolution4Box;
    private PlotStuff2D eulerSolution4Data;
    private JLabel eulerSpecifyInitialLabel;
    private JButton eulerUpdateGraphButton;
    private PlotStuff2D funcData, funcTraceData;
    private RealFunctionChoiceBox functionChoiceBox;
    private PlotStuff2D gData, gTraceData;
    private JButton graphButton;
    private JPanel graphButtonPanel;
    private JCheckBox graphFuncBox;
    private SolveEvalPanel graphFuncSolveEvalPanel;
    private JCheckBox graphGBox;
    private SolveEvalPanel graphGSolveEvalPanel;
    private JCheckBox graphHBox;
    private SolveEvalPanel graphHSolveEvalPanel;
    private JPanel graphPanel;
    private JCheckBox graphSizeBox;
    private JCheckBox graphTraceBox;
    private DataGrapher2D grapher;
    private JPanel grapherPanel;
    private PlotStuff2D hData, hTraceData;
    private NumberLabel intABLabel;
    private DoubleField intAField;
    private NumberLabel intAMaxLabel, intAMinLabel;
    private Slider intASlider;
    private DoubleField intBField, intCField;
    private NumberLabel intCMaxLabel, intCMinLabel;
    private Slider intCSlider;
    private JLabel intCommaLabel;
    private JCheckBox intFuncBox;
    private PlotStuff2D intFuncData;
    private NumberLabel intFuncDataLabel;
    private FunctionField intFuncField;
    private FunctionLabel intFuncLabel;
    private PlotStuff2D intFuncTraceData;
    private PlotStuff2D intGBackData;
    private JCheckBox intGBox;

    // End of variables declaration

    private void initComponents() {
        // Every component is constructed in this first block before any of them is configured or
        // added to a panel. The configuration below touches many fields, so a field left
        // unconstructed here fails with a NullPointerException at its first use.
        funcData = new PlotStuff2D();
        gData = new PlotStuff2D();
        hData = new PlotStuff2D();
        funcTraceData = new PlotStuff2D();
        gTraceData = new PlotStuff2D();
        hTraceData = new PlotStuff2D();
        derivFuncData = new PlotStuff2D();
        derivFuncTraceData = new PlotStuff2D();
        derivFuncDotData = new PlotStuff2D();
        derivFuncDotTraceData = new PlotStuff2D();
        derivFuncDotDotData = new PlotStuff2D();
        derivFuncDotDotTraceData = new PlotStuff2D();
        intFuncData = new PlotStuff2D();
        intGData = new PlotStuff2D();
        intGBackData = new PlotStuff2D();
        intHData = new PlotStuff2D();
        intFuncTraceData = new PlotStuff2D();
        intHTraceData = new PlotStuff2D();
        riemFuncData = new PlotStuff2D();
        riemRiemData = new PlotStuff2D();
        riemFuncTraceData = new PlotStuff2D();
        seriesData = new PlotStuff2D();
        seriesFuncData = new PlotStuff2D();
        seriesTaylorData = new PlotStuff2D();
        slopeXTData = new PlotStuff2D();
        slopeYTData = new PlotStuff2D();
        // A ButtonGroup only keeps the buttons added to it mutually exclusive. It is not a
        // component and is never added to a panel. Buttons in different groups do not affect each
        // other.
        slopeButtonGroup = new ButtonGroup();
        riemButtonGroup = new ButtonGroup();
        eulerInitialData = new PlotStuff2D();
        eulerSolution1Data = new PlotStuff2D();
        eulerSolution2Data = new PlotStuff2D();
        eulerSolution3Data = new PlotStuff2D();
        eulerSolution4Data = new PlotStuff2D();
        eulerHData = new PlotStuff2D();
        eulerDirectionData = new PlotStuff2D();
        slopeFieldData = new SlopeField2D();
        eulerFuncData = new SlopeField2D();
        zoomInOutButtonGroup = new ButtonGroup();
        zoomDirectionButtonGroup = new ButtonGroup();
        zoomCenterButtonGroup = new ButtonGroup();
        axesGroup = new ButtonGroup();
        xAxisTitleLocationButtonGroup = new ButtonGroup();
        yAxisTitleLocationButtonGroup = new ButtonGroup();
        calcTool2Panel = new JPanel();
        yRangePanel = new JPanel();
        yMaxField = new DoubleField();
        yMinField = new DoubleField();
        cursorPanel = new JPanel();
        cursorLabel = new JLabel();
        functionChoiceBox = new RealFunctionChoiceBox();
        slopeLabelLabel = new JLabel();
        cursorLocateLabel = new NumberLabel();
        slopeValueLabel = new NumberLabel();
        xRangePanel = new JPanel();
        xMinField = new DoubleField();
        xMaxField = new DoubleField();
        cornerPanel = new JPanel();
        graphSizeBox = new JCheckBox();
        lineWidthChoice = new JComboBox<>();
        grapherPanel = new JPanel();
        grapher = new DataGrapher2D();
        tabPanel = new JTabbedPane();
        graphPanel = new JPanel();
        graphFuncBox = new JCheckBox();
        graphGBox = new JCheckBox();
        graphHBox = new JCheckBox();
        graphTraceBox = new JCheckBox();
        graphFuncSolveEvalPanel = new SolveEvalPanel();
        graphGSolveEvalPanel = new SolveEvalPanel();
        graphHSolveEvalPanel = new SolveEvalPanel();
        derivPanel = new JPanel();
        derivGraphFuncBox = new JCheckBox();
        derivGraphFuncDotBox = new JCheckBox();
        derivGraphFuncDotDotBox = new JCheckBox();
        derivTraceBox = new JCheckBox();
        derivGraphCompLabel = new JLabel();
        derivFuncDotSlashLabel = new JLabel();
        derivFuncDotDotSlashLabel = new JLabel();
        derivComputeFuncDotBox = new JCheckBox();
        derivComputeFuncDotDotBox = new JCheckBox();
        derivFuncSolveEvalPanel = new DerivSolveEvalPanel();
        derivFuncDotSolveEvalPanel = new DerivSolveEvalPanel();
        derivFuncDotDotSolveEvalPanel = new DerivSolveEvalPanel();
        riemPanel = new JPanel();
        riemALabel = new JLabel();
        riemTraceBox = new JCheckBox();
        riemErrorLabel = new JLabel();
        riemRectanglesButton = new JRadioButton();
        riemTrapsButton = new JRadioButton();
        riemLeftButton = new JButton();
        riemMidButton = new JButton();
        riemRightButton = new JButton();
        riemNLabel = new JLabel();
        riemBLabel = new JLabel();
        riemSumOverLabel = new JLabel();
        riemNPlusButton = new JButton();
        riemNMinusButton = new JButton();
        riemFuncField = new FunctionField();
        riemAField = new DoubleField();
        riemBField = new DoubleField();
        riemNField = new IntField();
        riemAreaLabel = new NumberLabel();
        riemFuncDataLabel = new NumberLabel();
        riemSlider = new Slider();
        riemFuncLabel = new FunctionLabel();
        intPanel = new JPanel();
        intFuncBox = new JCheckBox();
        intLeftBracketLabel = new JLabel();
        intRightBracketLabel = new JLabel();
        intCommaLabel = new JLabel();
        intHBox = new JCheckBox();
        intTraceBox = new JCheckBox();
        intGBox = new JCheckBox();
        intSpecifyGDomainBox = new JCheckBox();
        intFuncField = new FunctionField();
        intHField = new FunctionField();
        intAField = new DoubleField();
        intBField = new DoubleField();
        intCField = new DoubleField();
        intAMinLabel = new NumberLabel();
        intAMaxLabel = new NumberLabel();
        intCMaxLabel = new NumberLabel();
        intCMinLabel = new NumberLabel();
        intFuncDataLabel = new NumberLabel();
        intHDataLabel = new NumberLabel();
        intASlider = new Slider();
        intCSlider = new Slider();
        intABLabel = new NumberLabel();
        integrandPanel = new IntegrandPanel();
        intHLabel = new FunctionLabel();
        intGLabel = new FunctionLabel();
        intFuncLabel = new FunctionLabel();
        seriesPanel = new JPanel();
        seriesErrorLabel = new JLabel();
        seriesTaylorALabel = new JLabel();
        seriesTaylorNLabel = new JLabel();
        seriesTaylorBox = new JCheckBox();
        seriesCkLabel = new JLabel();
        seriesFuncBox = new JCheckBox();
        seriesNumericalDerivsBox = new JCheckBox();
        seriesTaylorNMinusButton = new JButton();
        seriesTaylorNPlusButton = new JButton();
        seriesInitialKLabel = new JLabel();
        seriesNLabel = new JLabel();
        seriesAkLabel = new JLabel();
        seriesPowerALabel = new JLabel();
        seriesNMinusButton = new JButton();
        seriesNPlusButton = new JButton();
        seriesPowerSeriesBox = new JCheckBox();
        seriesFunctionSeriesBox = new JCheckBox();
        seriesTaylorAField = new DoubleField();
        seriesTaylorNField = new IntField();
        seriesPowerAField = new DoubleField();
        seriesInitialKField = new IntField();
        seriesNField = new IntField();
        seriesFuncField = new FunctionField();
        seriesAkField = new FunctionField();
        seriesCkField = new FunctionField();
        seriesFuncLabel = new FunctionLabel();
        seriesPowerSeriesLabel = new JLabel();
        seriesFunctionSeriesLabel = new JLabel();
        seriesPowerSeriesFuncLabel = new FunctionLabel();
        seriesFunctionSeriesFuncLabel = new FunctionLabel();
        seriesPowerSeriesPanel = new PowerSeriesPanel();
        seriesFunctionSeriesPanel = new FunctionSeriesPanel();
        slopePanel = new JPanel();
        slopeSingleDEButton = new JRadioButton();
        slopeSystemDEButton = new JRadioButton();
        slopeSpecifyInitialConditionsBox = new JCheckBox();
        slopeInitialYLabel = new JLabel();
        slopeInitialXLabel = new JLabel();
        slopeErrorLabel = new JLabel();
        slopeSolveButton = new JButton();
        slopeInitialXField = new DoubleField();
        slopeInitialYField = new DoubleField();
        slopeTMinField = new DoubleField();
        slopeTMaxField = new DoubleField();
        slopeSingleDEField = new FunctionField();
        slopeSystemDEField = new FunctionField();
        slopeXTGrapher = new DataGrapher2D();
        slopeYTGrapher = new DataGrapher2D();
        slopeSingleDEFuncLabel = new FunctionLabel();
        slopeSystemDEFuncLabel = new FunctionLabel();
        slopeTLabel = new JLabel();
        eulerPanel = new JPanel();
        eulerUpdateGraphButton = new JButton();
        eulerInitialXField = new DoubleField();
        eulerInitialYField = new DoubleField();
        eulerHField = new FunctionField();
        eulerHBox = new JCheckBox();
        eulerFuncField = new FunctionField();
        eulerEulerSolutionsLabel = new JLabel();
        eulerClickOnGraphLabel = new JLabel();
        eulerInitialXLabel = new JLabel();
        eulerInitialYLabel = new JLabel();
        eulerNumStepsPlusButton = new JButton();
        eulerNumStepsMinusButton = new JButton();
        eulerNumStepsField = new IntField();
        eulerNumStepsLabel = new JLabel();
        eulerSolution1Box = new JCheckBox();
        eulerSolution2Box = new JCheckBox();
        eulerSolution3Box = new JCheckBox();
        eulerSolution4Box = new JCheckBox();
        eulerDeltaX1Label = new JLabel();
        eulerDeltaX3Label = new JLabel();
        eulerDeltaX4Label = new JLabel();
        eulerDeltaX2Label = new JLabel();
        eulerDeltaX1Field = new DoubleField();
        eulerDeltaX2Field = new DoubleField();
        eulerDeltaX3Field = new DoubleField();
        eulerDeltaX4Field = new DoubleField();
        eulerErrorLabel = new JLabel();
        eulerSpecifyInitialLabel = new JLabel();
        eulerDyDxFuncLabel = new FunctionLabel();
        eulerHFuncLabel = new FunctionLabel();
        domainChoicePanel = new JPanel();
        domainChoiceBox = new RealDomainChoiceBox();
        defaultViewButton = new JButton();
        zoomPanel = new ZoomPanel410x150WithCtrlLabel();
        graphButtonPanel = new JPanel();
        clearButton = new JButton();
        graphButton = new JButton();
        computeClearSolutionsButton = new JButton();

        //======== this ========

        funcData.setNumPoints(301);
        // Colours follow one scheme across tabs: the first function is (204,0,0) red, g is blue
        // and h is (0,102,0) green. The matching checkboxes, fields and labels use the same hues.
        funcData.setPlotColor(new Color(204, 0, 0));
        // Curve sets sample 301 points, which gives 300 intervals. Over a span of 6, such as the
        // default −3 to 3, each step is 0.02 wide.
        gData.setNumPoints(301);
        gData.setPlotColor(Color.blue);
        hData.setNumPoints(301);
        hData.setPlotColor(new Color(0, 102, 0));
        // Each trace set holds one point, drawn with size 2 and style 1, in the same colour as its
        // curve. This keeps the single marker visually tied to the function it belongs to.
        funcTraceData.setNumPoints(1);
        funcTraceData.setPlotColor(new Color(204, 0, 0));
        funcTraceData.setPlotSize(2);
        funcTraceData.setPlotStyle(1);
        gTraceData.setNumPoints(1);
        gTraceData.setPlotColor(Color.blue);
        gTraceData.setPlotSize(2);
        gTraceData.setPlotStyle(1);
        hTraceData.setNumPoints(1);
        hTraceData.setPlotColor(new Color(0, 102, 0));
        hTraceData.setPlotSize(2);
        hTraceData.setPlotStyle(1);
        derivFuncData.setNumPoints(301);
        derivFuncData.setPlotColor(new Color(204, 0, 0));
        derivFuncTraceData.setNumPoints(1);
        derivFuncTraceData.setPlotColor(new Color(204, 0, 0));
        derivFuncTraceData.setPlotSize(2);
        derivFuncTraceData.setPlotStyle(1);
        derivFuncDotData.setNumPoints(301);
        derivFuncDotData.setPlotColor(Color.blue);
        derivFuncDotTraceData.setNumPoints(1);
        derivFuncDotTraceData.setPlotColor(Color.blue);
        derivFuncDotTraceData.setPlotSize(2);
        derivFuncDotTraceData.setPlotStyle(1);
        derivFuncDotDotData.setNumPoints(301);
        derivFuncDotDotData.setPlotColor(new Color(0, 102, 0));
        derivFuncDotDotTraceData.setNumPoints(1);
        derivFuncDotDotTraceData.setPlotColor(new Color(0, 102, 0));
        derivFuncDotDotTraceData.setPlotSize(2);
        derivFuncDotDotTraceData.setPlotStyle(1);
        intFuncData.setNumPoints(301);
        intFuncData.setPlotColor(new Color(204, 0, 0));
        intGData.setNumPoints(301);
        intGData.setPlotColor(Color.blue);
        intGBackData.setNumPoints(301);
        intGBackData.setPlotColor(Color.blue);
        intHData.setNumPoints(301);
        intHData.setPlotColor(new Color(0, 102, 0));
        intFuncTraceData.setNumPoints(1);
        intFuncTraceData.setPlotColor(new Color(204, 0, 0));
        intFuncTraceData.setPlotSize(2);
        intFuncTraceData.setPlotStyle(1);
        intHTraceData.setNumPoints(1);
        intHTraceData.setPlotColor(new Color(0, 102, 0));
        intHTraceData.setPlotSize(2);
        intHTraceData.setPlotStyle(1);
        riemFuncData.setNumPoints(301);
        riemFuncData.setPlotColor(new Color(204, 0, 0));
        riemRiemData.setNumPoints(301);
        riemRiemData.setPlotColor(Color.blue);
        riemRiemData.setPlotStyle(7);
        riemFuncTraceData.setNumPoints(1);
        riemFuncTraceData.setPlotSize(2);
        riemFuncTraceData.setPlotStyle(1);
        seriesData.setNumPoints(301);
        seriesData.setPlotColor(new Color(0, 102, 0));
        seriesFuncData.setNumPoints(301);
        seriesFuncData.setPlotColor(new Color(204, 0, 0));
        seriesTaylorData.setNumPoints(301);
        seriesTaylorData.setPlotColor(Color.blue);
        slopeXTData.setNumPoints(301);
        slopeXTData.setPlotColor(new Color(204, 0, 0));
        slopeYTData.setNumPoints(301);
        slopeYTData.setPlotColor(new Color(204, 0, 0));
        // This set is a single point, styled like the trace markers, in blue to match the Euler
        // controls.
        eulerInitialData.setNumPoints(1);
        eulerInitialData.setPlotColor(Color.blue);
        eulerInitialData.setPlotSize(2);
        eulerInitialData.setPlotStyle(1);
        // Each Euler solution uses one colour across four places: its data set here, its checkbox,
        // its "delta x=" label and its delta-x field. Solutions 1 through 4 are (0,0,160), blue,
        // (0,173,255) and cyan. Change all four together to keep each row matched to its curve.
        eulerSolution1Data.setPlotColor(new Color(0, 0, 160));
        eulerSolution2Data.setPlotColor(Color.blue);
        eulerSolution3Data.setPlotColor(new Color(0, 173, 255));
        eulerSolution4Data.setPlotColor(Color.cyan);
        eulerHData.setPlotColor(new Color(0, 160, 0));
        // This set holds exactly two points.
        eulerDirectionData.setNumPoints(2);
        eulerDirectionData.setPlotColor(Color.blue);
        slopeFieldData.setNumPoints(301);
        slopeFieldData.setPlotColor(new Color(204, 0, 0));
        Container contentPane = getContentPane();
        // The content pane uses no layout manager, so every child keeps exactly the bounds given
        // by setBounds. A child added without bounds stays 0 by 0 and never shows. Preferred and
        // minimum sizes are not consulted at this level.
        contentPane.setLayout(null);

        //======== calcTool2Panel ========
        {
            calcTool2Panel.setBackground(new Color(247, 244, 223));
            calcTool2Panel.setLayout(null);

            //======== yRangePanel ========
            {
                yRangePanel.setBackground(new Color(245, 245, 245));
                yRangePanel.setBorder(BorderFactory.createEtchedBorder());
                yRangePanel.setOpaque(false);
                yRangePanel.setLayout(null);

                //---- yMaxField ----
                yMaxField.setText("3.0");
                yMaxField.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusGained(FocusEvent e) {
                        yMaxFieldFocusGained(e);
                    }
                });
                // The max field sits at the top (y 5) and the min field at the bottom (y 387) of a
                // 415-high panel. This puts them level with the top and bottom of the graph area,
                // which starts 25 pixels lower than this panel.
                yRangePanel.add(yMaxField);
                yMaxField.setBounds(5, 5, 80, 20);

                //---- yMinField ----
                yMinField.setText("-3.0");
                yMinField.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusGained(FocusEvent e) {
                        yMinFieldFocusGained(e);
                    }
                });
                yRangePanel.add(yMinField);
                yMinField.setBounds(5, 387, 80, 20);
            }
            calcTool2Panel.add(yRangePanel);
            // Vertical stacks fill the 490-pixel height of calcTool2Panel exactly. The left column
            // is y range 30–445 and cornerPanel 445–490. The middle is domainChoicePanel 30–55,
            // grapherPanel 55–445 and xRangePanel 445–490. The right is tabPanel 30–305,
            // graphButtonPanel 305–340 and zoomPanel 340–490. Resizing one block means shifting
            // the blocks below it.
            yRangePanel.setBounds(0, 30, 90, 415);

            //======== cursorPanel ========
            {
                cursorPanel.setBackground(new Color(255, 255, 255));
                cursorPanel.setBorder(BorderFactory.createEtchedBorder());
                cursorPanel.setMinimumSize(new Dimension(170, 170));
                cursorPanel.setOpaque(false);
                cursorPanel.setPreferredSize(new Dimension(926, 60));
                cursorPanel.setLayout(null);

                //---- cursorLabel ----
                cursorLabel.setBackground(new Color(255, 255, 255));
                cursorLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                cursorLabel.setText("Cursor Location:");
                cursorPanel.add(cursorLabel);
                cursorLabel.setBounds(0, 5, 110, 20);

                //---- functionChoiceBox ----
                functionChoiceBox.setBackground(Color.white);
                functionChoiceBox.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                functionChoiceBox.setOpaque(false);
                functionChoiceBox.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        functionChoiceBoxActionPerformed(e);
                    }
                });
                cursorPanel.add(functionChoiceBox);
                // The cursor row is laid edge to edge. cursorLabel covers 0–110, cursorLocateLabel
                // 110–260, slopeLabelLabel 260–360 (right-aligned against its value),
                // slopeValueLabel 360–520 and this box 520–880.
                functionChoiceBox.setBounds(520, 5, 360, 20);

                //---- slopeLabelLabel ----
                slopeLabelLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                slopeLabelLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                slopeLabelLabel.setText("(dx/dt,dy/dt)=");
                cursorPanel.add(slopeLabelLabel);
                slopeLabelLabel.setBounds(260, 5, 100, 20);

                //---- cursorLocateLabel ----
                cursorLocateLabel.setText("invisible");
                cursorPanel.add(cursorLocateLabel);
                cursorLocateLabel.setBounds(110, 5, 150, 20);

                //---- slopeValueLabel ----
                slopeValueLabel.setText("invisible");
                cursorPanel.add(slopeValueLabel);
                slopeValueLabel.setBounds(360, 5, 160, 20);
            }
            calcTool2Panel.add(cursorPanel);
            // The bounds here, 890 by 30, decide the size. The preferred and minimum sizes set
            // above are ignored because calcTool2Panel has no layout manager.
            cursorPanel.setBounds(0, 0, 890, 30);

            //======== xRangePanel ========
            {
                xRangePanel.setBackground(new Color(255, 255, 255));
                xRangePanel.setBorder(BorderFactory.createEtchedBorder());
                xRangePanel.setOpaque(false);
                xRangePanel.setLayout(null);

                //---- xMinField ----
                xMinField.setText("-3.0");
                xMinField.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusGained(FocusEvent e) {
                        xMinFieldFocusGained(e);
                    }
                });
                // The x range defaults to −3.0 to 3.0, matching the y fields, so the first view is
                // square. riemBField, intBField and slopeTMaxField also start at 3.0, the right
                // edge of that view.
                xRangePanel.add(xMinField);
                xMinField.setBounds(5, 2, 80, 20);

                //---- xMaxField ----
                xMaxField.setText("3.0");
                xMaxField.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusGained(FocusEvent e) {
                        xMaxFieldFocusGained(e);
                    }
                });
                xRangePanel.add(xMaxField);
                xMaxField.setBounds(305, 2, 80, 20);
            }
            calcTool2Panel.add(xRangePanel);
            xRangePanel.setBounds(90, 445, 390, 45);

            //======== cornerPanel ========
            {
                cornerPanel.setBackground(new Color(255, 255, 255));
                cornerPanel.setBorder(BorderFactory.createEtchedBorder());
                cornerPanel.setOpaque(false);
                cornerPanel.setLayout(null);

                //---- graphSizeBox ----
                graphSizeBox.setBackground(new Color(255, 255, 255));
                graphSizeBox.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                graphSizeBox.setText("Larger graph");
                graphSizeBox.setFocusPainted(false);
                graphSizeBox.setOpaque(false);
                // ItemListener fires on both check and uncheck, and also when setSelected changes
                // the state in code. graphSizeBoxItemStateChanged must read the new state rather
                // than assume a direction.
                graphSizeBox.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        graphSizeBoxItemStateChanged(e);
                    }
                });
                cornerPanel.add(graphSizeBox);
                graphSizeBox.setBounds(1, 25, 87, 16);

                //---- lineWidthChoice ----
                lineWidthChoice.setBackground(Color.white);
                lineWidthChoice.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                // Item 0 is a caption, not a width. Widths 0 through 10 sit at indices 1 through
                // 11, so index i shows width i − 1 (for example, index 3 shows "2"). Inserting or
                // removing entries shifts that mapping for any code that reads the index.
                lineWidthChoice.setModel(new DefaultComboBoxModel<>(new String[]{
                    "Line width",
                    "0",
                    "1",
                    "2",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10"
                }));
                lineWidthChoice.setOpaque(false);
                // The listener is attached after setModel, so installing the model does not call
                // lineWidthChoiceActionPerformed. JComboBox also fires actionPerformed for
                // programmatic selection changes, not only user picks.
                lineWidthChoice.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        lineWidthChoiceActionPerformed(e);
                    }
                });
                cornerPanel.add(lineWidthChoice);
                lineWidthChoice.setBounds(1, 2, 87, 20);
            }
            calcTool2Panel.add(cornerPanel);
            cornerPanel.setBounds(0, 445, 90, 45);

            //======== grapherPanel ========
            {
                grapherPanel.setBackground(Color.white);
                grapherPanel.setBorder(BorderFactory.createEtchedBorder());
                grapherPanel.setOpaque(false);
                grapherPanel.setLayout(null);

                //---- grapher ----
                grapher.setXAxisTitleColor(new Color(0, 0, 0));
                grapher.setXAxisTitleLocation(12);
                grapher.setYAxisTitleColor(new Color(0, 0, 0));
                grapher.setAxesColor(new Color(0, 0, 0));
                grapher.setAxesStyle(4);
                grapher.setNumTraces(6);
                grapher.addMouseWheelListener(new MouseWheelListener() {
                    @Override
                    public void mouseWheelMoved(MouseWheelEvent evt) {
                        grapherMouseWheelMoved(evt);
                    }
                });
                grapher.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mousePressed(MouseEvent evt) {
                        grapherMousePressed(evt);
                    }

                    @Override
                    public void mouseReleased(MouseEvent evt) {
                        grapherMouseReleased(evt);
                    }

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        grapherMouseClicked(evt);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        grapherMouseExited(evt);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        grapherMouseEntered(evt);
                    }
                });
                grapher.addMouseMotionListener(new MouseMotionAdapter() {
                    @Override
                    public void mouseMoved(MouseEvent evt) {
                        grapherMouseMoved(evt);
                    }

                    @Override
                    public void mouseDragged(MouseEvent evt) {
                        grapherMouseDragged(evt);
                    }
                });
                // Key events reach the grapher only while it holds keyboard focus. Without focus,
                // grapherKeyPressed and grapherKeyReleased never run.
                grapher.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent evt) {
                        grapherKeyPressed(evt);
                    }

                    @Override
                    public void keyReleased(KeyEvent evt) {
                        grapherKeyReleased(evt);
                    }
                });
                grapher.setLayout(new FlowLayout());
                grapherPanel.add(grapher);
                // The grapher is 387 by 387 at offset 1 inside a 390 by 390 panel with an etched
                // border. The border's edge pixels stay uncovered on the left and top.
                grapher.setBounds(1, 1, 387, 387);
            }
            calcTool2Panel.add(grapherPanel);
            // Columns across the panel are 0–90 (range fields), 90–480 (graph) and 480–890 (tabs
            // and controls). Together they fit within the 892-pixel width set at 2554.
            grapherPanel.setBounds(90, 55, 390, 390);

            //======== tabPanel ========
            {
                tabPanel.setBackground(Color.white);
                // Scroll layout keeps all seven tabs on one row with arrows, so the tab strip
                // never wraps into extra rows. Extra rows would eat into the fixed 275-pixel
                // height.
                tabPanel.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
                tabPanel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                tabPanel.addChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        tabPanelStateChanged(e);
                    }
                });

                //======== graphPanel ========
                {
                    graphPanel.setBackground(Color.white);
                    graphPanel.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            graphPanelFocusGained(e);
                        }
                    });
                    graphPanel.setLayout(null);

                    //---- graphFuncBox ----
                    graphFuncBox.setBackground(Color.white);
                    graphFuncBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    graphFuncBox.setForeground(new Color(204, 0, 0));
                    graphFuncBox.setSelected(true);
                    graphFuncBox.setBorder(null);
                    graphFuncBox.setFocusPainted(false);
                    graphFuncBox.setHorizontalAlignment(SwingConstants.CENTER);
                    graphFuncBox.setHorizontalTextPosition(SwingConstants.RIGHT);
                    graphFuncBox.setMargin(new Insets(0, 0, 0, 0));
                    graphFuncBox.setOpaque(false);
                    graphPanel.add(graphFuncBox);
                    graphFuncBox.setBounds(0, 15, 20, 20);

                    //---- graphGBox ----
                    graphGBox.setBackground(Color.white);
                    graphGBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    graphGBox.setForeground(Color.blue);
                    graphGBox.setBorder(null);
                    graphGBox.setFocusPainted(false);
                    graphGBox.setHorizontalAlignment(SwingConstants.CENTER);
                    graphGBox.setHorizontalTextPosition(SwingConstants.RIGHT);
                    graphGBox.setMargin(new Insets(0, 0, 0, 0));
                    graphGBox.setOpaque(false);
                    graphPanel.add(graphGBox);
                    graphGBox.setBounds(0, 85, 20, 20);

                    //---- graphHBox ----
                    graphHBox.setBackground(Color.white);
                    graphHBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    graphHBox.setForeground(new Color(0, 102, 51));
                    graphHBox.setBorder(null);
                    graphHBox.setFocusPainted(false);
                    graphHBox.setHorizontalAlignment(SwingConstants.CENTER);
                    graphHBox.setHorizontalTextPosition(SwingConstants.RIGHT);
                    graphHBox.setMargin(new Insets(0, 0, 0, 0));
                    graphHBox.setOpaque(false);
                    graphPanel.add(graphHBox);
                    graphHBox.setBounds(0, 155, 20, 20);

                    //---- graphTraceBox ----
                    graphTraceBox.setBackground(Color.white);
                    graphTraceBox.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                    graphTraceBox.setText("Trace graph");
                    graphTraceBox.setFocusPainted(false);
                    graphTraceBox.setOpaque(false);
                    graphPanel.add(graphTraceBox);
                    graphTraceBox.setBounds(0, 225, 95, 20);

                    //---- graphFuncSolveEvalPanel ----
                    graphFuncSolveEvalPanel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            graphFuncSolveEvalPanelPropertyChange(e);
                        }
                    });
                    // The checkbox at (0,15,20,20) was added to graphPanel before this panel,
                    // which occupies the same corner. Swing paints earlier children on top and
                    // gives them mouse events first, so the checkbox stays visible and clickable
                    // over the panel. Adding the panel first would hide it. The g and h rows, and
                    // the checkbox and slash label columns on derivPanel, rely on the same order.
                    graphPanel.add(graphFuncSolveEvalPanel);
                    graphFuncSolveEvalPanel.setBounds(0, 15, 410, 60);

                    //---- graphGSolveEvalPanel ----
                    graphGSolveEvalPanel.setForeground(Color.blue);
                    graphGSolveEvalPanel.setFunctionName("g");
                    // The listener is added after setForeground and setFunctionName, so those
                    // setup changes never reach the handler. A listener added without a property
                    // name hears every bound property the panel fires, including ones Swing fires
                    // itself such as "font" and "ancestor" (sent when the panel is added to a
                    // showing container). The handler therefore has to check the property name.
                    // The same holds for every addPropertyChangeListener call in this method.
                    graphGSolveEvalPanel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            graphGSolveEvalPanelPropertyChange(e);
                        }
                    });
                    graphPanel.add(graphGSolveEvalPanel);
                    graphGSolveEvalPanel.setBounds(0, 85, 410, 60);

                    //---- graphHSolveEvalPanel ----
                    graphHSolveEvalPanel.setForeground(new Color(0, 102, 51));
                    graphHSolveEvalPanel.setFunctionName("h");
                    graphHSolveEvalPanel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            graphHSolveEvalPanelPropertyChange(e);
                        }
                    });
                    graphPanel.add(graphHSolveEvalPanel);
                    graphHSolveEvalPanel.setBounds(0, 155, 410, 60);
                }
                // The order of addTab calls fixes each tab's index: Graph 0, Deriv 1, Riem 2, Int
                // 3, Seq/Series 4, Slope 5, Euler 6. Code that selects or tests tabs by index
                // depends on this order.
                tabPanel.addTab("Graph", graphPanel);

                //======== derivPanel ========
                {
                    derivPanel.setBackground(Color.white);
                    derivPanel.setForeground(Color.red);
                    derivPanel.setLayout(null);

                    //---- derivGraphFuncBox ----
                    derivGraphFuncBox.setBackground(Color.white);
                    derivGraphFuncBox.setForeground(Color.red);
                    derivGraphFuncBox.setBorder(null);
                    derivGraphFuncBox.setFocusPainted(false);
                    derivGraphFuncBox.setHorizontalAlignment(SwingConstants.LEFT);
                    derivGraphFuncBox.setMargin(new Insets(1, 1, 1, 1));
                    derivGraphFuncBox.setOpaque(false);
                    derivPanel.add(derivGraphFuncBox);
                    derivGraphFuncBox.setBounds(2, 15, 18, 20);

                    //---- derivGraphFuncDotBox ----
                    derivGraphFuncDotBox.setBackground(Color.white);
                    derivGraphFuncDotBox.setForeground(Color.blue);
                    derivGraphFuncDotBox.setBorder(null);
                    derivGraphFuncDotBox.setFocusPainted(false);
                    derivGraphFuncDotBox.setHorizontalAlignment(SwingConstants.LEFT);
                    derivGraphFuncDotBox.setMargin(new Insets(1, 1, 1, 1));
                    derivGraphFuncDotBox.setOpaque(false);
                    derivGraphFuncDotBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            derivGraphFuncDotBoxItemStateChanged(e);
                        }
                    });
                    derivPanel.add(derivGraphFuncDotBox);
                    derivGraphFuncDotBox.setBounds(2, 85, 18, 20);

                    //---- derivGraphFuncDotDotBox ----
                    derivGraphFuncDotDotBox.setBackground(Color.white);
                    derivGraphFuncDotDotBox.setForeground(new Color(0, 102, 0));
                    derivGraphFuncDotDotBox.setBorder(null);
                    derivGraphFuncDotDotBox.setFocusPainted(false);
                    derivGraphFuncDotDotBox.setHorizontalAlignment(SwingConstants.LEFT);
                    derivGraphFuncDotDotBox.setMargin(new Insets(1, 1, 1, 1));
                    derivGraphFuncDotDotBox.setOpaque(false);
                    derivGraphFuncDotDotBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            derivGraphFuncDotDotBoxItemStateChanged(e);
                        }
                    });
                    derivPanel.add(derivGraphFuncDotDotBox);
                    derivGraphFuncDotDotBox.setBounds(2, 155, 18, 20);

                    //---- derivTraceBox ----
                    derivTraceBox.setBackground(Color.white);
                    derivTraceBox.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                    derivTraceBox.setText("Trace graph");
                    derivTraceBox.setBorder(null);
                    derivTraceBox.setFocusPainted(false);
                    derivTraceBox.setHorizontalAlignment(SwingConstants.LEFT);
                    derivTraceBox.setOpaque(false);
                    derivPanel.add(derivTraceBox);
                    derivTraceBox.setBounds(2, 225, 95, 20);

                    //---- derivGraphCompLabel ----
                    derivGraphCompLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    derivGraphCompLabel.setText("Graph/Compute derivatives");
                    derivGraphCompLabel.setHorizontalTextPosition(SwingConstants.LEFT);
                    derivPanel.add(derivGraphCompLabel);
                    derivGraphCompLabel.setBounds(2, 0, 160, 13);

                    //---- derivFuncDotSlashLabel ----
                    derivFuncDotSlashLabel.setBackground(Color.white);
                    derivFuncDotSlashLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 12));
                    derivFuncDotSlashLabel.setText("/");
                    derivPanel.add(derivFuncDotSlashLabel);
                    // Each derivative row has two checkboxes, graph at x 2 and compute at x 22.
                    // This "/" sits between them, matching the "Graph/Compute derivatives"
                    // heading. The first row has only the graph box.
                    derivFuncDotSlashLabel.setBounds(16, 85, 6, 20);

                    //---- derivFuncDotDotSlashLabel ----
                    derivFuncDotDotSlashLabel.setBackground(Color.white);
                    derivFuncDotDotSlashLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 12));
                    derivFuncDotDotSlashLabel.setText("/");
                    derivPanel.add(derivFuncDotDotSlashLabel);
                    derivFuncDotDotSlashLabel.setBounds(16, 155, 6, 20);

                    //---- derivComputeFuncDotBox ----
                    derivComputeFuncDotBox.setBackground(Color.white);
                    derivComputeFuncDotBox.setSelected(true);
                    derivComputeFuncDotBox.setBorder(null);
                    derivComputeFuncDotBox.setFocusPainted(false);
                    derivComputeFuncDotBox.setMargin(new Insets(1, 1, 1, 1));
                    derivComputeFuncDotBox.setOpaque(false);
                    derivComputeFuncDotBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            derivComputeFuncDotBoxItemStateChanged(e);
                        }
                    });
                    derivPanel.add(derivComputeFuncDotBox);
                    derivComputeFuncDotBox.setBounds(22, 85, 18, 20);

                    //---- derivComputeFuncDotDotBox ----
                    derivComputeFuncDotDotBox.setBackground(Color.white);
                    derivComputeFuncDotDotBox.setBorder(null);
                    derivComputeFuncDotDotBox.setFocusPainted(false);
                    derivComputeFuncDotDotBox.setMargin(new Insets(1, 1, 1, 1));
                    derivComputeFuncDotDotBox.setOpaque(false);
                    derivComputeFuncDotDotBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            derivComputeFuncDotDotBoxItemStateChanged(e);
                        }
                    });
                    derivPanel.add(derivComputeFuncDotDotBox);
                    derivComputeFuncDotDotBox.setBounds(22, 155, 18, 20);

                    //---- derivFuncSolveEvalPanel ----
                    derivFuncSolveEvalPanel.setForeground(new Color(204, 0, 0));
                    derivFuncSolveEvalPanel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            derivFuncSolveEvalPanelPropertyChange(e);
                        }
                    });
                    derivPanel.add(derivFuncSolveEvalPanel);
                    derivFuncSolveEvalPanel.setBounds(0, 15, 410, 60);

                    //---- derivFuncDotSolveEvalPanel ----
                    derivFuncDotSolveEvalPanel.setForeground(Color.blue);
                    // The three derivative panels differ only in colour and these flags: none for
                    // the function, setFirstDeriv for the first row and setSecondDeriv for the
                    // third.
                    derivFuncDotSolveEvalPanel.setFirstDeriv(true);
                    derivFuncDotSolveEvalPanel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            derivFuncDotSolveEvalPanelPropertyChange(e);
                        }
                    });
                    derivPanel.add(derivFuncDotSolveEvalPanel);
                    derivFuncDotSolveEvalPanel.setBounds(0, 85, 410, 60);

                    //---- derivFuncDotDotSolveEvalPanel ----
                    derivFuncDotDotSolveEvalPanel.setForeground(new Color(0, 102, 51));
                    derivFuncDotDotSolveEvalPanel.setAutoscrolls(true);
                    derivFuncDotDotSolveEvalPanel.setSecondDeriv(true);
                    derivFuncDotDotSolveEvalPanel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            derivFuncDotDotSolveEvalPanelPropertyChange(e);
                        }
                    });
                    derivPanel.add(derivFuncDotDotSolveEvalPanel);
                    derivFuncDotDotSolveEvalPanel.setBounds(0, 155, 410, 60);
                }
                tabPanel.addTab("Deriv", derivPanel);

                //======== riemPanel ========
                {
                    riemPanel.setBackground(Color.white);
                    riemPanel.setLayout(null);

                    //---- riemALabel ----
                    riemALabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemALabel.setForeground(Color.blue);
                    riemALabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    riemALabel.setText("a=");
                    riemPanel.add(riemALabel);
                    riemALabel.setBounds(210, 100, 20, 20);

                    //---- riemTraceBox ----
                    riemTraceBox.setBackground(Color.white);
                    riemTraceBox.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                    riemTraceBox.setText("Trace graph");
                    riemTraceBox.setFocusPainted(false);
                    riemTraceBox.setOpaque(false);
                    riemPanel.add(riemTraceBox);
                    riemTraceBox.setBounds(0, 212, 95, 20);

                    //---- riemErrorLabel ----
                    riemErrorLabel.setBackground(Color.white);
                    riemErrorLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemErrorLabel.setText("invisible");
                    riemPanel.add(riemErrorLabel);
                    riemErrorLabel.setBounds(5, 232, 250, 15);

                    //---- riemRectanglesButton ----
                    riemRectanglesButton.setBackground(Color.white);
                    riemButtonGroup.add(riemRectanglesButton);
                    riemRectanglesButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    // The default selection is set before the item listener is attached at 1005,
                    // so it fires no event into riemRectanglesButtonItemStateChanged. Moving the
                    // listener above this line would run the handler during construction, before
                    // other tabs exist. derivComputeFuncDotBox, intSpecifyGDomainBox,
                    // seriesNumericalDerivsBox and slopeSingleDEButton follow the same order.
                    riemRectanglesButton.setSelected(true);
                    riemRectanglesButton.setText("Rectangles");
                    riemRectanglesButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    riemRectanglesButton.setMargin(new Insets(0, 0, 0, 0));
                    riemRectanglesButton.setOpaque(false);
                    // Both radio buttons are in riemButtonGroup, so one user switch fires two item
                    // events: DESELECTED on the old button and SELECTED on the new one. Each
                    // handler must check e.getStateChange(), or the work runs twice.
                    riemRectanglesButton.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            riemRectanglesButtonItemStateChanged(e);
                        }
                    });
                    riemPanel.add(riemRectanglesButton);
                    riemRectanglesButton.setBounds(20, 80, 75, 15);

                    //---- riemTrapsButton ----
                    riemTrapsButton.setBackground(Color.white);
                    riemButtonGroup.add(riemTrapsButton);
                    riemTrapsButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemTrapsButton.setText("Trapezoids");
                    riemTrapsButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    riemTrapsButton.setMargin(new Insets(0, 0, 0, 0));
                    riemTrapsButton.setOpaque(false);
                    riemTrapsButton.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            riemTrapsButtonItemStateChanged(e);
                        }
                    });
                    riemPanel.add(riemTrapsButton);
                    riemTrapsButton.setBounds(100, 80, 77, 15);

                    //---- riemLeftButton ----
                    riemLeftButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemLeftButton.setText("Left");
                    riemLeftButton.setFocusPainted(false);
                    riemLeftButton.setMargin(new Insets(2, 2, 2, 2));
                    // Left, Mid and Right listen for mouse clicks, not actions. Activating them
                    // from the keyboard fires only an ActionEvent, which no listener here
                    // receives. mouseClicked also fires only when press and release land on the
                    // same spot, so a press that drifts before release does nothing. Every button
                    // in this method wired with a MouseAdapter behaves the same way.
                    riemLeftButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            riemLeftButtonMouseClicked(e);
                        }
                    });
                    riemPanel.add(riemLeftButton);
                    riemLeftButton.setBounds(20, 120, 40, 20);

                    //---- riemMidButton ----
                    riemMidButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemMidButton.setText("Mid");
                    riemMidButton.setFocusPainted(false);
                    riemMidButton.setMargin(new Insets(2, 2, 2, 2));
                    riemMidButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            riemMidButtonMouseClicked(e);
                        }
                    });
                    riemPanel.add(riemMidButton);
                    riemMidButton.setBounds(76, 120, 40, 20);

                    //---- riemRightButton ----
                    riemRightButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemRightButton.setText("Right");
                    riemRightButton.setFocusPainted(false);
                    riemRightButton.setMargin(new Insets(2, 2, 2, 2));
                    riemRightButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            riemRightButtonMouseClicked(e);
                        }
                    });
                    riemPanel.add(riemRightButton);
                    riemRightButton.setBounds(132, 120, 40, 20);

                    //---- riemNLabel ----
                    riemNLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemNLabel.setForeground(Color.blue);
                    riemNLabel.setText("Number of intervals n=");
                    riemPanel.add(riemNLabel);
                    riemNLabel.setBounds(214, 120, 125, 20);

                    //---- riemBLabel ----
                    riemBLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemBLabel.setForeground(Color.blue);
                    riemBLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    riemBLabel.setText("b=");
                    riemPanel.add(riemBLabel);
                    riemBLabel.setBounds(310, 100, 20, 20);

                    //---- riemSumOverLabel ----
                    riemSumOverLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemSumOverLabel.setForeground(Color.blue);
                    riemSumOverLabel.setText("Sum over interval [a,b]:");
                    riemPanel.add(riemSumOverLabel);
                    riemSumOverLabel.setBounds(210, 80, 123, 15);

                    //---- riemNPlusButton ----
                    riemNPlusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemNPlusButton.setForeground(Color.blue);
                    riemNPlusButton.setText("+");
                    riemNPlusButton.setFocusPainted(false);
                    riemNPlusButton.setMargin(new Insets(2, 2, 2, 2));
                    riemNPlusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            riemNPlusButtonMouseClicked(e);
                        }
                    });
                    riemPanel.add(riemNPlusButton);
                    riemNPlusButton.setBounds(380, 140, 20, 15);

                    //---- riemNMinusButton ----
                    riemNMinusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    riemNMinusButton.setForeground(Color.blue);
                    riemNMinusButton.setText("-");
                    riemNMinusButton.setFocusPainted(false);
                    riemNMinusButton.setMargin(new Insets(2, 2, 2, 2));
                    riemNMinusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            riemNMinusButtonMouseClicked(e);
                        }
                    });
                    riemPanel.add(riemNMinusButton);
                    riemNMinusButton.setBounds(360, 140, 20, 15);

                    //---- riemFuncField ----
                    riemFuncField.setForeground(new Color(204, 0, 0));
                    riemFuncField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            riemFuncFieldFocusGained(e);
                        }
                    });
                    riemPanel.add(riemFuncField);
                    riemFuncField.setBounds(58, 10, 346, 20);

                    //---- riemAField ----
                    riemAField.setForeground(Color.blue);
                    riemAField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            riemAFieldFocusGained(e);
                        }
                    });
                    riemPanel.add(riemAField);
                    riemAField.setBounds(230, 100, 70, 20);

                    //---- riemBField ----
                    riemBField.setForeground(Color.blue);
                    riemBField.setText("3.0");
                    riemBField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            riemBFieldFocusGained(e);
                        }
                    });
                    riemPanel.add(riemBField);
                    riemBField.setBounds(330, 100, 70, 20);

                    //---- riemNField ----
                    riemNField.setForeground(Color.blue);
                    // n starts at 2 intervals.
                    riemNField.setText("2");
                    riemNField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            riemNFieldFocusGained(e);
                        }
                    });
                    riemPanel.add(riemNField);
                    riemNField.setBounds(340, 120, 60, 20);

                    //---- riemAreaLabel ----
                    riemAreaLabel.setForeground(Color.blue);
                    riemAreaLabel.setText("Net area=");
                    riemAreaLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    // The visible text starts as the prefix alone, matching the pre text, so the
                    // label reads "Net area=" until a number is set. The int slider labels below
                    // follow the same pattern: their starting text is the prefix plus the slider
                    // bound.
                    riemAreaLabel.setPreText("Net area=");
                    riemPanel.add(riemAreaLabel);
                    riemAreaLabel.setBounds(20, 150, 300, 20);

                    //---- riemFuncDataLabel ----
                    riemFuncDataLabel.setForeground(new Color(204, 0, 0));
                    riemPanel.add(riemFuncDataLabel);
                    riemFuncDataLabel.setBounds(20, 40, 150, 16);

                    //---- riemSlider ----
                    riemSlider.setDoubleVal(0.0);
                    riemSlider.setOpaque(false);
                    riemSlider.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent e) {
                            riemSliderMouseEntered(e);
                        }

                        @Override
                        public void mouseExited(MouseEvent e) {
                            riemSliderMouseExited(e);
                        }
                    });
                    riemSlider.addMouseMotionListener(new MouseMotionAdapter() {
                        @Override
                        public void mouseDragged(MouseEvent e) {
                            riemSliderMouseDragged(e);
                        }
                    });
                    riemSlider.addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyPressed(KeyEvent e) {
                            riemSliderKeyPressed(e);
                        }
                    });
                    riemPanel.add(riemSlider);
                    riemSlider.setBounds(20, 100, 160, 16);

                    //---- riemFuncLabel ----
                    riemFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            riemFuncLabelPropertyChange(e);
                        }
                    });
                    riemPanel.add(riemFuncLabel);
                    riemFuncLabel.setBounds(0, 10, 56, 20);
                }
                tabPanel.addTab("Riem", riemPanel);

                //======== intPanel ========
                {
                    intPanel.setBackground(Color.white);
                    intPanel.setLayout(null);

                    //---- intFuncBox ----
                    intFuncBox.setBackground(Color.white);
                    intFuncBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    intFuncBox.setForeground(new Color(204, 0, 0));
                    intFuncBox.setSelected(true);
                    intFuncBox.setBorder(null);
                    intFuncBox.setFocusPainted(false);
                    intFuncBox.setHorizontalAlignment(SwingConstants.CENTER);
                    intFuncBox.setHorizontalTextPosition(SwingConstants.RIGHT);
                    intFuncBox.setMargin(new Insets(0, 0, 0, 0));
                    intFuncBox.setOpaque(false);
                    intPanel.add(intFuncBox);
                    intFuncBox.setBounds(0, 10, 20, 20);

                    //---- intLeftBracketLabel ----
                    intLeftBracketLabel.setBackground(Color.white);
                    intLeftBracketLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 17));
                    intLeftBracketLabel.setForeground(Color.blue);
                    intLeftBracketLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    intLeftBracketLabel.setText("[");
                    intLeftBracketLabel.setFocusTraversalPolicyProvider(true);
                    intLeftBracketLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
                    intPanel.add(intLeftBracketLabel);
                    // Together these pieces spell [a,b] after the checkbox text. "[" covers
                    // 209–215, intAField 216–281, the comma 284–287, intBField 294–359 and "]"
                    // 358–364. Moving one field means moving the brackets and comma with it.
                    intLeftBracketLabel.setBounds(209, 103, 6, 22);

                    //---- intRightBracketLabel ----
                    intRightBracketLabel.setBackground(Color.white);
                    intRightBracketLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 17));
                    intRightBracketLabel.setForeground(Color.blue);
                    intRightBracketLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    intRightBracketLabel.setText("]");
                    intRightBracketLabel.setFocusTraversalPolicyProvider(true);
                    intRightBracketLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
                    intPanel.add(intRightBracketLabel);
                    intRightBracketLabel.setBounds(358, 103, 6, 22);

                    //---- intCommaLabel ----
                    intCommaLabel.setBackground(Color.white);
                    intCommaLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    intCommaLabel.setForeground(Color.blue);
                    intCommaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    intCommaLabel.setText(",");
                    intCommaLabel.setFocusTraversalPolicyProvider(true);
                    intCommaLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
                    intPanel.add(intCommaLabel);
                    intCommaLabel.setBounds(284, 105, 3, 20);

                    //---- intHBox ----
                    intHBox.setBackground(Color.white);
                    intHBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    intHBox.setForeground(new Color(0, 102, 51));
                    intHBox.setBorder(null);
                    intHBox.setFocusPainted(false);
                    intHBox.setFocusable(false);
                    intHBox.setHorizontalAlignment(SwingConstants.CENTER);
                    intHBox.setHorizontalTextPosition(SwingConstants.RIGHT);
                    intHBox.setMargin(new Insets(0, 0, 0, 0));
                    intHBox.setOpaque(false);
                    intPanel.add(intHBox);
                    intHBox.setBounds(0, 165, 20, 20);

                    //---- intTraceBox ----
                    intTraceBox.setBackground(Color.white);
                    intTraceBox.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                    intTraceBox.setText("Trace graph");
                    intTraceBox.setFocusPainted(false);
                    intTraceBox.setMargin(new Insets(0, 0, 0, 0));
                    intTraceBox.setOpaque(false);
                    intPanel.add(intTraceBox);
                    intTraceBox.setBounds(2, 212, 95, 20);

                    //---- intGBox ----
                    intGBox.setBackground(Color.white);
                    intGBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    intGBox.setForeground(Color.blue);
                    intGBox.setBorder(null);
                    intGBox.setFocusPainted(false);
                    intGBox.setHorizontalAlignment(SwingConstants.CENTER);
                    intGBox.setMargin(new Insets(0, 0, 0, 0));
                    intGBox.setOpaque(false);
                    intPanel.add(intGBox);
                    intGBox.setBounds(0, 57, 20, 20);

                    //---- intSpecifyGDomainBox ----
                    intSpecifyGDomainBox.setBackground(Color.white);
                    intSpecifyGDomainBox.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    intSpecifyGDomainBox.setForeground(Color.blue);
                    intSpecifyGDomainBox.setSelected(true);
                    intSpecifyGDomainBox.setText("Specify domain for g(x): [a,b]=");
                    intSpecifyGDomainBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    intSpecifyGDomainBox.setFocusPainted(false);
                    intSpecifyGDomainBox.setHorizontalAlignment(SwingConstants.RIGHT);
                    intSpecifyGDomainBox.setMargin(new Insets(0, 0, 0, 0));
                    intSpecifyGDomainBox.setOpaque(false);
                    intSpecifyGDomainBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            intSpecifyGDomainBoxItemStateChanged(e);
                        }
                    });
                    intPanel.add(intSpecifyGDomainBox);
                    intSpecifyGDomainBox.setBounds(20, 105, 190, 20);

                    //---- intFuncField ----
                    intFuncField.setForeground(new Color(204, 0, 0));
                    intFuncField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            intFuncFieldFocusGained(e);
                        }
                    });
                    intPanel.add(intFuncField);
                    intFuncField.setBounds(58, 10, 345, 20);

                    //---- intHField ----
                    intHField.setForeground(new Color(0, 102, 51));
                    intHField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            intHFieldFocusGained(e);
                        }
                    });
                    intPanel.add(intHField);
                    intHField.setBounds(58, 165, 345, 20);

                    //---- intAField ----
                    intAField.setForeground(Color.blue);
                    intAField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            intAFieldFocusGained(e);
                        }
                    });
                    intPanel.add(intAField);
                    intAField.setBounds(216, 105, 65, 20);

                    //---- intBField ----
                    intBField.setForeground(Color.blue);
                    intBField.setText("3.0");
                    intBField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            intBFieldFocusGained(e);
                        }
                    });
                    intPanel.add(intBField);
                    intBField.setBounds(294, 105, 65, 20);

                    //---- intCField ----
                    intCField.setForeground(Color.blue);
                    intCField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            intCFieldFocusGained(e);
                        }
                    });
                    intPanel.add(intCField);
                    intCField.setBounds(250, 77, 80, 20);

                    //---- intAMinLabel ----
                    intAMinLabel.setForeground(Color.blue);
                    intAMinLabel.setText("a=-3.0");
                    intAMinLabel.setPreText("a=");
                    intPanel.add(intAMinLabel);
                    intAMinLabel.setBounds(170, 144, 60, 20);

                    //---- intAMaxLabel ----
                    intAMaxLabel.setForeground(Color.blue);
                    intAMaxLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    intAMaxLabel.setText("a=3.0");
                    intAMaxLabel.setPreText("a=");
                    intPanel.add(intAMaxLabel);
                    intAMaxLabel.setBounds(340, 144, 60, 20);

                    //---- intCMaxLabel ----
                    intCMaxLabel.setForeground(Color.blue);
                    intCMaxLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    intCMaxLabel.setText("C=3.0");
                    intCMaxLabel.setPreText("C=");
                    intPanel.add(intCMaxLabel);
                    intCMaxLabel.setBounds(340, 71, 60, 20);

                    //---- intCMinLabel ----
                    intCMinLabel.setForeground(Color.blue);
                    intCMinLabel.setText("C=-3.0");
                    intCMinLabel.setPreText("C=");
                    intPanel.add(intCMinLabel);
                    intCMinLabel.setBounds(170, 71, 60, 20);

                    //---- intFuncDataLabel ----
                    intFuncDataLabel.setForeground(new Color(204, 0, 0));
                    intFuncDataLabel.setText("invisible");
                    intPanel.add(intFuncDataLabel);
                    intFuncDataLabel.setBounds(60, 30, 210, 16);

                    //---- intHDataLabel ----
                    intHDataLabel.setForeground(new Color(0, 102, 51));
                    intHDataLabel.setText("invisible");
                    intPanel.add(intHDataLabel);
                    intHDataLabel.setBounds(60, 190, 210, 16);

                    //---- intASlider ----
                    intASlider.setDoubleMax(3.0);
                    // The range −3.0 to 3.0 is also written literally into intAMinLabel ("a=-3.0")
                    // and intAMaxLabel ("a=3.0"). Changing the slider bounds without those texts
                    // leaves the end labels wrong until something rewrites them.
                    intASlider.setDoubleMin(-3.0);
                    intASlider.setOpaque(false);
                    intASlider.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent e) {
                            intASliderMouseEntered(e);
                        }

                        @Override
                        public void mouseExited(MouseEvent e) {
                            intASliderMouseExited(e);
                        }
                    });
                    intASlider.addMouseMotionListener(new MouseMotionAdapter() {
                        @Override
                        public void mouseDragged(MouseEvent e) {
                            intASliderMouseDragged(e);
                        }
                    });
                    intASlider.addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyPressed(KeyEvent e) {
                            intASliderKeyPressed(e);
                        }
                    });
                    intPanel.add(intASlider);
                    intASlider.setBounds(190, 130, 200, 20);

                    //---- intCSlider ----
                    intCSlider.setDoubleMax(3.0);
                    // As with intASlider, this −3.0 to 3.0 range is repeated in the starting texts
                    // of intCMinLabel and intCMaxLabel.
                    intCSlider.setDoubleMin(-3.0);
                    intCSlider.setOpaque(false);
                    intCSlider.addMouseMotionListener(new MouseMotionAdapter() {
                        @Override
                        public void mouseDragged(MouseEvent e) {
                            intCSliderMouseDragged(e);
                        }
                    });
                    intCSlider.addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyPressed(KeyEvent e) {
                            intCSliderKeyPressed(e);
                        }
                    });
                    intCSlider.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent e) {
                            intCSliderMouseEntered(e);
                        }

                        @Override
                        public void mouseExited(MouseEvent e) {
                            intCSliderMouseExited(e);
                        }
                    });
                    intPanel.add(intCSlider);
                    intCSlider.setBounds(190, 57, 200, 20);

                    //---- intABLabel ----
                    intABLabel.setForeground(Color.blue);
                    // This label covers (216,105) to (351,125), the same area as intAField
                    // (216–281) and intBField (294–359). Those fields were added earlier, so they
                    // paint over this label where they overlap.
                    intPanel.add(intABLabel);
                    intABLabel.setBounds(216, 105, 135, 20);

                    //---- integrandPanel ----
                    intPanel.add(integrandPanel);
                    integrandPanel.setBounds(60, 40, 80, 55);

                    //---- intHLabel ----
                    intHLabel.setForeground(new Color(0, 102, 51));
                    intHLabel.setFunctionName("h");
                    intHLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            intHLabelPropertyChange(e);
                        }
                    });
                    intPanel.add(intHLabel);
                    intHLabel.setBounds(20, 165, 38, 20);

                    //---- intGLabel ----
                    intGLabel.setForeground(Color.blue);
                    intGLabel.setFunctionName("g");
                    intGLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            intGLabelPropertyChange(e);
                        }
                    });
                    intPanel.add(intGLabel);
                    intGLabel.setBounds(20, 57, 38, 20);

                    //---- intFuncLabel ----
                    intFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            intFuncLabelPropertyChange(e);
                        }
                    });
                    intPanel.add(intFuncLabel);
                    intFuncLabel.setBounds(20, 10, 38, 20);
                }
                tabPanel.addTab("Int", intPanel);

                //======== seriesPanel ========
                {
                    seriesPanel.setBackground(Color.white);
                    seriesPanel.setLayout(null);

                    //---- seriesErrorLabel ----
                    seriesErrorLabel.setBackground(Color.white);
                    seriesErrorLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    seriesErrorLabel.setText("invisible");
                    seriesPanel.add(seriesErrorLabel);
                    seriesErrorLabel.setBounds(5, 232, 250, 15);

                    //---- seriesTaylorALabel ----
                    seriesTaylorALabel.setBackground(Color.white);
                    seriesTaylorALabel.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                    seriesTaylorALabel.setForeground(Color.blue);
                    seriesTaylorALabel.setText("a=");
                    seriesTaylorALabel.setHorizontalTextPosition(SwingConstants.RIGHT);
                    seriesPanel.add(seriesTaylorALabel);
                    seriesTaylorALabel.setBounds(80, 50, 20, 20);

                    //---- seriesTaylorNLabel ----
                    seriesTaylorNLabel.setBackground(Color.white);
                    seriesTaylorNLabel.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                    seriesTaylorNLabel.setForeground(Color.blue);
                    seriesTaylorNLabel.setText("N=");
                    seriesTaylorNLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
                    seriesPanel.add(seriesTaylorNLabel);
                    seriesTaylorNLabel.setBounds(160, 50, 20, 20);

                    //---- seriesTaylorBox ----
                    seriesTaylorBox.setBackground(Color.white);
                    seriesTaylorBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesTaylorBox.setForeground(Color.blue);
                    seriesTaylorBox.setText("Taylor series for f(x)");
                    seriesTaylorBox.setBorder(null);
                    seriesTaylorBox.setFocusPainted(false);
                    seriesTaylorBox.setOpaque(false);
                    seriesTaylorBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            seriesTaylorBoxItemStateChanged(e);
                        }
                    });
                    seriesPanel.add(seriesTaylorBox);
                    seriesTaylorBox.setBounds(50, 30, 150, 20);

                    //---- seriesCkLabel ----
                    seriesCkLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesCkLabel.setForeground(new Color(0, 102, 51));
                    seriesCkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    // JLabel renders text that begins with <html> as HTML, so the subscript k
                    // displays as a subscript.
                    seriesCkLabel.setText("<html>C<sub>k</sub>=</html>");
                    seriesPanel.add(seriesCkLabel);
                    seriesCkLabel.setBounds(215, 110, 35, 20);

                    //---- seriesFuncBox ----
                    seriesFuncBox.setBackground(Color.white);
                    seriesFuncBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesFuncBox.setForeground(new Color(204, 0, 0));
                    seriesFuncBox.setSelected(true);
                    seriesFuncBox.setBorder(null);
                    seriesFuncBox.setFocusPainted(false);
                    seriesFuncBox.setHorizontalAlignment(SwingConstants.CENTER);
                    seriesFuncBox.setHorizontalTextPosition(SwingConstants.RIGHT);
                    seriesFuncBox.setMargin(new Insets(0, 0, 0, 0));
                    seriesFuncBox.setOpaque(false);
                    seriesPanel.add(seriesFuncBox);
                    seriesFuncBox.setBounds(0, 10, 20, 20);

                    //---- seriesNumericalDerivsBox ----
                    seriesNumericalDerivsBox.setBackground(Color.white);
                    seriesNumericalDerivsBox.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    seriesNumericalDerivsBox.setForeground(Color.blue);
                    seriesNumericalDerivsBox.setSelected(true);
                    seriesNumericalDerivsBox.setText("Use numerical derivatives");
                    seriesNumericalDerivsBox.setBorder(null);
                    seriesNumericalDerivsBox.setFocusPainted(false);
                    seriesNumericalDerivsBox.setOpaque(false);
                    seriesNumericalDerivsBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            seriesNumericalDerivsBoxItemStateChanged(e);
                        }
                    });
                    seriesPanel.add(seriesNumericalDerivsBox);
                    seriesNumericalDerivsBox.setBounds(200, 30, 162, 20);

                    //---- seriesTaylorNMinusButton ----
                    seriesTaylorNMinusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    seriesTaylorNMinusButton.setForeground(Color.blue);
                    seriesTaylorNMinusButton.setText("-");
                    seriesTaylorNMinusButton.setFocusPainted(false);
                    seriesTaylorNMinusButton.setMargin(new Insets(0, 0, 0, 0));
                    seriesTaylorNMinusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            seriesTaylorNMinusButtonMouseClicked(e);
                        }
                    });
                    seriesPanel.add(seriesTaylorNMinusButton);
                    seriesTaylorNMinusButton.setBounds(230, 50, 20, 20);

                    //---- seriesTaylorNPlusButton ----
                    seriesTaylorNPlusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    seriesTaylorNPlusButton.setForeground(Color.blue);
                    seriesTaylorNPlusButton.setText("+");
                    seriesTaylorNPlusButton.setFocusPainted(false);
                    seriesTaylorNPlusButton.setMargin(new Insets(0, 0, 0, 0));
                    seriesTaylorNPlusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            seriesTaylorNPlusButtonMouseClicked(e);
                        }
                    });
                    seriesPanel.add(seriesTaylorNPlusButton);
                    seriesTaylorNPlusButton.setBounds(250, 50, 20, 20);

                    //---- seriesInitialKLabel ----
                    seriesInitialKLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesInitialKLabel.setForeground(new Color(0, 102, 51));
                    seriesInitialKLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    seriesInitialKLabel.setText("initial k=");
                    seriesPanel.add(seriesInitialKLabel);
                    seriesInitialKLabel.setBounds(190, 140, 60, 20);

                    //---- seriesNLabel ----
                    seriesNLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesNLabel.setForeground(new Color(0, 102, 51));
                    seriesNLabel.setText("N=");
                    seriesPanel.add(seriesNLabel);
                    seriesNLabel.setBounds(290, 140, 20, 20);

                    //---- seriesAkLabel ----
                    seriesAkLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesAkLabel.setForeground(new Color(0, 102, 51));
                    seriesAkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    seriesAkLabel.setText("<html>a<sub>k</sub>(x)=</html>");
                    seriesPanel.add(seriesAkLabel);
                    seriesAkLabel.setBounds(200, 165, 50, 20);

                    //---- seriesPowerALabel ----
                    seriesPowerALabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesPowerALabel.setForeground(new Color(0, 102, 51));
                    seriesPowerALabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    seriesPowerALabel.setText("a=");
                    seriesPanel.add(seriesPowerALabel);
                    seriesPowerALabel.setBounds(320, 110, 20, 20);

                    //---- seriesNMinusButton ----
                    seriesNMinusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    seriesNMinusButton.setForeground(new Color(0, 102, 51));
                    seriesNMinusButton.setText("-");
                    seriesNMinusButton.setFocusPainted(false);
                    seriesNMinusButton.setMargin(new Insets(0, 0, 0, 0));
                    seriesNMinusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            seriesNMinusButtonMouseClicked(e);
                        }
                    });
                    seriesPanel.add(seriesNMinusButton);
                    seriesNMinusButton.setBounds(360, 140, 20, 20);

                    //---- seriesNPlusButton ----
                    seriesNPlusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    seriesNPlusButton.setForeground(new Color(0, 102, 51));
                    seriesNPlusButton.setText("+");
                    seriesNPlusButton.setFocusPainted(false);
                    seriesNPlusButton.setMargin(new Insets(0, 0, 0, 0));
                    seriesNPlusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            seriesNPlusButtonMouseClicked(e);
                        }
                    });
                    seriesPanel.add(seriesNPlusButton);
                    seriesNPlusButton.setBounds(380, 140, 20, 20);

                    //---- seriesPowerSeriesBox ----
                    seriesPowerSeriesBox.setBackground(Color.white);
                    seriesPowerSeriesBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesPowerSeriesBox.setForeground(new Color(0, 102, 51));
                    seriesPowerSeriesBox.setBorder(null);
                    seriesPowerSeriesBox.setFocusPainted(false);
                    seriesPowerSeriesBox.setHorizontalAlignment(SwingConstants.CENTER);
                    seriesPowerSeriesBox.setMargin(new Insets(0, 0, 0, 0));
                    seriesPowerSeriesBox.setOpaque(false);
                    seriesPowerSeriesBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            seriesPowerSeriesBoxItemStateChanged(e);
                        }
                    });
                    seriesPanel.add(seriesPowerSeriesBox);
                    seriesPowerSeriesBox.setBounds(0, 110, 20, 20);

                    //---- seriesFunctionSeriesBox ----
                    seriesFunctionSeriesBox.setBackground(Color.white);
                    seriesFunctionSeriesBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesFunctionSeriesBox.setForeground(new Color(0, 102, 51));
                    seriesFunctionSeriesBox.setBorder(null);
                    seriesFunctionSeriesBox.setFocusPainted(false);
                    seriesFunctionSeriesBox.setHorizontalAlignment(SwingConstants.CENTER);
                    seriesFunctionSeriesBox.setMargin(new Insets(0, 0, 0, 0));
                    seriesFunctionSeriesBox.setOpaque(false);
                    seriesFunctionSeriesBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            seriesFunctionSeriesBoxItemStateChanged(e);
                        }
                    });
                    seriesPanel.add(seriesFunctionSeriesBox);
                    seriesFunctionSeriesBox.setBounds(0, 165, 20, 20);

                    //---- seriesTaylorAField ----
                    seriesTaylorAField.setForeground(Color.blue);
                    seriesTaylorAField.setCaretColor(Color.blue);
                    seriesTaylorAField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesTaylorAFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesTaylorAField);
                    seriesTaylorAField.setBounds(100, 50, 50, 20);

                    //---- seriesTaylorNField ----
                    seriesTaylorNField.setForeground(Color.blue);
                    seriesTaylorNField.setCaretColor(Color.blue);
                    seriesTaylorNField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesTaylorNFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesTaylorNField);
                    seriesTaylorNField.setBounds(180, 50, 50, 20);

                    //---- seriesPowerAField ----
                    seriesPowerAField.setForeground(new Color(0, 102, 51));
                    seriesPowerAField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesPowerAFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesPowerAField);
                    seriesPowerAField.setBounds(340, 110, 60, 20);

                    //---- seriesInitialKField ----
                    seriesInitialKField.setForeground(new Color(0, 102, 51));
                    seriesInitialKField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesInitialKFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesInitialKField);
                    seriesInitialKField.setBounds(250, 140, 40, 20);

                    //---- seriesNField ----
                    seriesNField.setForeground(new Color(0, 102, 51));
                    seriesNField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesNFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesNField);
                    seriesNField.setBounds(310, 140, 50, 20);

                    //---- seriesFuncField ----
                    seriesFuncField.setForeground(new Color(204, 0, 0));
                    seriesFuncField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesFuncFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesFuncField);
                    seriesFuncField.setBounds(58, 10, 346, 20);

                    //---- seriesAkField ----
                    seriesAkField.setForeground(new Color(0, 102, 51));
                    seriesAkField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesAkFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesAkField);
                    seriesAkField.setBounds(250, 165, 150, 20);

                    //---- seriesCkField ----
                    seriesCkField.setForeground(new Color(0, 102, 51));
                    seriesCkField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            seriesCkFieldFocusGained(e);
                        }
                    });
                    seriesPanel.add(seriesCkField);
                    seriesCkField.setBounds(250, 110, 70, 20);

                    //---- seriesFuncLabel ----
                    seriesFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            seriesFuncLabelPropertyChange(e);
                        }
                    });
                    seriesPanel.add(seriesFuncLabel);
                    seriesFuncLabel.setBounds(20, 10, 38, 20);

                    //---- seriesPowerSeriesLabel ----
                    seriesPowerSeriesLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesPowerSeriesLabel.setForeground(new Color(0, 102, 51));
                    seriesPowerSeriesLabel.setText("Power series:");
                    seriesPanel.add(seriesPowerSeriesLabel);
                    seriesPowerSeriesLabel.setBounds(5, 90, 80, 20);

                    //---- seriesFunctionSeriesLabel ----
                    seriesFunctionSeriesLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    seriesFunctionSeriesLabel.setForeground(new Color(0, 102, 51));
                    seriesFunctionSeriesLabel.setText("Function series:");
                    seriesPanel.add(seriesFunctionSeriesLabel);
                    seriesFunctionSeriesLabel.setBounds(5, 145, 90, 20);

                    //---- seriesPowerSeriesFuncLabel ----
                    seriesPowerSeriesFuncLabel.setForeground(new Color(0, 102, 51));
                    seriesPowerSeriesFuncLabel.setFunctionName("h");
                    seriesPowerSeriesFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            seriesPowerSeriesFuncLabelPropertyChange(e);
                        }
                    });
                    seriesPanel.add(seriesPowerSeriesFuncLabel);
                    seriesPowerSeriesFuncLabel.setBounds(30, 110, 50, 20);

                    //---- seriesFunctionSeriesFuncLabel ----
                    seriesFunctionSeriesFuncLabel.setForeground(new Color(0, 102, 51));
                    seriesFunctionSeriesFuncLabel.setFunctionName("h");
                    seriesFunctionSeriesFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            seriesFunctionSeriesFuncLabelPropertyChange(e);
                        }
                    });
                    seriesPanel.add(seriesFunctionSeriesFuncLabel);
                    seriesFunctionSeriesFuncLabel.setBounds(30, 165, 50, 20);
                    seriesPanel.add(seriesPowerSeriesPanel);
                    seriesPowerSeriesPanel.setBounds(80, 90, 90, 55);
                    seriesPanel.add(seriesFunctionSeriesPanel);
                    seriesFunctionSeriesPanel.setBounds(80, 145, 90, 55);
                }
                tabPanel.addTab("Seq/Series", seriesPanel);

                //======== slopePanel ========
                {
                    slopePanel.setBackground(Color.white);
                    slopePanel.setLayout(null);

                    //---- slopeSingleDEButton ----
                    slopeSingleDEButton.setBackground(Color.white);
                    slopeButtonGroup.add(slopeSingleDEButton);
                    slopeSingleDEButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    slopeSingleDEButton.setForeground(new Color(204, 0, 0));
                    slopeSingleDEButton.setSelected(true);
                    slopeSingleDEButton.setText("Single DE");
                    slopeSingleDEButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    slopeSingleDEButton.setFocusPainted(false);
                    slopeSingleDEButton.setMargin(new Insets(0, 0, 0, 0));
                    slopeSingleDEButton.setOpaque(false);
                    slopeSingleDEButton.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            slopeSingleDEButtonItemStateChanged(e);
                        }
                    });
                    slopePanel.add(slopeSingleDEButton);
                    slopeSingleDEButton.setBounds(2, 2, 66, 15);

                    //---- slopeSystemDEButton ----
                    slopeSystemDEButton.setBackground(Color.white);
                    slopeButtonGroup.add(slopeSystemDEButton);
                    slopeSystemDEButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    slopeSystemDEButton.setForeground(new Color(204, 0, 0));
                    slopeSystemDEButton.setText("System DEs");
                    slopeSystemDEButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    slopeSystemDEButton.setFocusPainted(false);
                    slopeSystemDEButton.setMargin(new Insets(0, 0, 0, 0));
                    slopeSystemDEButton.setOpaque(false);
                    slopeSystemDEButton.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            slopeSystemDEButtonItemStateChanged(e);
                        }
                    });
                    slopePanel.add(slopeSystemDEButton);
                    slopeSystemDEButton.setBounds(90, 2, 78, 15);

                    //---- slopeSpecifyInitialConditionsBox ----
                    slopeSpecifyInitialConditionsBox.setBackground(Color.white);
                    slopeSpecifyInitialConditionsBox.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    slopeSpecifyInitialConditionsBox.setForeground(new Color(204, 0, 0));
                    slopeSpecifyInitialConditionsBox.setText("Specify initial conditions");
                    slopeSpecifyInitialConditionsBox.setBorder(null);
                    slopeSpecifyInitialConditionsBox.setFocusPainted(false);
                    slopeSpecifyInitialConditionsBox.setMargin(new Insets(0, 0, 0, 0));
                    slopeSpecifyInitialConditionsBox.setOpaque(false);
                    slopeSpecifyInitialConditionsBox.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            slopeSpecifyInitialConditionsBoxItemStateChanged(e);
                        }
                    });
                    slopePanel.add(slopeSpecifyInitialConditionsBox);
                    slopeSpecifyInitialConditionsBox.setBounds(50, 67, 147, 15);

                    //---- slopeInitialYLabel ----
                    slopeInitialYLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    slopeInitialYLabel.setForeground(new Color(204, 0, 0));
                    slopeInitialYLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    slopeInitialYLabel.setText("<html>y<sub>0</sub>=</html>");
                    slopeInitialYLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
                    slopePanel.add(slopeInitialYLabel);
                    slopeInitialYLabel.setBounds(190, 89, 30, 15);

                    //---- slopeInitialXLabel ----
                    slopeInitialXLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    slopeInitialXLabel.setForeground(new Color(204, 0, 0));
                    slopeInitialXLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                    slopeInitialXLabel.setText("<html>x<sub>0</sub>=</html>");
                    slopePanel.add(slopeInitialXLabel);
                    slopeInitialXLabel.setBounds(65, 89, 30, 15);

                    //---- slopeErrorLabel ----
                    slopeErrorLabel.setBackground(Color.white);
                    slopeErrorLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    slopeErrorLabel.setText("invisible");
                    slopePanel.add(slopeErrorLabel);
                    slopeErrorLabel.setBounds(25, 105, 380, 15);

                    //---- slopeSolveButton ----
                    slopeSolveButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    slopeSolveButton.setForeground(new Color(204, 0, 0));
                    slopeSolveButton.setText("Solve");
                    slopeSolveButton.setFocusPainted(false);
                    slopeSolveButton.setMargin(new Insets(2, 2, 2, 2));
                    slopeSolveButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            slopeSolveButtonMouseClicked(e);
                        }
                    });
                    slopePanel.add(slopeSolveButton);
                    slopeSolveButton.setBounds(329, 87, 45, 15);

                    //---- slopeInitialXField ----
                    slopeInitialXField.setForeground(new Color(204, 0, 0));
                    slopeInitialXField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            slopeInitialXFieldFocusGained(e);
                        }
                    });
                    slopePanel.add(slopeInitialXField);
                    slopeInitialXField.setBounds(95, 87, 76, 15);

                    //---- slopeInitialYField ----
                    slopeInitialYField.setForeground(new Color(204, 0, 0));
                    slopeInitialYField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            slopeInitialYFieldFocusGained(e);
                        }
                    });
                    slopePanel.add(slopeInitialYField);
                    slopeInitialYField.setBounds(220, 87, 76, 15);

                    //---- slopeTMinField ----
                    slopeTMinField.setForeground(new Color(204, 0, 0));
                    slopeTMinField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            slopeTMinFieldFocusGained(e);
                        }
                    });
                    slopePanel.add(slopeTMinField);
                    slopeTMinField.setBounds(220, 67, 76, 15);

                    //---- slopeTMaxField ----
                    slopeTMaxField.setForeground(new Color(204, 0, 0));
                    slopeTMaxField.setText("3.0");
                    slopeTMaxField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            slopeTMaxFieldFocusGained(e);
                        }
                    });
                    slopePanel.add(slopeTMaxField);
                    slopeTMaxField.setBounds(329, 67, 76, 15);

                    //---- slopeSingleDEField ----
                    slopeSingleDEField.setForeground(new Color(204, 0, 0));
                    slopeSingleDEField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            slopeSingleDEFieldFocusGained(e);
                        }
                    });
                    slopePanel.add(slopeSingleDEField);
                    slopeSingleDEField.setBounds(58, 21, 347, 20);

                    //---- slopeSystemDEField ----
                    slopeSystemDEField.setForeground(new Color(204, 0, 0));
                    slopeSystemDEField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            slopeSystemDEFieldFocusGained(e);
                        }
                    });
                    slopePanel.add(slopeSystemDEField);
                    slopeSystemDEField.setBounds(58, 43, 347, 20);

                    //---- slopeXTGrapher ----
                    slopeXTGrapher.setXAxisTitle("t");
                    slopeXTGrapher.setXAxisTitleColor(new Color(0, 0, 0));
                    // The t axis of both time graphs starts at 0.
                    slopeXTGrapher.setXMin(0.0);
                    slopeXTGrapher.setYAxisTitle("x");
                    slopeXTGrapher.setYAxisTitleColor(new Color(0, 0, 0));
                    slopeXTGrapher.setAxesColor(new Color(0, 0, 0));
                    slopeXTGrapher.setOpaque(false);
                    // The grapher spans y 102–247, and slopeErrorLabel at (25,105,380,15) lies
                    // inside that span. The label was added first, so it paints over the graph.
                    slopePanel.add(slopeXTGrapher);
                    slopeXTGrapher.setBounds(5, 102, 395, 145);

                    //---- slopeYTGrapher ----
                    slopeYTGrapher.setXAxisTitle("t");
                    slopeYTGrapher.setXAxisTitleColor(Color.black);
                    slopeYTGrapher.setXMin(0.0);
                    slopeYTGrapher.setYAxisTitleColor(new Color(0, 0, 0));
                    slopeYTGrapher.setAxesColor(new Color(0, 0, 0));
                    slopeYTGrapher.setOpaque(false);
                    slopePanel.add(slopeYTGrapher);
                    // This grapher spans y 252–397, but tabPanel is only 275 pixels tall. Only the
                    // part inside the pane's bounds is drawn, so it shows fully only if the pane
                    // is made taller.
                    slopeYTGrapher.setBounds(5, 252, 395, 145);

                    //---- slopeSingleDEFuncLabel ----
                    slopeSingleDEFuncLabel.setFunctionName("y");
                    slopeSingleDEFuncLabel.setOutputStyle(1);
                    slopeSingleDEFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            slopeSingleDEFuncLabelPropertyChange(e);
                        }
                    });
                    slopePanel.add(slopeSingleDEFuncLabel);
                    slopeSingleDEFuncLabel.setBounds(0, 21, 58, 20);

                    //---- slopeSystemDEFuncLabel ----
                    slopeSystemDEFuncLabel.setFunctionName("y");
                    slopeSystemDEFuncLabel.setOutputStyle(1);
                    // Only the system label sets t as its variable. The single-equation label
                    // keeps the FunctionLabel default.
                    slopeSystemDEFuncLabel.setVariableName("t");
                    slopeSystemDEFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            slopeSystemDEFuncLabelPropertyChange(e);
                        }
                    });
                    slopePanel.add(slopeSystemDEFuncLabel);
                    slopeSystemDEFuncLabel.setBounds(0, 43, 58, 20);

                    //---- slopeTLabel ----
                    slopeTLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    slopeTLabel.setForeground(new Color(204, 0, 0));
                    // The escapes render as "≤t≤". The label sits between slopeTMinField (220–296)
                    // and slopeTMaxField (329–405) so the three read as one bound on t.
                    slopeTLabel.setText("\u2264t\u2264");
                    slopeTLabel.setHorizontalTextPosition(SwingConstants.CENTER);
                    slopePanel.add(slopeTLabel);
                    slopeTLabel.setBounds(302, 67, 27, 15);
                }
                tabPanel.addTab("Slope", slopePanel);

                //======== eulerPanel ========
                {
                    eulerPanel.setBackground(Color.white);
                    eulerPanel.setLayout(null);

                    //---- eulerUpdateGraphButton ----
                    eulerUpdateGraphButton.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerUpdateGraphButton.setForeground(new Color(0, 102, 51));
                    eulerUpdateGraphButton.setText("Update Graph");
                    eulerUpdateGraphButton.setFocusPainted(false);
                    eulerUpdateGraphButton.setMargin(new Insets(2, 2, 2, 2));
                    eulerUpdateGraphButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            eulerUpdateGraphButtonMouseClicked(e);
                        }
                    });
                    eulerPanel.add(eulerUpdateGraphButton);
                    eulerUpdateGraphButton.setBounds(60, 203, 77, 16);

                    //---- eulerInitialXField ----
                    eulerInitialXField.setForeground(Color.blue);
                    eulerInitialXField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerInitialXFieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerInitialXField);
                    eulerInitialXField.setBounds(310, 70, 90, 15);

                    //---- eulerInitialYField ----
                    eulerInitialYField.setForeground(Color.blue);
                    eulerInitialYField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerInitialYFieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerInitialYField);
                    eulerInitialYField.setBounds(310, 90, 90, 15);

                    //---- eulerHField ----
                    eulerHField.setForeground(new Color(0, 102, 51));
                    eulerHField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerHFieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerHField);
                    eulerHField.setBounds(58, 180, 345, 20);

                    //---- eulerHBox ----
                    eulerHBox.setBackground(Color.white);
                    eulerHBox.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    eulerHBox.setForeground(new Color(0, 102, 51));
                    eulerHBox.setBorder(null);
                    eulerHBox.setFocusPainted(false);
                    eulerHBox.setHorizontalAlignment(SwingConstants.CENTER);
                    eulerHBox.setMargin(new Insets(0, 0, 0, 0));
                    eulerHBox.setOpaque(false);
                    eulerPanel.add(eulerHBox);
                    eulerHBox.setBounds(0, 180, 20, 20);

                    //---- eulerFuncField ----
                    eulerFuncField.setForeground(new Color(204, 0, 0));
                    eulerFuncField.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerFuncFieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerFuncField);
                    eulerFuncField.setBounds(58, 10, 345, 20);

                    //---- eulerEulerSolutionsLabel ----
                    eulerEulerSolutionsLabel.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    eulerEulerSolutionsLabel.setForeground(Color.blue);
                    eulerEulerSolutionsLabel.setText("Euler solutions");
                    eulerPanel.add(eulerEulerSolutionsLabel);
                    eulerEulerSolutionsLabel.setBounds(5, 32, 100, 15);

                    //---- eulerClickOnGraphLabel ----
                    eulerClickOnGraphLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerClickOnGraphLabel.setForeground(Color.blue);
                    eulerClickOnGraphLabel.setText("Click on graph or");
                    eulerPanel.add(eulerClickOnGraphLabel);
                    eulerClickOnGraphLabel.setBounds(280, 35, 83, 15);

                    //---- eulerInitialXLabel ----
                    eulerInitialXLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerInitialXLabel.setForeground(Color.blue);
                    eulerInitialXLabel.setText("<html>x<sub>0</sub>=</html>");
                    eulerPanel.add(eulerInitialXLabel);
                    eulerInitialXLabel.setBounds(280, 70, 25, 15);

                    //---- eulerInitialYLabel ----
                    eulerInitialYLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerInitialYLabel.setForeground(Color.blue);
                    eulerInitialYLabel.setText("<html>y<sub>0</sub>=</html>");
                    eulerPanel.add(eulerInitialYLabel);
                    eulerInitialYLabel.setBounds(280, 90, 25, 15);

                    //---- eulerNumStepsPlusButton ----
                    eulerNumStepsPlusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerNumStepsPlusButton.setForeground(Color.blue);
                    eulerNumStepsPlusButton.setText("+");
                    eulerNumStepsPlusButton.setFocusPainted(false);
                    eulerNumStepsPlusButton.setMargin(new Insets(2, 2, 2, 2));
                    eulerNumStepsPlusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            eulerNumStepsPlusButtonMouseClicked(e);
                        }
                    });
                    eulerPanel.add(eulerNumStepsPlusButton);
                    eulerNumStepsPlusButton.setBounds(380, 130, 20, 15);

                    //---- eulerNumStepsMinusButton ----
                    eulerNumStepsMinusButton.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerNumStepsMinusButton.setForeground(Color.blue);
                    eulerNumStepsMinusButton.setText("-");
                    eulerNumStepsMinusButton.setFocusPainted(false);
                    eulerNumStepsMinusButton.setMargin(new Insets(2, 2, 2, 2));
                    eulerNumStepsMinusButton.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            eulerNumStepsMinusButtonMouseClicked(e);
                        }
                    });
                    eulerPanel.add(eulerNumStepsMinusButton);
                    eulerNumStepsMinusButton.setBounds(360, 130, 20, 15);

                    //---- eulerNumStepsField ----
                    eulerNumStepsField.setForeground(Color.blue);
                    eulerPanel.add(eulerNumStepsField);
                    eulerNumStepsField.setBounds(300, 130, 60, 15);

                    //---- eulerNumStepsLabel ----
                    eulerNumStepsLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerNumStepsLabel.setForeground(Color.blue);
                    eulerNumStepsLabel.setText("Step number:");
                    eulerPanel.add(eulerNumStepsLabel);
                    eulerNumStepsLabel.setBounds(280, 110, 64, 15);

                    //---- eulerSolution1Box ----
                    eulerSolution1Box.setBackground(Color.white);
                    eulerSolution1Box.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    eulerSolution1Box.setForeground(new Color(0, 0, 160));
                    eulerSolution1Box.setText("Solution 1");
                    eulerSolution1Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    eulerSolution1Box.setFocusPainted(false);
                    eulerSolution1Box.setMargin(new Insets(0, 0, 0, 0));
                    eulerSolution1Box.setOpaque(false);
                    // By the time mouseClicked arrives, the button has already toggled on the
                    // release, so the handler sees the new isSelected() state. A toggle from the
                    // keyboard or from setSelected produces no mouse event, so this handler does
                    // not run for those changes.
                    eulerSolution1Box.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            eulerSolution1BoxMouseClicked(e);
                        }
                    });
                    eulerPanel.add(eulerSolution1Box);
                    eulerSolution1Box.setBounds(10, 50, 90, 15);

                    //---- eulerSolution2Box ----
                    eulerSolution2Box.setBackground(Color.white);
                    eulerSolution2Box.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    eulerSolution2Box.setForeground(Color.blue);
                    eulerSolution2Box.setSelected(true);
                    eulerSolution2Box.setText("Solution 2");
                    eulerSolution2Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    eulerSolution2Box.setFocusPainted(false);
                    eulerSolution2Box.setMargin(new Insets(0, 0, 0, 0));
                    eulerSolution2Box.setOpaque(false);
                    eulerSolution2Box.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            eulerSolution2BoxMouseClicked(e);
                        }
                    });
                    eulerPanel.add(eulerSolution2Box);
                    eulerSolution2Box.setBounds(10, 70, 90, 15);

                    //---- eulerSolution3Box ----
                    eulerSolution3Box.setBackground(Color.white);
                    eulerSolution3Box.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    eulerSolution3Box.setForeground(new Color(0, 173, 255));
                    eulerSolution3Box.setText("Solution 3");
                    eulerSolution3Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    eulerSolution3Box.setFocusPainted(false);
                    eulerSolution3Box.setMargin(new Insets(0, 0, 0, 0));
                    eulerSolution3Box.setOpaque(false);
                    eulerSolution3Box.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            eulerSolution3BoxMouseClicked(e);
                        }
                    });
                    eulerPanel.add(eulerSolution3Box);
                    eulerSolution3Box.setBounds(10, 90, 90, 15);

                    //---- eulerSolution4Box ----
                    eulerSolution4Box.setBackground(Color.white);
                    eulerSolution4Box.setFont(new Font("Lucida Sans", Font.BOLD, 11));
                    eulerSolution4Box.setForeground(Color.cyan);
                    eulerSolution4Box.setText("Solution 4");
                    eulerSolution4Box.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                    eulerSolution4Box.setFocusPainted(false);
                    eulerSolution4Box.setMargin(new Insets(0, 0, 0, 0));
                    eulerSolution4Box.setOpaque(false);
                    eulerSolution4Box.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            eulerSolution4BoxMouseClicked(e);
                        }
                    });
                    eulerPanel.add(eulerSolution4Box);
                    eulerSolution4Box.setBounds(10, 110, 90, 15);

                    //---- eulerDeltaX1Label ----
                    eulerDeltaX1Label.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerDeltaX1Label.setForeground(new Color(0, 0, 160));
                    eulerDeltaX1Label.setText("delta x=");
                    eulerPanel.add(eulerDeltaX1Label);
                    eulerDeltaX1Label.setBounds(110, 50, 42, 15);

                    //---- eulerDeltaX3Label ----
                    eulerDeltaX3Label.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerDeltaX3Label.setForeground(new Color(0, 173, 255));
                    eulerDeltaX3Label.setText("delta x=");
                    eulerPanel.add(eulerDeltaX3Label);
                    eulerDeltaX3Label.setBounds(110, 90, 42, 15);

                    //---- eulerDeltaX4Label ----
                    eulerDeltaX4Label.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerDeltaX4Label.setForeground(Color.cyan);
                    eulerDeltaX4Label.setText("delta x=");
                    eulerPanel.add(eulerDeltaX4Label);
                    eulerDeltaX4Label.setBounds(110, 110, 42, 15);

                    //---- eulerDeltaX2Label ----
                    eulerDeltaX2Label.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerDeltaX2Label.setForeground(Color.blue);
                    eulerDeltaX2Label.setText("delta x=");
                    eulerPanel.add(eulerDeltaX2Label);
                    eulerDeltaX2Label.setBounds(110, 70, 42, 15);

                    //---- eulerDeltaX1Field ----
                    eulerDeltaX1Field.setForeground(new Color(0, 0, 160));
                    // Default step sizes are 0.1, 0.25, 0.75 and 1.0 for solutions 1 through 4.
                    // Only solution 2 starts checked.
                    eulerDeltaX1Field.setText("0.1");
                    eulerDeltaX1Field.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerDeltaX1FieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerDeltaX1Field);
                    eulerDeltaX1Field.setBounds(160, 50, 50, 15);

                    //---- eulerDeltaX2Field ----
                    eulerDeltaX2Field.setForeground(Color.blue);
                    eulerDeltaX2Field.setText("0.25");
                    eulerDeltaX2Field.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerDeltaX2FieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerDeltaX2Field);
                    eulerDeltaX2Field.setBounds(160, 70, 50, 15);

                    //---- eulerDeltaX3Field ----
                    eulerDeltaX3Field.setForeground(new Color(0, 173, 255));
                    eulerDeltaX3Field.setText("0.75");
                    eulerDeltaX3Field.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerDeltaX3FieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerDeltaX3Field);
                    eulerDeltaX3Field.setBounds(160, 90, 50, 15);

                    //---- eulerDeltaX4Field ----
                    eulerDeltaX4Field.setForeground(Color.cyan);
                    eulerDeltaX4Field.setText("1.0");
                    eulerDeltaX4Field.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            eulerDeltaX4FieldFocusGained(e);
                        }
                    });
                    eulerPanel.add(eulerDeltaX4Field);
                    eulerDeltaX4Field.setBounds(160, 110, 50, 15);

                    //---- eulerErrorLabel ----
                    eulerErrorLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                    eulerErrorLabel.setText("invisible");
                    eulerPanel.add(eulerErrorLabel);
                    eulerErrorLabel.setBounds(5, 232, 250, 15);

                    //---- eulerSpecifyInitialLabel ----
                    eulerSpecifyInitialLabel.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
                    eulerSpecifyInitialLabel.setForeground(Color.blue);
                    eulerSpecifyInitialLabel.setText("specify initial condition below:");
                    eulerPanel.add(eulerSpecifyInitialLabel);
                    eulerSpecifyInitialLabel.setBounds(250, 50, 148, 15);

                    //---- eulerDyDxFuncLabel ----
                    eulerDyDxFuncLabel.setFunctionName("y");
                    eulerDyDxFuncLabel.setOutputStyle(1);
                    eulerDyDxFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            eulerDyDxFuncLabelPropertyChange(e);
                        }
                    });
                    eulerPanel.add(eulerDyDxFuncLabel);
                    eulerDyDxFuncLabel.setBounds(0, 10, 58, 14);

                    //---- eulerHFuncLabel ----
                    eulerHFuncLabel.setForeground(new Color(0, 102, 50));
                    eulerHFuncLabel.setFunctionName("h");
                    eulerHFuncLabel.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            eulerHFuncLabelPropertyChange(e);
                        }
                    });
                    eulerPanel.add(eulerHFuncLabel);
                    eulerHFuncLabel.setBounds(20, 180, 36, 20);
                }
                tabPanel.addTab("Euler", eulerPanel);
            }
            calcTool2Panel.add(tabPanel);
            // Tab contents are placed to end by about y 247 (error labels at 232 plus 15 high).
            // The rest of the 275-pixel height goes to the tab strip and pane insets.
            tabPanel.setBounds(480, 30, 410, 275);

            //======== domainChoicePanel ========
            {
                domainChoicePanel.setBackground(new Color(255, 255, 255));
                domainChoicePanel.setBorder(BorderFactory.createEtchedBorder());
                domainChoicePanel.setOpaque(false);
                domainChoicePanel.setLayout(null);

                //---- domainChoiceBox ----
                domainChoiceBox.setOpaque(false);
                domainChoiceBox.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        domainChoiceBoxActionPerformed(e);
                    }
                });
                domainChoicePanel.add(domainChoiceBox);
                domainChoiceBox.setBounds(1, 1, 265, 20);

                //---- defaultViewButton ----
                defaultViewButton.setFont(new Font("Lucida Sans", Font.BOLD, 10));
                defaultViewButton.setText("Default View");
                defaultViewButton.setFocusPainted(false);
                defaultViewButton.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        defaultViewButtonMouseClicked(e);
                    }
                });
                domainChoicePanel.add(defaultViewButton);
                defaultViewButton.setBounds(270, 1, 116, 20);
            }
            calcTool2Panel.add(domainChoicePanel);
            domainChoicePanel.setBounds(90, 30, 390, 25);

            //======== zoomPanel ========
            {
                zoomPanel.setOpaque(true);
                // As with the solve panels, this listener hears every bound property the zoom
                // panel fires, so zoomPanelPropertyChange has to filter by name.
                zoomPanel.addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent e) {
                        zoomPanelPropertyChange(e);
                    }
                });
            }
            calcTool2Panel.add(zoomPanel);
            zoomPanel.setBounds(480, 340, 410, 150);

            //======== graphButtonPanel ========
            {
                graphButtonPanel.setBorder(BorderFactory.createEtchedBorder());
                graphButtonPanel.setOpaque(false);
                graphButtonPanel.setLayout(null);

                //---- clearButton ----
                clearButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                clearButton.setText("Clear All");
                clearButton.setFocusPainted(false);
                clearButton.setMargin(new Insets(0, 0, 0, 0));
                clearButton.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        clearButtonMouseClicked(e);
                    }
                });
                graphButtonPanel.add(clearButton);
                clearButton.setBounds(280, 8, 120, 16);

                //---- graphButton ----
                graphButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                graphButton.setText("Graph");
                graphButton.setFocusPainted(false);
                graphButton.setMargin(new Insets(0, 0, 0, 0));
                graphButton.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        graphButtonMouseClicked(e);
                    }
                });
                graphButtonPanel.add(graphButton);
                graphButton.setBounds(10, 8, 120, 16);

                //---- computeClearSolutionsButton ----
                computeClearSolutionsButton.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
                computeClearSolutionsButton.setText("Clear Euler Solutions");
                computeClearSolutionsButton.setFocusPainted(false);
                computeClearSolutionsButton.setMargin(new Insets(0, 0, 0, 0));
                computeClearSolutionsButton.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        computeClearSolutionsButtonMouseClicked(e);
                    }
                });
                graphButtonPanel.add(computeClearSolutionsButton);
                computeClearSolutionsButton.setBounds(145, 8, 120, 16);
            }
            calcTool2Panel.add(graphButtonPanel);
            graphButtonPanel.setBounds(480, 305, 410, 35);
        }
        contentPane.add(calcTool2Panel);
        // The outer panel spans the full 892 by 490 design area. The content pane has no layout
        // manager, so these bounds alone decide its size.
        calcTool2Panel.setBounds(0, 0, 892, 490);
    }
}
