package com.bribefen.findroot;

import com.bribefen.functionparser.FunctionParser;

/** Function wrapper used by the root finders; evaluates a parsed function and its derivative.
 */
public class FindRootFunc implements FindRootFuncInterface {
    
    /** Creates a new instance of FindRootFunc */
    public FindRootFunc() {
        funcParser = new FunctionParser();
    }
    
    /**
     * Parses the function and computes its derivative at once. The derivative is attempted only if
     * the function parsed, so errorMessage names the first stage that failed.
     */
    FindRootFunc(String funcInput, String variable) {
        this.funcInput = funcInput;
        this.variable = variable;
        funcParser = new FunctionParser(funcInput, variable);
        if (funcParser.funcHasError()) {
            error = true;
            errorMessage = "Problem with original function.";
        } else {
            // fdot() relies on this; a function that parsed cleanly still reports an error if
            // differentiating it fails.
            funcParser.computeDeriv();
            if (funcParser.derivHasError()) {
                error = true;
                errorMessage = "Problem with derivative.";
            } // end if
        } // end if
    } // end FindRootFunc()
    
    /**
     * Holds value of property error.
     */
    private boolean error = false;
    
    /**
     * Setter for property error.
     * @param error New value of property error.
     */
    public void setError(boolean error) {
        this.error = error;
    } // end setError()
    
    /**
     * Getter for property error.
     * @return Value of property error.
     */
    public boolean hasError() {
        return this.error;
    } // end hasError()
    
    /**
     * Set the function information.  Also creates the parser for the function and computes the function derivative.
     * @param funcInput String representing the function to be modeled.
     * @param variable String representing the independent variable.
     */
    public void setFuncInfo(String funcInput, String variable) {
        // Clears the previous outcome so an earlier failure does not stick to a valid new
        // function.
        error = false;
        errorMessage = null;
        this.funcInput = funcInput;
        this.variable = variable;
        // A new parser is built on every call, so f() and fdot() use the new function even when it
        // failed to parse; check hasError() before evaluating.
        funcParser = new FunctionParser(funcInput, variable);
        if (funcParser.funcHasError()) {
            error = true;
            errorMessage = "Problem with original function.";
        } else {
            funcParser.computeDeriv();
            if (funcParser.derivHasError()) {
                error = true;
                errorMessage = "Problem with derivtive.";
            } // end of if
        } // end if
    } // end setFuncInfo()
    
    /**
     * Evaluate the function.
     *
     * @param x value of the independent variable
     *
     * @return function value
     */
    public double f(double x) {
        // Does no error check. With the no-argument constructor, this uses the parser made there
        // until setFuncInfo replaces it.
        return funcParser.evalFunc(x);
    } // end of f()
    
    /**
     * Evaluate the function derivative.
     *
     * @param x value of the independent variable
     *
     * @return function derivative value
     */
    public double fdot(double x) {
        return funcParser.evalDeriv(x);
    } // end of fdot()
    
    /**
     * Holds value of property funcParser.
     */
    private FunctionParser funcParser = null;
    
    /**
     * Setter for property funcParser.
     * @param funcParser New value of property funcParser.
     */
    public void setFuncParser(FunctionParser funcParser) {
        // Replaces the parser alone. funcInput, variable and the error state are not updated to
        // match.
        this.funcParser = funcParser;
    }
    
    /**
     * Getter for property funcParser.
     * @return Value of property funcParser.
     */
    public FunctionParser getFuncParser() {
        return this.funcParser;
    } // end funcParser()
    
    /**
     * Holds value of property errorMessage.
     */
    private String errorMessage;
    
    /**
     * Setter for property errorMessage.
     * @param errorMessage New value of property errorMessage.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    /**
     * Getter for property errorMessage.
     * @return Value of property errorMessage.
     */
    public String getErrorMessage() {
        return this.errorMessage;
    }
    
    /**
     * Holds value of property funcInput.
     */
    private String funcInput;
    
    /**
     * Setter for property funcInput.
     * @param funcInput New value of property funcInput.
     */
    public void setFuncInput(String funcInput) {
        // Only stores the string; nothing is reparsed. Call setFuncInfo to change the evaluated
        // function.
        this.funcInput = funcInput;
    } // end setFuncInput()
    
    /**
     * Getter for property funcInput.
     * @return Value of property funcInput.
     */
    public String getFuncInput() {
        return this.funcInput;
    } // end getFuncInput()
    
    /**
     * Holds value of property variable.
     */
    private String variable;
    
    /**
     * Setter for property variable.
     * @param variable New value of property variable.
     */
    public void setVariable(String variable) {
        // Only stores the name; the parser keeps the variable it was built with.
        this.variable = variable;
    } // end setVariable()
    
    /**
     * Getter for property variable.
     * @return Value of property variable.
     */
    public String getVariable() {
        return this.variable;
    } // end getVariable()
    
} // end class FindRootFunc
