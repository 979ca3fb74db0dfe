package com.sellelin.olympiadlibrary.datetimeheader;

/**
  The type of time update in views

 */
public enum TimeUpdateMode {
    /**
     * SHOW_HIDE is the mode every HeaderViewType passes to its views.
     */
    SHOW_HIDE,
    STATIC,
    TICK_TOCK
}
