/*
 * Drives the running program through CalcTool2Driver and checks the common controls and the Graph
 * tab. These are Graph, Clear All, the range fields, preset and default windows, the function box,
 * zoom and pan, the larger graph, the Colors menu, the label popup, Eval/Solve and tracing. Each
 * test opens the frame in try-with-resources, so the frame is disposed even when an assertion
 * fails. Results are read from private fields by reflection, from widget texts on the event
 * thread, and from offscreen paints of the grapher counted pixel by pixel. Most expected numbers
 * follow from the starting window, x in [-3, 3], sampled at 301 points.
 */
package com.bribefen.calctool2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.functionlabel.NameUpdatePanel;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;

/** The common controls and the Graph tab, driven as a user drives them. */
class GraphTabTest {

    /**
     * This is an absolute tolerance, used where a value follows exactly from window ends and a
     * step of width/300.
     */
    private static final double EPS = 1e-12;

    /** A private field of any object, as the user sees its value on screen. */
    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared in that very class, so the loop climbs to
        // each superclass until one declares the name.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // No class in the chain, up to Object, declares the name.
        throw new NoSuchFieldException(name);
    }

    private static Color colorOf(Object plot) throws Exception {
        return (Color) field(plot, "plotColor");
    }

    /** Pixels of the graph drawn in a colour (the axes are black on white), or all but white ones. */
    private static int pixels(CalcTool2Driver d, boolean colouredOnly) throws Exception {
        DataGrapher2D g = d.get("grapher");
        // The image has the grapher's size, so every pixel it paints is counted once. The paint
        // runs on the event thread, like any Swing paint.
        BufferedImage img = new BufferedImage(g.getWidth(), g.getHeight(), BufferedImage.TYPE_INT_RGB);
        d.edt(() -> {
            Graphics2D g2 = img.createGraphics();
            g.paint(g2);
            g2.dispose();
        });
        int n = 0;
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                Color c = new Color(img.getRGB(x, y));
                // A pixel counts as coloured when its channels differ, so black, white and grey
                // (axes, grid, labels) never count. With colouredOnly false, every non-white pixel
                // counts, axes included.
                if (colouredOnly ? c.getRed() != c.getGreen() || c.getGreen() != c.getBlue() : !c.equals(Color.white)) {
                    n++;
                }
            }
        }
        return n;
    }

    private static int colouredPixels(CalcTool2Driver d) throws Exception {
        return pixels(d, true);
    }

    /**
     * This is a depth-first search that returns the first match in component order. When text is
     * given, the match is cast to AbstractButton, so a text search only finds buttons.
     */
    private static <T extends Component> T find(Container in, Class<T> type, String text) {
        for (Component c : in.getComponents()) {
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T t = find((Container) c, type, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static void set(CalcTool2Driver d, JTextComponent c, String text) throws Exception {
        d.edt(() -> c.setText(text));
    }

    private static String text(CalcTool2Driver d, Object c) throws Exception {
        String[] t = new String[1];
        // Labels and buttons are both read through getText, but they share no type with text
        // fields, so each kind gets its own cast.
        d.edt(() -> t[0] = c instanceof JTextComponent ? ((JTextComponent) c).getText()
                : c instanceof AbstractButton ? ((AbstractButton) c).getText() : ((javax.swing.JLabel) c).getText());
        return t[0];
    }

    /** Starts the program and graphs f(x) = x^2-1 on the Graph tab. */
    private static CalcTool2Driver withParabola() throws Exception {
        // In the starting window, x^2-1 runs from 8 at x=-3 down to -1 at x=0, a curve easily told
        // apart in pixels.
        CalcTool2Driver d = new CalcTool2Driver();
        set(d, ((SolveEvalPanel) d.get("graphFuncSolveEvalPanel")).funcField, "x^2-1");
        d.click("graphButton");
        return d;
    }

    /** Graph plots the current tab's functions; on Slope and Euler the button reads "Graph Slope Field". */
    @Test
    void j1GraphButton() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            set(d, ((SolveEvalPanel) d.get("graphFuncSolveEvalPanel")).funcField, "x^2-1");
            // Before the first Graph nothing is plotted, so no coloured pixel exists.
            assertEquals(0, colouredPixels(d));
            d.click("graphButton");
            double[] y = d.get("funcYData");
            // Index 0 is x=-3, giving 9-1=8. Index 150 is x=0, giving -1.
            assertEquals(8.0, y[0], EPS);
            assertEquals(-1.0, y[150], EPS);
            assertTrue(colouredPixels(d) > 300);
            d.tab(5);
            assertEquals("Graph Slope Field", text(d, d.get("graphButton")));
            // Switching to the Slope tab leaves the graph with no coloured pixel until that tab's
            // own Graph.
            assertEquals(0, colouredPixels(d));
            d.type("slopeSingleDEField", "x-y");
            d.click("graphButton");
            assertTrue(colouredPixels(d) > 300);
            d.tab(6);
            assertEquals("Graph Slope Field", text(d, d.get("graphButton")));
            d.tab(1);
            assertEquals("Graph", text(d, d.get("graphButton")));
            d.press("derivGraphFuncBox");
            set(d, ((DerivSolveEvalPanel) d.get("derivFuncSolveEvalPanel")).funcField, "x^2");
            d.click("graphButton");
            // On the Deriv tab, index 200 is x=-3+200*0.02=1, and f=x^2 gives 1.
            assertEquals(1.0, ((double[]) d.get("derivFuncYData"))[200], EPS);
            d.tab(2);
            d.click("riemLeftButton");
            // Left on the Riemann tab before any Riemann graph leaves the area label empty.
            assertEquals("", d.text("riemAreaLabel"));
        }
    }

    /** On each tab, Clear All empties the fields and the graph, which stays empty through a new view. */
    @Test
    void j2ClearAll() throws Exception {
        try (CalcTool2Driver d = withParabola()) {
            d.press("graphTraceBox");
            JComboBox<?> domain = d.get("domainChoiceBox");
            // Each row holds a tab index, that tab's function field, and text to type and graph
            // first. Null means tab 0, whose parabola is already drawn.
            Object[][] tabs = {{0, ((SolveEvalPanel) d.get("graphFuncSolveEvalPanel")).funcField, null},
                {2, d.get("riemFuncField"), "x^2"}, {4, d.get("seriesFuncField"), "sin(x)"},
                {5, d.get("slopeSingleDEField"), "x-y"}, {6, d.get("eulerFuncField"), "y"}};
            for (Object[] t : tabs) {
                d.tab((Integer) t[0]);
                if (t[2] != null) {
                    set(d, (JTextComponent) t[1], (String) t[2]);
                    d.click("graphButton");
                }
                // This count includes the axes, so it is compared with the cleared count rather
                // than with zero.
                int drawn = pixels(d, false);
                d.click("clearButton");
                assertEquals("", text(d, t[1]));
                int empty = pixels(d, false);
                assertTrue(drawn > empty + 300, "tab " + t[0]);
                // Choosing a preset window redraws the graph. The count must stay at the cleared
                // value, so no cleared curve comes back.
                d.edt(() -> domain.setSelectedIndex(0));
                assertEquals(empty, pixels(d, false), "tab " + t[0]);
            }
            d.tab(0);
            // After the loop, tab 0 shows g's box ticked and Trace unticked, though the test
            // pressed Trace and never g.
            assertTrue(((AbstractButton) d.get("graphGBox")).isSelected());
            assertFalse(((AbstractButton) d.get("graphTraceBox")).isSelected());
        }
    }

    /** Typed range fields give the window of the next Graph; a malformed one is marked. */
    @Test
    void j3RangeFields() throws Exception {
        try (CalcTool2Driver d = withParabola()) {
            d.type("xMinField", "-1");
            d.type("xMaxField", "4");
            d.type("yMinField", "-2");
            d.type("yMaxField", "10");
            DataGrapher2D g = d.get("grapher");
            // Typing in the range fields alone leaves the window as it was; only the next Graph
            // reads them.
            assertEquals(3.0, g.getXMax(), EPS);
            d.click("graphButton");
            double[] x = d.get("funcXData");
            assertEquals(-1.0, x[0], EPS);
            assertEquals(4.0, x[300], EPS);
            // With x from -1 to 4 the last point is x=4, and 16-1=15.
            assertEquals(15.0, ((double[]) d.get("funcYData"))[300], EPS);
            assertEquals(10.0, g.getYMax(), EPS);
            d.type("xMaxField", "abc");
            d.click("graphButton");
            assertEquals(Color.YELLOW, ((Component) d.get("xMaxField")).getBackground());
            // The malformed field is marked, and the window keeps the xMax of 4 from the last good
            // Graph.
            assertEquals(4.0, g.getXMax(), EPS);
        }
    }

    /** Default View restores the chosen window; the domain box picks a preset one. */
    @Test
    void j4DefaultViewAndDomainChoice() throws Exception {
        try (CalcTool2Driver d = withParabola()) {
            d.clickGraph(1.0, 1.0, 0);
            // A plain click zooms in about the point clicked. The 6-wide window halves to 3,
            // centred at 1, so xMin=1-1.5=-0.5.
            assertEquals("-0.5", d.text("xMinField"));
            d.click("defaultViewButton");
            assertEquals("-3.0", d.text("xMinField"));
            assertEquals("3.0", d.text("yMaxField"));
            assertEquals(-3.0, ((double[]) d.get("funcXData"))[0], EPS);
            JComboBox<?> box = d.get("domainChoiceBox");
            d.edt(() -> box.setSelectedIndex(5));
            // Preset 5 ends the domain at 2π and sets y to [-2, 2]. The graph resamples at once,
            // with no Graph click.
            assertEquals(2 * Math.PI, ((double[]) d.get("funcXData"))[300], EPS);
            assertEquals(2.0, ((DataGrapher2D) d.get("grapher")).getYMax(), EPS);
            assertEquals("-2.0", d.text("yMinField"));
            d.click("defaultViewButton");
            // Default View now returns to the preset window, not to [-3, 3].
            assertEquals(2 * Math.PI, ((DataGrapher2D) d.get("grapher")).getXMax(), EPS);
        }
    }

    /** The function box inserts its choice into the field that last had the focus. */
    @Test
    void j5FunctionChoice() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            SolveEvalPanel f = d.get("graphFuncSolveEvalPanel");
            // The focus listener makes this field the target of the function box. Moving the focus
            // to xMaxField later changes the target.
            d.focus(f.funcField);
            set(d, f.funcField, "x^2-1+");
            JComboBox<?> box = d.get("functionChoiceBox");
            d.edt(() -> box.setSelectedItem("cos()"));
            // The chosen item is added after the text already in the field, "x^2-1+".
            assertEquals("x^2-1+cos()", text(d, f.funcField));
            d.focus(d.get("xMaxField"));
            d.type("xMaxField", "");
            d.edt(() -> box.setSelectedItem("pi"));
            assertEquals("pi", d.text("xMaxField"));
        }
    }

    /** A click zooms in about itself, the wheel zooms out, Ctrl+click sets the default centre. */
    @Test
    void j6Zoom() throws Exception {
        try (CalcTool2Driver d = withParabola()) {
            DataGrapher2D g = d.get("grapher");
            d.clickGraph(1.0, 1.0, 0);
            // The click centres a window half as wide on (1, 1): x becomes [-0.5, 2.5] and y
            // becomes [-0.5, 2.5].
            assertEquals(-0.5, ((double[]) d.get("funcXData"))[0], EPS);
            assertEquals("2.5", d.text("yMaxField"));
            d.wheelOnGraph(0.5, 1.5, 1);
            // One wheel notch doubles the window about the pointer. For x, width 3 becomes 6
            // around 0.5, giving [-2.5, 3.5]. For y, width 3 becomes 6 around 1.5, so yMax is 4.5.
            assertEquals(-2.5, g.getXMin(), EPS);
            assertEquals(4.5, g.getYMax(), EPS);
            d.key(g, KeyEvent.KEY_PRESSED, KeyEvent.VK_CONTROL, InputEvent.CTRL_DOWN_MASK);
            d.clickGraph(1.5, 2.5, InputEvent.CTRL_DOWN_MASK);
            d.key(g, KeyEvent.KEY_RELEASED, KeyEvent.VK_CONTROL, 0);
            // A Ctrl+click only records a default centre at (1.5, 2.5) and selects that radio
            // button. The window does not move.
            assertEquals(-2.5, g.getXMin(), EPS);
            Container zoom = d.get("zoomPanel");
            assertTrue(find(zoom, AbstractButton.class, "Default:  x=").isSelected());
            JSlider factor = find(zoom, JSlider.class, null);
            d.edt(() -> factor.setValue(40));
            d.clickGraph(0.0, 0.0, 0);
            double[] x = d.get("funcXData");
            // With the default centre chosen, the click at (0, 0) zooms about (1.5, 2.5) instead.
            // The window shrinks from 6 to 1.5 wide, so x is [0.75, 2.25] and yMax is
            // 2.5+0.75=3.25.
            assertEquals(0.75, x[0], EPS);
            assertEquals(2.25, x[300], EPS);
            assertEquals(3.25, g.getYMax(), EPS);
        }
    }

    /** Dragging pans the window; moving the mouse shows its position. */
    @Test
    void j7PanAndCursorReadout() throws Exception {
        try (CalcTool2Driver d = withParabola()) {
            d.dragGraph(-1.0, 0.0, 1.0, 0.0);
            // Dragging right by 2 moves the window left by 2: [-3, 3] becomes [-5, 1].
            assertEquals("-5.0", d.text("xMinField"));
            assertEquals("1.0", d.text("xMaxField"));
            double[] x = d.get("funcXData");
            assertEquals(-5.0, x[0], EPS);
            // The first sample is now x=-5, and 25-1=24.
            assertEquals(24.0, ((double[]) d.get("funcYData"))[0], EPS);
            d.mouseOnGraph(MouseEvent.MOUSE_ENTERED, -3.0, 1.0, 0);
            // The readout shows as the mouse enters the graph and gives the data position, not the
            // pixel.
            assertTrue(((Component) d.get("cursorLocateLabel")).isVisible());
            d.mouseOnGraph(MouseEvent.MOUSE_MOVED, -1.0, -1.0, 0);
            assertEquals("(-1.0,-1.0)", d.text("cursorLocateLabel"));
        }
    }

    /** Larger graph enlarges the graph and hides the panels; the line width thickens the curves. */
    @Test
    void j8LargerGraphAndLineWidth() throws Exception {
        try (CalcTool2Driver d = withParabola()) {
            DataGrapher2D g = d.get("grapher");
            int thin = colouredPixels(d);
            d.press("graphSizeBox");
            assertEquals(490, g.getWidth());
            assertFalse(((Component) d.get("tabPanel")).isVisible());
            d.press("graphSizeBox");
            assertEquals(387, g.getWidth());
            assertTrue(((Component) d.get("tabPanel")).isVisible());
            JComboBox<?> choice = d.get("lineWidthChoice");
            d.edt(() -> choice.setSelectedIndex(4));
            // After index 4 is chosen, the box reads index 0 again, yet the curve keeps the
            // thicker line, over four times the coloured pixels.
            assertEquals(0, choice.getSelectedIndex());
            assertTrue(colouredPixels(d) > 4 * thin);
            d.tab(5);
            d.press("slopeSystemDEButton");
            d.press("graphSizeBox");
            d.press("graphSizeBox");
            // With a system of equations on the Slope tab, two toggles of Larger graph still leave
            // the zoom panel hidden.
            assertFalse(((Component) d.get("zoomPanel")).isVisible());
        }
    }

    /** Chooses a colour for a Colors menu item through its JColorChooser dialog. */
    private static void chooseColor(CalcTool2Driver d, int item, Color color) throws Exception {
        AbstractButton menuItem = d.app.getJMenuBar().getMenu(0).getItem(item);
        // The click is queued rather than waited for. If the item opens a modal dialog,
        // invokeAndWait would not return until that dialog closed, and this thread must stay free
        // to press OK.
        SwingUtilities.invokeLater(menuItem::doClick);
        JDialog[] dialog = new JDialog[1];
        // The loop polls every 50 ms, up to 200 times (about ten seconds), for a showing dialog
        // that holds a JColorChooser.
        for (int i = 0; i < 200 && dialog[0] == null; i++) {
            Thread.sleep(50);
            d.edt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && find((JDialog) w, JColorChooser.class, null) != null) {
                        dialog[0] = (JDialog) w;
                    }
                }
            });
        }
        d.edt(() -> {
            find(dialog[0], JColorChooser.class, null).setColor(color);
            find(dialog[0], AbstractButton.class, "OK").doClick();
        });
        // An empty task waits until the events queued by OK have run, so the new colour is in
        // place before the caller reads it.
        d.edt(() -> { });
    }

    /** Each colour item recolours every object of its colour, on every tab. */
    @Test
    void j9ColourMenu() throws Exception {
        try (CalcTool2Driver d = withParabola()) {
            Color c0 = new Color(255, 128, 0);
            Color c1 = new Color(128, 0, 255);
            Color c2 = new Color(0, 128, 128);
            chooseColor(d, 0, c0);
            chooseColor(d, 1, c1);
            chooseColor(d, 2, c2);
            SolveEvalPanel f = d.get("graphFuncSolveEvalPanel");
            // Item 0 recolours f's objects, item 1 g's, and item 2 h's. The same holds on the
            // other tabs: the series function, Taylor and sum plots, the Riemann rectangles and
            // both halves of the accumulation graph.
            assertEquals(c0, colorOf(d.get("funcData")));
            assertEquals(c0, f.funcField.getForeground());
            assertEquals(c1, colorOf(d.get("gData")));
            assertEquals(c2, colorOf(d.get("hData")));
            assertEquals(c0, colorOf(d.get("seriesFuncData")));
            assertEquals(c1, colorOf(d.get("seriesTaylorData")));
            assertEquals(c2, colorOf(d.get("seriesData")));
            assertEquals(c1, colorOf(d.get("riemRiemData")));
            assertEquals(c1, colorOf(d.get("intGData")));
            assertEquals(c1, colorOf(d.get("intGBackData")));
            assertEquals(c1, ((Component) d.get("intLeftBracketLabel")).getForeground());
            for (int i = 1; i <= 4; i++) {
                // Each Euler solution is drawn in the colour of its own check box's text.
                assertEquals(((Component) d.get("eulerSolution" + i + "Box")).getForeground(),
                        colorOf(d.get("eulerSolution" + i + "Data")), "Euler solution " + i);
            }
            assertNotEquals(colorOf(d.get("eulerSolution3Data")), colorOf(d.get("eulerSolution4Data")));
        }
    }

    /** Opens a function label's popup with the popup trigger, types the names and presses Update. */
    private static void rename(CalcTool2Driver d, FunctionLabel label, String function, String variable)
            throws Exception {
        // Setting the popup-trigger flag with the right button makes the label open its name
        // panel, as a right click does.
        d.edt(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0L,
                InputEvent.BUTTON3_DOWN_MASK, 10, 10, 1, true, MouseEvent.BUTTON3)));
        // An empty task lets any layout or display work queued by the press finish before the
        // panel is measured.
        d.edt(() -> { });
        NameUpdatePanel p = label.nameUpdatePanel;
        AbstractButton update = find(p, AbstractButton.class, "Update");
        assertTrue(p.isShowing());
        // The panel must be large enough to show both the variable field and the Update button in
        // full.
        assertTrue(p.getWidth() >= p.variableNameField.getX() + p.variableNameField.getWidth());
        assertTrue(p.getHeight() >= update.getY() + update.getHeight());
        // The variable field opens holding the label's current variable name.
        assertEquals(label.getVariableName(), text(d, p.variableNameField));
        set(d, p.functionNameField, function);
        set(d, p.variableNameField, variable);
        d.edt(update::doClick);
        assertFalse(p.isShowing());
    }

    /** A label's popup renames f(x) to g(t): labels, check boxes, parser and axis title follow. */
    @Test
    void j10RenameThroughTheLabelPopup() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            SolveEvalPanel f = d.get("graphFuncSolveEvalPanel");
            FunctionLabel label = find(f, FunctionLabel.class, null);
            rename(d, label, "g", "t");
            assertEquals("g(t)=", text(d, label));
            assertEquals("Eval g(t)", text(d, f.getEvalBox()));
            // The axis title puts the new variable before "x".
            assertEquals("t,x", field(d.get("grapher"), "xAxisTitle"));
            set(d, f.funcField, "t^2-1");
            d.click("graphButton");
            // The parser now reads t, so t^2-1 at the last sample t=3 gives 8.
            assertEquals(8.0, ((double[]) d.get("funcYData"))[300], EPS);
            d.tab(3);
            rename(d, d.get("intFuncLabel"), "k", "s");
            // Renaming the integrand on the Integral tab to k(s) changes the integrand label's
            // function name, while its variable stays t. The axis title takes s.
            assertEquals("k(t) dt + C", text(d, field(d.get("integrandPanel"), "integrandLabel")));
            assertEquals("s,x", field(d.get("grapher"), "xAxisTitle"));
        }
    }

    /** Starts the program and graphs f = x^2-1, g = sin(x) and h = e^x. */
    private static CalcTool2Driver withThreeFunctions() throws Exception {
        CalcTool2Driver d = new CalcTool2Driver();
        set(d, ((SolveEvalPanel) d.get("graphFuncSolveEvalPanel")).funcField, "x^2-1");
        d.press("graphGBox");
        set(d, ((SolveEvalPanel) d.get("graphGSolveEvalPanel")).funcField, "sin(x)");
        d.press("graphHBox");
        set(d, ((SolveEvalPanel) d.get("graphHSolveEvalPanel")).funcField, "e^x");
        d.click("graphButton");
        return d;
    }

    /** The ticked f, g and h are each graphed over the window with 301 points. */
    @Test
    void j11GraphFGH() throws Exception {
        try (CalcTool2Driver d = withThreeFunctions()) {
            for (String name : new String[] {"func", "g", "h"}) {
                assertEquals(301, ((com.bribefen.plotstuff2d.PlotStuff2D) d.get(name + "Data")).getNumPoints());
                double[] x = d.get(name + "XData");
                assertEquals(-3.0, x[0], EPS);
                // The step is 6/300=0.02, so index 1 is -2.98.
                assertEquals(-2.98, x[1], EPS);
                assertEquals(3.0, x[300], EPS);
            }
            assertEquals(-1.0, ((double[]) d.get("funcYData"))[150], EPS);
            // Index 200 is x=1 and index 0 is x=-3, both following from that step.
            assertEquals(Math.sin(1.0), ((double[]) d.get("gYData"))[200], EPS);
            assertEquals(Math.exp(-3.0), ((double[]) d.get("hYData"))[0], EPS);
        }
    }

    /** Eval f(2); Solve g(x)=0.5 from a typed guess and from a click; e^x=-1 fails with a message. */
    @Test
    void j12EvalAndSolve() throws Exception {
        try (CalcTool2Driver d = withThreeFunctions()) {
            SolveEvalPanel f = d.get("graphFuncSolveEvalPanel");
            SolveEvalPanel g = d.get("graphGSolveEvalPanel");
            SolveEvalPanel h = d.get("graphHSolveEvalPanel");
            d.edt(f.getEvalBox()::doClick);
            set(d, f.initialGuessField, "2");
            // Evaluating at the guess 2 gives 4-1=3.
            d.click(f.getSolveEvalButton());
            assertEquals("f(x)=", text(d, f.getInfoLabel()));
            assertEquals("3.0", text(d, field(f, "answerField")));
            d.edt(g.solveBox::doClick);
            set(d, g.rightSideField, "0.5");
            set(d, g.initialGuessField, "1");
            d.click(g.getSolveEvalButton());
            // From 1, Newton-style solving of sin x = 0.5 lands on π/6.
            assertEquals(Math.PI / 6, Double.parseDouble(text(d, field(g, "answerField"))), EPS);
            d.clickGraph(2.6, 0.0, 0);
            // With Solve ticked, a click on the graph at x=2.6 becomes the new guess and re-solves
            // to the nearby root 5π/6, about 2.618.
            assertEquals(5 * Math.PI / 6, Double.parseDouble(text(d, field(g, "answerField"))), EPS);
            // The guess comes from a pixel, so it matches 2.6 only to about one pixel's width.
            assertEquals(2.6, Double.parseDouble(text(d, g.initialGuessField)), 0.02);
            d.edt(h.solveBox::doClick);
            set(d, h.rightSideField, "-1");
            d.click(h.getSolveEvalButton());
            // e^x=-1 has no real root, so the info label carries an error and the answer stays
            // empty.
            assertTrue(text(d, h.getInfoLabel()).startsWith("Error: "), text(d, h.getInfoLabel()));
            assertEquals("", text(d, field(h, "answerField")));
        }
    }

    /** With Trace graph ticked, markers follow the mouse and the arrow keys on every curve. */
    @Test
    void j13Trace() throws Exception {
        try (CalcTool2Driver d = withThreeFunctions()) {
            d.press("graphTraceBox");
            d.mouseOnGraph(MouseEvent.MOUSE_ENTERED, 1.0, 0.0, 0);
            d.mouseOnGraph(MouseEvent.MOUSE_MOVED, 1.0, 0.0, 0);
            SolveEvalPanel f = d.get("graphFuncSolveEvalPanel");
            assertEquals("(1.0,0.0)", text(d, f.getTraceLocationLabel()));
            // Trace values are shown to about four significant digits: sin 1 as 0.8415 and e as
            // 2.718.
            assertEquals("(1.0,0.8415)", text(d, ((SolveEvalPanel) d.get("graphGSolveEvalPanel")).getTraceLocationLabel()));
            assertEquals("(1.0,2.718)", text(d, ((SolveEvalPanel) d.get("graphHSolveEvalPanel")).getTraceLocationLabel()));
            assertEquals(Math.sin(1.0), ((double[]) d.get("gTraceYData"))[0], EPS);
            // The three curves and one trace marker for each make 6 traces.
            assertEquals(6, field(d.get("grapher"), "numTraces"));
            d.key(d.get("grapher"), KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT, 0);
            assertEquals("(1.016,0.03125)", text(d, f.getTraceLocationLabel()));
            // The right arrow moves the trace by one pixel: the 6-wide window over 387 pixels.
            // That gives x=1.0155, and (1.0155)^2-1≈0.03125.
            assertEquals(1.0 + 6.0 / 387, ((double[]) d.get("funcTraceXData"))[0], EPS);
            d.mouseOnGraph(MouseEvent.MOUSE_EXITED, 1.0, 0.0, 0);
            for (String p : new String[] {"graphFuncSolveEvalPanel", "graphGSolveEvalPanel", "graphHSolveEvalPanel"}) {
                assertEquals("", text(d, ((SolveEvalPanel) d.get(p)).getTraceLocationLabel()));
            }
            // Leaving the graph clears every trace readout and drops the three markers, leaving
            // the 3 curves.
            assertEquals(3, field(d.get("grapher"), "numTraces"));
        }
    }
}
