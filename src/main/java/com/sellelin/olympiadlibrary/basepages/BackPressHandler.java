/*
 * Lets a fragment claim a back press; returning true stops the activity's default back handling.
 */
package com.sellelin.olympiadlibrary.basepages;

public interface BackPressHandler {
  boolean handleBackPress();
}
