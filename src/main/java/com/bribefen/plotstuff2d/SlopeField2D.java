package com.bribefen.plotstuff2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

/**
 * A slope field: at grid point (x[i], y[j]) a short segment in the direction
 * (slopeX[i][j], slopeY[i][j]). The direction is mapped through the grapher's scales, so slopes
 * look right in a window that is not square. The arrays are kept by reference.
 */
public class SlopeField2D extends PlotStuff {

    private int numXGridPoints = 0;
    private int numYGridPoints = 0;
    private double[] dataX = null;
    private double[] dataY = null;
    private double[][] slopeX = null;
    private double[][] slopeY = null;

    public void setNumXGridPoints(int numXGridPoints) {
        this.numXGridPoints = numXGridPoints;
    }

    public void setNumYGridPoints(int numYGridPoints) {
        this.numYGridPoints = numYGridPoints;
    }

    public void setDataX(double[] dataX) {
        this.dataX = dataX;
    }

    public void setDataY(double[] dataY) {
        this.dataY = dataY;
    }

    public void setSlopeX(double[][] slopeX) {
        this.slopeX = slopeX;
    }

    public void setSlopeY(double[][] slopeY) {
        this.slopeY = slopeY;
    }

    /**
     * Accepted for the callers; the grid sizes decide what is drawn.
     */
    public void setNumPoints(int numPoints) {
    }

    /**
     * Each segment is centred on its grid point, 65% of the smaller on-screen grid spacing long,
     * and max(1, 2*lineWidth+1) pixels thick. NaN directions are skipped; an infinite slope gives
     * a vertical segment.
     */
    @Override
    public void draw(Graphics2D g, AffineTransform toPixels, int lineWidth) {
        double[] x = dataX;
        double[] y = dataY;
        double[][] sx = slopeX;
        double[][] sy = slopeY;
        if (x == null || y == null || sx == null || sy == null) {
            return;
        }
        int nx = Math.min(numXGridPoints, Math.min(x.length, Math.min(sx.length, sy.length)));
        int ny = Math.min(numYGridPoints, y.length);
        double half = 0.325 * Math.min(spacing(toPixels.getScaleX(), x, nx),
                spacing(toPixels.getScaleY(), y, ny));
        g.setColor(plotColor);
        g.setStroke(new BasicStroke(Math.max(1, 2 * lineWidth + 1), BasicStroke.CAP_ROUND,
                BasicStroke.JOIN_ROUND));
        for (int i = 0; i < nx; i++) {
            int nyi = Math.min(ny, Math.min(sx[i].length, sy[i].length));
            for (int j = 0; j < nyi; j++) {
                double vx = sx[i][j];
                double vy = sy[i][j];
                if (Double.isInfinite(vy)) {
                    vx = Double.isInfinite(vx) ? Double.NaN : 0.0;
                    vy = 1.0;
                } else if (Double.isInfinite(vx)) {
                    vx = 1.0;
                    vy = 0.0;
                }
                // Scaled down first, so that huge finite slopes do not overflow on screen.
                double big = Math.max(Math.abs(vx), Math.abs(vy));
                double ux = toPixels.getScaleX() * vx / big;
                double uy = toPixels.getScaleY() * vy / big;
                double length = Math.hypot(ux, uy);
                if (!(length > 0.0) || Double.isInfinite(length)) {
                    continue;
                }
                double cx = pixelX(toPixels, x[i]);
                double cy = pixelY(toPixels, y[j]);
                if (Double.isNaN(cx) || Double.isNaN(cy)) {
                    continue;
                }
                ux *= half / length;
                uy *= half / length;
                g.draw(new Line2D.Double(cx - ux, cy - uy, cx + ux, cy + uy));
            }
        }
    }

    /** The on-screen distance between the first two grid values, or 20 pixels for one value. */
    private static double spacing(double scale, double[] values, int n) {
        if (n < 2) {
            return 20.0;
        }
        double d = Math.abs(scale * (values[1] - values[0]));
        return d > 0.0 && !Double.isInfinite(d) ? d : 20.0;
    }
}
