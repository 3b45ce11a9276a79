package com.bribefen.multiodesolver;

import java.util.Arrays;

/**
 * Solves y' = f(t, y) for a MultiDerivFunc by the classical fourth-order Runge-Kutta method,
 * with a fixed step forward or backward in t.
 */
public class RungeKutta4 {

    /** More steps than this are refused, as when h is 0 or far too small for the interval. */
    private static final long MAX_STEPS = 1000000;

    private MultiDerivFunc func = null;
    private int dimension = 1;
    private double[] tVals = new double[0];
    private double[][] yVals = new double[1][0];

    public RungeKutta4() {
    }

    public void setFunc(MultiDerivFunc func) {
        this.func = func;
    }

    /** Sets the number of components solved for, from the next solveODE(). */
    public void setDimension(int dimension) {
        this.dimension = Math.max(0, dimension);
    }

    /**
     * Solves from t0, where y = y0, to tEnd in steps = round((tEnd - t0) / h) steps of h, which
     * is negative to go backward. The result has steps + 1 points, t_i = t0 + i h with the last
     * t exactly tEnd, which the last step ends on. When h is 0 or NaN, of the wrong
     * sign or too small, only the initial point is kept. Only y0[0..dimension - 1] are read, and
     * y0 is never changed. Each solve makes new arrays, so earlier results stay as they were.
     */
    public void solveODE(double t0, double[] y0, double tEnd, double h) {
        long steps = Math.round((tEnd - t0) / h);
        if (!(steps > 0 && steps <= MAX_STEPS)) {
            steps = 0;
        }
        int n = (int) steps + 1;
        tVals = new double[n];
        yVals = new double[dimension][n];
        double[] y = new double[dimension];
        for (int i = 0; i < dimension; i++) {
            y[i] = y0 != null && i < y0.length ? y0[i] : Double.NaN;
            yVals[i][0] = y[i];
        }
        tVals[0] = t0;
        for (int s = 1; s < n; s++) {
            tVals[s] = s == n - 1 ? tEnd : t0 + s * h;
            y = step(tVals[s - 1], y, tVals[s] - tVals[s - 1]);
            for (int i = 0; i < dimension; i++) {
                yVals[i][s] = y[i];
            }
        }
    }

    /** The t values of the last solve. */
    public double[] getTVals() {
        return tVals;
    }

    /** Component i of y at each t of the last solve. */
    public double[] getYVals(int i) {
        return yVals[i];
    }

    /** One classical RK4 step of width dt from (t, y). */
    private double[] step(double t, double[] y, double dt) {
        double[] k1 = derivs(t, y);
        double[] k2 = derivs(t + dt / 2, add(y, k1, dt / 2));
        double[] k3 = derivs(t + dt / 2, add(y, k2, dt / 2));
        double[] k4 = derivs(t + dt, add(y, k3, dt));
        double[] next = new double[y.length];
        for (int i = 0; i < y.length; i++) {
            next[i] = y[i] + dt / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
        }
        return next;
    }

    /** y + c k. */
    private static double[] add(double[] y, double[] k, double c) {
        double[] sum = new double[y.length];
        for (int i = 0; i < y.length; i++) {
            sum[i] = y[i] + c * k[i];
        }
        return sum;
    }

    private double[] derivs(double t, double[] y) {
        double[] dydt = new double[y.length];
        if (func == null) {
            Arrays.fill(dydt, Double.NaN);
        } else {
            func.evalDerivs(t, y, dydt);
        }
        return dydt;
    }
}
