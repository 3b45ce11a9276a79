package com.bribefen.plotstuff2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * A set of plot data that a grapher can draw. It is a plain object, not a component: setting its
 * data or colour takes effect at the grapher's next redraw.
 */
public abstract class PlotStuff {

    /** Pixel coordinates beyond this are clamped, so huge data values still draw cleanly. */
    private static final double PIXEL_LIMIT = 1.0e5;

    protected Color plotColor = Color.black;

    public void setPlotColor(Color plotColor) {
        this.plotColor = plotColor;
    }

    /**
     * Draws the data.
     * @param g graphics clipped to the grapher.
     * @param toPixels maps data coordinates to the grapher's pixels; it only scales and shifts.
     * @param lineWidth the grapher's line width setting (-1 to 10).
     */
    public abstract void draw(Graphics2D g, AffineTransform toPixels, int lineWidth);

    /** The pixel column of data value x, clamped; NaN stays NaN. */
    protected static double pixelX(AffineTransform toPixels, double x) {
        return clamp(toPixels.getScaleX() * x + toPixels.getTranslateX());
    }

    /** The pixel row of data value y, clamped; NaN stays NaN. */
    protected static double pixelY(AffineTransform toPixels, double y) {
        return clamp(toPixels.getScaleY() * y + toPixels.getTranslateY());
    }

    private static double clamp(double v) {
        return Math.max(-PIXEL_LIMIT, Math.min(PIXEL_LIMIT, v));
    }
}
