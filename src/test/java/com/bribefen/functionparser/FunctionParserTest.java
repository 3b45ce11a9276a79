/*
 * Exercises FunctionParser from text to value. It covers operator precedence and associativity,
 * unary minus, built-in functions and constants, and syntax errors that evaluate to NaN. It also
 * covers three variable modes: one scalar name, an array of names, and both together. Changing
 * variables takes effect only on the next parseExpression. The derivative tests compare symbolic
 * derivatives with central differences and re-parse the derivative text, and check that each parse
 * restarts the chain.
 */
package com.bribefen.functionparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FunctionParserTest {

    /**
     * Tolerance for exact-arithmetic cases; the finite-difference checks use looser tolerances.
     */
    private static final double TOL = 1.0e-12;

    /** Parses text in variable x and evaluates it at x, failing on a parse error. */
    private static double eval(String text, double x) {
        FunctionParser p = new FunctionParser(text, "x");
        assertFalse(p.funcHasError(), text);
        return p.evalFunc(x);
    }

    @Test
    void precedenceAndPower() {
        assertEquals(14.0, eval("2+3*4", 0), TOL);
        assertEquals(20.0, eval("(2 + 3) * 4", 0), TOL);
        // Minus and divide associate left: (2-3)-4 = -5 and (8/2)/2 = 2.
        assertEquals(-5.0, eval("2-3-4", 0), TOL);
        assertEquals(2.0, eval("8/2/2", 0), TOL);
        // Power associates right: 2^(3^2) = 2^9 = 512, not (2^3)^2 = 64.
        assertEquals(512.0, eval("2^3^2", 0), TOL);
        assertEquals(18.0, eval("2*x^2", 3), TOL);
        assertEquals(0.5, eval("2^-1", 0), TOL);
        // A negative base with an integer exponent still evaluates: (-1)^3 = -1.
        assertEquals(-1.0, eval("(-1)^x", 3), TOL);
    }

    @Test
    void unaryMinus() {
        // Unary minus binds looser than ^, so -x^2 at 3 is -(9), while (-x)^2 is 9.
        assertEquals(-9.0, eval("-x^2", 3), TOL);
        assertEquals(9.0, eval("(-x)^2", 3), TOL);
        assertEquals(-6.0, eval("2*-x", 3), TOL);
        // Minus followed by unary minus: 2-(-3) = 5, and --x is 3.
        assertEquals(5.0, eval("2--x", 3), TOL);
        assertEquals(3.0, eval("--x", 3), TOL);
        assertEquals(-1.0, eval("-x+2", 3), TOL);
    }

    @Test
    void functionsAndConstantsAndDomainErrors() {
        double x = 0.4;
        // names and expected are parallel arrays; log is base 10 and ln is natural.
        String[] names = {"sin", "cos", "tan", "asin", "acos", "atan", "sinh", "cosh", "tanh",
            "exp", "ln", "log", "sqrt", "abs"};
        double[] expected = {Math.sin(x), Math.cos(x), Math.tan(x), Math.asin(x), Math.acos(x),
            Math.atan(x), Math.sinh(x), Math.cosh(x), Math.tanh(x), Math.exp(x), Math.log(x),
            Math.log10(x), Math.sqrt(x), Math.abs(x)};
        for (int i = 0; i < names.length; i++) {
            assertEquals(expected[i], eval(names[i] + "(x)", x), TOL, names[i]);
        }
        assertEquals(Math.PI, eval("pi", 0), TOL);
        assertEquals(Math.E, eval("e", 0), TOL);
        assertEquals(2.0, eval("log(100)", 0), TOL);
        assertEquals(3.0, eval("abs(-3)", 0), TOL);
        // Domain errors are values, not parse errors.
        assertTrue(Double.isNaN(eval("ln(x)", -1)));
        assertTrue(Double.isNaN(eval("sqrt(x)", -1)));
        assertEquals(Double.POSITIVE_INFINITY, eval("1/x", 0));
    }

    @Test
    void syntaxErrorsAndUnknownNames() {
        // These include empty, blank and null text, dangling operators, implicit multiplication
        // such as 2x, capitalised names, unknown names, and y or xx where only x is defined.
        String[] bad = {"", "   ", null, "2+", "(x", "x)", "()", "2x", "x y", "1.2.3", ".", "sin x",
            "sin()", "sin(x,2)", "sin", "Sin(x)", "foo(x)", "y", "xx", "x+$", "3!", "2**x"};
        for (String text : bad) {
            FunctionParser p = new FunctionParser(text, "x");
            assertTrue(p.funcHasError(), "\"" + text + "\"");
            // Every failed parse evaluates to NaN rather than throwing.
            assertTrue(Double.isNaN(p.evalFunc(1.0)), "\"" + text + "\"");
        }
        FunctionParser p = new FunctionParser();
        // A parser with no text yet reports an error.
        assertTrue(p.funcHasError());
        p.parseExpression("x*x - 2");
        assertFalse(p.funcHasError());
        // A failed parse replaces the earlier good one, so evalFunc returns NaN, not the value of
        // x*x - 2.
        p.parseExpression("x*x -");
        assertTrue(p.funcHasError());
        assertTrue(Double.isNaN(p.evalFunc(1.0)));
    }

    @Test
    void scalarVariableMode() {
        FunctionParser p = new FunctionParser();
        p.parseExpression("x^2");
        assertEquals(9.0, p.evalFunc(3.0), TOL);
        // Renaming the variable keeps the old parse, so 3^2 = 9 still evaluates. The no-argument
        // re-parse then rejects x.
        p.setVariable("theta");
        assertEquals(9.0, p.evalFunc(3.0), TOL);
        p.parseExpression();
        assertTrue(p.funcHasError());
        p.parseExpression("theta*e");
        assertEquals(2 * Math.E, p.evalFunc(2.0), TOL);
        // A variable named e shadows the constant, so e*2 at 3 is 6, not 2*2.718.
        p.setVariable("e");
        p.parseExpression("e*2");
        assertEquals(6.0, p.evalFunc(3.0), TOL);
        // A name can be both variable and function: sin(sin) at 0.5 is sin(0.5).
        p.setVariable("sin");
        p.parseExpression("sin(sin)");
        assertEquals(Math.sin(0.5), p.evalFunc(0.5), TOL);
        // An empty variable name still allows a constant expression.
        p.setVariable("");
        p.parseExpression("1");
        assertFalse(p.funcHasError());
    }

    @Test
    void arrayVariableMode() {
        String[] names = {"x", "k"};
        FunctionParser p = new FunctionParser();
        p.setDimension(2);
        p.setVariables(names);
        // The scalar variable keeps its default "x", which must not hide array variable 0.
        p.parseExpression("x^k");
        assertFalse(p.funcHasError());
        double[] vals = {2.0, 3.0, 99.0};
        // 2^3 = 8; the third value is ignored, and the array is not modified.
        assertEquals(8.0, p.evalFunc(vals), TOL);
        assertEquals(2.0, vals[0]);
        // Changing a name needs a re-parse, and the stored "x^k" then fails because x is gone.
        names[0] = "t";
        p.setVariables(names);
        p.parseExpression();
        assertTrue(p.funcHasError());
        p.parseExpression("t*k");
        assertEquals(6.0, p.evalFunc(vals), TOL);
        // A dimension above the number of names uses the names there are.
        p.setDimension(3);
        p.parseExpression("t*k");
        assertEquals(6.0, p.evalFunc(vals), TOL);
        p.setDimension(1);
        p.parseExpression("t*k");
        assertTrue(p.funcHasError());
    }

    @Test
    void allVariablesMode() {
        FunctionParser single = new FunctionParser();
        // In this mode, evalFunc(scalar, array) binds the scalar name and the first dimension
        // array names.
        single.setUseAllVariables(true);
        single.setDimension(1);
        single.setVariable("x");
        single.setVariables(new String[] {"y"});
        single.parseExpression("x*y");
        // x = 2 and y = 3 give 6; 7.0 lies beyond dimension 1 and is ignored.
        assertEquals(6.0, single.evalFunc(2.0, new double[] {3.0, 7.0}), TOL);
        single.parseExpression("t*y");
        assertTrue(single.funcHasError());

        FunctionParser system = new FunctionParser();
        system.setUseAllVariables(true);
        system.setDimension(2);
        system.setVariable("t");
        system.setVariables(new String[] {"x", "y"});
        system.parseExpression("t + 10*x + 100*y");
        // t = 1, x = 2, y = 3 give 1 + 20 + 300 = 321.
        assertEquals(321.0, system.evalFunc(1.0, new double[] {2.0, 3.0}), TOL);
    }

    @Test
    void funcHasVariableLooksAtTheParsedExpression() {
        FunctionParser p = new FunctionParser();
        p.setUseAllVariables(true);
        p.setDimension(2);
        p.setVariable("t");
        p.setVariables(new String[] {"x", "y"});
        // funcHasVariable looks at names used in the parsed text, so t is absent here, and after a
        // failed parse it reports false.
        p.parseExpression("tan(x) + sqrt(y)");
        assertFalse(p.funcHasVariable("t"));
        assertTrue(p.funcHasVariable("x"));
        p.parseExpression("x*t");
        assertTrue(p.funcHasVariable("t"));
        p.parseExpression("x*t+");
        assertFalse(p.funcHasVariable("t"));
    }

    @Test
    void derivativesReadBackAndEvaluateRight() {
        // Each function is differentiated twice. Each derivative's text must re-parse, and must
        // match both a central difference with h = 1e-5 and its own evaluation.
        String[] functions = {"x^3 + sin(x)", "x*cos(x)", "tan(x)/x", "asin(x)", "acos(x)",
            "atan(x^2)", "sinh(x) - cosh(x)", "tanh(x)", "exp(2*x)", "ln(x)", "log(x)",
            "sqrt(x)", "abs(x - 1)", "x^x", "2^x", "e^(-x)", "-x^2", "1/(1 + x)", "x^(1/3)"};
        double x = 0.6;
        double h = 1.0e-5;
        for (String f : functions) {
            FunctionParser p = new FunctionParser(f, "x");
            p.computeDeriv();
            assertFalse(p.derivHasError(), f);
            FunctionParser first = new FunctionParser(p.getDeriv(), "x");
            assertFalse(first.funcHasError(), f + " -> " + p.getDeriv());
            // The central difference has error of order h^2, about 1e-10 here, well inside the
            // 1e-7 and 1e-6 tolerances.
            double numeric = (p.evalFunc(x + h) - p.evalFunc(x - h)) / (2 * h);
            assertEquals(numeric, p.evalDeriv(x), 1.0e-7, f);
            assertEquals(p.evalDeriv(x), first.evalFunc(x), TOL, f);
            // A second computeDeriv differentiates the previous derivative, giving the second
            // derivative.
            p.computeDeriv();
            FunctionParser second = new FunctionParser(p.getDeriv(), "x");
            assertFalse(second.funcHasError(), f + " -> " + p.getDeriv());
            numeric = (first.evalFunc(x + h) - first.evalFunc(x - h)) / (2 * h);
            assertEquals(numeric, p.evalDeriv(x), 1.0e-6, f);
            assertEquals(p.evalDeriv(x), second.evalFunc(x), TOL, f);
        }
        // Simplified text, with numbers that never use an exponent.
        FunctionParser p = new FunctionParser("x^2 + 0.00001*x^2", "x");
        p.computeDeriv();
        // 0.00001*2 is written as 0.00002, not 2.0E-5.
        assertEquals("2*x+0.00002*x", p.getDeriv());
        p.computeDeriv();
        // The second derivative folds 2 + 0.00002 into the single constant 2.00002.
        assertEquals("2.00002", p.getDeriv());
    }

    @Test
    void parseResetsTheDerivativeChainAndClearsItsError() {
        FunctionParser p = new FunctionParser("x^3", "x");
        p.computeDeriv();
        p.computeDeriv();
        // Two computeDeriv calls give 6x, which is 12 at 2.
        assertEquals(12.0, p.evalDeriv(2.0), TOL);
        // evalFunc keeps evaluating the function itself.
        assertEquals(8.0, p.evalFunc(2.0), TOL);
        // Re-parsing the same text restarts the chain, so one computeDeriv gives 3*x^2 again,
        // which is also 12 at 2.
        p.parseExpression();
        p.computeDeriv();
        assertEquals(12.0, p.evalDeriv(2.0), TOL);
        assertEquals("3*x^2", p.getDeriv());

        // Differentiating a failed parse reports a derivative error and evaluates to NaN.
        p.parseExpression("x^");
        p.computeDeriv();
        assertTrue(p.derivHasError());
        assertTrue(Double.isNaN(p.evalDeriv(1.0)));
        // setFuncInput only stores the text, so the derivative still errors until
        // parseExpression() parses it.
        p.setFuncInput("x^2");
        p.computeDeriv();
        assertTrue(p.derivHasError());
        p.parseExpression();
        p.computeDeriv();
        assertFalse(p.derivHasError());
        // The derivative of x^2 is 2x, which is 4 at 2.
        assertEquals(4.0, p.evalDeriv(2.0), TOL);
    }
}
