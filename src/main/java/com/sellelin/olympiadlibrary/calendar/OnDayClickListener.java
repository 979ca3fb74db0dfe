/*
 * Callback interface that receives one day as a Calendar when its caller invokes it.
 */
package com.sellelin.olympiadlibrary.calendar;

import java.util.Calendar;

public interface OnDayClickListener {

    public void onDayClick(Calendar day);

}
