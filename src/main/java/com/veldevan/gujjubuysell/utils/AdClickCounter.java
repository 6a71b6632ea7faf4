/*
 * Holds one process-wide mutable click count that reset() returns to zero.
 */
package com.veldevan.gujjubuysell.utils;

public class AdClickCounter {
    public static int clickCount = 0;

    public static void reset() {
        clickCount = 0;
    }
}
