/*
 * Two global mutable switches, showTimings and debugLogging, both initially false.
 */
package com.lantemex;

public class DebugFlags {

    public static boolean showTimings = false;

    public static boolean debugLogging = false;
}
