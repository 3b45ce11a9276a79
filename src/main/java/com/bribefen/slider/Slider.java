package com.bribefen.slider;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JSlider;
import javax.swing.KeyStroke;

/**
 * A horizontal JSlider over the ints 0 to 100 that also reads and sets its position as a double
 * in [doubleMin, doubleMax], 0.0 to 1.0 unless set. The mapping is linear and the int minimum is
 * doubleMin; with 100 steps, 0, 0.5 and 1 of the default range read back exactly.
 */
public class Slider extends JSlider {

    private double doubleMin = 0.0;
    private double doubleMax = 1.0;

    /**
     * Sets the double value of the int minimum. The thumb is not moved; a minimum at or above the
     * maximum is accepted.
     */
    public void setDoubleMin(double doubleMin) {
        this.doubleMin = doubleMin;
    }

    /**
     * Sets the double value of the int maximum. The thumb is not moved; a maximum at or below the
     * minimum is accepted.
     */
    public void setDoubleMax(double doubleMax) {
        this.doubleMax = doubleMax;
    }

    /**
     * Moves the thumb to the int position nearest the value; values outside the range go to its
     * ends.
     */
    public void setDoubleVal(double value) {
        double position = getMinimum()
                + (value - doubleMin) * (getMaximum() - getMinimum()) / (doubleMax - doubleMin);
        setValue(clamp(Math.round(position)));
    }

    public double getDoubleVal() {
        return toDouble(getValue());
    }

    /**
     * The value during a drag. The look and feel's own mouse listener was added before any
     * caller's, so it has already moved the thumb; this is the value the thumb shows.
     */
    public double getDoubleVal(MouseEvent e) {
        return getDoubleVal();
    }

    /**
     * The value the key is about to give. Key listeners run before the key bindings, so during
     * keyPressed the thumb has not moved yet: the binding of the key is looked up and its effect
     * computed as the slider's UI will apply it (one unit, a tenth of the range, or an end).
     */
    public double getDoubleVal(KeyEvent e) {
        Object action = getInputMap(WHEN_FOCUSED).get(KeyStroke.getKeyStrokeForEvent(e));
        int block = Math.max(1, (getMaximum() - getMinimum()) / 10);
        String name = String.valueOf(action);
        long value = getValue();
        if (name.equals("positiveUnitIncrement")) {
            value = getValue() + 1L;
        } else if (name.equals("negativeUnitIncrement")) {
            value = getValue() - 1L;
        } else if (name.equals("positiveBlockIncrement")) {
            value = getValue() + (long) block;
        } else if (name.equals("negativeBlockIncrement")) {
            value = getValue() - (long) block;
        } else if (name.equals("minScroll")) {
            value = getMinimum();
        } else if (name.equals("maxScroll")) {
            value = getMaximum();
        }
        return toDouble(clamp(value));
    }

    private int clamp(long position) {
        return (int) Math.max(getMinimum(), Math.min(getMaximum(), position));
    }

    private double toDouble(int position) {
        return doubleMin
                + (position - getMinimum()) * (doubleMax - doubleMin) / (getMaximum() - getMinimum());
    }
}
