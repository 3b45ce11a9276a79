/*
 * Solves f(x) = rightSide by Newton's method, with a FunctionParser wrapped in FindRootFunc as the
 * function. The derivative is computed before solving, and the tolerances and iteration cap are
 * fixed in one helper. The tests check a root found to 1e-14, a guess lying on a zero-slope root,
 * and the error reported when no root exists.
 */
package com.bribefen.findroot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bribefen.functionparser.FunctionParser;
import org.junit.jupiter.api.Test;

/** Drives Newton as SolveEvalPanelMethods.findRoot does, with CalcTool2's settings. */
class NewtonTest {

    private static FindRoot solve(String function, double rightSide, double guess) {
        FunctionParser parser = new FunctionParser();
        parser.parseExpression(function);
        // Newton steps divide by the derivative, so the parser's derivative must exist before the
        // solver is given the function.
        parser.computeDeriv();
        FindRootFunc solveFunc = new FindRootFunc();
        solveFunc.setFuncParser(parser);
        Newton newton = new Newton();
        newton.setXTol(1.0e-14);
        newton.setFTol(1.0e-14);
        // The cap is 53 iterations; reaching it is what produces the error message in the no-root
        // test.
        newton.setMaxIter(53);
        newton.setFunc(solveFunc);
        newton.setInitialGuess(guess);
        newton.setRightSide(rightSide);
        newton.findRoots();
        return newton;
    }

    @Test
    void findsTheRootOfXSquaredEqualsTwo() {
        FindRoot newton = solve("x^2", 2.0, 1.0);
        assertFalse(newton.hasError());
        assertEquals(Math.sqrt(2.0), newton.getRoot(), 1.0e-14);
        // A guess already at a root with zero slope stops at once; machEps must not be 0.
        newton = solve("x^2", 0.0, 0.0);
        assertFalse(newton.hasError());
        assertEquals(0.0, newton.getRoot());
    }

    @Test
    void reportsAnErrorWhenThereIsNoRoot() {
        // x^2 = -1 has no real root, so the iterates never meet the tolerances and run into the
        // 53-iteration cap.
        FindRoot newton = solve("x^2", -1.0, 0.5);
        assertTrue(newton.hasError());
        assertEquals("Exceeded maximum iterations.", newton.getErrorMessage());
    }
}
