package com.bribefen.calctool2;

import com.bribefen.functionfield.FunctionField;
import com.bribefen.plotstuff2d.PlotStuff;

/**
 * Applet whose handlers keep the sliders, text fields and cached plot arrays in step. They rebuild
 * and redraw only once the matching section has been graphed.
 */
public class CalcTool2 extends javax.swing.JApplet implements Runnable {

//=========================== Variables Declaration ========================


    private boolean componentIsFocused = false;

    /**
     * Four entries. Only [0] and [1] are read here, as the left and right x limits used for the
     * integral's domain.
     */
    private double[] domainRange = new double[4];

    private int numPoints = 0;

    /**
     * Riemann subinterval count. The minus handler keeps it at 1 or more once a graph exists.
     */
    private int riemN = 0;

    /**
     * Set to 0, .5 or 1 by the left, mid and right buttons, or read from riemSlider. The buttons
     * also move the slider, so later reads of riemSlider.getDoubleVal() give the same value.
     */
    private double riemDeltaInterval = 0;

    private int seriesN = 0;

    private int seriesTaylorN = 0;

    private double seriesTaylorA = 0.0;

    private double[] intGYData = null;

    private double[] intGYPlusCData = null;

    private double[] intGBackYData = null;

    private double[] intGBackYPlusCData = null;

    private double[] riemRiemXData = null;

    private double[] riemRiemYData = null;

    /**
     * allData and orderPlots are always passed to grapher.plotData together, after
     * setNumTraces(numCurrentPlots).
     */
    private PlotStuff[] allData = null;

    private int[] orderPlots = null;

    private int numCurrentPlots = 0;

    private double intA = 0.0;

    private double intB = 0.0;

    private double intC = 0.0;

    /**
     * Tolerance for deciding whether the Taylor center typed in the field differs from
     * seriesTaylorA.
     */
    private double machineEpsilon = 0.0;

    /**
     * True until Taylor data exists. While true, the Taylor buttons take the full rebuild path
     * instead of recomputing only the Taylor trace.
     */
    private boolean isNotSeriesTaylorDataCreated = true;

    private boolean isNotSeriesDataCreated = true;

    private boolean riemHasBeenGraphed = false;

    private boolean intHasBeenGraphed = false;

    private boolean seriesHasBeenGraphed = false;

    private boolean seriesTaylorHasBeenGraphed = false;

    /**
     * Capacity of riemRiemXData and riemRiemYData. It is reset to riemN + numPoints whenever those
     * arrays are reallocated.
     */
    private int numRiemPoints = 0;

    /**
     * Last text field to gain focus, set by the focus handlers below and by the zoom panel.
     */
    private javax.swing.JTextField focusField = null;

    private com.bribefen.approx.TaylorApprox myTaylor = null;

    private com.bribefen.datagrapher2d.DataGrapher2D grapher;

    private com.bribefen.numberlabel.NumberLabel intABLabel;

    private com.bribefen.functionfield.DoubleField intAField;

    private com.bribefen.numberlabel.NumberLabel intAMaxLabel;

    private com.bribefen.numberlabel.NumberLabel intAMinLabel;

    private com.bribefen.slider.Slider intASlider;

    private com.bribefen.functionfield.DoubleField intBField;

    private com.bribefen.functionfield.DoubleField intCField;

    private com.bribefen.slider.Slider intCSlider;

    private javax.swing.JLabel intCommaLabel;

    private javax.swing.JCheckBox intGBox;

    private javax.swing.JLabel intLeftBracketLabel;

    private javax.swing.JLabel intRightBracketLabel;

    private javax.swing.JCheckBox intSpecifyGDomainBox;

    private javax.swing.JLabel riemErrorLabel;

    private com.bribefen.functionfield.IntField riemNField;

    private com.bribefen.plotstuff2d.PlotStuff2D riemRiemData;

    private com.bribefen.slider.Slider riemSlider;

    private com.bribefen.functionfield.FunctionField seriesAkField;

    private javax.swing.JLabel seriesAkLabel;

    private com.bribefen.functionfield.FunctionField seriesCkField;

    private javax.swing.JLabel seriesCkLabel;

    private javax.swing.JLabel seriesErrorLabel;

    private javax.swing.JCheckBox seriesFunctionSeriesBox;

    private com.bribefen.functionfield.IntField seriesNField;

    private javax.swing.JCheckBox seriesNumericalDerivsBox;

    private com.bribefen.functionfield.DoubleField seriesPowerAField;

    private javax.swing.JLabel seriesPowerALabel;

    private javax.swing.JCheckBox seriesPowerSeriesBox;

    private com.bribefen.functionfield.DoubleField seriesTaylorAField;

    private javax.swing.JLabel seriesTaylorALabel;

    private javax.swing.JCheckBox seriesTaylorBox;

    private com.bribefen.functionfield.IntField seriesTaylorNField;

    private javax.swing.JLabel seriesTaylorNLabel;

    private javax.swing.JButton seriesTaylorNMinusButton;

    private javax.swing.JButton seriesTaylorNPlusButton;

    private com.bribefen.functionfield.DoubleField xMaxField;

    private com.bribefen.functionfield.DoubleField xMinField;

    private com.bribefen.zoompanel.ZoomPanel410x150WithCtrlLabel zoomPanel;

    // End of variables declaration//GEN-END:variables


    private void zoomPanelPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_zoomPanelPropertyChange

        // A zoom-slider move changes only the view, so the existing traces are redrawn without
        // being rebuilt. Any other property change is taken as a focus change inside the zoom
        // panel.
        if(evt.getPropertyName().equals("zoomSliderHasMoved")) {
            grapher.plotData();
        }
        else {
            focusField = zoomPanel.getFocusField();
        }

    }//GEN-LAST:event_zoomPanelPropertyChange

    private void graphPanelFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_graphPanelFocusGained

        // The cast requires the source to be a FunctionField. The other focus handlers cast only
        // to JTextField.
        focusField = (FunctionField) evt.getSource();

    }//GEN-LAST:event_graphPanelFocusGained

    private void riemRectanglesButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_riemRectanglesButtonItemStateChanged

        // Rectangles and trapezoids share one handler, so both buttons react the same way to a
        // state change.
        riemRectTrapButtonsItemStateChanged();

    }//GEN-LAST:event_riemRectanglesButtonItemStateChanged

    private void riemTrapsButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_riemTrapsButtonItemStateChanged

        riemRectTrapButtonsItemStateChanged();

    }//GEN-LAST:event_riemTrapsButtonItemStateChanged

    private void riemLeftButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemLeftButtonMouseClicked

        // The slider is moved first, so it agrees with riemDeltaInterval when later handlers read
        // it back. Nothing is rebuilt until the Riemann section has been graphed once.
        riemSlider.setDoubleVal(0.0);
        riemDeltaInterval = 0;

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemLeftButtonMouseClicked

    private void riemMidButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemMidButtonMouseClicked

        riemSlider.setDoubleVal(.5);
        riemDeltaInterval = .5;

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemMidButtonMouseClicked

    private void riemRightButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemRightButtonMouseClicked

        riemSlider.setDoubleVal(1.0);
        riemDeltaInterval = 1;

        if(riemHasBeenGraphed) {
            createRiemData();
            grapher.plotData();
        }

    }//GEN-LAST:event_riemRightButtonMouseClicked

    private void riemNPlusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemNPlusButtonMouseClicked

        clearLabels();

        if(!riemNField.hasError(riemErrorLabel)) {

            if(riemHasBeenGraphed) {

                riemDeltaInterval = riemSlider.getDoubleVal();
                riemN = riemNField.getIntVal();

                // There is room for one more subinterval, so the count grows in place. Otherwise
                // the arrays are enlarged first.
                if(riemN < (numRiemPoints - 1)) riemN++;

                else {

                    // The new capacity leaves riemN + numPoints slots. For example, riemN 10 with
                    // numPoints 200 gives 210.
                    numRiemPoints = riemN + numPoints;

                    riemRiemXData = new double[numRiemPoints];
                    riemRiemYData = new double[numRiemPoints];

                    // riemRiemData has to be pointed at the new arrays, or it would keep drawing
                    // from the old, smaller ones.
                    riemRiemData.setDataX(riemRiemXData);
                    riemRiemData.setDataY(riemRiemYData);

                    riemN++;
                }

                // Only the Riemann arrays changed, so the no-argument redraw is used and the trace
                // count and order stay as they are.
                createRiemData();
                grapher.plotData();

                riemNField.setText("" + riemN);
            }

            else {
                // Before the first graph, this branch draws everything with the current riemN and
                // leaves the count unchanged. The else branch first makes room and increments.
                if(riemN < (numRiemPoints - 1)) {
                    clearLabels();
                    if((isFunctionInfoGood())&&(isInputStuffGood())) {
                        createFuncData();
                        grapher.setNumTraces(numCurrentPlots);
                        grapher.plotData(orderPlots, allData);
                        riemHasBeenGraphed = true;
                    }
                }

                else {
                    // Same enlargement as in the graphed case, but the full function data is built
                    // afterward instead of only the Riemann data.
                    numRiemPoints = riemN + numPoints;

                    riemRiemXData = new double[numRiemPoints];
                    riemRiemYData = new double[numRiemPoints];

                    riemRiemData.setDataX(riemRiemXData);
                    riemRiemData.setDataY(riemRiemYData);

                    riemN++;
                    clearLabels();
                    if((isFunctionInfoGood())&&(isInputStuffGood())) {
                        createFuncData();
                        grapher.setNumTraces(numCurrentPlots);
                        grapher.plotData(orderPlots, allData);
                        riemHasBeenGraphed = true;
                    }

                    riemNField.setText("" + riemN);
                }
            }
        }

    }//GEN-LAST:event_riemNPlusButtonMouseClicked

    private void riemNMinusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemNMinusButtonMouseClicked

        clearLabels();

        if(!riemNField.hasError(riemErrorLabel)) {

            if(riemHasBeenGraphed) {

                riemN = riemNField.getIntVal();

                // When the count exceeds the capacity, it is decremented and the arrays are
                // resized to riemN + numPoints. Otherwise it drops by one down to a floor of 1, so
                // 1 stays 1.
                if(riemN > numRiemPoints) {
                    riemN--;

                    numRiemPoints = riemN + numPoints;

                    riemRiemXData = new double[numRiemPoints];
                    riemRiemYData = new double[numRiemPoints];

                    riemRiemData.setDataX(riemRiemXData);
                    riemRiemData.setDataY(riemRiemYData);
                }

                else if(riemN > 1) riemN--;

                else riemN = 1;

                // The sample position is taken from the slider, so a value set by the left, mid or
                // right buttons carries over.
                riemDeltaInterval = riemSlider.getDoubleVal();

                createRiemData();
                grapher.plotData();

                riemNField.setText("" + riemN);
            }

            else {
                clearLabels();
                if((isFunctionInfoGood())&&(isInputStuffGood())) {
                    createFuncData();
                    grapher.setNumTraces(numCurrentPlots);
                    grapher.plotData(orderPlots, allData);
                    riemHasBeenGraphed = true;
                    riemNField.setText("" + riemN);
                }
            }
        }

    }//GEN-LAST:event_riemNMinusButtonMouseClicked

    private void riemFuncFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemFuncFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemFuncFieldFocusGained

    private void riemAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemAFieldFocusGained

    private void riemBFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemBFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemBFieldFocusGained

    private void riemNFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_riemNFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_riemNFieldFocusGained

    private void riemSliderMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemSliderMouseDragged

        riemDeltaInterval = riemSlider.getDoubleVal(evt);

        createRiemData();
        grapher.plotData();

    }//GEN-LAST:event_riemSliderMouseDragged

    private void riemSliderKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_riemSliderKeyPressed

        riemDeltaInterval = riemSlider.getDoubleVal(evt);

        createRiemData();
        grapher.plotData();

    }//GEN-LAST:event_riemSliderKeyPressed

    private void riemSliderMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemSliderMouseEntered

        // Focus is requested on hover so that arrow keys reach riemSliderKeyPressed.
        // componentIsFocused records whether the request was accepted.
        componentIsFocused = riemSlider.requestFocusInWindow();

    }//GEN-LAST:event_riemSliderMouseEntered

    private void riemSliderMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_riemSliderMouseExited

        // Cleared on exit, so the flag is true only while the pointer is over a slider that took
        // focus.
        componentIsFocused = false;

    }//GEN-LAST:event_riemSliderMouseExited

    private void intSpecifyGDomainBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_intSpecifyGDomainBoxItemStateChanged

        // When checked, the user's own [a, b] controls for G are shown and the read-only interval
        // label is hidden.
        if(intSpecifyGDomainBox.isSelected()) {
            intASlider.setVisible(true);
            intAField.setVisible(true);
            intBField.setVisible(true);
            intCommaLabel.setVisible(true);
            intRightBracketLabel.setVisible(true);
            intLeftBracketLabel.setVisible(true);
            intAMinLabel.setVisible(true);
            intAMaxLabel.setVisible(true);
            intABLabel.setVisible(false);

            // Redraws only if the integral section was already graphed and all inputs are valid.
            if((intHasBeenGraphed)&&(isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
            }
        }

        else {

            intASlider.setVisible(false);
            intAField.setVisible(false);
            intBField.setVisible(false);
            intCommaLabel.setVisible(false);
            intRightBracketLabel.setVisible(false);
            intLeftBracketLabel.setVisible(false);
            intAMinLabel.setVisible(false);
            intAMaxLabel.setVisible(false);
            intABLabel.setVisible(true);

            // When unchecked, G uses the plot window, so only the x-range inputs need to be valid.
            if((intHasBeenGraphed)&&(isXYInputStuffGood())) {
                // The integration limits follow the window's x limits, taken from domainRange[0]
                // and [1].
                intA = domainRange[0];
                intB = domainRange[1];

                // The label shows the x-range text exactly as typed, not the parsed numbers.
                intABLabel.setClosedInterval(xMinField.getText(), xMaxField.getText());
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
            }
        }

    }//GEN-LAST:event_intSpecifyGDomainBoxItemStateChanged

    private void intFuncFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intFuncFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intFuncFieldFocusGained

    private void intHFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intHFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intHFieldFocusGained

    private void intAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intAFieldFocusGained

    private void intBFieldFocusGained(java.awt.event.FocusEvent evt){//GEN-FIRST:event_intBFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intBFieldFocusGained

    private void intCFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_intCFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_intCFieldFocusGained

    private void intASliderMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intASliderMouseDragged

        if(intHasBeenGraphed) {

            // The field is updated along with intA, so typing and dragging show the same lower
            // limit.
            intA = intASlider.getDoubleVal(evt);
            intAField.setDoubleText(intA);

            // Only G depends on the lower limit, so the other traces are not rebuilt. The trace
            // list is still passed again in full.
            createIntGData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intASliderMouseDragged

    private void intASliderKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_intASliderKeyPressed

        if(intHasBeenGraphed) {

            intA = intASlider.getDoubleVal(evt);
            intAField.setDoubleText(intA);

            createIntGData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intASliderKeyPressed

    private void intASliderMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intASliderMouseEntered

        componentIsFocused = intASlider.requestFocusInWindow();

    }//GEN-LAST:event_intASliderMouseEntered

    private void intASliderMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intASliderMouseExited

        componentIsFocused = false;

    }//GEN-LAST:event_intASliderMouseExited

    private void intCSliderMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intCSliderMouseDragged

        // The drag handler also requires the G checkbox to be selected.
        if((intHasBeenGraphed)&&(intGBox.isSelected())) {

            intC = intCSlider.getDoubleVal(evt);
            intCField.setDoubleText(intC);

            // The shifted curve is recomputed from the unshifted intGYData each time, so moves
            // never add up. For example, a base of 2.0 with C set to 1 and then 3 gives 3.0 and
            // then 5.0, not 6.0. Both arrays must hold at least numPoints entries.
            for(int i = 0; i <= (numPoints - 1); i++) intGYPlusCData[i] = intGYData[i] + intC;

            // The second G trace is shifted only when the domain checkbox is off.
            if(!intSpecifyGDomainBox.isSelected()) {
                for(int i = 0; i <= (numPoints - 1); i++) intGBackYPlusCData[i] = intGBackYData[i] + intC;
            }

            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intCSliderMouseDragged

    private void intCSliderKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_intCSliderKeyPressed

        if(intHasBeenGraphed) {

            intC = intCSlider.getDoubleVal(evt);
            intCField.setDoubleText(intC);

            for(int i = 0; i <= (numPoints - 1); i++) intGYPlusCData[i] = intGYData[i] + intC;

            if(!intSpecifyGDomainBox.isSelected()) {
                for(int i = 0; i <= (numPoints - 1); i++) intGBackYPlusCData[i] = intGBackYData[i] + intC;
            }

            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
        }

    }//GEN-LAST:event_intCSliderKeyPressed

    private void intCSliderMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intCSliderMouseEntered

        componentIsFocused = intCSlider.requestFocusInWindow();

    }//GEN-LAST:event_intCSliderMouseEntered

    private void intCSliderMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_intCSliderMouseExited

        componentIsFocused = false;

    }//GEN-LAST:event_intCSliderMouseExited

    private void seriesTaylorBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesTaylorBoxItemStateChanged

        if(seriesTaylorBox.isSelected()) {
            seriesTaylorALabel.setVisible(true);
            seriesTaylorAField.setVisible(true);

            seriesTaylorNLabel.setVisible(true);
            seriesTaylorNField.setVisible(true);
            seriesTaylorNPlusButton.setVisible(true);
            seriesTaylorNMinusButton.setVisible(true);

            seriesNumericalDerivsBox.setVisible(true);
        }

        else {
            seriesTaylorALabel.setVisible(false);
            seriesTaylorAField.setVisible(false);

            seriesTaylorNLabel.setVisible(false);
            seriesTaylorNField.setVisible(false);
            seriesTaylorNPlusButton.setVisible(false);
            seriesTaylorNMinusButton.setVisible(false);

            seriesNumericalDerivsBox.setVisible(false);
        }

    }//GEN-LAST:event_seriesTaylorBoxItemStateChanged

    private void seriesNumericalDerivsBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesNumericalDerivsBoxItemStateChanged

        if(seriesNumericalDerivsBox.isSelected()) myTaylor.setUseNumericalDerivs(true);
        else myTaylor.setUseNumericalDerivs(false);
        // Switching the derivative mode resets the calculated degree to -1, so coefficients found
        // under the other mode are not treated as current.
        myTaylor.setDegreeCalculated(-1);

        // This block runs only before Taylor data exists or before it has been graphed. If the
        // inputs are valid, everything is rebuilt. If only the function is valid, just the Taylor
        // coefficients and trace are recomputed.
        if((isNotSeriesTaylorDataCreated)||(!seriesTaylorHasBeenGraphed)) {
            if((isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                seriesHasBeenGraphed = true;
                seriesTaylorHasBeenGraphed = true;
            }
            else if(isFunctionInfoGood()) {
                myTaylor.findCoeffs();
                createSeriesTaylorData();
                grapher.plotData();
            }
        }

    }//GEN-LAST:event_seriesNumericalDerivsBoxItemStateChanged

    private void seriesTaylorNMinusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesTaylorNMinusButtonMouseClicked

        clearLabels();

        // Fast path: Taylor data already exists and is shown, so only the coefficients and the
        // Taylor trace are recomputed.
        if((!isNotSeriesTaylorDataCreated)&&(seriesTaylorHasBeenGraphed)) {

            if(!seriesTaylorAField.hasError(seriesErrorLabel)) {
                // setA is called only when the typed center differs from the stored one by more
                // than machineEpsilon. This avoids resetting it for round-off-sized differences.
                if((Math.abs(seriesTaylorA - seriesTaylorAField.getDoubleVal())) > machineEpsilon) {
                    seriesTaylorA = seriesTaylorAField.getDoubleVal();
                    myTaylor.setA(seriesTaylorA);
                }

                if(!seriesTaylorNField.hasError(seriesErrorLabel)) {
                    seriesTaylorN = seriesTaylorNField.getIntVal();

                    // The degree never drops below 0, so 0 stays 0.
                    if(seriesTaylorN > 0) seriesTaylorN = seriesTaylorN - 1;

                    // The field is given both its text and its int value, so either read returns
                    // the new degree.
                    seriesTaylorNField.setText("" + seriesTaylorN);
                    seriesTaylorNField.setIntVal(seriesTaylorN);

                    myTaylor.setDegree(seriesTaylorN);

                    myTaylor.findCoeffs();
                    createSeriesTaylorData();
                    grapher.plotData();
                }
            }
        }
        else if(((isFunctionInfoGood())&&(isInputStuffGood()))||(!seriesTaylorHasBeenGraphed)) {

            // This path decrements the stored seriesTaylorN, not the field's value, before the
            // full rebuild.
            if(seriesTaylorN > 0) seriesTaylorN = seriesTaylorN - 1;

            seriesTaylorNField.setText("" + seriesTaylorN);

            createFuncData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
            seriesHasBeenGraphed = true;
            seriesTaylorHasBeenGraphed = true;
        }

    }//GEN-LAST:event_seriesTaylorNMinusButtonMouseClicked

    private void seriesTaylorNPlusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesTaylorNPlusButtonMouseClicked

        clearLabels();

        if((!isNotSeriesTaylorDataCreated)&&(seriesTaylorHasBeenGraphed)) {

            if(!seriesTaylorAField.hasError(seriesErrorLabel)) {

                if((Math.abs(seriesTaylorA - seriesTaylorAField.getDoubleVal())) > machineEpsilon) {
                    seriesTaylorA = seriesTaylorAField.getDoubleVal();
                    myTaylor.setA(seriesTaylorA);
                }

                if(!seriesTaylorNField.hasError(seriesErrorLabel)) {
                    seriesTaylorN = seriesTaylorNField.getIntVal();

                    // No upper bound is applied to the Taylor degree here.
                    seriesTaylorN = seriesTaylorN + 1;

                    seriesTaylorNField.setText("" + seriesTaylorN);
                    seriesTaylorNField.setIntVal(seriesTaylorN);

                    myTaylor.setDegree(seriesTaylorN);

                    myTaylor.findCoeffs();
                    createSeriesTaylorData();
                    grapher.plotData();
                }
            }
        }

        else if(((isFunctionInfoGood())&&(isInputStuffGood()))||(!seriesTaylorHasBeenGraphed)) {

            seriesTaylorN = seriesTaylorN + 1;
            seriesTaylorNField.setText("" + seriesTaylorN);
            seriesTaylorNField.setIntVal(seriesTaylorN);

            createFuncData();
            grapher.setNumTraces(numCurrentPlots);
            grapher.plotData(orderPlots, allData);
            seriesHasBeenGraphed = true;
            seriesTaylorHasBeenGraphed = true;
        }

    }//GEN-LAST:event_seriesTaylorNPlusButtonMouseClicked

    private void seriesNMinusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesNMinusButtonMouseClicked

        // Decrements only while the stored seriesN is at least 1. The field's value is read after
        // this check passes.
        if((!seriesNField.hasError(seriesErrorLabel))&&(seriesN >= 1)) {

            if(!isNotSeriesDataCreated) {
                seriesN = seriesNField.getIntVal();
                seriesN = seriesN - 1;

                seriesNField.setText("" + seriesN);

                createSeriesData();
                grapher.plotData();
            }

            else if((isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                seriesHasBeenGraphed = true;
            }
        }

    }//GEN-LAST:event_seriesNMinusButtonMouseClicked

    private void seriesNPlusButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_seriesNPlusButtonMouseClicked

        clearLabels();

        if(!seriesNField.hasError(seriesErrorLabel)) {

            if(!isNotSeriesDataCreated) {
                seriesN = seriesNField.getIntVal();
                seriesN = seriesN + 1;

                seriesNField.setText("" + seriesN);

                createSeriesData();
                grapher.plotData();

                seriesNField.setText("" + seriesN);
            }

            else if((isFunctionInfoGood())&&(isInputStuffGood())) {
                createFuncData();
                grapher.setNumTraces(numCurrentPlots);
                grapher.plotData(orderPlots, allData);
                seriesHasBeenGraphed = true;
            }
        }

    }//GEN-LAST:event_seriesNPlusButtonMouseClicked

    private void seriesPowerSeriesBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesPowerSeriesBoxItemStateChanged

        if(seriesPowerSeriesBox.isSelected()) {
            if(seriesFunctionSeriesBox.isSelected()) {
                // The two series types are exclusive. Calling setSelected(false) also fires the
                // other box's item handler, which hides its fields as well.
                seriesFunctionSeriesBox.setSelected(false);
                seriesAkLabel.setVisible(false);
                seriesAkField.setVisible(false);
            }

            seriesPowerALabel.setVisible(true);
            seriesPowerAField.setVisible(true);

            seriesCkLabel.setVisible(true);
            seriesCkField.setVisible(true);
        }
        else {
            seriesPowerALabel.setVisible(false);
            seriesPowerAField.setVisible(false);

            seriesCkLabel.setVisible(false);
            seriesCkField.setVisible(false);
        }

    }//GEN-LAST:event_seriesPowerSeriesBoxItemStateChanged

    private void seriesFunctionSeriesBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_seriesFunctionSeriesBoxItemStateChanged

        if(seriesFunctionSeriesBox.isSelected()) {
            if(seriesPowerSeriesBox.isSelected()) {
                // Clears the power-series option and its inputs, keeping the two series types
                // exclusive.
                seriesPowerSeriesBox.setSelected(false);
                seriesCkLabel.setVisible(false);
                seriesCkField.setVisible(false);
                seriesPowerALabel.setVisible(false);
                seriesPowerAField.setVisible(false);
            }

            seriesAkLabel.setVisible(true);
            seriesAkField.setVisible(true);
        }
        else {
            seriesAkLabel.setVisible(false);
            seriesAkField.setVisible(false);
        }

    }//GEN-LAST:event_seriesFunctionSeriesBoxItemStateChanged

    private void seriesTaylorAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesTaylorAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesTaylorAFieldFocusGained

    private void seriesTaylorNFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesTaylorNFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesTaylorNFieldFocusGained

    private void seriesPowerAFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesPowerAFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesPowerAFieldFocusGained

    private void seriesInitialKFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesInitialKFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesInitialKFieldFocusGained

    private void seriesNFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesNFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesNFieldFocusGained

    private void seriesFuncFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesFuncFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesFuncFieldFocusGained

    private void seriesAkFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesAkFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesAkFieldFocusGained

    private void seriesCkFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_seriesCkFieldFocusGained

        focusField = (javax.swing.JTextField) evt.getSource();

    }//GEN-LAST:event_seriesCkFieldFocusGained


}
