package com.bribefen.functionlabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A label showing "f(x)=" or "df/dx=". A popup trigger opens a small menu for renaming the
 * function and the variable.
 */
public class FunctionLabel extends JLabel {

    private JPopupMenu popupMenu = null;
    public NameUpdatePanel nameUpdatePanel = null;

    /** Creates a new instance of FunctionLabel. */
    public FunctionLabel() {
        setSize(50, 20);
        setForeground(new Color(204, 0, 0));
        setFont(new Font("Lucida Sans", Font.BOLD, 11));
        setText("f(x)=");
        setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

        popupMenu = new JPopupMenu();
        nameUpdatePanel = new NameUpdatePanel();
        // The panel needs the menu so its Update and Cancel buttons can close it.
        nameUpdatePanel.localMenu = popupMenu;
        popupMenu.add(nameUpdatePanel);

        popupMenu.addPopupMenuListener(new PopupMenuListener() {

            // Tells a cancelled close apart from one made by the panel's buttons. This depends on
            // popupMenuCanceled arriving before popupMenuWillBecomeInvisible.
            boolean fromMenuCanceled = false;

            public void popupMenuWillBecomeVisible(PopupMenuEvent pme) {
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent pme) {
                if (! fromMenuCanceled) {
                    // New names are applied only when the menu closed through Update; Cancel
                    // leaves both names unchanged.
                    if (nameUpdatePanel.isFromUpdateButton()) {
                        // Each setter fires its own change event, so listeners told of the new
                        // function name still see the old variable name.
                        FunctionLabel.this.setFunctionName(nameUpdatePanel.functionNameField.getText());
                        FunctionLabel.this.setVariableName(nameUpdatePanel.variableNameField.getText());
                    }
                    // Cleared so a later close does not apply stale field text again.
                    nameUpdatePanel.setFromUpdateButton(false);
                }

                // Reset on every close so one cancel does not block the next update.
                fromMenuCanceled = false;

            }

            public void popupMenuCanceled(PopupMenuEvent pme) {
                fromMenuCanceled = true;
            }
        });

        addMouseListener(new MouseAdapter() {

            // Both press and release are checked because which of them is the popup trigger
            // depends on the platform.
            public void mousePressed(MouseEvent e) {
                checkForTriggerEvent(e);
            }

            public void mouseReleased(MouseEvent e) {
                checkForTriggerEvent(e);
            }

            public void mouseClicked(MouseEvent e) {
            }

            private void checkForTriggerEvent(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    // The fields are refilled from the current names each time, so text left in an
                    // earlier abandoned edit is discarded.
                    nameUpdatePanel.functionNameField.setText(functionName);
                    nameUpdatePanel.variableNameField.setText(variableName);
                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                } // end if

            } // end checkForTriggerEvent

        }); // end addMouseListener()

    } // end FunctionLabel()

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * These override JComponent's listener methods. Listeners added here receive only the
     * functionName and variableName events, not JLabel's own property changes.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Covers a call that arrives before this field's initializer has run.
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
        } // end if
        propertyChangeSupport.addPropertyChangeListener(l);
    } // end addPropertyChangeListener()

    public void removePropertyChangeListener(PropertyChangeListener l) {
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
        } // end if
        propertyChangeSupport.removePropertyChangeListener(l);
    } // end removePropertyChangeListener()

    /**
     * Holds value of property functionName.
     */
    private String functionName = "f";

    public static final String PROP_FUNCTIONNAME = "functionName";

    /**
     * Getter for property functionName.
     * @return Value of property functionName.
     */
    public String getFunctionName() {
        return this.functionName;
    } // end getFunctionName()

    /**
     * Setter for property functionName.
     * @param functionName New value of property functionName.
     */
    public void setFunctionName(String functionName) {
        String oldFunctionName = this.functionName;
        this.functionName = functionName;
        updateFunctionLabelText();
        // PropertyChangeSupport sends nothing when old and new are equal and non-null.
        propertyChangeSupport.firePropertyChange(PROP_FUNCTIONNAME, oldFunctionName, functionName);
    } // end setFunctionName()

    /**
     * Holds value of property variableName.
     */
    private String variableName = "x";

    public static final String PROP_VARIABLENAME = "variableName";

    /**
     * Getter for property variableName.
     * @return Value of property variableName.
     */
    public String getVariableName() {
        return this.variableName;
    } // end getVariableName()

    /**
     * Setter for property variableName.
     * @param variableName New value of property variableName.
     */
    public void setVariableName(String variableName) {
        String oldVariableName = this.variableName;
        this.variableName = variableName;
        updateFunctionLabelText();
        propertyChangeSupport.firePropertyChange(PROP_VARIABLENAME, oldVariableName, variableName);
    } // end setVariableName()

    public void setForeground(Color foreground) {
        super.setForeground(foreground);
        // The constructor calls setForeground before nameUpdatePanel exists, so it can be null
        // here.
        if (nameUpdatePanel != null) nameUpdatePanel.setForeground(foreground);
    } // end setForeground()

    /**
     * Holds value of property derivString.
     */
    private String derivString = "";

    /**
     * Getter for property derivString.
     * @return Value of property derivString.
     */
    public String getDerivString() {
        return this.derivString;
    } // end getDerivString()

    /**
     * Setter for property derivString.
     * @param derivString New value of property derivString.
     */
    public void setDerivString(String derivString) {
        this.derivString = derivString;
        updateFunctionLabelText();
    } // end setDerivString()

    public void updateFunctionLabelText() {

        // An outputStyle other than the two constants leaves the text as it was.
        switch (outputStyle) {
            case FUNCTION_STYLE:
                // derivString goes between the name and the parenthesis. For example, "'" gives
                // "f'(x)=".
                setText(functionName + derivString + "(" + variableName + ")=");
                break;
            case DERIVATIVE_STYLE:
                // derivString is not used in this style; the result reads like "df/dx=".
                setText("d" + functionName + "/d" + variableName + "=");
                break;
        } // end switch
    } // end updateFunctionLabelText()

    /**
     * Holds value of property backgroundColor.
     */
    private Color backgroundColor = new Color(235, 235, 235);

    /**
     * Getter for property backgroundColor.
     * @return Value of property backgroundColor.
     */
    public Color getBackgroundColor() {
        return this.backgroundColor;
    } // end getBackgroundColor()

    /**
     * Setter for property backgroundColor.
     * @param backgroundColor New value of property backgroundColor.
     */
    public void setBackgroundColor(Color backgroundColor) {
        // Only the popup's text fields take this color; the label's own background is not changed.
        this.backgroundColor = backgroundColor;
        // - Also set the text fields in the menu.
        nameUpdatePanel.functionNameField.setBackground(backgroundColor);
        nameUpdatePanel.variableNameField.setBackground(backgroundColor);
    } // end setBackgroundColor()

    /**
     * The values shown for outputStyle in OutputStylePropertyEditor.
     */
    public static final int FUNCTION_STYLE = 0;
    public static final int DERIVATIVE_STYLE = 1;
    /**
     * Holds value of property outputStyle.
     */
    private int outputStyle = FUNCTION_STYLE;

    /**
     * Getter for property outputStyle.
     * @return Value of property outputStyle.
     */
    public int getOutputStyle() {
        return this.outputStyle;
    } // end getOutputStyle

    /**
     * Setter for property outputStyle.
     * @param outputStyle New value of property outputStyle.
     */
    public void setOutputStyle(int outputStyle) {
        this.outputStyle = outputStyle;
        updateFunctionLabelText();
    } // end setOutputStyle

    /**
     * Holds value of property errorColor.
     */
    private Color errorColor = Color.YELLOW;

    /**
     * Getter for property errorColor.
     * @return Value of property errorColor.
     */
    public Color getErrorColor() {
        return this.errorColor;
    } // end getErrorColor()

    /**
     * Setter for property errorColor.
     * @param errorColor New value of property errorColor.
     */
    public void setErrorColor(Color errorColor) {
        this.errorColor = errorColor;
    } // end setErrorColor()

} // end class FunctionLabel
