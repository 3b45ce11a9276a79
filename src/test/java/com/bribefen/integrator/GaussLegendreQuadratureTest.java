/*
 * Checks the accumulation data sets of the Gauss-Legendre integrator. It reads the integrand
 * through an IntegratorFunc wrapping a FunctionField. Each run yields four evenly spaced x values,
 * each paired with the integral accumulated from the first one. The forward run goes from a to b
 * and the backward run from b to a. The field's text is picked up only after it is re-parsed.
 */
package com.bribefen.integrator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bribefen.functionfield.FunctionField;
import java.util.function.DoubleUnaryOperator;
import org.junit.jupiter.api.Test;

/** The accumulation function's data sets. */
class GaussLegendreQuadratureTest {

    /** The data run from `from` to `to` in 4 points, with y = F(x) - F(from). */
    private static void check(GaussLegendreQuadrature q, double from, double to,
            DoubleUnaryOperator antiderivative) {
        // Four points give three equal steps. For -1 to 2 they are -1, 0, 1, 2, with y[0] always
        // 0.
        double[] x = q.getDataX();
        double[] y = q.getDataY();
        assertEquals(4, x.length);
        assertEquals(4, y.length);
        assertEquals(from, x[0]);
        assertEquals(to, x[3]);
        for (int i = 0; i < 4; i++) {
            assertEquals(from + i * (to - from) / 3, x[i], 1e-12);
            assertEquals(antiderivative.applyAsDouble(x[i]) - antiderivative.applyAsDouble(from),
                    y[i], 1e-9);
        }
    }

    /** Five nodes are exact up to degree 9; limits in either order; the field's later parse. */
    @Test
    void integralsForwardAndBackward() {
        FunctionField field = new FunctionField();
        field.setText("x^9 - 3*x^4");
        // The integrator evaluates the field's parsed function, so the text must be parsed here
        // first.
        field.hasError();
        DoubleUnaryOperator poly = x -> Math.pow(x, 10) / 10 - 3 * Math.pow(x, 5) / 5;
        GaussLegendreQuadrature q = new GaussLegendreQuadrature(new IntegratorFunc(field), 4);
        // The degree-9 integrand x^9 - 3x^4 is integrated exactly within 1e-9 by five nodes.
        q.setNumNodes(5);
        q.setA(-1.0);
        q.setB(2.0);
        q.integrateGenerateDataSet();
        check(q, -1.0, 2.0, poly);
        // Backwards runs from b to a, giving 2, 1, 0, -1.
        q.integrateBackwardsGenerateDataSet();
        check(q, 2.0, -1.0, poly);
        // With a = 2 and b = -1, forward goes 2 to -1 and backwards -1 to 2.
        q.setA(2.0);
        q.setB(-1.0);
        q.integrateGenerateDataSet();
        check(q, 2.0, -1.0, poly);
        q.integrateBackwardsGenerateDataSet();
        check(q, -1.0, 2.0, poly);
        q.setB(2.0);
        q.integrateGenerateDataSet();
        // Equal limits give four copies of 2, and every y is 0.
        check(q, 2.0, 2.0, poly);

        field.setText("cos(x)");
        field.hasError();
        q.setA(0.0);
        q.setB(3.0);
        q.integrateGenerateDataSet();
        // The antiderivative of cos is sin, and sin(0) = 0, so y[i] = sin(x[i]).
        check(q, 0.0, 3.0, Math::sin);
    }
}
