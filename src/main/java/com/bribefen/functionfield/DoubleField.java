package com.bribefen.functionfield;

import java.awt.Color;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A text field that holds one real number. hasError() checks the current text; on an error it
 * paints the field in the error colour and leaves the caller to restore the background colour.
 */
public class DoubleField extends JTextField {

    private Color backgroundColor = new Color(235, 235, 235);
    private Color errorColor = Color.YELLOW;
    private double doubleVal = 0.0;

    public DoubleField() {
        super("0.0");
    }

    /**
     * True unless the text is a finite real number, which getDoubleVal() then returns.
     */
    public boolean hasError() {
        try {
            doubleVal = Double.parseDouble(getText().trim());
            if (!Double.isNaN(doubleVal) && !Double.isInfinite(doubleVal)) {
                return false;
            }
        } catch (NumberFormatException e) {
        }
        setBackground(errorColor);
        return true;
    }

    /**
     * As hasError(), and on an error only, writes a message to the label.
     */
    public boolean hasError(JLabel label) {
        if (!hasError()) {
            return false;
        }
        label.setText("\"" + getText() + "\" is not a number.");
        return true;
    }

    public double getDoubleVal() {
        return doubleVal;
    }

    public void setDoubleText(double value) {
        doubleVal = value;
        setText(String.valueOf(value));
        // Long fractions are not shortened: the start of the number is shown, not its tail.
        setCaretPosition(0);
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
