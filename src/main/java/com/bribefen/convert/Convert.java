package com.bribefen.convert;

/** Number conversions.
 */
public class Convert {

    /**
     * Converts an int to a double.
     *
     * @param i the int
     *
     * @return the same value as a double
     */
    public static double toDouble(int i) {
        return i;
    } // end toDouble()

} // end class Convert
