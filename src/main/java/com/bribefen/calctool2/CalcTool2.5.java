package com.bribefen.calctool2;

import com.bribefen.approx.TaylorApprox;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Applet whose tabs each graph one kind of plot into a shared grapher. Tab 4 handles series, tab 5
 * slope fields and tab 6 Euler solutions. The handlers keep numCurrentPlots, orderPlots and
 * allData in step before every plotData call.
 */
public class CalcTool2 extends JApplet implements Runnable {

    /**
     * Caps the Euler step count at numPoints - 1, so a solution never holds more than numPoints
     * points.
     */
    private int numPoints = 0;

    /**
     * Slope Stuff
     */
	// Set when the slope field equations depend on t
	private boolean slopeSingleDEContainsT = false;
	private boolean slopeSystemDEsContainsT = false;

	private DataGrapher2D slopeXTGrapher;
	private DataGrapher2D slopeYTGrapher;
	private JLabel slopeErrorLabel;

	/**
	 * The number of solution plots currently shown in the slope field.
	 */
	private int numCurrentSlopeSolutionPlots = 0;

	// Set when a graph button is pushed.
	private int slopeAutonomous = 0; // 0 --> autonomous, the slope field is plotted
									 // 1 --> non-autonomous, no slope field is plotted

	private PlotStuff [] allData = null;
	/**
	 * The first numCurrentPlots entries give the draw order for the grapher. Appending a trace
	 * means raising numCurrentPlots and then filling its slot.
	 */
	private int [] orderPlots = null;

	// This is for the Grapher.
	private int numCurrentPlots = 0; // This is the total number of plots for all plot types

	private boolean graphHasBeenGraphed = false;
	private boolean derivHasBeenGraphed = false;
	private boolean riemHasBeenGraphed = false;
	private boolean intHasBeenGraphed = false;
	private boolean seriesHasBeenGraphed = false;
	private boolean slopeHasBeenGraphed = false;
	private boolean seriesTaylorHasBeenGraphed = false; // If the taylor series has been plotted

	private JTextField focusField = null; // Reference to the field that has focus. Set in the various FocusGained methods.

	private TaylorApprox myTaylor = null;

    /* ****************************************************************************
     * Euler Stuff
     * **************************************************************************************************
     */
    /**
     * Step sizes for the four Euler solutions.
     */
	private double eulerDeltaX1, eulerDeltaX2, eulerDeltaX3, eulerDeltaX4;

	/**
	 * The number of steps for the Euler procedure.
	 */
	private int eulerNumSteps = 0; // Changed by the euler StepsPlus and Minus buttons.
	private int eulerBiggestNumStepsSoFar = 0;
	private boolean eulerHasBeenGraphed = false;

	// The Euler solutions, extended by the Euler plus or minus buttons.
	private double [] eulerSolution1XData = null;
	private double [] eulerSolution1YData = null;
	private double [] eulerSolution2XData = null;
	private double [] eulerSolution2YData = null;
	private double [] eulerSolution3XData = null;
	private double [] eulerSolution3YData = null;
	private double [] eulerSolution4XData = null;
	private double [] eulerSolution4YData = null;
	/**
	 * One-element arrays holding the initial point of the IVP. The plus and minus buttons copy it
	 * into index 0 of every solution.
	 */
	private double [] eulerInitialXData = new double[1];
	private double [] eulerInitialYData = new double[1]; // The initial value for the IVP

	private boolean eulerSolutionsHaveBeenGraphed = false;

	/**
	 * Graphing Panel Components
	 */
	private JTabbedPane tabPanel;
	private DataGrapher2D grapher;
	private JRadioButton slopeSingleDEButton;
	private JRadioButton slopeSystemDEButton;
	private JCheckBox seriesTaylorBox;

	private JCheckBox eulerHBox;
	private DoubleField eulerDeltaX1Field;
	private DoubleField eulerDeltaX2Field;
	private DoubleField eulerDeltaX3Field;
	private DoubleField eulerDeltaX4Field;
	private IntField eulerNumStepsField;
	private DoubleField  eulerInitialXField;
	private DoubleField  eulerInitialYField;
	private JLabel eulerErrorLabel;
	private FunctionField eulerHField;

	/**
	 * Plot data for the Euler solutions
	 */
	private PlotStuff2D eulerSolution1Data;
	private PlotStuff2D eulerSolution2Data;
	private PlotStuff2D eulerSolution3Data;
	private PlotStuff2D eulerSolution4Data;

	/// Resets the state of the selected tab and graphs its functions.
    private void graphButtonMouseClicked(MouseEvent evt) {
	// Clear all error labels. This is the first thing to do.
	clearLabels();
	switch ( tabPanel.getSelectedIndex() ) {
	case 4: {
	    // Reset is done before validation, so it happens even when the input turns out to be bad.
	    myTaylor.setDegreeCalculated(-1); // signals a reset.
	    break;
	}
	case 5: {
	    // Cleared on every press so a t-dependence seen on an earlier press does not carry over.
	    slopeSingleDEContainsT = false;
	    slopeSystemDEsContainsT = false;
	    grapher.setNumTraces(0);	// Any solutions plotted should be removed
	    numCurrentSlopeSolutionPlots = 0;
	    break;
	}
	case 6: {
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
	    if ( tabPanel.getSelectedIndex() == 5 ) {
		    if ( slopeSystemDEButton.isSelected() ) {
			slopeXTGrapher.setNumTraces(0); // Turn the x(t) plots off
			slopeYTGrapher.setNumTraces(0); // Turn the y(t) plots off
			slopeXTGrapher.plotData();
			slopeYTGrapher.plotData();
			// With t present, the field is computed but hidden (0 traces). The user must go on to
			// solve.
			if ( slopeSingleDEContainsT || slopeSystemDEsContainsT ) { // non-autonomous
			    slopeAutonomous = 1;
			    slopeErrorLabel.setText( "Non-autonomous slope field. Please continue with solve." );
			    createFuncData();
			    grapher.setNumTraces(0); // Turn the Slope Field Plots off
			    grapher.plotData();
			}
			else { // this is an autonomous system.
			    slopeAutonomous = 0;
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
                case 0: graphHasBeenGraphed = true; break;
                // Pressing graph on tab 1 also sets riemHasBeenGraphed.
                case 1: derivHasBeenGraphed = true; // and fall through
                case 2: riemHasBeenGraphed = true; break;
                case 3: intHasBeenGraphed = true; break;
                case 4: {
                    seriesHasBeenGraphed = true;
					if ( seriesTaylorBox.isSelected() ) seriesTaylorHasBeenGraphed = true;
                    break;
                }
                case 6: {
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
	if ( tabPanel.getSelectedIndex() == 1 ) {
	    // A failed derivative computation ends the handler with no replot.
	    if ( ! computeDerivatives() ) return;
	}
	else if ( tabPanel.getSelectedIndex() == 5 ) { // slope Field, remove the solution plots
	    if ( ! slopeHasBeenGraphed ) {}
	    else {
		numCurrentSlopeSolutionPlots = 0;
		slopeXTGrapher.setNumTraces(0);
		slopeYTGrapher.setNumTraces(0);
		// Return the grapher to the plain slope field
		if  ( slopeSingleDEButton.isSelected() || ( slopeSystemDEButton.isSelected() && slopeAutonomous == 0 ) ) grapher.setNumTraces(1);
		else grapher.setNumTraces(0);
		grapher.plotData(orderPlots, allData);
		slopeXTGrapher.plotData();
		slopeYTGrapher.plotData();
	    }
	}
	else if ( tabPanel.getSelectedIndex() == 6 ) {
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
	if ( !eulerHasBeenGraphed || !isEulerStuffGood() || eulerNumSteps >= (numPoints - 1) || eulerNumSteps < 1 ) return;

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
}
