package com.bribefen.calctool2;

import com.bribefen.approx.TaylorApprox;
import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionfield.IntField;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.slider.Slider;
import com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel;

import java.awt.Color;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

/**
 * Applet front end for the calculus panels. Each check and clear here acts only on the tab
 * currently selected.
 */
public class CalcTool2 extends JApplet implements Runnable {

    private DerivSolveEvalPanel derivFuncSolveEvalPanel;

    /**
     * Set by the function check when the independent variable appears in the single DE.
     */
    private boolean slopeSingleDEContainsT = false;// Tells if single DE has the indep variable t in it.
    private boolean slopeSystemDEsContainsT = false; // Tells if system DE has the indep variable t in it.

    /**
     * Domain and range values: x min, x max, y min, y max
     */
    private double[] domainRange = new double[4];

    /**
     * Data values
     */
    private double slopeTMin = 0, slopeTMax = 0;

    /**
     * Data values
     */
    private int numPoints =0;

    /**
     * Data values
     */
    private double riemA = 0, riemB =0;
    /**
     * Last accepted N. Compared against numRiemPoints to decide whether the point arrays must
     * grow.
     */
    private int riemN=0;

    /**
     * Data values
     */
    private int seriesInitialK = 0, seriesN = 0, seriesTaylorN = 0 ;
    /**
     * Taylor centre and power series centre, each copied from its field once that field passes.
     */
    private double seriesTaylorA = 0, seriesPowerA = 0;


    /**
     * Data values
     */
    private double[] riemRiemXData = null;
    /**
     * Both arrays are null until the first Riemann input check and always have equal length.
     */
    private double[] riemRiemYData = null;


    /**
     * Data values
     */
    private double intA = 0, intAMin = 0, intAMax = 0,  intB =0;
    private double intC = 0, intCMin = 0, intCMax = 0;




    /**
     * Independent variable for the system of DEs in the slopes panel
     */
    private String slopeSystemIndepVariable = "t";

    /**
     * Data values
     */
    private int numRiemPoints = 0;

    /**
     * Background colors
     */

    private Color errorColor = null;
    private Color backgroundColor = null;


    /**
     * Error label objects
     */

    private JLabel riemErrorLabel;
    private JLabel seriesErrorLabel;
    private JLabel slopeErrorLabel;
    private JLabel eulerErrorLabel;


    /**
     * NumberLabel objects
     */
    private NumberLabel riemAreaLabel;
    private NumberLabel intAMinLabel;
    private NumberLabel intAMaxLabel;
    private NumberLabel intCMinLabel;
    private NumberLabel intCMaxLabel;
    private NumberLabel intABLabel;



    /**
     * A TaylorApprox object for calculating approximations
     */
    private TaylorApprox myTaylor = null;


    /**
     * Stores old series function input
     */
    private String oldSeriesFuncInput = "";

    /**
     * Domain and range fields
     */
    private DoubleField xMinField;
    private DoubleField xMaxField;
    private DoubleField yMinField;
    private DoubleField yMaxField;

    private ZoomPanel410x150WithCtrlLabel zoomPanel;

    /**
     * Fields for Graph panel
     */

    private JCheckBox graphFuncBox;
    private JCheckBox graphGBox;
    private JCheckBox graphHBox;

    /**
     * Set while a graph panel's own property change is being handled, so the clear below leaves
     * that panel alone.
     */
    private boolean fromGraphFuncSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromGraphGSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromGraphHSolveEvalPanelPropertyChangeEvent = false;

    private SolveEvalPanel graphFuncSolveEvalPanel;
    private SolveEvalPanel graphGSolveEvalPanel;
    private SolveEvalPanel graphHSolveEvalPanel;


    /**
     * Fields for Derivatives panel
     */
    private JCheckBox derivGraphFuncDotBox;

    private JCheckBox derivGraphFuncDotDotBox;

    private DerivSolveEvalPanel derivFuncDotSolveEvalPanel;
    private DerivSolveEvalPanel derivFuncDotDotSolveEvalPanel;

    /**
     * Same role as the graph flags, for the three derivative panels.
     */
    private boolean fromDerivFuncSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromDerivFuncDotSolveEvalPanelPropertyChangeEvent = false;
    private boolean fromDerivFuncDotDotSolveEvalPanelPropertyChangeEvent = false;

    /**
     * Fields for Riemann panel
     */
    private FunctionField riemFuncField;
    private PlotStuff2D riemRiemData;

    private DoubleField riemAField; // input field for a value
    private DoubleField riemBField;  // input field for b value
    private IntField riemNField; // input field for N value


    /**
     * Fields for Integrals panel
     */

    private JCheckBox intFuncBox;
    private JCheckBox intGBox;
    private JCheckBox intHBox;

    private FunctionField intHField;
    private FunctionField intFuncField;

    private Slider intASlider;
    private Slider  intCSlider;

    private DoubleField intAField;
    private DoubleField intBField;
    private DoubleField intCField;

    private JRadioButton slopeSingleDEButton;

    /**
     * Fields for series panel
     */

    private JCheckBox seriesFuncBox;
    private FunctionField seriesFuncField;
    private FunctionField seriesAkField;
    private IntField seriesInitialKField;

    private JCheckBox seriesTaylorBox;
    private DoubleField seriesTaylorAField;
    private IntField seriesTaylorNField;

    private JCheckBox seriesPowerSeriesBox;
    private FunctionField seriesCkField;
    private DoubleField seriesPowerAField;

    private JCheckBox seriesFunctionSeriesBox;
    private IntField seriesNField;

    /**
     * Fields for slope panel
     */

    private FunctionField slopeSingleDEField;
    private FunctionField slopeSystemDEField;
    private DoubleField slopeInitialXField;
    private DoubleField slopeInitialYField;

    private DoubleField slopeTMinField;
    private DoubleField slopeTMaxField;

    private DataGrapher2D slopeXTGrapher;
    private DataGrapher2D slopeYTGrapher;


    /**
     * Fields for Euler panel
     */

    private FunctionField eulerFuncField;
    private IntField   eulerNumStepsField;
    private DoubleField eulerInitialXField;
    private DoubleField eulerInitialYField;
    private DoubleField   eulerDeltaX1Field;
    private DoubleField   eulerDeltaX2Field;
    private DoubleField eulerDeltaX3Field;
    private DoubleField eulerDeltaX4Field;

    private FunctionField eulerHField;

    private JCheckBox eulerHBox;



    /**
     * Tabbed pane holding the panels.
     */

    private JTabbedPane tabPanel;


    /**
     * Checks input stuff for errors.
     */
    private boolean isInputStuffGood() {
        boolean noProblems = true;

        // Tab order: 0 graph, 1 derivatives, 2 Riemann, 3 integrals, 4 series, 5 slopes, 6 Euler.
        // Any other index matches no case and the method returns true.
        switch (tabPanel.getSelectedIndex()) {
            case 0:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }


                break;

            case 1:
                // Check x and range values
                if (!isXYInputStuffGood()) {
                    noProblems = false;
                }


                break;

            case 2:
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

            case 3:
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

            case 4:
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


            case 5:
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


            case 6:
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
            case 0:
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

            case 1:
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

            case 2:
                // Check riemFuncField
                if (riemFuncField.hasError(riemErrorLabel)) {
                    noProblems = false;
                }
                break;


            case 3:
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

            case 4:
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


            case 5:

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


            case 6:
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

            case 0:
                clearGraphPanelLabels();
                break;

            case 1:
                clearDerivPanelLabels();
                break;

            case 2:
                clearRiemPanelLabels();
                break;


            case 3:
                clearIntPanelLabels();
                break;


            case 4:
                clearSeriesPanelLabels();
                break;


            case 5:
                clearSlopePanelLabels();
                break;

            case 6:
                clearEulerPanelLabels();
                break;

        }

    }


}
