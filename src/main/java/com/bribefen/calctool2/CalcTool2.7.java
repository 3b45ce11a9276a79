package com.bribefen.calctool2;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.IntField;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

/**
 * Applet that switches the grapher's mouse behaviour by the selected tab. These handlers keep
 * orderPlots and numCurrentPlots in step with what the grapher draws.
 */
public class CalcTool2 extends JApplet implements Runnable {

    private boolean componentIsFocused = false;

    //This is used to hold the x and y range at various times
    private double domainRange[] = new double[4];

    /**
     * The number of Euler steps taken so far. Each solution then holds eulerNumSteps + 1 points.
     */
    private int eulerNumSteps = 0;

    //The boolean is "true" when the field is actively created.
    private boolean eulerHasBeenGraphed = false;

    /**
     * Point data for the four Euler solutions; index 0 holds the clicked initial point.
     */
    private double eulerSolution1XData[] = null;
    private double eulerSolution1YData[] = null;
    private double eulerSolution2XData[] = null;
    private double eulerSolution2YData[] = null;
    private double eulerSolution3XData[] = null;
    private double eulerSolution3YData[] = null;
    private double eulerSolution4XData[] = null;
    private double eulerSolution4YData[] = null;

    /*
     *  ESTABLISHING INITIAL CONDITIONS
     */
    private double eulerInitialXData[] = new double[1];
    private double eulerInitialYData[] = new double[1];

    /**
     * Length of the drawn Euler direction segment, set on mouse entry from the current x span.
     */
    private double eulerDirectionLength = 0.0;

    /**
     * False until the first Euler click sets the initial point; later clicks only add steps.
     */
    private boolean eulerSolutionsHaveBeenGraphed = false;

    /*
     *  These two arrays store the the plot data and where in the array
     *  the data are located relative to one another.
     */
    private PlotStuff allData[] = null;
    /**
     * Entries are indices into allData and are drawn in array order. The first numCurrentPlots
     * entries hold the graphs; trace entries follow them starting at index numCurrentPlots. The
     * array must be long enough for both.
     */
    private int orderPlots[] = null;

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

    //These variables track the cursor location
    private double cursorX = 0.0;
    private double cursorY = 0.0;

    // initial guess for root finding
    private double initialGuess = 0.0;

    // true once the corresponding tab has produced a graph
    private boolean graphHasBeenGraphed = false;
    private boolean derivHasBeenGraphed = false;
    private boolean riemHasBeenGraphed = false;
    private boolean intHasBeenGraphed = false;
    private boolean seriesHasBeenGraphed = false;
    private boolean slopeHasBeenGraphed = false;

    // for slope field
    private String slopeSingleDEVariables[] = null;
    private String slopeSystemDEVariables[] = null;

    private String slopeSystemIndepVariable = "t";
    private String slopeSingleDEIndepVariable = "x";

    // true while key presses may act on the traces
    private boolean isKeyPressOk = false;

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

    private NumberLabel cursorLocateLabel;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncSolveEvalPanel;
    private JCheckBox derivGraphFuncBox;
    private JCheckBox derivGraphFuncDotBox;
    private JCheckBox derivGraphFuncDotDotBox;
    private JCheckBox derivTraceBox;
    private DoubleField eulerInitialXField;
    private DoubleField eulerInitialYField;
    private IntField eulerNumStepsField;
    private PlotStuff2D eulerSolution1Data;
    private PlotStuff2D eulerSolution2Data;
    private PlotStuff2D eulerSolution3Data;
    private PlotStuff2D eulerSolution4Data;
    private JCheckBox graphFuncBox;
    private SolveEvalPanel graphFuncSolveEvalPanel;
    private JCheckBox graphGBox;
    private SolveEvalPanel graphGSolveEvalPanel;
    private JCheckBox graphHBox;
    private SolveEvalPanel graphHSolveEvalPanel;
    private JCheckBox graphTraceBox;
    private DataGrapher2D grapher;
    private JCheckBox intFuncBox;
    private NumberLabel intFuncDataLabel;
    private PlotStuff2D intFuncTraceData;
    private JCheckBox intHBox;
    private NumberLabel intHDataLabel;
    private PlotStuff2D intHTraceData;
    private JCheckBox intTraceBox;
    private NumberLabel riemFuncDataLabel;
    private PlotStuff2D riemFuncTraceData;
    private JCheckBox riemTraceBox;
    private JLabel slopeLabelLabel;
    private JRadioButton slopeSingleDEButton;
    private NumberLabel slopeValueLabel;
    private JTabbedPane tabPanel;
    private ZoomPanel410x150WithCtrlLabel zoomPanel;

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
            case 0: //graph
                if (graphTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case 1: //derivatives
                if (derivTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case 2: //Riemann sums
                if (riemTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case 3: //integrals
                if (intTraceBox.isSelected()) {
                    needToComputeTrace = true;
                }
                grapher1MouseDragged(needToComputeTrace, cursorX, evt);
                break;
            case 4: //Series
                // Series, slope-field and Euler tabs never trace while dragging.
                grapher1MouseDragged(false, cursorX, evt);
                break;
            case 5: //Slope fields
                grapher1MouseDragged(false, cursorX, evt);
                break;
            case 6: //Euler's method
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
            case 0: //graph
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
            case 1: //derivatives
                if (derivTraceBox.isSelected()) {
                    createTraceData(cursorX);
                }
                if (derivHasBeenGraphed) {
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case 2: //Riemann sums
                if (riemTraceBox.isSelected()) {
                    createTraceData(cursorX);
                }
                if (riemHasBeenGraphed) {
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case 3: //integrals		
                if (intTraceBox.isSelected()) {
                    createTraceData(cursorX);
                }
                if (intHasBeenGraphed) {
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                    grapher.plotData(orderPlots, allData);
                }
                break;
            case 5: //Slope fields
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
            case 6: //Euler's method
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
                case 0: //graph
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
                case 1: //Derivatives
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
                case 2: // Riemann
                    zoomPanel.zoomByClicking(evt);
                    updateZoomData();
                    break;
                case 3: //integrals
                    zoomPanel.zoomByClicking(evt);
                    updateZoomData();
                    break;
                case 4: //series
                    zoomPanel.zoomByClicking(evt);
                    updateZoomData();
                    break;
                case 5: //slope fields 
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
                case 6: //Euler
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
            case 0: //graph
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
            case 1: //derivatives
                numCurrentPlotsTraces = 0; //this is a hold over from before the global assignment of numcurrentplotstraces
                if (derivHasBeenGraphed) {
                    if (derivTraceBox.isSelected()) {
                        isKeyPressOk = true;
                        if (derivGraphFuncBox.isSelected()
                                && !derivFuncSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceDerivFunc = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 3;
                        }
                        if (derivGraphFuncDotBox.isSelected()
                                && !derivFuncDotSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceDerivFuncDot = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 4;
                        }
                        if (derivGraphFuncDotDotBox.isSelected()
                                && !derivFuncDotDotSolveEvalPanel.funcField.hasError()) {
                            isOkToTraceDerivFuncDotDot = true;
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 5;
                        }
                    }
                    // Graphs plus any trace slots counted above; with no trace box ticked this is
                    // just numCurrentPlots.
                    grapher.setNumTraces(numCurrentPlots + numCurrentPlotsTraces);
                }
                break;
            case 2: //Riemann sums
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
            case 3: //integrals
                if (intHasBeenGraphed) {
                    if (intTraceBox.isSelected()) {
                        isKeyPressOk = true;
                        if (intFuncBox.isSelected()) {
                            intFuncDataLabel.setVisible(true);
                            numCurrentPlotsTraces++;
                            orderPlots[numCurrentPlots + numCurrentPlotsTraces - 1] = 3;
                            allData[3] = intFuncTraceData;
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
            case 4: //series
                if (seriesHasBeenGraphed) {
                }
                break;
            case 5: //slope fields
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
            case 6: //Euler's method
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
            case 0: //graph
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
            case 1: //derivatives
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
            case 2: //Riemann sums
                if (riemTraceBox.isSelected()) {
                    riemFuncDataLabel.setText("");
                }
                break;
            case 3: //integrals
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
            case 5: //slope fields
                slopeLabelLabel.setVisible(false);
                slopeValueLabel.setVisible(false);
                break;
            case 6: //Euler's method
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
}
