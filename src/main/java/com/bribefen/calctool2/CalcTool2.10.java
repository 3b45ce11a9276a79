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
import com.bribefen.graphermenubar.GrapherMenuBar;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CalcTool2 extends JApplet implements Runnable { 
    
    // Component declarations
    private EulerComponents eulerComponents = null;
    private GrapherMenuBar menuBar = null;
    
    // Non-GUI variable declarations
    private float[] hueSatBright = new float[3];
    private double[] domainRange = new double[4];  // xMin, xMax, yMin, and yMax
    private int numPoints = 0;
    private int numXGridPoints = 0;
    private int numYGridPoints = 0;
    private int riemN = 0;
    private double[] seriesAkVariableVals = null;
    private String[] seriesAkVariables = null;
    private double[] funcTraceXData = null;
    private double[] funcTraceYData = null;
    private double[] gTraceXData = null;
    private double[] gTraceYData = null;
    private double[] hTraceXData = null;
    private double[] hTraceYData = null;
    private String[] eulerVariables = {"x", "y"};
    
    // For updating plots together
    private PlotStuff[] allData = null;
    private int[] orderPlots = null;
    private int numPlots = 0;
    
    // Variable declarations for root finding
    private double xCenter = 0.0;  // Center of the x domain
    private double xTolAccuracy = 0.0;
    private double fTolAccuracy = 0.0;
    private int maxIter = 0;
    private FindRootFunc solveFunc = null;
    private Newton myRoot = null;
    private double machineEpsilon = 0.0;
    
    // Miscellaneous variable declarations
    private int numRiemPoints = 0;
    private Color errorColor = null;
    private Color backgroundColor = null;
    private Color panelColor = null;
    private Color color0 = new Color(204, 0, 0);
    private Color color1 = Color.BLUE;
    private Color color2 = new Color(0, 102, 51);
    private TaylorApprox myTaylor = null;
    private boolean isAppletInitialized = false;
    private int tabPanelX = 0;
    private int tabPanelY = 0;
    private int tabPanelWidth = 0;
    private int tabPanelHeight = 0;
    private int zoomPanelHeight = 0;

    // Input/output fields.
    private JPanel calcTool2Panel;
    private NumberLabel cursorLocateLabel;
    private PlotStuff2D derivFuncDotDotData;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
    private PlotStuff2D derivFuncDotDotTraceData;
    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncSolveEvalPanel;
    private JPanel derivPanel;
    private RealDomainChoiceBox domainChoiceBox;
    private FunctionLabel eulerDyDxFuncLabel;
    private JLabel eulerErrorLabel;
    private FunctionField eulerFuncField;
    private JCheckBox eulerHBox;
    private PlotStuff2D eulerHData;
    private FunctionField eulerHField;
    private FunctionLabel eulerHFuncLabel;
    private JPanel eulerPanel;
    private JButton eulerUpdateGraphButton;
    private PlotStuff2D funcData;
    private PlotStuff2D funcTraceData;
    private RealFunctionChoiceBox functionChoiceBox;
    private PlotStuff2D gTraceData;
    private SolveEvalPanel graphFuncSolveEvalPanel;
    private SolveEvalPanel graphGSolveEvalPanel;
    private JCheckBox graphHBox;
    private SolveEvalPanel graphHSolveEvalPanel;
    private JPanel graphPanel;
    private DataGrapher2D grapher;
    private PlotStuff2D hData;
    private PlotStuff2D hTraceData;
    private NumberLabel intABLabel;
    private NumberLabel intFuncDataLabel;
    private FunctionLabel intFuncLabel;
    private FunctionLabel intGLabel;
    private JCheckBox intHBox;
    private PlotStuff2D intHData;
    private NumberLabel intHDataLabel;
    private FunctionField intHField;
    private FunctionLabel intHLabel;
    private PlotStuff2D intHTraceData;
    private JPanel intPanel;
    private JComboBox lineWidthChoice;
    private NumberLabel riemAreaLabel;
    private JLabel riemErrorLabel;
    private NumberLabel riemFuncDataLabel;
    private FunctionLabel riemFuncLabel;
    private JPanel riemPanel;
    private FunctionField seriesAkField;
    private JLabel seriesAkLabel;
    private FunctionField seriesCkField;
    private JLabel seriesCkLabel;
    private JLabel seriesErrorLabel;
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
    private DoubleField seriesPowerAField;
    private JLabel seriesPowerALabel;
    private JCheckBox seriesPowerSeriesBox;
    private FunctionLabel seriesPowerSeriesFuncLabel;
    private JLabel seriesPowerSeriesLabel;
    private PowerSeriesPanel seriesPowerSeriesPanel;
    
        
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
            case 3:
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
            case 5:
                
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
    
    
    
}
