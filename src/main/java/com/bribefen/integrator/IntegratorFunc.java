package com.bribefen.integrator;

import com.bribefen.functionfield.FunctionField;

/**
 * The integrand of a GaussLegendreQuadrature: the function last parsed into a FunctionField's
 * parser, read at each evaluation so that later parses and renames are followed.
 */
public class IntegratorFunc {

    private final FunctionField field;

    public IntegratorFunc(FunctionField field) {
        this.field = field;
    }

    /** The integrand at x; NaN or an infinity where the function has none. */
    double evalFunc(double x) {
        return field.parser.evalFunc(x);
    }
}
