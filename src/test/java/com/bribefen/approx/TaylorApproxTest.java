/*
 * Checks TaylorApprox on exp(s x) against the exact coefficients, once with numerical and once
 * with symbolic derivatives. A FunctionField parses the text and hands its parser to TaylorApprox.
 * Each change of degree, centre a or text is followed by findCoeffs before evalFunc is read.
 */
package com.bribefen.approx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bribefen.functionfield.FunctionField;
import org.junit.jupiter.api.Test;

/** Taylor polynomials from numerical and symbolic derivatives. */
class TaylorApproxTest {

    /** T_n(x) about a of exp(s x), from its exact coefficients e^(s a) s^k / k!. */
    private static double expTaylor(double s, double a, int n, double x) {
        double sum = 0.0;
        // Each pass turns term k into term k+1 by multiplying by s(x-a)/(k+1). For s=1, a=0.5,
        // x=3.5 the terms run e^0.5, 3e^0.5, 4.5e^0.5. For n=-1 the loop never runs, so the
        // expected sum is 0.
        double term = Math.exp(s * a);
        for (int k = 0; k <= n; k++) {
            sum += term;
            term *= s * (x - a) / (k + 1);
        }
        return sum;
    }

    private static void near(double expected, double actual) {
        // The tolerance is relative above 1 and absolute below it: an expected 100 allows 1e-7,
        // and an expected 0.2 allows 1e-9.
        assertEquals(expected, actual, 1e-9 * Math.max(1.0, Math.abs(expected)));
    }

    /** High degrees, a negative one, and the cache following a, the text and a re-parse. */
    @Test
    void coefficientsInBothModes() {
        for (boolean numerical : new boolean[] {true, false}) {
            FunctionField field = new FunctionField();
            field.setText("exp(x)");
            field.hasError();
            TaylorApprox taylor = new TaylorApprox();
            taylor.setFuncParser(field.parser);
            taylor.setUseNumericalDerivs(numerical);
            taylor.setA(0.5);
            for (int n : new int[] {-1, 0, 3, 12, 1000}) {
                taylor.setDegree(n);
                taylor.findCoeffs();
                near(expTaylor(1, 0.5, n, 3.5), taylor.evalFunc(3.5));
            }
            taylor.setDegree(Integer.MAX_VALUE);
            taylor.findCoeffs();
            near(Math.exp(-2.5), taylor.evalFunc(-2.5));

            taylor.setDegree(2);
            taylor.setA(-1.0);
            taylor.findCoeffs();
            near(expTaylor(1, -1.0, 2, 1.0), taylor.evalFunc(1.0));
            field.setText("exp(-x)");
            field.hasError();
            taylor.findCoeffs();
            near(expTaylor(-1, -1.0, 2, 1.0), taylor.evalFunc(1.0));
            field.hasError();
            taylor.setDegree(9);
            taylor.findCoeffs();
            near(expTaylor(-1, -1.0, 9, 1.0), taylor.evalFunc(1.0));
        }
    }
}
