package com.bribefen.findroot;

/** A function whose roots a FindRoot solver looks for, with its derivative.
 */
public interface FindRootFuncInterface {

    /**
     * Evaluate the function.
     *
     * @param x value of the independent variable
     *
     * @return function value
     */
    double f(double x);

    /**
     * Evaluate the function derivative.
     *
     * @param x value of the independent variable
     *
     * @return function derivative value
     */
    double fdot(double x);

} // end interface FindRootFuncInterface
