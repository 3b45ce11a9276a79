package com.bribefen.calctool2;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.graphermenubar.GrapherMenuBar;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.plotstuff2d.SlopeField2D;
import com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

public class CalcTool2
extends JApplet
implements Runnable 
{

    /**
     * Holds the per-solution Euler components. It is null until it is assigned, and
     * addColor1ObjectsToMenuBar depends on it being set.
     */
    private EulerComponents eulerComponents = null;
    
    private GrapherMenuBar menuBar = null;

    /**
     * Left, right, bottom, top
     */
    private double[] domainRange = new double[4];
    
    private boolean eulerHasBeenGraphed = false;
    /**
     * These are null until slope solutions are created, and are registered as whole arrays under
     * color slot 1.
     */
    private PlotStuff2D [] slopeSolutionData = null;
    private PlotStuff2D [] slopeSolutionInitialData = null;
    /**
     * Used with numCurrentPlots to compute how many traces the grapher draws on the slope tab.
     */
    private int numCurrentSlopeSolutionPlots = 0;
    private int slopeAutonomous = 0;

    /**
     * The grapher's trace count after a trace is computed is numCurrentPlots plus this value.
     */
    private int numCurrentPlotsTraces = 0;
    private int numCurrentPlots = 0;
    private boolean graphHasBeenGraphed = false;
    private boolean derivHasBeenGraphed = false;
    private boolean riemHasBeenGraphed = false;
    private boolean intHasBeenGraphed = false;
    private boolean seriesHasBeenGraphed = false;
    private boolean slopeHasBeenGraphed = false;
    private Color errorColor = null;
    /**
     * This single parser is reused for every derivative computation, so each use must reload its
     * input and parse again first.
     */
    private FunctionParser testParser = new FunctionParser();
    private JCheckBox derivComputeFuncDotBox;
    private JCheckBox derivComputeFuncDotDotBox;
    private PlotStuff2D derivFuncData;
    private PlotStuff2D derivFuncDotData;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private PlotStuff2D derivFuncDotTraceData;
    private DerivSolveEvalPanel derivFuncSolveEvalPanel;
    private PlotStuff2D derivFuncTraceData;
    private JLabel eulerClickOnGraphLabel;
    private DoubleField eulerDeltaX1Field;
    private JLabel eulerDeltaX1Label;
    private DoubleField eulerDeltaX2Field;
    private JLabel eulerDeltaX2Label;
    private DoubleField eulerDeltaX3Field;
    private JLabel eulerDeltaX3Label;
    private DoubleField eulerDeltaX4Field;
    private JLabel eulerDeltaX4Label;
    private PlotStuff2D eulerDirectionData;
    private FunctionLabel eulerDyDxFuncLabel;
    private JLabel eulerEulerSolutionsLabel;
    private FunctionField eulerFuncField;
    private PlotStuff2D eulerInitialData;
    private DoubleField eulerInitialXField;
    private JLabel eulerInitialXLabel;
    private DoubleField eulerInitialYField;
    private JLabel eulerInitialYLabel;
    private IntField eulerNumStepsField;
    private JLabel eulerNumStepsLabel;
    private JButton eulerNumStepsMinusButton;
    private JButton eulerNumStepsPlusButton;
    private JCheckBox eulerSolution1Box;
    private PlotStuff2D eulerSolution1Data;
    private JCheckBox eulerSolution2Box;
    private PlotStuff2D eulerSolution2Data;
    private JCheckBox eulerSolution3Box;
    private JCheckBox eulerSolution4Box;
    private JLabel eulerSpecifyInitialLabel;
    private PlotStuff2D funcData;
    private PlotStuff2D funcTraceData;
    private PlotStuff2D gData;
    private PlotStuff2D gTraceData;
    private JCheckBox graphFuncBox;
    private SolveEvalPanel graphFuncSolveEvalPanel;
    private JCheckBox graphGBox;
    private DataGrapher2D grapher;
    private NumberLabel intABLabel;
    private JCheckBox intFuncBox;
    private PlotStuff2D intFuncData;
    private NumberLabel intFuncDataLabel;
    private FunctionField intFuncField;
    private FunctionLabel intFuncLabel;
    private PlotStuff2D intFuncTraceData;
    private PlotStuff2D riemFuncData;
    private NumberLabel riemFuncDataLabel;
    private FunctionField riemFuncField;
    private FunctionLabel riemFuncLabel;
    private PlotStuff2D riemFuncTraceData;
    private PlotStuff2D seriesData;
    private JCheckBox seriesFuncBox;
    private FunctionField seriesFuncField;
    private FunctionLabel seriesFuncLabel;
    private SlopeField2D slopeFieldData;
    private DoubleField slopeInitialXField;
    private JLabel slopeInitialXLabel;
    private DoubleField slopeInitialYField;
    private JLabel slopeInitialYLabel;
    private JRadioButton slopeSingleDEButton;
    private FunctionField slopeSingleDEField;
    private FunctionLabel slopeSingleDEFuncLabel;
    private JButton slopeSolveButton;
    private JCheckBox slopeSpecifyInitialConditionsBox;
    private JRadioButton slopeSystemDEButton;
    private FunctionField slopeSystemDEField;
    private FunctionLabel slopeSystemDEFuncLabel;
    private JLabel slopeTLabel;
    private DoubleField slopeTMaxField;
    private DoubleField slopeTMinField;
    private PlotStuff2D slopeXTData;
    private DataGrapher2D slopeXTGrapher;
    private PlotStuff2D slopeYTData;
    private DataGrapher2D slopeYTGrapher;
    private JTabbedPane tabPanel;
    private ZoomPanel410x150WithCtrlLabel zoomPanel;
    
    /**
     * Rebuilds the main grapher's x-axis title from the variable names of three solve/eval panels
     * and redraws. The event must carry a non-null new value, since toString() is called on it.
     */
    public void updateGrapherXAxisTitleFromSolveEvalPanels(final PropertyChangeEvent evt, final SolveEvalPanel obj1, final SolveEvalPanel obj2, final SolveEvalPanel obj3) {
        String varName1 = "", varName2 = "", varName3 = "";
        StringBuilder xAxisStringBuilder = new StringBuilder();

        // For the panel that fired the event, the name is taken from the event, so the title gets
        // the new name whether or not that panel's own getter returns it yet.
        if (evt.getSource() == obj1)
            varName1 = evt.getNewValue().toString();
        else
            varName1 = obj1.getVariableName();
        xAxisStringBuilder.append(varName1);

        if (evt.getSource() == obj2)
            varName2 = evt.getNewValue().toString();
        else
            varName2 = obj2.getVariableName();
        // Names are joined with commas and a name already used earlier is skipped. For example,
        // "x", "t", "x" gives "x,t", and "x", "x", "t" gives "x,t".
        if (!varName2.equals(varName1))
            xAxisStringBuilder.append("," + varName2);

        if (evt.getSource() == obj3)
            varName3 = evt.getNewValue().toString();
        else
            varName3 = obj3.getVariableName();
        // The third name is checked against both earlier names, so a repeat is dropped even when
        // the two are not next to each other.
        if (!varName3.equals(varName1) && !varName3.equals(varName2))
            xAxisStringBuilder.append("," + varName3);

        this.grapher.setXAxisTitle(xAxisStringBuilder.toString());
        this.grapher.plotData();
    }

    /**
     * Same as the solve/eval version, but any of the three labels may be null. A null label adds
     * nothing to the title and leaves its name as "" for the repeat checks below.
     */
    public void updateGrapherXAxisTitleFromFuncLabels(final PropertyChangeEvent evt, final FunctionLabel obj1, final FunctionLabel obj2, final FunctionLabel obj3) {
        String varName1 = "", varName2 = "", varName3 = "";
        StringBuilder xAxisStringBuilder = new StringBuilder();

        if (obj1 != null) {
            if (evt.getSource() == obj1)
                varName1 = evt.getNewValue().toString();
            else
                varName1 = obj1.getVariableName();
            xAxisStringBuilder.append(varName1);
        }
        
        if (obj2 != null) {
            if (evt.getSource() == obj2)
                varName2 = evt.getNewValue().toString();
            else
                varName2 = obj2.getVariableName();
            // This compares against varName1 even when obj1 was null, in which case varName1 is
            // still "".
            if (!varName2.equals(varName1))
                xAxisStringBuilder.append("," + varName2);
        }

        if (obj3 != null) {
            if (evt.getSource() == obj3)
                varName3 = evt.getNewValue().toString();
            else
                varName3 = obj3.getVariableName();
            if (!varName3.equals(varName1) && !varName3.equals(varName2))
                xAxisStringBuilder.append("," + varName3);
        }

        this.grapher.setXAxisTitle(xAxisStringBuilder.toString());
        this.grapher.plotData();
    }
    
    /**
     * After the group handles the unchecked solve box, the zoom panel is shown again.
     */
    private void solveBoxIsUnchecked(final SolveEvalGroup solveEvalGroup) {
        solveEvalGroup.solveBoxIsUnchecked();
        this.zoomPanel.setVisible(true);
    }
    
    /**
     * Mirrors solveBoxIsUnchecked for the eval box and likewise shows the zoom panel again.
     */
    private void evalBoxIsUnChecked(final SolveEvalGroup solveEvalGroup) {
        solveEvalGroup.evalBoxIsUnchecked();
        this.zoomPanel.setVisible(true);
    }
    
    /**
     * Attempts to compute the desired derivatives, displays computed deriv(s), and checks for any errors.
     * @return true if there were no problems with derivative, otherwise false.
     */
    private boolean computeDerivatives() {
        boolean noProblems = true;
        // Both derivative fields are cleared first, so a derivative from an earlier run never
        // stays on screen after an error or when its box is unchecked.
        this.derivFuncDotSolveEvalPanel.funcField.setText("");
        this.derivFuncDotDotSolveEvalPanel.funcField.setText("");
        
        // If the source function field already has an error, nothing is differentiated and the two
        // derivative fields stay empty.
        if (this.derivFuncSolveEvalPanel.funcField.hasError()) {
            noProblems = false;
        }
        else {
            if (derivComputeFuncDotBox.isSelected()) {		
                // testParser is shared and keeps its state between calls. It is reloaded from the
                // source field's input and parsed again before any differentiation.
                this.testParser.setFuncInput(this.derivFuncSolveEvalPanel.funcField.parser.getFuncInput());
                this.testParser.parseExpression();
                this.testParser.computeDeriv();
                if (this.testParser.derivHasError()) {
                    noProblems = false;
                    if (this.derivFuncDotSolveEvalPanel.isHiddenDeriv()) {
                        // The status label is only written when the panel shows derivatives in
                        // hidden form. The source field is marked with its error color in either
                        // case.
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setBackground(this.errorColor);
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setText("Error in derivative.");
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                    }
                    this.derivFuncSolveEvalPanel.funcField.setBackground(this.derivFuncSolveEvalPanel.funcField.getErrorColor());
                }
                else {
                    if (this.derivFuncDotSolveEvalPanel.isHiddenDeriv()) {
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setText("Derivative has been computed");
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                    }
                    // The first derivative is written before the second is attempted, so it stays
                    // visible even if the second differentiation fails.
                    this.derivFuncDotSolveEvalPanel.funcField.setText(this.testParser.getDeriv());
                    if (this.derivComputeFuncDotDotBox.isSelected()) {
                        // Calling computeDeriv again on the same parser gives the second
                        // derivative. This is the value that goes into the DotDot field.
                        this.testParser.computeDeriv();
                        if (this.testParser.derivHasError()) {
                            noProblems = false;
                            if (this.derivFuncDotDotSolveEvalPanel.isHiddenDeriv()) {
                                this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setBackground(this.errorColor);
                                this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setText("Error in derivative.");
                                this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                            }
                            this.derivFuncSolveEvalPanel.funcField.setBackground(this.derivFuncSolveEvalPanel.funcField.getErrorColor());
                        }
                        else {
                            if (this.derivFuncDotDotSolveEvalPanel.isHiddenDeriv()) {
                                this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setText("Derivative has been computed");
                                this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                            }
                            this.derivFuncDotDotSolveEvalPanel.funcField.setText(this.testParser.getDeriv());
                        }
                    }
                }
            }
            else if (this.derivComputeFuncDotDotBox.isSelected()) {
                // Only the second derivative was asked for. The parser differentiates twice, and
                // only the final result is shown, in the DotDot field.
                this.testParser.setFuncInput(this.derivFuncSolveEvalPanel.funcField.parser.getFuncInput());
                this.testParser.parseExpression();
                this.testParser.computeDeriv();
                this.testParser.computeDeriv();
                if (this.testParser.derivHasError()) {
                    noProblems = false;
                    // Here both status labels are written, and only when the first-derivative
                    // panel is in hidden form.
                    if (this.derivFuncDotSolveEvalPanel.isHiddenDeriv()) {
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setBackground(this.errorColor);
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setText("Error in derivative.");
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                        this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setBackground(this.errorColor);
                        this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setText("Error in derivative.");
                        this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                    }
                    this.derivFuncSolveEvalPanel.funcField.setBackground(this.derivFuncSolveEvalPanel.funcField.getErrorColor());
                }
                else {
                    if (this.derivFuncDotSolveEvalPanel.isHiddenDeriv()) {
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setText("Derivative has been computed");
                        this.derivFuncDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                        this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setText("Derivative has been computed");
                        this.derivFuncDotDotSolveEvalPanel.derivComputedLabel.setVisible(true);
                    }
                    this.derivFuncDotDotSolveEvalPanel.funcField.setText(this.testParser.getDeriv());
                }
            }
        }
        // This is false if the source field had an error or if any requested differentiation
        // failed.
        return noProblems;
    }
    
    
    /**
     * Handles a mouse drag in the main grapher and redraws the plots of the selected tab.
     * @param needToComputeTrace whether the trace data at cursorX has to be recomputed.
     * @param cursorX x position of the cursor in graph coordinates.
     * @param evt the mouse event that was fired by the drag.
     */
    private void grapher1MouseDragged(final boolean needToComputeTrace, final double cursorX, final MouseEvent evt) {
        // Tab indexes 0 to 6 map in order to the graph, derivative, Riemann, integral, series,
        // slope-field and Euler flags. Any other index never redraws.
        boolean hasBeenGraphed = false;
        switch (this.tabPanel.getSelectedIndex()) {
            case 0:
                if (this.graphHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case 1:
                if (this.derivHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case 2:
                if (this.riemHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case 3:
                if (this.intHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case 4:
                if (this.seriesHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case 5:
                if (this.slopeHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case 6:
                if (this.eulerHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            default:
                break;
        }

        // The drag always goes to the grapher, even on a tab with nothing plotted yet. Plot data
        // is only rebuilt when the selected tab has been graphed.
        this.grapher.mouseDragged(evt);
        if (hasBeenGraphed) {
            // The function data is rebuilt before any trace, so traces are computed against the
            // current view.
            createFuncData();
            if (needToComputeTrace) {
                createTraceData(cursorX);
                // The grapher draws the plots followed by their traces, so the total count is
                // plots plus traces.
                this.grapher.setNumTraces(this.numCurrentPlots + this.numCurrentPlotsTraces);
            }
            else if (this.tabPanel.getSelectedIndex() == 5) {
                if (this.slopeSingleDEButton.isSelected())
                    this.grapher.setNumTraces(this.numCurrentPlots + this.numCurrentSlopeSolutionPlots);
                else{
                    // In system mode, slopeAutonomous is taken off the number of drawn solution
                    // plots.
                    this.grapher.setNumTraces(this.numCurrentPlots + this.numCurrentSlopeSolutionPlots - this.slopeAutonomous);
                    // domainRange is ordered left, right, bottom, top. The x(t) grapher's vertical
                    // range follows the main graph's horizontal range, and the y(t) grapher
                    // follows its vertical range. For example, {-5, 5, -2, 2} gives x(t) a range
                    // of -5 to 5 and y(t) a range of -2 to 2.
                    this.slopeXTGrapher.setYMin(this.domainRange[0]);
                    this.slopeXTGrapher.setYMax(this.domainRange[1]);
                    this.slopeYTGrapher.setYMin(this.domainRange[2]);
                    this.slopeYTGrapher.setYMax(this.domainRange[3]);
                    this.slopeXTGrapher.plotData();
                    this.slopeYTGrapher.plotData();
                }
            }
            else if (this.tabPanel.getSelectedIndex() == 6) {
                computeNumEulerTraces();
                this.numCurrentPlots++;
                this.grapher.setNumTraces(this.numCurrentPlots);
            }
            else
                this.grapher.setNumTraces(this.numCurrentPlots);
            this.grapher.plotData();
        }
    }
    
    /**
     * Registers with the menu bar, under color slot 0, every plot and control on every tab that
     * shares that color.
     */
    private void addColor0ObjectsToMenuBar() {
        this.menuBar.addObject(0, this.funcData);
        this.menuBar.addObject(0, this.funcTraceData);
        this.menuBar.addObject(0, this.graphFuncBox);
        this.menuBar.addObject(0, this.graphFuncSolveEvalPanel);
        this.menuBar.addObject(0, this.derivFuncData);
        this.menuBar.addObject(0, this.derivFuncTraceData);
        this.menuBar.addObject(0, this.derivFuncSolveEvalPanel);
        this.menuBar.addObject(0, this.riemFuncData);
        this.menuBar.addObject(0, this.riemFuncTraceData);
        this.menuBar.addObject(0, this.riemFuncLabel);
        this.menuBar.addObject(0, this.riemFuncField);
        this.menuBar.addObject(0, this.riemFuncDataLabel);
        this.menuBar.addObject(0, this.intFuncData);
        this.menuBar.addObject(0, this.intFuncLabel);
        this.menuBar.addObject(0, this.intFuncTraceData);
        this.menuBar.addObject(0, this.intFuncBox);
        this.menuBar.addObject(0, this.intFuncField);
        this.menuBar.addObject(0, this.intFuncDataLabel);
        this.menuBar.addObject(0, this.seriesData);
        this.menuBar.addObject(0, this.seriesFuncBox);
        this.menuBar.addObject(0, this.seriesFuncLabel);
        this.menuBar.addObject(0, this.seriesFuncField);
        this.menuBar.addObject(0, this.slopeXTData);
        this.menuBar.addObject(0, this.slopeYTData);
        this.menuBar.addObject(0, this.slopeFieldData);
        this.menuBar.addObject(0, this.slopeSingleDEFuncLabel);
        this.menuBar.addObject(0, this.slopeSystemDEFuncLabel);
        this.menuBar.addObject(0, this.slopeSingleDEButton);
        this.menuBar.addObject(0, this.slopeSystemDEButton);
        this.menuBar.addObject(0, this.slopeSingleDEField);
        this.menuBar.addObject(0, this.slopeSystemDEField);
        this.menuBar.addObject(0, this.slopeSpecifyInitialConditionsBox);
        this.menuBar.addObject(0, this.slopeTMinField);
        this.menuBar.addObject(0, this.slopeTMaxField);
        this.menuBar.addObject(0, this.slopeTLabel);
        this.menuBar.addObject(0, this.slopeInitialXLabel);
        this.menuBar.addObject(0, this.slopeInitialXField);
        this.menuBar.addObject(0, this.slopeInitialYLabel);
        this.menuBar.addObject(0, this.slopeInitialYField);
        this.menuBar.addObject(0, this.slopeSolveButton);
        this.menuBar.addObject(0, this.eulerDyDxFuncLabel);
        this.menuBar.addObject(0, this.eulerFuncField);
    }

    /**
     * Registers the components for color slot 1 with the menu bar, including the whole Euler
     * component group at the end.
     */
    private void addColor1ObjectsToMenuBar() {
        this.menuBar.addObject(1, this.gData);
        this.menuBar.addObject(1, this.gTraceData);
        this.menuBar.addObject(1, this.graphGBox);
        this.menuBar.addObject(1, this.graphGSolveEvalPanel);
        this.menuBar.addObject(1, this.derivFuncDotData);
        this.menuBar.addObject(1, this.derivFuncDotTraceData);
        this.menuBar.addObject(1, this.derivFuncDotSolveEvalPanel);
        this.menuBar.addObject(1, this.riemSumOverLabel);
        this.menuBar.addObject(1, this.riemALabel);
        this.menuBar.addObject(1, this.riemAField);
        this.menuBar.addObject(1, this.riemBLabel);
        this.menuBar.addObject(1, this.riemBField);
        this.menuBar.addObject(1, this.riemNLabel);
        this.menuBar.addObject(1, this.riemNField);
        this.menuBar.addObject(1, this.riemNMinusButton);
        this.menuBar.addObject(1, this.riemNPlusButton);
        this.menuBar.addObject(1, this.riemAreaLabel);
        this.menuBar.addObject(1, this.intGBox);
        this.menuBar.addObject(1, this.intGLabel);
        this.menuBar.addObject(1, this.integrandPanel);
        this.menuBar.addObject(1, this.intCSlider);
        this.menuBar.addObject(1, this.intCMinLabel);
        this.menuBar.addObject(1, this.intCMaxLabel);
        this.menuBar.addObject(1, this.intCField);
        this.menuBar.addObject(1, this.intSpecifyGDomainBox);
        this.menuBar.addObject(1, this.intAField);
        this.menuBar.addObject(1, this.intBField);
        this.menuBar.addObject(1, this.intABLabel);
        this.menuBar.addObject(1, this.intRightBracketLabel);
        this.menuBar.addObject(1, this.intCommaLabel);
        this.menuBar.addObject(1, this.intASlider);
        this.menuBar.addObject(1, this.intAMinLabel);
        this.menuBar.addObject(1, this.intAMaxLabel);
        this.menuBar.addObject(1, this.seriesData);
        this.menuBar.addObject(1, this.seriesFuncBox);
        this.menuBar.addObject(1, this.seriesTaylorBox);
        this.menuBar.addObject(1, this.seriesNumericalDerivsBox);
        this.menuBar.addObject(1, this.seriesTaylorALabel);
        this.menuBar.addObject(1, this.seriesTaylorAField);
        this.menuBar.addObject(1, this.seriesTaylorNLabel);
        this.menuBar.addObject(1, this.seriesTaylorNField);
        this.menuBar.addObject(1, this.seriesTaylorNPlusButton);
        this.menuBar.addObject(1, this.seriesTaylorNMinusButton);
        this.menuBar.addObject(1, this.slopeSolutionData);
        this.menuBar.addObject(1, this.slopeSolutionInitialData);
        this.menuBar.addObject(1, this.eulerEulerSolutionsLabel);
        this.menuBar.addObject(1, this.eulerClickOnGraphLabel);
        this.menuBar.addObject(1, this.eulerSpecifyInitialLabel);
        this.menuBar.addObject(1, this.eulerInitialXLabel);
        this.menuBar.addObject(1, this.eulerInitialXField);
        this.menuBar.addObject(1, this.eulerInitialYLabel);
        this.menuBar.addObject(1, this.eulerInitialYField);
        this.menuBar.addObject(1, this.eulerNumStepsLabel);
        this.menuBar.addObject(1, this.eulerNumStepsField);
        this.menuBar.addObject(1, this.eulerNumStepsMinusButton);
        this.menuBar.addObject(1, this.eulerNumStepsPlusButton);
        this.menuBar.addObject(1, this.eulerDirectionData);
        this.menuBar.addObject(1, this.eulerInitialData);
        this.menuBar.addObject(1, this.eulerSolution2Data);
        this.menuBar.addObject(1, this.eulerSolution2Box);
        this.menuBar.addObject(1, this.eulerDeltaX2Label);
        this.menuBar.addObject(1, this.eulerDeltaX2Field);
        // The Euler components are grouped by solution index 0 to 3, with each group holding data,
        // check box, step label and step field. The whole group is then registered under slot 1 as
        // a single object.
        this.eulerComponents.add(0, this.eulerSolution1Data);
        this.eulerComponents.add(0, this.eulerSolution1Box);
        this.eulerComponents.add(0, this.eulerDeltaX1Label);
        this.eulerComponents.add(0, this.eulerDeltaX1Field);
        this.eulerComponents.add(1, this.eulerSolution2Data);
        this.eulerComponents.add(1, this.eulerSolution2Box);
        this.eulerComponents.add(1, this.eulerDeltaX2Label);
        this.eulerComponents.add(1, this.eulerDeltaX2Field);
        this.eulerComponents.add(2, this.eulerSolution2Data);
        this.eulerComponents.add(2, this.eulerSolution3Box);
        this.eulerComponents.add(2, this.eulerDeltaX3Label);
        this.eulerComponents.add(2, this.eulerDeltaX3Field);
        this.eulerComponents.add(3, this.eulerSolution1Data);
        this.eulerComponents.add(3, this.eulerSolution4Box);
        this.eulerComponents.add(3, this.eulerDeltaX4Label);
        this.eulerComponents.add(3, this.eulerDeltaX4Field);
        this.menuBar.addObject(1, this.eulerComponents);
    }
    
}
