/*
 * Checks NumberLabel text formatting. The pre-text shows only in front of a number set by
 * setDoubleText. Cursor points are shortened to four significant digits, and interval strings are
 * copied as given.
 */
package com.bribefen.numberlabel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NumberLabelTest {

    @Test
    void preTextIsWrittenOnlyBeforeDoubleText() {
        NumberLabel label = new NumberLabel();
        label.setText("Net area=");
        // setPreText does not change the shown text, so the earlier setText is still visible.
        label.setPreText("Net area=");
        assertEquals("Net area=", label.getText());
        label.setDoubleText(1.25);
        assertEquals("Net area=1.25", label.getText());
        label.setDoubleText(Double.NaN);
        assertEquals("Net area=NaN", label.getText());
        // Plain setText replaces the whole text, pre-text included.
        label.setText("a=3.0");
        assertEquals("a=3.0", label.getText());
    }

    @Test
    void pointsAreShortenedAndIntervalsVerbatim() {
        NumberLabel label = new NumberLabel();
        label.setCursorLocation(1.23456789, -2000.5);
        // Four significant digits: 1.23456789 gives 1.235 and -2000.5 gives -2001.0.
        assertEquals("(1.235,-2001.0)", label.getText());
        label.setCursorLocation(0.000123456, Double.POSITIVE_INFINITY);
        // Small values switch to E notation, and infinity is written as Infinity.
        assertEquals("(1.235E-4,Infinity)", label.getText());
        label.setClosedInterval("-3.0", "2.50");
        assertEquals("[-3.0,2.50]", label.getText());
    }
}
