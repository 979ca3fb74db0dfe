/*
 * A calendar day cell that shows the day-of-month number and stores its date as epoch
 * milliseconds. getTime rebuilds a Calendar from the application-wide helper's local calendar.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.Calendar;

public class DayCell extends BaseDayCell {

    private long timeMillis;

    private SochiCalendarHelper dateHelper;

    public DayCell(Context context) {
        super(context);
        initHelper();
    }

    private void initHelper() {
        dateHelper = OlympiadApplication.getAppModel();
    }

    public void setDate(Calendar date) {
        setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        // Only the milliseconds are kept, so WeekRow can keep advancing the Calendar it passed in
        // without changing this cell.
        timeMillis = date.getTimeInMillis();
    }

    public Calendar getTime() {
        Calendar date = dateHelper.getLocalCalendar(getContext());
        date.setTimeInMillis(timeMillis);
        return date;
    }
}
