package com.bribefen.calctool2;

import com.bribefen.approx.TaylorApprox;
import com.bribefen.convert.Convert;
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
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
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
    /**
     * Holds the per-solution Euler components. It is null until it is assigned, and
     * addColor1ObjectsToMenuBar depends on it being set.
     */
    private EulerComponents eulerComponents = null;
    private GrapherMenuBar menuBar = null;
    private boolean componentIsFocused = false;
    /**
     * Whether the zoom panel showed before the graph was made larger; it shows again only then.
     */
    private boolean zoomPanelWasVisible = true;
    private IntegratorFunc myIntegratorFunc = null;
    /**
     * Set by the function check when the independent variable appears in the single DE.
     */
    private boolean slopeSingleDEContainsT = false;
    private boolean slopeSystemDEsContainsT = false; // flag for existence of t in system of 2 differential equations
    /**
     * Three floats, filled in place rather than reallocated.
     */
    private float[] hueSatBright = new float[3];
    /**
     * Domain and range values: x min, x max, y min, y max
     */
    private double[] domainRange = new double[4];
    private double t = 0.0;
    private double slopeTMin = 0.0;
    private double slopeTMax = 0.0;
    /**
     * Sample count shared by every curve array. Arrays are allocated once at this size, so later
     * calls must not use a larger value.
     */
    private int numPoints = 0;
    private double deltaX = 0.0;
    private double gridDeltaX = 0.0;
    private double gridDeltaY = 0.0;
    private int numXGridPoints = 0;
    private int numYGridPoints = 0;
    private double riemA = 0.0;
    private double riemB = 0.0;
    /**
     * Last accepted N. Compared against numRiemPoints to decide whether the point arrays must
     * grow.
     */
    private int riemN = 0;
    private double riemDeltaX = 0.0;
    private double riemArea = 0.0;
    /**
     * Set to 0, .5 or 1 by the left, mid and right buttons, or read from riemSlider. The buttons
     * also move the slider, so later reads of riemSlider.getDoubleVal() give the same value.
     */
    private double riemDeltaInterval = 0.0;
    private int seriesInitialK = 0;
    private int seriesN = 0;
    private int seriesTaylorN = 0;
    /**
     * Taylor centre and power series centre, each copied from its field once that field passes.
     */
    private double seriesTaylorA = 0.0;
    private double seriesPowerA = 0.0;
    /**
     * Stays null until the series a_k variables are set up, like the other data arrays below.
     */
    private double[] seriesAkVariableVals = null;
    private String[] seriesAkVariables = null; // Variables passed to the a_k parser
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
    // This stores the trace data for each specialized plot.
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
    /**
     * Both arrays are null until the first Riemann input check and always have equal length.
     */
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
    /**
     * Step sizes for the four Euler solutions.
     */
    private double eulerDeltaX1 = 0.0;
    private double eulerDeltaX2 = 0.0;
    private double eulerDeltaX3 = 0.0;
    private double eulerDeltaX4 = 0.0;
    /**
     * The number of Euler steps taken so far. Each solution then holds eulerNumSteps + 1 points.
     */
    private int eulerNumSteps = 0;
    /**
     * Tracked separately from eulerNumSteps, so it can differ from the current step count.
     */
    private int eulerBiggestNumStepsSoFar = 0;
    //The boolean is "true" when the field is actively created.
    private boolean eulerHasBeenGraphed = false;
    /**
     * Each isNot...Created flag guards a one-time allocation. After the first pass, only the
     * contents of its arrays are overwritten.
     */
    private boolean isNotEulerDataCreated = true;
    /**
     * Point data for the four Euler solutions; index 0 holds the clicked initial point.
     */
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
    private double[] eulerInitialYData = new double[1]; // The initial value for the IVP
    /**
     * Start and end points of the direction segment drawn at the cursor.
     */
    private double[] eulerDirectionXData = new double[2];
    private double[] eulerDirectionYData = new double[2];
    // The total number of Euler Solution traces currently in the plotStuff array.
    private int numCurrentEulerSolutionTraces = 0;
    /**
     * Index 0 holds the independent variable name and index 1 the dependent one.
     * eulerDyDxFuncLabelPropertyChange overwrites the entries in place and hands the whole array
     * back to the parser.
     */
    private String[] eulerVariables = {"x", "y"};
    private double[] eulerVariableVals = new double[2];
    /**
     * Length of the drawn Euler direction segment, set on mouse entry from the current x span.
     */
    private double eulerDirectionLength = 0.0;
    private double eulerSlope = 0.0;
    /**
     * False until the first Euler click sets the initial point; later clicks only add steps.
     */
    private boolean eulerSolutionsHaveBeenGraphed = false;
    /**
     * Curves for the solutions drawn on the slope field. slopeSolutionInitialData is kept the same
     * length as slopeSolutionData, and slopeSolutionBackData is resized to match it when switching
     * back to a single equation.
     */
    private PlotStuff2D[] slopeSolutionData = null;
    private PlotStuff2D[] slopeSolutionBackData = null;
    private PlotStuff2D[] slopeSolutionInitialData = null;
    /**
     * Used with numCurrentPlots to compute how many traces the grapher draws on the slope tab.
     */
    private int numCurrentSlopeSolutionPlots = 0;
    private int slopeTracesIncrementCapacity = 0;
    /**
     * 1 when either equation of the system contains t, else 0. Subtracted from both the allData
     * slots and the trace count of system slope solutions.
     */
    private int slopeNonAutonomous = 0;
    /**
     * allData and orderPlots are always passed to grapher.plotData together, after
     * setNumTraces(numCurrentPlots).
     */
    private PlotStuff[] allData = null;
    /**
     * Entries are indices into allData and are drawn in array order. The first numCurrentPlots
     * entries hold the graphs; trace entries follow them starting at index numCurrentPlots. The
     * array must be long enough for both.
     */
    private int[] orderPlots = null;
    private int numPlots = 0;
    /*
     *  numCurrentPlotsTraces carries the number of traces active
     *      i.e., if graphFuncBox and graphGBox are active then numCurrentPlotsTraces = 2
     *  numCurrentPlots carries the number of graphs on the screen.
     */
    private int numCurrentPlotsTraces = 0;
    /**
     * numCurrentPlots + numCurrentPlotsTraces is the count passed to setNumTraces while tracing.
     */
    private int numCurrentPlots = 0;
    private double xCenter = 0.0; // Center of the x domain
    // This is the horizontal cursor position.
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
    // initial guess for root finding
    private double initialGuess = 0.0;
    private double root = 0.0;
    private double xTolAccuracy = 0.0;
    private double fTolAccuracy = 0.0;
    private int maxIter = 0;
    private FindRootFunc solveFunc = null;
    private Newton myRoot = null; // Newton's method root finder, using solveFunc
    /**
     * Tolerance for deciding whether the Taylor center typed in the field differs from
     * seriesTaylorA.
     */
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
    /**
     * True until Taylor data exists. While true, the Taylor buttons take the full rebuild path
     * instead of recomputing only the Taylor trace.
     */
    private boolean isNotSeriesTaylorDataCreated = true;
    private boolean isNotSeriesDataCreated = true;
    /**
     * True until the tab's one-point trace arrays have been created; each flag is cleared once.
     */
    private boolean isNotDerivTraceDataCreated = true;
    private boolean isNotRiemTraceDataCreated = true;
    private boolean isNotIntTraceDataCreated = true;
    // This tells whether the f(x), g(x), and h(x) functions have been graphed.
    private boolean graphHasBeenGraphed = false;
    // This tells whether the derivative functions have been graphed.
    private boolean derivHasBeenGraphed = false;
    // This tells whether the h(x) and Riemann sum functions have been graphed.
    private boolean riemHasBeenGraphed = false;
    // This tells whether the h(x) and Integral functions have been graphed.
    private boolean intHasBeenGraphed = false;
    // This tells whether the f(x) Polynomial functions have been graphed.
    private boolean seriesHasBeenGraphed = false;
    /**
     * While false, the default view on the slope tab only redraws the three graphers without data.
     */
    private boolean slopeHasBeenGraphed = false;
    private boolean seriesTaylorHasBeenGraphed = false; // If the taylor series has been plotted
    // Runge-Kutta-4 solver for the slope field.
    private RungeKutta4 slopeMySolver = null;
    private MultiDerivFunc slopeMyODEFunc = null;
    /**
     * Element 0 names the single equation's function. The system handler also reads element 1 of
     * the system array, so that array needs at least two names.
     */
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
    // The line width:
    private int width = 0;
    /**
     * Capacity of riemRiemXData and riemRiemYData. It is reset to riemN + numPoints whenever those
     * arrays are reallocated.
     */
    private int numRiemPoints = 0;
    private GaussLegendreQuadrature myIntegrator = null;
    private GaussLegendreQuadrature myBackIntegrator = null;
    private Color errorColor = null;
    // This saves the default color of the entire applet.
    private Color backgroundColor = null;
    private Color panelColor = null;
    /**
     * Starting colours, set when the applet is constructed rather than in init(); the colour
     * menu replaces them.
     */
    private Color color0 = new Color(204, 0, 0);
    /**
     * Forward slope solutions use color1 and backward ones use color2, so the two directions can
     * be told apart.
     */
    private Color color1 = Color.BLUE;
    private Color color2 = new Color(0, 102, 51);
    private Thread slopeAnimatorThread = null;
    /**
     * The last FunctionField or DoubleField announced by a solve/eval panel through a focus
     * property event.
     */
    private JTextField focusField = null;
    // This tells whether hitting a key will result in cursor traveling a step;
    private boolean isKeyPressOk = false;
    // This stores the horizontal pixel value.
    private double doubleHorizPixelVal = 0.0;
    /**
     * A TaylorApprox object for calculating approximations
     */
    private TaylorApprox myTaylor = null;
    /**
     * Stores old series function input
     */
    private String oldSeriesFuncInput = "";
    // This tells whether the applet has been initialized.
    private boolean isAppletInitialized = false;
    /**
     * Panel identifiers: each panel's tab index in tabPanel, from 0 to 6.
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
    // Tab panel coordinates;
    private int tabPanelX = 0;
    private int tabPanelY = 0;
    private int tabPanelWidth = 0;
    private int tabPanelHeight = 0;
    // This stores the height of the zoom panel.
    private int zoomPanelHeight = 0;
    /**
     * When true, a click on the grapher sets the zoom centre instead of acting on the current tab.
     */
    private boolean placeCursorValue = false;
    /**
     * Each flag is true only for a function whose box is ticked and whose field has no error. The
     * graph tab resets and sets these on entry, and they are cleared on exit.
     */
    private boolean isOkToTraceGraphFunc = false;
    private boolean isOkToTraceGraphG = false;
    private boolean isOkToTraceGraphH = false;
    private boolean isOkToTraceDerivFunc = false;
    private boolean isOkToTraceDerivFuncDot = false;
    private boolean isOkToTraceDerivFuncDotDot = false;
    /**
     * Each of these four flags is true only for the duration of one clearLabels() call made on
     * behalf of its panel, and false at every other time.
     */
    private boolean fromGraphFuncSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromGraphGSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromGraphHSolveEvalPanelPropertyChangeEvent = false;
    /**
     * Same role as the graph flags, for the three derivative panels.
     */
    private boolean fromDerivFuncSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromDerivFuncDotSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromDerivFuncDotDotSolveEvalPanelPropertyChangeEvent = false;
    /**
     * This single parser is reused for every derivative computation, so each use must reload its
     * input and parse again first.
     */
    private FunctionParser derivParser = new FunctionParser();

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
    private DoubleField riemAField; // input field for a value
    private JLabel riemALabel;
    private NumberLabel riemAreaLabel;
    private DoubleField riemBField; // input field for b value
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
    private IntField riemNField; // input field for N value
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
    private PlotStuff2D slopeXTData; // Solution data plotted in slopeXTGrapher
    private DataGrapher2D slopeXTGrapher;
    private PlotStuff2D slopeYTData; // Solution data plotted in slopeYTGrapher
    private DataGrapher2D slopeYTGrapher;
    /**
     * Tabbed pane holding the panels.
     */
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
    /**
     * Hidden while any graphed function on the graph or derivative tab has its solve box checked.
     */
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

    /*
     * Swing applet that builds a fixed-size calculus workbench. A shared grapher sits on the left, and
     * a tab pane holds Graph, Deriv, Riem, Int, Seq/Series, Slope and Euler controls on the right. All
     * children are placed with absolute bounds.
     */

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
            // and controls). Together they fit within the 892-pixel width of calcTool2Panel.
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
                    // The default selection is set before the item listener is attached below,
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
                    // events: DESELECTED on the old button and SELECTED on the new one. Neither
                    // handler checks e.getStateChange(), so the work runs twice, on the same state.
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

    /*
     * Applet whose handlers keep the sliders, text fields and cached plot arrays in step. They rebuild
     * and redraw only once the matching section has been graphed.
     */

    // End of variables declaration//GEN-END:variables


    private void zoomPanelPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_zoomPanelPropertyChange

        // A zoom-slider move changes only the view, so the existing traces are redrawn without
        // being rebuilt. Any other property change is taken as a focus change inside the zoom
        // panel.
        if(evt.getPropertyName().equals("zoomSliderHasMoved")) {
            grapher.plotData();
        }
        else {
            focusField = zoomPanel.getFocusField();
        }

    }//GEN-LAST:event_zoomPanelPropertyChange

    private void graphPanelFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_graphPanelFocusGained

        // The cast requires the source to be a FunctionField.
        focusField = (FunctionField) evt.getSource();

    }//GEN-LAST:event_graphPanelFocusGained

    private void riemRectanglesButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_riemRectanglesButtonItemStateChanged

        // Rectangles and trapezoids share one handler, so both buttons react the same way to a
        // state change.
        riemRectTrapButtonsItemStateChanged();

    }//GEN-LAST:event_riemRectanglesButtonItemStateChanged

    private void riemTrapsButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_riemTrapsButtonItemStateChanged

        riemRectTrapButtonsItemStateChanged();

    }//GEN-LAST:event_riemTrapsButtonItemStateChanged

    private void riemLeftButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemLeftButtonMouseClicked

        // The slider is moved first, so it agrees with riemDeltaInterval when later handlers read
        // it back. Nothing is rebuilt until the Riemann section has been graphed once.
        riemSlider.setDoubleVal(0.0);
        riemDeltaInterval = 0;

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemLeftButtonMouseClicked

    private void riemMidButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemMidButtonMouseClicked

        riemSlider.setDoubleVal(.5);
        riemDeltaInterval = .5;

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemMidButtonMouseClicked

    private void riemRightButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemRightButtonMouseClicked

        riemSlider.setDoubleVal(1.0);
        riemDeltaInterval = 1;

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemRightButtonMouseClicked

    private void riemNPlusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemNPlusButtonMouseClicked

        clearLabels();

        if(!riemNField.hasError(riemErrorLabel)) {

            if(riemHasBeenGraphed) {

                riemDeltaInterval = riemSlider.getDoubleVal();
                riemN = riemNField.getIntVal();

                // There is room for one more subinterval, so the count grows in place. Otherwise
                // the arrays are enlarged first.
                if(riemN < (numRiemPoints - 1)) riemN++;

                else {

                    // The new capacity leaves riemN + numPoints slots. For example, riemN 10 with
                    // numPoints 200 gives 210.
                    numRiemPoints = riemN + numPoints;

                    riemRiemXData = new double[numRiemPoints];
                    riemRiemYData = new double[numRiemPoints];

                    // riemRiemData has to be pointed at the new arrays, or it would keep drawing
                    // from the old, smaller ones.
                    riemRiemData.setDataX(riemRiemXData);
                    riemRiemData.setDataY(riemRiemYData);

                    riemN++;
                }

                // Only the Riemann arrays changed, so the no-argument redraw is used and the trace
                // count and order stay as they are.
                createRiemData();
                grapher.plotData();

                riemNField.setText("" + riemN);
            }

            else {
                // Before the first graph, this branch draws everything with the current riemN and
                // leaves the count unchanged. The else branch first makes room and increments.
                if(riemN < (numRiemPoints - 1)) {
                    clearLabels();
                    if((isFunctionInfoGood())&&(isInputStuffGood())) {
                        createFuncData();
                        grapher.setNumTraces(numCurrentPlots);
                        grapher.plotData(orderPlots, allData);
                        riemHasBeenGraphed = true;
                    }
                }

                else {
                    // Same enlargement as in the graphed case, but the full function data is built
                    // afterward instead of only the Riemann data.
                    numRiemPoints = riemN + numPoints;

                    riemRiemXData = new double[numRiemPoints];
                    riemRiemYData = new double[numRiemPoints];

                    riemRiemData.setDataX(riemRiemXData);
                    riemRiemData.setDataY(riemRiemYData);

                    riemN++;
                    clearLabels();
                    if((isFunctionInfoGood())&&(isInputStuffGood())) {
                        createFuncData();
                        grapher.setNumTraces(numCurrentPlots);
                        grapher.plotData(orderPlots, allData);
                        riemHasBeenGraphed = true;
                    }

                    riemNField.setText("" + riemN);
                }
            }
        }

    }//GEN-LAST:event_riemNPlusButtonMouseClicked

    private void riemNMinusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemNMinusButtonMouseClicked

        clearLabels();

        if(!riemNField.hasError(riemErrorLabel)) {

            if(riemHasBeenGraphed) {

                riemN = riemNField.getIntVal();

                // When the count exceeds the capacity, it is decremented and the arrays are
                // resized to riemN + numPoints. Otherwise it drops by one down to a floor of 1, so
                // 1 stays 1.
                if(riemN > numRiemPoints) {
                    riemN--;

                    numRiemPoints = riemN + numPoints;

                    riemRiemXData = new double[numRiemPoints];
                    riemRiemYData = new double[numRiemPoints];

                    riemRiemData.setDataX(riemRiemXData);
                    riemRiemData.setDataY(riemRiemYData);
                }

                else if(riemN > 1) riemN--;

                else riemN = 1;

                // The sample position is taken from the slider, so a value set by the left, mid or
                // right buttons carries over.
                riemDeltaInterval = riemSlider.getDoubleVal();

                createRiemData();
                grapher.plotData();

                riemNField.setText("" + riemN);
            }

            else {
                clearLabels();
                if((isFunctionInfoGood())&&(isInputStuffGood())) {
                    createFuncData();
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                    riemHasBeenGraphed = true;
                    riemNField.setText("" + riemN);
                }
            }
        }

    }//GEN-LAST:event_riemNMinusButtonMouseClicked

    private void riemFuncFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemFuncFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemFuncFieldFocusGained

    private void riemAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemAFieldFocusGained

    private void riemBFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemBFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemBFieldFocusGained

    private void riemNFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemNFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemNFieldFocusGained

    private void riemSliderMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemSliderMouseDragged

        riemDeltaInterval = riemSlider.getDoubleVal(evt);

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemSliderMouseDragged

    private void riemSliderKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_riemSliderKeyPressed

        riemDeltaInterval = riemSlider.getDoubleVal(evt);

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemSliderKeyPressed

    private void riemSliderMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemSliderMouseEntered

        // Focus is requested on hover so that arrow keys reach riemSliderKeyPressed.
        // componentIsFocused records whether the request was accepted.
        componentIsFocused = riemSlider.requestFocusInWindow();

    }//GEN-LAST:event_riemSliderMouseEntered

    private void riemSliderMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemSliderMouseExited

        // Cleared on exit, so the flag is true only while the pointer is over a slider that took
        // focus.
        componentIsFocused = false;

    }//GEN-LAST:event_riemSliderMouseExited

    private void intSpecifyGDomainBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_intSpecifyGDomainBoxItemStateChanged

        // When checked, the user's own [a, b] controls for G are shown and the read-only interval
        // label is hidden.
        if(intSpecifyGDomainBox.isSelected()) {
            intASlider.setVisible(true);
            intAField.setVisible(true);
            intBField.setVisible(true);
            intCommaLabel.setVisible(true);
            intRightBracketLabel.setVisible(true);
            intLeftBracketLabel.setVisible(true);
            intAMinLabel.setVisible(true);
            intAMaxLabel.setVisible(true);
            intABLabel.setVisible(false);

            // Redraws only if the integral section was already graphed and all inputs are valid.
            if((intHasBeenGraphed)&&(isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
            }
        }

        else {

            intASlider.setVisible(false);
            intAField.setVisible(false);
            intBField.setVisible(false);
            intCommaLabel.setVisible(false);
            intRightBracketLabel.setVisible(false);
            intLeftBracketLabel.setVisible(false);
            intAMinLabel.setVisible(false);
            intAMaxLabel.setVisible(false);
            intABLabel.setVisible(true);

            // When unchecked, G uses the plot window, so only the x-range inputs need to be valid.
            if((intHasBeenGraphed)&&(isXYInputStuffGood())) {
                // The integration limits follow the window's x limits, taken from domainRange[0]
                // and [1].
                intA = domainRange[0];
                intB = domainRange[1];

                // The label shows the x-range text exactly as typed, not the parsed numbers.
                intABLabel.setClosedInterval(xMinField.getText(), xMaxField.getText());
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
            }
        }

    }//GEN-LAST:event_intSpecifyGDomainBoxItemStateChanged

    private void intFuncFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intFuncFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intFuncFieldFocusGained

    private void intHFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intHFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intHFieldFocusGained

    private void intAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intAFieldFocusGained

    private void intBFieldFocusGained(java.awt.event.FocusEvent evt){//GEN-FIRST:event_intBFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intBFieldFocusGained

    private void intCFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intCFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intCFieldFocusGained

    private void intASliderMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intASliderMouseDragged

        if(intHasBeenGraphed) {

            // The field is updated along with intA, so typing and dragging show the same lower
            // limit.
            intA = intASlider.getDoubleVal(evt);
            intAField.setDoubleText(intA);

            // Only G depends on the lower limit, so the other traces are not rebuilt. The trace
            // list is still passed again in full.
            createIntGData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intASliderMouseDragged

    private void intASliderKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_intASliderKeyPressed

        if(intHasBeenGraphed) {

            intA = intASlider.getDoubleVal(evt);
            intAField.setDoubleText(intA);

            createIntGData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intASliderKeyPressed

    private void intASliderMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intASliderMouseEntered

        componentIsFocused = intASlider.requestFocusInWindow();

    }//GEN-LAST:event_intASliderMouseEntered

    private void intASliderMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intASliderMouseExited

        componentIsFocused = false;

    }//GEN-LAST:event_intASliderMouseExited

    private void intCSliderMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intCSliderMouseDragged

        // The drag handler also requires the G checkbox to be selected.
        if((intHasBeenGraphed)&&(intGBox.isSelected())) {

            intC = intCSlider.getDoubleVal(evt);
            intCField.setDoubleText(intC);

            // The shifted curve is recomputed from the unshifted intGYData each time, so moves
            // never add up. For example, a base of 2.0 with C set to 1 and then 3 gives 3.0 and
            // then 5.0, not 6.0. Both arrays must hold at least numPoints entries.
            for(int i = 0; i <= (numPoints - 1); i++) intGYPlusCData[i] = intGYData[i] + intC;

            // The second G trace is shifted only when the domain checkbox is off.
            if(!intSpecifyGDomainBox.isSelected()) {
                for(int i = 0; i <= (numPoints - 1); i++) intGBackYPlusCData[i] = intGBackYData[i] + intC;
            }

            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intCSliderMouseDragged

    private void intCSliderKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_intCSliderKeyPressed

        if((intHasBeenGraphed)&&(intGBox.isSelected())) {

            intC = intCSlider.getDoubleVal(evt);
            intCField.setDoubleText(intC);

            for(int i = 0; i <= (numPoints - 1); i++) intGYPlusCData[i] = intGYData[i] + intC;

            if(!intSpecifyGDomainBox.isSelected()) {
                for(int i = 0; i <= (numPoints - 1); i++) intGBackYPlusCData[i] = intGBackYData[i] + intC;
            }

            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intCSliderKeyPressed

    private void intCSliderMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intCSliderMouseEntered

        componentIsFocused = intCSlider.requestFocusInWindow();

    }//GEN-LAST:event_intCSliderMouseEntered

    private void intCSliderMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intCSliderMouseExited

        componentIsFocused = false;

    }//GEN-LAST:event_intCSliderMouseExited

    private void seriesTaylorBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesTaylorBoxItemStateChanged

        if(seriesTaylorBox.isSelected()) {
            seriesTaylorALabel.setVisible(true);
            seriesTaylorAField.setVisible(true);

            seriesTaylorNLabel.setVisible(true);
            seriesTaylorNField.setVisible(true);
            seriesTaylorNPlusButton.setVisible(true);
            seriesTaylorNMinusButton.setVisible(true);

            seriesNumericalDerivsBox.setVisible(true);
        }

        else {
            seriesTaylorALabel.setVisible(false);
            seriesTaylorAField.setVisible(false);

            seriesTaylorNLabel.setVisible(false);
            seriesTaylorNField.setVisible(false);
            seriesTaylorNPlusButton.setVisible(false);
            seriesTaylorNMinusButton.setVisible(false);

            seriesNumericalDerivsBox.setVisible(false);
        }

    }//GEN-LAST:event_seriesTaylorBoxItemStateChanged

    private void seriesNumericalDerivsBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesNumericalDerivsBoxItemStateChanged

        if(seriesNumericalDerivsBox.isSelected()) myTaylor.setUseNumericalDerivs(true);
        else myTaylor.setUseNumericalDerivs(false);
        // Switching the derivative mode resets the calculated degree to -1, so coefficients found
        // under the other mode are not treated as current.
        myTaylor.setDegreeCalculated(-1);

        // This block runs only once Taylor data exists and has been graphed. If the
        // inputs are valid, everything is rebuilt. If only the function is valid, just the Taylor
        // coefficients and trace are recomputed.
        if((!isNotSeriesTaylorDataCreated)&&(seriesTaylorHasBeenGraphed)) {
            if((isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                seriesHasBeenGraphed = true;
                seriesTaylorHasBeenGraphed = true;
            }
            else if(isFunctionInfoGood()) {
                myTaylor.findCoeffs();
                createSeriesTaylorData();
                grapher.plotData();
            }
        }

    }//GEN-LAST:event_seriesNumericalDerivsBoxItemStateChanged

    private void seriesTaylorNMinusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesTaylorNMinusButtonMouseClicked

        clearLabels();

        // Fast path: Taylor data already exists and is shown, so only the coefficients and the
        // Taylor trace are recomputed.
        if((!isNotSeriesTaylorDataCreated)&&(seriesTaylorHasBeenGraphed)) {

            if(!seriesTaylorAField.hasError(seriesErrorLabel)) {
                // setA is called only when the typed center differs from the stored one by more
                // than machineEpsilon. This avoids resetting it for round-off-sized differences.
                if((Math.abs(seriesTaylorA - seriesTaylorAField.getDoubleVal())) > machineEpsilon) {
                    seriesTaylorA = seriesTaylorAField.getDoubleVal();
                    myTaylor.setA(seriesTaylorA);
                }

                if(!seriesTaylorNField.hasError(seriesErrorLabel)) {
                    seriesTaylorN = seriesTaylorNField.getIntVal();

                    // The degree never drops below 0, so 0 stays 0.
                    if(seriesTaylorN > 0) seriesTaylorN = seriesTaylorN - 1;

                    // The field is given both its text and its int value, so either read returns
                    // the new degree.
                    seriesTaylorNField.setText("" + seriesTaylorN);
                    seriesTaylorNField.setIntVal(seriesTaylorN);

                    myTaylor.setDegree(seriesTaylorN);

                    myTaylor.findCoeffs();
                    createSeriesTaylorData();
                    grapher.plotData();
                }
            }
        }
        else if(((isFunctionInfoGood())&&(isInputStuffGood()))||(!seriesTaylorHasBeenGraphed)) {

            // This path decrements the stored seriesTaylorN, not the field's value, before the
            // full rebuild.
            if(seriesTaylorN > 0) seriesTaylorN = seriesTaylorN - 1;

            seriesTaylorNField.setText("" + seriesTaylorN);

            createFuncData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
            seriesHasBeenGraphed = true;
            seriesTaylorHasBeenGraphed = true;
        }

    }//GEN-LAST:event_seriesTaylorNMinusButtonMouseClicked

    private void seriesTaylorNPlusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesTaylorNPlusButtonMouseClicked

        clearLabels();

        if((!isNotSeriesTaylorDataCreated)&&(seriesTaylorHasBeenGraphed)) {

            if(!seriesTaylorAField.hasError(seriesErrorLabel)) {

                if((Math.abs(seriesTaylorA - seriesTaylorAField.getDoubleVal())) > machineEpsilon) {
                    seriesTaylorA = seriesTaylorAField.getDoubleVal();
                    myTaylor.setA(seriesTaylorA);
                }

                if(!seriesTaylorNField.hasError(seriesErrorLabel)) {
                    seriesTaylorN = seriesTaylorNField.getIntVal();

                    // No upper bound is applied to the Taylor degree here.
                    seriesTaylorN = seriesTaylorN + 1;

                    seriesTaylorNField.setText("" + seriesTaylorN);
                    seriesTaylorNField.setIntVal(seriesTaylorN);

                    myTaylor.setDegree(seriesTaylorN);

                    myTaylor.findCoeffs();
                    createSeriesTaylorData();
                    grapher.plotData();
                }
            }
        }

        else if(((isFunctionInfoGood())&&(isInputStuffGood()))||(!seriesTaylorHasBeenGraphed)) {

            seriesTaylorN = seriesTaylorN + 1;
            seriesTaylorNField.setText("" + seriesTaylorN);
            seriesTaylorNField.setIntVal(seriesTaylorN);

            createFuncData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
            seriesHasBeenGraphed = true;
            seriesTaylorHasBeenGraphed = true;
        }

    }//GEN-LAST:event_seriesTaylorNPlusButtonMouseClicked

    private void seriesNMinusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesNMinusButtonMouseClicked

        // Decrements only while the field's value is at least 1.
        if((!seriesNField.hasError(seriesErrorLabel))&&(seriesNField.getIntVal() >= 1)) {

            if(!isNotSeriesDataCreated) {
                seriesN = seriesNField.getIntVal();
                seriesN = seriesN - 1;

                seriesNField.setText("" + seriesN);

                createSeriesData();
                grapher.plotData();
            }

            else if((isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                seriesHasBeenGraphed = true;
            }
        }

    }//GEN-LAST:event_seriesNMinusButtonMouseClicked

    private void seriesNPlusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesNPlusButtonMouseClicked

        clearLabels();

        if(!seriesNField.hasError(seriesErrorLabel)) {

            if(!isNotSeriesDataCreated) {
                seriesN = seriesNField.getIntVal();
                seriesN = seriesN + 1;

                seriesNField.setText("" + seriesN);

                createSeriesData();
                grapher.plotData();

                seriesNField.setText("" + seriesN);
            }

            else if((isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                seriesHasBeenGraphed = true;
            }
        }

    }//GEN-LAST:event_seriesNPlusButtonMouseClicked

    private void seriesPowerSeriesBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesPowerSeriesBoxItemStateChanged

        if(seriesPowerSeriesBox.isSelected()) {
            if(seriesFunctionSeriesBox.isSelected()) {
                // The two series types are exclusive. Calling setSelected(false) also fires the
                // other box's item handler, which hides its fields as well.
                seriesFunctionSeriesBox.setSelected(false);
                seriesAkLabel.setVisible(false);
                seriesAkField.setVisible(false);
            }

            seriesPowerALabel.setVisible(true);
            seriesPowerAField.setVisible(true);

            seriesCkLabel.setVisible(true);
            seriesCkField.setVisible(true);
        }
        else {
            seriesPowerALabel.setVisible(false);
            seriesPowerAField.setVisible(false);

            seriesCkLabel.setVisible(false);
            seriesCkField.setVisible(false);
        }

    }//GEN-LAST:event_seriesPowerSeriesBoxItemStateChanged

    private void seriesFunctionSeriesBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesFunctionSeriesBoxItemStateChanged

        if(seriesFunctionSeriesBox.isSelected()) {
            if(seriesPowerSeriesBox.isSelected()) {
                // Clears the power-series option and its inputs, keeping the two series types
                // exclusive.
                seriesPowerSeriesBox.setSelected(false);
                seriesCkLabel.setVisible(false);
                seriesCkField.setVisible(false);
                seriesPowerALabel.setVisible(false);
                seriesPowerAField.setVisible(false);
            }

            seriesAkLabel.setVisible(true);
            seriesAkField.setVisible(true);
        }
        else {
            seriesAkLabel.setVisible(false);
            seriesAkField.setVisible(false);
        }

    }//GEN-LAST:event_seriesFunctionSeriesBoxItemStateChanged

    private void seriesTaylorAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesTaylorAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesTaylorAFieldFocusGained

    private void seriesTaylorNFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesTaylorNFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesTaylorNFieldFocusGained

    private void seriesPowerAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesPowerAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesPowerAFieldFocusGained

    private void seriesInitialKFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesInitialKFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesInitialKFieldFocusGained

    private void seriesNFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesNFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesNFieldFocusGained

    private void seriesFuncFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesFuncFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesFuncFieldFocusGained

    private void seriesAkFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesAkFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesAkFieldFocusGained

    private void seriesCkFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesCkFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesCkFieldFocusGained

    /*
     * Applet whose shown handlers drive the slope-field tab and the clear button. Each *HasBeenGraphed
     * flag records whether its tab's data arrays and plots exist yet, and later steps read those
     * arrays only when the flag is set.
     */
   
   /**
    * Switches the slope tab to a single equation: hides the system-only widgets, shrinks the tab
    * panel, clears all traces and reconfigures the parser for one dependent variable.
    */
   private void slopeSingleDEButtonItemStateChanged(ItemEvent evt) 
   {
      PlotStuff2D[] tempSlopeSolutionBackData = null;
      int length = 0;
          
   // unselect/select slopeSingleDEButton
   
      if (slopeSingleDEButton.isSelected()) {
   
      // clear slopeSingleDEField.text, change function and variable names on slopeSingleDEFuncLabel
         slopeSingleDEField.setText("");
         // Fails if slopeSingleDEVariables has not been filled in before the button is first
         // selected.
         slopeSingleDEFuncLabel.setVariableName(slopeSingleDEIndepVariable);
         slopeSingleDEFuncLabel.setFunctionName(slopeSingleDEVariables[0]);
      
      // change visibility of objects on slope solution sub-panel
         slopeSystemDEFuncLabel.setVisible(false);
         slopeSystemDEField.setVisible(false);
         slopeXTGrapher.setVisible(false);
         slopeYTGrapher.setVisible(false);
         slopeTMinField.setVisible(false);
         slopeTMaxField.setVisible(false);
         slopeTLabel.setVisible(false);
      
      // clear error label
         slopeErrorLabel.setText("");
      
      // adjust tab panel and navigation panel
         tabPanel.setBounds(tabPanelX,tabPanelY, tabPanelWidth, tabPanelHeight);
         // The button panel is placed directly under the tab panel at tabPanelY + tabPanelHeight.
         // System mode adds zoomPanelHeight to both.
         graphButtonPanel.setBounds(graphButtonPanel.getX(),tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
         
      // re-set numCurrentSlopeSolutionPlots to 0
         numCurrentSlopeSolutionPlots = 0;
      
         // Drops every trace and redraws, so curves from the other mode do not stay on screen.
         grapher.setNumTraces(0);
         grapher.plotData();
                        
        // adjust size of slopeSolutionBackData
        if (slopeHasBeenGraphed) 
        {
          // The solution arrays are read only after a graph has been drawn. Before that they may
          // still be null.
          length = slopeSolutionBackData.length;
          
          if (length != slopeSolutionData.length) 
          {
            // Old entries are copied aside first, because the next step replaces the array.
            tempSlopeSolutionBackData = new PlotStuff2D[length];
            
            for (int i = 0; i <= length -1; i++) 
            {
              tempSlopeSolutionBackData[i] = slopeSolutionBackData[i];   
            }  
            
            slopeSolutionBackData = new PlotStuff2D[slopeSolutionData.length];   
              
            // Copies the smaller of the two lengths. With 6 old entries and 4 new slots, 4 are
            // copied. With 2 old entries and 4 slots, 2 are copied and 2 are created below.
            if (length > slopeSolutionData.length) 
            {
              length = slopeSolutionData.length;
            }
            
            for (int i = 0; i <= length-1; i++) 
            {
              slopeSolutionBackData[i] = tempSlopeSolutionBackData[i];
            }      
            
            // Fills the remaining slots with green curves of size 0 and style 0, each holding
            // numPoints points.
            for (int i = length; i <= slopeSolutionData.length-1; i++) 
            {
              slopeSolutionBackData[i] = new PlotStuff2D();
                  
              slopeSolutionBackData[i].setPlotColor(new Color(0,128,0));
              slopeSolutionBackData[i].setPlotSize(0);
              slopeSolutionBackData[i].setNumPoints(numPoints);
              slopeSolutionBackData[i].setPlotStyle(0);
            }        
          }                            
        }
      
      // configure parser for the selected options
         slopeSingleDEField.parser.setDimension(1);
         // One dependent variable in this mode. The system handler sets the same parser to
         // dimension 2.
         slopeSingleDEField.parser.setVariable(slopeSingleDEIndepVariable);
         slopeSingleDEField.parser.setVariables(slopeSingleDEVariables);
      }
   
   }
   
   /**
    * Switches the slope tab to a system of two equations: shows the second field and the x(t),
    * y(t) graphers, grows the tab panel and resizes the solution arrays.
    */
   private void slopeSystemDEButtonItemStateChanged(ItemEvent evt) 
   {
      int length = 0;
      PlotStuff2D[] tempSlopeSolutionData = null, tempSlopeSolutionInitialData = null;

      // unselect/select slopeSystemButton
      if (slopeSystemDEButton.isSelected()) 
      {
      
      // clear slopeSingleDEField.text, slopeSystemDEField.text, change function and variable names on labels
         slopeSingleDEField.setText("");
         slopeSystemDEField.setText("");
         // The first field now edits the first system variable and the second field edits the
         // second, both in terms of slopeSystemIndepVariable.
         slopeSingleDEFuncLabel.setFunctionName(slopeSystemDEVariables[0]);
         slopeSingleDEFuncLabel.setVariableName(slopeSystemIndepVariable);
         slopeSystemDEFuncLabel.setFunctionName(slopeSystemDEVariables[1]);
         slopeSystemDEFuncLabel.setVariableName(slopeSystemIndepVariable);
      
      // change visibility of objects on slope solution sub-panel
         slopeSystemDEFuncLabel.setVisible(true);
         slopeSystemDEField.setVisible(true);
         slopeXTGrapher.setVisible(true);
         slopeYTGrapher.setVisible(true);
         slopeTMinField.setVisible(true);
         slopeTMaxField.setVisible(true);
         slopeTLabel.setVisible(true);
      
      // clear error label
         slopeErrorLabel.setText("");
      
      // adjust tab panel and navigation panel
         tabPanel.setBounds(tabPanelX,tabPanelY, tabPanelWidth, tabPanelHeight + zoomPanelHeight );
         // The tab panel grows by zoomPanelHeight and the button panel moves down by the same
         // amount.
         graphButtonPanel.setBounds(graphButtonPanel.getX(),tabPanelY + tabPanelHeight + zoomPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
      
      // adjust the bounds on slopeXTGrapher and YTGrapher
         slopeXTGrapher.setBounds(5,102,395,145);
         // The x(t) grapher spans y 102 to 247 and the y(t) grapher starts at 252, leaving a
         // 5-pixel gap. Both are 395 wide.
         slopeYTGrapher.setBounds(5,252,395,145);
                           
      // re-set numCurrentSlopeSolutionPlots to 0
         numCurrentSlopeSolutionPlots = 0;
      
         // Traces are cleared on all three graphers before redrawing, so no grapher keeps curves
         // from single mode.
         grapher.setNumTraces(0);
         slopeXTGrapher.setNumTraces(0);
         slopeYTGrapher.setNumTraces(0);
      
         grapher.plotData();
         slopeXTGrapher.plotData();
         slopeYTGrapher.plotData();
                                                        
         // adjust the size of plots in slopeSolutionData
         if (slopeHasBeenGraphed) 
         {
            length = slopeSolutionData.length;
             
            // The target length is numPlots/2-1. For example, numPlots = 10 gives 4 slots.
            if (length != numPlots/2-1) 
            {
               tempSlopeSolutionData = new PlotStuff2D[length];
               tempSlopeSolutionInitialData = new PlotStuff2D[length];
            
               for (int i = 0; i <= length-1; i++) 
               {
                  tempSlopeSolutionData[i] = slopeSolutionData[i];
                  tempSlopeSolutionInitialData[i] = slopeSolutionInitialData[i];
               }
            
               slopeSolutionData = new PlotStuff2D[numPlots/2-1];
               slopeSolutionInitialData = new PlotStuff2D[numPlots/2-1];
            
               if (length > numPlots/2-1)
                  length = numPlots/2-1;
            
               for (int i = 0; i <=length-1; i++) 
               {
                  slopeSolutionData[i] = tempSlopeSolutionData[i];
                  slopeSolutionInitialData[i] = tempSlopeSolutionInitialData[i];            
               }
               
               // New slots run up to index numPlots/2-2, the last index of the new arrays. Each
               // new slot gets a curve of numPoints points and a one-point initial marker drawn at
               // size width+2 with style 1.
               for (int i= length; i <= numPlots/2-2; i++) 
               {
                  slopeSolutionData[i] = new PlotStuff2D();
                  slopeSolutionData[i].setNumPoints(numPoints);
                  slopeSolutionData[i].setPlotColor(color1);
                  slopeSolutionData[i].setPlotSize(0);
                  slopeSolutionData[i].setPlotStyle(0);
                
                  slopeSolutionInitialData[i] = new PlotStuff2D();
                  slopeSolutionInitialData[i].setPlotColor(color1);
                  slopeSolutionInitialData[i].setPlotSize(width+2);
                  slopeSolutionInitialData[i].setNumPoints(1);
                  slopeSolutionInitialData[i].setPlotStyle(1);               
               
               }               
            }                        
         }      
            
      // configure parsers for the selected options
         slopeSingleDEField.parser.setDimension(2);
         // Both fields share the same independent variable and the same pair of dependent
         // variables.
         slopeSingleDEField.parser.setVariable(slopeSystemIndepVariable);
         slopeSingleDEField.parser.setVariables(slopeSystemDEVariables);         
         slopeSystemDEField.parser.setVariable(slopeSystemIndepVariable);
         slopeSystemDEField.parser.setVariables(slopeSystemDEVariables);
         
         // After this switch the solve button does nothing until the slope field is graphed again.
         // The single-equation handler leaves this flag as it was.
         slopeHasBeenGraphed = false;
      }
   }
   
   /**
    * Initial-condition inputs and the solve button are shown only while the box is checked.
    */
   private void slopeSpecifyInitialConditionsBoxItemStateChanged(ItemEvent evt) 
   {
      
   // select/unselect slopeSpecifyInitialConditionsBox
      if (slopeSpecifyInitialConditionsBox.isSelected()) 
      {
         slopeInitialXLabel.setVisible(true);
         slopeInitialXField.setVisible(true);
         slopeInitialYLabel.setVisible(true);
         slopeInitialYField.setVisible(true);
         slopeSolveButton.setVisible(true);
      }
      else
      {
         slopeInitialXLabel.setVisible(false);
         slopeInitialXField.setVisible(false);
         slopeInitialYLabel.setVisible(false);
         slopeInitialYField.setVisible(false);
         slopeSolveButton.setVisible(false);
      }
   }
   
   /**
    * Draws a solution through the entered initial point. It works only once a slope field exists
    * and the current inputs pass isInputStuffGood.
    */
   private void slopeSolveButtonMouseClicked(MouseEvent evt) 
   {
      boolean slopeInitialValsHasError = false;
      
      // Old messages are cleared first, because the validation below writes to slopeErrorLabel.
      clearLabels();
      
      // ensure slope field has been graphed
      if (slopeHasBeenGraphed && isInputStuffGood()) 
      {
         // tempInitialY has two slots so it can hold both starting values in system mode. Single
         // mode uses only index 0.
         double[] tempInitialX = new double[1];
         double[] tempInitialY = new double[2];
                  
         if (slopeSingleDEButton.isSelected()) 
         {
         // check initialX for error - if good, store it in temporary variable
            if (!slopeInitialXField.hasError(slopeErrorLabel)) 
            {
               tempInitialX[0] = slopeInitialXField.getDoubleVal();   
            }
         
            else
               slopeInitialValsHasError = true;
            
         // check initialY for error - if good, store it in temporary variable
            if (!slopeInitialYField.hasError(slopeErrorLabel)) 
            {
               tempInitialY[0] = slopeInitialYField.getDoubleVal();   
            }
            else
               slopeInitialValsHasError = true;
                        
         // if both initial x, y are good, call createSlopeSolutions and pass it the temporary values
            if (!slopeInitialValsHasError) 
            {
               // Both fields are validated before deciding, so each one gets checked. Solutions
               // are created only when neither failed. The same one-element array is passed as the
               // first and third arguments.
               createSlopeSolutions(tempInitialX,tempInitialY,tempInitialX);
            }
         }
         else
         {
            // check slopeInitialXField for error - if good, store it in temporary variable
            if (!slopeInitialXField.hasError(slopeErrorLabel)) 
            {
               // In system mode the two fields hold the starting values of the two dependent
               // variables, stored in tempInitialY[0] and tempInitialY[1].
               tempInitialY[0] = slopeInitialXField.getDoubleVal();   
            }
         
            else
               slopeInitialValsHasError = true;
            
            // check slopeInitialYField for error - if good, store it in temporary variable
            if (!slopeInitialYField.hasError(slopeErrorLabel)) 
            {
               tempInitialY[1] = slopeInitialYField.getDoubleVal();   
            }
            else
               slopeInitialValsHasError = true;
               
            if (!slopeInitialValsHasError) 
            {
               tempInitialX[0] = tempInitialY[1];
               createSlopeSolutions(tempInitialX,tempInitialY,tempInitialX);
            }
               
         }
      }
   }
      
   // store slopeInitialXField as focusField
   private void slopeInitialXFieldFocusGained(FocusEvent evt) 
   {
      // The cast throws ClassCastException if this handler is attached to anything other than a
      // DoubleField.
      focusField = (DoubleField)evt.getSource(); 
   }
   
   // store slopeInitialYField as focusField
   private void slopeInitialYFieldFocusGained(FocusEvent evt) 
   {
      focusField = (DoubleField)evt.getSource(); 
   }
   
   // store slopeTMinField as focusField
   private void slopeTMinFieldFocusGained(FocusEvent evt) 
   {
      focusField = (DoubleField)evt.getSource(); 
   }
      
   // store slopeTMaxField as focusField
   private void slopeTMaxFieldFocusGained(FocusEvent evt) 
   {
      focusField = (DoubleField)evt.getSource(); 
   }   
   
   // store slopeSingleDEField as focusField
   private void slopeSingleDEFieldFocusGained(FocusEvent evt) 
   {
      focusField = (FunctionField)evt.getSource(); 
   }
   
   // store slopeSystemDEField as focusField
   private void slopeSystemDEFieldFocusGained(FocusEvent evt) 
   {
      focusField = (FunctionField)evt.getSource(); 
   } 


   /**
    * Resets only the tab currently selected, then clears and redraws the main grapher for every
    * tab.
    */
   private void clearButtonMouseClicked(MouseEvent evt) 
   {
      clearLabels();
      setDefaultDomain();  
      zoomPanel.clearAll();
   
      // Tab indices: 0 graph, 1 deriv, 2 riem, 3 int, 4 series, 5 slope, 6 euler.
      switch(tabPanel.getSelectedIndex())
      {
         case GRAPH_PANEL:  // graph tab
            graphHasBeenGraphed = false;
            graphFuncBox.setSelected(true);
            graphFuncSolveEvalPanel.clearAllButtonClicked();
            graphGBox.setSelected(true);
            graphGSolveEvalPanel.clearAllButtonClicked();
            graphHBox.setSelected(true);
            graphHSolveEvalPanel.clearAllButtonClicked();
            graphTraceBox.setSelected(false);
            grapher.setNumTraces(0);
            grapher.plotData();
            
            break;      
         case DERIV_PANEL: // deriv tab   
            // re-set derivHasBeenGraphed to false;
            derivHasBeenGraphed = false;
         
            // UNSELECT AND CLEAR ALL CHECKBOXES AND LINES ON GRAPH
            // deselect derivGraphFuncBox and clear derivFuncSolveEvalPanel
            derivGraphFuncBox.setSelected(false);
            derivFuncSolveEvalPanel.clearAllButtonClicked();
            
            // deselect derivGraphFuncDotBox
            derivGraphFuncDotBox.setSelected(false);
         
            // select derivComputeFuncDotBox
            derivComputeFuncDotBox.setSelected(true);
         
            // clear derivFuncDotSolveEvalPanel and clearAll
            derivFuncDotSolveEvalPanel.clearAllButtonClicked();
            
            // deselect derivGraphFuncDotDotBox and derivComputeFuncDotDotBox
            derivGraphFuncDotDotBox.setSelected(false);
            derivComputeFuncDotDotBox.setSelected(false);
            
            // clear derivFuncDotDotSolveEvalPanel and clearAll 
            derivFuncDotDotSolveEvalPanel.clearAllButtonClicked();
            
            derivTraceBox.setSelected(false);
         
            // re-set numCurrentPlots to 0
            numCurrentPlots = 0;
            numCurrentPlotsTraces = 0;

            // This case does not redraw. The calls after the switch do it.
            grapher.setNumTraces(0);
         
            break;
         case RIEM_PANEL: 

            riemFuncField.setText("");
            riemHasBeenGraphed = false;
            // Restores the default text a = 0.0, b = 3.0, n = 2 and puts the slider back at 0.
            riemAField.setText("0.0");
            riemBField.setText("3.0");
            riemNField.setText("2");
            riemSlider.setValue(0);
            riemSlider.setVisible(true);
            riemLeftButton.setVisible(true);
            riemMidButton.setVisible(true);
            riemRightButton.setVisible(true);
            riemRectanglesButton.setSelected(true);
            riemTrapsButton.setSelected(false);
            riemTraceBox.setSelected(false);
            break;
         case INT_PANEL: 
         
            intHasBeenGraphed = false;
         
            intFuncBox.setSelected(true);
            intGBox.setSelected(false);
            intSpecifyGDomainBox.setSelected(true);
         
            intHBox.setSelected(false);
         
            intTraceBox.setSelected(false);
         
            break;
         case SERIES_PANEL: 
         
            seriesHasBeenGraphed = false; 
         
         // clear powerSeries settings
            seriesPowerSeriesBox.setSelected(false);
            // Lines further down hide the powerA and Ck widgets again, so after this case they end
            // up hidden.
            seriesPowerAField.setText("0.0");
            seriesPowerAField.setVisible(true);
            seriesPowerALabel.setVisible(true);
         
            seriesCkField.setText("");
            seriesCkField.setVisible(true);
            seriesCkLabel.setVisible(true);
            
            seriesInitialK = 0;
            seriesInitialKField.setText("0");
         
            seriesN = 0;          
            seriesNField.setText("0");
         
         
         // clear functionSeries settings
            seriesFunctionSeriesBox.setSelected(false);
         
            seriesAkLabel.setVisible(false);
            seriesAkField.setText("");
            seriesAkField.setVisible(false); 
         
         // clear f(x) settings
         
            seriesFuncBox.setSelected(true);
         
            oldSeriesFuncInput = "";
            seriesFuncField.setText("");
         
         // clear Taylor series settings
            seriesTaylorBox.setSelected(false);
         
            seriesTaylorA = 0.0;
            seriesTaylorALabel.setVisible(false); 
            seriesTaylorAField.setText("0.0");
            // myTaylor must already exist here. The field text and the myTaylor settings are reset
            // together so they agree.
            myTaylor.setA(seriesTaylorA);
            seriesTaylorAField.setVisible(false);   
         
            seriesTaylorNLabel.setVisible(false); 
            seriesTaylorNField.setText("0");
            seriesTaylorN = 0;
            myTaylor.setDegree(seriesTaylorN);
                        myTaylor.setDegreeCalculated(-1);
            seriesTaylorNField.setVisible(false);
         
            seriesTaylorNPlusButton.setVisible(false);
            seriesTaylorNMinusButton.setVisible(false);                  
            seriesTaylorHasBeenGraphed = false;
         
            seriesCkLabel.setVisible(false);
            seriesCkField.setVisible(false);
            seriesPowerALabel.setVisible(false);
            seriesPowerAField.setVisible(false);
         
            seriesNumericalDerivsBox.setSelected(true);
            myTaylor.setUseNumericalDerivs(true);
            seriesNumericalDerivsBox.setVisible(false);
         
         // clear error label
            seriesErrorLabel.setText("");
                                                         
            break;      
         case SLOPE_PANEL:
         
         
         // clear inputs
            slopeInitialXField.setText("0.0");
            slopeInitialYField.setText("0.0");
            slopeTMinField.setText("0.0");
            slopeTMaxField.setText("3.0");
         
            // The backing values are reset along with the field text, so they match without the
            // fields being parsed again.
            slopeTMin = 0.0;
            slopeTMax = 3.0;
         
            slopeSingleDEField.setText("");
            slopeSystemDEField.setText("");
          
            slopeHasBeenGraphed = false;
         
            numCurrentPlots = 0;
            numCurrentSlopeSolutionPlots = 0;    
         
            slopeXTGrapher.setNumTraces(0);
            slopeYTGrapher.setNumTraces(0);
            
            slopeXTGrapher.plotData();                                                                  
            slopeYTGrapher.plotData();            
            break;
         case EULER_PANEL:
         
         // clear inputs
         
            eulerDeltaX1Field.setText("0.1");
            eulerDeltaX2Field.setText("0.25");
            eulerDeltaX3Field.setText("0.75");
            eulerDeltaX4Field.setText("1.0");
            // Backing values are set to the same defaults as the text above.
            eulerDeltaX1 = 0.1;
            eulerDeltaX2 = 0.25;
            eulerDeltaX3 = 0.75;
            eulerDeltaX4 = 1.0;
         
            eulerInitialXField.setText("0.0");
            eulerInitialYField.setText("0.0");
         
            eulerNumSteps = 0;
            eulerBiggestNumStepsSoFar = 0;
         
            eulerSolutionsHaveBeenGraphed = false;
            eulerHasBeenGraphed = false;
                       
         
            eulerNumStepsField.setText("0");
            
            numCurrentPlots = 0;
         
            eulerSolution1Box.setSelected(false);
            // Only the second Euler solution stays selected after a clear.
            eulerSolution2Box.setSelected(true);
            eulerSolution3Box.setSelected(false);
            eulerSolution4Box.setSelected(false);
                  
            eulerHBox.setSelected(false);
                  
            eulerFuncField.setText("");
            eulerHField.setText("");
            
            break;
            
         default: break;
         
      }
      // Runs for every tab, including indices with no case.
      grapher.setNumTraces(0);
      grapher.plotData();
   }

    /*
     * Applet whose tabs each graph one kind of plot into a shared grapher. Tab 4 handles series, tab 5
     * slope fields and tab 6 Euler solutions. The handlers keep numCurrentPlots, orderPlots and
     * allData in step before every plotData call.
     */

	/// Resets the state of the selected tab and graphs its functions.
    private void graphButtonMouseClicked(MouseEvent evt) {
	// Clear all error labels. This is the first thing to do.
	clearLabels();
	switch ( tabPanel.getSelectedIndex() ) {
	case SERIES_PANEL: {
	    // Reset is done before validation, so it happens even when the input turns out to be bad.
	    myTaylor.setDegreeCalculated(-1); // signals a reset.
	    break;
	}
	case SLOPE_PANEL: {
	    // Cleared on every press so a t-dependence seen on an earlier press does not carry over.
	    slopeSingleDEContainsT = false;
	    slopeSystemDEsContainsT = false;
	    grapher.setNumTraces(0);	// Any solutions plotted should be removed
	    numCurrentSlopeSolutionPlots = 0;
	    break;
	}
	case EULER_PANEL: {
	    eulerSolutionsHaveBeenGraphed = false;
	    eulerNumSteps = 0;
	    eulerBiggestNumStepsSoFar = 0;
	    // Shows the step count returned to 0.
	    eulerNumStepsField.setText( "" + eulerNumSteps );
	    break;
	}
	}

	// Short-circuits, so isInputStuffGood runs only when the function info is good.
	if ( isFunctionInfoGood() && isInputStuffGood() ) {
	    // Check if this being a slope field press.
	    if ( tabPanel.getSelectedIndex() == SLOPE_PANEL ) {
		    if ( slopeSystemDEButton.isSelected() ) {
			slopeXTGrapher.setNumTraces(0); // Turn the x(t) plots off
			slopeYTGrapher.setNumTraces(0); // Turn the y(t) plots off
			slopeXTGrapher.plotData();
			slopeYTGrapher.plotData();
			// With t present, the field is computed but hidden (0 traces). The user must go on to
			// solve.
			if ( slopeSingleDEContainsT || slopeSystemDEsContainsT ) { // non-autonomous
			    slopeNonAutonomous = 1;
			    slopeErrorLabel.setText( "Non-autonomous slope field. Please continue with solve." );
			    createFuncData();
			    grapher.setNumTraces(0); // Turn the Slope Field Plots off
			    grapher.plotData();
			}
			else { // this is an autonomous system.
			    slopeNonAutonomous = 0;
			    createFuncData(); // autonomous.  Plot everything
			    grapher.setNumTraces(numCurrentPlots); // Turn the Slope Field Plots on.
			    grapher.plotData(orderPlots, allData);
			}
			slopeHasBeenGraphed = true; // Set the flag true
		    }
		    else { 	// this is a Single DE
			// A single DE is always plotted with its field, whether or not it contains t.
			createFuncData();
			grapher.setNumTraces(numCurrentPlots);
			grapher.plotData(orderPlots, allData);
			slopeHasBeenGraphed = true; // Set the flag true
		    }
	    }
	    else {
                switch ( tabPanel.getSelectedIndex() ) {
                case GRAPH_PANEL: graphHasBeenGraphed = true; break;
                case DERIV_PANEL: derivHasBeenGraphed = true; break;
                case RIEM_PANEL: riemHasBeenGraphed = true; break;
                case INT_PANEL: intHasBeenGraphed = true; break;
                case SERIES_PANEL: {
                    seriesHasBeenGraphed = true;
					if ( seriesTaylorBox.isSelected() ) seriesTaylorHasBeenGraphed = true;
                    break;
                }
                case EULER_PANEL: {
					computeNumEulerTraces();
                    eulerHasBeenGraphed = true;
                    break;
                }
                }

                // This is non-slope field stuff
                createFuncData();
		grapher.setNumTraces(numCurrentPlots);
		grapher.plotData(orderPlots, allData);
	    }
	}
    }

	/// Computes the derivatives, or clears the solution plots, depending on the selected tab.
    private void computeClearSolutionsButtonMouseClicked(MouseEvent evt) {
	// Clear all error labels. This is the first thing to do.
	clearLabels();
	if ( tabPanel.getSelectedIndex() == DERIV_PANEL ) {
	    // A failed derivative computation ends the handler with no replot.
	    if ( ! computeDerivatives() ) return;
	}
	else if ( tabPanel.getSelectedIndex() == SLOPE_PANEL ) { // slope Field, remove the solution plots
	    if ( ! slopeHasBeenGraphed ) {}
	    else {
		numCurrentSlopeSolutionPlots = 0;
		slopeXTGrapher.setNumTraces(0);
		slopeYTGrapher.setNumTraces(0);
		// Return the grapher to the plain slope field
		if  ( slopeSingleDEButton.isSelected() || ( slopeSystemDEButton.isSelected() && slopeNonAutonomous == 0 ) ) grapher.setNumTraces(1);
		else grapher.setNumTraces(0);
		grapher.plotData(orderPlots, allData);
		slopeXTGrapher.plotData();
		slopeYTGrapher.plotData();
	    }
	}
	else if ( tabPanel.getSelectedIndex() == EULER_PANEL ) {
	    // Fill the various input fields with default values
	    eulerDeltaX1Field.setText( "0.1" );
	    eulerDeltaX2Field.setText( "0.25" );
	    eulerDeltaX3Field.setText( "0.75" );
	    eulerDeltaX4Field.setText( "1.0" );
	    // Also set the double values
	    eulerDeltaX1 = 0.1;
	    eulerDeltaX2 = 0.25;
	    eulerDeltaX3 = 0.75;
	    eulerDeltaX4 = 1.0;
	    eulerInitialXField.setText("0.0");
	    eulerInitialYField.setText("0.0");
	    eulerBiggestNumStepsSoFar = 0;
	    eulerSolutionsHaveBeenGraphed = false;
	    eulerNumStepsField.setText("0");
	    // Compute NumTraces for next operations
	    computeNumEulerTraces();

	    grapher.setNumTraces(numCurrentPlots);
	    grapher.plotData(orderPlots, allData);
	}
    }

    /**
     *	Recomputes the Euler "h" data and replots it.
     */
    private void eulerUpdateGraphButtonMouseClicked(MouseEvent evt) {
	// Clear all error labels. This is the first thing to do.
	clearLabels();

	// Acts only once Euler has been graphed, the h field parses and the h box is checked. hasError
	// may write to the label cleared above.
	if ( eulerHasBeenGraphed && !eulerHField.hasError(eulerErrorLabel) && eulerHBox.isSelected() ) {
		createEulerHData();
		computeNumEulerTraces();
	    	// Also, notify the grapher to re-plot the data
	    	grapher.setNumTraces(numCurrentPlots);
	    	grapher.plotData(orderPlots, allData);
		}
    }

	/**
	 * The Focus Gained methods set focusField to the field that gained focus.
	 */

	private void eulerInitialXFieldFocusGained(FocusEvent evt) {
	    // The cast requires that this listener is attached only to a DoubleField. Any other source
	    // throws ClassCastException.
	    focusField = (DoubleField) evt.getSource(); // set the reference to this field
	}

	private void eulerInitialYFieldFocusGained(FocusEvent evt) {
	    focusField = (DoubleField) evt.getSource(); // set the reference to this field
	}

	private void eulerHFieldFocusGained(FocusEvent evt) {
	    // The cast requires a FunctionField source. It must also be a JTextField, since that is
	    // focusField's type.
	    focusField = (FunctionField) evt.getSource(); // set the reference to this field
	}

	private void eulerFuncFieldFocusGained(FocusEvent evt) {
	    focusField = (FunctionField) evt.getSource(); // set the reference to this field
	}


	/**
	 * The plus and minus Button Routines for numSteps.
	 */
	private void eulerNumStepsPlusButtonMouseClicked(MouseEvent evt) {
	    // Clear all error labels. This is the first thing to do.
	    clearLabels();

	    // Check if we may increase the eulerNumSteps yet
	    if ( !eulerHasBeenGraphed || !isEulerStuffGood() || eulerNumSteps >= (numPoints - 1)  ) return;

	    /**
	     * On the first step, start all solutions at the initial values from the input fields.
	     */
	    if ( !eulerSolutionsHaveBeenGraphed ) {
		// The solutions are seeded only when both initial fields parse. If only X parses, X is
		// stored and Y is left as it was.
		if ( !eulerInitialXField.hasError(eulerErrorLabel) ) {
		    eulerInitialXData[0] = eulerInitialXField.getDoubleVal();
		    if ( !eulerInitialYField.hasError(eulerErrorLabel) ) {
		    eulerInitialYData[0] = eulerInitialYField.getDoubleVal();
		    // Set all the solution xData[0] = intialX[0], etc.
		    eulerSolution1XData[0] = eulerInitialXData[0];
		    eulerSolution1YData[0] = eulerInitialYData[0];
		    eulerSolution2XData[0] = eulerInitialXData[0];
		    eulerSolution2YData[0] = eulerInitialYData[0];
		    eulerSolution3XData[0] = eulerInitialXData[0];
		    eulerSolution3YData[0] = eulerInitialYData[0];
		    eulerSolution4XData[0] = eulerInitialXData[0];
		    eulerSolution4YData[0] = eulerInitialYData[0];
		    // Writes the parsed value back in Java's double form, so "1" shows as "1.0".
		    eulerInitialXField.setText(""+eulerInitialXData[0]);
		    eulerInitialYField.setText(""+eulerInitialYData[0]);
		    eulerSolutionsHaveBeenGraphed = true;
		    // Rebuilds the solution traces first, so the initial-point trace is appended after
		    // them as the last entry.
		    computeNumEulerTraces();
		    // Add the initial Euler plot
		    numCurrentPlots += 1; // The initial Euler
		    orderPlots[numCurrentPlots-1] = 7; // The initial Euler
		    grapher.setNumTraces(numCurrentPlots);
		    }
		}
	    }

	    // The step count rises even when seeding was skipped for a bad initial field.
	    eulerNumSteps += 1;
	    createEulerSolutionData();
	    eulerNumStepsField.setText(""+eulerNumSteps);

	    // Should update on the grapher
	    eulerSolution1Data.setNumPoints(eulerNumSteps+1);
	    eulerSolution2Data.setNumPoints(eulerNumSteps+1);
	    eulerSolution3Data.setNumPoints(eulerNumSteps+1);
	    eulerSolution4Data.setNumPoints(eulerNumSteps+1);

		// Also, notify the grapher to re-plot the data
	    grapher.setNumTraces(numCurrentPlots);
	    grapher.plotData(orderPlots, allData);
	}

    private void eulerNumStepsMinusButtonMouseClicked(MouseEvent evt) {
	// Clear all error labels. This is the first thing to do.
	clearLabels();

	// Check if we may decrease the eulerNumSteps yet
	if ( !eulerHasBeenGraphed || !isEulerStuffGood() || eulerNumSteps > (numPoints - 1) || eulerNumSteps < 1 ) return;

	/**
	 * If no solutions are shown yet, start all solutions at the initial values from the input fields.
	 */
	if ( !eulerSolutionsHaveBeenGraphed  ) {
	    if ( !eulerInitialXField.hasError(eulerErrorLabel) ) {
		eulerInitialXData[0] = eulerInitialXField.getDoubleVal();

		if ( !eulerInitialYField.hasError(eulerErrorLabel) ) {
		eulerInitialYData[0] = eulerInitialYField.getDoubleVal();

		// Set all the solution xData[0] = intialX[0], etc.
		eulerSolution1XData[0] = eulerInitialXData[0];
		eulerSolution1YData[0] = eulerInitialYData[0];
		eulerSolution2XData[0] = eulerInitialXData[0];
		eulerSolution2YData[0] = eulerInitialYData[0];
		eulerSolution3XData[0] = eulerInitialXData[0];
		eulerSolution3YData[0] = eulerInitialYData[0];
		eulerSolution4XData[0] = eulerInitialXData[0];
		eulerSolution4YData[0] = eulerInitialYData[0];

		eulerInitialXField.setText(""+eulerInitialXData[0]);
		eulerInitialYField.setText(""+eulerInitialYData[0]);
		eulerSolutionsHaveBeenGraphed = true;
		computeNumEulerTraces();
		// Add the initial Euler plot
		numCurrentPlots += 1; // The initial Euler
		orderPlots[numCurrentPlots-1] = 7; // The initial Euler
		grapher.setNumTraces(numCurrentPlots);
		}
	    }
	}

	// The solutions are recomputed for the smaller count rather than just truncated.
	eulerNumSteps -= 1;
	createEulerSolutionData();
	eulerNumStepsField.setText(""+eulerNumSteps);
	// Should update on the grapher
	eulerSolution1Data.setNumPoints(eulerNumSteps+1);
	eulerSolution2Data.setNumPoints(eulerNumSteps+1);
	eulerSolution3Data.setNumPoints(eulerNumSteps+1);
	eulerSolution4Data.setNumPoints(eulerNumSteps+1);
	    // Also, notify the grapher to re-plot the data
	grapher.setNumTraces(numCurrentPlots);
	grapher.plotData(orderPlots, allData);
	}


    // Solution boxes toggled. Does not affect eulerNumSteps or h.
	// Just do computeNumEulerTraces() and replot.
    private void eulerSolution1BoxMouseClicked(MouseEvent evt) {
	// Before solutions exist, toggling a box changes nothing on screen. It takes effect at the
	// next step.
	if ( eulerSolutionsHaveBeenGraphed ) {
	    computeNumEulerTraces();
	    grapher.setNumTraces(numCurrentPlots);
	    grapher.plotData(orderPlots, allData);
	}
    }

    private void eulerSolution2BoxMouseClicked(MouseEvent evt) {
	if ( eulerSolutionsHaveBeenGraphed ) {
	    computeNumEulerTraces();
	    grapher.setNumTraces(numCurrentPlots);
	    grapher.plotData(orderPlots, allData);
	}
    }
    private void eulerSolution3BoxMouseClicked(MouseEvent evt) {
	if ( eulerSolutionsHaveBeenGraphed ) {
	    computeNumEulerTraces();
	    grapher.setNumTraces(numCurrentPlots);
	    grapher.plotData(orderPlots, allData);
	}
    }
    private void eulerSolution4BoxMouseClicked(MouseEvent evt) {
	if ( eulerSolutionsHaveBeenGraphed ) {
	    computeNumEulerTraces();
	    grapher.setNumTraces(numCurrentPlots);
	    grapher.plotData(orderPlots, allData);
	}
    }

	/**
	 * The step size fields set focusField when they gain focus.
	 */
	private void eulerDeltaX1FieldFocusGained(FocusEvent evt) {
	    // Same rule as the other focus handlers: the source must be a DoubleField.
	    focusField = (DoubleField) evt.getSource(); // set the reference to this field
	}

	private void eulerDeltaX2FieldFocusGained(FocusEvent evt) {
	    focusField = (DoubleField) evt.getSource(); // set the reference to this field
	}

	private void eulerDeltaX3FieldFocusGained(FocusEvent evt) {
	    focusField = (DoubleField) evt.getSource(); // set the reference to this field
	}

	private void eulerDeltaX4FieldFocusGained(FocusEvent evt) {
	    focusField = (DoubleField) evt.getSource(); // set the reference to this field
	}



	/**
	 * Runs on every tab switch. The tab panel is reset to its normal bounds first, because the
	 * system-DE branch of the slope tab enlarges it and no other branch shrinks it back. Slots 0-2
	 * of allData hold the f, g and h data and slots 3-5 hold the active tab's trace data, so each
	 * tab puts its own traces into those slots before replotting.
	 */
	private void tabPanelStateChanged(ChangeEvent evt) {
		cursorLocateLabel.setVisible(false);

		// Undoes any enlargement made by the slope tab before the chosen tab lays out again.
		tabPanel.setBounds(tabPanelX, tabPanelY, tabPanelWidth, tabPanelHeight);

		switch (tabPanel.getSelectedIndex()) {

			// This is choosen when the case is the f(x), g(x), h(x) graph tab.
			case GRAPH_PANEL:
				graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				computeClearSolutionsButton.setVisible(false);
				graphButton.setText("Graph");
				zoomPanel.setVisible(true);

				// allData only exists after initialization, so the slots are refilled only then;
				// this restores the f, g, h traces that other tabs may have replaced in slots 3-5.
				if (isAppletInitialized) {
					allData[0] = funcData;
					allData[1] = gData;
					allData[2] = hData;

					allData[3] = funcTraceData;
					allData[4] = gTraceData;
					allData[5] = hTraceData;
				}
				if (graphHasBeenGraphed)  {
					// A tab is replotted on return only if it was graphed before and its inputs
					// still pass validation; otherwise it shows an empty grapher on the default
					// domain.
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();
						grapher.setNumTraces(numCurrentPlots);
						grapher.plotData(orderPlots, allData);
					}
				} else {
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;

			// This is choosen when the case is the Derivative Tab.
			case DERIV_PANEL:
				graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				computeClearSolutionsButton.setVisible(true);
				computeClearSolutionsButton.setText("Compute");
				graphButton.setText("Graph");
				zoomPanel.setVisible(true);

				// The trace arrays are created once, with one point each, the first time this tab
				// is shown; the flag stops later visits from replacing them.
				if (isNotDerivTraceDataCreated) {
					derivFuncTraceXData = new double[1];
					derivFuncTraceYData = new double[1];
					derivFuncTraceData.setDataX(derivFuncTraceXData);
					derivFuncTraceData.setDataY(derivFuncTraceYData);
					allData[3] = derivFuncTraceData;

					derivFuncDotTraceXData = new double[1];
					derivFuncDotTraceYData = new double[1];
					derivFuncDotTraceData.setDataX(derivFuncDotTraceXData);
					derivFuncDotTraceData.setDataY(derivFuncDotTraceYData);
					allData[4] = derivFuncDotTraceData;

					derivFuncDotDotTraceXData = new double[1];
					derivFuncDotDotTraceYData = new double[1];
					derivFuncDotDotTraceData.setDataX(derivFuncDotDotTraceXData);
					derivFuncDotDotTraceData.setDataY(derivFuncDotDotTraceYData);
					allData[5] = derivFuncDotDotTraceData;
					isNotDerivTraceDataCreated = false;
				}

				if (derivHasBeenGraphed) {
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();
						grapher.setNumTraces(numCurrentPlots);
						grapher.plotData(orderPlots, allData);
					}
				} else {
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;

			// This is choosen when the case is Riemman Tab.
			case RIEM_PANEL:
				graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				computeClearSolutionsButton.setVisible(false);
				graphButton.setText("Graph");
				zoomPanel.setVisible(true);

				// Only slot 3 is replaced here, so slots 4 and 5 keep whatever an earlier tab left
				// in them.
				if (isNotRiemTraceDataCreated) {
					riemFuncTraceXData = new double[1];
					riemFuncTraceYData = new double[1];
					riemFuncTraceData.setDataX(riemFuncTraceXData);
					riemFuncTraceData.setDataY(riemFuncTraceYData);
					allData[3] = riemFuncTraceData;
					isNotRiemTraceDataCreated = false;
				}

				if (riemHasBeenGraphed) {
					riemErrorLabel.setText("");
					riemFuncField.setBackground(backgroundColor);
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();
						grapher.setNumTraces(numCurrentPlots);
						grapher.plotData(orderPlots, allData);
					}
				} else {
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;

			// This is choosen when the case is Integral Tab.
			case INT_PANEL:
				graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				computeClearSolutionsButton.setVisible(false);
				graphButton.setText("Graph");
				zoomPanel.setVisible(false);

				// Only intHTraceData is placed in allData (slot 5); intFuncTraceData gets its
				// arrays but no slot here.
				if (isNotIntTraceDataCreated) {
					intFuncTraceXData = new double[1];
					intFuncTraceYData = new double[1];
					intFuncTraceData.setDataX(intFuncTraceXData);
					intFuncTraceData.setDataY(intFuncTraceYData);

					intHTraceXData = new double[1];
					intHTraceYData = new double[1];
					intHTraceData.setDataX(intHTraceXData);
					intHTraceData.setDataY(intHTraceYData);
					allData[5] = intHTraceData;

					isNotIntTraceDataCreated = false;
				}

				if (intHasBeenGraphed) {
					intFuncBox.setBackground(backgroundColor);
					intGBox.setBackground(backgroundColor);
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();
						grapher.setNumTraces(numCurrentPlots);
						grapher.plotData(orderPlots, allData);
					}
				} else {
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;

			// This is choosen when the case is Taylor Series Tab.
			case SERIES_PANEL:
				graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				computeClearSolutionsButton.setVisible(false);
				graphButton.setText("Graph");
				zoomPanel.setVisible(true);

				if (seriesHasBeenGraphed) {
					seriesErrorLabel.setText("");
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();
						grapher.plotData(orderPlots, allData);
					}
				} else {
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;

			// This is choosen when the case is Slope Field Tab.
			case SLOPE_PANEL:
				computeClearSolutionsButton.setVisible(true);
				computeClearSolutionsButton.setText("Clear Solutions");
				graphButton.setText("Graph Slope Field");
				zoomPanel.setVisible(false);

				// The system-DE form is taller, so the tab panel grows by the zoom panel's height,
				// which is hidden on this tab, and the button panel moves down by the same amount.
				if (slopeSystemDEButton.isSelected()) {
					tabPanel.setBounds(tabPanelX, tabPanelY, tabPanelWidth, tabPanelHeight + zoomPanelHeight);
					graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY+tabPanelHeight+zoomPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				}

				if (slopeHasBeenGraphed) {
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();

							// Add the slope Field solution data to the general solution bin then plot.
							if (slopeSingleDEButton.isSelected()) {
								// Single-DE solutions fill allData in groups of three from slot 1,
								// with forward, backward and initial-point data in that order. For
								// example, with 6 solution plots, i=1 fills slots 1-3 and i=2
								// fills slots 4-6, and orderPlots mirrors the same indices.
								for (int i=1; i <= numCurrentSlopeSolutionPlots/3; i++) {
									allData[3*i-2] =  slopeSolutionData[i-1];
									allData[3*i-1] =  slopeSolutionBackData[i-1];
									allData[3*i] = slopeSolutionInitialData[i-1];

									orderPlots[3*i-2] = 3*i-2;
									orderPlots[3*i-1] = 3*i-1;
									orderPlots[3*i] = 3*i;
								}
								// numCurrentSlopeSolutionPlots counts individual entries, not
								// groups, so it is added to the trace count as it stands.
								grapher.setNumTraces(numCurrentPlots+numCurrentSlopeSolutionPlots);
								grapher.plotData(orderPlots, allData);
							} else {
								// System solutions come in pairs, solution then initial point, at
								// slots 2i-1 and 2i shifted down by slopeNonAutonomous. With
								// slopeNonAutonomous = 0, i=1 fills slots 1 and 2; with
								// slopeNonAutonomous = 1 it fills slots 0 and 1.
								for (int i=1; i <= numCurrentSlopeSolutionPlots/2; i++) {
									allData[2*i-1-slopeNonAutonomous] =  slopeSolutionData[i-1];
									allData[2*i-slopeNonAutonomous] = slopeSolutionInitialData[i-1];

									orderPlots[2*i-1-slopeNonAutonomous] = 2*i-1-slopeNonAutonomous;
									orderPlots[2*i-slopeNonAutonomous] = 2*i-slopeNonAutonomous;
								}
								// The trace count is reduced by the same slopeNonAutonomous shift
								// used for the slots.
								grapher.setNumTraces(numCurrentPlots+numCurrentSlopeSolutionPlots-slopeNonAutonomous);
								grapher.plotData(orderPlots, allData);
							}

					}
				} else {

					// This setup runs every time the tab is shown while no slope field has been
					// graphed, so the parser variables, solver and ODE function are rebuilt on
					// each such visit.
					slopeSingleDEField.parser.setUseAllVariables(true);
					slopeSystemDEField.parser.setUseAllVariables(true);

					// Set up the variables of the single and system DE parsers.
					slopeSingleDEVariables = new String[1];
					slopeSingleDEVariables[0] = "y";
					slopeSingleDEVariableVals = new double[1];
					slopeSystemDEVariables = new String[2];
					slopeSystemDEVariables[0] = "x";
					slopeSystemDEVariables[1] = "y";
					slopeSystemDEVariableVals = new double[2];

					// The single DE has dimension 1, independent variable "x" and dependent "y".
					// The system has dimension 2, independent variable "t" and dependent "x" and
					// "y". The first field takes the form of the mode the radio buttons select.
					slopeSingleDEField.parser.setDimension(slopeSingleDEButton.isSelected() ? 1 : 2);
					slopeSingleDEField.parser.setVariable(slopeSingleDEButton.isSelected() ? slopeSingleDEIndepVariable : slopeSystemIndepVariable);
					slopeSingleDEField.parser.setVariables(slopeSingleDEButton.isSelected() ? slopeSingleDEVariables : slopeSystemDEVariables);
					slopeSystemDEField.parser.setDimension(2);
					slopeSystemDEField.parser.setVariable(slopeSystemIndepVariable);
					slopeSystemDEField.parser.setVariables(slopeSystemDEVariables);

					slopeMySolver = new RungeKutta4();
					slopeMyODEFunc = new MultiDerivFunc();
					slopeTracesIncrementCapacity = 18;
					slopeMySolver.setFunc(slopeMyODEFunc);

					slopeErrorLabel.setText("");
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;


			// This is choosen when the case is Euler Polygons Tab.
			case EULER_PANEL:
				graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				computeClearSolutionsButton.setVisible(true);
				computeClearSolutionsButton.setText("Clear Euler Solutions");
				graphButton.setText("Graph Slope Field");
				zoomPanel.setVisible(false);

				if (eulerHasBeenGraphed) {
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();
						// The Euler trace count has to be refreshed before it is added to
						// numCurrentPlots for setNumTraces.
						computeNumEulerTraces();
						grapher.setNumTraces(numCurrentPlots+numCurrentEulerSolutionTraces);
						grapher.plotData(orderPlots, allData);
					}
				} else {
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;

		}
	}

	// Zooms the graph when mouse wheel is moved, then updates the zoom data.
	private void grapherMouseWheelMoved(MouseWheelEvent evt) {
		zoomPanel.zoomByMouseWheel(evt);
		updateZoomData();
	 }

	// Moves cursor one pixel when a left or right arrow key is pressed and key presses are allowed.
	private void grapherKeyPressed(KeyEvent evt) {
		// This get the horizontal pixel value; this is the value of a change in one pixel
		// in the grapher.
		doubleHorizPixelVal =  grapher.getXVal(1)-grapher.getXVal(0);

		// placeCursorValue is only set here; this method never clears it.
		if (evt.getKeyCode() == KeyEvent.VK_CONTROL) {
			placeCursorValue = true;
		}

		// Arrow keys do nothing until isKeyPressOk is set. Both the main and keypad arrows are
		// accepted.
		if ((evt.getKeyCode() == KeyEvent.VK_LEFT || evt.getKeyCode() == KeyEvent.VK_KP_LEFT) && isKeyPressOk) {
			cursorX -= doubleHorizPixelVal;
			createTraceData(cursorX);
			grapher.plotData();
		}

		if ((evt.getKeyCode() == KeyEvent.VK_RIGHT || evt.getKeyCode() == KeyEvent.VK_KP_RIGHT) && isKeyPressOk ) {
			cursorX += doubleHorizPixelVal;
			createTraceData(cursorX);
			grapher.plotData();
		}
	}

	// Shows the rectangle controls and uses the rectangle plot style when
	// riemRectanglesButton is selected; otherwise hides them and uses the other style.
	private void riemRectTrapButtonsItemStateChanged() {
		if (riemRectanglesButton.isSelected()) {
			riemSlider.setVisible(true);
			riemLeftButton.setVisible(true);
			riemMidButton.setVisible(true);
			riemRightButton.setVisible(true);
			// Plot style 7 is used for rectangles and style 9 for the other choice; the slider and
			// left, mid and right buttons apply only to rectangles.
			riemRiemData.setPlotStyle(7);
		} else {
			riemSlider.setVisible(false);
			riemLeftButton.setVisible(false);
			riemMidButton.setVisible(false);
			riemRightButton.setVisible(false);
			riemRiemData.setPlotStyle(9);
		}
		// riemDeltaInterval is refreshed from the slider before createRiemData rebuilds the data.
		// Nothing is rebuilt if no Riemann graph exists yet.
		if (riemHasBeenGraphed)  {
			riemDeltaInterval = riemSlider.getDoubleVal();
			createRiemData();
			grapher.plotData();
		}
	}

	// Remembers this field as the one that last gained focus.
	private void xMinFieldFocusGained(FocusEvent evt) {
		// The cast requires the event source to be a DoubleField; any other source throws
		// ClassCastException.
		focusField = (DoubleField) evt.getSource();
	}

	// Remembers this field as the one that last gained focus.
	private void xMaxFieldFocusGained(FocusEvent evt) {
		focusField = (DoubleField) evt.getSource();
	}

	// Remembers this field as the one that last gained focus.
	private void yMinFieldFocusGained(FocusEvent evt) {
		focusField = (DoubleField) evt.getSource();
	}

	// Remembers this field as the one that last gained focus.
	private void yMaxFieldFocusGained(FocusEvent evt) {
		focusField = (DoubleField) evt.getSource();
	}

	// This inserts the chosen function String into the field that last gained focus.
	private void functionChoiceBoxActionPerformed(ActionEvent evt) {
		// focusField stays null until one of the range fields has gained focus.
		functionChoiceBox.setFunctionString(focusField);
	}

	// This makes the graph big when the graph size box is checked by modifying the graphing panel bounds.
	// It makes it small when unchecked by setting the original bounds for graphing panel.
	private void graphSizeBoxItemStateChanged(ItemEvent evt) {
		// The large view is a 490-pixel square at (100, 0), with every control panel hidden. The
		// small view puts the grapher one pixel inside a 390-pixel panel at (90, 55), which leaves
		// a 387-pixel drawing area.
		if (graphSizeBox.isSelected()) {
			grapherPanel.setBounds(100, 0, 490, 490);
			grapher.setBounds(0, 0, 490, 490);
			yRangePanel.setVisible(false);
			xRangePanel.setVisible(false);
			cursorPanel.setVisible(false);
			graphButtonPanel.setVisible(false);
			zoomPanelWasVisible = zoomPanel.isVisible();
			zoomPanel.setVisible(false);
			domainChoicePanel.setVisible(false);
			tabPanel.setVisible(false);
			grapher.plotData();
		} else {
			grapherPanel.setBounds(90, 55, 390, 390);
			grapher.setBounds(1, 1, 387, 387);
			yRangePanel.setVisible(true);
			xRangePanel.setVisible(true);
			cursorPanel.setVisible(true);
			graphButtonPanel.setVisible(true);
			zoomPanel.setVisible(zoomPanelWasVisible);
			domainChoicePanel.setVisible(true);
			tabPanel.setVisible(true);

			grapher.plotData();
		}
	}

	// Sets the line width of the graphers and the plot size of every plot from the
	// line width choice, then resets the choice and replots.
	private void lineWidthChoiceActionPerformed(ActionEvent evt) {
		// The width is the selected index minus one, so index 2 gives width 1. Lines then get plot
		// size 2*1+1 = 3, and trace and initial-point markers get 2*1+2 = 4, always one larger
		// than the lines.
		width = lineWidthChoice.getSelectedIndex() - 1;
		grapher.setLineWidth(width);
		// The choice is set back to index 0 after its value has been read.
		lineWidthChoice.setSelectedIndex(0);

		funcData.setPlotSize(2*width+1);
		gData.setPlotSize(2*width+1);
		hData.setPlotSize(2*width+1);
		funcTraceData.setPlotSize(2*width+2);
		gTraceData.setPlotSize(2*width+2);
		hTraceData.setPlotSize(2*width+2);

		derivFuncData.setPlotSize(2*width+1);
		derivFuncDotData.setPlotSize(2*width+1);
		derivFuncDotDotData.setPlotSize(2*width+1);
		derivFuncTraceData.setPlotSize(2*width+2);
		derivFuncDotTraceData.setPlotSize(2*width+2);
		derivFuncDotDotTraceData.setPlotSize(2*width+2);

		intFuncData.setPlotSize(2*width+1);
		intGData.setPlotSize(2*width+1);
		intGBackData.setPlotSize(2*width+1);
		intHData.setPlotSize(2*width+1);
		intFuncTraceData.setPlotSize(2*width+2);
		intHTraceData.setPlotSize(2*width+2);

		riemFuncData.setPlotSize(2*width+1);
		riemRiemData.setPlotSize(2*width+1);
		riemFuncTraceData.setPlotSize(2*width+2);

		seriesData.setPlotSize(2*width+1);
 		seriesFuncData.setPlotSize(2*width+1);
		seriesTaylorData.setPlotSize(2*width+1);

		slopeXTData.setPlotSize(2*width+1);
		slopeYTData.setPlotSize(2*width+1);
		slopeXTGrapher.setLineWidth(width);
		slopeYTGrapher.setLineWidth(width);

		// This is for the slope field solution PlotStuff2D observations.
		if (slopeSingleDEButton.isSelected() && slopeSolutionData != null) {
			for (int i=0; i <= slopeSolutionData.length-1; i++) {
				slopeSolutionData[i].setPlotSize(2*width+1);
				slopeSolutionBackData[i].setPlotSize(2*width+1);
				slopeSolutionInitialData[i].setPlotSize(2*width+2);
			}
		} else if (slopeSolutionData != null) {
			for (int i=0; i <= slopeSolutionData.length -1; i++) {
				slopeSolutionData[i].setPlotSize(2*width+1);
				slopeSolutionInitialData[i].setPlotSize(2*width+2);
			}
		}

		eulerInitialData.setPlotSize(2*width+2);
		eulerDirectionData.setPlotSize(2*width+1);

		eulerSolution1Data.setPlotSize(2*width+1);
		eulerSolution2Data.setPlotSize(2*width+1);
		eulerSolution3Data.setPlotSize(2*width+1);
		eulerSolution4Data.setPlotSize(2*width+1);
		eulerHData.setPlotSize(2*width+1);

		// The slope x-t and y-t graphers are replotted as well, because their line widths were
		// changed above.
		grapher.plotData();
		slopeXTGrapher.plotData();
		slopeYTGrapher.plotData();
	}

    /*
     * Applet that switches the grapher's mouse behaviour by the selected tab. These handlers keep
     * orderPlots and numCurrentPlots in step with what the grapher draws.
     */

    /**
     * Updates cursorX and passes it on with a trace flag that is true only on tabs 0 to 3 when
     * their trace box is ticked. The grapher is always redrawn afterwards.
     */
    private void grapherMouseDragged(MouseEvent evt) {
        boolean needToComputeTrace = false;
        cursorX = grapher.getXVal(evt.getX());
        // Tab indices: 0 graph, 1 derivatives, 2 Riemann sums, 3 integrals, 4 series, 5 slope
        // fields, 6 Euler's method.
        switch (tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL: //graph
                if (graphTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case DERIV_PANEL: //derivatives
                if (derivTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case RIEM_PANEL: //Riemann sums
                if (riemTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case INT_PANEL: //integrals
                if (intTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case SERIES_PANEL: //Series
                // Series, slope-field and Euler tabs never trace while dragging.
                grapher1MouseDragged(false, cursorX, evt);
                break;
            case SLOPE_PANEL: //Slope fields
                grapher1MouseDragged(false, cursorX, evt);
                break;
            case EULER_PANEL: //Euler's method
                grapher1MouseDragged(false, cursorX, evt);
                break;
            default:
                break;
        }
        grapher.plotData();
    }

    private void grapherMouseMoved(MouseEvent evt) {
        cursorX = grapher.getXVal(evt.getX());
        cursorY = grapher.getYVal(evt.getY());
        switch (tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL: //graph
                if (graphTraceBox.isSelected()) {
                    // Trace data is recomputed only when the trace box is ticked; otherwise the
                    // plot is redrawn with the existing data.
                    createTraceData(cursorX);
                }
                if (graphHasBeenGraphed) {
                    // Traces are drawn only in the slots counted by grapherMouseEntered.
                    // createTraceData runs first so the traces match the current cursor x.
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case DERIV_PANEL: //derivatives
                if (derivTraceBox.isSelected()) {
                    createTraceData(cursorX);
                }
                if (derivHasBeenGraphed) {
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case RIEM_PANEL: //Riemann sums
                if (riemTraceBox.isSelected()) {
                    createTraceData(cursorX);
                }
                if (riemHasBeenGraphed) {
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case INT_PANEL: //integrals		
                if (intTraceBox.isSelected()) {
                    createTraceData(cursorX);
                }
                if (intHasBeenGraphed) {
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case SLOPE_PANEL: //Slope fields
                if (slopeHasBeenGraphed) {
                    if (slopeSingleDEButton.isSelected()) {
                        slopeValueLabel.setDoubleText(slopeSingleDEFunc(cursorX, cursorY));
                    } else {
                        // For a system, the displayed pair of slopes is evaluated with the
                        // independent variable at 0.0.
                        slopeValueLabel.setCursorLocation(slopeSingleDEFunc(0.0, cursorX, cursorY),
                                slopeSystemDEsFunc(0.0, cursorX, cursorY));
                    }
                }
                break;
            case EULER_PANEL: //Euler's method
                if (eulerHasBeenGraphed) {
                    slopeValueLabel.setDoubleText(eulerFunc(cursorX, cursorY));
                    // The direction segment is recomputed at the new cursor position before
                    // redrawing.
                    computeEulerDirection();
                    // Euler plots use numCurrentPlots only; this tab adds no trace slots.
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            default:
                break;
        }
        cursorLocateLabel.setCursorLocation(cursorX, cursorY);
    }

    /*
     *  The grapher only defines locations: it does not know anything about the funcs
     * that are being defined.  The equation is what contains this information.
     */
    private void grapherMouseClicked(MouseEvent evt) {
        // In cursor-placement mode a click only sets the zoom centre and takes no tab-specific
        // action.
        if (placeCursorValue == true) {
            zoomPanel.getXCenterField().setDoubleText(grapher.getXVal(evt.getX()));
            zoomPanel.getYCenterField().setDoubleText(grapher.getYVal(evt.getY()));
            zoomPanel.getZoomCenterDefaultButton().setSelected(true);
        } else {
            switch (tabPanel.getSelectedIndex()) {
                case GRAPH_PANEL: //graph
                    clearLabels();
                    if (graphFuncBox.isSelected()
                            && graphFuncSolveEvalPanel.solveBox.isSelected()) {
                        // The clicked x is used as the starting guess and is also written back to
                        // the panel's field.
                        initialGuess = grapher.getXVal(evt.getX());
                        graphFuncSolveEvalPanel.initialGuessField.setDoubleText(initialGuess);
                        graphFuncSolveEvalPanel.findRoot(initialGuess);
                    }
                    if (graphGBox.isSelected()
                            && graphGSolveEvalPanel.solveBox.isSelected()) {
                        initialGuess = grapher.getXVal(evt.getX());
                        graphGSolveEvalPanel.initialGuessField.setDoubleText(initialGuess);
                        graphGSolveEvalPanel.findRoot(initialGuess);
                    }
                    if (graphHBox.isSelected()
                            && graphHSolveEvalPanel.solveBox.isSelected()) {
                        initialGuess = grapher.getXVal(evt.getX());
                        graphHSolveEvalPanel.initialGuessField.setDoubleText(initialGuess);
                        graphHSolveEvalPanel.findRoot(initialGuess);
                    }
                    // Clicks zoom only when no visible function is in solve mode. If any is, the
                    // click has already been used as a root-finding guess.
                    if ((graphFuncBox.isSelected()
                            && graphFuncSolveEvalPanel.solveBox.isSelected())
                            || (graphGBox.isSelected()
                            && graphGSolveEvalPanel.solveBox.isSelected())
                            || (graphHBox.isSelected()
                            && graphHSolveEvalPanel.solveBox.isSelected())) {
                    } else {
                        zoomPanel.zoomByClicking(evt);
                        updateZoomData();
                    }
                    break;
                case DERIV_PANEL: //Derivatives
                    clearLabels();
                    if (derivGraphFuncBox.isSelected()
                            && derivFuncSolveEvalPanel.solveBox.isSelected()) {
                        initialGuess = grapher.getXVal(evt.getX());
                        derivFuncSolveEvalPanel.initialGuessField.setDoubleText(initialGuess);
                        derivFuncSolveEvalPanel.findRoot(initialGuess);
                    }
                    if (derivGraphFuncDotBox.isSelected()
                            && derivFuncDotSolveEvalPanel.solveBox.isSelected()) {
                        initialGuess = grapher.getXVal(evt.getX());
                        derivFuncDotSolveEvalPanel.initialGuessField.setDoubleText(initialGuess);
                        derivFuncDotSolveEvalPanel.findRoot(initialGuess);
                    }
                    if (derivGraphFuncDotDotBox.isSelected()
                            && derivFuncDotDotSolveEvalPanel.solveBox.isSelected()) {
                        initialGuess = grapher.getXVal(evt.getX());
                        derivFuncDotDotSolveEvalPanel.initialGuessField.setDoubleText(initialGuess);
                        derivFuncDotDotSolveEvalPanel.findRoot(initialGuess);
                    }
                    if ((derivGraphFuncBox.isSelected()
                            && derivFuncSolveEvalPanel.solveBox.isSelected())
                            || (derivGraphFuncDotBox.isSelected()
                            && derivFuncDotSolveEvalPanel.solveBox.isSelected())
                            || (derivGraphFuncDotDotBox.isSelected()
                            && derivFuncDotDotSolveEvalPanel.solveBox.isSelected())) {
                    } else {
                        zoomPanel.zoomByClicking(evt);
                        updateZoomData();
                    }
                    break;
                case RIEM_PANEL: // Riemann
                    zoomPanel.zoomByClicking(evt);
                    updateZoomData();
                    break;
                case INT_PANEL: //integrals
                    zoomPanel.zoomByClicking(evt);
                    updateZoomData();
                    break;
                case SERIES_PANEL: //series
                    zoomPanel.zoomByClicking(evt);
                    updateZoomData();
                    break;
                case SLOPE_PANEL: //slope fields 
                    clearLabels();
                    if (slopeHasBeenGraphed) {
                        double tempSlopeInitialX[] = new double[1];
                        // Sized for two state values so the same arrays can serve both the single
                        // equation and the system.
                        double tempSlopeInitialY[] = new double[2];

                        /*
                         *  Invoke the inputs from the entry panel so that
                         *  all slope field solutions will be guaranteed to
                         *  be consistent with the function entries.
                         */
                        if (isInputStuffGood()) {

                            if (slopeSingleDEButton.isSelected()) {
                                tempSlopeInitialX[0] = grapher.getXVal(evt.getX());
                                tempSlopeInitialY[0] = grapher.getYVal(evt.getY());
                            } else {
                                // For a system, the clicked x and y become the two state values in
                                // tempSlopeInitialY.
                                tempSlopeInitialY[0] = grapher.getXVal(evt.getX());
                                tempSlopeInitialY[1] = grapher.getYVal(evt.getY());
                                tempSlopeInitialX[0] = tempSlopeInitialY[1];
                            }
                            // In the single-equation case only index 0 of each array is set, and
                            // tempSlopeInitialY[1] stays 0.0.
                            createSlopeSolutions(tempSlopeInitialX, tempSlopeInitialY, tempSlopeInitialX);
                        }
                    }
                    break;
                case EULER_PANEL: //Euler
                    if (eulerHasBeenGraphed) {
                        clearLabels();
                        /*
                         *  Invoke the inputs from the entry panel so that all Euler solutions
                         *  will be guaranteed to be consistent with the function entries.
                         */
                        if (isEulerStuffGood()) {
                            // The first click fixes the initial point of all four solutions and
                            // copies it into the entry fields. Later clicks only add steps from
                            // that point.
                            if (!eulerSolutionsHaveBeenGraphed) {
                                eulerInitialXData[0] = grapher.getXVal(evt.getX());
                                eulerInitialYData[0] = grapher.getYVal(evt.getY());
                                // Index 0 of every solution array is the shared initial point, so
                                // these arrays must already be allocated once Euler has been
                                // graphed.
                                eulerSolution1XData[0] = eulerInitialXData[0];
                                eulerSolution1YData[0] = eulerInitialYData[0];
                                eulerSolution2XData[0] = eulerInitialXData[0];
                                eulerSolution2YData[0] = eulerInitialYData[0];
                                eulerSolution3XData[0] = eulerInitialXData[0];
                                eulerSolution3YData[0] = eulerInitialYData[0];
                                eulerSolution4XData[0] = eulerInitialXData[0];
                                eulerSolution4YData[0] = eulerInitialYData[0];
                                eulerInitialXField.setText("" + eulerInitialXData[0]);
                                eulerInitialYField.setText("" + eulerInitialYData[0]);
                                eulerSolutionsHaveBeenGraphed = true;
                                computeNumEulerTraces();
                                numCurrentPlots++;
                                // Slot value 7 draws allData[7].
                                orderPlots[numCurrentPlots - 1] = 7;
                                grapher.setNumTraces(numCurrentPlots);
                            }
                            // Each click in the Euler tab advances the solutions by one more step.
                            eulerNumSteps++;
                            createEulerSolutionData();
                            eulerNumStepsField.setText("" + eulerNumSteps);
                            // The initial point plus one point per step: after 3 clicks, 4 points
                            // are drawn.
                            eulerSolution1Data.setNumPoints(eulerNumSteps + 1);
                            eulerSolution2Data.setNumPoints(eulerNumSteps + 1);
                            eulerSolution3Data.setNumPoints(eulerNumSteps + 1);
                            eulerSolution4Data.setNumPoints(eulerNumSteps + 1);
                        }
                        grapher.setNumTraces(numCurrentPlots);
                        grapher.plotData(orderPlots, allData);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets up trace slots and tab labels for the time the mouse is over the grapher.
     * grapherMouseExited reverses these changes.
     */
    private void grapherMouseEntered(MouseEvent evt) {

        // Focus is requested so that key presses reach the grapher. The result records whether
        // focus was actually granted.
        componentIsFocused = grapher.requestFocusInWindow();

        cursorLocateLabel.setCursorLocation(grapher.getXVal(evt.getX()), grapher.getYVal(evt.getY()));
        cursorLocateLabel.setVisible(true);
        // Traces are recounted from zero on every entry, so a trace box toggled while the mouse
        // was away is honoured. Earlier trace slots in orderPlots are simply overwritten.
        numCurrentPlotsTraces = 0;
        switch (tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL: //graph
                numCurrentPlotsTraces = 0; //this is a hold over from before the global assignment of numcurrentplotstraces
                /*
                 *  Reset the trace flags; they are set again below for each
                 *  selected function without errors.
                 */
                isOkToTraceGraphFunc = false;
                isOkToTraceGraphG = false;
                isOkToTraceGraphH = false;
                if (graphHasBeenGraphed) {
                    if (graphTraceBox.isSelected()) {
                        // Key handling is enabled only when this tab has been graphed and tracing
                        // is on.
                        isKeyPressOk = true;
                        if (graphFuncBox.isSelected()
                                && !graphFuncSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceGraphFunc = true;
                            numCurrentPlotsTraces++;
                            // Trace slots are appended after the numCurrentPlots graph slots. With
                            // 2 graphs, the first trace goes to orderPlots[2] and the second to
                            // orderPlots[3].
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 3;
                        }
                        if (graphGBox.isSelected()
                                && !graphGSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceGraphG = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 4;
                        }
                        if (graphHBox.isSelected()
                                && !graphHSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceGraphH = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 5;
                        }
                    }
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                }
                break;
            case DERIV_PANEL: //derivatives
                numCurrentPlotsTraces = 0; //this is a hold over from before the global assignment of numcurrentplotstraces
                if (derivHasBeenGraphed) {
                    if (derivTraceBox.isSelected()) {
                        isKeyPressOk = true;
                        if (derivGraphFuncBox.isSelected()
                                && !derivFuncSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceDerivFunc = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 3;
                            allData[3] = derivFuncTraceData;
                        }
                        if (derivGraphFuncDotBox.isSelected()
                                && !derivFuncDotSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceDerivFuncDot = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 4;
                            allData[4] = derivFuncDotTraceData;
                        }
                        if (derivGraphFuncDotDotBox.isSelected()
                                && !derivFuncDotDotSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceDerivFuncDotDot = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 5;
                            allData[5] = derivFuncDotDotTraceData;
                        }
                    }
                    // Graphs plus any trace slots counted above; with no trace box ticked this is
                    // just numCurrentPlots.
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                }
                break;
            case RIEM_PANEL: //Riemann sums
                if (riemHasBeenGraphed) {
                    if (riemTraceBox.isSelected()) {
                        isKeyPressOk = true;
                        riemFuncDataLabel.setVisible(true);
                        numCurrentPlotsTraces++;
                        orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 3;
                        // The Riemann trace data is placed at allData[3] so that the slot value 3
                        // resolves to it.
                        allData[3] = riemFuncTraceData;
                        orderPlots[2] = 3;
                    }
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                }
                break;
            case INT_PANEL: //integrals
                if (intHasBeenGraphed) {
                    if (intTraceBox.isSelected()) {
                        isKeyPressOk = true;
                        if (intFuncBox.isSelected()) {
                            intFuncDataLabel.setVisible(true);
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 4;
                            allData[4] = intFuncTraceData;
                        }
                        if (intHBox.isSelected()) {
                            intHDataLabel.setVisible(true);
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 5;
                            allData[5] = intHTraceData;
                        }
                    }
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                }
                break;
            case SERIES_PANEL: //series
                if (seriesHasBeenGraphed) {
                }
                break;
            case SLOPE_PANEL: //slope fields
                if (slopeHasBeenGraphed) {
                    if (slopeSingleDEButton.isSelected()) {
                        // The label shows the derivative notation for the variable names entered
                        // on the slope-field tab, such as dy/dx.
                        slopeLabelLabel.setText("d" + slopeSingleDEVariables[0] + "/d"
                                + slopeSingleDEIndepVariable + "=");
                    } else {
                        slopeLabelLabel.setText("(d" + slopeSystemDEVariables[0] + "/d"
                                + slopeSystemIndepVariable + ",d"
                                + slopeSystemDEVariables[1] + "/d"
                                + slopeSystemIndepVariable + ")=");
                    }
                    slopeLabelLabel.setVisible(true);
                    slopeValueLabel.setVisible(true);
                }
                break;
            case EULER_PANEL: //Euler's method
                if (eulerHasBeenGraphed) {
                    slopeLabelLabel.setText("dy/dx=");
                    slopeLabelLabel.setVisible(true);
                    slopeValueLabel.setVisible(true);
                    computeNumEulerTraces();
                    // Adds a plot slot for allData[7] for as long as the mouse is over the
                    // grapher. grapherMouseExited undoes it with numCurrentPlots--, so entry and
                    // exit must stay paired or the count drifts by one per visit.
                    numCurrentPlots++;
                    orderPlots[numCurrentPlots - 1] = 7;
                    grapher.setNumTraces(numCurrentPlots);
                    // One seventh of the span between domainRange[0] and domainRange[1]; a span of
                    // -3.5 to 3.5 gives a length of 1.0.
                    eulerDirectionLength = (domainRange[1] - domainRange[0]) / 7.0;
                }
                break;
            default:
                break;
        }
    }

    /*
     * When the mouse leaves the grapher, it should remove all artifacts it has produced.
     * Namely, hide the cursor locator label; turn off the trace flags;
     * and erase the trace current locations
     */
    private void grapherMouseExited(MouseEvent evt) {
        // Leaving the grapher gives up the focus flag and disables key handling for every tab.
        componentIsFocused = false;
        cursorLocateLabel.setVisible(false);

        // key presses no longer apply once the mouse has left the grapher
        isKeyPressOk = false;
        switch (tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL: //graph
                if (graphHasBeenGraphed) {
                    if (graphTraceBox.isSelected()) {
                        isOkToTraceGraphFunc = false;
                        if (graphFuncBox.isSelected()) {
                            graphFuncSolveEvalPanel.traceLocationLabel.setText("");
                        }
                        if (graphGBox.isSelected()) {
                            isOkToTraceGraphG = false;
                            graphGSolveEvalPanel.traceLocationLabel.setText("");
                        }
                        if (graphHBox.isSelected()) {
                            isOkToTraceGraphH = false;
                            graphHSolveEvalPanel.traceLocationLabel.setText("");
                        }
                    }
                    // Dropping the count back to numCurrentPlots hides the trace slots without
                    // clearing their orderPlots entries.
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case DERIV_PANEL: //derivatives
                if (derivHasBeenGraphed) {
                    if (derivTraceBox.isSelected()) {
                        if (derivGraphFuncBox.isSelected()) {
                            isOkToTraceDerivFunc = false;
                            derivFuncSolveEvalPanel.traceLocationLabel.setText("");
                        }
                        if (derivGraphFuncDotBox.isSelected()) {
                            isOkToTraceDerivFuncDot = false;
                            derivFuncDotSolveEvalPanel.traceLocationLabel.setText("");
                        }
                        if (derivGraphFuncDotDotBox.isSelected()) {
                            isOkToTraceDerivFuncDotDot = false;
                            derivFuncDotDotSolveEvalPanel.traceLocationLabel.setText("");
                        }
                    }
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case RIEM_PANEL: //Riemann sums
                if (riemTraceBox.isSelected()) {
                    riemFuncDataLabel.setText("");
                }
                if (riemHasBeenGraphed) {
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case INT_PANEL: //integrals
                if (intHasBeenGraphed) {
                    if (intTraceBox.isSelected()) {
                        if (intFuncBox.isSelected()) {
                            intFuncDataLabel.setText("");
                        }
                        if (intHBox.isSelected()) {
                            intHDataLabel.setText("");
                        }
                    }
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case SLOPE_PANEL: //slope fields
                slopeLabelLabel.setVisible(false);
                slopeValueLabel.setVisible(false);
                break;
            case EULER_PANEL: //Euler's method
                slopeLabelLabel.setVisible(false);
                slopeValueLabel.setVisible(false);
                if (eulerHasBeenGraphed) {
                    // Undoes the numCurrentPlots++ made on entry, which removes the allData[7]
                    // slot from drawing.
                    numCurrentPlots--;
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            default:
                break;
        }
    }

    /*
     * Applet whose tab indices drive the shared grapher. Tabs 0 to 6 are graphing tabs, 5 is the slope
     * field and 6 is Euler. Any tab-index switch here must keep that numbering.
     */

    private void grapherMousePressed(MouseEvent evt) {

        // Passes mouse presses to the grapher on the graphing tabs

        // Only the graphing tabs 0 to 6 forward presses to the grapher; presses on any other tab
        // are dropped.
        switch(tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL: case DERIV_PANEL: case RIEM_PANEL: case INT_PANEL: case SERIES_PANEL: case SLOPE_PANEL: case EULER_PANEL:
                grapher.mousePressed(evt);
                break;
            default:
                break;
        }
        
    }

    private void grapherMouseReleased(MouseEvent evt) {

        switch(tabPanel.getSelectedIndex()) {
            default:
                return;
        }
    
    }
    
    private void defaultViewButtonMouseClicked(MouseEvent evt) {
        
        // Initializes default domain (and plots all traces) for all graphing panels

        domainChoiceBox.putDomainRangeVals();
        // The choice box puts its domain and range values first, so the default domain is set
        // after them.
        setDefaultDomain();

        switch(tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL:
            case DERIV_PANEL:
            case RIEM_PANEL:
            case INT_PANEL:
            case SERIES_PANEL:
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                break;
            case SLOPE_PANEL:// Slope Field
                // Before the first slope graph there is no solution data, so only empty plots are
                // redrawn.
                if(slopeHasBeenGraphed) {
                    createFuncData();

                    if(slopeSingleDEButton.isSelected()) {
                        // A single equation draws the function traces plus every solution curve.
                        grapher.setNumTraces(numCurrentPlots+numCurrentSlopeSolutionPlots);
                        grapher.plotData(orderPlots, allData);
                    } else {
                        // In system mode the main grapher draws slopeNonAutonomous fewer traces than
                        // the single-equation count. The x(t) and y(t) graphers each get exactly
                        // one trace.
                        grapher.setNumTraces(numCurrentPlots+numCurrentSlopeSolutionPlots-slopeNonAutonomous);
                        grapher.plotData(orderPlots, allData);
                        slopeXTGrapher.setNumTraces(1);
                        slopeYTGrapher.setNumTraces(1);
                        slopeXTGrapher.plotData(slopeXTData);
                        slopeYTGrapher.plotData(slopeYTData);
                    }
                } else {
                    grapher.plotData();
                    slopeXTGrapher.plotData();
                    slopeYTGrapher.plotData();
                }
                break;
            case EULER_PANEL:// Euler
                createFuncData();
                // The Euler tab runs computeNumEulerTraces after building its data and before
                // numCurrentPlots is handed to the grapher.
                computeNumEulerTraces();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                break;
        }
        
    }

    private void domainChoiceBoxActionPerformed(ActionEvent evt) {

        // Implements what to do when the domain is chosen from the list in domainChoiceBox
    
        clearLabels();
        // Solve labels are cleared before the domain changes. The chosen window is then applied as
        // Default View applies it, which rebuilds the data and keeps the slope and Euler solutions.
        domainChoiceBox.itemClicked();
        defaultViewButtonMouseClicked(null);

    }

    private void grapherKeyReleased(KeyEvent evt) {
        
        // Releasing any key ends cursor-value placement until something sets the flag again.
        placeCursorValue=false;
        
    }

    private void graphFuncSolveEvalPanelPropertyChange(PropertyChangeEvent evt) {
    
        solveEvalPanelsPropertyChange(evt);
        
    }

    private void graphGSolveEvalPanelPropertyChange(PropertyChangeEvent evt) {
        
        solveEvalPanelsPropertyChange(evt);
        
    }

    private void graphHSolveEvalPanelPropertyChange(PropertyChangeEvent evt) {
        
        solveEvalPanelsPropertyChange(evt);
        
    }

    private void derivGraphFuncDotBoxItemStateChanged(ItemEvent evt) {
        
        // Graphing the derivative also turns on computing it

        if(derivGraphFuncDotBox.isSelected()) {
            derivComputeFuncDotBox.setSelected(true);
        }
        
    }

    private void derivGraphFuncDotDotBoxItemStateChanged(ItemEvent evt) {

        // Graphing the second derivative also turns on computing it
        
        if(derivGraphFuncDotDotBox.isSelected()) {
            derivComputeFuncDotDotBox.setSelected(true);
        }
        
    }

    private void derivComputeFuncDotBoxItemStateChanged(ItemEvent evt) {

        // Hide the computed label of the derivative panel when the derivative is hidden
        // and derivComputeFuncDotBox is unchecked

        if(derivFuncDotSolveEvalPanel.isHiddenDeriv() && !derivComputeFuncDotBox.isSelected()) {
            derivFuncDotSolveEvalPanel.getDerivComputedLabel().setVisible(false);
        }
        
    }

    private void derivComputeFuncDotDotBoxItemStateChanged(ItemEvent evt) {
    
        // Hide the computed label of the second derivative panel when the second derivative
        // is hidden and derivComputeFuncDotDotBox is unchecked

        if(derivFuncDotDotSolveEvalPanel.isHiddenDeriv() && !derivComputeFuncDotDotBox.isSelected()) {
            derivFuncDotDotSolveEvalPanel.getDerivComputedLabel().setVisible(false);
        }
        
    }

    private void derivSolveEvalPanelsPropertyChange(PropertyChangeEvent evt) {

        if(evt.getPropertyName().equals("funcFocusFieldGained")) {// gets a valid FunctionField
            focusField=(FunctionField)evt.getNewValue();
        } else if(evt.getPropertyName().equals("focusFieldGained")) {// gets a valid DoubleField
            focusField=(DoubleField)evt.getNewValue();
        } else if(evt.getPropertyName().equals("zoomPanel")) {// zoomPanel shows only when no graphed function is being solved
            // A panel's solve box hides the zoom panel only while that panel's function is also
            // graphed. Checking solve on an ungraphed function leaves the zoom panel visible.
            zoomPanel.setVisible(!(derivGraphFuncBox.isSelected() && derivFuncSolveEvalPanel.solveBox.isSelected()) && !(derivGraphFuncDotBox.isSelected() && derivFuncDotSolveEvalPanel.solveBox.isSelected()) && !(derivGraphFuncDotDotBox.isSelected() && derivFuncDotDotSolveEvalPanel.solveBox.isSelected()));
        } else if(evt.getPropertyName().equals("clearLabels")) {// used to eliminate solve labels
            // The flag brackets the call so clearLabels() can tell the request came from a
            // derivative panel. Resetting it right after keeps later calls from looking the same.
            fromDerivFuncSolveEvalPanelPropertyChangeEvent=true;
            clearLabels();
            fromDerivFuncSolveEvalPanelPropertyChangeEvent=false;
        } else if(evt.getPropertyName().equals("functionName")) {// keep the function name the same in all 3 derivSolveEvalPanels
            // The source panel is skipped, and so is any panel already holding the name. If
            // setting a name fires another functionName event, these checks end the round trip.
            if((evt.getSource()!=derivFuncSolveEvalPanel) && !(derivFuncSolveEvalPanel.getFunctionName().equals(evt.getNewValue().toString()))) {
                derivFuncSolveEvalPanel.setFunctionName(evt.getNewValue().toString());
            }
            if((evt.getSource()!=derivFuncDotSolveEvalPanel) && !(derivFuncDotSolveEvalPanel.getFunctionName().equals(evt.getNewValue().toString()))) {
                derivFuncDotSolveEvalPanel.setFunctionName(evt.getNewValue().toString());
            }
            if((evt.getSource()!=derivFuncDotDotSolveEvalPanel) && !(derivFuncDotDotSolveEvalPanel.getFunctionName().equals(evt.getNewValue().toString()))) {
                derivFuncDotDotSolveEvalPanel.setFunctionName(evt.getNewValue().toString());
            }
        } else if(evt.getPropertyName().equals("variableName")) {// keep the variable name the same in all 3 derivSolveEvalPanels
            // derivParser follows the derivative panels' variable and is updated before the panels
            // are synced.
            derivParser.setVariable(evt.getNewValue().toString());
            if((evt.getSource()!=derivFuncSolveEvalPanel) && !(derivFuncSolveEvalPanel.getVariableName().equals(evt.getNewValue().toString()))) {
                derivFuncSolveEvalPanel.setVariableName(evt.getNewValue().toString());
            }
            if((evt.getSource()!=derivFuncDotSolveEvalPanel) && !(derivFuncDotSolveEvalPanel.getVariableName().equals(evt.getNewValue().toString()))) {
                derivFuncDotSolveEvalPanel.setVariableName(evt.getNewValue().toString());
            }
            if((evt.getSource()!=derivFuncDotDotSolveEvalPanel) && !(derivFuncDotDotSolveEvalPanel.getVariableName().equals(evt.getNewValue().toString()))) {
                derivFuncDotDotSolveEvalPanel.setVariableName(evt.getNewValue().toString());
            }

            // The new variable name becomes the x-axis title, followed by a redraw.
            grapher.setXAxisTitle(evt.getNewValue().toString());
            grapher.plotData();
        }
        
    }

    private void derivFuncSolveEvalPanelPropertyChange(PropertyChangeEvent evt) {
    
        derivSolveEvalPanelsPropertyChange(evt);

    }
    
    private void derivFuncDotSolveEvalPanelPropertyChange(PropertyChangeEvent evt) {
    
        derivSolveEvalPanelsPropertyChange(evt);
            
    }

    private void derivFuncDotDotSolveEvalPanelPropertyChange(PropertyChangeEvent evt) {
    
        derivSolveEvalPanelsPropertyChange(evt);
        
    }
    
    private void riemFuncLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of Riemann function and variable name changes
        
        if("variableName".equals(evt.getPropertyName())) {// the only thing that we care about
            // Only a variable rename affects the Riemann parser; function renames need nothing
            // here.
            riemFuncField.parser.setVariable(evt.getNewValue().toString());
            grapher.setXAxisTitle(evt.getNewValue().toString());
            grapher.plotData();
        }
    
    }
    
    private void intGLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of Integration g function and variable/function name changes

        if("functionName".equals(evt.getPropertyName())) {// g(x)-->h(x)
            // The box text pairs the new function name with the label's current variable. For
            // example, renaming g to h with variable x gives "Specify domain for h(x): [a,b]=".
            intSpecifyGDomainBox.setText("Specify domain for "+evt.getNewValue().toString()+"("+intGLabel.getVariableName()+"): [a,b]=");
        } else if("variableName".equals(evt.getPropertyName())) {// dummy variable changed
            // Here the variable is new and the function name comes from the label, so the text
            // always reflects both names.
            intSpecifyGDomainBox.setText("Specify domain for "+intGLabel.getFunctionName()+"("+evt.getNewValue().toString()+"): [a,b]=");
            integrandPanel.setVariableName(evt.getNewValue().toString());
            updateGrapherXAxisTitleFromFuncLabels(evt, intFuncLabel, intGLabel, intHLabel);
        }

    }

    private void intFuncLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of Integration f function and variable/function name changes
        
        if("variableName".equals(evt.getPropertyName())) {
            // Only the variable rename matters for the f parser. The axis title is settled
            // together with the g and h labels.
            intFuncField.parser.setVariable(evt.getNewValue().toString());
            updateGrapherXAxisTitleFromFuncLabels(evt, intFuncLabel, intGLabel, intHLabel);
        } else if("functionName".equals(evt.getPropertyName())) {// the integrand of g names f
            integrandPanel.setFunctionName(evt.getNewValue().toString());
        }

    }

    private void intHLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of Integration h function and variable/function name changes
        
        if("variableName".equals(evt.getPropertyName())) {// the only thing we care about
            intHField.parser.setVariable(evt.getNewValue().toString());
            updateGrapherXAxisTitleFromFuncLabels(evt, intFuncLabel, intGLabel, intHLabel);
        }

    }

    private void seriesFuncLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of Series f function and variable/function name changes
        
        if("variableName".equals(evt.getPropertyName())) {
            seriesFuncField.parser.setVariable(evt.getNewValue().toString());
            // With function f and new variable t the box reads "Taylor series for f(t)".
            seriesTaylorBox.setText("Taylor series for "+seriesFuncLabel.getFunctionName()+"("+evt.getNewValue().toString()+")");
            updateGrapherXAxisTitleFromFuncLabels(evt, seriesFuncLabel, seriesPowerSeriesFuncLabel, seriesFunctionSeriesFuncLabel);
        } else if("functionName".equals(evt.getPropertyName())) {// f(x)-->g(x)
            seriesTaylorBox.setText("Taylor series for "+evt.getNewValue().toString()+"("+seriesFuncLabel.getVariableName()+")");
        }

    }
    
    private void seriesPowerSeriesFuncLabelPropertyChange(PropertyChangeEvent evt) {
        
        // Used to handle all of PowerSeries and FunctionSeries g and h function and variable/function name changes
        
        seriesSeriesLabelsPropertyChange(evt);
        
    }

    private void seriesFunctionSeriesFuncLabelPropertyChange(PropertyChangeEvent evt) {
        
        // Used to handle all of PowerSeries and FunctionSeries g and h function and variable/function name changes

        seriesSeriesLabelsPropertyChange(evt);
        
    }
    
    private void eulerDyDxFuncLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of Euler derivative and independent function/variable/function name changes

        String varName=evt.getNewValue().toString();

        // The new value is read for both property names, so every event reaching this handler
        // needs a non-null new value or toString() throws. For functionName the value is the
        // dependent variable name.
        if("variableName".equals(evt.getPropertyName())) {// x-->t or other change in indep var name
            eulerDeltaX1Label.setText("delta "+varName+"=");
            eulerDeltaX2Label.setText("delta "+varName+"=");
            eulerDeltaX3Label.setText("delta "+varName+"=");
            eulerDeltaX4Label.setText("delta "+varName+"=");
            // For example, variable t yields the HTML "<html>t<sub>0</sub>=</html>", shown as t
            // with subscript 0.
            eulerInitialXLabel.setText("<html>"+varName+"<sub>0</sub>=</html>");
            eulerVariables[0]=varName;
            eulerFuncField.parser.setVariables(eulerVariables);
            // Euler has only two labels, so the third label argument is null.
            updateGrapherXAxisTitleFromFuncLabels(evt, eulerDyDxFuncLabel, eulerHFuncLabel, null);
        } else if("functionName".equals(evt.getPropertyName())) {// dep var name changed
            eulerInitialYLabel.setText("<html>"+varName+"<sub>0</sub>=</html>");
            eulerVariables[1]=varName;
            eulerFuncField.parser.setVariables(eulerVariables);
            // The dependent variable name becomes the y-axis title.
            grapher.setYAxisTitle(varName);
        }

    }

    private void eulerHFuncLabelPropertyChange(PropertyChangeEvent evt) {
    
        // Used to handle all of Euler h function and variable/function name changes
        
        if("variableName".equals(evt.getPropertyName())) {// the only thing we care about
            eulerHField.parser.setVariable(evt.getNewValue().toString());
            updateGrapherXAxisTitleFromFuncLabels(evt, eulerDyDxFuncLabel, eulerHFuncLabel, null);
        }

    }

    private void slopeSingleDEFuncLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of slope single/system DE funtion and independent/dependent variable name changes

        String varName=evt.getNewValue().toString();

        // In single mode a variable rename belongs to the single equation alone. In system mode it
        // is the shared time variable and is copied to the system label, both parsers, the
        // interval label and the x(t) and y(t) graphers.
        if("variableName".equals(evt.getPropertyName())) {// x-->t or other change in indep var name
            if(slopeSingleDEButton.isSelected()) {// x-->t....
                slopeSingleDEIndepVariable=varName;
                slopeSingleDEField.parser.setVariable(varName);
                slopeInitialXLabel.setText("<html>"+varName+"<sub>0</sub>=</html>");
                grapher.setXAxisTitle(varName);
                grapher.plotData();
            } else {// t-->x....
                slopeSystemIndepVariable=varName;
                slopeSystemDEFuncLabel.setVariableName(varName);
                slopeSingleDEField.parser.setVariable(varName);
                slopeSystemDEField.parser.setVariable(varName);
                slopeTLabel.setText("\u2264"+varName+"\u2264");
                slopeXTGrapher.setXAxisTitle(varName);
                slopeXTGrapher.plotData();
                slopeYTGrapher.setXAxisTitle(varName);
                slopeYTGrapher.plotData();
            }
        } else if("functionName".equals(evt.getPropertyName())) {
            if(slopeSingleDEButton.isSelected()) {// y-->x dep var changed
                // Index 0 of slopeSingleDEVariables is the dependent variable. The array must be
                // assigned before this branch runs, because the field starts as null.
                slopeSingleDEVariables[0]=varName;
                // The dimension is set before the variable list it describes: 1 for a single
                // equation, 2 for a system.
                slopeSingleDEField.parser.setDimension(1);
                slopeSingleDEField.parser.setVariables(slopeSingleDEVariables);
                slopeInitialYLabel.setText("<html>"+varName+"<sub>0</sub>=</html>");
                grapher.setYAxisTitle(varName);
                grapher.plotData();
            } else {// x-->y dep var changed
                // In system mode this label's function name is the first dependent variable,
                // stored at index 0. The system label's function name is stored at index 1. Both
                // parsers get the same two-entry list.
                slopeSystemDEVariables[0]=varName;
                slopeSingleDEField.parser.setDimension(2);
                slopeSingleDEField.parser.setVariables(slopeSystemDEVariables);
                slopeSystemDEField.parser.setDimension(2);
                slopeSystemDEField.parser.setVariables(slopeSystemDEVariables);
                slopeInitialXLabel.setText("<html>"+varName+"<sub>0</sub>=</html>");
                // In system mode the first dependent variable is the horizontal axis of the main
                // grapher.
                grapher.setXAxisTitle(varName);
                grapher.plotData();
            }
        }

    }

    private void slopeSystemDEFuncLabelPropertyChange(PropertyChangeEvent evt) {

        // Used to handle all of the slope system DE function and independent/dependent var name changes

        String varName=evt.getNewValue().toString();

        if("variableName".equals(evt.getPropertyName())) {// t-->x indep var name changed
            // Changes from the system label are ignored while the single-equation button is
            // selected.
            if(!slopeSingleDEButton.isSelected()) {
                slopeSystemIndepVariable=varName;
                slopeSingleDEFuncLabel.setVariableName(varName);
                slopeSingleDEField.parser.setVariable(varName);
                slopeSystemDEField.parser.setVariable(varName);
                slopeTLabel.setText("\u2264"+varName+"\u2264");
                slopeXTGrapher.setXAxisTitle(varName);
                slopeXTGrapher.plotData();
                slopeYTGrapher.setXAxisTitle(varName);
                slopeYTGrapher.plotData();
            }
        } else if("functionName".equals(evt.getPropertyName())) {// y-->x dep var changed
            if(!slopeSingleDEButton.isSelected()) {
                slopeSystemDEVariables[1]=varName;
                slopeSingleDEField.parser.setDimension(2);
                slopeSingleDEField.parser.setVariables(slopeSystemDEVariables);
                slopeSystemDEField.parser.setDimension(2);
                slopeSystemDEField.parser.setVariables(slopeSystemDEVariables);
                // The second dependent variable is the vertical axis of the main grapher in system
                // mode.
                slopeInitialYLabel.setText("<html>"+varName+"<sub>0</sub>=</html>");
                grapher.setYAxisTitle(varName);
                grapher.plotData();
            }
        }

    }

    private void seriesSeriesLabelsPropertyChange(PropertyChangeEvent evt) {
        
        // Used to handle all g and h function and variable/function name changes of PowerSeries and FunctionSeries
        
        String varName="";// This will be what ever new function name or variable name is set

        varName=evt.getNewValue().toString();
        
        if("variableName".equals(evt.getPropertyName())) {// keep the variable name the same in both series labels
            // Index 0 of seriesAkVariables is the series variable. The array must be assigned
            // before any variableName event arrives, because it starts as null.
            seriesAkVariables[0]=varName;
            seriesAkField.parser.setVariables(seriesAkVariables);
            // The power-series and function-series labels mirror each other, so only the label
            // that did not fire the event is updated.
            if(evt.getSource()==seriesPowerSeriesFuncLabel) {
                seriesFunctionSeriesFuncLabel.setVariableName(varName);
            } else {
                seriesPowerSeriesFuncLabel.setVariableName(varName);
            }
            seriesPowerSeriesPanel.setVariableName(varName);
            seriesFunctionSeriesPanel.setVariableName(varName);
            // For example, variable x gives a label showing a with subscript k followed by "(x)=".
            seriesAkLabel.setText("<html>a<sub>k</sub>("+varName+")=</html>");
            updateGrapherXAxisTitleFromFuncLabels(evt, seriesFuncLabel, seriesPowerSeriesFuncLabel, seriesFunctionSeriesFuncLabel);
        } else if("functionName".equals(evt.getPropertyName())) {// g-->h or h-->g function name changed
            // Function names are mirrored between the two series labels in the same way.
            if(evt.getSource()==seriesPowerSeriesFuncLabel) {
                seriesFunctionSeriesFuncLabel.setFunctionName(varName);
            } else {
                seriesPowerSeriesFuncLabel.setFunctionName(varName);
            }
        }

    }

    private void solveEvalPanelsPropertyChange(PropertyChangeEvent evt) {

        // Does the actual work for the 3 solvevalpanels (func, g, and h)

        if(evt.getPropertyName().equals("funcFocusFieldGained")) {// gets a valid FunctionField
            focusField=(FunctionField)evt.getNewValue();
        } else if(evt.getPropertyName().equals("focusFieldGained")) {// gets a valid DoubleField
            focusField=(DoubleField)evt.getNewValue();
        } else if(evt.getPropertyName().equals("zoomPanel")) {// zoomPanel shows only when no graphed function is being solved
            zoomPanel.setVisible(!(graphFuncBox.isSelected() && graphFuncSolveEvalPanel.solveBox.isSelected()) && !(graphGBox.isSelected() && graphGSolveEvalPanel.solveBox.isSelected()) && !(graphHBox.isSelected() && graphHSolveEvalPanel.solveBox.isSelected()));
        } else if(evt.getPropertyName().equals("clearLabels")) {// used to eliminate solve labels
            if(evt.getSource()==graphFuncSolveEvalPanel) {
                // Each flag is set only around its own clearLabels() call, so exactly one panel is
                // marked as the source of the request.
                fromGraphFuncSolveEvalPanelPropertyChangeEvent=true;
                clearLabels();
                fromGraphFuncSolveEvalPanelPropertyChangeEvent=false;
            } else if(evt.getSource()==graphGSolveEvalPanel) {
                fromGraphGSolveEvalPanelPropertyChangeEvent=true;
                clearLabels();
                fromGraphGSolveEvalPanelPropertyChangeEvent=false;
            } else if(evt.getSource()==graphHSolveEvalPanel) {
                fromGraphHSolveEvalPanelPropertyChangeEvent=true;
                clearLabels();
                fromGraphHSolveEvalPanelPropertyChangeEvent=false;
            }
        } else if("variableName".equals(evt.getPropertyName())) {
            // A variable rename in any of the three panels passes to the grapher x-axis title
            // along with all three panels.
            updateGrapherXAxisTitleFromSolveEvalPanels(evt, graphFuncSolveEvalPanel, graphGSolveEvalPanel, graphHSolveEvalPanel);
        }

    }
    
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
            // still "". A comma goes in only after a name already in the title.
            if (!varName2.equals(varName1))
                xAxisStringBuilder.append((xAxisStringBuilder.length() > 0 ? "," : "") + varName2);
        }

        if (obj3 != null) {
            if (evt.getSource() == obj3)
                varName3 = evt.getNewValue().toString();
            else
                varName3 = obj3.getVariableName();
            if (!varName3.equals(varName1) && !varName3.equals(varName2))
                xAxisStringBuilder.append((xAxisStringBuilder.length() > 0 ? "," : "") + varName3);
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
                // derivParser is shared and keeps its state between calls. It is reloaded from the
                // source field's input and parsed again before any differentiation.
                this.derivParser.setFuncInput(this.derivFuncSolveEvalPanel.funcField.parser.getFuncInput());
                this.derivParser.parseExpression();
                this.derivParser.computeDeriv();
                if (this.derivParser.derivHasError()) {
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
                    this.derivFuncDotSolveEvalPanel.funcField.setText(this.derivParser.getDeriv());
                    if (this.derivComputeFuncDotDotBox.isSelected()) {
                        // Calling computeDeriv again on the same parser gives the second
                        // derivative. This is the value that goes into the DotDot field.
                        this.derivParser.computeDeriv();
                        if (this.derivParser.derivHasError()) {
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
                            this.derivFuncDotDotSolveEvalPanel.funcField.setText(this.derivParser.getDeriv());
                        }
                    }
                }
            }
            else if (this.derivComputeFuncDotDotBox.isSelected()) {
                // Only the second derivative was asked for. The parser differentiates twice, and
                // only the final result is shown, in the DotDot field.
                this.derivParser.setFuncInput(this.derivFuncSolveEvalPanel.funcField.parser.getFuncInput());
                this.derivParser.parseExpression();
                this.derivParser.computeDeriv();
                this.derivParser.computeDeriv();
                if (this.derivParser.derivHasError()) {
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
                    this.derivFuncDotDotSolveEvalPanel.funcField.setText(this.derivParser.getDeriv());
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
            case GRAPH_PANEL:
                if (this.graphHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case DERIV_PANEL:
                if (this.derivHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case RIEM_PANEL:
                if (this.riemHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case INT_PANEL:
                if (this.intHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case SERIES_PANEL:
                if (this.seriesHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case SLOPE_PANEL:
                if (this.slopeHasBeenGraphed) {
                    hasBeenGraphed = true;
                }
                break;
            case EULER_PANEL:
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
            else if (this.tabPanel.getSelectedIndex() == SLOPE_PANEL) {
                if (this.slopeSingleDEButton.isSelected())
                    this.grapher.setNumTraces(this.numCurrentPlots + this.numCurrentSlopeSolutionPlots);
                else{
                    // In system mode, slopeNonAutonomous is taken off the number of drawn solution
                    // plots.
                    this.grapher.setNumTraces(this.numCurrentPlots + this.numCurrentSlopeSolutionPlots - this.slopeNonAutonomous);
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
            else if (this.tabPanel.getSelectedIndex() == EULER_PANEL) {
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
        this.menuBar.addObject(0, this.seriesFuncData);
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
        this.menuBar.addObject(1, this.riemRiemData);
        this.menuBar.addObject(1, this.intGData);
        this.menuBar.addObject(1, this.intGBackData);
        this.menuBar.addObject(1, this.intLeftBracketLabel);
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
        this.menuBar.addObject(1, this.seriesTaylorData);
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
        this.eulerComponents.add(2, this.eulerSolution3Data);
        this.eulerComponents.add(2, this.eulerSolution3Box);
        this.eulerComponents.add(2, this.eulerDeltaX3Label);
        this.eulerComponents.add(2, this.eulerDeltaX3Field);
        this.eulerComponents.add(3, this.eulerSolution4Data);
        this.eulerComponents.add(3, this.eulerSolution4Box);
        this.eulerComponents.add(3, this.eulerDeltaX4Label);
        this.eulerComponents.add(3, this.eulerDeltaX4Field);
        this.menuBar.addObject(1, this.eulerComponents);
    }
    
        
    /**
     * Registers every plot and control drawn in color2 under colour index 2, so a colour change
     * for that index reaches all of them. A component missing from this list keeps its old colour
     * after the change.
     */
    private void addColor2ObjectsToMenuBar() {
        
        // Plots that use color2:
        menuBar.addObject(2, hData);
        menuBar.addObject(2, hTraceData);

        // Graph panel objects that use color2:
        menuBar.addObject(2, graphHBox);
        menuBar.addObject(2, graphHSolveEvalPanel);
        
        // Second-derivative plots that use color2:
        menuBar.addObject(2, derivFuncDotDotData);
        menuBar.addObject(2, derivFuncDotDotTraceData);
        menuBar.addObject(2, derivFuncDotDotSolveEvalPanel);
        
        // Integral plots that use color2:
        menuBar.addObject(2, intHData);
        menuBar.addObject(2, intHTraceData);
        menuBar.addObject(2, intHBox);
        menuBar.addObject(2, intHLabel);
        menuBar.addObject(2, intHField);
        menuBar.addObject(2, intHDataLabel);
        
        // Series objects that use color2:
        menuBar.addObject(2, seriesData);
        menuBar.addObject(2, seriesPowerSeriesBox);
        menuBar.addObject(2, seriesFunctionSeriesBox);
        menuBar.addObject(2, seriesPowerSeriesLabel);
        menuBar.addObject(2, seriesPowerSeriesFuncLabel);
        menuBar.addObject(2, seriesPowerSeriesPanel);
        menuBar.addObject(2, seriesFunctionSeriesLabel);
        menuBar.addObject(2, seriesFunctionSeriesFuncLabel);
        menuBar.addObject(2, seriesFunctionSeriesPanel);
        menuBar.addObject(2, seriesCkLabel);
        menuBar.addObject(2, seriesCkField);
        menuBar.addObject(2, seriesPowerALabel);
        menuBar.addObject(2, seriesPowerAField);
        menuBar.addObject(2, seriesInitialKLabel);
        menuBar.addObject(2, seriesInitialKField);
        menuBar.addObject(2, seriesNLabel);
        menuBar.addObject(2, seriesNField);
        menuBar.addObject(2, seriesNPlusButton);
        menuBar.addObject(2, seriesNMinusButton);
        menuBar.addObject(2, seriesAkLabel);
        menuBar.addObject(2, seriesAkField);
        
        // Euler objects that use color2:
        menuBar.addObject(2, eulerHData);
        menuBar.addObject(2, eulerHBox);
        menuBar.addObject(2, eulerHFuncLabel);
        menuBar.addObject(2, eulerHField);
        menuBar.addObject(2, eulerUpdateGraphButton);
       
    }
    
    
    /**
     * Builds the menu bar, colours, parsers, root finder and default domain. It reads the
     * grapher's limits, so the grapher must already exist.
     */
    private void initStuff() {

        eulerComponents = new EulerComponents();
  
        // Initialize and setup the menu bar.
        menuBar = new GrapherMenuBar();
        menuBar.add(grapher);
        menuBar.setContainer(calcTool2Panel);
        menuBar.setBackground(calcTool2Panel.getBackground());
        
        // The order of these calls fixes the colour indices 0, 1 and 2 that addObject and the
        // colour-change listener rely on. Reordering them would swap which components follow which
        // colour.
        menuBar.addDefaultColor(color0);
        menuBar.addDefaultColor(color1);
        menuBar.addDefaultColor(color2);
        
        addColor0ObjectsToMenuBar();
        addColor1ObjectsToMenuBar();
        addColor2ObjectsToMenuBar();
        
        // The listener only caches the new colour in this class. Repainting is left to the menu
        // bar's registered objects.
        menuBar.addPropertyChangeListener(new PropertyChangeListener() {
            
           public void propertyChange(PropertyChangeEvent evt) {
               if(evt.getPropertyName().equals("colorChange")) {
                   // The index reported here is the same one passed to addDefaultColor and
                   // addObject. 0, 1 and 2 update the matching cached colour, and any other index
                   // is ignored.
                   switch (menuBar.getColorChange()) {
                       case 0:
                           color0 = menuBar.getNewColor();
                           break;
                       case 1:
                           color1 = menuBar.getNewColor();
                           break;
                       case 2:
                           color2 = menuBar.getNewColor();
                           break;  
                       default:
                           break;
                   }
               }
           }
            
        });
        
        menuBar.init();
        setJMenuBar(menuBar);
        // The zoom and tab panel bounds are recorded only after the menu bar has been installed.
        zoomPanelHeight = zoomPanel.getHeight();
        tabPanelX = tabPanel.getX();
        tabPanelY = tabPanel.getY();
        tabPanelWidth = tabPanel.getWidth();
        tabPanelHeight = tabPanel.getHeight();
        panelColor = calcTool2Panel.getBackground();
        functionChoiceBox.setBackground(panelColor);
        graphPanel.setBackground(panelColor);
        slopeXTGrapher.setBackground(panelColor);
        slopeYTGrapher.setBackground(panelColor);
        derivPanel.setBackground(panelColor);
        riemPanel.setBackground(panelColor);
        intPanel.setBackground(panelColor);
        seriesPanel.setBackground(panelColor);
        slopePanel.setBackground(panelColor);
        eulerPanel.setBackground(panelColor);
        tabPanel.setBackground(panelColor);
        // The slope graphers are initialised while hidden and only shown on the slope field tab.
        slopeXTGrapher.init();
        slopeYTGrapher.init();
        slopeXTGrapher.setVisible(false);
        slopeYTGrapher.setVisible(false);
        
        // RGBtoHSB fills and returns the array passed in, so hueSatBright is reused rather than
        // reallocated. Index 0 is hue, 1 is saturation and 2 is brightness.
        hueSatBright = Color.RGBtoHSB(panelColor.getRed(),
                                      panelColor.getGreen(), 
                                      panelColor.getBlue(), 
                                      hueSatBright);
        // The field background keeps the panel's hue and saturation and takes 95% of its
        // brightness. For example, a brightness of 0.80 becomes 0.76, a slightly darker shade of
        // the same colour.
        backgroundColor = Color.getHSBColor(hueSatBright[0], 
                                            hueSatBright[1], 
                                            0.95f*hueSatBright[2]);
        zoomPanel.setBackground(panelColor);
        zoomPanel.setFieldColor(backgroundColor);
        functionChoiceBox.setBackground(backgroundColor);
        domainChoiceBox.setBackground(backgroundColor);
        lineWidthChoice.setBackground(backgroundColor);
        clearDomainRangeLabels();
        clearGraphPanelLabels();
        clearDerivPanelLabels();
        clearRiemPanelLabels();
        clearIntPanelLabels();
        clearSeriesPanelLabels();
        clearSlopePanelLabels();
        clearEulerPanelLabels();
        myTaylor = new TaylorApprox();
        myTaylor.setFuncParser(seriesFuncField.parser);
        // The Taylor approximator starts in the same numerical-derivative mode as the checkbox.
        if(seriesNumericalDerivsBox.isSelected()) {
            myTaylor.setUseNumericalDerivs(true);
        }
        else {
            myTaylor.setUseNumericalDerivs(false);
        }
        riemAreaLabel.setText("");
        cursorLocateLabel.setText("");
        slopeLabelLabel.setVisible(false);
        slopeValueLabel.setVisible(false);

        errorColor = Color.yellow;  

        // Find machine epsilon.
        machineEpsilon = 1.0;
        // Halving stops at the first power of two that no longer changes 1.0 when added to it.
        // With IEEE doubles this ends at 2^-53, about 1.1e-16, which is half the gap between 1.0
        // and the next double.
        while((machineEpsilon + 1.0) > 1.0) {
            machineEpsilon /= 2.0;
        }

        // Initialize variables for the case where the graphs are of several functions.
        numPlots = 8;
        // allData has eight slots. Slots 3, 4 and 5 hold the function, g and h cursor traces.
        allData = new PlotStuff[numPlots];
        orderPlots = new int[numPlots];
        
        // Get the grids.
        numPoints = funcData.getNumPoints();
        numXGridPoints = 20;
        numYGridPoints = 20;

        // Set up the single-point data for the cursor tracing.
        funcTraceXData = new double[1];
        funcTraceYData = new double[1];
        funcTraceData.setDataX(funcTraceXData);
        funcTraceData.setDataY(funcTraceYData);
        allData[3] = funcTraceData;
        gTraceXData = new double[1];
        gTraceYData = new double[1];
        gTraceData.setDataX(gTraceXData);
        gTraceData.setDataY(gTraceYData);
        allData[4] = gTraceData;
        hTraceXData = new double[1];
        hTraceYData = new double[1];
        hTraceData.setDataX(hTraceXData);
        hTraceData.setDataY(hTraceYData);
        allData[5] = hTraceData;
        
        riemFuncDataLabel.setVisible(false);

        // Set up the Riemann sums.
        riemN = 2;  // For initial display.
        numRiemPoints = numPoints;
        riemErrorLabel.setText("");
        
        // Hide the integral labels initially.
        intABLabel.setVisible(false);
        intFuncDataLabel.setVisible(false);
        intHDataLabel.setVisible(false);
        
        // Build the tools needed for the sequences and series.
        seriesNumericalDerivsBox.setVisible(false);
        seriesTaylorALabel.setVisible(false);
        seriesTaylorALabel.setVisible(false);
        seriesTaylorAField.setVisible(false);
        seriesTaylorNLabel.setVisible(false);
        seriesTaylorNField.setVisible(false);
        seriesTaylorNMinusButton.setVisible(false);
        seriesTaylorNPlusButton.setVisible(false);
        // The order of the names fixes the order of values in seriesAkVariableVals: index 0 is x
        // and index 1 is k.
        seriesAkVariables = new String[2];
        seriesAkVariables[0] = "x";
        seriesAkVariables[1] = "k";
        seriesAkVariableVals = new double[2];
        seriesAkField.parser.setDimension(2);
        seriesAkField.parser.setVariables(seriesAkVariables);
        seriesCkField.parser.setVariable("k");  
        seriesCkLabel.setVisible(false);
        seriesCkField.setVisible(false);
        seriesPowerALabel.setVisible(false);
        seriesPowerAField.setVisible(false);
        seriesAkLabel.setVisible(false);
        seriesAkField.setVisible(false);
        seriesErrorLabel.setText("");      
        
        // Build the variables/text needed for the slope fields.
        slopeSystemDEFuncLabel.setVisible(false);
        slopeSystemDEField.setVisible(false);
        slopeSolveButton.setVisible(false);
        slopeInitialXLabel.setVisible(false);
        slopeInitialXField.setVisible(false);
        slopeInitialYLabel.setVisible(false);
        slopeInitialYField.setVisible(false);
        slopeTLabel.setVisible(false);
        slopeTMinField.setVisible(false);
        slopeTMaxField.setVisible(false);
        
        // Build the variables/text components needed for the Euler's Method.
        eulerErrorLabel.setText("");
        // The Euler parser takes two variables in the order given by eulerVariables, x then y.
        eulerFuncField.parser.setDimension(2);
        eulerFuncField.parser.setVariables(eulerVariables);
        
        // Set default domain and range.
        domainRange[0] = grapher.getXMin();
        domainRange[1] = grapher.getXMax();
        // xCenter is the midpoint of the default x domain. For example, a domain of -10 to 10
        // gives 0.
        xCenter = (domainRange[0] + domainRange[1])/2.0;
        domainRange[2] = grapher.getYMin();
        domainRange[3] = grapher.getYMax();
        xMinField.setDoubleText(domainRange[0]);
        xMaxField.setDoubleText(domainRange[1]);
        yMinField.setDoubleText(domainRange[2]);
        yMaxField.setDoubleText(domainRange[3]);

        // Set-up to get roots/extrema values of input functions.
        myRoot = new Newton();
        // Both tolerances sit about two orders of magnitude above the machine epsilon found
        // earlier.
        xTolAccuracy = 1.0e-14;
        fTolAccuracy = 1.0e-14;
        maxIter = 53;
        myRoot.setXTol(xTolAccuracy);
        myRoot.setFTol(fTolAccuracy);
        myRoot.setMaxIter(maxIter);
        // One Newton solver and one FindRootFunc are shared by all six solve/eval panels, so the
        // tolerances set above apply to every one of them.
        solveFunc = new FindRootFunc();
        graphFuncSolveEvalPanel.setMyRoot(myRoot);
        graphFuncSolveEvalPanel.setSolveFunc(solveFunc); 
        graphGSolveEvalPanel.setMyRoot(myRoot);
        graphGSolveEvalPanel.setSolveFunc(solveFunc); 
        graphHSolveEvalPanel.setMyRoot(myRoot);
        graphHSolveEvalPanel.setSolveFunc(solveFunc); 
        derivFuncSolveEvalPanel.setMyRoot(myRoot);
        derivFuncSolveEvalPanel.setSolveFunc(solveFunc); 
        derivFuncDotSolveEvalPanel.setMyRoot(myRoot);
        derivFuncDotSolveEvalPanel.setSolveFunc(solveFunc); 
        derivFuncDotDotSolveEvalPanel.setMyRoot(myRoot);
        derivFuncDotDotSolveEvalPanel.setSolveFunc(solveFunc);
        
        // Now set up the applet for other action events.
        isAppletInitialized = true;
        // The grapher and the domain choice box share the domainRange array, laid out as xMin,
        // xMax, yMin, yMax.
        grapher.registerObjects(domainRange, xMinField, xMaxField, yMinField, yMaxField);
        grapher.init();
        domainChoiceBox.registerObjects(grapher, domainRange, xMinField, xMaxField, yMinField, yMaxField);
        zoomPanel.register(grapher);
        graphFuncSolveEvalPanel.setPanelColor(panelColor);
        graphGSolveEvalPanel.setPanelColor(panelColor);
        graphHSolveEvalPanel.setPanelColor(panelColor);
        graphFuncSolveEvalPanel.setBackgroundColor(backgroundColor);
        graphGSolveEvalPanel.setBackgroundColor(backgroundColor);
        graphHSolveEvalPanel.setBackgroundColor(backgroundColor);
        derivFuncSolveEvalPanel.setPanelColor(panelColor);
        derivFuncSolveEvalPanel.setBackgroundColor(backgroundColor);
        derivFuncDotSolveEvalPanel.setPanelColor(panelColor);
        derivFuncDotSolveEvalPanel.setBackgroundColor(backgroundColor);
        derivFuncDotDotSolveEvalPanel.setPanelColor(panelColor);
        derivFuncDotDotSolveEvalPanel.setBackgroundColor(backgroundColor);
        riemFuncLabel.nameUpdatePanel.setBackground(panelColor);
        riemFuncLabel.setBackgroundColor(backgroundColor);
        intFuncLabel.nameUpdatePanel.setBackground(panelColor);
        intFuncLabel.setBackgroundColor(backgroundColor);
        intGLabel.nameUpdatePanel.setBackground(panelColor);
        intGLabel.setBackgroundColor(backgroundColor);
        intHLabel.nameUpdatePanel.setBackground(panelColor);
        intHLabel.setBackgroundColor(backgroundColor);
        seriesFuncLabel.nameUpdatePanel.setBackground(panelColor);
        seriesFuncLabel.setBackgroundColor(backgroundColor);
        seriesPowerSeriesFuncLabel.nameUpdatePanel.setBackground(panelColor);
        seriesPowerSeriesFuncLabel.setBackgroundColor(backgroundColor);
        seriesFunctionSeriesFuncLabel.nameUpdatePanel.setBackground(panelColor);
        seriesFunctionSeriesFuncLabel.setBackgroundColor(backgroundColor);
        eulerDyDxFuncLabel.nameUpdatePanel.setBackground(panelColor);
        eulerDyDxFuncLabel.setBackgroundColor(backgroundColor);
        eulerHFuncLabel.nameUpdatePanel.setBackground(panelColor);
        eulerHFuncLabel.setBackgroundColor(backgroundColor);
        slopeSingleDEFuncLabel.nameUpdatePanel.setBackground(panelColor);
        slopeSingleDEFuncLabel.setBackgroundColor(backgroundColor);
        slopeSystemDEFuncLabel.nameUpdatePanel.setBackground(panelColor);
        slopeSystemDEFuncLabel.setBackgroundColor(backgroundColor);
        derivFuncDotSolveEvalPanel.setHiddenDeriv(true);
        derivFuncDotDotSolveEvalPanel.setHiddenDeriv(true);

    }

    
    /**
     * Pushes the current domainRange to the tab that is showing. Only the integral tab (index 3)
     * and the slope field tab (index 5) need extra work, and other tabs do nothing here.
     */
    private void setDefaultDomain() {
        
        switch(tabPanel.getSelectedIndex()) {

            // Integral tab: update the slider limits and labels.
            case INT_PANEL:
                intCMinLabel.setText("C=" + yMinField.getText());
                intCSlider.setDoubleMin(domainRange[2]);
                intCMaxLabel.setText("C=" + yMaxField.getText());
                intCSlider.setDoubleMax(domainRange[3]);
                intAMinLabel.setText("a=" + xMinField.getText());
                intASlider.setDoubleMin(domainRange[0]);
                intAMaxLabel.setText("a=" + xMaxField.getText());
                intASlider.setDoubleMax(domainRange[1]);
                intABLabel.setClosedInterval(xMinField.getText(), xMaxField.getText());
                break;

            // Slope field tab: update the x(t) and y(t) graphs and replot.
            case SLOPE_PANEL:
                
                // The x(t) and y(t) graphers plot x and y against t, so the x range and the y
                // range become their vertical limits.
                slopeXTGrapher.setYMin(domainRange[0]);
                slopeXTGrapher.setYMax(domainRange[1]);
                slopeYTGrapher.setYMin(domainRange[2]);
                slopeYTGrapher.setYMax(domainRange[3]);
                
                // Before any slope solution exists, only the plain replot runs. Afterwards the
                // data is rebuilt and the trace count includes the solution curves.
                if(slopeHasBeenGraphed) {
                    createFuncData();
                    grapher.setNumTraces(numCurrentPlots + numCurrentSlopeSolutionPlots);
                    grapher.plotData(orderPlots, allData);  
                }
                else 
                    grapher.plotData();
                
                break;
                
            default:
        }

    }
    
    
    /**
     * Copies each valid bound field into domainRange, the main grapher and the matching slope time
     * grapher. A field with an error leaves its old bound in place while the valid fields are
     * still applied. Returns false if any field had an error.
     */
    private boolean isXYInputStuffGood() {
        
        boolean noProblems = true;
        
        if(!xMinField.hasError()) {
            domainRange[0] = xMinField.getDoubleVal();
            grapher.setXMin(domainRange[0]);
            // The x(t) grapher puts x on its vertical axis, so the x bounds become its y limits.
            slopeXTGrapher.setYMin(domainRange[0]);
        }
        else
            noProblems = false;
        if(!xMaxField.hasError()) {
            domainRange[1] = xMaxField.getDoubleVal();
            grapher.setXMax(domainRange[1]);
            slopeXTGrapher.setYMax(domainRange[1]);
        }
        else
            noProblems = false;
        if(!yMinField.hasError()) {
            domainRange[2] = yMinField.getDoubleVal();
            grapher.setYMin(domainRange[2]);
            slopeYTGrapher.setYMin(domainRange[2]);
        }
        else
            noProblems = false;
        if(!yMaxField.hasError()) {
            domainRange[3] = yMaxField.getDoubleVal();
            grapher.setYMax(domainRange[3]);
            slopeYTGrapher.setYMax(domainRange[3]);
        }
        else
            noProblems = false;
     
        return noProblems;
        
    }

    /*
     * Applet front end for the calculus panels. Each check and clear here acts only on the tab
     * currently selected.
     */


    /**
     * Checks input stuff for errors.
     */
    private boolean isInputStuffGood() {
        boolean noProblems = true;

        // Tab order: 0 graph, 1 derivatives, 2 Riemann, 3 integrals, 4 series, 5 slopes, 6 Euler.
        // Any other index matches no case and the method returns true.
        switch (tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }


                break;

            case DERIV_PANEL:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }


                break;

            case RIEM_PANEL:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }
                else
                {
                    // Check a, b, and N values

                    if(riemAField.hasError(riemErrorLabel))
                    {
                        noProblems = false;
                    }
                    else
                    {
                        riemA = riemAField.getDoubleVal();
                    }

                    if(riemBField.hasError(riemErrorLabel))
                    {
                        noProblems = false;
                    }
                    else
                    {
                        riemB= riemBField.getDoubleVal();
                    }

                    if(riemNField.hasError(riemErrorLabel))
                    {
                        noProblems = false;
                    }
                    else  // check to see if need to get more "Riem points" for redrawing
                    {
                        // riemN is stored before the capacity test, so it always matches the last
                        // valid entry.
                        riemN= riemNField.getIntVal();
                        // Arrays are replaced only when N no longer fits below the current
                        // capacity. Since numRiemPoints starts at 0, the first check always
                        // allocates, even for N = 0. The arrays are never shrunk.
                        if(riemN >= numRiemPoints)
                        {
                            // New capacity is N plus numPoints, leaving slack so later small
                            // increases in N reuse the arrays. With numPoints = 200 and N = 50 the
                            // capacity becomes 250, so any N up to 249 needs no new arrays.
                            numRiemPoints = riemN + numPoints;

                            riemRiemXData = new double[numRiemPoints];
                            riemRiemYData = new double[numRiemPoints];

                            // The plot object is given the new arrays each time they are replaced,
                            // so it is never left holding the discarded pair.
                            riemRiemData.setDataX(riemRiemXData);
                            riemRiemData.setDataY(riemRiemYData);
                        }

                    }

                }

                break;

            case INT_PANEL:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }
                else
                {
                    // Check a, b, and c values

                    if(intAField.hasError())
                    {
                        noProblems = false;
                    }

                    if(intBField.hasError())
                    {
                        noProblems = false;
                    }

                    if(intCField.hasError())
                    {
                        noProblems = false;
                    }

                    // Values are read only after all three fields pass, so a and b are never
                    // compared when either failed to parse.
                    if(noProblems)
                    {
                        intA = intAField.getDoubleVal();


                        intB = intBField.getDoubleVal();

                        // a must be strictly below b; a = b is rejected as well. Both fields are
                        // colored because the fault lies in their pair, not in either value alone.
                        if(intA >= intB)
                        {
                            intAField.setBackground(errorColor);
                            intBField.setBackground(errorColor);
                            noProblems = false;
                        }
                        else   // set up the a and C sliders and their labels
                        {
                            // domainRange is read here only after the x/y check above has passed.
                            // Index 0 is x min, 1 is x max, 2 is y min and 3 is y max.
                            intAMax = domainRange[1];
                            intAMin = intA;
                            // The label shows a as typed rather than the parsed double.
                            intAMinLabel.setText("a=" + intAField.getText());

                            // Slider minimum is the smaller of x min and a, so a typed a left of
                            // the window (a = -8 with x min = -5) still lies on the slider.
                            if(intA >= domainRange[0]) // reset a min
                            {
                                intASlider.setDoubleMin(domainRange[0]);
                            }
                            else
                            {
                                intASlider.setDoubleMin(intA);
                            }

                            intAMaxLabel.setText("a=" + xMaxField.getText());
                            intASlider.setDoubleMax(domainRange[1]);
                            intASlider.setDoubleVal(intA);


                            // The interval label uses the raw x min and x max text for the same
                            // reason.
                            intABLabel.setClosedInterval(xMinField.getText(),xMaxField.getText());


                            // The C slider always spans the current y range, while the a slider
                            // spans up to x max.
                            intCMin = domainRange[2];
                            intCMax = domainRange[3];

                            intCMinLabel.setText("C=" + yMinField.getText());
                            intCSlider.setDoubleMin(domainRange[2]);


                            intCMaxLabel.setText("C=" + yMaxField.getText());
                            intCSlider.setDoubleMax(domainRange[3]);

                            intC = intCField.getDoubleVal();
                            intCSlider.setDoubleVal(intC);

                        }

                    }

                }

                break;

            case SERIES_PANEL:
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }
                else
                {

                    // Taylor inputs are checked only when that box is ticked; otherwise the stored
                    // values and myTaylor are left as they were.
                    if (seriesTaylorBox.isSelected()) // Check if doing Taylor series and get values if so
                    {
                        if (!seriesTaylorAField.hasError(seriesErrorLabel)) {
                            seriesTaylorA = seriesTaylorAField.getDoubleVal();
                            // Each value is pushed into myTaylor as soon as it passes, so a valid
                            // a is applied even when the degree field fails.
                            myTaylor.setA(seriesTaylorA);
                        }
                        else {
                            noProblems = false;
                        }

                        if (!seriesTaylorNField.hasError(seriesErrorLabel)) {
                            seriesTaylorN = seriesTaylorNField.getIntVal();
                            myTaylor.setDegree(seriesTaylorN);
                        }
                        else {
                            noProblems = false;
                        }
                    }

                    // Initial k and N are shared by the power and function series, so one check
                    // covers both boxes.
                    if (seriesPowerSeriesBox.isSelected() || seriesFunctionSeriesBox.isSelected()) // Check if doing one of the series and get values if so
                    {
                        if (!seriesInitialKField.hasError(seriesErrorLabel)) {
                            seriesInitialK = seriesInitialKField.getIntVal();
                        }
                        else {
                            noProblems = false;
                        }

                        if (!seriesNField.hasError(seriesErrorLabel)) {
                            seriesN = seriesNField.getIntVal();
                        }
                        else {
                            noProblems = false;
                        }
                    }

                }

                break;


            case SLOPE_PANEL:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }
                else
                {
                    // The t bounds become the horizontal range of both time graphs so the two stay
                    // aligned. Each bound is applied independently as soon as it passes.
                    if (!slopeTMinField.hasError(slopeErrorLabel)) {
                        slopeTMin = slopeTMinField.getDoubleVal();
                        slopeXTGrapher.setXMin(slopeTMin);
                        slopeYTGrapher.setXMin(slopeTMin);
                    }
                    else
                    {
                        noProblems = false;
                    }

                    if (!slopeTMaxField.hasError(slopeErrorLabel))
                    {
                        slopeTMax = slopeTMaxField.getDoubleVal();
                        slopeXTGrapher.setXMax(slopeTMax);
                        slopeYTGrapher.setXMax(slopeTMax);
                    }
                    else
                    {
                        noProblems = false;
                    }
                }
                break;


            case EULER_PANEL:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }
                break;



        }

        return noProblems;

    }

    /**
     * Checks function info for errors.
     */
    public boolean isFunctionInfoGood() {
        boolean noProblems = true;

        switch (tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL:
                if (graphFuncBox.isSelected()) { // Check to see if f is included in table

                    if (graphFuncSolveEvalPanel.funcField.hasError()) {
                        noProblems = false;
                    }
                }


                if (graphGBox.isSelected()) { // Check to see if g is included in table

                    if (graphGSolveEvalPanel.funcField.hasError()) {
                        noProblems = false;
                    }
                }

                if (graphHBox.isSelected()) { // Check to see if h is included in table

                    if (graphHSolveEvalPanel.funcField.hasError()) {
                        noProblems = false;
                    }
                }
                break;

            case DERIV_PANEL:
                // Compute and check the derivatives

                if(!computeDerivatives())
                {
                    noProblems = false;
                }


                if (derivGraphFuncDotBox.isSelected()) { // Check to see if f dot is included in table

                    if (derivFuncDotSolveEvalPanel.funcField.hasError()) {
                        noProblems = false;
                    }
                }

                if (derivGraphFuncDotDotBox.isSelected()) { // Check to see if f dot dot is included in table

                    if (derivFuncDotDotSolveEvalPanel.funcField.hasError()) {
                        noProblems = false;
                    }
                }

                break;

            case RIEM_PANEL:
                // Check riemFuncField
                if (riemFuncField.hasError(riemErrorLabel)) {
                    noProblems = false;
                }
                break;


            case INT_PANEL:
                // Check intFuncField
                if (intFuncBox.isSelected()) {
                    // Check f
                    if (intFuncField.hasError()) {
                        noProblems = false;
                    }
                }


                if (intGBox.isSelected()) {
                    // Check g
                    if (intFuncField.hasError()) {
                        noProblems = false;
                    }
                }


                if (intHBox.isSelected()) {
                    // Check h
                    if (intHField.hasError()) {
                        noProblems = false;
                    }
                }

                break;

            case SERIES_PANEL:
                if (seriesFuncBox.isSelected()) // Check if f chosen and get it if it is
                {

                    if (seriesFuncField.hasError(seriesErrorLabel)) {
                        noProblems = false;
                    }
                    else {
                        // Only input that passes is remembered, so oldSeriesFuncInput always holds
                        // the last valid function text.
                        oldSeriesFuncInput = seriesFuncField.getText();
                    }
                }

                if (seriesTaylorBox.isSelected()) // Check if Taylor series chosen and get f if it is
                {

                    // Taylor needs f as well, so the same function field is checked again when
                    // only the Taylor box is ticked.
                    if (seriesFuncField.hasError(seriesErrorLabel)) {
                        noProblems = false;
                    }
                    else {
                        oldSeriesFuncInput = seriesFuncField.getText();
                    }
                }


                if (seriesFunctionSeriesBox.isSelected()) // Check ak if function series chosen
                {

                    if (seriesAkField.hasError(seriesErrorLabel)) {
                        noProblems = false;
                    }


                }

                if (seriesPowerSeriesBox.isSelected()) // Check ck and a if power series chosen
                {

                    if (seriesCkField.hasError(seriesErrorLabel)) {
                        noProblems = false;
                    }


                    // The power series centre is read here, during the function check, rather than
                    // with the other numeric series inputs.
                    if (!seriesPowerAField.hasError(seriesErrorLabel)) {
                        seriesPowerA = seriesPowerAField.getDoubleVal();
                    }
                    else {
                        noProblems = false;
                    }


                }

                break;


            case SLOPE_PANEL:

                // The radio button selects which DE input applies; only the chosen mode's fields
                // are checked.
                if (slopeSingleDEButton.isSelected()) // look at single DE field error
                {
                    if (slopeSingleDEField.hasError()) {
                        noProblems = false;
                    }
                }
                else // look at system DE error
                {
                    if (slopeSingleDEField.hasError()) {
                        noProblems = false;
                    }

                    // These flags are only ever set to true here; nothing in this method sets them
                    // back to false.
                    if (slopeSingleDEField.parser.funcHasVariable(slopeSystemIndepVariable)) {
                        slopeSingleDEContainsT = true;
                    }

                    if (slopeSingleDEField.hasError()) {
                        noProblems = false;
                    }


                    // Now check system field

                    if (slopeSystemDEField.hasError()) {
                        noProblems = false;
                    }

                    if (slopeSystemDEField.parser.funcHasVariable(slopeSystemIndepVariable)) {
                        slopeSystemDEsContainsT = true;
                    }

                    if (slopeSystemDEField.hasError()) {
                        noProblems = false;
                    }


                }


                break;


            case EULER_PANEL:
                // Check eulerFuncField
                if (eulerFuncField.hasError(eulerErrorLabel)) {
                    noProblems = false;
                }

                if (eulerHBox.isSelected()) { // Check eulerHField if this box chosen

                    if (eulerHField.hasError(eulerErrorLabel)) {

                        noProblems = false;
                    }
                }

                break;



        }

        return noProblems;
    }


    /**
     * Clears the domain range fields
     */
    private void clearDomainRangeLabels() {
        xMinField.setBackground(backgroundColor);
        xMaxField.setBackground(backgroundColor);
        yMinField.setBackground(backgroundColor);
        yMaxField.setBackground(backgroundColor);
        // The zoom panel's labels are reset together with the four range fields.
        zoomPanel.clearLabels();
    }



    /**
     * Clears the graph panel labels
     */
    private void clearGraphPanelLabels() {

        // The panel whose property change led to this clear keeps its labels. The others are
        // cleared through the variant without a property change.
        if(!fromGraphFuncSolveEvalPanelPropertyChangeEvent)
        {
            // Skipped when this panel raised the event, so its own labels survive the clear.
            graphFuncSolveEvalPanel.clearLabelsWithoutPropertyChange();


        }

        if(!fromGraphGSolveEvalPanelPropertyChangeEvent)
        {
            graphGSolveEvalPanel.clearLabelsWithoutPropertyChange();
        }

        if(!fromGraphHSolveEvalPanelPropertyChangeEvent)
        {
            graphHSolveEvalPanel.clearLabelsWithoutPropertyChange();
        }

    }



    /**
     * Clears the derivative panel labels
     */
    private void clearDerivPanelLabels() {

        // Same rule as the graph panel: the derivative panel that raised the event is not cleared.
        if(!fromDerivFuncSolveEvalPanelPropertyChangeEvent)
        {
            derivFuncSolveEvalPanel.clearLabelsWithoutPropertyChange();
        }

        if(!fromDerivFuncDotSolveEvalPanelPropertyChangeEvent)
        {
            derivFuncDotSolveEvalPanel.clearLabelsWithoutPropertyChange();
        }

        if(!fromDerivFuncDotDotSolveEvalPanelPropertyChangeEvent)
        {
            derivFuncDotDotSolveEvalPanel.clearLabelsWithoutPropertyChange();
        }



    }



    /**
     * Clears the Riemann  panel labels
     */

    private void clearRiemPanelLabels() {
        riemErrorLabel.setText("");
        riemFuncField.setBackground(backgroundColor);
        riemAField.setBackground(backgroundColor);
        riemBField.setBackground(backgroundColor);
        riemNField.setBackground(backgroundColor);
        riemAreaLabel.setText("");
        riemAreaLabel.setBackground(backgroundColor);
    }



    /**
     * Clears the Slope  panel labels
     */

    private void clearSlopePanelLabels() {
        slopeSingleDEField.setBackground(backgroundColor);
        slopeSystemDEField.setBackground(backgroundColor);
        slopeInitialXField.setBackground(backgroundColor);
        slopeInitialYField.setBackground(backgroundColor);
        slopeTMinField.setBackground(backgroundColor);
        slopeTMaxField.setBackground(backgroundColor);
        slopeErrorLabel.setText("");
    }




    /**
     * Clears the Euler  panel labels
     */

    private void clearEulerPanelLabels() {
        eulerFuncField.setBackground(backgroundColor);
        eulerDeltaX1Field.setBackground(backgroundColor);
        eulerDeltaX2Field.setBackground(backgroundColor);
        eulerDeltaX3Field.setBackground(backgroundColor);
        eulerDeltaX4Field.setBackground(backgroundColor);
        eulerNumStepsField.setBackground(backgroundColor);
        eulerInitialXField.setBackground(backgroundColor);
        eulerInitialYField.setBackground(backgroundColor);
        eulerHField.setBackground(backgroundColor);
        eulerErrorLabel.setText("");
    }


    /**
     * Clears the Integrals   panel labels
     */

    private void clearIntPanelLabels() {
        intFuncField.setBackground(backgroundColor);
        intHField.setBackground(backgroundColor);
        intAField.setBackground(backgroundColor);
        intBField.setBackground(backgroundColor);
        intCField.setBackground(backgroundColor);
    }


    /**
     * Clears the Series   panel labels
     */

    private void clearSeriesPanelLabels() {
        seriesErrorLabel.setText("");
        seriesFuncField.setBackground(backgroundColor);
        seriesCkField.setBackground(backgroundColor);
        seriesAkField.setBackground(backgroundColor);
        seriesTaylorAField.setBackground(backgroundColor);
        seriesTaylorNField.setBackground(backgroundColor);
        seriesPowerAField.setBackground(backgroundColor);
        seriesInitialKField.setBackground(backgroundColor);
        seriesNField.setBackground(backgroundColor);
    }




    /**
     * Calls correct clearing method based on tab selected.
     */
    private void clearLabels() {
        // Domain and range colors are reset on every tab before the tab-specific clear, since
        // every tab's input check starts with them.
        clearDomainRangeLabels();


        switch (tabPanel.getSelectedIndex()) {

            case GRAPH_PANEL:
                clearGraphPanelLabels();
                break;

            case DERIV_PANEL:
                clearDerivPanelLabels();
                break;

            case RIEM_PANEL:
                clearRiemPanelLabels();
                break;


            case INT_PANEL:
                clearIntPanelLabels();
                break;


            case SERIES_PANEL:
                clearSeriesPanelLabels();
                break;


            case SLOPE_PANEL:
                clearSlopePanelLabels();
                break;

            case EULER_PANEL:
                clearEulerPanelLabels();
                break;

        }

    }

    /*
     * Applet that graphs curves, integrals, series, slope fields and Euler solutions. It keeps one set
     * of arrays per tab and refills them in place each time the graph is redrawn.
     */
	
	// Method to perform the different calculations, as appropriate.
	public void createFuncData()
	{
		// Points are spread over numPoints-1 equal intervals, so numPoints must be at least 2 for
		// a finite step. For example, a domain of [0, 10] with 101 points gives deltaX = 0.1.
		// domainRange holds x min, x max, y min and y max at indices 0 to 3.
		deltaX = (domainRange[1]-domainRange[0])/Convert.toDouble((numPoints-1));
		// Grid steps follow the same rule on each axis. For example, x over [-5, 5] with 11 grid
		// points gives gridDeltaX = 1.0.
		gridDeltaX = (domainRange[1]-domainRange[0])/Convert.toDouble((numXGridPoints-1));
		gridDeltaY = (domainRange[3]-domainRange[2])/Convert.toDouble((numYGridPoints-1));
		// Each tab rebuilds the trace list from zero. A selected trace appends its allData slot to
		// orderPlots, so orderPlots[k] tells the grapher which allData entry is trace k.
		numCurrentPlots = 0;
		
		// Each case stands for one tab, 0 through 6. Any other index leaves the grapher's trace
		// count as it was.
		switch (tabPanel.getSelectedIndex())
		{
			case GRAPH_PANEL:
				// Each curve on this tab owns a fixed allData slot: f is 0, g is 1 and h is 2. The
				// slot does not change with which boxes are ticked.
				if (graphFuncBox.isSelected())
				{
					// Create and initialize data
					if (isNotFuncDataCreated)
					{
						funcXData = new double [numPoints];
						funcYData = new double [numPoints];
						funcData.setDataX(funcXData);
						funcData.setDataY(funcYData);
						allData[0] = funcData;
						isNotFuncDataCreated = false;
					}
					// Function data.
					funcXData[0] = domainRange[0];
					// The endpoints are assigned directly rather than as start plus i*deltaX. This
					// makes the last sample land exactly on the domain edge, free of round-off.
					funcXData[numPoints-1] = domainRange[1];
					funcYData[0] = func(funcXData[0]);
					funcYData[numPoints-1] = func(funcXData[numPoints-1]);
					// Only the interior points 1 to numPoints-2 come from the step. With numPoints
					// of 2 this loop does nothing.
					for (int i = 1; i <= numPoints-2; i++)
					{
						funcXData[i] = funcXData[0]+i*deltaX;
						funcYData[i] = func(funcXData[i]);
					}
					numCurrentPlots++;
					// For example, with only g and h ticked, orderPlots starts {1, 2} and two
					// traces are drawn.
					orderPlots[numCurrentPlots-1] = 0;
				}
				
				// g data.
				if (graphGBox.isSelected())
				{
					if (isNotGDataCreated)
					{
						gXData = new double [numPoints];
						gYData = new double [numPoints];
						gData.setNumPoints(numPoints);
						gData.setDataX(gXData);
						gData.setDataY(gYData);
						isNotGDataCreated = false;
					}
					allData[1] = gData;
					gXData[0] = domainRange[0];
					gXData[numPoints-1] = domainRange[1];
					gYData[0] = g(gXData[0]);
					gYData[numPoints-1] = g(gXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						gXData[i] = gXData[0]+i*deltaX;
						gYData[i] = g(gXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 1;
				}
				
				// h data.
				if (graphHBox.isSelected())
				{
					if (isNotHDataCreated)
					{
						hXData = new double [numPoints];
						hYData = new double [numPoints];
						hData.setNumPoints(numPoints);
						hData.setDataX(hXData);
						hData.setDataY(hYData);
						isNotHDataCreated = false;
					}
					allData[2] = hData;
					hXData[0] = domainRange[0];
					hXData[numPoints-1] = domainRange[1];
					hYData[0] = h(hXData[0]);
					hYData[numPoints-1] = h(hXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						hXData[i] = hXData[0]+i*deltaX;
						hYData[i] = h(hXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 2;
				}
				grapher.setNumTraces(numCurrentPlots);
				break;
			case DERIV_PANEL: // Derivatives
				// Function data.
				if (derivGraphFuncBox.isSelected())
				{
					// Create and initialize data
					if (isNotDerivFuncDataCreated)
					{
						derivFuncXData = new double [numPoints];
						derivFuncYData = new double [numPoints];
						derivFuncData.setNumPoints(numPoints);
						derivFuncData.setDataX(derivFuncXData);
						derivFuncData.setDataY(derivFuncYData);
						isNotDerivFuncDataCreated = false;
					}
					allData[0] = derivFuncData;
					derivFuncXData[0] = domainRange[0];
					derivFuncXData[numPoints-1] = domainRange[1];
					derivFuncYData[0] = derivFunc(derivFuncXData[0]);
					derivFuncYData[numPoints-1] = derivFunc(derivFuncXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						derivFuncXData[i] = derivFuncXData[0]+i*deltaX;
						derivFuncYData[i] = derivFunc(derivFuncXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 0;
				}		
				// Function Dot data.
				if (derivGraphFuncDotBox.isSelected())
				{
					// Create and initialize data
					if (isNotDerivFuncDotDataCreated)
					{
						derivFuncDotXData = new double [numPoints];
						derivFuncDotYData = new double [numPoints];
						derivFuncDotData.setNumPoints(numPoints);
						derivFuncDotData.setDataX(derivFuncDotXData);
						derivFuncDotData.setDataY(derivFuncDotYData);
						isNotDerivFuncDotDataCreated = false;
					}
					allData[1] = derivFuncDotData;
					derivFuncDotXData[0] = domainRange[0];
					derivFuncDotXData[numPoints-1] = domainRange[1];
					derivFuncDotYData[0] = derivFuncDot(derivFuncDotXData[0]);
					derivFuncDotYData[numPoints-1] = derivFuncDot(derivFuncDotXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						derivFuncDotXData[i] = derivFuncDotXData[0]+i*deltaX;		
						derivFuncDotYData[i] = derivFuncDot(derivFuncDotXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 1;
				}	
				// Function DotDot data.
				if (derivGraphFuncDotDotBox.isSelected())
				{
					// Create and initialize data
					if (isNotDerivFuncDotDotDataCreated)
					{
						derivFuncDotDotXData = new double [numPoints];
						derivFuncDotDotYData = new double [numPoints];
						derivFuncDotDotData.setNumPoints(numPoints);
						derivFuncDotDotData.setDataX(derivFuncDotDotXData);
						derivFuncDotDotData.setDataY(derivFuncDotDotYData);
						isNotDerivFuncDotDotDataCreated = false;
					}
					allData[2] = derivFuncDotDotData;
					derivFuncDotDotXData[0] = domainRange[0];
					derivFuncDotDotXData[numPoints-1] = domainRange[1];
					derivFuncDotDotYData[0] = derivFuncDotDot(derivFuncDotDotXData[0]);
					derivFuncDotDotYData[numPoints-1] = derivFuncDotDot(derivFuncDotDotXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						derivFuncDotDotXData[i] = derivFuncDotDotXData[0]+i*deltaX;	
						derivFuncDotDotYData[i] = derivFuncDotDot(derivFuncDotDotXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 2;
				}
				grapher.setNumTraces(numCurrentPlots);
				break;
			case RIEM_PANEL: // Riemann Sums
				// Function data.
				if (isNotRiemFuncDataCreated)
				{
					// Create and initialize data
					riemFuncXData = new double [numPoints];
					riemFuncYData = new double [numPoints];
					riemFuncData.setNumPoints(numPoints);
					riemFuncData.setDataX(riemFuncXData);
					riemFuncData.setDataY(riemFuncYData);
					// Create and initialize riemann data
					riemRiemXData = new double [numRiemPoints];
					riemRiemYData = new double [numRiemPoints];
					riemRiemData.setNumPoints(numRiemPoints);
					riemRiemData.setDataX(riemRiemXData);
					riemRiemData.setDataY(riemRiemYData);
					isNotRiemFuncDataCreated = false;
				}
				allData[0] = riemFuncData;
				allData[1] = riemRiemData;
				riemFuncXData[0] = domainRange[0];
				riemFuncXData[numPoints-1] = domainRange[1];
				riemFuncYData[0] = riemFunc(riemFuncXData[0]);
				riemFuncYData[numPoints-1] = riemFunc(riemFuncXData[numPoints-1]);
				for (int i = 1; i <= numPoints-2; i++)
				{
					riemFuncXData[i] = riemFuncXData[0]+i*deltaX;	
					riemFuncYData[i] = riemFunc(riemFuncXData[i]);
				}
				// Create riemann data
				riemDeltaInterval = riemSlider.getDoubleVal();
				createRiemData();
				// This tab always shows exactly two traces, whatever the check boxes say.
				numCurrentPlots = 2;  // Just function and riemann data.
				orderPlots[0] = 0;
				orderPlots[1] = 1;
				grapher.setNumTraces(numCurrentPlots);
				break;
				// End Riemann
			case INT_PANEL: 
				if (intFuncBox.isSelected())
				{
					// Create and initialize gen function data.
					if (isNotIntFuncDataCreated)
					{
						intFuncXData = new double [numPoints];
						intFuncYData = new double [numPoints];
						intFuncData.setNumPoints(numPoints);
						intFuncData.setDataX(intFuncXData);
						intFuncData.setDataY(intFuncYData);
						isNotIntFuncDataCreated = false;
					}
					allData[0] = intFuncData;
					intFuncXData[0] = domainRange[0];
					intFuncXData[numPoints-1] = domainRange[1];
					intFuncYData[0] = intFunc(intFuncXData[0]);
					intFuncYData[numPoints-1] = intFunc(intFuncXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						intFuncXData[i] = intFuncXData[0]+i*deltaX;
						intFuncYData[i] = intFunc(intFuncXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 0;
				}	
				if (intGBox.isSelected())
				{
					// Create and initialize integration function data.
					if (isNotIntGDataCreated)
					{
						// Both integrators share one IntegratorFunc built from intFuncField. Both
						// use 5 Gauss-Legendre nodes per piece.
						myIntegratorFunc = new com.bribefen.integrator.IntegratorFunc(intFuncField);
						myIntegrator = new GaussLegendreQuadrature (myIntegratorFunc, numPoints);
						myBackIntegrator = new GaussLegendreQuadrature (myIntegratorFunc, numPoints);
						
						myIntegrator.setNumNodes(5);
						myBackIntegrator.setNumNodes(5);
						
						intGData.setNumPoints(numPoints);
						intGYPlusCData = new double[numPoints];
						
						// Background plot
						intGBackData.setNumPoints(numPoints);
						intGBackYPlusCData = new double [numPoints];
						isNotIntGDataCreated = false;
					}
					
					// The integral data are rebuilt every pass, after the one-time setup above.
					createIntGData();
					
					allData[1] = intGData;
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 1;
					// Slot 3 holds the background integral trace. It is added only when no
					// separate domain for g is specified, which allows up to four traces on this
					// tab.
					if (!intSpecifyGDomainBox.isSelected())
					{
						allData[3] = intGBackData;
						numCurrentPlots++;
						orderPlots[numCurrentPlots-1] = 3;
					}
				}	
				
				if (intHBox.isSelected())
				{
					// Create and initialize h function data.
					if (isNotIntHDataCreated)
					{
						intHXData = new double [numPoints];
						intHYData = new double [numPoints];
						intHData.setNumPoints(numPoints);
						intHData.setDataX(intHXData);
						intHData.setDataY(intHYData);
						isNotIntHDataCreated = false;
					}
					allData[2] = intHData;
					intHXData[0] = domainRange[0];
					intHXData[numPoints-1] = domainRange[1];
					intHYData[0] = intHFunc(intHXData[0]);
					intHYData[numPoints-1] = intHFunc(intHXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						intHXData[i] = intHXData[0]+i*deltaX;
						intHYData[i] = intHFunc(intHXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 2;
				}	
				
				grapher.setNumTraces(numCurrentPlots);
				break;
			case SERIES_PANEL:  // Series.
				// Function data
				if (seriesFuncBox.isSelected())
				{
					// Create and initialize function data.
					if (isNotSeriesFuncDataCreated)
					{
						seriesFuncXData = new double [numPoints];
						seriesFuncYData = new double [numPoints];
						// Create series data objects and set at function length.
						seriesFuncData.setNumPoints(numPoints);
						seriesFuncData.setDataX(seriesFuncXData);
						seriesFuncData.setDataY(seriesFuncYData);
					
						isNotSeriesFuncDataCreated = false;
					}
					allData[0] = seriesFuncData;
					
					seriesFuncXData[0] = domainRange[0];
					seriesFuncXData[numPoints-1] = domainRange[1];
					seriesFuncYData[0] = seriesFunc(seriesFuncXData[0]);
					seriesFuncYData[numPoints-1] = seriesFunc(seriesFuncXData[numPoints-1]);
					for (int i = 1; i <= numPoints-2; i++)
					{
						seriesFuncXData[i] = seriesFuncXData[0]+i*deltaX;
						seriesFuncYData[i] = seriesFunc(seriesFuncXData[i]);
					}
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 0;
				}
				
				// Taylor series data
				if (seriesTaylorBox.isSelected())
				{
					// Create and initialize function data
					if (isNotSeriesTaylorDataCreated)
					{
						seriesTaylorXData = new double [numPoints];
						seriesTaylorYData = new double [numPoints];
						// Create  data objects and set at function length and data.
						seriesTaylorData.setNumPoints(numPoints);
						seriesTaylorData.setDataX(seriesTaylorXData);
						seriesTaylorData.setDataY(seriesTaylorYData);
					
						isNotSeriesTaylorDataCreated = false;
					}
					allData[1] = seriesTaylorData;
					// A and degree must be set before findCoeffs, and findCoeffs must run before
					// the Taylor data are built. Otherwise the curve uses the previous
					// coefficients.
					myTaylor.setA(seriesTaylorA);
					myTaylor.setDegree(seriesTaylorN);
					myTaylor.findCoeffs();
					createSeriesTaylorData();
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 1;
				}
				
				// Series data
				if (seriesPowerSeriesBox.isSelected() || seriesFunctionSeriesBox.isSelected())
				{
					// Create and initialize function data.
					if (isNotSeriesDataCreated)
					{
						seriesXData = new double [numPoints];
						seriesYData = new double [numPoints];
						// Create series data objects and  set at function length and data.
						seriesData.setNumPoints(numPoints);
						seriesData.setDataX(seriesXData);
						seriesData.setDataY(seriesYData);
					
						isNotSeriesDataCreated = false;
					}
					allData[2] = seriesData;
					seriesXData[0] = domainRange[0];
					// Only the endpoints of seriesXData are set here. The interior points are left
					// to createSeriesData.
					seriesXData[numPoints-1] = domainRange[1];
					
					createSeriesData();
					numCurrentPlots++;
					orderPlots[numCurrentPlots-1] = 2;
				}	
				
				grapher.setNumTraces(numCurrentPlots);
				break;
			case SLOPE_PANEL: // Slope Fields
				if (isNotSlopeFuncDataCreated)  // Use this for first creation
				{
					// Create and initialize data
					slopeSingleDEXData = new double [numXGridPoints];
					slopeSingleDEYData = new double [numYGridPoints];
					slopeFieldXData = new double [numXGridPoints][numYGridPoints];
					slopeFieldYData = new double [numXGridPoints][numYGridPoints];
					
					slopeFieldData.setNumXGridPoints(numXGridPoints);
					slopeFieldData.setNumYGridPoints(numYGridPoints);
					
					slopeFieldData.setDataX(slopeSingleDEXData);
					slopeFieldData.setDataY(slopeSingleDEYData);
					slopeFieldData.setSlopeX(slopeFieldXData);
					slopeFieldData.setSlopeY(slopeFieldYData);
					
					// Create solution data.
					slopeXTData.setNumPoints(numPoints);
					slopeYTData.setNumPoints(numPoints);
					
					// Create plot objects for single DEs.
					slopeSolutionData = new PlotStuff2D [numPlots];
					for (int i=0; i<= numPlots-1; i++)
					{
						slopeSolutionData[i] = new PlotStuff2D();
						slopeSolutionData[i].setNumPoints(numPoints);
						slopeSolutionData[i].setPlotColor(color1);
						slopeSolutionData[i].setPlotSize(0);
						slopeSolutionData[i].setPlotStyle(0);
					}
					
					// Create Backwards data objects. Note opposite color.
					slopeSolutionBackData = new PlotStuff2D[numPlots];
					slopeSolutionInitialData = new PlotStuff2D[numPlots];

					for (int i=0; i<= numPlots-1; i++)
					{
						slopeSolutionBackData[i] = new PlotStuff2D();
						slopeSolutionBackData[i].setPlotColor(color2);
						slopeSolutionBackData[i].setPlotStyle(0);
						slopeSolutionBackData[i].setNumPoints(numPoints);
						slopeSolutionBackData[i].setPlotSize(0);
						
						// Each starting point is a single marker in style 1, drawn 2 larger than
						// width so it stands out from the curves.
						slopeSolutionInitialData[i] = new PlotStuff2D();
						slopeSolutionInitialData[i].setPlotColor(color1);
						slopeSolutionInitialData[i].setPlotStyle(1);
						slopeSolutionInitialData[i].setNumPoints(1);
						slopeSolutionInitialData[i].setPlotSize(width+2);  // Bigger than others
					}
					
					// The forward, backward and initial-point sets are handed to the menu bar only
					// once, inside the first-creation block.
					menuBar.addObject(2, slopeSolutionBackData);
					menuBar.addObject(1, slopeSolutionData);
					menuBar.addObject(1, slopeSolutionInitialData);
					isNotSlopeFuncDataCreated = false;
				}
				
				// Set up the ODE function and solver
				if (slopeSingleDEButton.isSelected())
				{
					slopeMyODEFunc.setDimension(1);
					slopeMyODEFunc.setFunc(0, slopeSingleDEField);
					slopeMyODEFunc.setFunc(0, slopeSingleDEField);
					slopeMySolver.setFunc(slopeMyODEFunc);
					slopeMySolver.setDimension(1);
				}
				else
				{
					slopeMyODEFunc.setDimension(2);
					slopeMyODEFunc.setFunc(0, slopeSingleDEField);
					slopeMyODEFunc.setFunc(1, slopeSystemDEField);
					slopeMySolver.setFunc(slopeMyODEFunc);
					slopeMySolver.setDimension(2);
				}

				// A non-autonomous system keeps its first solution in slot 0, so the field is not put there.
				if (slopeSingleDEButton.isSelected() || (slopeSystemDEButton.isSelected() && slopeNonAutonomous == 0)) allData[0] = slopeFieldData;
				orderPlots[0] = 0;

				// Since these are x,y data, set both x and y axes.
				slopeSingleDEXData[0] = domainRange[0];
				slopeSingleDEYData[0] = domainRange[2];
				slopeSingleDEXData[numXGridPoints-1] = domainRange[1];
				slopeSingleDEYData[numYGridPoints-1] = domainRange[3];
				for (int i = 1; i <= numXGridPoints-2; i++)
				{
					slopeSingleDEXData[i] = slopeSingleDEXData[0]+i*gridDeltaX;	
				}
				for (int i = 1; i <=numYGridPoints-2; i++)
				{
					slopeSingleDEYData[i] = slopeSingleDEYData[0]+i*gridDeltaY;
				}
				
				// Calculate slopes
				if (slopeSingleDEButton.isSelected())
				{
					for (int i = 0; i <= numXGridPoints-1; i++)
					{
						for (int j = 0; j <= numYGridPoints-1; j++)
						{
							slopeFieldXData[i][j] = 1.0;
							slopeFieldYData[i][j] = slopeSingleDEFunc(slopeSingleDEXData[i], slopeSingleDEYData[j]);
						}
					}
				}
				else
				{
					// For a system, the arrow is (x', y') evaluated with the time argument fixed
					// at 0.0. The field drawn is its value at t = 0.
					for (int i = 0; i <= numXGridPoints-1; i++)
					{
						for (int j = 0; j <= numYGridPoints-1; j++)
						{
							slopeFieldXData[i][j] = slopeSingleDEFunc(0.0, slopeSingleDEXData[i], slopeSingleDEYData[j]);
							slopeFieldYData[i][j] = slopeSystemDEsFunc(0.0, slopeSingleDEXData[i], slopeSingleDEYData[j]);
						}
					}
				}
				
				// Only the field is counted as a trace here.
				numCurrentPlots = 1;
				orderPlots[0] = 0;
				grapher.setNumTraces(numCurrentPlots);
				break;	
				// Slope Field end
			case EULER_PANEL: // Euler Method
				// Euler arrays are created once, like the other tabs. The direction and
				// initial-point arrays have fixed lengths of 2 and 1.
				if (isNotEulerDataCreated)
				{
					// Create and initialize data
					eulerFuncXData = new double [numXGridPoints];
					eulerFuncYData = new double [numYGridPoints];
					eulerFuncSlopeXData = new double [numXGridPoints][numYGridPoints];
					eulerFuncSlopeYData = new double [numXGridPoints][numYGridPoints];

					eulerFuncData.setNumXGridPoints(numXGridPoints);
					eulerFuncData.setNumYGridPoints(numYGridPoints);

					eulerFuncData.setDataX(eulerFuncXData);
					eulerFuncData.setDataY(eulerFuncYData);
					eulerFuncData.setSlopeX(eulerFuncSlopeXData);
					eulerFuncData.setSlopeY(eulerFuncSlopeYData);

					eulerHXData = new double[numPoints];
					eulerHYData = new double[numPoints];
					eulerHData.setNumPoints(numPoints);
					eulerHData.setDataX(eulerHXData);
					eulerHData.setDataY(eulerHYData);
					
					eulerSolution1XData = new double[numPoints];
					eulerSolution1YData = new double[numPoints];
					eulerSolution2XData = new double[numPoints];
					eulerSolution2YData = new double[numPoints];
					eulerSolution3XData = new double[numPoints];
					eulerSolution3YData = new double[numPoints];
					eulerSolution4XData = new double[numPoints];
					eulerSolution4YData = new double[numPoints];
					
					eulerSolution1Data.setDataX(eulerSolution1XData);
					eulerSolution1Data.setDataY(eulerSolution1YData);
					eulerSolution2Data.setDataX(eulerSolution2XData);
					eulerSolution2Data.setDataY(eulerSolution2YData);
					eulerSolution3Data.setDataX(eulerSolution3XData);
					eulerSolution3Data.setDataY(eulerSolution3YData);
					eulerSolution4Data.setDataX(eulerSolution4XData);
					eulerSolution4Data.setDataY(eulerSolution4YData);
					
					eulerDirectionData.setDataX(eulerDirectionXData);
					eulerDirectionData.setDataY(eulerDirectionYData);
					eulerInitialData.setDataX(eulerInitialXData);
					eulerInitialData.setDataY(eulerInitialYData);
					
					isNotEulerDataCreated = false;
				}
				
				// Vector field
				allData[0] = eulerFuncData;
				allData[1] = eulerHData;
				allData[2] = eulerInitialData;
				allData[3] = eulerSolution1Data;
				allData[4] = eulerSolution2Data;
				allData[5] = eulerSolution3Data;
				allData[6] = eulerSolution4Data;
				allData[7] = eulerDirectionData;
				
				// The count starts at one for the field and grows only as traces are added below.
				numCurrentPlots = 1;
				orderPlots[0] = 0;
				
				eulerFuncXData[0] = domainRange[0];
				eulerFuncYData[0] = domainRange[2];
				eulerFuncXData[numXGridPoints-1] = domainRange[1];
				eulerFuncYData[numYGridPoints-1] = domainRange[3];
				for (int i = 1; i <= numXGridPoints-2; i++)
				{
					eulerFuncXData[i] = eulerFuncXData[0]+i*gridDeltaX;	
				}
				for (int i = 1; i <=numYGridPoints-2; i++)
				{
					eulerFuncYData[i] = eulerFuncYData[0]+i*gridDeltaY;
				}
				
				for (int i = 0; i <= numXGridPoints-1; i++)
				{
					for (int j = 0; j <= numYGridPoints-1; j++)
					{
						// As with a single equation, each arrow is (1, eulerFunc(x, y)).
						eulerFuncSlopeXData[i][j] = 1.0;
						eulerFuncSlopeYData[i][j] = eulerFunc(eulerFuncXData[i], eulerFuncYData[j]);
					}
				}
				
				// H Plot
				if (eulerHBox.isSelected())
				{
					numCurrentPlots++;
					orderPlots[1] = 1;
					createEulerHData();
				}

				// Calculate and fill solution data.
				createEulerSolutionData();
				
				grapher.setNumTraces(numCurrentPlots);
				break;
			default:
				break;
		}
	}

    /*
     * CalcTool2 Instructional calculus software.
     */
	
	/**
	 * Computes output of the function being graphed.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the function at x-value.
	 */
	public double func(double x)
	{
		return graphFuncSolveEvalPanel.funcField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the function g(x).
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of g(x) at x-value.
	 */
	public double g(double x)
	{
		return graphGSolveEvalPanel.funcField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the function h(x).
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of h(x) at x-value.
	 */
	public double h(double x)
	{
		return graphHSolveEvalPanel.funcField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the function on the derivative panel.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the function at x-value.
	 */
	public double derivFunc(double x)
	{
		return derivFuncSolveEvalPanel.funcField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the first derivative function of the function being
	 * graphed.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the first derivative function at x-value.
	 */
	public double derivFuncDot(double x)
	{
		return derivFuncDotSolveEvalPanel.funcField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the second derivative function of the function being
	 * graphed.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the second derivative function at x-value.
	 */
	public double derivFuncDotDot(double x)
	{
		return derivFuncDotDotSolveEvalPanel.funcField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the Riemann sum panel function being graphed.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the function at x-value.
	 */
	public double riemFunc(double x)
	{
		return riemFuncField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the integration panel function being graphed.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the function at x-value.
	 */
	public double intFunc(double x)
	{
		return intFuncField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the functions h(x) for the Fundamental Theorem of Calculus
	 * Part 2.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the function h(x) at x-value.
	 */
	public double intHFunc(double x)
	{
		return intHField.parser.evalFunc(x);
	}

	// Functions for series panel
	/**
	 * Computes output of the function being graphed.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the function at x-value.
	 */
	public double seriesFunc(double x)
	{
		return seriesFuncField.parser.evalFunc(x);
	}

	/**
	 * Computes output of the derived power series function being graphed.
	 * 
	 * @param x double Point for computing output.
	 * @return double Output of the derived power series function at x-value.
	 */
	public double seriesPowerSeriesFunc(double x)
	{
		double val = 0.0;
		// Horner's scheme from the top term down: each pass adds c_k, then multiplies by (x - a).
		// With initial k 0 and N 2 this gives ((c2(x-a) + c1)(x-a)) + c0. If N is below initial k
		// the loop does not run and only the initial-k term is used.
		for (int k = seriesN; k >= seriesInitialK + 1; k--)
		{
			val += seriesCkField.parser.evalFunc(Convert.toDouble(k));
			val *= (x - seriesPowerA);
		}
		// After the loop the powers are offset by initial k, so the product below restores them:
		// with initial k 2, N 3 it yields c3(x-a)^3 + c2(x-a)^2. An initial k of zero or less
		// takes the else branch, which multiplies by no power.
		if (seriesInitialK > 0)
		{
			// Add the lowest-order coefficient, then shift by (x - a)^(initial k)
			val += seriesCkField.parser.evalFunc(Convert.toDouble(seriesInitialK));
			val *= Math.pow(x - seriesPowerA, seriesInitialK);
		} else {
			// Do zeroth term, i.e. C0.
			val += seriesCkField.parser.evalFunc(Convert.toDouble(seriesInitialK));
		}
		return val;
	}

	/**
	 * Sums the terms a_k(x) of the function series from initial k to N.
	 */
	public double seriesFunctionSeriesFunc(double x)
	{
		double val = 0.0;
		seriesAkVariableVals[0] = x;
		// If N is below initial k the sum is empty and 0 is returned. Slot 0 holds x and slot 1
		// holds k for the parser.
		for (int k = seriesInitialK; k <= seriesN; k++)
		{
			seriesAkVariableVals[1] = Convert.toDouble(k);
			val += (seriesAkField.parser.evalFunc(seriesAkVariableVals));
		}
		return val;
	}

	/**
	 * Reuses the shared slopeSingleDEVariableVals array rather than allocating per call; slot 0
	 * holds y.
	 */
	public double slopeSingleDEFunc(double x, double y)
	{
		slopeSingleDEVariableVals[0] = y;
		return (slopeSingleDEField.parser.evalFunc(x, slopeSingleDEVariableVals));
	}

	/**
	 * Evaluates the single-equation field with the system array, passing t plus x and y in slots 0
	 * and 1.
	 */
	public double slopeSingleDEFunc(double t, double x, double y)
	{
		slopeSystemDEVariableVals[0] = x;
		slopeSystemDEVariableVals[1] = y;
		return (slopeSingleDEField.parser.evalFunc(t, slopeSystemDEVariableVals));
	}

	public double slopeSystemDEsFunc(double t, double x, double y)
	{
		slopeSystemDEVariableVals[0] = x;
		slopeSystemDEVariableVals[1] = y;
		return (slopeSystemDEField.parser.evalFunc(t, slopeSystemDEVariableVals));
	}

	private double eulerFunc(double x, double y)
	{
		// Slot 0 holds x and slot 1 holds y; the array is shared between calls.
		eulerVariableVals[0] = x;
		eulerVariableVals[1] = y;
		return (eulerFuncField.parser.evalFunc(eulerVariableVals));
	}

	private double eulerH(double x)
	{
		return (eulerHField.parser.evalFunc(x));
	}

	/**
	 * createRiemData computes the x and y values of the Riemann sum plot and the
	 * resulting area, using riemFunc for function values. Rectangles are sampled
	 * at an offset of riemDeltaInterval within each subinterval; otherwise the
	 * trapezoid rule is used.
	 */
	public void createRiemData()
	{
		// riemRiemXData and riemRiemYData must hold at least riemN + 1 entries. An N of zero gives
		// an infinite or NaN step.
		riemRiemData.setNumPoints(riemN + 1);
		// Finish calculating deltaX
		riemDeltaX = (riemB - riemA) / Convert.toDouble(riemN);
		// Scales the fraction in place into an x offset, so riemDeltaInterval must be reset to the
		// fraction before every call or the offset compounds. Example: a=0, b=2, N=4 gives step
		// 0.5; fraction 0.5 becomes offset 0.25, the midpoint of each subinterval.
		riemDeltaInterval = riemDeltaInterval * riemDeltaX;

		// Select rectangles
		if (riemRectanglesButton.isSelected())
		{
			riemRiemXData[0] = riemA;
			riemRiemXData[riemN] = riemB;
			riemRiemYData[0] = riemFunc(riemRiemXData[0] + riemDeltaInterval);
			// The right endpoint is plotted but not added to the rectangle area, which sums only
			// the N left-side samples 0..N-1.
			riemRiemYData[riemN] = riemFunc(riemRiemXData[riemN]);

			riemArea = riemRiemYData[0];

			for (int i = 1; i <= riemN - 1; i++)
			{
				// Each x is computed from the left end rather than accumulated, so rounding does
				// not build up across rectangles.
				riemRiemXData[i] = riemRiemXData[0] + (i) * (riemDeltaX);
				riemRiemYData[i] = riemFunc(riemRiemXData[i] + riemDeltaInterval);
				riemArea += riemRiemYData[i];
			}
		} else
		{
			riemRiemXData[0] = riemA;
			riemRiemXData[riemN] = riemB;
			riemRiemYData[0] = riemFunc(riemRiemXData[0]);
			riemRiemYData[riemN] = riemFunc(riemRiemXData[riemN]);

			// Trapezoid rule: endpoints count once and interior points twice before halving, i.e.
			// dx*(y0 + 2*y1 + ... + 2*y(N-1) + yN)/2.
			riemArea = riemRiemYData[0] + riemRiemYData[riemN];

			for (int i = 1; i <= riemN - 1; i++)
			{
				riemRiemXData[i] = riemRiemXData[i - 1] + riemDeltaX;
				riemRiemYData[i] = riemFunc(riemRiemXData[i]);
				riemArea += 2.0 * riemRiemYData[i];
			}
			riemArea /= 2.0;
		}
		// Finish calculating the area
		riemArea *= riemDeltaX;

		// Only NaN is flagged; the NaN value is still written to the label below.
		if (Double.isNaN(riemArea))
		{
			riemAreaLabel.setBackground(errorColor);
			riemErrorLabel.setText("Unable to compute area. Check [a,b]");
		}
		riemAreaLabel.setDoubleText(riemArea);
	}

	/**
	 * createIntGData generates x and y data points for the accumulated integral
	 * G(x) of the integration panel function from a, shifted by the constant C.
	 */
	public void createIntGData()
	{
		if (intGBox.isSelected())
		{
			myIntegrator.setA(intA);
			// Without a specified domain, G runs forward to the window's right edge, not the hidden b.
			if (intSpecifyGDomainBox.isSelected()) myIntegrator.setB(intB);
			else myIntegrator.setB(domainRange[1]);
			myIntegrator.integrateGenerateDataSet();

			intGXData = myIntegrator.getDataX();
			intGYData = myIntegrator.getDataY();
			intGData.setDataX(intGXData);
			intGData.setDataY(intGYPlusCData);

			// intGYData and intGYPlusCData must both hold at least numPoints entries. The constant
			// C is applied after integration, so changing C alone needs no new integration.
			for (int i = 0; i <= numPoints - 1; i++)
			{
				intGYPlusCData[i] = intGYData[i] + intC;
			}

			// When the G domain is not specified, G is also built leftward from the domain's left
			// edge up to a, so the curve spans the whole window.
			if ( !intSpecifyGDomainBox.isSelected())
			{
				// This block calculates the data for integration in the
				// negative direction.
				myBackIntegrator.setA(domainRange[0]);
				myBackIntegrator.setB(intA);
				myBackIntegrator.integrateBackwardsGenerateDataSet();
				intGBackXData = myBackIntegrator.getDataX();
				intGBackYData = myBackIntegrator.getDataY();
				intGBackData.setDataX(intGBackXData);
				intGBackData.setDataY(intGBackYPlusCData);

				for (int i = 0; i <= numPoints - 1; i++)
				{
					intGBackYPlusCData[i] = intGBackYData[i] + intC;
				}
			}
		}
	}

	/**
	 * createSeriesData generates data using the series function equations that
	 * approximate function at the value of x.
	 */
	public void createSeriesData()
	{

		if (seriesPowerSeriesBox.isSelected())
		{
			if (seriesN >= seriesInitialK)
			{
				// Only the endpoint x values are read as already set; interior x values are
				// regenerated here. Example: x0 = -2, deltaX = 0.5, i = 3 gives -0.5.
				seriesYData[0] = seriesPowerSeriesFunc(seriesXData[0]);
				seriesYData[numPoints - 1] = seriesPowerSeriesFunc(seriesXData[numPoints - 1]);
				for (int i = 1; i <= numPoints - 2; i++)
				{
					seriesXData[i] = seriesXData[0] + i * deltaX;
					seriesYData[i] = seriesPowerSeriesFunc(seriesXData[i]);
				}
			} else
			{
				seriesInitialKField.setBackground(errorColor);
				seriesNField.setBackground(errorColor);
				seriesErrorLabel.setText("N must be greater than or equal to initial k.");
			}
		} else if (this.seriesFunctionSeriesBox.isSelected())
		{
			if (seriesN >= seriesInitialK)
			{
				seriesYData[0] = seriesFunctionSeriesFunc(seriesXData[0]);
				seriesYData[numPoints - 1] = seriesFunctionSeriesFunc(seriesXData[numPoints - 1]);
				for (int i = 1; i <= numPoints - 2; i++)
				{
					seriesXData[i] = seriesXData[0] + i * deltaX;
					seriesYData[i] = seriesFunctionSeriesFunc(seriesXData[i]);
				}
			} else
			{
				seriesInitialKField.setBackground(errorColor);
				seriesNField.setBackground(errorColor);
				seriesErrorLabel.setText("N must be greater than or equal to initial k.");
			}
		}
	}

	/**
	 * createSeriesTaylorData generates data using a Taylor Series function equation to approximates
	 * function at the value of x.<BR>
	 */
	public void createSeriesTaylorData()
	{
		// Both ends come straight from the domain so the right edge is exact; interior points are
		// stepped from the left end. At least two points are assumed.
		seriesTaylorXData[0] = domainRange[0];
		seriesTaylorXData[numPoints - 1] = domainRange[1];

		seriesTaylorYData[0] = myTaylor.evalFunc(seriesTaylorXData[0]);
		seriesTaylorYData[numPoints - 1] = myTaylor.evalFunc(seriesTaylorXData[numPoints - 1]);

		for (int i = 1; i <= numPoints - 2; i++)
		{
			seriesTaylorXData[i] = seriesTaylorXData[0] + i * deltaX;
			seriesTaylorYData[i] = myTaylor.evalFunc(seriesTaylorXData[i]);
		}
	}

	/**
	 * Animates the most recent slope field solution curve point by point,
	 * redrawing the other traces as it goes.
	 */
	@Override
	public void run()
	{
		// Starts at three points so the first frame already shows a segment. Every pass re-plots
		// all traces.
		for (int i = 2; i <= numPoints - 1; i++)
		{

			slopeXTData.setNumPoints(i + 1);
			slopeYTData.setNumPoints(i + 1);

			// In system mode each solution uses two plots, so count/2 - 1 is the index of the
			// newest solution.
			slopeSolutionData[(numCurrentSlopeSolutionPlots / 2) - 1].setNumPoints(i + 1);
			slopeXTGrapher.plotData(slopeXTData);
			slopeYTGrapher.plotData(slopeYTData);
			grapher.setNumTraces(numCurrentPlots + numCurrentSlopeSolutionPlots - slopeNonAutonomous);
			grapher.plotData(orderPlots, allData);
			try
			{
				// An interrupt is ignored and the animation continues.
				Thread.sleep(3); // allows the graph to be seen
			} catch (InterruptedException e)
			{
			}
		}
	}
	
	/**
	 * Recomputes function and trace data about the zoom center.
	 */
	private void updateZoomData()
	{
		xCenter = grapher.getZoomCenterX();
		createFuncData();
		// Tabs 3 and 4 have no trace; tab 5 shares the graph tab's trace box.
		switch(tabPanel.getSelectedIndex())
		{
			case GRAPH_PANEL:
			{
				if(graphTraceBox.isSelected())
				{
					createTraceData(xCenter);
				}
				break;
			}
			case DERIV_PANEL:
			{
				if(derivTraceBox.isSelected())
				{
					createTraceData(xCenter);
				}
				break;
			}
			case RIEM_PANEL:
			{
				if(riemTraceBox.isSelected())
				{
					createTraceData(xCenter);
				}
				break;
			}
			case INT_PANEL:
			{
				
				break;
			}
			case SERIES_PANEL:
			{
				
				break;
			}
			case SLOPE_PANEL:
			{
				if(graphTraceBox.isSelected())
				{	
					createTraceData(xCenter);
				}
				break;
			}
		}
		grapher.plotData();
	}
	
	/**
	 * This method checks to see how many traces are cooresponding to the ODE system/single ODE 
	 * for a slope field. If there are not enough traces, it creates more traces.
	 *
	 */
	public void checkSlopeNumTraces()
	{
		// A single equation uses three plots per solution (forward curve, backward curve, initial
		// point); a system uses two (curve, initial point).
		if (slopeSingleDEButton.isSelected())
		{
			// 3 plots per solution curve
			if ( numCurrentSlopeSolutionPlots >= numPlots - 2)
			{
				// Save old data
				PlotStuff[] tempAllData = new PlotStuff[numPlots];
				int[] tempOrderTraces = new int[numPlots];
				PlotStuff2D[] tempSlopeSolutionData = new PlotStuff2D[numPlots / 3 - 1];
				PlotStuff2D[] tempSlopeSolutionBackData = new PlotStuff2D[numPlots / 3 - 1];
				PlotStuff2D[] tempSlopeSolutionInitialData = new PlotStuff2D[numPlots / 3 - 1];

				for (int i = 0; i <= numPlots - 1; i++)
				{
					tempAllData[i] = allData[i];
					tempOrderTraces[i] = orderPlots[i];
				}

				for (int i = 0; i <= numCurrentSlopeSolutionPlots / 3 - 2; i++)
				{
					tempSlopeSolutionData[i] = slopeSolutionData[i];
					tempSlopeSolutionBackData[i] = slopeSolutionBackData[i];
					tempSlopeSolutionInitialData[i] = slopeSolutionInitialData[i];
				}

				// Set positions for new plots to be located.
				numPlots += slopeTracesIncrementCapacity;
				// Slots past the copied range stay null in allData and 0 in orderPlots until
				// filled by the caller.
				allData = new PlotStuff[numPlots];
				orderPlots = new int[numPlots];
				slopeSolutionData = new PlotStuff2D[numCurrentSlopeSolutionPlots / 3 - 1 + slopeTracesIncrementCapacity / 3];
				slopeSolutionBackData = new PlotStuff2D[numCurrentSlopeSolutionPlots / 3 - 1 + slopeTracesIncrementCapacity / 3];
				slopeSolutionInitialData = new PlotStuff2D[numCurrentSlopeSolutionPlots / 3 - 1 + slopeTracesIncrementCapacity / 3];
				// The solution arrays are replaced with new objects, so they are handed to the
				// menu bar again; anything still holding the old arrays would not see the new
				// traces.
				menuBar.addObject(2, slopeSolutionBackData);
				menuBar.addObject(1, slopeSolutionData);
				menuBar.addObject(1, slopeSolutionInitialData);

				for (int i = 0; i <= numPlots - slopeTracesIncrementCapacity - 1; i++)
				{
					allData[i] = tempAllData[i];
					orderPlots[i] = tempOrderTraces[i];
				}

				for (int i = 0; i <= numCurrentSlopeSolutionPlots / 3 - 2; i++)
				{
					slopeSolutionData[i] = tempSlopeSolutionData[i];
					slopeSolutionBackData[i] = tempSlopeSolutionBackData[i];
					slopeSolutionInitialData[i] = tempSlopeSolutionInitialData[i];
				}

				for (int i = numCurrentSlopeSolutionPlots / 3 - 1; i <= numCurrentSlopeSolutionPlots / 3 + slopeTracesIncrementCapacity / 3 - 2; i++)
				{
					slopeSolutionData[i] = new PlotStuff2D();
					slopeSolutionData[i].setNumPoints(numPoints);
					slopeSolutionData[i].setPlotColor(color1);
					slopeSolutionData[i].setPlotSize(width + 1);
					slopeSolutionData[i].setPlotStyle(0);

					slopeSolutionBackData[i] = new PlotStuff2D();
					slopeSolutionBackData[i].setPlotColor(color2);
					slopeSolutionBackData[i].setPlotSize(width + 1);
					slopeSolutionBackData[i].setNumPoints(numPoints);
					slopeSolutionBackData[i].setPlotStyle(0);

					slopeSolutionInitialData[i] = new PlotStuff2D();
					slopeSolutionInitialData[i].setPlotColor(color1);
					slopeSolutionInitialData[i].setPlotSize(width + 2);
					slopeSolutionInitialData[i].setNumPoints(1);
					slopeSolutionInitialData[i].setPlotStyle(1);

				}
			}
		}

		else
		{
			// slopeNonAutonomous reduces the free-slot threshold in system mode, matching the trace
			// count used in run().
			if ( numCurrentSlopeSolutionPlots >= numPlots - 2 - slopeNonAutonomous)
			{
				// Save old data
				PlotStuff[] tempAllData = new PlotStuff[numPlots];
				int[] tempOrderTraces = new int[numPlots];
				PlotStuff2D[] tempSlopeSolutionData = new PlotStuff2D[numPlots / 2 - 1];
				PlotStuff2D[] tempSlopeSolutionInitialData = new PlotStuff2D[numPlots / 2 - 1];

				for (int i = 0; i <= numPlots - 1; i++)
				{
					tempAllData[i] = allData[i];
					tempOrderTraces[i] = orderPlots[i];
				}

				for (int i = 0; i <= numCurrentSlopeSolutionPlots / 2 - 2; i++)
				{
					tempSlopeSolutionData[i] = slopeSolutionData[i];
					tempSlopeSolutionInitialData[i] = slopeSolutionInitialData[i];
				}

				// Set positions for new plots to be located.
				numPlots += slopeTracesIncrementCapacity;
				allData = new PlotStuff[numPlots];
				orderPlots = new int[numPlots];
				slopeSolutionData = new PlotStuff2D[numCurrentSlopeSolutionPlots / 2 - 1 + slopeTracesIncrementCapacity / 2];
				slopeSolutionInitialData = new PlotStuff2D[numCurrentSlopeSolutionPlots / 2 - 1 + slopeTracesIncrementCapacity / 2];
				menuBar.addObject(1, slopeSolutionData);
				menuBar.addObject(1, slopeSolutionInitialData);

				for (int i = 0; i <= (numPlots - slopeTracesIncrementCapacity) - 1; i++)
				{
					allData[i] = tempAllData[i];
					orderPlots[i] = tempOrderTraces[i];
				}

				for (int i = 0; i <= numCurrentSlopeSolutionPlots / 2 - 2; i++)
				{
					slopeSolutionData[i] = tempSlopeSolutionData[i];
					slopeSolutionInitialData[i] = tempSlopeSolutionInitialData[i];
				}

				for (int i = numCurrentSlopeSolutionPlots / 2 - 1; i <= numCurrentSlopeSolutionPlots / 2 + slopeTracesIncrementCapacity / 2 - 2; i++)
				{

					slopeSolutionData[i] = new PlotStuff2D();
					slopeSolutionData[i].setNumPoints(numPoints);
					slopeSolutionData[i].setPlotColor(color1);
					slopeSolutionData[i].setPlotSize(width + 1);
					slopeSolutionData[i].setPlotStyle(0);

					slopeSolutionInitialData[i] = new PlotStuff2D();
					slopeSolutionInitialData[i].setPlotColor(color1);
					slopeSolutionInitialData[i].setPlotSize(width + 2);
					slopeSolutionInitialData[i].setNumPoints(1);
					slopeSolutionInitialData[i].setPlotStyle(1);
					
				}
			}
		}
	}

    /*
     * Applet whose tabs share cursorX/cursorY, deltaX, numCurrentPlots, orderPlots and allData, so one
     * tab's work can change values another tab reads. It implements Runnable so that its own run()
     * serves as the slope animation thread.
     */

    /**
     * In single-equation mode each solution takes three plots (forward curve, backward curve,
     * initial point); in system mode it takes two (phase curve, initial point).
     */
    public void createSlopeSolutions(double[] initialX, double[] initialY, double[] systemInitialY) {
        if (slopeSingleDEButton.isSelected()) {
            // Gives numPoints samples from the initial x to the right bound. For example, bounds
            // [-5, 5], initial x 1 and 101 points give a step of 4/100 = 0.04. numPoints must be
            // at least 2.
            deltaX = (domainRange[1] - initialX[0]) / (numPoints - 1);
            slopeMySolver.solveODE(initialX[0], initialY, domainRange[1], deltaX);

            slopeInitialXField.setDoubleText(initialX[0]);
            slopeInitialYField.setDoubleText(initialY[0]);

            // The count is raised before checkSlopeNumTraces runs and before any array is indexed,
            // so both use the new count. Count / 3 - 1 is the solution index: 3 gives 0, 6 gives
            // 1.
            numCurrentSlopeSolutionPlots += 3;
            checkSlopeNumTraces();
            slopeSolutionData[numCurrentSlopeSolutionPlots / 3 - 1].setDataX(slopeMySolver.getTVals());
            slopeSolutionData[numCurrentSlopeSolutionPlots / 3 - 1].setDataY(slopeMySolver.getYVals(0));

            // The backward run uses a negative step from the same start. With the numbers above
            // this is (1 - -5)/100 = 0.06, passed as -0.06. The forward results are read before
            // the solver runs again.
            deltaX = (initialX[0] - domainRange[0]) / (numPoints - 1);
            slopeMySolver.solveODE(initialX[0], initialY, domainRange[0], -deltaX);

            slopeSolutionBackData[numCurrentSlopeSolutionPlots / 3 - 1].setDataX(slopeMySolver.getTVals());
            slopeSolutionBackData[numCurrentSlopeSolutionPlots / 3 - 1].setDataY(slopeMySolver.getYVals(0));

            slopeSolutionInitialData[numCurrentSlopeSolutionPlots / 3 - 1]
                    .setDataX(initialX);
            slopeSolutionInitialData[numCurrentSlopeSolutionPlots / 3 - 1]
                    .setDataY(initialY);

            // Solution k fills allData slots 3k+1 to 3k+3, so the first solution takes slots 1, 2
            // and 3. This code never writes slot 0.
            allData[numCurrentSlopeSolutionPlots - 2] = slopeSolutionData[
                            numCurrentSlopeSolutionPlots / 3 - 1];
            allData[numCurrentSlopeSolutionPlots - 1] = slopeSolutionBackData[
                            numCurrentSlopeSolutionPlots / 3 - 1];
            allData[numCurrentSlopeSolutionPlots] = slopeSolutionInitialData[
                            numCurrentSlopeSolutionPlots / 3 - 1];             
           
            orderPlots[numCurrentSlopeSolutionPlots - 2] = numCurrentSlopeSolutionPlots - 2;
            orderPlots[numCurrentSlopeSolutionPlots - 1] = numCurrentSlopeSolutionPlots - 1;
            orderPlots[numCurrentSlopeSolutionPlots] = numCurrentSlopeSolutionPlots;

            grapher.setNumTraces(numCurrentPlots + numCurrentSlopeSolutionPlots);
            grapher.plotData(orderPlots, allData);               
        }
        else{
            // slopeNonAutonomous shifts the slots below down by one whenever either equation contains
            // T.
            if(slopeSingleDEContainsT || slopeSystemDEsContainsT){
                slopeNonAutonomous = 1;
            }
            else{
                slopeNonAutonomous = 0;
            }
            // The system is integrated over t from slopeTMin to slopeTMax, not from the clicked
            // point. For example, 0 to 10 with 101 points gives a step of 0.1.
            deltaX = (slopeTMax - slopeTMin) / (numPoints - 1);
            slopeMySolver.solveODE(slopeTMin,initialY,slopeTMax,deltaX);
            
            slopeInitialXField.setDoubleText(initialY[0]);
            slopeInitialYField.setDoubleText(initialY[1]);
            
            // Count / 2 - 1 is the solution index. With slopeNonAutonomous 0 the first solution takes
            // slots 1 and 2; with 1 it takes slots 0 and 1, and the trace count falls by one.
            numCurrentSlopeSolutionPlots += 2;
            checkSlopeNumTraces();
            slopeSolutionData[numCurrentSlopeSolutionPlots / 2 - 1].setDataX(slopeMySolver.getYVals(0));
            slopeSolutionData[numCurrentSlopeSolutionPlots / 2 - 1].setDataY(slopeMySolver.getYVals(1));
            
            slopeSolutionInitialData[numCurrentSlopeSolutionPlots / 2 - 1]
                    .setDataX(initialY);
            slopeSolutionInitialData[numCurrentSlopeSolutionPlots / 2 - 1]
                    .setDataY(systemInitialY);
            
            allData[numCurrentSlopeSolutionPlots - 1 - slopeNonAutonomous] = slopeSolutionData[
                            numCurrentSlopeSolutionPlots / 2 - 1];
            allData[numCurrentSlopeSolutionPlots - slopeNonAutonomous] = slopeSolutionInitialData[
                            numCurrentSlopeSolutionPlots / 2 - 1];
            
            orderPlots[numCurrentSlopeSolutionPlots - 1 - slopeNonAutonomous] = 
                    numCurrentSlopeSolutionPlots - 1 - slopeNonAutonomous;
            orderPlots[numCurrentSlopeSolutionPlots - slopeNonAutonomous] = 
                    numCurrentSlopeSolutionPlots - slopeNonAutonomous;

            grapher.setNumTraces(numCurrentPlots + 
                    numCurrentSlopeSolutionPlots - slopeNonAutonomous);
            
            // x(t) and y(t) of the latest solution go to their own graphers, each with one trace,
            // which replaces the earlier one.
            slopeXTData.setDataX(slopeMySolver.getTVals());
            slopeXTData.setDataY(slopeMySolver.getYVals(0));
            slopeXTGrapher.setNumTraces(1);
            slopeYTData.setDataX(slopeMySolver.getTVals());
            slopeYTData.setDataY(slopeMySolver.getYVals(1));
            slopeYTGrapher.setNumTraces(1);
             
            // Create animated trace parts 
            slopeAnimatorThread = new Thread(this);  
            // Each call starts a new thread and replaces the stored reference.
            slopeAnimatorThread.start();          
        }
    }

    /**
     * Tab 0 graphs, 1 derivatives, 2 Riemann, 3 integrals; other indices do nothing. Each trace
     * array holds a single point at index 0. cursorY is left holding the last curve evaluated, and
     * computeEulerDirection reads that field.
     */
    public void createTraceData(double localCursorX) {
        switch (tabPanel.getSelectedIndex()) {
            case GRAPH_PANEL:
                if (graphHasBeenGraphed) {
                    if (graphFuncBox.isSelected() && isOkToTraceGraphFunc) {
                        cursorY = func(localCursorX);
                        funcTraceXData[0] = localCursorX;
                        funcTraceYData[0] = cursorY;
                        graphFuncSolveEvalPanel.traceLocationLabel
                                .setCursorLocation(localCursorX, cursorY);
                    }
                    if (graphGBox.isSelected() && isOkToTraceGraphG) {
                        cursorY = g(localCursorX);
                        gTraceXData[0] = localCursorX;
                        gTraceYData[0] = cursorY;
                        graphGSolveEvalPanel.traceLocationLabel
                                .setCursorLocation(localCursorX, cursorY);
                    }
                    if (graphHBox.isSelected() && isOkToTraceGraphH) {
                        cursorY = h(localCursorX);
                        hTraceXData[0] = localCursorX;
                        hTraceYData[0] = cursorY;
                        graphHSolveEvalPanel.traceLocationLabel
                                .setCursorLocation(localCursorX, cursorY);
                    }
                }
                break;
            case DERIV_PANEL:
                if (derivHasBeenGraphed) {
                    if (derivGraphFuncBox.isSelected() && isOkToTraceDerivFunc) {
                        cursorY = derivFunc(localCursorX);
                        derivFuncTraceXData[0] = localCursorX;
                        derivFuncTraceYData[0] = cursorY;
                        derivFuncSolveEvalPanel.traceLocationLabel.setCursorLocation(
                                localCursorX,cursorY);
                    }
                    if (derivGraphFuncDotBox.isSelected() && isOkToTraceDerivFuncDot) {
                        cursorY = derivFuncDot(localCursorX);
                        derivFuncDotTraceXData[0] = localCursorX;
                        derivFuncDotTraceYData[0] = cursorY;
                        derivFuncDotSolveEvalPanel.traceLocationLabel.setCursorLocation(
                                localCursorX, cursorY);
                    }
                    if (derivGraphFuncDotDotBox.isSelected() && isOkToTraceDerivFuncDotDot) {
                        cursorY = derivFuncDotDot(localCursorX);
                        derivFuncDotDotTraceXData[0] = localCursorX;
                        derivFuncDotDotTraceYData[0] = cursorY;
                        derivFuncDotDotSolveEvalPanel.traceLocationLabel.setCursorLocation(
                                localCursorX, cursorY);
                    }
                }
                break;
            case RIEM_PANEL:
                if (riemHasBeenGraphed) {
                    cursorY = riemFunc(localCursorX);
                    riemFuncTraceXData[0] = localCursorX;
                    riemFuncTraceYData[0] = cursorY;
                    riemFuncDataLabel.setCursorLocation(localCursorX, cursorY);
                }
                break;
            case INT_PANEL:
                // Unlike the other tabs, no has-been-graphed flag guards this tab, so its trace
                // arrays are written whenever a box is checked.
                if (intFuncBox.isSelected()) {
                    cursorY = intFunc(localCursorX);
                    intFuncTraceXData[0] = localCursorX;
                    intFuncTraceYData[0] = cursorY;
                    intFuncDataLabel.setCursorLocation(localCursorX, cursorY);
                }
                if(intHBox.isSelected()){
                    cursorY = intHFunc(localCursorX);
                    intHTraceXData[0] = localCursorX;
                    intHTraceYData[0] = cursorY;
                    intHDataLabel.setCursorLocation(localCursorX, cursorY);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Work is incremental: only steps after eulerBiggestNumStepsSoFar are computed, and earlier
     * points are kept. If a step size or a starting point changes, that counter must be lowered
     * first, or stale points remain. A smaller step count computes nothing.
     */
    private void createEulerSolutionData() {
        // A request of numPoints steps or more is ignored rather than clamped, so i stays below
        // numPoints.
        if (eulerNumSteps > eulerBiggestNumStepsSoFar && eulerNumSteps < numPoints) {
            for (int i = eulerBiggestNumStepsSoFar + 1; i <= eulerNumSteps; i++) {
                eulerSolution1XData[i] = eulerSolution1XData[i - 1] + eulerDeltaX1;
                eulerSolution2XData[i] = eulerSolution2XData[i - 1] + eulerDeltaX2;
                eulerSolution3XData[i] = eulerSolution3XData[i - 1] + eulerDeltaX3;
                eulerSolution4XData[i] = eulerSolution4XData[i - 1] + eulerDeltaX4;

                // Explicit Euler step y[i] = y[i-1] + dx * f(x[i-1], y[i-1]). For y' = y, y0 = 1
                // and dx = 0.5 this gives y1 = 1.5.
                eulerSolution1YData[i] = eulerSolution1YData[i - 1]
                        + eulerDeltaX1 * eulerFunc(
                        eulerSolution1XData[i - 1], eulerSolution1YData[i - 1]);
                eulerSolution2YData[i] = eulerSolution2YData[i - 1]
                        + eulerDeltaX2 * eulerFunc(
                        eulerSolution2XData[i - 1], eulerSolution2YData[i - 1]);
                eulerSolution3YData[i] = eulerSolution3YData[i - 1]
                        + eulerDeltaX3 * eulerFunc(
                        eulerSolution3XData[i - 1], eulerSolution3YData[i - 1]);
                eulerSolution4YData[i] = eulerSolution4YData[i - 1]
                        + eulerDeltaX4 * eulerFunc(
                        eulerSolution4XData[i - 1], eulerSolution4YData[i - 1]);
            }
            eulerBiggestNumStepsSoFar = eulerNumSteps;
        }
    }

    /**
     * Every field is checked even after one fails, so each one can report to eulerErrorLabel.
     * Valid fields update their values even when the result is false, while failing fields keep
     * their old values.
     */
    private boolean isEulerStuffGood() {
        boolean noProblems = true;

        if (eulerDeltaX1Field.hasError(eulerErrorLabel)) {
            noProblems = false;
        } else {
            eulerDeltaX1 = eulerDeltaX1Field.getDoubleVal();
        }
        if (eulerDeltaX2Field.hasError(eulerErrorLabel)) {
            noProblems = false;
        } else {
            eulerDeltaX2 = eulerDeltaX2Field.getDoubleVal();
        }
        if (eulerDeltaX3Field.hasError(eulerErrorLabel)) {
            noProblems = false;
        } else {
            eulerDeltaX3 = eulerDeltaX3Field.getDoubleVal();
        }
        if (eulerDeltaX4Field.hasError(eulerErrorLabel)) {
            noProblems = false;
        } else {
            eulerDeltaX4 = eulerDeltaX4Field.getDoubleVal();
        }
        if (eulerNumStepsField.hasError(eulerErrorLabel)) {
            noProblems = false;
        } else {
            eulerNumSteps = eulerNumStepsField.getIntVal();
        }
        return noProblems;
    }

    /**
     * Reads the cursorX and cursorY fields, so those must be current before this is called.
     */
    private void computeEulerDirection() {
        eulerSlope = eulerFunc(cursorX, cursorY);
        eulerDirectionXData[0] = cursorX;
        eulerDirectionYData[0] = cursorY;
        // An infinite or NaN slope draws a vertical segment of the same length.
        if (Double.isInfinite(eulerSlope) || Double.isNaN(eulerSlope)) {          
            eulerDirectionXData[1] = cursorX;
            // The sign of f just right of the cursor picks up or down. NaN compares false, so it
            // draws downward.
            if (eulerFunc(cursorX + 2 * machineEpsilon, cursorY) > 0) {
                eulerDirectionYData[1] = eulerDirectionYData[0] + eulerDirectionLength;
            } else {
                eulerDirectionYData[1] = eulerDirectionYData[0] - eulerDirectionLength;
            }
        } else {
            // dx = L / sqrt(1 + m^2) makes the segment length exactly L, and the segment always
            // heads toward larger x. For L = 1 and m = 0.75, dx = 0.8 and dy = 0.6.
            eulerDirectionDeltaX = eulerDirectionLength / Math.sqrt(1 + eulerSlope * eulerSlope);
            eulerDirectionXData[1] = eulerDirectionXData[0] + eulerDirectionDeltaX;
            eulerDirectionYData[1] = eulerDirectionYData[0] + eulerDirectionDeltaX*eulerSlope;
        }
    }

    /**
     * orderPlots lists the slots to draw: 0 once graphed, 1 for H, 2 once solutions exist, 3 to 6
     * for the four solution boxes. For example, H off with boxes 1 and 3 on gives [0, 2, 3, 5] and
     * a count of 4. Entries past the count are not cleared. This resets numCurrentPlots, which
     * createSlopeSolutions adds to its trace count.
     */
    private void computeNumEulerTraces() {
        numCurrentPlots = 0;
        if (eulerHasBeenGraphed) {
            numCurrentPlots = 1;
            orderPlots[0] = 0;
            if (eulerHBox.isSelected()) {
                numCurrentPlots += 1;
                orderPlots[numCurrentPlots - 1] = 1;
            }
            if (eulerSolutionsHaveBeenGraphed) {
                numCurrentPlots += 1;
                orderPlots[numCurrentPlots - 1] = 2;
                if (eulerSolution1Box.isSelected()) {
                    numCurrentPlots += 1;
                    orderPlots[numCurrentPlots - 1] = 3;
                }
                if (eulerSolution2Box.isSelected()) {
                    numCurrentPlots += 1;
                    orderPlots[numCurrentPlots - 1] = 4;
                }
                if (eulerSolution3Box.isSelected()) {
                    numCurrentPlots += 1;
                    orderPlots[numCurrentPlots - 1] = 5;
                }
                if (eulerSolution4Box.isSelected()) {
                    numCurrentPlots += 1;
                    orderPlots[numCurrentPlots - 1] = 6;
                }
            }
        }
        grapher.setNumTraces(numCurrentPlots);
    }

    /**
     * Uses the shared deltaX, which createSlopeSolutions overwrites. It must equal (domainRange[1]
     * - domainRange[0]) / (numPoints - 1) when this runs.
     */
    private void createEulerHData() {
        eulerHXData[0] = domainRange[0];
        eulerHYData[0] = eulerH(eulerHXData[0]);
        // The end point is set to the bound exactly, so rounding cannot leave the last x short of
        // it.
        eulerHXData[numPoints - 1] = domainRange[1];
        eulerHYData[numPoints - 1] = eulerH(eulerHXData[numPoints - 1]);
        for (int i = 1; i <= numPoints - 2; i++) {
            // Interior points are computed as x0 + i*dx rather than by repeated addition, so
            // rounding error does not build up. For example, [0, 2] with 5 points gives 0, 0.5, 1,
            // 1.5, 2.
            eulerHXData[i] = eulerHXData[0] + i * deltaX;
            eulerHYData[i] = eulerH(eulerHXData[i]);
        }
    }
}
