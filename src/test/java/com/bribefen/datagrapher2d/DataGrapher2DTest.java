/*
 * Paints a 300x300 DataGrapher2D into an off-screen image and checks single pixels to test how
 * data maps to pixels, which traces are drawn and in what order, Riemann shapes, gaps at NaN,
 * slope segment angles and panning by drag. Each test gets a fresh grapher from the field
 * initialiser and constructor. Unless a test sets its own window, at() converts a data point to
 * the pixel the default window puts it on.
 */
package com.bribefen.datagrapher2d;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.plotstuff2d.SlopeField2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** A 300x300 grapher; with the default window -3..3 one unit is 50 pixels. */
class DataGrapher2DTest {

    /**
     * Whole RGB values for pixel comparison; the unpainted background is expected to read as
     * WHITE.
     */
    private static final int RED = Color.red.getRGB();
    private static final int BLUE = Color.blue.getRGB();
    private static final int GREEN = Color.green.getRGB();
    private static final int WHITE = Color.white.getRGB();

    private final DataGrapher2D grapher = new DataGrapher2D();

    DataGrapher2DTest() {
        grapher.setSize(300, 300);
    }

    /**
     * The image is the grapher's own size, so its pixels line up with the grapher's mapping.
     */
    private BufferedImage paint() {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        grapher.paint(g);
        g.dispose();
        return image;
    }

    /** The colour at data point (x, y) in the default window. */
    private static int at(BufferedImage image, double x, double y) {
        // For example (1, 1) is pixel (200, 100); rounding picks the nearest pixel.
        return image.getRGB((int) Math.round((x + 3) * 50), (int) Math.round((3 - y) * 50));
    }

    private static PlotStuff2D plot(Color color, int style, double[] x, double[] y) {
        PlotStuff2D plot = new PlotStuff2D();
        plot.setDataX(x);
        plot.setDataY(y);
        plot.setNumPoints(x.length);
        plot.setPlotColor(color);
        plot.setPlotStyle(style);
        plot.setPlotSize(3);
        return plot;
    }

    @Test
    void pixelsAndDataMapBothWays() {
        grapher.setXMin(-1.0);
        grapher.setXMax(5.0);
        grapher.setYMin(10.0);
        grapher.setYMax(40.0);
        // Pixels 0 and 300 are the window edges; y is inverted so row 0 is yMax 40, and pixel 150
        // is the midpoint 2.
        assertEquals(-1.0, grapher.getXVal(0));
        assertEquals(5.0, grapher.getXVal(300));
        assertEquals(40.0, grapher.getYVal(0));
        assertEquals(10.0, grapher.getYVal(300));
        assertEquals(2.0, grapher.getXVal(150), 1e-12);

        // A marker at the data point of a pixel covers that pixel.
        grapher.setNumTraces(1);
        // A marker drawn at the data value of pixel (123, 77) must paint that same pixel, so the
        // two mappings agree.
        grapher.plotData(plot(Color.red, 1, new double[] {grapher.getXVal(123)},
                new double[] {grapher.getYVal(77)}));
        assertEquals(RED, paint().getRGB(123, 77));
    }

    @Test
    void paintDrawsTheOrderedTracesBelowTheCountFromStoredReferences() {
        double[] greenX = {-1.0};
        PlotStuff[] data = {
            plot(Color.red, 1, new double[] {1.0}, new double[] {1.0}),
            plot(Color.blue, 1, new double[] {1.0}, new double[] {1.0}),
            plot(Color.green, 1, greenX, new double[] {-1.0}),
            null,
        };
        // With two traces only order entries 0 and 1 are drawn: blue (index 1) then red (index 0),
        // so red ends on top at (1, 1) and green is left out.
        int[] order = {1, 0, 2, 3, 9};
        grapher.setNumTraces(2);
        grapher.plotData(order, data);
        BufferedImage image = paint();
        assertEquals(RED, at(image, 1, 1));
        assertEquals(WHITE, at(image, -1, -1));

        // The arrays are changed in place; plotData() re-reads them.
        order[0] = 0;
        order[1] = 1;
        greenX[0] = 2.0;
        // Five traces now reach the null entry 3 and index 9 past the array, and painting is
        // expected to go through; blue is drawn last this time.
        grapher.setNumTraces(5);
        grapher.plotData();
        image = paint();
        assertEquals(BLUE, at(image, 1, 1));
        assertEquals(GREEN, at(image, 2, -1));
        assertEquals(WHITE, at(image, -1, -1));
    }

    @Test
    void riemannRectanglesAndTrapezoidsSpanEachInterval() {
        PlotStuff2D areas = plot(Color.blue, 7, new double[] {-2, -1, 0, 9},
                new double[] {2, 1, 2.5, 9});
        // Only three points count, so (9, 9) is ignored: rectangles cover [-2, -1] at height 2 and
        // [-1, 0] at height 1, each from its left point, and nothing lies right of 0.
        areas.setNumPoints(3);
        grapher.setNumTraces(1);
        grapher.plotData(areas);
        BufferedImage image = paint();
        assertEquals(BLUE, at(image, -2, 1));
        assertEquals(BLUE, at(image, -1.5, 2));
        assertNotEquals(WHITE, at(image, -1.5, 1));
        assertEquals(BLUE, at(image, -0.5, 1));
        assertEquals(WHITE, at(image, -0.5, 1.5));
        assertEquals(WHITE, at(image, 0.5, 1));

        // Style 9 joins the ends instead: over [-1, 0] the top rises from 1 to 2.5, reaching 1.75
        // at -0.5.
        areas.setPlotStyle(9);
        image = paint();
        assertEquals(BLUE, at(image, -0.5, 1.75));
        assertEquals(WHITE, at(image, -0.5, 2.4));
    }

    @Test
    void lineBreaksAtNaNAndClampsHugeValues() {
        grapher.setNumTraces(1);
        grapher.plotData(plot(Color.red, 0, new double[] {-2, -1, 0, 1, 2},
                new double[] {0.5, 0.5, Double.NaN, 0.5, 1e300}));
        BufferedImage image = paint();
        assertEquals(RED, at(image, -1.5, 0.5));
        assertEquals(WHITE, at(image, -0.5, 0.5));
        assertEquals(WHITE, at(image, 0.5, 0.5));
        assertEquals(RED, at(image, 1, 3));
    }

    @Test
    void slopeSegmentsFollowTheScreenScales() {
        // x: 50 pixels a unit, y: 150 pixels a unit, so slope (3, 1) is a 45 degree segment.
        grapher.setYMin(-1.0);
        grapher.setYMax(1.0);
        grapher.setLineWidth(1);
        SlopeField2D field = new SlopeField2D();
        field.setNumXGridPoints(2);
        field.setNumYGridPoints(2);
        field.setDataX(new double[] {-1, 1});
        field.setDataY(new double[] {-0.5, 0.5});
        field.setSlopeX(new double[][] {{3, 3}, {3, 3}});
        field.setSlopeY(new double[][] {{1, 1}, {1, 1}});
        field.setPlotColor(Color.red);
        grapher.setNumTraces(1);
        grapher.plotData(new int[] {0}, new PlotStuff[] {field});
        BufferedImage image = paint();
        // The grid point (1, 0.5) is at pixel (200, 75).
        assertEquals(RED, image.getRGB(210, 65));
        assertEquals(RED, image.getRGB(190, 85));
        assertEquals(WHITE, image.getRGB(210, 72));
    }

    @Test
    void panningWritesTheWindowToDomainRangeAndFields() {
        double[] range = {-3, 3, -3, 3};
        DoubleField[] fields = {new DoubleField(), new DoubleField(), new DoubleField(),
            new DoubleField()};
        grapher.registerObjects(range, fields[0], fields[1], fields[2], fields[3]);
        // setXMin alone writes neither the range array nor field 0, which does not show -1.
        grapher.setXMin(-1.0);
        assertEquals(-3.0, range[0]);
        assertEquals("0.0", fields[0].getText());
        grapher.setXMin(-3.0);

        double grabbedX = grapher.getXVal(100);
        double grabbedY = grapher.getYVal(100);
        // Dragging 50 pixels right and 20 up keeps the grabbed point under the mouse: x shifts by
        // -1 to -4..2 and y by -0.4 to -3.4..2.6, and both land in the range array and all four
        // fields.
        grapher.mousePressed(new MouseEvent(grapher, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1,
                false));
        grapher.mouseDragged(new MouseEvent(grapher, MouseEvent.MOUSE_DRAGGED, 0, 0, 150, 80, 1,
                false));
        assertEquals(grabbedX, grapher.getXVal(150), 1e-12);
        assertEquals(grabbedY, grapher.getYVal(80), 1e-12);
        double[] expected = {-4, 2, -3.4, 2.6};
        assertArrayEquals(expected, range, 1e-12);
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], Double.parseDouble(fields[i].getText()), 1e-12);
        }
    }
}
