/*
 * Groups the five controls that change together for the solve and eval modes (the two check boxes,
 * the data label, the prompt label, the action button and the input field), so each mode switch is
 * one call. The state methods only read the fields, so every field must be set first, either
 * through the six-argument constructor or through the setters. Checking one box clears the other,
 * which keeps the two modes mutually exclusive. Unchecking either box hides the same four
 * controls.
 */
package com.bribefen.calctool2;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.numberlabel.NumberLabel;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Groups the solve/eval check boxes with their label, button and input field
 * so that their visibility and texts can be switched together.
 */
public class SolveEvalGroup {
    /**
     * Leaves every field null; each setter must be called before any state method, or that method
     * throws NullPointerException.
     */
    public SolveEvalGroup() {
    }

    public SolveEvalGroup(
            JCheckBox evalBox,
            JCheckBox solveBox,
            NumberLabel dataLabel,
            JLabel solveEvalLabel,
            JButton solveEvalButton,
            DoubleField initialGuessField) {
        this.evalBox = evalBox;
        this.solveBox = solveBox;
        this.dataLabel = dataLabel;
        this.solveEvalLabel = solveEvalLabel;
        this.solveEvalButton = solveEvalButton;
        this.initialGuessField = initialGuessField;
    }

    /**
     * Switches to solve mode: the data label is right-aligned and shows a prompt, and the button
     * reads "Solve". The eval box is cleared with setSelected, which does not fire the box's
     * ActionListeners, so that box's handler does not run as a side effect.
     */
    public void solveBoxIsChecked() {
        dataLabel.setPreText("The root is ");
        dataLabel.setVisible(true);
        dataLabel.setText("Click on graph for initial guess or enter");
        dataLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        evalBox.setSelected(false);
        solveEvalButton.setText("Solve");
        solveEvalButton.setVisible(true);
        initialGuessField.setVisible(true);
        solveEvalLabel.setVisible(true);
        solveEvalLabel.setText("guess=");
    }

    /**
     * Hides the button, label and field and empties the data label's text, but leaves both check
     * boxes as they are.
     */
    public void solveBoxIsUnchecked() {
        solveEvalButton.setVisible(false);
        dataLabel.setVisible(false);
        dataLabel.setText("");
        initialGuessField.setVisible(false);
        solveEvalLabel.setVisible(false);
    }

    public void evalBoxIsUnchecked() {
        solveEvalButton.setVisible(false);
        dataLabel.setVisible(false);
        dataLabel.setText("");
        initialGuessField.setVisible(false);
        solveEvalLabel.setVisible(false);
    }

    /**
     * Switches to eval mode: the data label is left-aligned and emptied, and the button reads
     * "Eval". Clearing the solve box with setSelected fires no ActionEvent, so its handler is not
     * triggered.
     */
    public void evalBoxIsChecked() {
        dataLabel.setPreText("f(x)=");
        dataLabel.setText("");
        dataLabel.setVisible(true);
        dataLabel.setHorizontalAlignment(SwingConstants.LEFT);
        solveBox.setSelected(false);
        solveEvalButton.setText("Eval");
        solveEvalButton.setVisible(true);
        solveEvalLabel.setText("Eval at x=");
        solveEvalLabel.setVisible(true);
        initialGuessField.setVisible(true);
    }

    /**
     * Unlike the two "unchecked" methods, this also deselects both boxes but leaves the data
     * label's text as it is.
     */
    public void turnAllOff() {
        evalBox.setSelected(false);
        solveBox.setSelected(false);
        dataLabel.setVisible(false);
        solveEvalLabel.setVisible(false);
        solveEvalButton.setVisible(false);
        initialGuessField.setVisible(false);
    }

    /**
     * These explicit null initializers run before any constructor body, so the six-argument
     * constructor's assignments are not overwritten.
     */
    private JCheckBox solveBox = null;

    public JCheckBox getSolveBox() {
        return solveBox;
    }

    public void setSolveBox(JCheckBox solveBox) {
        this.solveBox = solveBox;
    }

    private NumberLabel dataLabel = null;

    public NumberLabel getDataLabel() {
        return dataLabel;
    }

    public void setDataLabel(NumberLabel dataLabel) {
        this.dataLabel = dataLabel;
    }

    private JLabel solveEvalLabel = null;

    public JLabel getSolveEvalLabel() {
        return solveEvalLabel;
    }

    public void setSolveEvalLabel(JLabel solveEvalLabel) {
        this.solveEvalLabel = solveEvalLabel;
    }

    private JButton solveEvalButton = null;

    public JButton getSolveEvalButton() {
        return solveEvalButton;
    }

    public void setSolveEvalButton(JButton solveEvalButton) {
        this.solveEvalButton = solveEvalButton;
    }

    private DoubleField initialGuessField = null;

    public DoubleField getInitialGuessField() {
        return initialGuessField;
    }

    public void setInitialGuessField(DoubleField initialGuessField) {
        this.initialGuessField = initialGuessField;
    }

    private JCheckBox evalBox = null;

    public JCheckBox getEvalBox() {
        return evalBox;
    }

    public void setEvalBox(JCheckBox evalBox) {
        this.evalBox = evalBox;
    }
}
