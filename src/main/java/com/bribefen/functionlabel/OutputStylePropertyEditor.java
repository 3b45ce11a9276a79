/*
 * Supplies a property editor for the FunctionLabel output style by handing its parent editor a
 * fixed table that pairs each display label with one of the label's two style constants.
 */
package com.bribefen.functionlabel;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class OutputStylePropertyEditor extends TaggedIntPropertyEditor {

    private static TaggedInt[] tags = null;

    static {
        // Built once when the class loads, so every editor instance shares this same two-entry
        // array.
        tags = new TaggedInt[] {
            new TaggedInt("1D Function", FunctionLabel.FUNCTION_STYLE, "FunctionLabel.FUNCTION_STYLE"),
            new TaggedInt("Derivative", FunctionLabel.DERIVATIVE_STYLE, "FunctionLabel.DERIVATIVE_STYLE")
        };
    } // static initializer

    public OutputStylePropertyEditor() {
        super(tags);
    } // end OutputStylePropertyEditor()

} // end class OutputStylePropertyEditor
