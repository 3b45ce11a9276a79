/*
 * Checks that picking a window in the domain choice box writes the same four bounds to the shared
 * range array, the four text fields and the grapher. The box is clicked once before anything is
 * registered. Once the targets are registered, it puts the default window, then selects its last
 * item and puts it again after a simulated zoom. None of these programmatic calls fires an action
 * event.
 */
package com.bribefen.domainchoicebox;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class RealDomainChoiceBoxTest {

    private final DataGrapher2D grapher = new DataGrapher2D();
    private final double[] range = new double[4];
    private final DoubleField[] fields = {new DoubleField(), new DoubleField(),
        new DoubleField(), new DoubleField()};

    /**
     * Expected order is xMin, xMax, yMin, yMax, so field i and the grapher's limits are compared
     * against range index i.
     */
    private void assertWindow(double[] expected) {
        assertArrayEquals(expected, range);
        double[] limits = {grapher.getXMin(), grapher.getXMax(), grapher.getYMin(),
            grapher.getYMax()};
        assertArrayEquals(expected, limits);
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], Double.parseDouble(fields[i].getText()));
        }
    }

    @Test
    void theSelectedWindowGoesToRangeFieldsAndGrapher() {
        RealDomainChoiceBox box = new RealDomainChoiceBox();
        // Nothing is registered yet, so this click has no target and the test goes on only if it
        // does not throw.
        box.itemClicked();
        box.registerObjects(grapher, range, fields[0], fields[1], fields[2], fields[3]);
        box.putDomainRangeVals();
        assertWindow(new double[] {-3, 3, -3, 3});

        // The last item is a window other than -3..3, as assertNotEquals shows, so a change is
        // visible in all three targets.
        box.setSelectedIndex(box.getItemCount() - 1);
        int[] actions = {0};
        box.addActionListener(e -> actions[0]++);
        box.itemClicked();
        double[] chosen = range.clone();
        assertNotEquals(-3.0, chosen[0]);
        assertWindow(chosen);

        // Default View undoes a zoom.
        grapher.setXMin(0.5);
        Arrays.fill(range, 0.5);
        box.putDomainRangeVals();
        assertWindow(chosen);
        assertEquals(box.getItemCount() - 1, box.getSelectedIndex());
        // The listener was added after setSelectedIndex, so this counts only itemClicked and
        // putDomainRangeVals, neither of which fires an action.
        assertEquals(0, actions[0]);
    }
}
