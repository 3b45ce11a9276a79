package com.bribefen.zoompanel;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The zoom controls of a DataGrapher2D, in a 410x150 panel: zoom in or out, in both directions
 * or in x or y only, about the default centre typed in the two centre fields or about the clicked
 * point, by a factor set on the slider. Ctrl+click on the graph fills the centre fields (the
 * caller does that). The zoom methods work while the panel is hidden.
 *
 * Events: "zoomSliderHasMoved" when the slider moves (it only sets the factor for later zooms),
 * and "focusFieldGained" (old value null) when a centre field gains focus.
 */
public class ZoomPanel410x150WithCtrlLabel extends javax.swing.JPanel {

    private static final int DEFAULT_SLIDER_VALUE = 20;

    private DataGrapher2D grapher = null;
    private JTextField focusField = null;
    private Color fieldColor = new Color(235, 235, 235);
    private double factor = DEFAULT_SLIDER_VALUE / 10.0;

    private final JRadioButton inButton = new JRadioButton("In", true);
    private final JRadioButton outButton = new JRadioButton("Out");
    private final JRadioButton bothButton = new JRadioButton("Both", true);
    private final JRadioButton xOnlyButton = new JRadioButton("x only");
    private final JRadioButton yOnlyButton = new JRadioButton("y only");
    private final JRadioButton clickedCenterButton = new JRadioButton("Clicked point", true);
    private final JRadioButton defaultCenterButton = new JRadioButton("Default:  x=");
    private final DoubleField xCenterField = new DoubleField();
    private final DoubleField yCenterField = new DoubleField();
    private final JSlider factorSlider = new JSlider(11, 50, DEFAULT_SLIDER_VALUE);
    private final JLabel factorLabel = new JLabel("2.0");
    private final JLabel messageLabel = new JLabel("");

    public ZoomPanel410x150WithCtrlLabel() {
        setLayout(null);
        setSize(410, 150);
        setBorder(BorderFactory.createEtchedBorder());

        group(inButton, outButton);
        group(bothButton, xOnlyButton, yOnlyButton);
        group(clickedCenterButton, defaultCenterButton);

        place(new JLabel("Zoom"), 8, 6, 60);
        place(inButton, 70, 6, 50);
        place(outButton, 125, 6, 55);
        place(new JLabel("Factor"), 190, 6, 45);
        place(factorSlider, 235, 6, 130);
        place(factorLabel, 370, 6, 35);
        place(new JLabel("Direction"), 8, 30, 60);
        place(bothButton, 70, 30, 60);
        place(xOnlyButton, 135, 30, 70);
        place(yOnlyButton, 210, 30, 70);
        place(new JLabel("Center"), 8, 54, 60);
        place(clickedCenterButton, 70, 54, 120);
        place(defaultCenterButton, 70, 78, 95);
        place(xCenterField, 165, 78, 80);
        place(new JLabel("y="), 252, 78, 20);
        place(yCenterField, 272, 78, 80);
        place(new JLabel("Ctrl+click on the graph sets the default zoom center."), 8, 102, 395);
        place(messageLabel, 8, 124, 395);
        messageLabel.setForeground(Color.red);

        factorSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                factor = factorSlider.getValue() / 10.0;
                factorLabel.setText(String.valueOf(factor));
                firePropertyChange("zoomSliderHasMoved", null, factor);
            }
        });
        FocusAdapter focusListener = new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                focusField = (JTextField) evt.getSource();
                firePropertyChange("focusFieldGained", null, focusField);
            }
        };
        xCenterField.addFocusListener(focusListener);
        yCenterField.addFocusListener(focusListener);
        setFieldColor(fieldColor);
    }

    private static void group(AbstractButton... buttons) {
        ButtonGroup group = new ButtonGroup();
        for (AbstractButton button : buttons) {
            group.add(button);
        }
    }

    private void place(JComponent component, int x, int y, int width) {
        component.setFont(new Font("Lucida Sans", Font.PLAIN, 11));
        // Only the fields keep their own background; the rest show the panel colour.
        component.setOpaque(component instanceof DoubleField);
        add(component);
        component.setBounds(x, y, width, 20);
    }

    public void register(DataGrapher2D grapher) {
        this.grapher = grapher;
    }

    /**
     * Zooms about the clicked point or the default centre, as the panel's options say.
     */
    public void zoomByClicking(MouseEvent evt) {
        zoom(evt.getX(), evt.getY(), inButton.isSelected());
    }

    /**
     * Zooms in when the wheel turns away from the user (negative rotation), otherwise out, about
     * the pointer or the default centre.
     */
    public void zoomByMouseWheel(MouseWheelEvent evt) {
        if (evt.getPreciseWheelRotation() != 0.0) {
            zoom(evt.getX(), evt.getY(), evt.getPreciseWheelRotation() < 0.0);
        }
    }

    /**
     * Sets the grapher's new window, which it writes to its domainRange and range fields. An
     * invalid default centre is marked and nothing changes.
     */
    private void zoom(int px, int py, boolean in) {
        if (grapher == null) {
            return;
        }
        double xCenter;
        double yCenter;
        if (defaultCenterButton.isSelected()) {
            // Both fields are checked, so that both get marked.
            boolean bad = xCenterField.hasError();
            bad = yCenterField.hasError() || bad;
            if (bad) {
                messageLabel.setText("The zoom center is not a number.");
                return;
            }
            xCenter = xCenterField.getDoubleVal();
            yCenter = yCenterField.getDoubleVal();
        } else {
            xCenter = grapher.getXVal(px);
            yCenter = grapher.getYVal(py);
        }
        double f = in ? factor : 1.0 / factor;
        double xFactor = f;
        double yFactor = f;
        if (xOnlyButton.isSelected()) {
            yCenter = (grapher.getYMin() + grapher.getYMax()) / 2.0;
            yFactor = 1.0;
        } else if (yOnlyButton.isSelected()) {
            xCenter = (grapher.getXMin() + grapher.getXMax()) / 2.0;
            xFactor = 1.0;
        }
        grapher.zoom(xCenter, yCenter, xFactor, yFactor);
    }

    public DoubleField getXCenterField() {
        return xCenterField;
    }

    public DoubleField getYCenterField() {
        return yCenterField;
    }

    /**
     * The option under which zooms centre on the point in the two centre fields.
     */
    public JRadioButton getZoomCenterDefaultButton() {
        return defaultCenterButton;
    }

    /**
     * The centre field that last gained focus, or null.
     */
    public JTextField getFocusField() {
        return focusField;
    }

    /**
     * Resets the controls to their start-up values; the grapher's window is left alone.
     */
    public void clearAll() {
        inButton.setSelected(true);
        bothButton.setSelected(true);
        clickedCenterButton.setSelected(true);
        xCenterField.setDoubleText(0.0);
        yCenterField.setDoubleText(0.0);
        factorSlider.setValue(DEFAULT_SLIDER_VALUE);
        clearLabels();
    }

    /**
     * Clears the error marks: the fields get their normal colour back and the message is emptied.
     */
    public void clearLabels() {
        xCenterField.setBackground(fieldColor);
        yCenterField.setBackground(fieldColor);
        messageLabel.setText("");
    }

    /**
     * The normal background of the centre fields.
     */
    public void setFieldColor(Color fieldColor) {
        this.fieldColor = fieldColor;
        xCenterField.setBackground(fieldColor);
        yCenterField.setBackground(fieldColor);
    }
}
