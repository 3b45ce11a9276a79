package com.bribefen.calctool2;

import com.bribefen.approx.TaylorApprox;
import com.bribefen.convert.Convert;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.graphermenubar.GrapherMenuBar;
import com.bribefen.integrator.GaussLegendreQuadrature;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;

import java.awt.Color;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

/**
 * CalcTool2 Instructional calculus software.
 */
public class CalcTool2 extends JApplet implements Runnable
{
	private GrapherMenuBar menuBar = null;
	/**
	 * Index 0 and 1 are read as the left and right x bounds of the window.
	 */
	private double[] domainRange = new double[4];
	private int numPoints = 0;
	private double deltaX = 0.0;

	private double riemA = 0.0;
	private double riemB = 0.0;
	private int riemN = 0;
	private double riemDeltaX = 0.0;
	private double riemArea = 0.0;
	/**
	 * Holds the offset fraction within a subinterval before createRiemData and the scaled x offset
	 * after it.
	 */
	private double riemDeltaInterval = 0.0;

	private int seriesInitialK = 0;
	private int seriesN = 0;
	private double seriesPowerA = 0.0;
	private double[] seriesAkVariableVals = null;

	private double[] intGXData = null;
	private double[] intGYData = null;
	private double[] intGYPlusCData = null;
	private double[] intGBackXData = null;
	private double[] intGBackYData = null;
	private double[] intGBackYPlusCData = null;

	private double[] riemRiemXData = null;
	private double[] riemRiemYData = null;
	private double[] seriesTaylorXData = null;

	private double[] seriesTaylorYData = null;
	private double[] seriesXData = null;

	private double[] seriesYData = null;
	private double[] eulerVariableVals = new double[2];
	private PlotStuff2D[] slopeSolutionData = null;

	private PlotStuff2D[] slopeSolutionBackData = null;
	private PlotStuff2D[] slopeSolutionInitialData = null;
	private int numCurrentSlopeSolutionPlots = 0;
	private int slopeTracesIncrementCapacity = 0;
	private int slopeAutonomous = 0;

	private PlotStuff[] allData = null;
	private int[] orderPlots = null;

	private int numPlots = 0;
	private int numCurrentPlots = 0;
	private double xCenter = 0.0;
	private double intA = 0.0;

	private double intB = 0.0;
	private double intC = 0.0;
	private double[] slopeSingleDEVariableVals = null;
	private double[] slopeSystemDEVariableVals = null;
	private int width = 0;
	private GaussLegendreQuadrature myIntegrator = null;

	private GaussLegendreQuadrature myBackIntegrator = null;
	private Color errorColor = null;
	private Color color1 = Color.BLUE;
	private Color color2 = new Color(0, 102, 51);
	private TaylorApprox myTaylor = null;
	private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;

	private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;

	private DerivSolveEvalPanel derivFuncSolveEvalPanel;

	private JCheckBox derivTraceBox;

	private FunctionField eulerFuncField;

	private FunctionField eulerHField;

	private SolveEvalPanel graphFuncSolveEvalPanel;

	private SolveEvalPanel graphGSolveEvalPanel;

	private SolveEvalPanel graphHSolveEvalPanel;

	private JCheckBox graphTraceBox;

	private DataGrapher2D grapher;

	private FunctionField intFuncField;

	private PlotStuff2D intGBackData;

	private JCheckBox intGBox;

	private PlotStuff2D intGData;

	private FunctionField intHField;

	private JCheckBox intSpecifyGDomainBox;

	private NumberLabel riemAreaLabel;

	private JLabel riemErrorLabel;

	private FunctionField riemFuncField;

	private JRadioButton riemRectanglesButton;

	private PlotStuff2D riemRiemData;

	private JCheckBox riemTraceBox;

	private FunctionField seriesAkField;

	private FunctionField seriesCkField;

	private JLabel seriesErrorLabel;

	private FunctionField seriesFuncField;

	private JCheckBox seriesFunctionSeriesBox;

	private IntField seriesInitialKField;

	private IntField seriesNField;

	private JCheckBox seriesPowerSeriesBox;

	private JRadioButton slopeSingleDEButton;

	private FunctionField slopeSingleDEField;

	private FunctionField slopeSystemDEField;

	private PlotStuff2D slopeXTData;

	private DataGrapher2D slopeXTGrapher;

	private PlotStuff2D slopeYTData;

	private DataGrapher2D slopeYTGrapher;

	private JTabbedPane tabPanel;
	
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
			myIntegrator.setB(intB);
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
			grapher.setNumTraces(numCurrentPlots + numCurrentSlopeSolutionPlots - slopeAutonomous);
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
			case 0:
			{
				if(graphTraceBox.isSelected())
				{
					createTraceData(xCenter);
				}
				break;
			}
			case 1:
			{
				if(derivTraceBox.isSelected())
				{
					createTraceData(xCenter);
				}
				break;
			}
			case 2:
			{
				if(riemTraceBox.isSelected())
				{
					createTraceData(xCenter);
				}
				break;
			}
			case 3:
			{
				
				break;
			}
			case 4:
			{
				
				break;
			}
			case 5:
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
			// slopeAutonomous reduces the free-slot threshold in system mode, matching the trace
			// count used in run().
			if ( numCurrentSlopeSolutionPlots >= numPlots - 2 - slopeAutonomous)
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
}
