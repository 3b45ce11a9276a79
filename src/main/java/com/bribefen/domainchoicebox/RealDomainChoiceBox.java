package com.bribefen.domainchoicebox;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import javax.swing.JComboBox;

/**
 * A list of preset graph windows, the [-3, 3] x [-3, 3] square first and selected. itemClicked()
 * and putDomainRangeVals() write the selected window into the registered domainRange array, the
 * four range fields and the grapher's limits. Neither changes the selection.
 */
public class RealDomainChoiceBox extends JComboBox<String> {

    private static final double PI2 = 2.0 * Math.PI;

    /** {xMin, xMax, yMin, yMax} of each item, in list order. */
    private static final double[][] WINDOWS = {
        {-3.0, 3.0, -3.0, 3.0},
        {-1.0, 1.0, -1.0, 1.0},
        {-5.0, 5.0, -5.0, 5.0},
        {-10.0, 10.0, -10.0, 10.0},
        {0.0, 10.0, 0.0, 10.0},
        {-PI2, PI2, -2.0, 2.0},
    };

    private DataGrapher2D grapher = null;
    private double[] domainRange = null;
    private DoubleField xMinField = null;
    private DoubleField xMaxField = null;
    private DoubleField yMinField = null;
    private DoubleField yMaxField = null;

    public RealDomainChoiceBox() {
        addItem("x: [-3, 3]    y: [-3, 3]");
        addItem("x: [-1, 1]    y: [-1, 1]");
        addItem("x: [-5, 5]    y: [-5, 5]");
        addItem("x: [-10, 10]    y: [-10, 10]");
        addItem("x: [0, 10]    y: [0, 10]");
        addItem("x: [-2\u03c0, 2\u03c0]    y: [-2, 2]");
        setSelectedIndex(0);
    }

    /**
     * Stores the references; domainRange is the caller's {xMin, xMax, yMin, yMax} array, written
     * in place. The view is not changed.
     */
    public void registerObjects(DataGrapher2D grapher, double[] domainRange, DoubleField xMinField,
            DoubleField xMaxField, DoubleField yMinField, DoubleField yMaxField) {
        this.grapher = grapher;
        this.domainRange = domainRange;
        this.xMinField = xMinField;
        this.xMaxField = xMaxField;
        this.yMinField = yMinField;
        this.yMaxField = yMaxField;
    }

    /**
     * Applies the newly chosen window.
     */
    public void itemClicked() {
        putDomainRangeVals();
    }

    /**
     * Applies the selected window again, which undoes any zoom or pan. Before registerObjects
     * it does nothing.
     */
    public void putDomainRangeVals() {
        int index = getSelectedIndex();
        if (index < 0 || grapher == null || domainRange == null || xMinField == null) {
            return;
        }
        double[] window = WINDOWS[index];
        System.arraycopy(window, 0, domainRange, 0, 4);
        xMinField.setDoubleText(window[0]);
        xMaxField.setDoubleText(window[1]);
        yMinField.setDoubleText(window[2]);
        yMaxField.setDoubleText(window[3]);
        grapher.setXMin(window[0]);
        grapher.setXMax(window[1]);
        grapher.setYMin(window[2]);
        grapher.setYMax(window[3]);
    }
}
