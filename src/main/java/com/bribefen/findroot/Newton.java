package com.bribefen.findroot;

/** Newton's method root finder.
 */
public class Newton extends FindRoot {
    
    /**
     * Creates a new instance of Newton
     */
    public Newton() {
    } // end Newton()
    
    /**
     * Constructor for Newton subclass of FindRoot abstract class.  Sets values for the object function, the value the object function should equal,
     * and an initial guess.
     *
     * @param func Function object
     * @param rightSide function value to match
     * @param initialGuess starting guess
     */
    public Newton(FindRootFuncInterface func, double rightSide, double initialGuess) {
        // Only stores the inputs; call findRoots() to run the iteration.
        this.func = func;
        this.rightSide = rightSide;
        this.initialGuess = initialGuess;
    } // end Newton()
    
    /*
     * Determine if the iteration criteria for stopping have been met.
     * @return true if it is NOT time to stop, false if it is time to stop
     */
    private boolean isNotTimeToStop(double xn, double xn1, double fxn1, int iter) {
        // At iter 0 the loop stops only if the starting guess already meets f(x) = rightSide to
        // within machEps. Later it stops when both the residual and the step are inside fTol and
        // xTol, when the step falls below machEps, or when the limit is passed.
        boolean returnVal = true;
        
        
        
        if (iter == 0) {
            if (Math.abs(fxn1) < machEps) returnVal = false;
        } else {
            // Uses > rather than >=, so up to maxIter + 1 Newton steps run. For example, maxIter =
            // 50 allows 51 steps before error is set.
            if (iter > maxIter) {
                returnVal = false;
                error = true;
                errorMessage = "Exceeded maximum iterations.";
            } // end if
            // fxn1 already has rightSide subtracted
            if ((Math.abs(fxn1) < fTol && (Math.abs(xn1 - xn) < xTol)) ||
                (Math.abs(xn1 - xn) < machEps)) {
                returnVal = false;
            } // end if
        } // end if
        
        return(returnVal);
    } // end isNotTimeToStop()
    
    // -- findRoots variables
    private double xn = 0.0;
    private double fxn = 0.0;
    private double fxn1 = 0.0;
    private double fdotxn = 0.0;
    private double xn1 = 0.0;
    private int iter = 0;
    
    /**
     * Find the root of the function.
     *
     * @param initialGuess starting iteration value
     */
    public void findRoot(double initialGuess) {
        this.initialGuess = initialGuess;
        findRoots();
    } // end findRoot()
    
    /**
     * Apply the Newton method to find more or less precise roots for a function.
     */
    public void findRoots() {
        // Iterates on g(x) = f(x) - rightSide, so the root solves f(x) = rightSide. For example,
        // f(x) = x*x with rightSide 2 converges toward 1.41421.
        fxn1 = func.f(initialGuess) - rightSide;
        fdotxn = func.fdot(initialGuess);
        
        // -- Initial guess.
        xn1 = initialGuess;
        // Resets counters and error state so one object can be reused for several searches.
        iter = 0;
        error = false;
        errorMessage = null;
        
        // -- Compute the method for roots.
        while (isNotTimeToStop(xn, xn1, fxn1, iter)) {
            xn = xn1;
            fxn = fxn1;
            fdotxn = func.fdot(xn);
            // Newton step. For f(x) = x*x - 2 from x = 1: 1 - (-1)/2 = 1.5. A zero derivative
            // gives an infinite or NaN step; NaN fails every tolerance test, so the loop runs to
            // the limit and sets error.
            xn1 = xn - fxn/fdotxn;
            fxn1 = func.f(xn1) - rightSide;
            ++iter;
        } // end while
        
        // Set even after the limit is exceeded; check error before trusting root.
        root = xn1;
    } // end findRoots()

    /*
     * Allows access to the function/method object.
     * @return function object
     */
    public FindRootFuncInterface getFunc() {
        return func;
    } // end getFunc()
    
    /**
     * Determine if the iteration criteria for stopping have been met.
     * @return true if it is NOT time to stop, false if it is time to stop
     */
    public boolean isNotTimeToStop() {
        // Unlike the private overload, this one never stops at iter 0, even when the starting
        // guess is already a root.
        boolean returnVal = true;
        
        if (iter != 0) {
            if (iter > maxIter) {
                returnVal = false;
                error = true;
                errorMessage = "Exceeded maximum iterations.";
            } // end if
            // fxn1 already has rightSide subtracted
            if ((Math.abs(fxn1) < fTol && (Math.abs(xn1 - xn) < xTol)) ||
                (Math.abs(xn1 - xn) < machEps)) {
                returnVal = false;
            } // end if
        } // end if
        
        return(returnVal);
    } // end isNotTimeToStop()
    
} // end class Newton
