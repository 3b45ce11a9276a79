/*
 * Checks the zoom panel against a registered 300 by 300 grapher showing -3..3. Zooming writes the
 * new window to the grapher's range array and fields. Clicks zoom in about the point clicked, and
 * the mouse wheel zooms out about the default centre. An invalid centre is marked and zooms
 * nothing. The slider sets the zoom factor and fires a property event. Focus on a centre field is
 * reported through property events.
 */
package com.bribefen.zoompanel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

/** A hidden panel zooming a registered 300x300 grapher with the default window -3..3. */
class ZoomPanel410x150WithCtrlLabelTest {

    private final DataGrapher2D grapher = new DataGrapher2D();
    private final double[] range = {-3, 3, -3, 3};
    private final DoubleField[] fields = {new DoubleField(), new DoubleField(),
        new DoubleField(), new DoubleField()};
    private final ZoomPanel410x150WithCtrlLabel panel = new ZoomPanel410x150WithCtrlLabel();

    ZoomPanel410x150WithCtrlLabelTest() {
        // At 300 pixels per 6 units, pixel 0 maps to -3 and pixel 300 to 3, with y growing
        // downward.
        grapher.setSize(300, 300);
        grapher.registerObjects(range, fields[0], fields[1], fields[2], fields[3]);
        panel.register(grapher);
        // The panel is never shown, so focus is simulated by calling its listeners.
        panel.setVisible(false);
    }

    private void click(int x, int y) {
        // A single click at (x, y) on the grapher.
        panel.zoomByClicking(new MouseEvent(grapher, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1,
                false));
    }

    private void assertWindow(double... expected) {
        assertArrayEquals(expected, range, 1e-12);
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], Double.parseDouble(fields[i].getText()), 1e-12);
        }
        assertEquals(expected[0], grapher.getXMin(), 1e-12);
        assertEquals(expected[3], grapher.getYMax(), 1e-12);
    }

    @Test
    void clickAndWheelZoomWriteTheWindowAndCentre() {
        // Pixel (200, 100) is (1, 1); the default factor is 2.
        click(200, 100);
        // Factor 2 halves the width from 6 to 3 about (1, 1), giving -0.5..2.5 on both axes.
        assertWindow(-0.5, 2.5, -0.5, 2.5);
        assertEquals(1.0, grapher.getZoomCenterX(), 1e-12);

        // Turned towards the user, the wheel zooms out, here about the default centre.
        panel.getXCenterField().setDoubleText(-1.0);
        panel.getYCenterField().setDoubleText(0.0);
        // The default centre comes from the centre fields, here (-1, 0), and the pointer position
        // is ignored.
        panel.getZoomCenterDefaultButton().setSelected(true);
        // Rotation 1 is towards the user and zooms out by factor 2. The width grows from 3 to 6
        // about (-1, 0), giving x -4..2 and y -3..3.
        panel.zoomByMouseWheel(new MouseWheelEvent(grapher, MouseEvent.MOUSE_WHEEL, 0, 0, 10, 10,
                0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));
        assertWindow(-4, 2, -3, 3);
        assertEquals(-1.0, grapher.getZoomCenterX(), 1e-12);

        // An invalid centre is marked until clearLabels() and changes nothing.
        panel.setFieldColor(Color.white);
        panel.getXCenterField().setText("abc");
        // The default button is still selected, so "abc" is read as the centre.
        click(0, 0);
        assertWindow(-4, 2, -3, 3);
        assertEquals(Color.yellow, panel.getXCenterField().getBackground());
        // clearLabels restores the colour given to setFieldColor.
        panel.clearLabels();
        assertEquals(Color.white, panel.getXCenterField().getBackground());
    }

    @Test
    void sliderSetsTheFactorAndFieldsReportFocus() {
        List<PropertyChangeEvent> events = new ArrayList<>();
        panel.addPropertyChangeListener(events::add);
        for (Component c : panel.getComponents()) {
            if (c instanceof JSlider slider) {
                // The slider is found among the panel's components. Value 40 gives factor 4, since
                // the next click takes width 6 to 1.5.
                slider.setValue(40);
            }
        }
        assertEquals("zoomSliderHasMoved", events.get(events.size() - 1).getPropertyName());
        // Moving the slider changes only the factor; the window is still -3..3.
        assertEquals(3.0, grapher.getXMax());
        // Pixel (150, 150) is (0, 0), so the width 1.5 window is -0.75..0.75.
        click(150, 150);
        assertWindow(-0.75, 0.75, -0.75, 0.75);

        assertNull(panel.getFocusField());
        DoubleField field = panel.getYCenterField();
        for (FocusListener listener : field.getFocusListeners()) {
            // Calling the focus listeners directly stands in for real focus on the hidden panel.
            listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
        }
        PropertyChangeEvent last = events.get(events.size() - 1);
        assertEquals("focusFieldGained", last.getPropertyName());
        assertNull(last.getOldValue());
        assertSame(field, last.getNewValue());
        assertSame(field, panel.getFocusField());
    }
}
