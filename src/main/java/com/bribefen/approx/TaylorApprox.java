package com.bribefen.approx;

import com.bribefen.functionparser.FunctionParser;
import java.util.Arrays;

/**
 * The Taylor polynomial T_N(x) = sum over k = 0..N of c_k (x - a)^k, with c_k = f^(k)(a) / k!,
 * of the function held in a FunctionParser.
 * <p>
 * The derivatives are found symbolically through the parser, or numerically from values of f
 * alone. findCoeffs() keeps the coefficients it has found and recomputes them only when the
 * degree grows past them, or when a, the derivative mode, the function's text or its parse
 * result has changed since. Nothing here throws: a function that cannot be evaluated gives NaN
 * coefficients, and so a NaN polynomial.
 */
public class TaylorApprox {

    /** Coefficients above this degree are taken as 0: k! overflows a double beyond it. */
    private static final int MAX_DEGREE = 170;
    /** Number of sample points in the numerical fit, which is of degree FIT_POINTS - 1. */
    private static final int FIT_POINTS = 64;
    /** The numerical fit starts at this half-width about a, and may halve it down to 1e-5. */
    private static final double FIT_RADIUS = 8.0;
    private static final int FIT_TRIES = 20;

    private FunctionParser parser = null;
    private boolean useNumericalDerivs = true;
    private double a = 0.0;
    private int degree = 0;

    /** Coefficients 0..degreeCalculated are valid for the values below. */
    private int degreeCalculated = -1;
    private double[] coeffs = new double[0];
    private double coeffsA;
    private boolean coeffsNumerical;
    private String coeffsInput;
    private boolean coeffsFuncError;

    public TaylorApprox() {
    }

    /** Keeps the parser itself, whose current function is approximated at each findCoeffs(). */
    public void setFuncParser(FunctionParser parser) {
        this.parser = parser;
    }

    public void setUseNumericalDerivs(boolean useNumericalDerivs) {
        this.useNumericalDerivs = useNumericalDerivs;
    }

    /** Sets how many coefficients count as valid; -1 discards them all. */
    public void setDegreeCalculated(int degreeCalculated) {
        this.degreeCalculated = Math.min(degreeCalculated, coeffs.length - 1);
    }

    public void setA(double a) {
        this.a = a;
    }

    /** Sets N. A negative N gives the empty sum, 0. */
    public void setDegree(int degree) {
        this.degree = degree;
    }

    /** Makes the coefficients 0..N valid for the current a, mode and function. */
    public void findCoeffs() {
        String input = parser == null ? null : parser.getFuncInput();
        boolean funcError = parser == null || parser.funcHasError();
        if (Double.compare(a, coeffsA) != 0 || useNumericalDerivs != coeffsNumerical
                || funcError != coeffsFuncError
                || (input == null ? coeffsInput != null : !input.equals(coeffsInput))) {
            degreeCalculated = -1;
        }
        int n = Math.min(degree, MAX_DEGREE);
        if (n <= degreeCalculated) {
            return;
        }
        coeffsA = a;
        coeffsNumerical = useNumericalDerivs;
        coeffsInput = input;
        coeffsFuncError = funcError;
        if (parser == null) {
            coeffs = new double[n + 1];
            Arrays.fill(coeffs, Double.NaN);
        } else if (useNumericalDerivs) {
            coeffs = fitCoeffs();
            n = MAX_DEGREE;
        } else {
            coeffs = symbolicCoeffs(n);
        }
        degreeCalculated = n;
    }

    /** T_N(x) from the coefficients found so far, about their a; 0 for a negative N. */
    public double evalFunc(double x) {
        double sum = 0.0;
        for (int k = Math.min(degree, coeffs.length - 1); k >= 0; k--) {
            sum = sum * (x - coeffsA) + coeffs[k];
        }
        return sum;
    }

    /**
     * c_0..c_n from a fresh chain of symbolic derivatives. From the first derivative the parser
     * cannot give (a missing rule, or an expression grown too large, as for 1/(1+x^2) past
     * k = 7), the coefficients are the numerical ones.
     */
    private double[] symbolicCoeffs(int n) {
        double[] c = new double[n + 1];
        parser.parseExpression();
        c[0] = parser.evalFunc(a);
        double factorial = 1.0;
        for (int k = 1; k <= n; k++) {
            parser.computeDeriv();
            if (parser.derivHasError()) {
                System.arraycopy(fitCoeffs(), k, c, k, n + 1 - k);
                break;
            }
            factorial *= k;
            c[k] = parser.evalDeriv(a) / factorial;
        }
        return c;
    }

    /**
     * The Taylor coefficients at a of the polynomial interpolating f at FIT_POINTS Chebyshev
     * points in [a - r, a + r]. The half-width r starts at FIT_RADIUS, wide enough to follow
     * sin or exp over a window of 20, and is halved until the samples are all finite, the
     * Chebyshev series has died down by its last terms (not so near a singularity), and f
     * grows at most ten-thousandfold over its size within 1 of a (whose rounding would otherwise
     * swamp the values near a, as for exp(10x)). Above the fit's degree the coefficients are 0.
     * If no r passes, as where f has no derivative at a, they are all NaN.
     */
    private double[] fitCoeffs() {
        int n = FIT_POINTS;
        double near = 0.0;
        for (int j = -4; j <= 4; j++) {
            double v = Math.abs(parser.evalFunc(a + j / 4.0));
            if (v > near) {
                near = v;
            }
        }
        double r = 2.0 * FIT_RADIUS;
        double[] cheb = new double[n];
        boolean fitted = false;
        for (int tries = 0; tries < FIT_TRIES && !fitted; tries++) {
            r /= 2.0;
            double[] f = new double[n];
            for (int j = 0; j < n; j++) {
                f[j] = parser.evalFunc(a + r * Math.cos(Math.PI * (j + 0.5) / n));
            }
            double size = 0.0;
            for (int m = 0; m < n; m++) {
                double sum = 0.0;
                for (int j = 0; j < n; j++) {
                    // The angle pi m (j + 1/2) / n, reduced exactly to below 2 pi.
                    sum += f[j] * Math.cos(Math.PI * (m * (2 * j + 1) % (4 * n)) / (2 * n));
                }
                cheb[m] = (m == 0 ? 1.0 : 2.0) * sum / n;
                size = Math.max(size, Math.abs(cheb[m]));
            }
            // !(x <= y) also catches NaN, from a non-finite sample.
            if (!(Math.abs(cheb[n - 1]) + Math.abs(cheb[n - 2]) <= 1e-13 * size)
                    || !(size <= 1e4 * near)) {
                continue;
            }
            // Terms at the rounding level are dropped, so that their noise is not magnified.
            for (int m = 0; m < n; m++) {
                if (Math.abs(cheb[m]) < 1e-14 * size) {
                    cheb[m] = 0.0;
                }
            }
            fitted = true;
        }
        if (!fitted) {
            Arrays.fill(cheb, Double.NaN);
        }
        // Power coefficients in t = (x - a) / r: add cheb[m] times T_m, with T_m built by
        // T_(m+1) = 2t T_m - T_(m-1).
        double[] b = new double[MAX_DEGREE + 1];
        double[] prev = new double[n];
        double[] cur = new double[n];
        cur[0] = 1.0;
        for (int m = 0; m < n; m++) {
            for (int k = 0; k <= m; k++) {
                b[k] += cheb[m] * cur[k];
            }
            double[] next = new double[n];
            for (int k = 0; k < n; k++) {
                next[k] = m == 0 ? (k == 1 ? 1.0 : 0.0)
                        : (k > 0 ? 2.0 * cur[k - 1] : 0.0) - prev[k];
            }
            prev = cur;
            cur = next;
        }
        for (int k = 0; k < n; k++) {
            b[k] /= Math.pow(r, k);
        }
        return b;
    }
}
