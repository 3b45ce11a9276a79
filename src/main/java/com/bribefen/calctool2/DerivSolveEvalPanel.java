/*
 * Lays out a small Swing panel at fixed pixel positions, holding a function field and label, Eval
 * and Solve checkboxes, a Solve button, a right-hand-side field, an initial-guess field, an answer
 * field and info labels, and hands all behaviour to a SolveEvalPanelMethods helper. The
 * constructor builds the widgets, gives each one to the helper and only then calls its init.
 * Widget events go to small handlers that forward to the helper, and the interface methods
 * delegate the same way. Property changes the helper fires are re-fired from this panel's own
 * PropertyChangeSupport, which holds the listeners added to the panel.
 */
package com.bribefen.calctool2;

import com.bribefen.findroot.FindRoot;
import com.bribefen.findroot.FindRootFunc;
import com.bribefen.numberlabel.NumberLabel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class DerivSolveEvalPanel extends javax.swing.JPanel
        implements SolveEvalPanelInterface {

    /**
     * Holds the solve, evaluate and labelling logic for this panel; it is null until the
     * constructor assigns it, which is why setForeground checks it before use.
     */
    private SolveEvalPanelMethods sepm = null;

    public DerivSolveEvalPanel() {

        // initComponents must run first so that every widget field is non-null when it is handed
        // to the helper below.
        initComponents();
        // With no layout manager, nothing computes a preferred size, so the size is set directly
        // here.
        this.setSize(345, 40);

        // The helper is created only after the superclass constructor and initComponents have
        // finished, so any earlier setForeground call finds sepm null and is skipped.
        sepm = new SolveEvalPanelMethods();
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
        // init is called after every setter, so the helper sees the complete set of widgets when
        // it initialises.
        sepm.init();

        // Relays each property change the helper fires to this panel's listeners through
        // solveEvalPanelPropertyChange.
        sepm.addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                solveEvalPanelPropertyChange(evt);
            }
        });
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // All widgets are created before any is styled or added; their order on screen comes only
        // from the setBounds calls below, not from creation order.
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
        // A null layout means each child appears exactly at the rectangle given by its setBounds
        // call and is never resized by the panel.
        setLayout(null);

        solveEvalButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        solveEvalButton.setForeground(new java.awt.Color(204, 0, 0));
        solveEvalButton.setText("Solve");
        solveEvalButton.setBorderPainted(false);
        solveEvalButton.setFocusPainted(false);
        solveEvalButton.setHorizontalAlignment(SwingConstants.LEFT);
        solveEvalButton.setHorizontalTextPosition(SwingConstants.LEFT);
        solveEvalButton.setMargin(new java.awt.Insets(2, 0, 2, 0));
        solveEvalButton.setName("f(x)");
        solveEvalButton.setOpaque(false);
        // The button is handled through a MouseListener rather than an ActionListener, so the
        // handler receives the MouseEvent.
        solveEvalButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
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
        evalBox.addActionListener(new java.awt.event.ActionListener() {
            @Override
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
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                solveBoxActionPerformed(evt);
            }
        });

        add(solveBox);
        solveBox.setBounds(289, 20, 79, 16);

        rightSideField.setBackground(new java.awt.Color(242, 242, 251));
        rightSideField.setForeground(new java.awt.Color(204, 0, 0));
        // Both numeric fields start at 0, so the default equation is f(x)=0 and the default guess
        // is 0.
        rightSideField.setText("0");
        rightSideField.setSelectedTextColor(java.awt.Color.red);
        rightSideField.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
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
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                initialGuessFieldFocusGained(evt);
            }
        });

        add(initialGuessField);
        initialGuessField.setBounds(330, 40, 73, 16);

        initialGuessLabel.setBackground(new java.awt.Color(255, 255, 255));
        initialGuessLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        initialGuessLabel.setForeground(new java.awt.Color(204, 0, 0));
        initialGuessLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        initialGuessLabel.setText("guess=");
        add(initialGuessLabel);
        initialGuessLabel.setBounds(280, 40, 49, 16);

        traceLocationLabel.setBackground(new java.awt.Color(255, 255, 255));
        traceLocationLabel.setForeground(new java.awt.Color(204, 0, 0));
        traceLocationLabel.setText("invisible");
        add(traceLocationLabel);
        traceLocationLabel.setBounds(58, 20, 135, 16);

        funcField.setBackground(new java.awt.Color(242, 242, 251));
        funcField.setForeground(new java.awt.Color(204, 0, 0));
        funcField.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                funcFieldFocusGained(evt);
            }
        });

        add(funcField);
        funcField.setBounds(80, 0, 324, 20);

        answerField.setBorder(null);
        answerField.setForeground(new java.awt.Color(204, 0, 0));
        answerField.setBackgroundColor(new java.awt.Color(255, 255, 255));
        answerField.setOpaque(false);
        add(answerField);
        answerField.setBounds(200, 41, 85, 16);

        infoLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        infoLabel.setForeground(new java.awt.Color(204, 0, 0));
        infoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        infoLabel.setText("Click on graph or enter intial guess.");
        add(infoLabel);
        infoLabel.setBounds(20, 40, 180, 16);

        funcLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        funcLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        // Changes to funcLabel's bound properties feed the helper's function and variable names;
        // see funcLabelPropertyChange.
        funcLabel.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                funcLabelPropertyChange(evt);
            }
        });

        add(funcLabel);
        funcLabel.setBounds(22, 0, 58, 20);

        // Given exactly the same bounds as funcField, so the two widgets occupy the same spot on
        // the panel.
        derivComputedLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        derivComputedLabel.setForeground(new java.awt.Color(204, 0, 0));
        add(derivComputedLabel);
        derivComputedLabel.setBounds(80, 0, 324, 20);

    }//GEN-END:initComponents

    /**
     * This handler and the five after it only pass the event unchanged to the helper method of the
     * same name.
     */
    private void solveEvalButtonMouseClicked(MouseEvent evt) {//GEN-FIRST:event_solveEvalButtonMouseClicked
        sepm.solveEvalButtonMouseClicked(evt);
    }//GEN-LAST:event_solveEvalButtonMouseClicked

    private void evalBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_evalBoxActionPerformed
        sepm.evalBoxActionPerformed(evt);
    }//GEN-LAST:event_evalBoxActionPerformed

    private void solveBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_solveBoxActionPerformed
        sepm.solveBoxActionPerformed(evt);
    }//GEN-LAST:event_solveBoxActionPerformed

    private void rightSideFieldFocusGained(FocusEvent evt) {//GEN-FIRST:event_rightSideFieldFocusGained
        sepm.rightSideFieldFocusGained(evt);
    }//GEN-LAST:event_rightSideFieldFocusGained

    private void initialGuessFieldFocusGained(FocusEvent evt) {//GEN-FIRST:event_initialGuessFieldFocusGained
        sepm.initialGuessFieldFocusGained(evt);
    }//GEN-LAST:event_initialGuessFieldFocusGained

    private void funcFieldFocusGained(FocusEvent evt) {//GEN-FIRST:event_funcFieldFocusGained
        sepm.funcFieldFocusGained(evt);
    }//GEN-LAST:event_funcFieldFocusGained

    /**
     * Copies a changed function or variable name from funcLabel into the helper. Any other
     * property name, including Swing's own bound properties, is ignored. A null new value for
     * either name would throw from toString.
     */
    private void funcLabelPropertyChange(PropertyChangeEvent evt) {//GEN-FIRST:event_funcLabelPropertyChange

        if ("functionName".equals(evt.getPropertyName())) {
            sepm.setFunctionName(evt.getNewValue().toString());
        } else if ("variableName".equals(evt.getPropertyName())) {
            sepm.setVariableName(evt.getNewValue().toString());
        }
    }//GEN-LAST:event_funcLabelPropertyChange

    @Override
    public javax.swing.JLabel getInfoLabel() {
        return infoLabel;
    }

    @Override
    public javax.swing.JCheckBox getEvalBox() {
        return evalBox;
    }

    @Override
    public com.bribefen.functionfield.DoubleField getInitialGuessField() {
        return initialGuessField;
    }

    @Override
    public javax.swing.JCheckBox getSolveBox() {
        return solveBox;
    }

    @Override
    public javax.swing.JButton getSolveEvalButton() {
        return solveEvalButton;
    }

    /**
     * Not an interface method; despite its name it returns the "guess=" label beside the
     * initial-guess field.
     */
    public javax.swing.JLabel getSolveEvalLabel() {
        return initialGuessLabel;
    }

    @Override
    public com.bribefen.functionfield.DoubleField getRightSideField() {
        return rightSideField;
    }

    @Override
    public com.bribefen.numberlabel.NumberLabel getTraceLocationLabel() {
        return traceLocationLabel;
    }

    // <editor-fold defaultstate="collapsed" desc="Add A Listener">                          
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Listeners added here go to this panel's own PropertyChangeSupport, not the one JComponent
     * uses for its own properties, so they receive the events re-fired in
     * solveEvalPanelPropertyChange rather than the panel's Swing property changes.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }
// </editor-fold>                        
// <editor-fold defaultstate="collapsed" desc="Remove A Listener">                          

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        // Takes the same listener instance that was passed to addPropertyChangeListener; removing
        // a listener that was never added changes nothing.
        propertyChangeSupport.removePropertyChangeListener(l);
    }
// </editor-fold>                        

    @Override
    public void setForeground(Color foreground) {
        // The superclass constructor can set the foreground before sepm exists, so the check
        // avoids a NullPointerException then. This override does not call super, so the color
        // reaches only the helper, not the panel itself.
        if (sepm != null) {
            sepm.setForeground(foreground);
        }
    }

    @Override
    public void setVariableName(String variableName) {
        sepm.setVariableName(variableName);
    }

    @Override
    public void setFunctionName(String functionName) {
        sepm.setFunctionName(functionName);
    }

    @Override
    public void clearLabelsWithoutPropertyChange() {
        sepm.clearLabelsWithoutPropertyChange();
    }

    @Override
    public void clearLabels() {
        sepm.clearLabels();
    }

    /**
     * Like the other delegating methods here, this uses sepm without a null check, so it may only
     * be called after construction has finished.
     */
    @Override
    public boolean functionOrDerivHasError() {
        return sepm.functionOrDerivHasError();
    }

    @Override
    public void setSolveFunc(FindRootFunc solveFunc) {
        sepm.setSolveFunc(solveFunc);
    }

    @Override
    public void findRoot(double localInitialGuess) {
        sepm.findRoot(localInitialGuess);
    }

    @Override
    public void clearAllButtonClicked() {
        sepm.clearAllButtonClicked();
    }

    /**
     * Re-fires the helper's event with the same name and values but with this panel as source.
     * PropertyChangeSupport drops the event when old and new values are equal and non-null, so
     * repeating the same value notifies no one.
     */
    private void solveEvalPanelPropertyChange(PropertyChangeEvent evt) {
        propertyChangeSupport.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }

    @Override
    public void setMyRoot(FindRoot myRoot) {
        sepm.setMyRoot(myRoot);
    }

    @Override
    public boolean isFirstDeriv() {
        return sepm.isFirstDeriv();
    }

    @Override
    public void setFirstDeriv(boolean firstDeriv) {
        sepm.setFirstDeriv(firstDeriv);
    }

    @Override
    public boolean isSecondDeriv() {
        return sepm.isSecondDeriv();
    }

    @Override
    public void setSecondDeriv(boolean secondDeriv) {
        sepm.setSecondDeriv(secondDeriv);
    }

    /**
     * Both this panel's field and the helper's reference are replaced. The new label is not added
     * to the panel, and the old label stays as a child at its original bounds.
     */
    @Override
    public void setTraceLocationLabel(NumberLabel traceLocationLabel) {
        this.traceLocationLabel = traceLocationLabel;
        sepm.setTraceLocationLabel(traceLocationLabel);
    }

    @Override
    public String getFunctionName() {
        return sepm.getFunctionName();
    }

    @Override
    public String getVariableName() {
        return sepm.getVariableName();
    }

    /**
     * Reads the label from the helper rather than from the derivComputedLabel field of this panel.
     */
    @Override
    public JLabel getDerivComputedLabel() {
        return sepm.getDerivComputedLabel();
    }

    @Override
    public boolean isHiddenDeriv() {
        return sepm.isHiddenDeriv();
    }

    @Override
    public void setHiddenDeriv(boolean hiddenDeriv) {
        sepm.setHiddenDeriv(hiddenDeriv);
    }

    // <editor-fold defaultstate="collapsed" desc="Panel Color">                          
    @Override
    public void setPanelColor(java.awt.Color panelColor) {
        sepm.setPanelColor(panelColor);
    }

    @Override
    public void setBackgroundColor(java.awt.Color backgroundColor) {
        sepm.setBackgroundColor(backgroundColor);
    }
// </editor-fold>    

    // Variables declaration//GEN-BEGIN:variables
    private com.bribefen.functionfield.DoubleField answerField;
    /**
     * derivComputedLabel, funcField, initialGuessField, rightSideField, solveBox and
     * traceLocationLabel are public, so other code can reach them without going through the
     * getters.
     */
    public javax.swing.JLabel derivComputedLabel;
    private javax.swing.JCheckBox evalBox;
    public com.bribefen.functionfield.FunctionField funcField;
    private com.bribefen.functionlabel.FunctionLabel funcLabel;
    private javax.swing.JLabel infoLabel;
    public com.bribefen.functionfield.DoubleField initialGuessField;
    private javax.swing.JLabel initialGuessLabel;
    public com.bribefen.functionfield.DoubleField rightSideField;
    public javax.swing.JCheckBox solveBox;
    private javax.swing.JButton solveEvalButton;
    public com.bribefen.numberlabel.NumberLabel traceLocationLabel;
    // End of variables declaration//GEN-END:variables
}
