/*
 * Static logging entry points, each taking a tag, that FoursquareCheckin sends its messages to;
 * none needs any setup.
 */
package com.sellelin.olympiadlibrary.foursquare;

// Logging calls are no-ops.
public class AppLog {
	public static void logInfo(String tag, String message) {
	}
  
	public static void logWarning(String tag, String message) {
	}
  
	public static void logError(String tag, String message, Throwable throwable) {
	}
  
	public static void logDebug(String tag, String message) {
	}
}
