/*
 * Checks FunctionField's error reporting and its reuse of one parser. hasError(label) parses the
 * current text. On failure it paints the error colour and writes a message into the label; on
 * success it leaves both alone, so the caller must restore the background. The second test shows
 * that each check re-parses, which restarts the derivative chain while keeping the parser's
 * variable settings.
 */
package com.bribefen.functionfield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

class FunctionFieldTest {

    @Test
    void errorPaintsTheFieldAndWritesTheLabelOnlyOnError() {
        FunctionField field = new FunctionField();
        JLabel label = new JLabel("earlier message");
        // getBackgroundColor holds the normal colour, apart from the painted background, and the
        // error does not change it.
        Color normal = field.getBackgroundColor();

        field.setText("x^2");
        assertFalse(field.hasError(label));
        assertEquals("earlier message", label.getText());

        field.setText("x^");
        assertTrue(field.hasError(label));
        assertEquals(field.getErrorColor(), field.getBackground());
        assertNotEquals("earlier message", label.getText());
        assertFalse(label.getText().isEmpty());
        assertEquals(normal, field.getBackgroundColor());

        // An empty field is an error too, and hasError() alone writes no message.
        label.setText("");
        field.setText("");
        assertTrue(field.hasError());
        assertEquals("", label.getText());

        // Success leaves the background for the caller to restore.
        field.setText("x");
        assertFalse(field.hasError(label));
        // The background is still the error colour from the "x^" check, because a successful check
        // does not repaint.
        assertEquals(field.getErrorColor(), field.getBackground());
    }

    @Test
    void parsesOnEveryCallAndKeepsTheParserSettings() {
        FunctionField field = new FunctionField();
        // The variable is set on the shared parser before any text, and hasError parses with it,
        // so "t^3" is accepted.
        field.parser.setVariable("t");
        field.setText("t^3");
        assertFalse(field.hasError());
        assertEquals("t^3", field.getParser().getFuncInput());
        field.parser.computeDeriv();
        field.parser.computeDeriv();
        // A second check of the same text restarts the derivative chain, so a second solve
        // differentiates the function again.
        assertFalse(field.hasError());
        field.parser.computeDeriv();
        // Without the restart, this third computeDeriv would give the third derivative, 6. After
        // the restart it gives 3*t^2 = 12 at t = 2.
        assertEquals(12.0, field.parser.evalDeriv(2.0), 1.0e-12);

        field.parser.setDimension(2);
        field.parser.setVariables(new String[] {"x", "y"});
        field.setText("x*y");
        assertFalse(field.hasError());
        assertFalse(field.hasError());
        // With dimension 2 and names x, y, the array {2, 3} gives 2*3 = 6.
        assertEquals(6.0, field.parser.evalFunc(new double[] {2.0, 3.0}), 1.0e-12);
        // Once array names are set, "t" is rejected, even though it is still the scalar variable.
        field.setText("t");
        assertTrue(field.hasError());
    }
}
