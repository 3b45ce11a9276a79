package com.bribefen.datagrapher2d;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

import javax.swing.JPanel;

/**
 * A graph of PlotStuff data. The window xMin..xMax by yMin..yMax is mapped onto the whole
 * component, with y increasing upward; getXVal and getYVal undo that mapping. Trace i is
 * data[order[i]] for i below the number of traces; later traces are drawn on top.
 *
 * The plotData methods only store references and call repaint(), so they may be called from any
 * thread; all drawing happens in paintComponent. The window setters do not touch the registered
 * domainRange array or range fields, while panning and zooming write the new window into both.
 */
public class DataGrapher2D extends JPanel {

    private static final double DEFAULT_MIN = -3.0;
    private static final double DEFAULT_MAX = 3.0;

    private double xMin = DEFAULT_MIN;
    private double xMax = DEFAULT_MAX;
    private double yMin = DEFAULT_MIN;
    private double yMax = DEFAULT_MAX;

    private int numTraces = 0;
    private int[] order = null;
    private PlotStuff[] data = null;

    private Color axesColor = Color.black;
    private String xAxisTitle = "x";
    private String yAxisTitle = "y";
    private Color xAxisTitleColor = Color.black;
    private Color yAxisTitleColor = Color.black;
    private int lineWidth = 0;

    private double[] domainRange = null;
    private DoubleField xMinField = null;
    private DoubleField xMaxField = null;
    private DoubleField yMinField = null;
    private DoubleField yMaxField = null;

    /** The press point and the window at that moment, for panning. */
    private int pressX = 0;
    private int pressY = 0;
    private double[] pressWindow = {DEFAULT_MIN, DEFAULT_MAX, DEFAULT_MIN, DEFAULT_MAX};

    public DataGrapher2D() {
        setBackground(Color.white);
        // Focus lets arrow keys and Ctrl reach the key listeners of the caller.
        setFocusable(true);
    }

    /**
     * Readies the grapher for drawing. It needs no registered objects.
     */
    public void init() {
        repaint();
    }

    /**
     * Stores the number of traces to draw; it does not redraw.
     */
    public void setNumTraces(int numTraces) {
        this.numTraces = numTraces;
    }

    /**
     * Keeps the references to both arrays, then redraws. order holds indices into data.
     */
    public void plotData(int[] order, PlotStuff[] data) {
        this.order = order;
        this.data = data;
        repaint();
    }

    /**
     * Redraws from the stored references, re-read at drawing time; axes only if none are stored.
     */
    public void plotData() {
        repaint();
    }

    /**
     * Makes d the only trace (drawn while the number of traces is at least 1), then redraws.
     */
    public void plotData(PlotStuff2D d) {
        plotData(new int[] {0}, new PlotStuff[] {d});
    }

    /**
     * Stores the array {xMin, xMax, yMin, yMax} and the four range fields that panning and
     * zooming write to.
     */
    public void registerObjects(double[] domainRange, DoubleField xMinField, DoubleField xMaxField,
            DoubleField yMinField, DoubleField yMaxField) {
        this.domainRange = domainRange;
        this.xMinField = xMinField;
        this.xMaxField = xMaxField;
        this.yMinField = yMinField;
        this.yMaxField = yMaxField;
    }

    /**
     * Records the press point and the window, for a pan by mouseDragged.
     */
    public void mousePressed(MouseEvent evt) {
        pressX = evt.getX();
        pressY = evt.getY();
        pressWindow = new double[] {xMin, xMax, yMin, yMax};
    }

    /**
     * Pans so that the point grabbed at the press stays under the pointer, and writes the new
     * window to domainRange and the fields. It does not redraw.
     */
    public void mouseDragged(MouseEvent evt) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        double dx = (evt.getX() - pressX) * (pressWindow[1] - pressWindow[0]) / getWidth();
        double dy = (evt.getY() - pressY) * (pressWindow[3] - pressWindow[2]) / getHeight();
        xMin = pressWindow[0] - dx;
        xMax = pressWindow[1] - dx;
        yMin = pressWindow[2] + dy;
        yMax = pressWindow[3] + dy;
        writeWindow();
    }

    /**
     * Centres the window on (xCenter, yCenter) and divides its width by xFactor and its height by
     * yFactor (a factor above 1 zooms in). The new window goes to domainRange and the fields. It
     * does not redraw.
     */
    public void zoom(double xCenter, double yCenter, double xFactor, double yFactor) {
        double halfWidth = (xMax - xMin) / (2.0 * xFactor);
        double halfHeight = (yMax - yMin) / (2.0 * yFactor);
        xMin = xCenter - halfWidth;
        xMax = xCenter + halfWidth;
        yMin = yCenter - halfHeight;
        yMax = yCenter + halfHeight;
        writeWindow();
    }

    /**
     * The x about which the last zoom was made. A zoom centres the window on it, so this is the
     * middle of the window.
     */
    public double getZoomCenterX() {
        return (xMin + xMax) / 2.0;
    }

    private void writeWindow() {
        if (domainRange != null) {
            domainRange[0] = xMin;
            domainRange[1] = xMax;
            domainRange[2] = yMin;
            domainRange[3] = yMax;
        }
        if (xMinField != null) {
            xMinField.setDoubleText(xMin);
            xMaxField.setDoubleText(xMax);
            yMinField.setDoubleText(yMin);
            yMaxField.setDoubleText(yMax);
        }
    }

    /** The data x at pixel column px. */
    public double getXVal(int px) {
        return xMin + px * (xMax - xMin) / getWidth();
    }

    /** The data y at pixel row py. */
    public double getYVal(int py) {
        return yMax - py * (yMax - yMin) / getHeight();
    }

    /** The data-to-pixel mapping, or null when the window or the component is empty. */
    private AffineTransform toPixels() {
        double sx = getWidth() / (xMax - xMin);
        double sy = getHeight() / (yMax - yMin);
        if (!Double.isFinite(sx) || !Double.isFinite(sy) || sx == 0.0 || sy == 0.0) {
            return null;
        }
        return new AffineTransform(sx, 0.0, 0.0, -sy, -sx * xMin, sy * yMax);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        AffineTransform toPixels = toPixels();
        if (toPixels == null) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.clipRect(0, 0, getWidth(), getHeight());
        drawAxes(g2, toPixels);
        int[] o = order;
        PlotStuff[] d = data;
        if (o != null && d != null) {
            int n = Math.min(numTraces, o.length);
            for (int i = 0; i < n; i++) {
                if (o[i] >= 0 && o[i] < d.length && d[o[i]] != null) {
                    d[o[i]].draw(g2, toPixels, lineWidth);
                }
            }
        }
        g2.dispose();
    }

    /**
     * Axes through 0, or along the nearest edge when 0 is outside the window, with tick marks and
     * the titles near the positive ends.
     */
    private void drawAxes(Graphics2D g, AffineTransform toPixels) {
        int w = getWidth();
        int h = getHeight();
        double row = Math.max(0, Math.min(h - 1, toPixels.getTranslateY()));
        double col = Math.max(0, Math.min(w - 1, toPixels.getTranslateX()));
        g.setColor(axesColor);
        g.setStroke(new BasicStroke(1));
        g.draw(new Line2D.Double(0, row, w, row));
        g.draw(new Line2D.Double(col, 0, col, h));
        drawTicks(g, xMin, xMax, toPixels.getScaleX(), toPixels.getTranslateX(), row, true);
        drawTicks(g, yMin, yMax, toPixels.getScaleY(), toPixels.getTranslateY(), col, false);
        FontMetrics fm = g.getFontMetrics();
        int xTitleY = row < fm.getAscent() + 6 ? (int) row + fm.getAscent() + 4 : (int) row - 5;
        g.setColor(xAxisTitleColor);
        g.drawString(xAxisTitle, w - fm.stringWidth(xAxisTitle) - 4, xTitleY);
        int yTitleX = (int) Math.min(col + 6, w - fm.stringWidth(yAxisTitle) - 2);
        g.setColor(yAxisTitleColor);
        g.drawString(yAxisTitle, yTitleX, fm.getAscent() + 2);
    }

    /**
     * Ticks 6 pixels long across an axis at pixel position at, spaced 1, 2 or 5 times a power of
     * ten so that about ten fit between min and max; scale and shift map data to pixels.
     */
    private static void drawTicks(Graphics2D g, double min, double max, double scale,
            double shift, double at, boolean onXAxis) {
        double raw = Math.abs(max - min) / 10.0;
        double step = Math.pow(10.0, Math.floor(Math.log10(raw)));
        if (raw > 5 * step) {
            step *= 10;
        } else if (raw > 2 * step) {
            step *= 5;
        } else if (raw > step) {
            step *= 2;
        }
        double first = Math.ceil(Math.min(min, max) / step);
        for (int k = 0; k <= 100 && (first + k) * step <= Math.max(min, max); k++) {
            double p = scale * (first + k) * step + shift;
            if (onXAxis) {
                g.draw(new Line2D.Double(p, at - 3, p, at + 3));
            } else {
                g.draw(new Line2D.Double(at - 3, p, at + 3, p));
            }
        }
    }

    public void setXMin(double xMin) {
        this.xMin = xMin;
    }

    public void setXMax(double xMax) {
        this.xMax = xMax;
    }

    public void setYMin(double yMin) {
        this.yMin = yMin;
    }

    public void setYMax(double yMax) {
        this.yMax = yMax;
    }

    public double getXMin() {
        return xMin;
    }

    public double getXMax() {
        return xMax;
    }

    public double getYMin() {
        return yMin;
    }

    public double getYMax() {
        return yMax;
    }

    public void setAxesColor(Color axesColor) {
        this.axesColor = axesColor;
    }

    /**
     * Accepted for the callers; every style draws the same axes.
     */
    public void setAxesStyle(int axesStyle) {
    }

    public void setXAxisTitle(String xAxisTitle) {
        this.xAxisTitle = xAxisTitle;
    }

    public void setYAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
    }

    public void setXAxisTitleColor(Color xAxisTitleColor) {
        this.xAxisTitleColor = xAxisTitleColor;
    }

    public void setYAxisTitleColor(Color yAxisTitleColor) {
        this.yAxisTitleColor = yAxisTitleColor;
    }

    /**
     * Accepted for the callers; the x title always sits near the positive end of the x-axis.
     */
    public void setXAxisTitleLocation(int location) {
    }

    /**
     * The line width setting (-1 to 10), used for slope field segments; curves carry their own
     * thickness.
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }
}
