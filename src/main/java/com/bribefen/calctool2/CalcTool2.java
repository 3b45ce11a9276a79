package com.bribefen.calctool2;

import com.bribefen.approx.TaylorApprox;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.domainchoicebox.RealDomainChoiceBox;
import com.bribefen.findroot.FindRootFunc;
import com.bribefen.findroot.Newton;
import com.bribefen.functionchoicebox.RealFunctionChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.graphermenubar.GrapherMenuBar;
import com.bribefen.integrator.GaussLegendreQuadrature;
import com.bribefen.integrator.IntegratorFunc;
import com.bribefen.multiodesolver.MultiDerivFunc;
import com.bribefen.multiodesolver.RungeKutta4;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.plotstuff2d.SlopeField2D;
import com.bribefen.slider.Slider;
import com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Calculus tool applet; it can also be run as a stand-alone application inside a frame.
 */
public class CalcTool2 extends JApplet implements Runnable {
    /**
     * Entry point for running the applet outside a browser. No applet container is present, so
     * init() is called by hand before the applet is placed in a frame.
     */
    static public void main(String args[]) {
        JApplet theApplet = new CalcTool2();
        // init() returns only after initComponents() has finished on the event dispatch thread, so
        // pack() below sizes a fully built panel.
        theApplet.init();
        JFrame frame = new JFrame("CalcTool 2 v7.0");
        frame.setContentPane(theApplet);
        // Closing the window ends the whole JVM, not just this frame.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // pack() gives the frame its preferred size, but setSize() below replaces it with a fixed
        // 905 by 550.
        frame.pack();
        frame.setVisible(true);
        // This runs after setVisible(true), so the frame can appear briefly at its packed size
        // before it is resized.
        frame.setSize(new Dimension(905, 550));
    }

    private EulerComponents eulerComponents = null;
    private GrapherMenuBar menuBar = null;
    private boolean componentIsFocused = false;
    private IntegratorFunc myIntegratorFunc = null;
    private boolean slopeSingleDEContainsT = false; // flag for existence of t in single differential equation
    private boolean slopeSystemDEsContainsT = false; // flag for existence of t in system of 2 differential equations
    /**
     * Three floats, filled in place rather than reallocated.
     */
    private float[] hueSatBright = new float[3];
    /**
     * Four doubles, allocated once with the applet.
     */
    private double[] domainRange = new double[4];
    private double t = 0.0;
    private double slopeTMin = 0.0;
    private double slopeTMax = 0.0;
    private int numPoints = 0;
    private double deltaX = 0.0;
    private double gridDeltaX = 0.0;
    private double gridDeltaY = 0.0;
    private int numXGridPoints = 0;
    private int numYGridPoints = 0;
    private double riemA = 0.0;
    private double riemB = 0.0;
    private int riemN = 0;
    private double riemDeltaX = 0.0;
    private double riemArea = 0.0;
    private double riemDeltaInterval = 0.0;
    private int seriesInitialK = 0;
    private int seriesN = 0;
    private int seriesTaylorN = 0;
    private double seriesTaylorA = 0.0;
    private double seriesPowerA = 0.0;
    /**
     * Stays null until the series a_k variables are set up, like the other data arrays below.
     */
    private double[] seriesAkVariableVals = null;
    private String[] seriesAkVariables = null;
    /**
     * Each x array is paired with the y array that follows it. Both are null until the matching
     * data is first created.
     */
    private double[] funcXData = null;
    private double[] funcYData = null;
    private double[] gXData = null;
    private double[] gYData = null;
    private double[] hXData = null;
    private double[] hYData = null;
    private double[] intFuncXData = null;
    private double[] intFuncYData = null;
    private double[] intGXData = null;
    private double[] intGYData = null;
    private double[] intGYPlusCData = null;
    private double[] intGBackXData = null;
    private double[] intGBackYData = null;
    private double[] intGBackYPlusCData = null;
    private double[] intHXData = null;
    private double[] intHYData = null;
    private double[] intFuncTraceXData = null;
    private double[] intFuncTraceYData = null;
    private double[] intHTraceXData = null;
    private double[] intHTraceYData = null;
    private double[] derivFuncXData = null;
    private double[] derivFuncYData = null;
    private double[] derivFuncDotXData = null;
    private double[] derivFuncDotYData = null;
    private double[] derivFuncDotDotXData = null;
    private double[] derivFuncDotDotYData = null;
    private double[] funcTraceXData = null;
    private double[] funcTraceYData = null;
    private double[] gTraceXData = null;
    private double[] gTraceYData = null;
    private double[] hTraceXData = null;
    private double[] hTraceYData = null;
    private double[] derivFuncTraceXData = null;
    private double[] derivFuncTraceYData = null;
    private double[] derivFuncDotTraceXData = null;
    private double[] derivFuncDotTraceYData = null;
    private double[] derivFuncDotDotTraceXData = null;
    private double[] derivFuncDotDotTraceYData = null;
    private double[] riemFuncTraceXData = null;
    private double[] riemFuncTraceYData = null;
    private double[] riemFuncXData = null;
    private double[] riemFuncYData = null;
    private double[] riemRiemXData = null;
    private double[] riemRiemYData = null;
    private double[] seriesFuncXData = null;
    private double[] seriesFuncYData = null;
    private double[] seriesTaylorXData = null;
    private double[] seriesTaylorYData = null;
    private double[] seriesXData = null;
    private double[] seriesYData = null;
    private double[] slopeSingleDEXData = null;
    private double[] slopeSingleDEYData = null;
    /**
     * Two-dimensional, unlike the one-dimensional curve arrays around it.
     */
    private double[][] slopeFieldXData = null;
    private double[][] slopeFieldYData = null;
    private double[][] eulerFuncSlopeXData = null;
    private double[][] eulerFuncSlopeYData = null;
    private double[] eulerFuncXData = null;
    private double[] eulerFuncYData = null;
    private double[] eulerHXData = null;
    private double[] eulerHYData = null;
    private double eulerDirectionDeltaX = 0.0;
    private double eulerDeltaX1 = 0.0;
    private double eulerDeltaX2 = 0.0;
    private double eulerDeltaX3 = 0.0;
    private double eulerDeltaX4 = 0.0;
    private int eulerNumSteps = 0;
    /**
     * Tracked separately from eulerNumSteps, so it can differ from the current step count.
     */
    private int eulerBiggestNumStepsSoFar = 0;
    private boolean eulerHasBeenGraphed = false;
    /**
     * Starts true while the Euler arrays above are still null.
     */
    private boolean isNotEulerDataCreated = true;
    private double[] eulerSolution1XData = null;
    private double[] eulerSolution1YData = null;
    private double[] eulerSolution2XData = null;
    private double[] eulerSolution2YData = null;
    private double[] eulerSolution3XData = null;
    private double[] eulerSolution3YData = null;
    private double[] eulerSolution4XData = null;
    private double[] eulerSolution4YData = null;
    /**
     * Allocated up front with fixed lengths, unlike the Euler data arrays above, which start null.
     * These hold one entry for the initial point and two for the direction.
     */
    private double[] eulerInitialXData = new double[1];
    private double[] eulerInitialYData = new double[1];
    private double[] eulerDirectionXData = new double[2];
    private double[] eulerDirectionYData = new double[2];
    private int numCurrentEulerSolutionTraces = 0;
    /**
     * Two names here and two slots in eulerVariableVals, so the lengths match and index i of one
     * goes with index i of the other.
     */
    private String[] eulerVariables = {"x", "y"};
    private double[] eulerVariableVals = new double[2];
    private double eulerDirectionLength = 0.0;
    private double eulerSlope = 0.0;
    private boolean eulerSolutionsHaveBeenGraphed = false;
    /**
     * The three PlotStuff2D arrays start null, and numCurrentSlopeSolutionPlots starts at zero.
     */
    private PlotStuff2D[] slopeSolutionData = null;
    private PlotStuff2D[] slopeSolutionBackData = null;
    private PlotStuff2D[] slopeSolutionInitialData = null;
    private int numCurrentSlopeSolutionPlots = 0;
    private int slopeTracesIncrementCapacity = 0;
    private int slopeAutonomous = 0;
    private PlotStuff[] allData = null;
    private int[] orderPlots = null;
    private int numPlots = 0;
    private int numCurrentPlotsTraces = 0;
    private int numCurrentPlots = 0;
    private double xCenter = 0.0;
    private double cursorX = 0.0;
    private double cursorY = 0.0;
    private double intA = 0.0; // starting x-value for integral
    private double intAMin = 0.0;
    private double intAMax = 0.0;
    private double intB = 0.0; // ending x-value for integral
    private double intC = 0.0;
    private double intCMin = 0.0;
    private double intCMax = 0.0;
    private double rightSide = 0.0;
    private double initialGuess = 0.0;
    private double root = 0.0;
    private double xTolAccuracy = 0.0;
    private double fTolAccuracy = 0.0;
    private int maxIter = 0;
    private FindRootFunc solveFunc = null;
    private Newton myRoot = null; // Newton's method root finder, using solveFunc
    private double machineEpsilon = 0.0;
    /**
     * Each isNot...DataCreated flag starts true, matching the still-null data arrays above. They
     * only mark whether data exists yet, not whether it has been drawn; the ...HasBeenGraphed
     * flags track drawing.
     */
    private boolean isNotFuncDataCreated = true;
    private boolean isNotGDataCreated = true;
    private boolean isNotHDataCreated = true;
    private boolean isNotDerivFuncDataCreated = true;
    private boolean isNotDerivFuncDotDataCreated = true;
    private boolean isNotDerivFuncDotDotDataCreated = true;
    private boolean isNotRiemFuncDataCreated = true;
    private boolean isNotIntFuncDataCreated = true;
    private boolean isNotIntGDataCreated = true;
    private boolean isNotIntHDataCreated = true;
    private boolean isNotSlopeFuncDataCreated = true;
    private boolean isNotSeriesFuncDataCreated = true;
    private boolean isNotSeriesTaylorDataCreated = true;
    private boolean isNotSeriesDataCreated = true;
    private boolean isNotDerivTraceDataCreated = true;
    private boolean isNotRiemTraceDataCreated = true;
    private boolean isNotIntTraceDataCreated = true;
    private boolean graphHasBeenGraphed = false;
    private boolean derivHasBeenGraphed = false;
    private boolean riemHasBeenGraphed = false;
    private boolean intHasBeenGraphed = false;
    private boolean seriesHasBeenGraphed = false;
    private boolean slopeHasBeenGraphed = false;
    private boolean seriesTaylorHasBeenGraphed = false;
    private RungeKutta4 slopeMySolver = null;
    private MultiDerivFunc slopeMyODEFunc = null;
    private String[] slopeSingleDEVariables = null;
    private double[] slopeSingleDEVariableVals = null;
    private String[] slopeSystemDEVariables = null;
    private double[] slopeSystemDEVariableVals = null;
    /**
     * The system of two equations uses t as its independent variable, and the single equation uses
     * x.
     */
    private String slopeSystemIndepVariable = "t";
    private String slopeSingleDEIndepVariable = "x";
    private int width = 0;
    private int numRiemPoints = 0;
    private GaussLegendreQuadrature myIntegrator = null;
    private GaussLegendreQuadrature myBackIntegrator = null;
    private Color errorColor = null;
    private Color backgroundColor = null;
    private Color panelColor = null;
    /**
     * Fixed colours, set when the applet is constructed rather than in init().
     */
    private Color color0 = new Color(204, 0, 0);
    private Color color1 = Color.BLUE;
    private Color color2 = new Color(0, 102, 51);
    private Thread slopeAnimatorThread = null;
    private JTextField focusField = null;
    private boolean isKeyPressOk = false;
    private double doubleHorizPixelVal = 0.0;
    private TaylorApprox myTaylor = null;
    private String oldSeriesFuncInput = "";
    private boolean isAppletInitialized = false;
    /**
     * Panel identifiers: seven distinct consecutive values from 0 to 6, one per panel.
     */
    public static final int GRAPH_PANEL = 0;
    public static final int DERIV_PANEL = 1;
    public static final int RIEM_PANEL = 2;
    public static final int INT_PANEL = 3;
    public static final int SERIES_PANEL = 4;
    public static final int SLOPE_PANEL = 5;
    public static final int EULER_PANEL = 6;
    /**
     * One SolveEvalGroup per graph or derivative curve, all null until assigned.
     */
    private SolveEvalGroup graphFuncGroup = null;
    private SolveEvalGroup graphGGroup = null;
    private SolveEvalGroup graphHGroup = null;
    private SolveEvalGroup derivFuncGroup = null;
    private SolveEvalGroup derivFuncDotGroup = null;
    private SolveEvalGroup derivFuncDotDotGroup = null;
    private int tabPanelX = 0;
    private int tabPanelY = 0;
    private int tabPanelWidth = 0;
    private int tabPanelHeight = 0;
    private int zoomPanelHeight = 0;
    /**
     * The isOkToTrace... and from...PropertyChangeEvent flags all start false.
     */
    private boolean placeCursorValue = false;
    private boolean isOkToTraceGraphFunc = false;
    private boolean isOkToTraceGraphG = false;
    private boolean isOkToTraceGraphH = false;
    private boolean isOkToTraceDerivFunc = false;
    private boolean isOkToTraceDerivFuncDot = false;
    private boolean isOkToTraceDerivFuncDotDot = false;
    private boolean fromGraphFuncSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromGraphGSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromGraphHSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromDerivFuncSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromDerivFuncDotSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromDerivFuncDotDotSolveEvalPanelPropertyChangeEvent = false;
    /**
     * Unlike most collaborators above, this parser exists as soon as the applet is constructed,
     * before init() runs.
     */
    private FunctionParser testParser = new FunctionParser();

    // GUI components
    private ButtonGroup axesGroup;
    private JPanel calcTool2Panel;
    private JButton clearButton;
    private JButton computeClearSolutionsButton;
    private JPanel cornerPanel;
    private JLabel cursorLabel;
    private NumberLabel cursorLocateLabel;
    private JPanel cursorPanel;
    private JButton defaultViewButton;
    private JCheckBox derivComputeFuncDotBox;
    private JCheckBox derivComputeFuncDotDotBox;
    private PlotStuff2D derivFuncData;
    private PlotStuff2D derivFuncDotData;
    private PlotStuff2D derivFuncDotDotData;
    private JLabel derivFuncDotDotSlashLabel;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
    private PlotStuff2D derivFuncDotDotTraceData;
    private JLabel derivFuncDotSlashLabel;
    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private PlotStuff2D derivFuncDotTraceData;
    private DerivSolveEvalPanel derivFuncSolveEvalPanel;
    private PlotStuff2D derivFuncTraceData;
    private JLabel derivGraphCompLabel;
    private JCheckBox derivGraphFuncBox;
    private JCheckBox derivGraphFuncDotBox;
    private JCheckBox derivGraphFuncDotDotBox;
    private JPanel derivPanel;
    private JCheckBox derivTraceBox;
    private RealDomainChoiceBox domainChoiceBox;
    private JPanel domainChoicePanel;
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
    private JButton eulerNumStepsMinusButton;
    private JButton eulerNumStepsPlusButton;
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
    private PlotStuff2D funcData;
    private PlotStuff2D funcTraceData;
    private RealFunctionChoiceBox functionChoiceBox;
    private PlotStuff2D gData;
    private PlotStuff2D gTraceData;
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
    private PlotStuff2D hData;
    private PlotStuff2D hTraceData;
    private NumberLabel intABLabel;
    private DoubleField intAField;
    private NumberLabel intAMaxLabel;
    private NumberLabel intAMinLabel;
    private Slider intASlider;
    private DoubleField intBField;
    private DoubleField intCField;
    private NumberLabel intCMaxLabel;
    private NumberLabel intCMinLabel;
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
    private PlotStuff2D intGData;
    private FunctionLabel intGLabel;
    private JCheckBox intHBox;
    private PlotStuff2D intHData;
    private NumberLabel intHDataLabel;
    private FunctionField intHField;
    private FunctionLabel intHLabel;
    private PlotStuff2D intHTraceData;
    private JLabel intLeftBracketLabel;
    private JPanel intPanel;
    private JLabel intRightBracketLabel;
    private JCheckBox intSpecifyGDomainBox;
    private JCheckBox intTraceBox;
    private IntegrandPanel integrandPanel;
    private JComboBox lineWidthChoice;
    private DoubleField riemAField;
    private JLabel riemALabel;
    private NumberLabel riemAreaLabel;
    private DoubleField riemBField;
    private JLabel riemBLabel;
    private ButtonGroup riemButtonGroup;
    private JLabel riemErrorLabel;
    private PlotStuff2D riemFuncData;
    private NumberLabel riemFuncDataLabel;
    private FunctionField riemFuncField;
    private FunctionLabel riemFuncLabel;
    private PlotStuff2D riemFuncTraceData;
    private JButton riemLeftButton;
    private JButton riemMidButton;
    private IntField riemNField;
    private JLabel riemNLabel;
    private JButton riemNMinusButton;
    private JButton riemNPlusButton;
    private JPanel riemPanel;
    private JRadioButton riemRectanglesButton;
    private PlotStuff2D riemRiemData;
    private JButton riemRightButton;
    private Slider riemSlider;
    private JLabel riemSumOverLabel;
    private JCheckBox riemTraceBox;
    private JRadioButton riemTrapsButton;
    private FunctionField seriesAkField;
    private JLabel seriesAkLabel;
    private FunctionField seriesCkField;
    private JLabel seriesCkLabel;
    private PlotStuff2D seriesData;
    private JLabel seriesErrorLabel;
    private JCheckBox seriesFuncBox;
    private PlotStuff2D seriesFuncData;
    private FunctionField seriesFuncField;
    private FunctionLabel seriesFuncLabel;
    private JCheckBox seriesFunctionSeriesBox;
    private FunctionLabel seriesFunctionSeriesFuncLabel;
    private JLabel seriesFunctionSeriesLabel;
    private FunctionSeriesPanel seriesFunctionSeriesPanel;
    private IntField seriesInitialKField;
    private JLabel seriesInitialKLabel;
    private IntField seriesNField;
    private JLabel seriesNLabel;
    private JButton seriesNMinusButton;
    private JButton seriesNPlusButton;
    private JCheckBox seriesNumericalDerivsBox;
    private JPanel seriesPanel;
    private DoubleField seriesPowerAField;
    private JLabel seriesPowerALabel;
    private JCheckBox seriesPowerSeriesBox;
    private FunctionLabel seriesPowerSeriesFuncLabel;
    private JLabel seriesPowerSeriesLabel;
    private PowerSeriesPanel seriesPowerSeriesPanel;
    private DoubleField seriesTaylorAField;
    private JLabel seriesTaylorALabel;
    private JCheckBox seriesTaylorBox;
    private PlotStuff2D seriesTaylorData;
    private IntField seriesTaylorNField;
    private JLabel seriesTaylorNLabel;
    private JButton seriesTaylorNMinusButton;
    private JButton seriesTaylorNPlusButton;
    private ButtonGroup slopeButtonGroup;
    private JLabel slopeErrorLabel;
    private SlopeField2D slopeFieldData;
    private DoubleField slopeInitialXField;
    private JLabel slopeInitialXLabel;
    private DoubleField slopeInitialYField;
    private JLabel slopeInitialYLabel;
    private JLabel slopeLabelLabel;
    private JPanel slopePanel;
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
    private NumberLabel slopeValueLabel;
    private PlotStuff2D slopeXTData;
    private DataGrapher2D slopeXTGrapher;
    private PlotStuff2D slopeYTData;
    private DataGrapher2D slopeYTGrapher;
    private JTabbedPane tabPanel;
    private ButtonGroup xAxisTitleLocationButtonGroup;
    private DoubleField xMaxField;
    private DoubleField xMinField;
    private JPanel xRangePanel;
    private ButtonGroup yAxisTitleLocationButtonGroup;
    private DoubleField yMaxField;
    private DoubleField yMinField;
    private JPanel yRangePanel;
    private ButtonGroup zoomCenterButtonGroup;
    private ButtonGroup zoomDirectionButtonGroup;
    private ButtonGroup zoomInOutButtonGroup;
    private ZoomPanel410x150WithCtrlLabel zoomPanel;

    /**
     * The steps run in a fixed order: look and feel first, then the components, then initStuff().
     * Each later step depends on what the earlier one has set up.
     */
    @Override
    public void init() {
        // set Metal look and feel
        try {
            // This must come before initComponents(), because Swing components pick up the look
            // and feel that is current when they are created. Any exception here is caught, and
            // the default look and feel stays in use.
            UIManager.setLookAndFeel(new MetalLookAndFeel());
            // Turns off the bold default fonts of the Metal look and feel. Like the call above, it
            // takes effect only for components created after it.
            UIManager.put("swing.boldMetal", Boolean.FALSE);
        } catch (Exception ex) {}

        // build the GUI on the event dispatch thread
        try {
            // invokeAndWait blocks the calling thread until initComponents() has returned on the
            // event dispatch thread. init() must therefore not be called on that thread, because
            // invokeAndWait throws an Error there instead of running the task.
            EventQueue.invokeAndWait(new Runnable() {

                @Override
                public void run() {
                    initComponents();
                }
            });
        } catch (Exception ex) {}

        // This runs on the thread that called init(), only after invokeAndWait has returned. Both
        // the main() path and the applet path reach it after the components have been built.
        initStuff();
    }
}
