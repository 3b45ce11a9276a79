package com.bribefen.integrator;

/**
 * The accumulated integral of an IntegratorFunc as a data set: numPoints equally spaced x values
 * from one limit to the other, and at each the signed integral from the first x, found by
 * adding up a Gauss-Legendre rule over each step. The limits may come in either order.
 */
public class GaussLegendreQuadrature {

    private final IntegratorFunc func;
    private final int numPoints;
    private double a = 0.0;
    private double b = 0.0;
    /** Nodes and weights of the rule on [-1, 1]. */
    private double[] nodes;
    private double[] weights;
    private double[] dataX = new double[0];
    private double[] dataY = new double[0];

    /** Creates the quadrature for data sets of numPoints points, with 5 nodes a step. */
    public GaussLegendreQuadrature(IntegratorFunc func, int numPoints) {
        this.func = func;
        this.numPoints = Math.max(0, numPoints);
        setNumNodes(5);
    }

    /**
     * Sets the number of Gauss-Legendre nodes a step (at least 1), which integrates polynomials
     * up to degree 2n - 1 exactly. The nodes are the roots of the Legendre polynomial P_n, found
     * by Newton's method from the usual first guesses, and the weights are
     * 2 / ((1 - x^2) P_n'(x)^2).
     */
    public void setNumNodes(int numNodes) {
        int n = Math.max(1, numNodes);
        nodes = new double[n];
        weights = new double[n];
        for (int i = 0; i < n; i++) {
            double x = Math.cos(Math.PI * (i + 0.75) / (n + 0.5));
            double dp = 1.0;
            for (int iter = 0; iter < 100; iter++) {
                // P_n(x) and P_n'(x) by the three-term recurrence.
                double p = 1.0;
                double pPrev = 0.0;
                for (int k = 1; k <= n; k++) {
                    double pNext = ((2 * k - 1) * x * p - (k - 1) * pPrev) / k;
                    pPrev = p;
                    p = pNext;
                }
                dp = n * (x * p - pPrev) / (x * x - 1.0);
                double dx = p / dp;
                x -= dx;
                if (Math.abs(dx) < 1e-15) {
                    break;
                }
            }
            nodes[i] = x;
            weights[i] = 2.0 / ((1.0 - x * x) * dp * dp);
        }
    }

    public void setA(double a) {
        this.a = a;
    }

    public void setB(double b) {
        this.b = b;
    }

    /** Builds the data set from A to B: x[0] = A, x[numPoints - 1] = B, y = integral from A. */
    public void integrateGenerateDataSet() {
        generate(a, b);
    }

    /** Builds the data set from B back to A: x[0] = B, x[numPoints - 1] = A, y = integral from B. */
    public void integrateBackwardsGenerateDataSet() {
        generate(b, a);
    }

    /** The x values of the last data set, a new array for each one. */
    public double[] getDataX() {
        return dataX;
    }

    /** The accumulated integrals of the last data set, a new array for each one. */
    public double[] getDataY() {
        return dataY;
    }

    private void generate(double from, double to) {
        dataX = new double[numPoints];
        dataY = new double[numPoints];
        if (numPoints == 0) {
            return;
        }
        double step = numPoints > 1 ? (to - from) / (numPoints - 1) : 0.0;
        dataX[0] = from;
        for (int i = 1; i < numPoints; i++) {
            dataX[i] = i == numPoints - 1 ? to : from + i * step;
            dataY[i] = dataY[i - 1] + integrate(dataX[i - 1], dataX[i]);
        }
    }

    /** The rule over [x0, x1], signed: negative width when x1 < x0, and 0 for no width. */
    private double integrate(double x0, double x1) {
        if (x0 == x1) {
            return 0.0;
        }
        double half = (x1 - x0) / 2.0;
        double mid = (x0 + x1) / 2.0;
        double sum = 0.0;
        for (int i = 0; i < nodes.length; i++) {
            sum += weights[i] * func.evalFunc(mid + half * nodes[i]);
        }
        return half * sum;
    }
}
