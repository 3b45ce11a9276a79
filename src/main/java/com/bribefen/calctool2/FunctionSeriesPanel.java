/*
 * Draws a series in sigma notation: a large summation sign with upper limit N, lower limit
 * k=initial K and a term a_k(x) written with HTML subscript markup, all at fixed pixel positions
 * on a transparent panel. The constructor builds the labels, sizes the panel and then replaces the
 * placeholder sign text with the Unicode summation sign. setForeground recolors all four labels
 * together, and setVariableName keeps the stored variable name and the term label in step.
 */
package com.bribefen.calctool2;

import java.awt.Color;

/**
 * Panel that shows the function series in sigma notation.
 */
public class FunctionSeriesPanel extends javax.swing.JPanel {


    public FunctionSeriesPanel() {
        initComponents();
        this.setSize(90, 55);
        // Replaces the "sum" placeholder that initComponents set, so this line must come after
        // initComponents.
        summationLabel.setText("\u2211");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        summationLabel = new javax.swing.JLabel();
        lowerLimitLabel = new javax.swing.JLabel();
        upperLimitLabel = new javax.swing.JLabel();
        aKLabel = new javax.swing.JLabel();

        setOpaque(false);
        // With no layout manager each label sits exactly at its setBounds rectangle; several
        // rectangles overlap, such as the sign and the a_k term.
        setLayout(null);

        summationLabel.setFont(new java.awt.Font("Lucida Sans", 0, 30));
        summationLabel.setForeground(new java.awt.Color(0, 102, 51));
        summationLabel.setText("sum");
        add(summationLabel);
        summationLabel.setBounds(16, 3, 70, 50);

        lowerLimitLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        lowerLimitLabel.setForeground(new java.awt.Color(0, 102, 51));
        lowerLimitLabel.setText("k=initial K");
        add(lowerLimitLabel);
        lowerLimitLabel.setBounds(0, 35, 70, 20);

        upperLimitLabel.setFont(new java.awt.Font("Lucida Sans", 1, 10));
        upperLimitLabel.setForeground(new java.awt.Color(0, 102, 51));
        upperLimitLabel.setText("N");
        add(upperLimitLabel);
        upperLimitLabel.setBounds(24, 0, 50, 20);

        aKLabel.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        aKLabel.setForeground(new java.awt.Color(0, 102, 51));
        aKLabel.setText("<html>a<sub>k</sub>(x)</html>");
        add(aKLabel);
        aKLabel.setBounds(35, 20, 45, 20);

    }//GEN-END:initComponents

    @Override
    public void setForeground(Color foreground) {
        // The labels are null until initComponents runs, and the superclass constructor may call
        // setForeground before then, so each one is checked.
        if (aKLabel != null) {
            aKLabel.setForeground(foreground);
        }
        if (lowerLimitLabel != null) {
            lowerLimitLabel.setForeground(foreground);
        }
        if (upperLimitLabel != null) {
            upperLimitLabel.setForeground(foreground);
        }
        if (summationLabel != null) {
            summationLabel.setForeground(foreground);
        }
    }

    private String variableName = "x";
    /**
     * Gets the name of the variable
     * @return Independent variable name.
     */
    public String getVariableName() {
        return variableName;
    }

    /**
     * Set the name of the independent variable.
     * @param variableName Independent variable name
     */
    public void setVariableName(String variableName) {

        // The name is placed into the HTML unchanged: "y" gives a_k(y), while characters such as
        // '<' would be read as markup.
        this.variableName = variableName;
        aKLabel.setText(  "<html>a<sub>k</sub>(" + variableName + ")</html>");
    }


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel aKLabel;
    private javax.swing.JLabel lowerLimitLabel;
    private javax.swing.JLabel summationLabel;
    private javax.swing.JLabel upperLimitLabel;
    // End of variables declaration//GEN-END:variables
}
