package com.bribefen.calctool2;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.IntField;
import com.bribefen.multiodesolver.RungeKutta4;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

/**
 * Applet whose tabs share cursorX/cursorY, deltaX, numCurrentPlots, orderPlots and allData, so one
 * tab's work can change values another tab reads. It implements Runnable so that its own run()
 * serves as the slope animation thread.
 */
public class CalcTool2 extends JApplet implements Runnable {

    private boolean slopeSingleDEContainsT = false;
    private boolean slopeSystemDEsContainsT = false;

    /**
     * Only indices 0 and 1 are read here, as the lower and upper x bounds.
     */
    private double[] domainRange = new double[4];
    private double slopeTMin = 0.0;
    private double slopeTMax = 0.0;
    private int numPoints = 0;
    private double deltaX = 0.0;
    private double[] intFuncTraceXData = null;
    private double[] intFuncTraceYData = null;
    private double[] intHTraceXData = null;
    private double[] intHTraceYData = null;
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
    private double[] eulerHXData = null;
    private double eulerDirectionDeltaX = 0.0;
    private double eulerDeltaX1 = 0.0;
    private double eulerDeltaX2 = 0.0;
    private double eulerDeltaX3 = 0.0;
    private double eulerDeltaX4 = 0.0;
    private int eulerNumSteps = 0;
    private int eulerBiggestNumStepsSoFar = 0;
    private boolean eulerHasBeenGraphed = false;
    private double[] eulerSolution1XData = null;
    private double[] eulerSolution1YData = null;
    private double[] eulerSolution2XData = null;
    private double[] eulerSolution2YData = null;
    private double[] eulerSolution3XData = null;
    private double[] eulerSolution3YData = null;
    private double[] eulerSolution4XData = null;
    private double[] eulerSolution4YData = null;
    /**
     * Start and end points of the direction segment drawn at the cursor.
     */
    private double[] eulerDirectionXData = new double[2];
    private double[] eulerDirectionYData = new double[2];
    private double eulerDirectionLength = 0.0;
    private double eulerSlope = 0.0;
    private boolean eulerSolutionsHaveBeenGraphed = false;

    private PlotStuff2D[] slopeSolutionData = null;
    private PlotStuff2D[] slopeSolutionBackData = null;
    private PlotStuff2D[] slopeSolutionInitialData = null;
    private int numCurrentSlopeSolutionPlots = 0;
    private int slopeAutonomous = 0;
    private PlotStuff[] allData = null;
    private int[] orderPlots = null;
    private int numCurrentPlots = 0;
    private double cursorX = 0.0;
    private double cursorY = 0.0;
    private double machineEpsilon = 0.0;
    private boolean graphHasBeenGraphed = false;
    private boolean derivHasBeenGraphed = false;
    private boolean riemHasBeenGraphed = false;

    private RungeKutta4 slopeMySolver = null;
    private Thread slopeAnimatorThread = null;
    private boolean isOkToTraceGraphFunc = false;
    private boolean isOkToTraceGraphG = false;
    private boolean isOkToTraceGraphH = false;
    private boolean isOkToTraceDerivFunc = false;
    private boolean isOkToTraceDerivFuncDot = false;
    private boolean isOkToTraceDerivFuncDotDot = false;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncSolveEvalPanel;
    private JCheckBox derivGraphFuncBox;
    private JCheckBox derivGraphFuncDotBox;
    private JCheckBox derivGraphFuncDotDotBox;
    private DoubleField eulerDeltaX1Field;
    private DoubleField eulerDeltaX2Field;
    private DoubleField eulerDeltaX3Field;
    private DoubleField eulerDeltaX4Field;
    private JLabel eulerErrorLabel;
    private JCheckBox eulerHBox;
    private IntField eulerNumStepsField;
    private JCheckBox eulerSolution1Box;
    private JCheckBox graphFuncBox;
    private SolveEvalPanel graphFuncSolveEvalPanel;
    private JCheckBox graphGBox;
    private SolveEvalPanel graphGSolveEvalPanel;
    private JCheckBox graphHBox;
    private SolveEvalPanel graphHSolveEvalPanel;
    private DataGrapher2D grapher;
    private JCheckBox intFuncBox;
    private NumberLabel intFuncDataLabel;
    private JCheckBox intHBox;
    private NumberLabel intHDataLabel;
    private NumberLabel riemFuncDataLabel;
    private DoubleField slopeInitialXField;
    private DoubleField slopeInitialYField;
    private JRadioButton slopeSingleDEButton;
    private PlotStuff2D slopeXTData;
    private DataGrapher2D slopeXTGrapher;
    private PlotStuff2D slopeYTData;
    private DataGrapher2D slopeYTGrapher;
    private JTabbedPane tabPanel;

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
            // slopeAutonomous shifts the slots below down by one whenever either equation contains
            // T.
            if(slopeSingleDEContainsT || slopeSystemDEsContainsT){
                slopeAutonomous = 1;
            }
            else{
                slopeAutonomous = 0;
            }
            // The system is integrated over t from slopeTMin to slopeTMax, not from the clicked
            // point. For example, 0 to 10 with 101 points gives a step of 0.1.
            deltaX = (slopeTMax - slopeTMin) / (numPoints - 1);
            slopeMySolver.solveODE(slopeTMin,initialY,slopeTMax,deltaX);
            
            slopeInitialXField.setDoubleText(initialY[0]);
            slopeInitialYField.setDoubleText(initialY[1]);
            
            // Count / 2 - 1 is the solution index. With slopeAutonomous 0 the first solution takes
            // slots 1 and 2; with 1 it takes slots 0 and 1, and the trace count falls by one.
            numCurrentSlopeSolutionPlots += 2;
            checkSlopeNumTraces();
            slopeSolutionData[numCurrentSlopeSolutionPlots / 2 - 1].setDataX(slopeMySolver.getYVals(0));
            slopeSolutionData[numCurrentSlopeSolutionPlots / 2 - 1].setDataY(slopeMySolver.getYVals(1));
            
            slopeSolutionInitialData[numCurrentSlopeSolutionPlots / 2 - 1]
                    .setDataX(initialY);
            slopeSolutionInitialData[numCurrentSlopeSolutionPlots / 2 - 1]
                    .setDataY(systemInitialY);
            
            allData[numCurrentSlopeSolutionPlots - 1 - slopeAutonomous] = slopeSolutionData[
                            numCurrentSlopeSolutionPlots / 2 - 1];
            allData[numCurrentSlopeSolutionPlots - slopeAutonomous] = slopeSolutionInitialData[
                            numCurrentSlopeSolutionPlots / 2 - 1];
            
            orderPlots[numCurrentSlopeSolutionPlots - 1 - slopeAutonomous] = 
                    numCurrentSlopeSolutionPlots - 1 - slopeAutonomous;
            orderPlots[numCurrentSlopeSolutionPlots - slopeAutonomous] = 
                    numCurrentSlopeSolutionPlots - slopeAutonomous;

            grapher.setNumTraces(numCurrentPlots + 
                    numCurrentSlopeSolutionPlots - slopeAutonomous);
            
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
            case 0:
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
            case 1:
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
            case 2:
                if (riemHasBeenGraphed) {
                    cursorY = riemFunc(localCursorX);
                    riemFuncTraceXData[0] = localCursorX;
                    riemFuncTraceYData[0] = cursorY;
                    riemFuncDataLabel.setCursorLocation(localCursorX, cursorY);
                }
                break;
            case 3:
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
