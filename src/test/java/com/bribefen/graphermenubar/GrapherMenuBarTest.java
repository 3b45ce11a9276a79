/*
 * Checks that changeColor(index, color) acts on everything registered under that colour index. It
 * recolours the labels, the plots, the entries of plot arrays as they are at change time, and the
 * colour listeners, in registration order. It then fires a colorChange property event and redraws
 * the grapher. A shared log records the order of these side effects, and objects under another
 * index stay untouched.
 */
package com.bribefen.graphermenubar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.plotstuff2d.PlotStuff2D;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class GrapherMenuBarTest {

    private final List<String> log = new ArrayList<>();

    /**
     * Each plot logs its name and whether it received green, so the order of recolouring shows in
     * the log.
     */
    private PlotStuff2D plot(String name) {
        return new PlotStuff2D() {
            @Override
            public void setPlotColor(Color color) {
                log.add(name + " " + color.equals(Color.green));
            }
        };
    }

    @Test
    void colorChangeRecoloursTheIndexInOrderThenFiresAndRedraws() {
        GrapherMenuBar bar = new GrapherMenuBar();
        // Overriding plotData logs the redraw as the last step.
        bar.add(new DataGrapher2D() {
            @Override
            public void plotData() {
                log.add("redraw");
            }
        });
        // Two default colours give indexes 0 and 1 for addObject.
        bar.addDefaultColor(Color.red);
        bar.addDefaultColor(Color.blue);
        JLabel label = new JLabel();
        label.setForeground(Color.black);
        JLabel other = new JLabel();
        other.setForeground(Color.black);
        // The array is registered while empty and filled after init, so its entries are read when
        // the colour changes. The null entry 0 adds nothing to the log.
        PlotStuff2D[] late = new PlotStuff2D[2];
        PlotStuff2D[] none = null;
        bar.addObject(1, label);
        bar.addObject(1, plot("plot"));
        bar.addObject(1, late);
        // A null array is accepted at registration and adds nothing when the colour changes.
        bar.addObject(1, none);
        bar.addObject(0, other);
        bar.addObject(0, plot("other plot"));
        bar.addObject(1, color -> log.add("special " + color.equals(Color.green)));
        bar.addPropertyChangeListener("colorChange", e -> log.add("event "
                + bar.getColorChange() + " " + bar.getNewColor().equals(Color.green)));
        bar.init();
        // init does not apply the default colour to the label.
        assertEquals(Color.black, label.getForeground());
        assertEquals(1, bar.getComponentCount());

        late[1] = plot("late");
        bar.changeColor(1, Color.green);
        assertEquals(Color.green, label.getForeground());
        // other is registered under index 0, so changing index 1 leaves it black.
        assertEquals(Color.black, other.getForeground());
        // Labels write no log entry. Both plots come first in registration order, then the
        // listener, then the event with index 1, then the redraw.
        assertEquals(List.of("plot true", "late true", "special true", "event 1 true", "redraw"),
                log);
    }
}
