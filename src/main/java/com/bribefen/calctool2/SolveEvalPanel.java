/*
 * Builds a small panel for evaluating or solving a function: a function field with its name label,
 * two check boxes for eval and solve, a right-hand side field, an initial-guess field, an answer
 * field and several labels. The controls are placed by absolute bounds. Each event handler and
 * nearly every public method forwards to one SolveEvalPanelMethods object, which receives
 * references to the same components in the constructor. Property changes fired by that object are
 * fired again from this panel, so outside listeners only register here. The component getters
 * return the panel's own components.
 */
package com.bribefen.calctool2;

import com.bribefen.findroot.FindRoot;
import com.bribefen.findroot.FindRootFunc;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.numberlabel.NumberLabel;

import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The SolveEvalPanel holds the "Eval f(x)" and "Solve f(x)=" check boxes with
 * their fields and labels.  The work is delegated to SolveEvalPanelMethods.
 * 
 * @see    SolveEvalPanelMethods
 * @see    SolveEvalPanelInterface
 */
public class SolveEvalPanel extends JPanel implements SolveEvalPanelInterface {

    /**
     * Receives every event and nearly every call from this panel. It stays null until the
     * constructor assigns it, so code that can run earlier must check for null.
     */
    private SolveEvalPanelMethods sepm = null;

    /**
     * The order matters: initComponents must create the components before they are handed to sepm,
     * and init runs only after every setter has been called. A listener is attached to sepm last,
     * so any change sepm fires before that point is not forwarded.
     */
    public SolveEvalPanel() {
        initComponents();
        // Fixes the panel at 345 by 40 pixels; with the null layout set in initComponents,
        // children keep the bounds given there.
        this.setSize(345, 40);

        sepm = new SolveEvalPanelMethods();

        // Passes sepm the same component instances the panel shows, so changes sepm makes to them
        // appear here directly.
        sepm.setAnswerField(answerField);

        sepm.setEvalBox(evalBox);
        sepm.setFuncField(funcField);
        sepm.setFuncLabel(funcLabel);
        sepm.setInfoLabel(infoLabel);
        sepm.setInitialGuessField(initialGuessField);
        sepm.setInitialGuessLabel(initialGuessLabel);
        sepm.setRightSideField(rightSideField);
        sepm.setSolveBox(solveBox);
        sepm.setSolveEvalButton(solveEvalButton);
        sepm.setTraceLocationLabel(traceLocationLabel);
        sepm.setDerivComputedLabel(derivComputedLabel);
        sepm.init();

        sepm.addPropertyChangeListener(new java.beans.PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                solveEvalPanelPropertyChange(evt);
            }
        });
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Creates every child before any is configured, so the listeners added below can refer to
        // the fields.
        solveEvalButton = new javax.swing.JButton();
        evalBox = new javax.swing.JCheckBox();
        solveBox = new javax.swing.JCheckBox();
        rightSideField = new com.bribefen.functionfield.DoubleField();
        initialGuessField = new com.bribefen.functionfield.DoubleField();
        initialGuessLabel = new javax.swing.JLabel();
        traceLocationLabel = new com.bribefen.numberlabel.NumberLabel();
        funcField = new com.bribefen.functionfield.FunctionField();
        answerField = new com.bribefen.functionfield.DoubleField();
        infoLabel = new javax.swing.JLabel();
        funcLabel = new com.bribefen.functionlabel.FunctionLabel();
        derivComputedLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setOpaque(false);
        // With no layout manager, each child appears only where its setBounds call places it.
        setLayout(null);

        solveEvalButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        solveEvalButton.setForeground(new java.awt.Color(204, 0, 0));
        solveEvalButton.setText("Solve");
        solveEvalButton.setBorderPainted(false);
        solveEvalButton.setFocusPainted(false);
        solveEvalButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        solveEvalButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        solveEvalButton.setMargin(new java.awt.Insets(2, 0, 2, 0));
        solveEvalButton.setName("f(x)");
        solveEvalButton.setOpaque(false);
        // A mouse listener reacts only to mouse clicks, so activating the button from the keyboard
        // does not reach sepm.
        solveEvalButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                solveEvalButtonMouseClicked(evt);
            }
        });
        add(solveEvalButton);
        solveEvalButton.setBounds(193, 20, 33, 16);

        evalBox.setBackground(new java.awt.Color(255, 255, 255));
        evalBox.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        evalBox.setForeground(new java.awt.Color(204, 0, 0));
        evalBox.setText("Eval f(x)");
        evalBox.setBorder(null);
        evalBox.setFocusPainted(false);
        evalBox.setOpaque(false);
        // The ActionListeners on the two boxes fire only on user toggles; programmatic setSelected
        // calls do not reach these handlers.
        evalBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                evalBoxActionPerformed(evt);
            }
        });
        add(evalBox);
        evalBox.setBounds(228, 20, 63, 16);

        solveBox.setBackground(new java.awt.Color(255, 255, 255));
        solveBox.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        solveBox.setForeground(new java.awt.Color(204, 0, 0));
        solveBox.setText("Solve f(x)=");
        solveBox.setBorder(null);
        solveBox.setFocusPainted(false);
        solveBox.setOpaque(false);
        solveBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                solveBoxActionPerformed(evt);
            }
        });
        add(solveBox);
        solveBox.setBounds(289, 20, 79, 16);

        rightSideField.setBackground(new java.awt.Color(242, 242, 251));
        rightSideField.setForeground(new java.awt.Color(204, 0, 0));
        // Both numeric fields start at "0", so a solve or eval can run before the user types
        // anything.
        rightSideField.setText("0");
        rightSideField.setSelectedTextColor(java.awt.Color.red);
        rightSideField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                rightSideFieldFocusGained(evt);
            }
        });
        add(rightSideField);
        rightSideField.setBounds(367, 20, 36, 16);

        initialGuessField.setBackground(new java.awt.Color(242, 242, 251));
        initialGuessField.setForeground(new java.awt.Color(204, 0, 0));
        initialGuessField.setText("0");
        initialGuessField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                initialGuessFieldFocusGained(evt);
            }
        });
        add(initialGuessField);
        initialGuessField.setBounds(330, 40, 73, 16);

        initialGuessLabel.setBackground(new java.awt.Color(255, 255, 255));
        initialGuessLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        initialGuessLabel.setForeground(new java.awt.Color(204, 0, 0));
        initialGuessLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        initialGuessLabel.setText("guess=");
        add(initialGuessLabel);
        initialGuessLabel.setBounds(280, 40, 49, 16);

        traceLocationLabel.setBackground(new java.awt.Color(255, 255, 255));
        traceLocationLabel.setForeground(new java.awt.Color(204, 0, 0));
        // Sets a placeholder text; the label's displayed value is managed after construction.
        traceLocationLabel.setText("invisible");
        add(traceLocationLabel);
        traceLocationLabel.setBounds(58, 20, 135, 16);

        funcField.setBackground(new java.awt.Color(242, 242, 251));
        funcField.setForeground(new java.awt.Color(204, 0, 0));
        funcField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                funcFieldFocusGained(evt);
            }
        });
        add(funcField);
        funcField.setBounds(58, 0, 346, 20);

        answerField.setBorder(null);
        answerField.setForeground(new java.awt.Color(204, 0, 0));
        // The answer field has no border and is not opaque, so it blends into the panel.
        answerField.setBackgroundColor(new java.awt.Color(255, 255, 255));
        answerField.setOpaque(false);
        add(answerField);
        answerField.setBounds(200, 41, 85, 16);

        infoLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        infoLabel.setForeground(new java.awt.Color(204, 0, 0));
        infoLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Starting prompt for solve mode, shown beside the answer field in the row below the check
        // boxes.
        infoLabel.setText("Click on graph or enter intial guess.");
        add(infoLabel);
        infoLabel.setBounds(20, 40, 180, 16);

        funcLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        funcLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        // Watches the function label for name changes so sepm stays in step with it.
        funcLabel.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                funcLabelPropertyChange(evt);
            }
        });
        add(funcLabel);
        // The function label takes the first 58 pixels of the top row, and the function field
        // starts at x = 58.
        funcLabel.setBounds(0, 0, 58, 20);

        derivComputedLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        derivComputedLabel.setForeground(new java.awt.Color(204, 0, 0));
        add(derivComputedLabel);
        // Shares exactly the bounds of the function field, so the two overlap in the top row.
        derivComputedLabel.setBounds(58, 0, 346, 20);
    }

    /**
     * Each private handler below only forwards its event to sepm, which does the work.
     */
    private void solveEvalButtonMouseClicked(java.awt.event.MouseEvent evt) {
        sepm.solveEvalButtonMouseClicked(evt);
    }

    private void evalBoxActionPerformed(java.awt.event.ActionEvent evt) {
        sepm.evalBoxActionPerformed(evt);
    }

    private void solveBoxActionPerformed(java.awt.event.ActionEvent evt) {
        sepm.solveBoxActionPerformed(evt);
    }

    private void rightSideFieldFocusGained(java.awt.event.FocusEvent evt) {
        sepm.rightSideFieldFocusGained(evt);
    }

    private void initialGuessFieldFocusGained(java.awt.event.FocusEvent evt) {
        sepm.initialGuessFieldFocusGained(evt);
    }

    private void funcFieldFocusGained(java.awt.event.FocusEvent evt) {
        sepm.funcFieldFocusGained(evt);
    }

    private void funcLabelPropertyChange(java.beans.PropertyChangeEvent evt) {
        // Only "functionName" and "variableName" are forwarded; other properties are ignored. A
        // null new value for either name throws NullPointerException at toString.
        if ("functionName".equals(evt.getPropertyName())) { // NOI18N
            sepm.setFunctionName(evt.getNewValue().toString());
        }
        else if ("variableName".equals(evt.getPropertyName())) { // NOI18N
            sepm.setVariableName(evt.getNewValue().toString());
        }
    }

    /**
     * The getters return the live components, so callers can change them directly.
     */
    public JLabel getInfoLabel() {
        return infoLabel;
    }

    public JCheckBox getEvalBox() {
        return evalBox;
    }

    public DoubleField getInitialGuessField() {
        return initialGuessField;
    }

    public JCheckBox getSolveBox() {
        return solveBox;
    }

    public JButton getSolveEvalButton() {
        return solveEvalButton;
    }

    /**
     * The "solve/eval label" is the component stored as initialGuessLabel, which shows "guess=" or
     * "Eval at x=".
     */
    public JLabel getSolveEvalLabel() {
        return initialGuessLabel;
    }

    public DoubleField getRightSideField() {
        return rightSideField;
    }

    public NumberLabel getTraceLocationLabel() {
        return traceLocationLabel;
    }
    /**
     * These fields are public and can be replaced from outside, but sepm keeps the instances
     * passed in the constructor.
     */
    public FunctionField funcField;
    private FunctionLabel funcLabel;
    private DoubleField answerField;
    private JLabel infoLabel;
    private JLabel initialGuessLabel;
    public com.bribefen.functionfield.DoubleField rightSideField;
    public com.bribefen.functionfield.DoubleField initialGuessField;
    public javax.swing.JCheckBox solveBox;
    private javax.swing.JCheckBox evalBox;
    private javax.swing.JButton solveEvalButton;
    public com.bribefen.numberlabel.NumberLabel traceLocationLabel;
    /**
     * Keeps this panel's own listener list, separate from the listeners JComponent manages.
     */
    private java.beans.PropertyChangeSupport propertyChangeSupport = new java.beans.PropertyChangeSupport(this);

    public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * The JPanel constructor may call setForeground before sepm is assigned, so the null check
     * avoids an exception there. The colour goes only to sepm, not to JPanel's own setForeground.
     */
    public void setForeground(Color foreground) {
        if (sepm != null) {
            sepm.setForeground(foreground);
        }
    }

    /**
     * Unlike setForeground, these forwarders have no null check; they are reached only after
     * construction, once sepm exists.
     */
    public void setVariableName(String variableName) {
        sepm.setVariableName(variableName);
    }

    public void setFunctionName(String functionName) {
        sepm.setFunctionName(functionName);
    }

    public void clearLabelsWithoutPropertyChange() {
        sepm.clearLabelsWithoutPropertyChange();
    }

    public void clearLabels() {
        sepm.clearLabels();
    }

    public boolean functionOrDerivHasError() {
        return sepm.functionOrDerivHasError();
    }

    public void setSolveFunc(FindRootFunc solveFunc) {
        sepm.setSolveFunc(solveFunc);
    }

    /**
     * The guess is passed to sepm unchanged; the panel's own initial-guess field is not read here.
     */
    public void findRoot(double localInitialGuess) {
        sepm.findRoot(localInitialGuess);
    }
    private JLabel derivComputedLabel;

    public void clearAllButtonClicked() {
        sepm.clearAllButtonClicked();
    }

    // Forwards property changes from the methods object to this panel's listeners.
    private void solveEvalPanelPropertyChange(java.beans.PropertyChangeEvent evt) {
        // Fires again with this panel as the source. PropertyChangeSupport does not fire when old
        // and new values are equal and non-null; for example, old "f" and new "f" reach no
        // listener.
        propertyChangeSupport.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }

    public void setMyRoot(FindRoot myRoot) {
        sepm.setMyRoot(myRoot);
    }

    public boolean isFirstDeriv() {
        return sepm.isFirstDeriv();
    }

    public void setFirstDeriv(boolean firstDeriv) {
        sepm.setFirstDeriv(firstDeriv);
    }

    public boolean isSecondDeriv() {
        return sepm.isSecondDeriv();
    }

    public void setSecondDeriv(boolean secondDeriv) {
        sepm.setSecondDeriv(secondDeriv);
    }

    /**
     * Replaces the label in this panel's field and in sepm, so getTraceLocationLabel returns it.
     */
    public void setTraceLocationLabel(NumberLabel traceLocationLabel) {
        // Only the field and sepm are updated; the new label is not added to this panel, so the
        // caller must place it.
        this.traceLocationLabel = traceLocationLabel;
        sepm.setTraceLocationLabel(traceLocationLabel);
    }

    public String getFunctionName() {
        return sepm.getFunctionName();
    }

    public String getVariableName() {
        return sepm.getVariableName();
    }

    /**
     * Returns the label sepm holds, which is the one passed in the constructor unless sepm has
     * replaced it.
     */
    public JLabel getDerivComputedLabel() {
        return sepm.getDerivComputedLabel();
    }

    public boolean isHiddenDeriv() {
        return sepm.isHiddenDeriv();
    }

    public void setHiddenDeriv(boolean hiddenDeriv) {
        sepm.setHiddenDeriv(hiddenDeriv);
    }

    /**
     * Both colours go only to sepm; this panel's own background is not changed here.
     */
    public void setPanelColor(Color panelColor) {
        sepm.setPanelColor(panelColor);
    }

    public void setBackgroundColor(Color backgroundColor) {
        sepm.setBackgroundColor(backgroundColor);
    }

}
