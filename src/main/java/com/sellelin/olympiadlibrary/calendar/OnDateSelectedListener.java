/*
 * A callback that receives a chosen date; OlyCalendarView both implements it for row clicks and
 * calls one supplied by its client.
 */
package com.sellelin.olympiadlibrary.calendar;

import java.util.Calendar;

public interface OnDateSelectedListener {
    public void onDateSelected(Calendar date);
}
