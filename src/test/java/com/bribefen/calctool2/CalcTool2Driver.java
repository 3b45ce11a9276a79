package com.bribefen.calctool2;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts CalcTool2 through main(), as a user does, and drives its widgets on the event dispatch
 * thread: typed text, mouse clicks on buttons and on the graph, the wheel, a drag. Widgets and the
 * plotted arrays are reached by their field names in CalcTool2.
 */
final class CalcTool2Driver implements AutoCloseable {

    final JFrame frame;
    final CalcTool2 app;

    CalcTool2Driver() throws Exception {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        CalcTool2.main(new String[0]);
        frame = (JFrame) Arrays.stream(Frame.getFrames())
                .filter(f -> !before.contains(f)).findFirst().orElseThrow();
        app = (CalcTool2) frame.getContentPane();
        edt(() -> { });
    }

    @SuppressWarnings("unchecked")
    <T> T get(String name) {
        try {
            Field f = CalcTool2.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    void tab(int index) throws Exception {
        edt(() -> ((JTabbedPane) get("tabPanel")).setSelectedIndex(index));
    }

    /** Replaces the text of a field, as typing it in does. */
    void type(String field, String text) throws Exception {
        edt(() -> ((JTextComponent) get(field)).setText(text));
    }

    String text(String component) throws Exception {
        String[] t = new String[1];
        edt(() -> {
            Object c = get(component);
            t[0] = c instanceof JTextComponent ? ((JTextComponent) c).getText()
                    : ((javax.swing.JLabel) c).getText();
        });
        return t[0];
    }

    /** A mouse click in the middle of a component: pressed, released and clicked. */
    void click(String component) throws Exception {
        Component c = get(component);
        edt(() -> {
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                c.dispatchEvent(new MouseEvent(c, id, 0L, 0, c.getWidth() / 2, c.getHeight() / 2, 1, false,
                        MouseEvent.BUTTON1));
            }
        });
    }

    /** Clicks a button, a check box or a radio button through its model. */
    void press(String button) throws Exception {
        edt(() -> ((javax.swing.AbstractButton) get(button)).doClick());
    }

    int pixelX(double x) {
        DataGrapher2D g = get("grapher");
        return (int) Math.round((x - g.getXMin()) / (g.getXMax() - g.getXMin()) * g.getWidth());
    }

    int pixelY(double y) {
        DataGrapher2D g = get("grapher");
        return (int) Math.round((g.getYMax() - y) / (g.getYMax() - g.getYMin()) * g.getHeight());
    }

    /** Sends one mouse event to the graph at the data point (x, y). */
    void mouseOnGraph(int id, double x, double y, int modifiers) throws Exception {
        DataGrapher2D g = get("grapher");
        int px = pixelX(x);
        int py = pixelY(y);
        edt(() -> g.dispatchEvent(new MouseEvent(g, id, 0L, modifiers, px, py, 1, false,
                MouseEvent.BUTTON1)));
    }

    /** A click on the graph at the data point (x, y), as the mouse enters, presses and releases. */
    void clickGraph(double x, double y, int modifiers) throws Exception {
        mouseOnGraph(MouseEvent.MOUSE_ENTERED, x, y, 0);
        mouseOnGraph(MouseEvent.MOUSE_MOVED, x, y, 0);
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            mouseOnGraph(id, x, y, modifiers);
        }
    }

    void wheelOnGraph(double x, double y, int rotation) throws Exception {
        DataGrapher2D g = get("grapher");
        int px = pixelX(x);
        int py = pixelY(y);
        edt(() -> g.dispatchEvent(new MouseWheelEvent(g, MouseEvent.MOUSE_WHEEL, 0L, 0, px, py, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation)));
    }

    /** Drags the graph from one data point to another with the left button held. */
    void dragGraph(double x0, double y0, double x1, double y1) throws Exception {
        mouseOnGraph(MouseEvent.MOUSE_PRESSED, x0, y0, InputEvent.BUTTON1_DOWN_MASK);
        mouseOnGraph(MouseEvent.MOUSE_DRAGGED, x1, y1, InputEvent.BUTTON1_DOWN_MASK);
        mouseOnGraph(MouseEvent.MOUSE_RELEASED, x1, y1, 0);
    }

    /** A field of any object by name, looked up in its class and superclasses. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(name, e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** As click(String), on any component (e.g. a button inside a panel). */
    void click(Component c) throws Exception {
        edt(() -> {
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                c.dispatchEvent(new MouseEvent(c, id, 0L, 0, c.getWidth() / 2, c.getHeight() / 2, 1, false,
                        MouseEvent.BUTTON1));
            }
        });
    }

    /** Drags a Slider's thumb to a value: the thumb moves, then its drag listeners hear of it. */
    void dragSlider(String slider, double value) throws Exception {
        com.bribefen.slider.Slider s = get(slider);
        edt(() -> {
            s.setDoubleVal(value);
            s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_DRAGGED, 0L, InputEvent.BUTTON1_DOWN_MASK,
                    s.getWidth() / 2, s.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
        });
    }

    /** A key pressed and released on a component, as when it has the focus. */
    void key(String component, int keyCode) throws Exception {
        Component c = get(component);
        key(c, java.awt.event.KeyEvent.KEY_PRESSED, keyCode, 0);
        key(c, java.awt.event.KeyEvent.KEY_RELEASED, keyCode, 0);
    }

    /** Sends one key event (KEY_PRESSED or KEY_RELEASED) to a component that holds the focus. */
    void key(Component c, int id, int keyCode, int modifiers) throws Exception {
        edt(() -> c.dispatchEvent(new java.awt.event.KeyEvent(c, id, 0L, modifiers, keyCode,
                java.awt.event.KeyEvent.CHAR_UNDEFINED)));
    }

    /** Runs a component's focus listeners as when it gains the keyboard focus. */
    void focus(Component c) throws Exception {
        edt(() -> {
            java.awt.event.FocusEvent e = new java.awt.event.FocusEvent(c, java.awt.event.FocusEvent.FOCUS_GAINED);
            for (java.awt.event.FocusListener l : c.getFocusListeners()) {
                l.focusGained(e);
            }
        });
    }

    /** The data sets a grapher field draws now, in drawing order: data[order[i]] for each trace i. */
    List<PlotStuff> drawn(String grapher) throws Exception {
        DataGrapher2D g = get(grapher);
        List<PlotStuff> drawn = new ArrayList<>();
        edt(() -> {
            int[] order = field(g, "order");
            PlotStuff[] data = field(g, "data");
            int n = order == null || data == null ? 0
                    : Math.min(CalcTool2Driver.<Integer>field(g, "numTraces"), order.length);
            for (int i = 0; i < n; i++) {
                drawn.add(data[order[i]]);
            }
        });
        return drawn;
    }

    /** Point i of a line or marker data set, as {x, y}. */
    static double[] point(PlotStuff2D p, int i) {
        return new double[] {CalcTool2Driver.<double[]>field(p, "dataX")[i],
                CalcTool2Driver.<double[]>field(p, "dataY")[i]};
    }

    @Override
    public void close() throws Exception {
        edt(frame::dispose);
    }
}
