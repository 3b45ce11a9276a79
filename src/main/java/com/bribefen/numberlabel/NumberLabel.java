package com.bribefen.numberlabel;

import java.math.BigDecimal;
import java.math.MathContext;
import javax.swing.JLabel;

/**
 * A label that writes numbers: a single value after a pre text, a point "(x,y)" or a closed
 * interval "[a,b]". setText is JLabel's own and never adds the pre text.
 */
public class NumberLabel extends JLabel {

    /** Four significant digits keep a point readable in the 135-210 px labels that show one. */
    private static final MathContext SHORT = new MathContext(4);

    private String preText = "";

    /**
     * Stores the text written before the number by setDoubleText. The visible text is left as it
     * is until the next number is set.
     */
    public void setPreText(String preText) {
        this.preText = preText;
    }

    /**
     * Shows the pre text followed by the value as Java prints it, NaN and Infinity included.
     */
    public void setDoubleText(double value) {
        setText(preText + value);
    }

    /**
     * Shows the point "(x,y)", each number shortened to four significant digits.
     */
    public void setCursorLocation(double x, double y) {
        setText("(" + shorten(x) + "," + shorten(y) + ")");
    }

    /**
     * Shows "[a,b]" with both ends exactly as given.
     */
    public void setClosedInterval(String a, String b) {
        setText("[" + a + "," + b + "]");
    }

    private static String shorten(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(new BigDecimal(value).round(SHORT).doubleValue());
    }
}
