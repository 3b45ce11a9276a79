package com.bribefen.plotstuff2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;

/**
 * Points (x[i], y[i]) drawn as a line, markers, Riemann rectangles or trapezoids. The data arrays
 * are kept by reference, so a caller may refill them and only ask the grapher to redraw. Points
 * with a NaN or infinite value are skipped, and they break the line.
 */
public class PlotStuff2D extends PlotStuff {

    private static final int LINE = 0;
    private static final int MARKERS = 1;
    private static final int RIEMANN_RECTANGLES = 7;
    private static final int TRAPEZOIDS = 9;

    private double[] dataX = null;
    private double[] dataY = null;
    private int numPoints = 0;
    private int plotSize = 1;
    private int plotStyle = LINE;

    public void setDataX(double[] dataX) {
        this.dataX = dataX;
    }

    public void setDataY(double[] dataY) {
        this.dataY = dataY;
    }

    /**
     * Only the first numPoints entries of the arrays are drawn.
     */
    public void setNumPoints(int numPoints) {
        this.numPoints = numPoints;
    }

    public int getNumPoints() {
        return numPoints;
    }

    /**
     * The line thickness in pixels for the line styles (at least 1); for markers, a disc
     * 2*size+1 pixels across (at least 3).
     */
    public void setPlotSize(int plotSize) {
        this.plotSize = plotSize;
    }

    /**
     * 0 line (the default), 1 markers, 7 Riemann rectangles, 9 trapezoids; other values draw a
     * line. Rectangle i spans x[i] to x[i+1] with height y[i], so the last y value is not used.
     * Trapezoid i joins (x[i], y[i]) to (x[i+1], y[i+1]) above the x-axis.
     */
    public void setPlotStyle(int plotStyle) {
        this.plotStyle = plotStyle;
    }

    @Override
    public void draw(Graphics2D g, AffineTransform toPixels, int lineWidth) {
        double[] x = dataX;
        double[] y = dataY;
        if (x == null || y == null) {
            return;
        }
        int n = Math.min(numPoints, Math.min(x.length, y.length));
        g.setColor(plotColor);
        g.setStroke(new BasicStroke(Math.max(1, plotSize), BasicStroke.CAP_ROUND,
                BasicStroke.JOIN_ROUND));
        switch (plotStyle) {
            case MARKERS:
                drawMarkers(g, toPixels, x, y, n);
                break;
            case RIEMANN_RECTANGLES:
            case TRAPEZOIDS:
                drawAreas(g, toPixels, x, y, n);
                break;
            default:
                drawLine(g, toPixels, x, y, n);
                break;
        }
    }

    private void drawLine(Graphics2D g, AffineTransform toPixels, double[] x, double[] y, int n) {
        Path2D.Double path = new Path2D.Double();
        boolean penDown = false;
        for (int i = 0; i < n; i++) {
            if (!isGood(x[i], y[i])) {
                penDown = false;
            } else if (penDown) {
                path.lineTo(pixelX(toPixels, x[i]), pixelY(toPixels, y[i]));
            } else {
                path.moveTo(pixelX(toPixels, x[i]), pixelY(toPixels, y[i]));
                penDown = true;
            }
        }
        g.draw(path);
    }

    private void drawMarkers(Graphics2D g, AffineTransform toPixels, double[] x, double[] y,
            int n) {
        double d = 2 * Math.max(1, plotSize) + 1;
        for (int i = 0; i < n; i++) {
            if (isGood(x[i], y[i])) {
                g.fill(new Ellipse2D.Double(pixelX(toPixels, x[i]) - d / 2,
                        pixelY(toPixels, y[i]) - d / 2, d, d));
            }
        }
    }

    /**
     * Rectangles or trapezoids between consecutive points, outlined in the plot colour over a
     * light translucent fill, so that a curve drawn first stays visible.
     */
    private void drawAreas(Graphics2D g, AffineTransform toPixels, double[] x, double[] y, int n) {
        Color fill = new Color(plotColor.getRed(), plotColor.getGreen(), plotColor.getBlue(), 40);
        double zero = pixelY(toPixels, 0.0);
        for (int i = 0; i + 1 < n; i++) {
            double yRight = plotStyle == TRAPEZOIDS ? y[i + 1] : y[i];
            if (!isGood(x[i], y[i]) || !isGood(x[i + 1], yRight)) {
                continue;
            }
            double leftX = pixelX(toPixels, x[i]);
            double rightX = pixelX(toPixels, x[i + 1]);
            Path2D.Double area = new Path2D.Double();
            area.moveTo(leftX, zero);
            area.lineTo(leftX, pixelY(toPixels, y[i]));
            area.lineTo(rightX, pixelY(toPixels, yRight));
            area.lineTo(rightX, zero);
            area.closePath();
            g.setColor(fill);
            g.fill(area);
            g.setColor(plotColor);
            g.draw(area);
        }
    }

    private static boolean isGood(double x, double y) {
        return Double.isFinite(x) && Double.isFinite(y);
    }
}
