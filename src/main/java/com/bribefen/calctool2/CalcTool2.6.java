package com.bribefen.calctool2;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionchoicebox.RealFunctionChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.multiodesolver.MultiDerivFunc;
import com.bribefen.multiodesolver.RungeKutta4;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.slider.Slider;
import com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class CalcTool2 extends JApplet implements Runnable {

	// This is bins of data to store the graphing info.
	private PlotStuff2D funcData;
	private PlotStuff2D gData;
	private PlotStuff2D hData;
	private PlotStuff2D funcTraceData;
	private PlotStuff2D gTraceData;
	private PlotStuff2D hTraceData;
	private PlotStuff2D riemRiemData;
	private PlotStuff2D riemFuncTraceData;
	private PlotStuff2D derivFuncData;
	private PlotStuff2D derivFuncDotData;
	private PlotStuff2D derivFuncDotDotData;
	private PlotStuff2D derivFuncTraceData;
	private PlotStuff2D derivFuncDotTraceData;
	private PlotStuff2D derivFuncDotDotTraceData;
	private PlotStuff2D intHTraceData;
	private PlotStuff2D intFuncData;
	private PlotStuff2D intGData;
	private PlotStuff2D intFuncTraceData;
	/**
	 * Riemann interval width, taken from riemSlider before the Riemann data is rebuilt.
	 */
	private double riemDeltaInterval = 0;
	private PlotStuff2D eulerInitialData;
	private PlotStuff2D eulerDirectionData;
	private PlotStuff2D eulerHData;
	private PlotStuff2D eulerSolution1Data;
	private PlotStuff2D eulerSolution2Data;
	private PlotStuff2D eulerSolution3Data;
	private PlotStuff2D eulerSolution4Data;
	// This stores the trace data for each specialized plot.
	private double[] intFuncTraceXData = null;
	private double[] intFuncTraceYData = null;
	private double[] intHTraceXData = null;
	private double[] intHTraceYData = null;
	private double[] derivFuncTraceXData = null;
	private double[] derivFuncTraceYData = null;
	private double[] derivFuncDotTraceXData = null;
	private double[] derivFuncDotTraceYData = null;
	private double[] derivFuncDotDotTraceXData = null;
	private double[] derivFuncDotDotTraceYData = null;
	private double[] riemFuncTraceXData = null;
	private double[] riemFuncTraceYData = null;

	// These variables are related to the Euler Tab:
	private boolean eulerHasBeenGraphed = false;
	// The total number of Euler Solution traces currently in the plotStuff array.
	private int numCurrentEulerSolutionTraces = 0;

	// For Slope Field tab on PlotStuff array.
	private PlotStuff2D[] slopeSolutionData = null;
	private PlotStuff2D[] slopeSolutionBackData = null;
	private PlotStuff2D[] slopeSolutionInitialData = null;

	// The total number of slope solution traces currently in the plotStuff array.
	private int numCurrentSlopeSolutionPlots = 0;
	private int slopeTracesIncrementCapacity = 0;
	/**
	 * Subtracted from both the allData slots and the trace count of system slope solutions.
	 */
	private int slopeAutonomous = 0;

	// This the array that stores all the plotting information for the grapher.
	private PlotStuff[] allData = null;
	// This is the array that stores the order of all the data to plot
	private int[] orderPlots = null;
	// This stores the current amount of plot we have stored in the allData array.
	private int numCurrentPlots = 0;
	// This is the horizontal cursor position.
	private double cursorX = 0;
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
	// This tells whether the slope fields have been graphed.
	private boolean slopeHasBeenGraphed = false;
	// Runge-Kutta-4 solver for the slope field.
	private RungeKutta4 slopeMySolver = null;

	private MultiDerivFunc slopeMyODEFunc = null;
	private String[] slopeSingleDEVariables = null;
	private double[] slopeSingleDEVariableVals = null;
	private String[] slopeSystemDEVariables = null;
	private double[] slopeSystemDEVariableVals = null;
	/**
	 * The independent variable names used by the system and single DE parsers.
	 */
	private String slopeSystemIndepVariable = "t";
	private String slopeSingleDEIndepVariable = "x";

	// The line width:
	private int width = 0;
	// This saves the default color of the entire applet.
	private Color backgroundColor = null;
	// This stores the object that last had its focus gained (the last JTextField clicked on gained focus).
	private JTextField focusField = null;
	// This tells whether hitting a key will result in cursor traveling a step;
	private boolean isKeyPressOk = false;
	// This stores the horizontal pixel value.
	private double doubleHorizPixelVal = 0;
	// This tells whether the applet has been initialized.
	private boolean isAppletInitialized = false;
	// Tab panel coordinates;
	private int tabPanelX = 0;
	private int tabPanelY = 0;
	private int tabPanelWidth = 0;
	private int tabPanelHeight = 0;
	// This stores the height of the zoom panel.
	private int zoomPanelHeight = 0;
	// This is set when the control key is pressed, to place the cursor value.
	private boolean placeCursorValue = false;

	// GUI components.
	private JButton computeClearSolutionsButton;
	private NumberLabel cursorLocateLabel;
	private JPanel cursorPanel;
	private JPanel domainChoicePanel;
	private RealFunctionChoiceBox functionChoiceBox;
	private JButton graphButton;
	private JPanel graphButtonPanel;
	private JCheckBox graphSizeBox;
	private DataGrapher2D grapher;
	private JPanel grapherPanel;
	private JCheckBox intFuncBox;
	private JCheckBox intGBox;
	private JLabel riemErrorLabel;
	private FunctionField riemFuncField;
	private JButton riemLeftButton;
	private JButton riemMidButton;
	private JRadioButton riemRectanglesButton;
	private JButton riemRightButton;
	private Slider riemSlider;
	private JLabel seriesErrorLabel;
	private JLabel slopeErrorLabel;
	private JRadioButton slopeSingleDEButton;
	private FunctionField slopeSingleDEField;
	private JRadioButton slopeSystemDEButton;
	private FunctionField slopeSystemDEField;
	private JTabbedPane tabPanel;
	private JPanel xRangePanel;
	private JPanel yRangePanel;
	private ZoomPanel410x150WithCtrlLabel zoomPanel;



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
			case 0:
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
			case 1:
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
			case 2:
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
			case 3:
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
			case 4:
				graphButtonPanel.setBounds(graphButtonPanel.getX(), tabPanelY + tabPanelHeight, graphButtonPanel.getWidth(), graphButtonPanel.getHeight());
				computeClearSolutionsButton.setVisible(false);
				graphButton.setText("Graph");
				zoomPanel.setVisible(true);

				if (seriesHasBeenGraphed) {
					seriesErrorLabel.setText("");
					if (isFunctionInfoGood() && isInputStuffGood()) {
						createFuncData();
					}
				} else {
					setDefaultDomain();
					grapher.setNumTraces(0);
					grapher.plotData();
				}
			break;

			// This is choosen when the case is Slope Field Tab.
			case 5:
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
								// slots 2i-1 and 2i shifted down by slopeAutonomous. With
								// slopeAutonomous = 0, i=1 fills slots 1 and 2; with
								// slopeAutonomous = 1 it fills slots 0 and 1.
								for (int i=1; i <= numCurrentSlopeSolutionPlots/2; i++) {
									allData[2*i-1-slopeAutonomous] =  slopeSolutionData[i-1];
									allData[2*i-slopeAutonomous] = slopeSolutionInitialData[i-1];

									orderPlots[2*i-1-slopeAutonomous] = 2*i-1-slopeAutonomous;
									orderPlots[2*i-slopeAutonomous] = 2*i-slopeAutonomous;
								}
								// The trace count is reduced by the same slopeAutonomous shift
								// used for the slots.
								grapher.setNumTraces(numCurrentPlots+numCurrentSlopeSolutionPlots-slopeAutonomous);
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
					// "y".
					slopeSingleDEField.parser.setDimension(1);
					slopeSingleDEField.parser.setVariable(slopeSingleDEIndepVariable);
					slopeSingleDEField.parser.setVariables(slopeSingleDEVariables);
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
			case 6:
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
			zoomPanel.setVisible(true);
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

}
