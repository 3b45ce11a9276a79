package com.bribefen.findroot;

/** Base class of the root finders. It holds the function, the value the function should equal,
 * the initial guess, the stopping criteria and the outcome; a subclass implements findRoots().
 */
public abstract class FindRoot {

    /** Function whose root is sought. */
    protected FindRootFuncInterface func = null;
    /** The solver finds x with func.f(x) = rightSide. */
    protected double rightSide = 0.0;
    protected double initialGuess = 0.0;
    /**
     * Machine epsilon, 2^-53 (about 1.1e-16), the value CalcTool2 computes for itself. No caller
     * sets it, and a zero would turn a guess already at a root with zero slope into a 0/0 step.
     */
    protected double machEps = Math.ulp(1.0) / 2.0;
    protected int maxIter = 50;
    protected double fTol = 1.0e-14;
    protected double xTol = 1.0e-14;
    /** Last iterate of findRoots(); check error before trusting it. */
    protected double root = 0.0;
    protected boolean error = false;
    protected String errorMessage = null;

    /**
     * Find a root of func.f(x) = rightSide from initialGuess. Sets root, or error and
     * errorMessage.
     */
    public abstract void findRoots();

    public void setFunc(FindRootFuncInterface func) {
        this.func = func;
    } // end setFunc()

    public void setInitialGuess(double initialGuess) {
        this.initialGuess = initialGuess;
    } // end setInitialGuess()

    public void setRightSide(double rightSide) {
        this.rightSide = rightSide;
    } // end setRightSide()

    public void setXTol(double xTol) {
        this.xTol = xTol;
    } // end setXTol()

    public void setFTol(double fTol) {
        this.fTol = fTol;
    } // end setFTol()

    public void setMaxIter(int maxIter) {
        this.maxIter = maxIter;
    } // end setMaxIter()

    public boolean hasError() {
        return error;
    } // end hasError()

    public double getRoot() {
        return root;
    } // end getRoot()

    public String getErrorMessage() {
        return errorMessage;
    } // end getErrorMessage()

} // end class FindRoot
