/*
 * Checks Slider's double value scale and its key prediction. setDoubleVal maps linearly onto the
 * integer value and clamps to the double range. getDoubleVal(KeyEvent) must predict the value the
 * key bindings set next.
 */
package com.bribefen.slider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class SliderTest {

    @Test
    void doubleValuesMapLinearlyAndClamp() {
        Slider slider = new Slider();
        for (double d : new double[] {0.0, 0.5, 1.0}) {
            // The default double range is 0 to 1, and these values round-trip exactly.
            slider.setDoubleVal(d);
            assertEquals(d, slider.getDoubleVal());
        }
        slider.setDoubleMax(3.0);
        slider.setDoubleMin(-3.0);
        slider.setDoubleVal(-1.5);
        // -1.5 lies a quarter of the way from -3 to 3, giving integer value 25.
        assertEquals(25, slider.getValue());
        assertEquals(-1.5, slider.getDoubleVal());
        slider.setDoubleVal(10.0);
        // 10 is clamped to the maximum 3.
        assertEquals(3.0, slider.getDoubleVal());
        // With min and max both 3, every value clamps to 3.
        slider.setDoubleMin(3.0);
        slider.setDoubleVal(1.0);
        assertEquals(3.0, slider.getDoubleVal());
    }

    /** The prediction made during keyPressed must equal the value the key binding then sets. */
    @Test
    void keyPredictionMatchesTheBinding() {
        Slider slider = new Slider();
        // Steps from 0.5: right adds 0.01, keypad left goes back, page up adds 0.1, and ctrl page
        // down goes back. Home and end then go to 0 and 1, right at the maximum stays at 1, and A
        // has no binding.
        int[][] keys = {
            {KeyEvent.VK_RIGHT, 0}, {KeyEvent.VK_KP_LEFT, 0}, {KeyEvent.VK_PAGE_UP, 0},
            {KeyEvent.VK_PAGE_DOWN, InputEvent.CTRL_DOWN_MASK}, {KeyEvent.VK_HOME, 0},
            {KeyEvent.VK_END, 0}, {KeyEvent.VK_RIGHT, 0}, {KeyEvent.VK_A, 0}
        };
        double[] expected = {0.51, 0.5, 0.6, 0.5, 0.0, 1.0, 1.0, 1.0};
        for (int i = 0; i < keys.length; i++) {
            KeyEvent e = new KeyEvent(slider, KeyEvent.KEY_PRESSED, 0L, keys[i][1], keys[i][0],
                    KeyEvent.CHAR_UNDEFINED);
            // The prediction is taken before the binding runs, then compared with the value the
            // binding leaves.
            double predicted = slider.getDoubleVal(e);
            SwingUtilities.processKeyBindings(e);
            assertEquals(expected[i], predicted, 1e-12, "key " + i);
            assertEquals(slider.getDoubleVal(), predicted, "key " + i);
        }
    }
}
