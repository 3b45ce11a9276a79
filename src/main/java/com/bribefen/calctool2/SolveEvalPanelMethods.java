/*
 * Drives a panel that either evaluates a typed function at a point or solves function(variable) =
 * right side for a root. The widgets are passed in through setters, and `init()` must run after
 * them because it uses them without null checks. The checkbox and button handlers share
 * `initialGuessField` and `answerField`: in Eval mode they hold the point and its value, and in
 * Solve mode the starting guess and the root. `findRoot` hands the parser of `funcField` to
 * `solveFunc` and `myRoot`, which must be set first. State changes reach listeners as named events
 * through one `PropertyChangeSupport`.
 */
package com.bribefen.calctool2;

import com.bribefen.findroot.FindRoot;
import com.bribefen.findroot.FindRootFunc;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionfield.FunctionField;
import com.bribefen.functionlabel.FunctionLabel;
import com.bribefen.numberlabel.NumberLabel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.TransferHandler;

/**
 * Not a Swing component itself, so it relays its events to listeners through its own
 * `propertyChangeSupport` rather than through a component's listener list.
 */
public class SolveEvalPanelMethods implements SolveEvalPanelInterface {
	
	// Declare variables

	private JPopupMenu popupMenu = null;
	
	
	private FunctionLabel funcLabel = null;
	/**
	 * @return the funcLabel
	 */
	public FunctionLabel getFuncLabel() {
		return funcLabel;
	}

	/**
	 * @param funcLabel the funcLabel to set
	 */
	public void setFuncLabel(FunctionLabel funcLabel) {
		this.funcLabel = funcLabel;
	}
	
	private FunctionField funcField = null;
    /**
	 * @return the funcField
	 */
	public FunctionField getFuncField() {
		return funcField;
	}

	/**
	 * @param funcField the funcField to set
	 */
	public void setFuncField(FunctionField funcField) {
		this.funcField = funcField;
	}
	
	private NumberLabel traceLocationLabel = null;
	/**
	 * @return the traceLocationLabel
	 */
	@Override
	public NumberLabel getTraceLocationLabel() {
		return traceLocationLabel;
	}

	/**
	 * @param traceLocationLabel the traceLocationLabel to set
	 */
	@Override
	public void setTraceLocationLabel(NumberLabel traceLocationLabel) {
		this.traceLocationLabel = traceLocationLabel;
	}
	
	private JButton solveEvalButton = null;
	/**
	 * @return the solveEvalButton
	 */
	@Override
	public JButton getSolveEvalButton() {
		return solveEvalButton;
	}

	/**
	 * @param solveEvalButton the solveEvalButton to set
	 */
	public void setSolveEvalButton(JButton solveEvalButton) {
		this.solveEvalButton = solveEvalButton;
	}
	
	private JCheckBox evalBox = null;
	/**
	 * @return the evalBox
	 */
	@Override
	public JCheckBox getEvalBox() {
		return evalBox;
	}

	/**
	 * @param evalBox the evalBox to set
	 */
	public void setEvalBox(JCheckBox evalBox) {
		this.evalBox = evalBox;
	}
	
	private JCheckBox solveBox = null;
	/**
	 * @return the solveBox
	 */
	@Override
	public JCheckBox getSolveBox() {
		return solveBox;
	}

	/**
	 * @param solveBox the solveBox to set
	 */
	public void setSolveBox(JCheckBox solveBox) {
		this.solveBox = solveBox;
	}
	
	/**
	 * Value the function is solved equal to; `clearAllButtonClicked` resets it to "0", and
	 * `findRoot` reads it only when it has no error.
	 */
	private DoubleField rightSideField = null;
	/**
	 * @return the rightSideField
	 */
	@Override
	public DoubleField getRightSideField() {
		return rightSideField;
	}

	/**
	 * @param rightSideField the rightSideField to set
	 */
	public void setRightSideField(DoubleField rightSideField) {
		this.rightSideField = rightSideField;
	}
	
	/**
	 * Holds the status or prefix text in front of the answer, such as the result name in Eval mode
	 * or an error message from the solver.
	 */
	private JLabel infoLabel = null;
	/**
	 * @return the infoLabel
	 */
	@Override
	public JLabel getInfoLabel() {
		return infoLabel;
	}

	/**
	 * @param infoLabel the infoLabel to set
	 */
	public void setInfoLabel(JLabel infoLabel) {
		this.infoLabel = infoLabel;
	}

    
	private DoubleField answerField = null;
	/**
	 * @return the answerField
	 */
	public DoubleField getAnswerField() {
		return answerField;
	}

	/**
	 * @param answerField the answerField to set
	 */
	public void setAnswerField(DoubleField answerField) {
		this.answerField = answerField;
	}
	
	private JLabel initialGuessLabel = null;
	/**
	 * @return the initialGuessLabel
	 */
	public JLabel getInitialGuessLabel() {
		return initialGuessLabel;
	}

	/**
	 * @param initialGuessLabel the initialGuessLabel to set
	 */
	public void setInitialGuessLabel(JLabel initialGuessLabel) {
		this.initialGuessLabel = initialGuessLabel;
	}
    
	
	/**
	 * Has two roles: the evaluation point in Eval mode and the starting guess in Solve mode; the
	 * checkbox handlers switch its label between "Eval at x=" and "guess=".
	 */
	private DoubleField initialGuessField = null;
	/**
	 * @return the initialGuessField
	 */
	@Override
	public DoubleField getInitialGuessField() {
		return initialGuessField;
	}

	/**
	 * @param initialGuessField the initialGuessField to set
	 */
	public void setInitialGuessField(DoubleField initialGuessField) {
		this.initialGuessField = initialGuessField;
	}
	
	// Class methods

	@Override
	public void clearAllButtonClicked() {
		// Every widget here, `derivComputedLabel` included, is used without a null check, so all
		// of them must be set first; the panel returns to a state with neither mode selected and
		// fires no event.
		funcField.setText("");
		evalBox.setSelected(false);
		solveBox.setSelected(false);
		rightSideField.setText("0");
		initialGuessLabel.setVisible(false);
		initialGuessField.setText("0");
		initialGuessField.setVisible(false);
		infoLabel.setText("");
		answerField.setText("");
		solveEvalButton.setVisible(false);
		derivComputedLabel.setVisible(false);
	}
	
	@Override
	public void clearLabels() {
   		// Resets each field to the colour the field itself reports, which drops any tint set on it
   		// since.
   		funcField.setBackground(funcField.getBackgroundColor());
  		rightSideField.setBackground(rightSideField.getBackgroundColor());
   		initialGuessField.setBackground(initialGuessField.getBackgroundColor());
  		// `panelColor` stays null until `setPanelColor` runs, and the label is only repainted
  		// while the function is hidden in derivative mode.
  		if (panelColor != null && isHiddenDeriv()) {
  			derivComputedLabel.setBackground(panelColor);
  		}
   		// Both values are null, yet listeners are still notified, because `PropertyChangeSupport`
   		// only suppresses events whose old and new values are non-null and equal.
   		propertyChangeSupport.firePropertyChange("clearLabels", null, null);
	}
	
	/**
	 * Listeners see this object as the source; the event names used are "clearLabels",
	 * "functionName", "variableName", "zoomPanel", "focusFieldGained" and "funcFocusFieldGained".
	 */
	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	@Override
	public void addPropertyChangeListener(PropertyChangeListener l) {
		propertyChangeSupport.addPropertyChangeListener(l);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener l) {
		propertyChangeSupport.removePropertyChangeListener(l);
	}
	
	@Override
	public void setForeground(Color foreground) {
		// Each widget is null-checked, so this may run before every setter has been called.
		if (funcLabel != null){
			funcLabel.setForeground(foreground);
		}
		
		if (funcField != null) {
    	    funcField.setForeground(foreground);

		}

		if (infoLabel != null){
			infoLabel.setForeground(foreground);
		}
		if (evalBox != null){
			evalBox.setForeground(foreground);
		}
		if (initialGuessField != null){
			initialGuessField.setForeground(foreground);
		}
		
		if (solveBox != null){
			solveBox.setForeground(foreground);
		}
		if (solveEvalButton != null){
			solveEvalButton.setForeground(foreground);
		}
		if (initialGuessLabel != null){
			initialGuessLabel.setForeground(foreground);
		}
		if (rightSideField != null){
			rightSideField.setForeground(foreground);
		}
    	if (answerField != null) {
	    	answerField.setForeground(foreground);
		}
    	
    	if (traceLocationLabel != null) {
			traceLocationLabel.setForeground(foreground);
    	}
    	
		if (derivComputedLabel != null){
			derivComputedLabel.setForeground(foreground);
		}
	}
	
	/**
	 * `localVariableName` is dereferenced by `equals`, so it must not be null. Names are compared
	 * with the current ones before those are overwritten. For example, going from f, x to ("g",
	 * "x") leaves the parser alone and relabels the boxes "Eval g(x)" and "Solve g(x)=", or "Eval
	 * g'(x)" once `setFirstDeriv(true)` has run.
	 */
	public void updateFunctionVariableNames(String localFunctionName, String localVariableName) {
		
		// Tell the parser about a changed variable name
		if (!localVariableName.equals(variableName)) {
			// The parser is only told when the variable name really changes.
			funcField.parser.setVariable(localVariableName);
		}
		
		if (!localVariableName.equals(variableName) || !localFunctionName.equals(functionName)) {
			funcLabel.setFunctionName(localFunctionName);
			funcLabel.setVariableName(localVariableName);
			evalBox.setText("Eval " + localFunctionName + derivString + "(" + localVariableName + ")");
			solveBox.setText("Solve " + localFunctionName + derivString + "(" + localVariableName + ")="); 
		}

		// The old-name fields exist only to carry the previous value into the event; an event
		// whose two non-null names are equal is suppressed by `PropertyChangeSupport`.
		oldFunctionName = functionName;
		functionName =  localFunctionName;
		propertyChangeSupport.firePropertyChange("functionName", oldFunctionName, functionName);

		oldVariableName = variableName;
		variableName = localVariableName;
		propertyChangeSupport.firePropertyChange("variableName", oldVariableName, variableName);

 
	}
	
	private String functionName = "f";
	private String oldFunctionName = "f";
	/**
	 * @return the functionName
	 */
	@Override
	public String getFunctionName() {
		return functionName;
	}
	/**
	 * @param functionName the functionName to set
	 */
	@Override
	public void setFunctionName(String functionName) {
		// Routed through `updateFunctionVariableNames` so the parser, labels and events stay in
		// step with the stored name.
		updateFunctionVariableNames(functionName, variableName);
	}
	
	
	private String variableName = "x";
	private String oldVariableName = "x";
	/**
	 * @return the variableName
	 */
	@Override
	public String getVariableName() {
		return variableName;
	}
	/**
	 * @param variableName the variableName to set
	 */
	@Override
	public void setVariableName(String variableName) {
		updateFunctionVariableNames(functionName, variableName);
	}
	/**
	 * Performs the same colour reset as `clearLabels` but fires no "clearLabels" event.
	 */
	@Override
	public void clearLabelsWithoutPropertyChange() {
   		funcField.setBackground(funcField.getBackgroundColor());
  		rightSideField.setBackground(rightSideField.getBackgroundColor());
   		initialGuessField.setBackground(initialGuessField.getBackgroundColor());
  		if (panelColor != null && isHiddenDeriv()) {
  			derivComputedLabel.setBackground(panelColor);
  		}
	}
	
	/**
	 * Tracks the last zoom-panel visibility sent in the "zoomPanel" event: Eval sets it true,
	 * Solve false, and deselecting Solve sets it true again.
	 */
	private boolean isZoomPanelVisibleNewValue = true;
	private boolean isZoomPanelVisibleOldValue = true;
	
	/**
	 * Must be set through `setMyRoot` before `findRoot` runs, since `findRoot` calls it without a
	 * null check.
	 */
	private FindRoot myRoot = null;

    /**
	 * @return the myRoot
	 */
	public FindRoot getMyRoot() {
		return myRoot;
	}

	/**
	 * @param myRoot the myRoot to set
	 */
	@Override
	public void setMyRoot(FindRoot myRoot) {
		this.myRoot = myRoot;
	}
	
	/* functionOrDerivHasError() checks the function and its derivative
	 * for errors and returns true if either has an error.
	 */
	@Override
	public boolean functionOrDerivHasError() {
		// Re-parses the field's current text, so the shared parser afterwards holds that
		// expression. The derivative is computed even when the function itself failed, and an
		// error in either one gives true.
		boolean hasErrors = false;
		
		funcField.parser.parseExpression(funcField.getText());
	    if (funcField.parser.funcHasError()) {
	    	hasErrors = true;
	    }
	    funcField.parser.computeDeriv();
		if (funcField.parser.derivHasError()) {
			hasErrors = true;
		}
		return hasErrors;
	}
	
	/**
	 * Receives the parser of `funcField` before each solve, so it always works on the expression
	 * last parsed there.
	 */
	private FindRootFunc solveFunc = null;
    /**
	 * @return the solveFunc
	 */
	public FindRootFunc getSolveFunc() {
		return solveFunc;
	}

	/**
	 * @param solveFunc the solveFunc to set
	 */
	@Override
	public void setSolveFunc(FindRootFunc solveFunc) {
		this.solveFunc = solveFunc;
	}

	@Override
    public void findRoot(double localInitialGuess) {
    	boolean noProblems = true;
    	if (rightSideField.hasError()) {
    		noProblems = false;
    	}
    	
    	if (funcField.hasError()) {
    		noProblems = false;
    	} else {
    	    // Check if the derivative can be computed
    	    funcField.parser.computeDeriv();
    	    if (funcField.parser.derivHasError()) {
    	    	noProblems = false;
    	    }

    	}
    	
    	if (noProblems) {
    	    // Set before solving, then replaced by the error text if the solver fails.
    	    infoLabel.setText("The root is ");
    	    
    	    // Set up FindRoot object to solve F(x)=rightSide
    	    solveFunc.setFuncParser(funcField.getParser());
    	    myRoot.setFunc(solveFunc);
    	    	myRoot.setInitialGuess(localInitialGuess);
    	    	// Read at solve time, so editing the right side and pressing Solve again needs no
    	    	// other step.
    	    	myRoot.setRightSide(rightSideField.getDoubleVal());
    	    	
    	    	myRoot.findRoots();
    	    
    	    	if (!myRoot.hasError()) {
    	    	    answerField.setDoubleText(myRoot.getRoot());
    	    	} else {
    	    		// The answer is emptied so a root from an earlier solve is not shown beside
    	    		// the error.
    	    		infoLabel.setText("Error: " + myRoot.getErrorMessage());
    	    		answerField.setText("");
    	    }
    	}
    }
		
	
	
	/**
	 * Leaves the guess, info and button widgets hidden until a checkbox is selected.
	 * `TransferHandler("text")` moves the field's "text" bean property.
	 */
	public void init() {
	
		    // Set up the graphical user interface
		    solveEvalButton.setVisible(false);
		    traceLocationLabel.setText("");
		    
		    	infoLabel.setVisible(false);
		    	initialGuessLabel.setVisible(false);
		    	initialGuessField.setVisible(false);
		    	
		    	answerField.setText("");
		    	answerField.setTransferHandler(new TransferHandler("text"));


	    
		    // Dragging from the answer field copies its text
		    MouseListener ml = new MouseAdapter() {
		      @Override
		      public void mousePressed(MouseEvent e) {
		          JComponent c = (JComponent)e.getSource();
		          TransferHandler th = c.getTransferHandler();
		          th.exportAsDrag(c, e, TransferHandler.COPY);
		       }
		    };

		    answerField.addMouseListener(ml);

	}
	
	    /**
	     * Labels are reset first. If both boxes were somehow selected, Eval wins. In Eval mode a
	     * bad point gives a message, while a bad function leaves the panel unchanged. In Solve
	     * mode a bad guess makes the click do nothing.
	     */
	    public void solveEvalButtonMouseClicked(MouseEvent evt) {
	    	// Reset all the labels
	    	clearLabels();
	    	
	    	if (evalBox.isSelected()) {
	    		// Eval at entered point.
	    		if (initialGuessField.hasError()) {
		    		infoLabel.setText("Problem with " + variableName + ". Try again.");
	    		} else {
	    			if (!funcField.hasError()) {
	    				// The prefix uses the plain names, for example "f(x)=", without
	    				// `derivString`.
	    				infoLabel.setText(functionName + "(" + variableName + ")=");
	    				answerField.setDoubleText(funcField.parser.evalFunc(initialGuessField.getDoubleVal()));
	    			}
	    		}
	         } else if (solveBox.isSelected()) {
	        	 // Find root
		            if (!initialGuessField.hasError()) {

	        	    	findRoot(initialGuessField.getDoubleVal());
		            }
	         }
	    }

	    /**
	     * Selecting Eval clears Solve, shows the answer and point widgets, labels the point "Eval
	     * at x=" and asks for the zoom panel. Deselecting only hides the widgets and sends no zoom
	     * event.
	     */
	    public void evalBoxActionPerformed(ActionEvent evt) {
	         if(evalBox.isSelected()) {
	             solveBox.setSelected(false);
	             answerField.setText("");
	             infoLabel.setText("");
	             infoLabel.setVisible(true);
	             answerField.setText("");
	             answerField.setVisible(true);
	             solveBox.setSelected(false);
	             solveEvalButton.setText("Eval");
	             solveEvalButton.setVisible(true);
	             initialGuessLabel.setText("Eval at " + variableName + "=");
	             initialGuessLabel.setVisible(true);
	             initialGuessField.setVisible(true);
	             
	             // The old value is saved before the new one is written; the boolean
	             // `firePropertyChange` sends nothing when they match, so selecting Eval twice
	             // without Solve in between notifies only once.
	             isZoomPanelVisibleOldValue = isZoomPanelVisibleNewValue;
	             isZoomPanelVisibleNewValue = true;
	             propertyChangeSupport.firePropertyChange("zoomPanel", isZoomPanelVisibleOldValue, isZoomPanelVisibleNewValue);

	         } else {
	            // Eval deselected: hide the eval controls, the button and the answer box.
	            solveEvalButton.setVisible(false);
	            infoLabel.setVisible(false);
	            infoLabel.setText("");
	            initialGuessField.setVisible(false);
	            initialGuessLabel.setVisible(false);
	            answerField.setVisible(false);
	            
	        }
	    }

	    /**
	     * Selecting Solve clears Eval, prompts for a graph click or typed guess, and sends false
	     * for the zoom panel. Deselecting hides the widgets and sends true.
	     */
	    public void solveBoxActionPerformed(ActionEvent evt) {
	         if(solveBox.isSelected()) {
	            infoLabel.setVisible(true);
	         	infoLabel.setText("Click on graph or enter initial guess.");
	            evalBox.setSelected(false);
	            answerField.setText("");
	            answerField.setVisible(true);
	            solveEvalButton.setText("Solve");
	            solveEvalButton.setVisible(true);
	            initialGuessField.setVisible(true);
	            
	            initialGuessLabel.setVisible(true);
	            initialGuessLabel.setText("guess=");
	            
	            isZoomPanelVisibleOldValue = isZoomPanelVisibleNewValue;
	            isZoomPanelVisibleNewValue = false;
	            propertyChangeSupport.firePropertyChange("zoomPanel", isZoomPanelVisibleOldValue, isZoomPanelVisibleNewValue);
	           

	         } else {
	        	solveEvalButton.setVisible(false);
	            infoLabel.setText("");
	            infoLabel.setVisible(false);
	            initialGuessField.setVisible(false);
	            initialGuessLabel.setVisible(false);
	            answerField.setVisible(false);
	            isZoomPanelVisibleOldValue = isZoomPanelVisibleNewValue;
	            isZoomPanelVisibleNewValue = true;
	            propertyChangeSupport.firePropertyChange("zoomPanel", isZoomPanelVisibleOldValue, isZoomPanelVisibleNewValue);
	            
 	               
	        }
	    }
	    
	    /**
	     * The focused component is sent as the new value with a null old value, so the event
	     * always fires; this field and the guess field share one event name, while `funcField`
	     * uses its own.
	     */
	    public void rightSideFieldFocusGained(FocusEvent evt) {
	    	propertyChangeSupport.firePropertyChange("focusFieldGained", null, evt.getComponent());
	    }
	    
	    public void initialGuessFieldFocusGained(FocusEvent evt) {
	    	propertyChangeSupport.firePropertyChange("focusFieldGained", null, evt.getComponent());
	    }
	    
	    public void funcFieldFocusGained(FocusEvent evt) {
	    	propertyChangeSupport.firePropertyChange("funcFocusFieldGained", null, evt.getComponent());
	    }
	    
	    private boolean firstDeriv = false;
	    /**
		 * @return the firstDeriv
		 */
		@Override
		public boolean isFirstDeriv() {
			return firstDeriv;
		}

		/**
		 * @param firstDeriv the firstDeriv to set
		 */
		@Override
		public void setFirstDeriv(boolean firstDeriv) {
			// This setter and setSecondDeriv both write derivString, and whichever ran last wins.
			// The checkbox texts are not rebuilt here.
			this.firstDeriv = firstDeriv;
			if (firstDeriv) {
        	    derivString = "'";
			} else {
				derivString = "";
			}
			// Requires `funcLabel` to be set, since it is called without a null check.
			funcLabel.setDerivString(derivString);
			
		}

		private boolean secondDeriv = false;
		/**
		 * @return the secondDeriv
		 */
		@Override
		public boolean isSecondDeriv() {
			return secondDeriv;
		}

		/**
		 * @param secondDeriv the secondDeriv to set
		 */
		@Override
		public void setSecondDeriv(boolean secondDeriv) {
			this.secondDeriv = secondDeriv;
			if (secondDeriv) {
	    	    derivString = "''";
			} else {
				derivString = "";
			}
			// Same as `setFirstDeriv` but with a double prime; for example, after
			// `setSecondDeriv(true)` a later name change labels the box "Eval f''(x)".
			funcLabel.setDerivString(derivString);
		}
	    private boolean hiddenDeriv = false;
	    /**
		 * @return the hiddenDeriv
		 */
		@Override
		public boolean isHiddenDeriv() {
			return hiddenDeriv;
		}

		/**
		 * @param hiddenDeriv the hiddenDeriv to set
		 */
		@Override
		public void setHiddenDeriv(boolean hiddenDeriv) {
			this.hiddenDeriv = hiddenDeriv;
	        // While hidden, `clearLabels` also repaints `derivComputedLabel` with the panel
	        // colour.
	        if (hiddenDeriv) {
			    funcField.setVisible(false);
	        } else {
	        	funcField.setVisible(true);
	        }
		}
		
		private JLabel derivComputedLabel = null;
		/**
		 * @return the derivComputedLabel
		 */
		@Override
		public JLabel getDerivComputedLabel() {
			return derivComputedLabel;
		}

		/**
		 * @param derivComputedLabel the derivComputedLabel to set
		 */
		public void setDerivComputedLabel(JLabel derivComputedLabel) {
			this.derivComputedLabel = derivComputedLabel;
		}
		
		private Color panelColor = null;
		/**
		 * @return the panelColor
		 */
		public Color getPanelColor() {
			return panelColor;
		}

		/**
		 * @param panelColor the panelColor to set
		 */
		@Override
		public void setPanelColor(Color panelColor) {
			// Requires `funcLabel` to be set and also colours its name panel.
			this.panelColor = panelColor;
			funcLabel.nameUpdatePanel.setBackground(panelColor);
		}

		/**
		 * Inserted between the function name and the parenthesis in the checkbox texts by
		 * `updateFunctionVariableNames`; this setter changes only the field and updates no label.
		 */
		private String derivString = "";
		/**
		 * @return the derivString
		 */
		public String getDerivString() {
			return derivString;
		}

		/**
		 * @param derivString the derivString to set
		 */
		public void setDerivString(String derivString) {
			this.derivString = derivString;
		}

		/**
		 * Defaults to a light grey. `setBackgroundColor` pushes it to three fields and
		 * `funcLabel`, while `clearLabels` restores each field's own reported colour instead of
		 * reading this value.
		 */
		private Color backgroundColor = new Color(235, 235, 235);
		/**
		 * @return the backgroundColor
		 */
		public Color getBackgroundColor() {
			return backgroundColor;
		}

		/**
		 * @param backgroundColor the backgroundColor to set
		 */
		@Override
		public void setBackgroundColor(Color backgroundColor) {
			this.backgroundColor = backgroundColor;
	  		
			funcField.setBackground(backgroundColor);
	  		rightSideField.setBackground(backgroundColor);
	   		initialGuessField.setBackground(backgroundColor);
	  		funcLabel.setBackgroundColor(backgroundColor);
		}
}
