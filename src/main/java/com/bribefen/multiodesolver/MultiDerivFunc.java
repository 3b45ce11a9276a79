package com.bribefen.multiodesolver;

import com.bribefen.functionfield.FunctionField;
import java.util.Arrays;

/**
 * The right-hand sides of a system of first-order ODEs, dy_i/dt = f_i(t, y), one FunctionField
 * for each component. Each f_i is the function last parsed into its field's parser, read at
 * each evaluation.
 */
public class MultiDerivFunc {

    private FunctionField[] fields = new FunctionField[0];

    public MultiDerivFunc() {
    }

    /** Sets the number of equations, keeping the fields of those that stay. */
    public void setDimension(int dimension) {
        fields = Arrays.copyOf(fields, Math.max(0, dimension));
    }

    /** Sets the field of equation i; ignored unless i is below the dimension. */
    public void setFunc(int i, FunctionField field) {
        if (i >= 0 && i < fields.length) {
            fields[i] = field;
        }
    }

    /**
     * Puts f_i(t, y) into dydt[i] for each i below dydt's length; NaN where no field is set.
     */
    void evalDerivs(double t, double[] y, double[] dydt) {
        for (int i = 0; i < dydt.length; i++) {
            FunctionField field = i < fields.length ? fields[i] : null;
            dydt[i] = field == null ? Double.NaN : field.parser.evalFunc(t, y);
        }
    }
}
