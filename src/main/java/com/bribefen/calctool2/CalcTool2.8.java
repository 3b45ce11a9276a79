package com.bribefen.calctool2;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.domainchoicebox.RealDomainChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Applet whose tab indices drive the shared grapher. Tabs 0 to 6 are graphing tabs, 5 is the slope
 * field and 6 is Euler. Any tab-index switch here must keep that numbering.
 */
public class CalcTool2 extends JApplet implements Runnable {

    // Instance variables
    
    private String[] seriesAkVariables=null;// Variables passed to the a_k parser
    /**
     * Index 0 holds the independent variable name and index 1 the dependent one.
     * eulerDyDxFuncLabelPropertyChange overwrites the entries in place and hands the whole array
     * back to the parser.
     */
    private String[] eulerVariables={"x", "y"};// Needed to pass variables for ODE
    /**
     * Added to numCurrentPlots to get the slope-field trace count in the default view.
     */
    private int numCurrentSlopeSolutionPlots=0;
    private int slopeAutonomous=0;
    private PlotStuff[] allData=null;
    private int[] orderPlots=null;
    private int numCurrentPlots=0;// This is the total number of 2D plots.
    /**
     * While false, the default view on the slope tab only redraws the three graphers without data.
     */
    private boolean slopeHasBeenGraphed=false;// Used to initialize default domain
    private String[] slopeSingleDEVariables=null;
    private String[] slopeSystemDEVariables=null;
    private String slopeSystemIndepVariable="t";// Used for setting slopeXTGrapher and slopeYTGrapher xAxisTitles
    private String slopeSingleDEIndepVariable="x";

    /**
     * The last FunctionField or DoubleField announced by a solve/eval panel through a focus
     * property event.
     */
    private JTextField focusField=null;
    private boolean placeCursorValue=false;
    
    /**
     * Each of these four flags is true only for the duration of one clearLabels() call made on
     * behalf of its panel, and false at every other time.
     */
    private boolean fromGraphFuncSolveEvalPanelPropertyChangeEvent=false;
    private boolean fromGraphGSolveEvalPanelPropertyChangeEvent=false;
    private boolean fromGraphHSolveEvalPanelPropertyChangeEvent=false;
    private boolean fromDerivFuncSolveEvalPanelPropertyChangeEvent=false;// Used as a flag in clearLabels();
    private FunctionParser testParser=new FunctionParser();// Its variable follows the variable name of the deriv panels

    private void grapherMousePressed(MouseEvent evt) {

        // Passes mouse presses to the grapher on the graphing tabs

        double locationTolerance=0.04;

        // Only the graphing tabs 0 to 6 forward presses to the grapher; presses on any other tab
        // are dropped.
        switch(tabPanel.getSelectedIndex()) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6:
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
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                break;
            case 5:// Slope Field
                // Before the first slope graph there is no solution data, so only empty plots are
                // redrawn.
                if(slopeHasBeenGraphed) {
                    createFuncData();

                    if(slopeSingleDEButton.isSelected()) {
                        // A single equation draws the function traces plus every solution curve.
                        grapher.setNumTraces(numCurrentPlots+numCurrentSlopeSolutionPlots);
                        grapher.plotData(orderPlots, allData);
                    } else {
                        // In system mode the main grapher draws slopeAutonomous fewer traces than
                        // the single-equation count. The x(t) and y(t) graphers each get exactly
                        // one trace.
                        grapher.setNumTraces(numCurrentPlots+numCurrentSlopeSolutionPlots-slopeAutonomous);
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
            case 6:// Euler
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
        // Solve labels are cleared before the domain changes. The data is then rebuilt for the new
        // domain and replotted.
        domainChoiceBox.itemClicked();
        setDefaultDomain();
        createFuncData();
        grapher.plotData();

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
            // testParser follows the derivative panels' variable and is updated before the panels
            // are synced.
            testParser.setVariable(evt.getNewValue().toString());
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
        
        if("variableName".equals(evt.getPropertyName())) {// the only thing we care about
            // Only the variable rename matters for the f parser. The axis title is settled
            // together with the g and h labels.
            intFuncField.parser.setVariable(evt.getNewValue().toString());
            updateGrapherXAxisTitleFromFuncLabels(evt, intFuncLabel, intGLabel, intHLabel);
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
    
    // Variable declaration

    private DataGrapher2D grapher;
    private DataGrapher2D slopeXTGrapher;
    private DataGrapher2D slopeYTGrapher;
    /**
     * Hidden while any graphed function on the graph or derivative tab has its solve box checked.
     */
    private ZoomPanel410x150WithCtrlLabel zoomPanel;
    private RealDomainChoiceBox domainChoiceBox;
    private IntegrandPanel integrandPanel;
    private PowerSeriesPanel seriesPowerSeriesPanel;
    private FunctionSeriesPanel seriesFunctionSeriesPanel;
    private PlotStuff2D slopeXTData; // Solution data plotted in slopeXTGrapher
    private PlotStuff2D slopeYTData; // Solution data plotted in slopeYTGrapher
    private JTabbedPane tabPanel;
    private FunctionLabel intFuncLabel;
    private FunctionLabel intGLabel;
    private FunctionField intFuncField;
    private JLabel slopeInitialXLabel;
    private JLabel slopeInitialYLabel;
    private JLabel slopeTLabel;
    private DerivSolveEvalPanel derivFuncSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;
    private FunctionField riemFuncField;
    private SolveEvalPanel graphGSolveEvalPanel;
    private FunctionLabel intHLabel;
    private FunctionField intHField;
    private SolveEvalPanel graphHSolveEvalPanel;
    private FunctionLabel seriesFunctionSeriesFuncLabel;
    private FunctionLabel seriesPowerSeriesFuncLabel;
    private FunctionLabel seriesFuncLabel;
    private FunctionLabel eulerDyDxFuncLabel;
    private JLabel eulerInitialXLabel;
    private JLabel eulerInitialYLabel;
    private FunctionField eulerFuncField;
    private FunctionField eulerHField;
    private FunctionLabel eulerHFuncLabel;
    private JLabel seriesAkLabel;
    private FunctionField seriesAkField;
    private FunctionField seriesFuncField;
    private FunctionLabel slopeSingleDEFuncLabel;
    private FunctionLabel slopeSystemDEFuncLabel;
    private FunctionField slopeSingleDEField;
    private FunctionField slopeSystemDEField;
    private JRadioButton slopeSingleDEButton;
    private JLabel eulerDeltaX1Label;
    private JLabel eulerDeltaX2Label;
    private JLabel eulerDeltaX3Label;
    private JLabel eulerDeltaX4Label;
    private SolveEvalPanel graphFuncSolveEvalPanel;
    private JCheckBox seriesTaylorBox;
    private JCheckBox intSpecifyGDomainBox;
    private JCheckBox graphFuncBox;
    private JCheckBox graphGBox;
    private JCheckBox graphHBox;
    private JCheckBox derivGraphFuncBox;
    private JCheckBox derivGraphFuncDotBox;
    private JCheckBox derivGraphFuncDotDotBox;
    private JCheckBox derivComputeFuncDotBox;
    private JCheckBox derivComputeFuncDotDotBox;

}
