package com.bribefen.graphermenubar;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * A menu bar with a colour menu: one item per default colour. Objects are registered under a
 * colour index; choosing a new colour for an index recolours its objects in registration order,
 * fires "colorChange" (getColorChange() and getNewColor() tell which) and redraws the grapher.
 * Registration itself recolours nothing.
 */
public class GrapherMenuBar extends JMenuBar {

    /** The registered objects, and beside each the colour index it was registered under. */
    private final List<Object> objects = new ArrayList<>();
    private final List<Integer> indices = new ArrayList<>();
    private final List<Color> colors = new ArrayList<>();
    private DataGrapher2D grapher = null;
    private JPanel container = null;
    private int colorChange = -1;
    private Color newColor = null;

    /**
     * Keeps the grapher to redraw after a colour change. It is not put into the bar.
     */
    public void add(DataGrapher2D grapher) {
        this.grapher = grapher;
    }

    /**
     * The parent of the colour dialogs.
     */
    public void setContainer(JPanel container) {
        this.container = container;
    }

    /**
     * Adds a colour; the call order gives the indices 0, 1, 2, ...
     */
    public void addDefaultColor(Color color) {
        colors.add(color);
    }

    public void addObject(int index, JComponent component) {
        register(index, component);
    }

    public void addObject(int index, PlotStuff plotStuff) {
        register(index, plotStuff);
    }

    /**
     * The array is kept by reference and read at each colour change; a null array or null
     * elements are skipped.
     */
    public void addObject(int index, PlotStuff2D[] plotStuffs) {
        register(index, plotStuffs);
    }

    public void addObject(int index, SpecialComponent specialComponent) {
        register(index, specialComponent);
    }

    private void register(int index, Object object) {
        indices.add(index);
        objects.add(object);
    }

    /**
     * Builds the colour menu, one item per default colour.
     */
    public void init() {
        JMenu colorMenu = new JMenu("Colors");
        for (int i = 0; i < colors.size(); i++) {
            int index = i;
            JMenuItem item = new JMenuItem("Color " + (i + 1) + "...");
            item.setForeground(colors.get(i));
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    Color color = JColorChooser.showDialog(container, "Color " + (index + 1),
                            colors.get(index));
                    if (color != null) {
                        item.setForeground(color);
                        changeColor(index, color);
                    }
                }
            });
            colorMenu.add(item);
        }
        add(colorMenu);
    }

    /**
     * Recolours every object registered under index, then fires "colorChange" and redraws the
     * grapher.
     */
    void changeColor(int index, Color color) {
        if (index >= 0 && index < colors.size()) {
            colors.set(index, color);
        }
        for (int i = 0; i < objects.size(); i++) {
            if (indices.get(i) != index) {
                continue;
            }
            Object object = objects.get(i);
            if (object instanceof JComponent) {
                ((JComponent) object).setForeground(color);
            } else if (object instanceof PlotStuff) {
                ((PlotStuff) object).setPlotColor(color);
            } else if (object instanceof PlotStuff2D[]) {
                for (PlotStuff2D plotStuff : (PlotStuff2D[]) object) {
                    if (plotStuff != null) {
                        plotStuff.setPlotColor(color);
                    }
                }
            } else if (object instanceof SpecialComponent) {
                ((SpecialComponent) object).updateColor(color);
            }
        }
        colorChange = index;
        newColor = color;
        firePropertyChange("colorChange", null, color);
        if (grapher != null) {
            grapher.plotData();
        }
    }

    /**
     * The index of the last colour change.
     */
    public int getColorChange() {
        return colorChange;
    }

    public Color getNewColor() {
        return newColor;
    }
}
