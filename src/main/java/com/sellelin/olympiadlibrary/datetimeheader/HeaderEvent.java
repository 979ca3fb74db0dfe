/*
 * Names the events passed to onHeaderEvent; each component shown acts only on those it switches
 * on.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

/**
  Header event

 */
public enum HeaderEvent {
    STATIC_TIME,
    DAY_SELECT,
    TIME_TICK,
    NEXT,
    PREV,
    VISITORS,
    SET_TEXT,
    STAYING,
    COMPET_STATUS,
    COMPET_START_DATE,
    COMPET_END_DATE,
    LIVE_STATUS,
    FSQ_ID,
    CALENDAR_CHANGE
}
