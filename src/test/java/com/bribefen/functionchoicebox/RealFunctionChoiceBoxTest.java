/*
 * Checks that the function choice box inserts its selected item's text into a text field at the
 * caret, replacing any selection. It also checks that a caption item and a null field insert
 * nothing.
 */
package com.bribefen.functionchoicebox;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class RealFunctionChoiceBoxTest {

    @Test
    void insertsAtTheCaretReplacingTheSelection() {
        RealFunctionChoiceBox box = new RealFunctionChoiceBox();
        JTextField field = new JTextField("x+1*2");
        // This selects the "1" in "x+1*2", so replacing it with "sin()" gives "x+sin()*2".
        field.select(2, 3);
        box.setSelectedItem("sin()");
        box.setFunctionString(field);
        assertEquals("x+sin()*2", field.getText());
    }

    @Test
    void nullFieldAndCaptionInsertNothing() {
        RealFunctionChoiceBox box = new RealFunctionChoiceBox();
        JTextField field = new JTextField("x");
        // Index 0 is treated as a caption, so the field text stays "x".
        box.setSelectedIndex(0);
        box.setFunctionString(field);
        assertEquals("x", field.getText());
        box.setSelectedItem("ln()");
        // A real item with a null field; the test goes on only if this does not throw.
        box.setFunctionString(null);
    }
}
