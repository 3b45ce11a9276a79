package com.bribefen.calctool2;

import com.bribefen.approx.TaylorApprox;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.plotstuff2d.PlotStuff2D;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Applet whose shown handlers drive the slope-field tab and the clear button. Each *HasBeenGraphed
 * flag records whether its tab's data arrays and plots exist yet, and later steps read those
 * arrays only when the flag is set.
 */
public class CalcTool2 extends JApplet implements Runnable
{     

   private double slopeTMin = 0.0;
   private double slopeTMax = 0.0;
   private int numPoints = 0;
   private int seriesInitialK = 0;
   private int seriesN = 0;
   private int seriesTaylorN = 0;
   private double seriesTaylorA = 0.0;
   private double eulerDeltaX1 = 0.0;
   private double eulerDeltaX2 = 0.0;
   private double eulerDeltaX3 = 0.0;
   private double eulerDeltaX4 = 0.0;
   private int eulerNumSteps = 0;
   private int eulerBiggestNumStepsSoFar = 0;
   private boolean eulerHasBeenGraphed = false;
   private boolean eulerSolutionsHaveBeenGraphed = false;
   /**
    * Curves for the solutions drawn on the slope field. slopeSolutionInitialData is kept the same
    * length as slopeSolutionData, and slopeSolutionBackData is resized to match it when switching
    * back to a single equation.
    */
   private PlotStuff2D[] slopeSolutionData = null;
   private PlotStuff2D[] slopeSolutionBackData = null;
   private PlotStuff2D[] slopeSolutionInitialData = null;
   private int numCurrentSlopeSolutionPlots = 0;
   private int numPlots = 0;
   private int numCurrentPlotsTraces = 0;
   private int numCurrentPlots = 0;
   private boolean graphHasBeenGraphed = false;
   private boolean derivHasBeenGraphed = false;
   private boolean riemHasBeenGraphed = false;
   private boolean intHasBeenGraphed = false;
   private boolean seriesHasBeenGraphed = false;
   private boolean slopeHasBeenGraphed = false;
   private boolean seriesTaylorHasBeenGraphed = false;

   /**
    * Element 0 names the single equation's function. The system handler also reads element 1 of
    * the system array, so that array needs at least two names.
    */
   private String [] slopeSingleDEVariables = null;         
   private String [] slopeSystemDEVariables = null;
   private String slopeSystemIndepVariable = "t";
   private String slopeSingleDEIndepVariable = "x";
   private int width = 0;
   private Color color1 = Color.BLUE;
   /**
    * Last text field to gain focus, as recorded by the focus handlers below.
    */
   private JTextField focusField = null;
   private JTabbedPane tabPanel;
   private JPanel graphButtonPanel;

   private TaylorApprox myTaylor = null;
   private String oldSeriesFuncInput = "";

   private int tabPanelX = 0;
   private int tabPanelY = 0;
   private int tabPanelWidth = 0;
   private int tabPanelHeight = 0;
   private int zoomPanelHeight = 0;

   private JCheckBox derivComputeFuncDotBox;
   private JCheckBox derivComputeFuncDotDotBox;
   private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
   private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
   private DerivSolveEvalPanel derivFuncSolveEvalPanel;
   private JCheckBox derivGraphFuncBox;
   private JCheckBox derivGraphFuncDotBox;
   private JCheckBox derivGraphFuncDotDotBox;
   private JCheckBox derivTraceBox;
   private DoubleField eulerDeltaX1Field;
   private DoubleField eulerDeltaX2Field;
   private DoubleField eulerDeltaX3Field;
   private DoubleField eulerDeltaX4Field;
   private FunctionField eulerFuncField;
   private JCheckBox eulerHBox;
   private FunctionField eulerHField;
   private DoubleField eulerInitialXField;
   private DoubleField eulerInitialYField;
   private IntField eulerNumStepsField;
   private JCheckBox eulerSolution1Box;
   private JCheckBox eulerSolution2Box;
   private JCheckBox eulerSolution3Box;
   private JCheckBox eulerSolution4Box;
   private JCheckBox graphFuncBox;
   private SolveEvalPanel graphFuncSolveEvalPanel;
   private JCheckBox graphGBox;
   private SolveEvalPanel graphGSolveEvalPanel;
   private JCheckBox graphHBox;
   private SolveEvalPanel graphHSolveEvalPanel;
   private JCheckBox graphTraceBox;
   private DataGrapher2D grapher;
   private JCheckBox intFuncBox;
   private JCheckBox intGBox;
   private JCheckBox intHBox;
   private JCheckBox intSpecifyGDomainBox;
   private JCheckBox intTraceBox;
   private DoubleField riemAField;
   private DoubleField riemBField;
   private FunctionField riemFuncField;
   private JButton riemLeftButton;
   private JButton riemMidButton;
   private IntField riemNField;
   private JRadioButton riemRectanglesButton;
   private JLabel slopeErrorLabel;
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
   private DataGrapher2D slopeXTGrapher;
   private DataGrapher2D slopeYTGrapher;
   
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
         case 0:  // graph tab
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
         case 1: // deriv tab   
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
         case 2: 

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
         case 3: 
         
            intHasBeenGraphed = false;
         
            intFuncBox.setSelected(true);
            intGBox.setSelected(false);
            intSpecifyGDomainBox.setSelected(true);
         
            intHBox.setSelected(false);
         
            intTraceBox.setSelected(false);
         
            break;
         case 4: 
         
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
         case 5:
         
         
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
         case 6:
         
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

}
