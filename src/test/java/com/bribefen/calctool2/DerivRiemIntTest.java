package com.bribefen.calctool2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bribefen.functionfield.DoubleField;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class DerivRiemIntTest {

    /** An antiderivative of x^3-2x. */
    private static double big(double x) {
        return x * x * x * x / 4 - x * x;
    }

    private static void typeF(CalcTool2Driver d, String f) throws Exception {
        DerivSolveEvalPanel p = d.get("derivFuncSolveEvalPanel");
        d.edt(() -> p.funcField.setText(f));
    }

    private static void graphAllDerivs(CalcTool2Driver d) throws Exception {
        d.press("derivComputeFuncDotDotBox");
        for (String box : new String[] {"derivGraphFuncBox", "derivGraphFuncDotBox", "derivGraphFuncDotDotBox"}) {
            d.press(box);
        }
        d.click("graphButton");
    }

    /** Compute with no f marks the field; for x^3-2x it computes f' and f'', and Graph plots 3x^2-2 and 6x. */
    @Test
    void derivComputesAndGraphsBothDerivatives() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(1);
            DerivSolveEvalPanel f = d.get("derivFuncSolveEvalPanel");
            d.click("computeClearSolutionsButton");
            assertEquals(Color.YELLOW, f.funcField.getBackground());
            typeF(d, "x^3-2*x");
            d.press("derivComputeFuncDotDotBox");
            d.click("computeClearSolutionsButton");
            for (String p : new String[] {"derivFuncDotSolveEvalPanel", "derivFuncDotDotSolveEvalPanel"}) {
                assertEquals("Derivative has been computed", ((DerivSolveEvalPanel) d.get(p)).derivComputedLabel.getText());
            }
            d.press("derivComputeFuncDotDotBox");
            graphAllDerivs(d);
            assertEquals(3, d.drawn("grapher").size());
            double[] x = d.get("derivFuncDotXData");
            double[] y1 = d.get("derivFuncDotYData");
            double[] y2 = d.get("derivFuncDotDotYData");
            assertEquals(-3.0, x[0]);
            assertEquals(3.0, x[300]);
            for (int i = 0; i <= 300; i++) {
                assertEquals(3 * x[i] * x[i] - 2, y1[i], 1e-9);
                assertEquals(6 * x[i], y2[i], 1e-9);
            }
        }
    }

    /**
     * Solve f'(x)=0 from 1 gives sqrt(2/3), Eval f'' at 2 gives 12; after a visit to the Graph tab,
     * Trace still draws the f' marker on f' at the cursor.
     */
    @Test
    void derivEvalSolveAndTrace() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(1);
            typeF(d, "x^3-2*x");
            graphAllDerivs(d);
            DerivSolveEvalPanel f1 = d.get("derivFuncDotSolveEvalPanel");
            DerivSolveEvalPanel f2 = d.get("derivFuncDotDotSolveEvalPanel");
            d.edt(() -> {
                f1.getSolveBox().doClick();
                f1.initialGuessField.setText("1");
                f2.getEvalBox().doClick();
                f2.initialGuessField.setText("2");
            });
            d.click(f1.getSolveEvalButton());
            d.click(f2.getSolveEvalButton());
            DoubleField root = CalcTool2Driver.field(f1, "answerField");
            assertEquals(Math.sqrt(2 / 3.0), Double.parseDouble(root.getText()), 1e-9);
            assertEquals(0, root.getScrollOffset());
            assertEquals("12.0", ((DoubleField) CalcTool2Driver.field(f2, "answerField")).getText());

            d.tab(0);
            d.tab(1);
            d.press("derivTraceBox");
            d.mouseOnGraph(MouseEvent.MOUSE_ENTERED, 1, 0, 0);
            d.mouseOnGraph(MouseEvent.MOUSE_MOVED, 1, 0, 0);
            double[] tx = d.get("derivFuncDotTraceXData");
            double[] ty = d.get("derivFuncDotTraceYData");
            assertEquals(1.0, tx[0], 0.02);
            assertEquals(3 * tx[0] * tx[0] - 2, ty[0], 1e-9);
            assertTrue(d.drawn("grapher").contains(d.get("derivFuncDotTraceData")));
            assertTrue(f1.traceLocationLabel.getText().startsWith("(1."));
        }
    }

    /**
     * After a Graph on Deriv, Left and the slider do nothing before Riem is graphed; then x^3-2x on
     * [0,2] with n=2 sums to -0.5 (mid), -1 (left), 3 (right), 1 (trapezoids), 4/9 with n+ to 3, 1
     * again with n-; an empty a is reported.
     */
    @Test
    void riemannSums() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(1);
            typeF(d, "x^3-2*x");
            d.press("derivGraphFuncBox");
            d.click("graphButton");
            d.tab(2);
            d.click("riemLeftButton");
            d.dragSlider("riemSlider", 0.5);
            d.type("riemFuncField", "x^3-2*x");
            d.type("riemAField", "0");
            d.type("riemBField", "2");
            d.type("riemNField", "2");
            d.click("graphButton");
            assertEquals("Net area=-0.5", d.text("riemAreaLabel"));
            d.click("riemLeftButton");
            assertEquals("Net area=-1.0", d.text("riemAreaLabel"));
            d.click("riemRightButton");
            assertEquals("Net area=3.0", d.text("riemAreaLabel"));
            d.press("riemTrapsButton");
            assertEquals("Net area=1.0", d.text("riemAreaLabel"));
            d.click("riemNPlusButton");
            assertEquals("3", d.text("riemNField"));
            assertEquals(4 / 9.0, Double.parseDouble(d.text("riemAreaLabel").substring(9)), 1e-12);
            d.click("riemNMinusButton");
            assertEquals("Net area=1.0", d.text("riemAreaLabel"));
            // The trace marker shows while the mouse is over the graph and goes when it leaves.
            d.press("riemTraceBox");
            d.mouseOnGraph(MouseEvent.MOUSE_ENTERED, 1, 0, 0);
            assertTrue(d.drawn("grapher").contains(d.get("riemFuncTraceData")));
            d.mouseOnGraph(MouseEvent.MOUSE_EXITED, 1, 0, 0);
            assertFalse(d.drawn("grapher").contains(d.get("riemFuncTraceData")));
            d.type("riemAField", "");
            d.click("graphButton");
            assertEquals("\"\" is not a number.", d.text("riemErrorLabel"));
        }
    }

    /**
     * A C slider key with g off does nothing; g = integral of t^3-2t from a to x, plus C, matches x^4/4-x^2 on [0,3]; then with C=1.5 and
     * a=-1.5 from the sliders; over the whole window both halves stay drawn while the f trace shows;
     * a > b is marked.
     */
    @Test
    void accumulationFunction() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            d.tab(3);
            d.type("intFuncField", "x^3-2*x");
            d.type("intHField", "x^4/4-x^2");
            d.click("graphButton");
            d.key("intCSlider", KeyEvent.VK_RIGHT);
            d.press("intGBox");
            d.press("intHBox");
            d.click("graphButton");
            assertEquals(3, d.drawn("grapher").size());
            checkG(d.get("intGXData"), d.get("intGYPlusCData"), 0, 0, 0, 3);
            d.dragSlider("intCSlider", 1.5);
            d.dragSlider("intASlider", -1.5);
            assertEquals("1.5", d.text("intCField"));
            assertEquals("-1.5", d.text("intAField"));
            checkG(d.get("intGXData"), d.get("intGYPlusCData"), -1.5, 1.5, -1.5, 3);

            d.press("intSpecifyGDomainBox");
            d.click("graphButton");
            checkG(d.get("intGXData"), d.get("intGYPlusCData"), -1.5, 1.5, -1.5, 3);
            checkG(d.get("intGBackXData"), d.get("intGBackYPlusCData"), -1.5, 1.5, -3, -1.5);
            d.press("intTraceBox");
            d.mouseOnGraph(MouseEvent.MOUSE_ENTERED, 1, 0, 0);
            d.mouseOnGraph(MouseEvent.MOUSE_MOVED, 1, 0, 0);
            assertTrue(d.drawn("grapher").contains(d.get("intGBackData")));
            assertTrue(d.drawn("grapher").contains(d.get("intFuncTraceData")));

            d.type("intAField", "2");
            d.type("intBField", "1");
            d.press("intSpecifyGDomainBox");
            d.click("graphButton");
            assertEquals(Color.YELLOW, ((JTextField) d.get("intAField")).getBackground());
        }
    }

    /** Without a specified domain, g spans the window after Graph and after a pan. */
    @Test
    void accumulationWithoutDomainSpansWindow() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            JComboBox<?> box = d.get("domainChoiceBox");
            d.edt(() -> box.setSelectedIndex(3));
            d.tab(3);
            d.type("intFuncField", "1");
            d.press("intGBox");
            d.press("intSpecifyGDomainBox");
            d.click("graphButton");
            assertEquals(10.0, ((double[]) d.get("intGXData"))[300], 1e-12);
            assertEquals(-10.0, ((double[]) d.get("intGBackXData"))[300], 1e-12);
            d.dragGraph(2.0, 0.0, 0.0, 0.0);
            double[] window = d.get("domainRange");
            assertEquals(12.0, window[1], 0.1);
            assertEquals(window[1], ((double[]) d.get("intGXData"))[300], 1e-12);
        }
    }

    /** Every point of g lies on the closed form and the points span [from, to]. */
    private static void checkG(double[] x, double[] y, double a, double c, double from, double to) {
        double lo = Double.MAX_VALUE;
        double hi = -Double.MAX_VALUE;
        for (int i = 0; i < 301; i++) {
            assertEquals(big(x[i]) - big(a) + c, y[i], 1e-9);
            lo = Math.min(lo, x[i]);
            hi = Math.max(hi, x[i]);
        }
        assertEquals(from, lo, 1e-12);
        assertEquals(to, hi, 1e-12);
    }
}
