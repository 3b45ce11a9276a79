package com.bribefen.functionchoicebox;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * A list of the functions and constants the function parser reads, under the caption
 * "Functions". The function templates leave the argument empty, since the variable's name differs
 * from field to field. The box keeps the last choice shown.
 */
public class RealFunctionChoiceBox extends JComboBox<String> {

    private static final String[] ITEMS = {
        "Functions",
        "sin()", "cos()", "tan()", "asin()", "acos()", "atan()",
        "sinh()", "cosh()", "tanh()",
        "exp()", "ln()", "log()", "sqrt()", "abs()",
        "pi", "e"
    };

    /** The items are added here, before any caller can attach an action listener. */
    public RealFunctionChoiceBox() {
        super(ITEMS);
    }

    /**
     * Inserts the selected item at the field's caret, replacing any selected text. Nothing is
     * done for a null field or while the caption is selected.
     */
    public void setFunctionString(JTextField field) {
        if (field != null && getSelectedIndex() > 0) {
            field.replaceSelection((String) getSelectedItem());
        }
    }
}
