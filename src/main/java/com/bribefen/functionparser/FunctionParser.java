package com.bribefen.functionparser;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Parses a real function into an expression tree once, evaluates the tree, and differentiates it
 * symbolically with respect to the scalar variable.
 * <p>
 * Grammar: numbers such as 2, 0.5 or .5; variables; + - * / and ^ (right-associative, and
 * -x^2 is -(x^2)); unary minus; parentheses; the constants pi and e; and the functions sin, cos,
 * tan, asin, acos, atan, sinh, cosh, tanh, exp, ln (natural log), log (base 10), sqrt and abs,
 * whose argument is always in parentheses. Names are case-sensitive. Anything else is a parse
 * error, reported by funcHasError().
 * <p>
 * The recognised variables are the scalar variable alone when there are no array variables, the
 * array variables alone when there are, and both when useAllVariables is set. A variable hides a
 * constant of the same name. Names are looked up when the text is parsed, so a change of names or
 * dimension takes effect at the next parse.
 * <p>
 * Nothing here throws. Domain errors such as ln(-1) or 1/0 evaluate to NaN or Infinity, and
 * evaluating without a valid parse or derivative gives NaN.
 */
public class FunctionParser {

    // Node kinds. The function kinds follow FUNCTIONS, starting at FIRST_FUNCTION.
    private static final int NUM = 0, CONST = 1, VAR = 2, NEG = 3, ADD = 4, SUB = 5, MUL = 6,
            DIV = 7, POW = 8, SIN = 9, COS = 10, TAN = 11, ASIN = 12, ACOS = 13, ATAN = 14,
            SINH = 15, COSH = 16, TANH = 17, EXP = 18, LN = 19, LOG = 20, SQRT = 21, ABS = 22;
    private static final int FIRST_FUNCTION = SIN;
    private static final String[] FUNCTIONS = {"sin", "cos", "tan", "asin", "acos", "atan",
        "sinh", "cosh", "tanh", "exp", "ln", "log", "sqrt", "abs"};

    /** Deeper trees are refused, so that the recursive walks cannot overflow the stack. */
    private static final int MAX_DEPTH = 1000;
    /** A derivative with more nodes than this is an error rather than a runaway expression. */
    private static final int MAX_DERIV_NODES = 100000;

    private static final Node ZERO = num(0.0);
    private static final Node ONE = num(1.0);
    private static final Node TWO = num(2.0);

    private String funcInput = "";
    private String variable = "x";
    private String[] variables = null;
    private int dimension = 0;
    private boolean useAllVariables = false;

    private Node func = null;
    private boolean funcError = true;
    private Node deriv = null;
    private boolean derivError = false;
    /** Values of the variables: [0] is the scalar variable, [i + 1] array variable i. */
    private double[] values = {Double.NaN};

    // Parse state.
    private String text;
    private int pos;
    private Map<String, Integer> slots;

    /** Creates a parser with variable "x" and no function. */
    public FunctionParser() {
    }

    /**
     * Creates a parser for the given function of the given variable, and parses it at once.
     */
    public FunctionParser(String funcInput, String variable) {
        this.variable = variable;
        parseExpression(funcInput);
    }

    public void setFuncInput(String funcInput) {
        this.funcInput = funcInput;
    }

    public String getFuncInput() {
        return funcInput;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    /** Sets the names of the array variables. The array is copied. */
    public void setVariables(String[] variables) {
        this.variables = variables == null ? null : variables.clone();
    }

    /** Sets the number of array variables in use, counted from the start of the names. */
    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    /** When true, the scalar variable is recognised along with the array variables. */
    public void setUseAllVariables(boolean useAllVariables) {
        this.useAllVariables = useAllVariables;
    }

    /** Stores and parses the given text. */
    public void parseExpression(String funcInput) {
        setFuncInput(funcInput);
        parseExpression();
    }

    /**
     * Parses the stored text with the current variable names. This also discards any derivative,
     * so the next computeDeriv() differentiates the function itself.
     */
    public void parseExpression() {
        deriv = null;
        derivError = false;
        func = null;
        funcError = true;
        int count = variables == null ? 0 : Math.max(0, Math.min(dimension, variables.length));
        slots = new HashMap<>();
        if (count == 0 || useAllVariables) {
            slots.put(variable, 0);
        }
        for (int i = 0; i < count; i++) {
            slots.put(variables[i], i + 1);
        }
        values = new double[count + 1];
        Arrays.fill(values, Double.NaN);
        text = funcInput;
        pos = 0;
        try {
            if (text != null) {
                Node tree = parseSum();
                skipSpace();
                if (pos == text.length() && tree.depth <= MAX_DEPTH) {
                    func = tree;
                    funcError = false;
                }
            }
        } catch (IllegalArgumentException | StackOverflowError e) {
            // a syntax error: func stays null
        }
        text = null;
        slots = null;
    }

    /** True unless the last parse succeeded. */
    public boolean funcHasError() {
        return funcError;
    }

    /** True if the parsed function uses the variable of this name. */
    public boolean funcHasVariable(String name) {
        return name != null && hasVariable(func, name);
    }

    /** Evaluates the function at the given value of the scalar variable. */
    public double evalFunc(double value) {
        values[0] = value;
        return evaluate(func);
    }

    /** Evaluates the function at the given values of the array variables. */
    public double evalFunc(double[] vals) {
        setArrayValues(vals);
        return evaluate(func);
    }

    /** Evaluates the function at the given values of the scalar and the array variables. */
    public double evalFunc(double value, double[] vals) {
        values[0] = value;
        setArrayValues(vals);
        return evaluate(func);
    }

    /**
     * Differentiates the latest derivative, or the function if there is none since the last
     * parse, with respect to the scalar variable. A failure stays until the next parse.
     */
    public void computeDeriv() {
        if (func == null || derivError) {
            deriv = null;
            derivError = true;
            return;
        }
        try {
            Node d = derivative(deriv == null ? func : deriv, new IdentityHashMap<>());
            if (d.depth <= MAX_DEPTH && countNodes(d, MAX_DERIV_NODES) < MAX_DERIV_NODES) {
                deriv = d;
                return;
            }
        } catch (RuntimeException | StackOverflowError e) {
            // reported below
        }
        deriv = null;
        derivError = true;
    }

    /** True if the last computeDeriv() since the last parse, or an earlier one, failed. */
    public boolean derivHasError() {
        return derivError;
    }

    /**
     * The latest derivative as text that this parser reads back, or "" if there is none. Numbers
     * are written in plain decimal notation and negative numbers and exponents in parentheses.
     */
    public String getDeriv() {
        if (deriv == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        print(deriv, sb);
        return sb.toString();
    }

    /** Evaluates the latest derivative at the given value of the scalar variable. */
    public double evalDeriv(double value) {
        values[0] = value;
        return evaluate(deriv);
    }

    private void setArrayValues(double[] vals) {
        for (int i = 1; i < values.length; i++) {
            values[i] = vals != null && i <= vals.length ? vals[i - 1] : Double.NaN;
        }
    }

    private double evaluate(Node n) {
        return n == null ? Double.NaN : n.eval(values);
    }

    // ---------------------------------------------------------------------------------------
    // Parsing, by recursive descent:
    //   sum     = term {("+" | "-") term}
    //   term    = unary {("*" | "/") unary}
    //   unary   = "-" unary | power
    //   power   = primary ["^" unary]
    //   primary = number | name | function "(" sum ")" | "(" sum ")"

    private Node parseSum() {
        Node n = parseTerm();
        while (true) {
            if (accept('+')) {
                n = new Node(ADD, n, parseTerm());
            } else if (accept('-')) {
                n = new Node(SUB, n, parseTerm());
            } else {
                return n;
            }
        }
    }

    private Node parseTerm() {
        Node n = parseUnary();
        while (true) {
            if (accept('*')) {
                n = new Node(MUL, n, parseUnary());
            } else if (accept('/')) {
                n = new Node(DIV, n, parseUnary());
            } else {
                return n;
            }
        }
    }

    private Node parseUnary() {
        if (accept('-')) {
            Node n = parseUnary();
            // A negated number is kept as one number, so that derivatives fold it.
            return n.op == NUM ? num(-n.value) : new Node(NEG, n, null);
        }
        return parsePower();
    }

    private Node parsePower() {
        Node base = parsePrimary();
        return accept('^') ? new Node(POW, base, parseUnary()) : base;
    }

    private Node parsePrimary() {
        if (accept('(')) {
            Node n = parseSum();
            expect(')');
            return n;
        }
        int start = pos;
        if (Character.isDigit(peek()) || peek() == '.') {
            while (Character.isDigit(peek())) {
                pos++;
            }
            if (peek() == '.') {
                pos++;
                while (Character.isDigit(peek())) {
                    pos++;
                }
            }
            // Throws NumberFormatException, an IllegalArgumentException, on a lone ".".
            double value = Double.parseDouble(text.substring(start, pos));
            if (Double.isInfinite(value)) {
                throw new IllegalArgumentException("number too large");
            }
            return num(value);
        }
        if (!Character.isLetter(peek()) && peek() != '_') {
            throw new IllegalArgumentException("operand expected");
        }
        while (Character.isLetterOrDigit(peek()) || peek() == '_') {
            pos++;
        }
        String name = text.substring(start, pos);
        for (int i = 0; i < FUNCTIONS.length; i++) {
            if (FUNCTIONS[i].equals(name) && accept('(')) {
                Node argument = parseSum();
                expect(')');
                return new Node(FIRST_FUNCTION + i, argument, null);
            }
        }
        Integer slot = slots.get(name);
        if (slot != null) {
            return new Node(VAR, 0.0, name, slot, null, null);
        } else if (name.equals("pi")) {
            return new Node(CONST, Math.PI, name, 0, null, null);
        } else if (name.equals("e")) {
            return new Node(CONST, Math.E, name, 0, null, null);
        }
        throw new IllegalArgumentException("unknown name " + name);
    }

    /** The character at pos, or 0 at the end of the text. */
    private char peek() {
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private boolean accept(char c) {
        skipSpace();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            skipSpace();
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!accept(c)) {
            throw new IllegalArgumentException("'" + c + "' expected");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Derivatives. Subtrees are shared, so the memo keeps the work proportional to the number
    // of distinct nodes.

    private static Node derivative(Node n, Map<Node, Node> memo) {
        Node d = memo.get(n);
        if (d == null) {
            d = derivativeRule(n, memo);
            memo.put(n, d);
        }
        return d;
    }

    private static Node derivativeRule(Node n, Map<Node, Node> memo) {
        Node u = n.a;
        Node v = n.b;
        if (n.op == NUM || n.op == CONST || n.op == VAR) {
            return n.op == VAR && n.slot == 0 ? ONE : ZERO;
        }
        Node du = derivative(u, memo);
        switch (n.op) {
            case NEG:
                return neg(du);
            case ADD:
                return add(du, derivative(v, memo));
            case SUB:
                return sub(du, derivative(v, memo));
            case MUL:
                return add(mul(du, v), mul(u, derivative(v, memo)));
            case DIV:
                if (!dependsOnScalar(v)) {
                    return div(du, v);
                }
                return div(sub(mul(du, v), mul(u, derivative(v, memo))), pow(v, TWO));
            case POW: {
                if (!dependsOnScalar(v)) {
                    return mul(mul(v, pow(u, sub(v, ONE))), du);
                }
                Node lnU = u.op == CONST && u.value == Math.E ? ONE : new Node(LN, u, null);
                Node dv = derivative(v, memo);
                if (!dependsOnScalar(u)) {
                    return mul(mul(n, lnU), dv);
                }
                return mul(n, add(mul(dv, lnU), div(mul(v, du), u)));
            }
            case SIN:
                return mul(new Node(COS, u, null), du);
            case COS:
                return neg(mul(new Node(SIN, u, null), du));
            case TAN:
                return div(du, pow(new Node(COS, u, null), TWO));
            case ASIN:
                return div(du, new Node(SQRT, sub(ONE, pow(u, TWO)), null));
            case ACOS:
                return neg(div(du, new Node(SQRT, sub(ONE, pow(u, TWO)), null)));
            case ATAN:
                return div(du, add(ONE, pow(u, TWO)));
            case SINH:
                return mul(new Node(COSH, u, null), du);
            case COSH:
                return mul(new Node(SINH, u, null), du);
            case TANH:
                return div(du, pow(new Node(COSH, u, null), TWO));
            case EXP:
                return mul(n, du);
            case LN:
                return div(du, u);
            case LOG:
                return div(du, mul(u, new Node(LN, num(10.0), null)));
            case SQRT:
                return div(du, mul(TWO, n));
            case ABS:
                return mul(div(u, n), du);
            default:
                throw new IllegalStateException("no rule for node kind " + n.op);
        }
    }

    private static boolean dependsOnScalar(Node n) {
        return n != null && ((n.op == VAR && n.slot == 0) || dependsOnScalar(n.a)
                || dependsOnScalar(n.b));
    }

    private static boolean hasVariable(Node n, String name) {
        return n != null && ((n.op == VAR && n.name.equals(name)) || hasVariable(n.a, name)
                || hasVariable(n.b, name));
    }

    /** Counts the nodes of the tree, each shared subtree as often as it appears, up to limit. */
    private static int countNodes(Node n, int limit) {
        if (n == null || limit <= 0) {
            return 0;
        }
        int count = 1 + countNodes(n.a, limit - 1);
        return count + countNodes(n.b, limit - count);
    }

    // Simplifying constructors, used for derivatives only: a parsed function keeps its form.
    // Numbers are folded only when the result is finite, so the text never holds Infinity.

    private static Node num(double value) {
        return new Node(NUM, value, null, 0, null, null);
    }

    private static boolean isNum(Node n, double value) {
        return n.op == NUM && n.value == value;
    }

    private static Node fold(double value, int op, Node a, Node b) {
        return Double.isFinite(value) ? num(value) : new Node(op, a, b);
    }

    private static Node neg(Node a) {
        if (a.op == NUM) {
            return num(-a.value);
        }
        return a.op == NEG ? a.a : new Node(NEG, a, null);
    }

    private static Node add(Node a, Node b) {
        if (a.op == NUM && b.op == NUM) {
            return fold(a.value + b.value, ADD, a, b);
        } else if (isNum(a, 0.0)) {
            return b;
        } else if (isNum(b, 0.0)) {
            return a;
        } else if (b.op == NEG) {
            return sub(a, b.a);
        } else if (b.op == NUM && b.value < 0.0) {
            return sub(a, num(-b.value));
        } else if (a.op == NEG) {
            return sub(b, a.a);
        }
        return new Node(ADD, a, b);
    }

    private static Node sub(Node a, Node b) {
        if (a.op == NUM && b.op == NUM) {
            return fold(a.value - b.value, SUB, a, b);
        } else if (isNum(b, 0.0)) {
            return a;
        } else if (isNum(a, 0.0)) {
            return neg(b);
        } else if (b.op == NEG) {
            return add(a, b.a);
        } else if (b.op == NUM && b.value < 0.0) {
            return add(a, num(-b.value));
        }
        return new Node(SUB, a, b);
    }

    private static Node mul(Node a, Node b) {
        if (a.op == NUM && b.op == NUM) {
            return fold(a.value * b.value, MUL, a, b);
        } else if (isNum(a, 0.0) || isNum(b, 0.0)) {
            return ZERO;
        } else if (isNum(a, 1.0)) {
            return b;
        } else if (isNum(b, 1.0)) {
            return a;
        } else if (b.op == NUM) {
            return mul(b, a);
        } else if (a.op == NEG) {
            return neg(mul(a.a, b));
        } else if (b.op == NEG) {
            return neg(mul(a, b.a));
        } else if (a.op == NUM && a.value < 0.0) {
            return neg(mul(num(-a.value), b));
        } else if (a.op == NUM && b.op == MUL && b.a.op == NUM
                && Double.isFinite(a.value * b.a.value)) {
            return mul(num(a.value * b.a.value), b.b);
        }
        return new Node(MUL, a, b);
    }

    private static Node div(Node a, Node b) {
        if (a.op == NUM && b.op == NUM) {
            return fold(a.value / b.value, DIV, a, b);
        } else if (isNum(a, 0.0)) {
            return ZERO;
        } else if (isNum(b, 1.0)) {
            return a;
        } else if (a.op == NEG) {
            return neg(div(a.a, b));
        } else if (b.op == NEG) {
            return neg(div(a, b.a));
        } else if (a.op == NUM && a.value < 0.0) {
            return neg(div(num(-a.value), b));
        } else if (b.op == NUM && b.value < 0.0) {
            return neg(div(a, num(-b.value)));
        }
        return new Node(DIV, a, b);
    }

    private static Node pow(Node a, Node b) {
        if (a.op == NUM && b.op == NUM) {
            return fold(Math.pow(a.value, b.value), POW, a, b);
        } else if (isNum(b, 0.0)) {
            return ONE;
        } else if (isNum(b, 1.0)) {
            return a;
        }
        return new Node(POW, a, b);
    }

    // ---------------------------------------------------------------------------------------
    // Printing. Precedence: 1 for + and -, 2 for * and /, 3 for unary minus and negative
    // numbers, 4 for ^, 5 for the rest.

    private static int precedence(Node n) {
        switch (n.op) {
            case NUM:
                return n.value < 0.0 ? 3 : 5;
            case NEG:
                return 3;
            case ADD:
            case SUB:
                return 1;
            case MUL:
            case DIV:
                return 2;
            case POW:
                return 4;
            default:
                return 5;
        }
    }

    private static void print(Node n, StringBuilder sb) {
        switch (n.op) {
            case NUM:
                sb.append(formatNumber(n.value));
                break;
            case CONST:
            case VAR:
                sb.append(n.name);
                break;
            case NEG:
                // -a*b reads back as (-a)*b, which has the same value.
                sb.append('-');
                printOperand(n.a, 2, sb);
                break;
            case ADD:
            case SUB:
            case MUL:
            case DIV:
                // The right operand is bracketed at equal precedence, as the operators group
                // from the left, and when negative, for legibility.
                printOperand(n.a, precedence(n), sb);
                sb.append("+-*/".charAt(n.op - ADD));
                printOperand(n.b, precedence(n.b) == 3 ? 4 : precedence(n) + 1, sb);
                break;
            case POW:
                printOperand(n.a, 5, sb);
                sb.append('^');
                printOperand(n.b, 5, sb);
                break;
            default:
                sb.append(FUNCTIONS[n.op - FIRST_FUNCTION]).append('(');
                print(n.a, sb);
                sb.append(')');
        }
    }

    private static void printOperand(Node n, int minPrecedence, StringBuilder sb) {
        if (precedence(n) < minPrecedence) {
            sb.append('(');
            print(n, sb);
            sb.append(')');
        } else {
            print(n, sb);
        }
    }

    /** Whole numbers without a decimal point, others in plain notation, never with an exponent. */
    private static String formatNumber(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1.0e15) {
            return Long.toString((long) value);
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** A node of the expression tree. Operands a and b are null where unused. */
    private static final class Node {
        final int op;
        final double value;
        final String name;
        final int slot;
        final Node a;
        final Node b;
        final int depth;

        Node(int op, Node a, Node b) {
            this(op, 0.0, null, 0, a, b);
        }

        Node(int op, double value, String name, int slot, Node a, Node b) {
            this.op = op;
            this.value = value;
            this.name = name;
            this.slot = slot;
            this.a = a;
            this.b = b;
            this.depth = 1 + Math.max(a == null ? 0 : a.depth, b == null ? 0 : b.depth);
        }

        double eval(double[] values) {
            switch (op) {
                case NUM:
                case CONST:
                    return value;
                case VAR:
                    return values[slot];
                case NEG:
                    return -a.eval(values);
                case ADD:
                    return a.eval(values) + b.eval(values);
                case SUB:
                    return a.eval(values) - b.eval(values);
                case MUL:
                    return a.eval(values) * b.eval(values);
                case DIV:
                    return a.eval(values) / b.eval(values);
                case POW:
                    return Math.pow(a.eval(values), b.eval(values));
                case SIN:
                    return Math.sin(a.eval(values));
                case COS:
                    return Math.cos(a.eval(values));
                case TAN:
                    return Math.tan(a.eval(values));
                case ASIN:
                    return Math.asin(a.eval(values));
                case ACOS:
                    return Math.acos(a.eval(values));
                case ATAN:
                    return Math.atan(a.eval(values));
                case SINH:
                    return Math.sinh(a.eval(values));
                case COSH:
                    return Math.cosh(a.eval(values));
                case TANH:
                    return Math.tanh(a.eval(values));
                case EXP:
                    return Math.exp(a.eval(values));
                case LN:
                    return Math.log(a.eval(values));
                case LOG:
                    return Math.log10(a.eval(values));
                case SQRT:
                    return Math.sqrt(a.eval(values));
                case ABS:
                    return Math.abs(a.eval(values));
                default:
                    return Double.NaN;
            }
        }
    }
}
