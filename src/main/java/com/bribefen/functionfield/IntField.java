package com.bribefen.functionfield;

import java.awt.Color;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A text field that holds one integer. hasError(JLabel) checks the current text; on an error it
 * paints the field yellow and writes a message to the label.
 */
public class IntField extends JTextField {

    private int intVal = 0;

    public IntField() {
        super("0");
    }

    public boolean hasError(JLabel label) {
        try {
            intVal = Integer.parseInt(getText().trim());
            return false;
        } catch (NumberFormatException e) {
            setBackground(Color.YELLOW);
            label.setText("\"" + getText() + "\" is not an integer.");
            return true;
        }
    }

    public int getIntVal() {
        return intVal;
    }

    public void setIntVal(int intVal) {
        this.intVal = intVal;
        setText(String.valueOf(intVal));
    }
}
