/*
 * Names three competition states: live, finished, or none.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

public enum CompetitionStatus {
    LIVE,
    FINISHED,
    NONE
}
