/*
 * Declares the operations a solve/eval panel offers its users, and SolveEvalPanel implements them.
 * These cover access to its components, listener registration, the function and variable names,
 * the derivative flags and the root-finding hooks. Callers can rely on this contract instead of on
 * the concrete panel.
 */
package com.bribefen.calctool2;

import com.bribefen.findroot.FindRoot;
import com.bribefen.findroot.FindRootFunc;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.numberlabel.NumberLabel;

import java.awt.Color;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public interface SolveEvalPanelInterface{
  /**
   * The component getters return live components, so callers may change their text or visibility
   * directly.
   */
  NumberLabel getTraceLocationLabel();

  JButton getSolveEvalButton();

  JCheckBox getEvalBox();

  JCheckBox getSolveBox();

  DoubleField getRightSideField();

  javax.swing.JLabel getInfoLabel();

  DoubleField getInitialGuessField();

  void clearAllButtonClicked();

  void clearLabels();

  /**
   * Property changes from the panel's inner logic reach only listeners registered through this
   * method.
   */
  void addPropertyChangeListener(PropertyChangeListener l);

  void removePropertyChangeListener(PropertyChangeListener l);

  void setForeground(Color foreground);

  void setFunctionName(String functionName);

  void setVariableName(String variableName);

  void clearLabelsWithoutPropertyChange();  
  
  void setMyRoot(FindRoot myRoot) ;
  
  boolean functionOrDerivHasError();
  
  /**
   * In SolveEvalPanel, setSolveFunc and findRoot are passed straight to its methods object along
   * with their arguments.
   */
  public void setSolveFunc(FindRootFunc solveFunc) ;
  
  public void findRoot(double localInitialGuess) ;  
  
  public void setTraceLocationLabel(NumberLabel traceLocationLabel) ;  
  
  public boolean isFirstDeriv();

  public void setFirstDeriv(boolean firstDeriv);
  
  public boolean isSecondDeriv();
  
  public void setSecondDeriv(boolean secondDeriv);   
  
  public String getFunctionName();
  
  public String getVariableName();  
  
  public boolean isHiddenDeriv();

  public void setHiddenDeriv(boolean hiddenDeriv);
  
  public JLabel getDerivComputedLabel();

  void setPanelColor(Color panelColor);

  void setBackgroundColor(Color backgroundColor);  

 
}
