package com.bribefen.functionfield;

import com.bribefen.functionparser.FunctionParser;
import java.awt.Color;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A text field that holds a function. Every hasError() call parses the current text into the
 * field's parser; on an error it paints the field in the error colour and leaves the caller to
 * restore the background colour.
 */
public class FunctionField extends JTextField {

    /**
     * The field's parser, the same instance for the field's whole life, since other objects keep
     * it. Its variable is "x" until a caller changes it; hasError() never resets the variables.
     */
    public final FunctionParser parser = new FunctionParser();
    private Color backgroundColor = new Color(235, 235, 235);
    private Color errorColor = Color.YELLOW;

    /** Starts with no text. */
    public FunctionField() {
        super();
    }

    /**
     * Sets the text and parses it, so that the parser never keeps a function the field no longer
     * shows: plots that are redrawn without a new check (zoom, pan, range changes) follow it.
     */
    @Override
    public void setText(String text) {
        super.setText(text);
        parser.parseExpression(text);
    }

    public FunctionParser getParser() {
        return parser;
    }

    /**
     * Parses the current text into parser, even when it has not changed, which also discards the
     * parser's derivatives. True if the text is not a valid function; empty text is an error.
     */
    public boolean hasError() {
        parser.parseExpression(getText());
        if (!parser.funcHasError()) {
            return false;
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
        if (getText().isBlank()) {
            label.setText("A function is needed.");
        } else {
            label.setText("\"" + getText() + "\" is not a valid function.");
        }
        return true;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public Color getErrorColor() {
        return errorColor;
    }
}
