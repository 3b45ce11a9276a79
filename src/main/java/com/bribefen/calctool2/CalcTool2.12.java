package com.bribefen.calctool2;

import com.bribefen.convert.Convert;
import com.bribefen.graphermenubar.GrapherMenuBar;
import com.bribefen.integrator.GaussLegendreQuadrature;
import com.bribefen.multiodesolver.MultiDerivFunc;
import com.bribefen.multiodesolver.RungeKutta4;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.plotstuff2d.SlopeField2D;

import java.awt.Color;
import javax.swing.JApplet;
import javax.swing.JCheckBox;

/**
 * Applet that graphs curves, integrals, series, slope fields and Euler solutions. It keeps one set
 * of arrays per tab and refills them in place each time the graph is redrawn.
 */
public class CalcTool2 extends JApplet implements Runnable {
	// grapher
	private GrapherMenuBar menuBar = null;
	private com.bribefen.integrator.IntegratorFunc myIntegratorFunc = null;
	// Function Data
	private double [] domainRange = new double [4];
	/**
	 * Sample count shared by every curve array. Arrays are allocated once at this size, so later
	 * calls must not use a larger value.
	 */
	private int numPoints = 0;
	private double deltaX = 0;
	private double gridDeltaX = 0;
	private double gridDeltaY = 0;
	private int numXGridPoints = 0;
	private int numYGridPoints = 0;
	private double riemDeltaInterval = 0;
	private int seriesTaylorN = 0;
	private double seriesTaylorA = 0;
	private double [] funcXData = null;
	private double [] funcYData = null;
	private double [] gXData = null;
	private double [] gYData = null;
	private double [] hXData = null;
	private double [] hYData = null;
	private double [] intFuncXData = null;
	private double [] intFuncYData = null;
	private double [] intGYPlusCData = null;
	private double [] intGBackYPlusCData = null;
	private double [] intHXData = null;
	private double [] intHYData = null;
	private double [] derivFuncXData = null;
	private double [] derivFuncYData = null;
	private double [] derivFuncDotXData = null;
	private double [] derivFuncDotYData = null;
	private double [] derivFuncDotDotXData = null;
	private double [] derivFuncDotDotYData = null;
	private double [] riemFuncXData = null;
	private double [] riemFuncYData = null;
	private double [] riemRiemXData = null;
	private double [] riemRiemYData = null;
	private double [] seriesFuncXData = null;
	private double [] seriesFuncYData = null;
	private double [] seriesTaylorXData = null;
	private double [] seriesTaylorYData = null;
	private double [] seriesXData = null;
	private double [] seriesYData = null;
	private double [] slopeSingleDEXData = null;
	private double [] slopeSingleDEYData = null;
	private double [][] slopeFieldXData = null;
	private double [][] slopeFieldYData = null;
	private double [][] eulerFuncSlopeXData = null;
	private double [][] eulerFuncSlopeYData = null;
	private double [] eulerFuncXData = null;
	private double [] eulerFuncYData = null;
	private double [] eulerHXData = null;
	private double [] eulerHYData = null;
	/**
	 * Each isNot...Created flag guards a one-time allocation. After the first pass, only the
	 * contents of its arrays are overwritten.
	 */
	private boolean isNotEulerDataCreated = true;
	private double [] eulerSolution1XData = null;
	private double [] eulerSolution1YData = null;
	private double [] eulerSolution2XData = null;
	private double [] eulerSolution2YData = null;
	private double [] eulerSolution3XData = null;
	private double [] eulerSolution3YData = null;
	private double [] eulerSolution4XData = null;
	private double [] eulerSolution4YData = null;
	private double [] eulerInitialXData = new double [1];
	private double [] eulerInitialYData = new double [1];
	private double [] eulerDirectionXData = new double [2];
	private double [] eulerDirectionYData = new double [2];
	private PlotStuff2D [] slopeSolutionData = null;
	private PlotStuff2D [] slopeSolutionBackData = null;
	private PlotStuff2D [] slopeSolutionInitialData = null;
	private PlotStuff [] allData = null;
	/**
	 * Maps trace position to allData slot. Only the first numCurrentPlots entries are meaningful.
	 */
	private int [] orderPlots = null;
	private int numPlots = 0;
	private int numCurrentPlots = 0;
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
	// Differential Equation Solvers
	private RungeKutta4 slopeMySolver = null;
	private MultiDerivFunc slopeMyODEFunc = null;
	private int width = 0;
	private int numRiemPoints = 0;
	private GaussLegendreQuadrature myIntegrator = null;
	private GaussLegendreQuadrature myBackIntegrator = null;
	/**
	 * Forward slope solutions use color1 and backward ones use color2, so the two directions can
	 * be told apart.
	 */
	private Color color1 = Color.BLUE;
	private Color color2 = new Color(0, 102, 51);
	// Taylor
	private com.bribefen.approx.TaylorApprox myTaylor = null;
	// Derivative Data
	private PlotStuff2D derivFuncData;
	private PlotStuff2D derivFuncDotData;
	private PlotStuff2D derivFuncDotDotData;
	private JCheckBox derivGraphFuncBox;
	private JCheckBox derivGraphFuncDotBox;
	private JCheckBox derivGraphFuncDotDotBox;
	// Euler Data
	private PlotStuff2D eulerDirectionData;
	private SlopeField2D eulerFuncData;
	private JCheckBox eulerHBox;
	private PlotStuff2D eulerHData;
	private PlotStuff2D eulerInitialData;
	private PlotStuff2D eulerSolution1Data;
	private PlotStuff2D eulerSolution2Data;
	private PlotStuff2D eulerSolution3Data;
	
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
			case 0:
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
			case 1: // Derivatives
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
			case 2: // Riemann Sums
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
			case 3: 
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
			case 4:  // Series.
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
			case 5: // Slope Fields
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

				allData[0] = slopeFieldData;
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
			case 6: // Euler Method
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
}
