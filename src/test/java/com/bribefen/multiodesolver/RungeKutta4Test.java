/*
 * Checks RK4 solution curves for slope-field equations. Each equation is a FunctionField in
 * all-variables mode, with a scalar independent variable and an array of dependent names.
 * MultiDerivFunc holds one field per equation, and the solver's dimension matches their count. The
 * tests cover a forward and backward solve from one initial vector, a zero step, and a
 * two-equation system with a known solution.
 */
package com.bribefen.multiodesolver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bribefen.functionfield.FunctionField;
import org.junit.jupiter.api.Test;

/** Slope field solution curves. */
class RungeKutta4Test {

    /** A DE field as the slope tab sets it up. */
    private static FunctionField field(String text, String scalar, String... variables) {
        FunctionField field = new FunctionField();
        field.parser.setVariable(scalar);
        field.parser.setVariables(variables);
        field.parser.setDimension(variables.length);
        field.parser.setUseAllVariables(true);
        // The parser settings come before the text, so the parse in hasError sees them.
        field.setText(text);
        field.hasError();
        return field;
    }

    private static RungeKutta4 solver(FunctionField... fields) {
        MultiDerivFunc func = new MultiDerivFunc();
        func.setDimension(fields.length);
        for (int i = 0; i < fields.length; i++) {
            func.setFunc(i, fields[i]);
        }
        RungeKutta4 solver = new RungeKutta4();
        solver.setFunc(func);
        solver.setDimension(fields.length);
        return solver;
    }

    /** y' = y both ways from one y0, which stays unchanged, as do the forward arrays. */
    @Test
    void exponentialForwardAndBackward() {
        RungeKutta4 solver = solver(field("y", "x", "y"));
        double[] y0 = {1.0, 7.0};
        // From 0 to 1 with step 0.01 there are 100 steps and 101 points.
        solver.solveODE(0.0, y0, 1.0, 0.01);
        double[] t = solver.getTVals();
        double[] y = solver.getYVals(0);
        // The arrays fetched before this solve keep their forward values, so each solve returns
        // new arrays.
        solver.solveODE(0.0, y0, -1.0, -0.01);
        assertEquals(101, t.length);
        assertEquals(1.0, t[100]);
        // RK4 error at h = 0.01 is of order 1e-10 here, inside 1e-9 of e.
        assertEquals(Math.E, y[100], 1e-9);
        assertEquals(-1.0, solver.getTVals()[100]);
        assertEquals(1 / Math.E, solver.getYVals(0)[100], 1e-9);
        // Dimension is 1, so 7.0 is never read, and y0 itself is left unchanged.
        assertArrayEquals(new double[] {1.0, 7.0}, y0);

        // A zero step returns only the initial point.
        solver.solveODE(0.0, y0, 1.0, 0.0);
        assertArrayEquals(new double[] {0.0}, solver.getTVals());
        assertArrayEquals(new double[] {1.0}, solver.getYVals(0));
    }

    /** x' = y, y' = -x from (1, 0): x = cos t, y = -sin t. */
    @Test
    void linearSystem() {
        // Both fields use t as the independent variable with x, y dependent: x' = y and y' = -x.
        RungeKutta4 solver = solver(field("y", "t", "x", "y"), field("-x", "t", "x", "y"));
        solver.solveODE(0.0, new double[] {1.0, 0.0}, Math.PI, Math.PI / 100);
        // i = 0, 25, 50, 75, 100 sample t = 0, pi/4, pi/2, 3pi/4, pi.
        for (int i = 0; i <= 100; i += 25) {
            double t = solver.getTVals()[i];
            assertEquals(Math.PI * i / 100, t, 1e-12);
            assertEquals(Math.cos(t), solver.getYVals(0)[i], 1e-7);
            assertEquals(-Math.sin(t), solver.getYVals(1)[i], 1e-7);
        }
    }
}
