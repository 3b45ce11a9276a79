package com.bribefen.calctool2;

import java.awt.Color;

/**
 * Panel that shows the integral sign with its limits and the integrand.
 */
public class IntegrandPanel extends javax.swing.JPanel {

    /**
     * Builds the integral panel: the integral sign, limits a and x, and the integrand "f(t) dt +
     * C", all at fixed positions.
     */
    public IntegrandPanel() {

        initComponents();
        // initComponents() sets the literal six characters backslash, u, 2, 2, 2, B rather than
        // the sign; this line replaces them with the real integral sign.
        integralSignLabel.setText("\u222b");
        this.setSize(80, 55);

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        integralSignLabel = new javax.swing.JLabel();
        integrandLabel = new javax.swing.JLabel();
        upperLimitLabel = new javax.swing.JLabel();
        lowerLimitLabel = new javax.swing.JLabel();

        setOpaque(false);
        // Absolute positioning: each label is placed only by the setBounds call after its add().
        setLayout(null);

        integralSignLabel.setFont(new java.awt.Font("Lucida Sans", 0, 30));
        integralSignLabel.setForeground(Color.blue);
        integralSignLabel.setText("\\u222B");
        add(integralSignLabel);
        integralSignLabel.setBounds(0, 5, 80, 40);

        integrandLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        integrandLabel.setForeground(Color.blue);
        integrandLabel.setText("f(t) dt + C");
        add(integrandLabel);
        integrandLabel.setBounds(15, 20, 60, 15);

        upperLimitLabel.setFont(new java.awt.Font("Lucida Sans", 1, 10));
        upperLimitLabel.setForeground(Color.blue);
        upperLimitLabel.setText("x");
        add(upperLimitLabel);
        upperLimitLabel.setBounds(10, 0, 45, 15);

        lowerLimitLabel.setFont(new java.awt.Font("Lucida Sans", 1, 10));
        lowerLimitLabel.setForeground(Color.blue);
        lowerLimitLabel.setText("a");
        add(lowerLimitLabel);
        lowerLimitLabel.setBounds(0, 37, 45, 15);

    }//GEN-END:initComponents

    @Override
    public void setForeground(Color foreground) {
        // JPanel's constructor can call setForeground before initComponents() creates the labels,
        // hence the null checks. The panel's own foreground is never changed.
        if (integralSignLabel != null) {
            integralSignLabel.setForeground(foreground);
        }
        if (integrandLabel != null) {
            integrandLabel.setForeground(foreground);
        }
        if (lowerLimitLabel != null) {
            lowerLimitLabel.setForeground(foreground);
        }
        if (upperLimitLabel != null) {
            upperLimitLabel.setForeground(foreground);
        }
    }

    /**
     * The default "f" matches the initial integrand text "f(t) dt + C".
     */
    private String functionName = "f";
    /**
     * Gets the name of the function.
     * @return Function name.
     */
    public String getFunctionName() {
        return functionName;
    }

    /**
     * Set the name of the function.
     * @param functionName function name.
     */
    public void setFunctionName(String functionName) {

        this.functionName = functionName;
        // For example, "g" gives "g(t) dt + C". The integration variable t is fixed and is not
        // affected by setVariableName.
        integrandLabel.setText( functionName + "(t) dt + C");
    }

    /**
     * The default "x" matches the initial upper-limit text.
     */
    private String variableName = "x";
    /**
     * Gets the name of the independent variable.
     * @return Independent variable name.
     */
    public String getVariableName() {
        return variableName;
    }

    /**
     * Set the name of the independent variable.
     * @param variableName independent variable name
     */
    public void setVariableName(String variableName) {

        this.variableName = variableName;

        // Only the upper limit shows the variable; the lower limit "a" and the dummy variable "t"
        // never change.
        upperLimitLabel.setText(variableName);
    }


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel integralSignLabel;
    private javax.swing.JLabel integrandLabel;
    private javax.swing.JLabel lowerLimitLabel;
    private javax.swing.JLabel upperLimitLabel;
    // End of variables declaration//GEN-END:variables
}
