/*
 * Checks the tagged integer property editor through FunctionLabel's output style. Text and integer
 * values convert both ways through the tags, and untagged values show as plain digits. Each tag's
 * Java initialization string names a public FunctionLabel field, found by reflection, that holds
 * the tag's value.
 */
package com.bribefen.taggedintpropertyeditor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.functionlabel.OutputStylePropertyEditor;
import org.junit.jupiter.api.Test;

/** FunctionLabel's output style through OutputStylePropertyEditor. */
class TaggedIntPropertyEditorTest {

    @Test
    void textBothWays() {
        OutputStylePropertyEditor editor = new OutputStylePropertyEditor();
        // Tags come in this order, with no others.
        assertArrayEquals(new String[] {"1D Function", "Derivative"}, editor.getTags());
        editor.setValue(FunctionLabel.DERIVATIVE_STYLE);
        assertEquals("Derivative", editor.getAsText());
        editor.setAsText("1D Function");
        assertEquals(FunctionLabel.FUNCTION_STYLE, editor.getValue());
        editor.setValue(7);
        // A value with no tag is shown as its digits.
        assertEquals("7", editor.getAsText());
        assertThrows(IllegalArgumentException.class, () -> editor.setAsText("Bogus"));
    }

    /** Each tag's initialization string must name the FunctionLabel constant holding its value. */
    @Test
    void initializationStringsNameTheConstants() throws Exception {
        OutputStylePropertyEditor editor = new OutputStylePropertyEditor();
        for (String tag : editor.getTags()) {
            editor.setAsText(tag);
            String code = editor.getJavaInitializationString();
            // "FunctionLabel." is 14 characters, so the rest of the string is the field name read
            // by reflection.
            assertEquals("FunctionLabel.", code.substring(0, 14));
            assertEquals(editor.getValue(), FunctionLabel.class.getField(code.substring(14)).get(null));
        }
        editor.setValue(7);
        // A value with no tag has a plain number literal as its initialization string.
        assertEquals("7", editor.getJavaInitializationString());
    }
}
