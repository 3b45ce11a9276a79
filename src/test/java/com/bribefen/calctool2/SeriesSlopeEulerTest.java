/*
 * Drives the Seq/Series, Slope and Euler tabs through a CalcTool2Driver, as a user would. Each
 * test opens a fresh window in try-with-resources, picks a tab by index, types into fields and
 * presses boxes, buttons or graph points. It then reads back the curves the grapher draws and
 * compares sampled points with closed-form answers. Points are read by index: on the default -3..3
 * window the pairs checked here (50 at -2, 150 at 0, 175 at 0.5, 200 at 1, 300 at 3) fit a step of
 * 0.02 from -3. System solutions come from a separate animator thread, so those tests join it
 * through awaitAnimation before reading.
 */
package com.bribefen.calctool2;

import static com.bribefen.calctool2.CalcTool2Driver.point;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.plotstuff2d.SlopeField2D;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.RepaintManager;
import org.junit.jupiter.api.Test;

/** The Seq/Series, Slope and Euler tabs, driven as a user drives them. */
class SeriesSlopeEulerTest {

    /**
     * Tolerance for values known in closed form; differential equation solutions are checked to
     * 1e-6 and clicked points to 0.02 instead.
     */
    private static final double EPS = 1e-9;

    /**
     * Casts to PlotStuff2D before reading point i, so it suits curves but not the slope field;
     * packing x and y into one array lets a single tolerance cover both.
     */
    private static void assertPoint(double x, double y, PlotStuff p, int i, double eps) {
        assertArrayEquals(new double[] {x, y}, point((PlotStuff2D) p, i), eps);
    }

    /** The animation thread of a system solution also hands x(t), y(t) to their graphs. */
    private static void awaitAnimation(CalcTool2Driver d) throws Exception {
        ((Thread) d.get("slopeAnimatorThread")).join(20000);
        // An empty task on the event thread is run so that work the animator queued there before
        // it is done before the graphs are read; the join above waits at most 20 seconds.
        d.edt(() -> { });
    }

    /** Taylor polynomial of sin about 0, N = 5, numerical then symbolic, N +/-; redrawn on return. */
    @Test
    void taylorPolynomial() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            // Index 4 is Seq/Series in the tab order Graph, Deriv, Riem, Int, Seq/Series, Slope,
            // Euler.
            d.tab(4);
            d.type("seriesFuncField", "sin(x)");
            d.press("seriesTaylorBox");
            d.type("seriesTaylorNField", "5");
            d.click("graphButton");
            List<PlotStuff> drawn = d.drawn("grapher");
            assertEquals(2, drawn.size());
            assertPoint(3.0, Math.sin(3.0), drawn.get(0), 300, EPS);
            // x - x^3/6 + x^5/120
            assertPoint(3.0, 0.525, drawn.get(1), 300, EPS);
            // 0.525 above is 3 - 27/6 + 243/120 = 3 - 4.5 + 2.025; index 200 is x = 1.
            assertPoint(1.0, 1.0 - 1.0 / 6 + 1.0 / 120, drawn.get(1), 200, EPS);

            // Numerical derivatives must still match the symbolic value to 1e-12 at x = 3.
            d.press("seriesNumericalDerivsBox");
            d.click("graphButton");
            assertPoint(3.0, 0.525, d.drawn("grapher").get(1), 300, 1e-12);
            d.click("seriesTaylorNPlusButton");
            d.click("seriesTaylorNPlusButton");
            assertEquals("7", d.text("seriesTaylorNField"));
            // N = 7 adds the -x^7/7! term, so 3^7/5040 comes off 0.525.
            assertPoint(3.0, 0.525 - Math.pow(3, 7) / 5040, d.drawn("grapher").get(1), 300, 1e-12);
            for (int i = 0; i < 3; i++) {
                d.click("seriesTaylorNMinusButton");
            }
            assertEquals("4", d.text("seriesTaylorNField"));
            // sin has no x^4 term, so N = 4 leaves x - x^3/6, which is 3 - 4.5 = -1.5 at x = 3.
            assertPoint(3.0, 3.0 - 4.5, d.drawn("grapher").get(1), 300, 1e-12);

            // Back from another tab, the graph is drawn again with both curves.
            d.tab(0);
            d.edt(() -> { });
            DataGrapher2D g = d.get("grapher");
            boolean[] redrawn = new boolean[1];
            // Selecting the tab and reading the dirty region in one event-thread task means a
            // non-empty region was requested by the selection itself, before any paint could clear
            // it.
            d.edt(() -> {
                ((JTabbedPane) d.get("tabPanel")).setSelectedIndex(4);
                redrawn[0] = !RepaintManager.currentManager(g).getDirtyRegion(g).isEmpty();
            });
            assertTrue(redrawn[0], "the graph is redrawn on return to Seq/Series");
            assertEquals(2, d.drawn("grapher").size());
        }
    }

    /** The derivative box only switches the mode before a Taylor graph, and redraws after one. */
    @Test
    void taylorDerivativeBoxBeforeAndAfterGraph() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(4);
            d.type("seriesFuncField", "sin(x)");
            d.press("seriesTaylorBox");
            // An N that does not parse leaves nothing drawn when the box is pressed, since no
            // Taylor graph exists yet.
            d.type("seriesTaylorNField", "abc");
            d.press("seriesNumericalDerivsBox");
            assertTrue(d.drawn("grapher").isEmpty());
            d.type("seriesTaylorNField", "5");
            d.click("graphButton");
            d.type("seriesTaylorNField", "3");
            // Once a graph exists, toggling the box redraws with the new N without the graph
            // button: N = 3 gives -1.5 at x = 3.
            d.press("seriesNumericalDerivsBox");
            assertPoint(3.0, 3.0 - 4.5, d.drawn("grapher").get(1), 300, 1e-12);
        }
    }

    /** Power series of C_k = 1/2^k about 0 and function series of x^k, N +/-, N below initial k. */
    @Test
    void powerAndFunctionSeries() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(4);
            d.type("seriesFuncField", "2/(2-x)");
            d.press("seriesPowerSeriesBox");
            d.type("seriesCkField", "1/2^k");
            d.type("seriesNField", "5");
            d.click("graphButton");
            List<PlotStuff> drawn = d.drawn("grapher");
            assertEquals(2, drawn.size());
            // This same reference is checked after N+ and N- below, so those buttons must update
            // the object in place.
            PlotStuff series = drawn.get(1);
            // The sum of (x/2)^k for k = 0..5: at 1, 63/32; at -2, 0; at 0, 1.
            assertPoint(1.0, 63.0 / 32, series, 200, EPS);
            assertPoint(-2.0, 0.0, series, 50, EPS);
            assertPoint(0.0, 1.0, series, 150, EPS);

            d.click("seriesNPlusButton");
            assertEquals("6", d.text("seriesNField"));
            // N = 6 adds 1/64 to give 127/64; N = 4 below gives 2(1 - 1/32) = 31/16.
            assertPoint(1.0, 127.0 / 64, series, 200, EPS);
            d.click("seriesNMinusButton");
            d.click("seriesNMinusButton");
            assertEquals("4", d.text("seriesNField"));
            assertPoint(1.0, 31.0 / 16, series, 200, EPS);

            // With N still 4, an initial k of 6 gives no terms, so the error message shows instead
            // of a graph.
            d.type("seriesInitialKField", "6");
            d.click("graphButton");
            assertEquals("N must be greater than or equal to initial k.", d.text("seriesErrorLabel"));

            d.type("seriesInitialKField", "0");
            // Initial k goes back to 0 first so the check above passes; x^k with N = 4 at x = 0.5
            // sums 1 + 0.5 + 0.25 + 0.125 + 0.0625 = 31/16.
            d.press("seriesFunctionSeriesBox");
            d.type("seriesAkField", "x^k");
            d.click("graphButton");
            assertEquals("", d.text("seriesErrorLabel"));
            assertPoint(0.5, 31.0 / 16, d.drawn("grapher").get(1), 175, EPS);
        }
    }

    /** Slope field of y, a solution through a clicked point; of x+y, one through typed (0,0). */
    @Test
    void slopeFieldAndSolutions() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(5);
            d.type("slopeSingleDEField", "y");
            d.click("graphButton");
            List<PlotStuff> drawn = d.drawn("grapher");
            assertEquals(1, drawn.size());
            assertTrue(drawn.get(0) instanceof SlopeField2D);
            double[] gridY = d.get("slopeSingleDEYData");
            // For y' = y the y-component at cell [7][4] equals grid y value 4 whatever the x
            // index, so the second index runs over y.
            assertEquals(gridY[4], ((double[][]) d.get("slopeFieldYData"))[7][4], EPS);

            // The click adds a solution forward to x = 3 (curve 1), one backward to x = -3 (curve
            // 2) and curve 3, whose point 0 is the start; that start lies within 0.02 of the click
            // since it comes through pixels.
            d.clickGraph(0.5, 1.0, 0);
            drawn = d.drawn("grapher");
            assertEquals(4, drawn.size());
            double[] start = point((PlotStuff2D) drawn.get(3), 0);
            assertEquals(0.5, start[0], 0.02);
            assertEquals(1.0, start[1], 0.02);
            // y = y0 e^(x - x0) is checked from the start actually used, not the clicked values.
            assertPoint(3.0, start[1] * Math.exp(3.0 - start[0]), drawn.get(1), 300, 1e-6);
            assertPoint(-3.0, start[1] * Math.exp(-3.0 - start[0]), drawn.get(2), 300, 1e-6);
            JComboBox<?> domain = d.get("domainChoiceBox");
            d.edt(() -> domain.setSelectedIndex(0));
            assertEquals(drawn, d.drawn("grapher"));

            // With initial conditions specified, graphing draws only the field; the solution comes
            // from the typed point and Solve.
            d.press("slopeSpecifyInitialConditionsBox");
            d.type("slopeSingleDEField", "x+y");
            d.click("graphButton");
            assertEquals(1, d.drawn("grapher").size());
            d.type("slopeInitialXField", "0");
            d.type("slopeInitialYField", "0");
            d.click("slopeSolveButton");
            drawn = d.drawn("grapher");
            assertEquals(4, drawn.size());
            // y = e^x - x - 1
            assertPoint(3.0, Math.exp(3.0) - 4.0, drawn.get(1), 300, 1e-6);
            assertPoint(-3.0, Math.exp(-3.0) + 2.0, drawn.get(2), 300, 1e-6);
            // The typed start is exact, so tolerance 0 is used.
            assertPoint(0.0, 0.0, drawn.get(3), 0, 0.0);
        }
    }

    /**
     * The system x' = y, y' = -x, chosen before a look at another tab; its field, a solution
     * with x(t) and y(t), Clear Solutions; then the non-autonomous y' = t - x.
     */
    @Test
    void systemOfTwoEquations() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(5);
            // The system choice is made before a visit to tab 0 and must still hold on return.
            d.press("slopeSystemDEButton");
            d.tab(0);
            d.tab(5);
            d.type("slopeSingleDEField", "y");
            d.type("slopeSystemDEField", "-x");
            d.click("graphButton");
            assertEquals(1, d.drawn("grapher").size());
            double[] gridX = d.get("slopeSingleDEXData");
            double[] gridY = d.get("slopeSingleDEYData");
            // The x-component at any cell is grid y and the y-component minus grid x, so [19][0]
            // reads y index 0 and x index 19.
            assertEquals(gridY[0], ((double[][]) d.get("slopeFieldXData"))[19][0], EPS);
            assertEquals(-gridX[19], ((double[][]) d.get("slopeFieldYData"))[19][0], EPS);

            d.press("slopeSpecifyInitialConditionsBox");
            d.type("slopeInitialXField", "1");
            d.type("slopeInitialYField", "0");
            // From (1, 0) the solution is x = cos t, y = -sin t, checked at t = 3 on the phase
            // curve and both time graphs.
            d.click("slopeSolveButton");
            awaitAnimation(d);
            List<PlotStuff> drawn = d.drawn("grapher");
            assertEquals(3, drawn.size());
            assertPoint(Math.cos(3.0), -Math.sin(3.0), drawn.get(1), 300, 1e-6);
            assertPoint(3.0, Math.cos(3.0), d.drawn("slopeXTGrapher").get(0), 300, 1e-6);
            assertPoint(3.0, -Math.sin(3.0), d.drawn("slopeYTGrapher").get(0), 300, 1e-6);

            d.click("computeClearSolutionsButton");
            assertEquals(1, d.drawn("grapher").size());
            assertTrue(d.drawn("slopeXTGrapher").isEmpty());

            d.type("slopeSystemDEField", "t-x");
            d.click("graphButton");
            // A field that depends on t has no single picture, so nothing is drawn and the label
            // asks for a solve.
            assertTrue(d.drawn("grapher").isEmpty());
            assertEquals("Non-autonomous slope field. Please continue with solve.",
                    d.text("slopeErrorLabel"));
            d.type("slopeInitialXField", "0");
            d.type("slopeInitialYField", "0");
            d.click("slopeSolveButton");
            awaitAnimation(d);
            drawn = d.drawn("grapher");
            assertEquals(2, drawn.size());
            // x = t - sin t, y = 1 - cos t
            assertPoint(3.0 - Math.sin(3.0), 1.0 - Math.cos(3.0), drawn.get(0), 300, 1e-6);
            // A change of view draws no t = 0 field and keeps the solution in its slot.
            d.click("defaultViewButton");
            assertEquals(drawn, d.drawn("grapher"));
        }
    }

    /** Euler's method for y' = y from (0,1) with its four step sizes, h(x) = e^x, readout. */
    @Test
    void eulerSolutions() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(6);
            d.type("eulerFuncField", "y");
            // After these clicks all four solutions and h are on, as the loop below finds every
            // solution drawn.
            for (String box : new String[] {"eulerSolution1Box", "eulerSolution3Box", "eulerSolution4Box",
                    "eulerHBox"}) {
                d.click(box);
            }
            d.type("eulerHField", "exp(x)");
            d.type("eulerInitialYField", "1");
            d.click("graphButton");
            List<PlotStuff> drawn = d.drawn("grapher");
            assertEquals(2, drawn.size());
            PlotStuff h = drawn.get(1);
            assertPoint(3.0, Math.exp(3.0), h, 300, EPS);

            for (int i = 0; i < 4; i++) {
                d.click("eulerNumStepsPlusButton");
            }
            assertEquals("4", d.text("eulerNumStepsField"));
            PlotStuff2D[] solutions = new PlotStuff2D[4];
            // Each Euler step of y' = y multiplies y by 1 + step; steps 0.1, 0.25, 0.75 and 1 give
            // 1.1^4 = 1.4641, 1.25^4, 1.75^4 and 2^4 at x = 0.4, 1, 3 and 4.
            double[][] ends = {{0.4, 1.4641}, {1.0, 2.44140625}, {3.0, 9.37890625}, {4.0, 16.0}};
            drawn = d.drawn("grapher");
            for (int s = 0; s < 4; s++) {
                solutions[s] = d.get("eulerSolution" + (s + 1) + "Data");
                assertTrue(drawn.contains(solutions[s]));
                assertEquals(5, solutions[s].getNumPoints());
                assertPoint(ends[s][0], ends[s][1], solutions[s], 4, EPS);
            }
            JComboBox<?> domain = d.get("domainChoiceBox");
            d.edt(() -> domain.setSelectedIndex(0));
            assertTrue(d.drawn("grapher").containsAll(List.of(solutions)));
            d.click("eulerNumStepsMinusButton");
            assertEquals("3", d.text("eulerNumStepsField"));
            // The same objects shrink in place: three steps of size 1 end at (3, 2^3).
            assertEquals(4, solutions[3].getNumPoints());
            assertPoint(3.0, 8.0, solutions[3], 3, EPS);
            d.click("eulerSolution3Box");
            assertFalse(d.drawn("grapher").contains(solutions[2]));
            assertTrue(d.drawn("grapher").contains(solutions[3]));

            d.mouseOnGraph(MouseEvent.MOUSE_ENTERED, 1.0, 2.0, 0);
            d.mouseOnGraph(MouseEvent.MOUSE_MOVED, 1.0, 2.0, 0);
            DataGrapher2D g = d.get("grapher");
            assertEquals("dy/dx=", d.text("slopeLabelLabel"));
            // For y' = y the slope shown is the y of the pixel row under the mouse, hence pixelY
            // and getYVal rather than 2.0.
            assertEquals(g.getYVal(d.pixelY(2.0)), Double.parseDouble(d.text("slopeValueLabel")), EPS);
            d.mouseOnGraph(MouseEvent.MOUSE_EXITED, 1.0, 2.0, 0);

            d.type("eulerHField", "exp(x+1)");
            d.click("eulerUpdateGraphButton");
            // The update button recomputes h into the same object: e^(0 + 1) = e at x = 0.
            assertPoint(0.0, Math.E, h, 150, EPS);

            d.click("computeClearSolutionsButton");
            assertEquals(List.of(drawn.get(0), h), d.drawn("grapher"));
            // The click sets the start fields and resets steps to 1; with step 1, solution 4's
            // point 1 is (x0 + 1, 2 y0).
            d.clickGraph(-1.0, 1.0, 0);
            assertEquals("1", d.text("eulerNumStepsField"));
            double x0 = Double.parseDouble(d.text("eulerInitialXField"));
            double y0 = Double.parseDouble(d.text("eulerInitialYField"));
            assertEquals(-1.0, x0, 0.02);
            assertPoint(x0 + 1.0, 2.0 * y0, solutions[3], 1, EPS);
            assertTrue(d.drawn("grapher").contains(solutions[3]));

            // From the largest step count, minus steps down.
            d.type("eulerNumStepsField", "300");
            d.click("eulerNumStepsMinusButton");
            assertEquals("299", d.text("eulerNumStepsField"));
        }
    }
}
