package com.bribefen.calctool2;

import com.bribefen.graphermenubar.SpecialComponent;
import com.bribefen.plotstuff2d.PlotStuff;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Holds lists of JComponents and PlotStuff objects that are associated with Euler's solution curves, one list per curve color.
 */
public class EulerComponents implements SpecialComponent {

    /**
     * Reused as the output array for Color.RGBtoHSB, so no new array is allocated on each color
     * update.
     */
    private float[] hueSatBright = null;
    Color[] solutionColor = null;
    private ArrayList[] componentList = null;
    private ArrayList[] plotStuffList = null;

    // Constructor
    public EulerComponents() {

        // Fixed at four lists, one per solution curve. An index outside 0–3 in add() throws
        // ArrayIndexOutOfBoundsException.
        componentList = new ArrayList[4];
        for (int i = 0; i <= componentList.length - 1; i++) {
            componentList[i] = new ArrayList();
        }
        plotStuffList = new ArrayList[4];
        for (int i = 0; i <= plotStuffList.length - 1; i++) {
            plotStuffList[i] = new ArrayList();
        }
        solutionColor = new Color[4];
        hueSatBright = new float[3];
    }

    /**
     * Add a PlotStuff object or JComponent to a list of objects corresponding
     * to a Euler solution curve.
     * @param index 0-3 indicates which solution curve the object belongs to.
     * @param object PlotStuff object or JComponent.
     */
    public void add(int index, Object object) {


        // JComponent is checked first. An object that is neither type is silently dropped.
        if (object instanceof JComponent) {
            componentList[index].add(object);
        } else if (object instanceof PlotStuff) {
            plotStuffList[index].add(object);
        }
    }

    /**
     * Changes the color of all components and plotStuff objects managed by
     * this SpecialComponent.
     * @param color Color desired.
     */
    @Override
    public void updateColor(Color color) {

        hueSatBright =  Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hueSatBright);

        // Curve 1 uses the color exactly. The others change one HSB part: brightness times 0.63
        // for curve 0, and hue times 0.85 or 0.74 for curves 2 and 3. For example, hue 0.6 and
        // brightness 1.0 give brightness 0.63 for curve 0, and hues 0.51 and 0.444 for curves 2
        // and 3. The three derived colors are fully opaque.
        solutionColor[0] =  Color.getHSBColor(hueSatBright[0], hueSatBright[1], .63f * hueSatBright[2]);
        solutionColor[1] =  color;
        solutionColor[2] =  Color.getHSBColor(0.85f*hueSatBright[0], hueSatBright[1], hueSatBright[2]);
        solutionColor[3] =  Color.getHSBColor(0.74f*hueSatBright[0], hueSatBright[1], hueSatBright[2]);

        // Every object is recolored with the color of the list it was added to; a null color
        // throws before anything changes.
        for (int i = 0; i <= plotStuffList.length - 1; i++) {
            for (int j = 0; j <= plotStuffList[i].size() - 1; j++) {
                ((PlotStuff) plotStuffList[i].get(j)).setPlotColor(solutionColor[i]);
            }
        }

        for (int i = 0; i <= componentList.length - 1; i++) {
            for (int j = 0; j <= componentList[i].size() - 1; j++) {
                ((JComponent) componentList[i].get(j)).setForeground(solutionColor[i]);
            }
        }

    }
}
