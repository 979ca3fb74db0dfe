/*
 * Hidden view that turns header navigation events into a new start time and reports it. DAY_SELECT
 * takes the passed Calendar as is. NEXT and PREV read the helper's start calendar and shift it by
 * one day. The chosen Calendar is then written with setStartMillis and given to the listener, if
 * one is set. Other events return before anything is written.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.calendar.OnDateSelectedListener;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.Calendar;

/**
  The user-selected time holder

 */
public class UserSelectedTimeHolder extends View implements HeaderComponent {
    private OnDateSelectedListener timeListener;
    private SochiCalendarHelper calendarUtils;

    public UserSelectedTimeHolder(Context context) {
        super(context);
        init();
    }

    public UserSelectedTimeHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        calendarUtils = OlympiadApplication.getAppModel();
        // GONE keeps it out of layout; it exists only to receive header events.
        setVisibility(GONE);
    }

    public void setOnUserSelectedTimeUpdateListener(OnDateSelectedListener listener) {
        this.timeListener = listener;
    }

    @Override
    public void onHeaderEvent(HeaderEvent event, Object param) {
        Calendar cal;
        switch (event) {
            case DAY_SELECT:
                // Not cloned, so the sender's own Calendar object goes to setStartMillis and to
                // the listener.
                cal = (Calendar) param;
                break;
            case NEXT:
                cal = calendarUtils.getStartCalendar(getContext());
                // Calendar.add carries over month ends, so a start on January 31 moves to February
                // 1.
                cal.add(Calendar.DAY_OF_MONTH, 1);
                break;
            case PREV:
                cal = calendarUtils.getStartCalendar(getContext());
                cal.add(Calendar.DAY_OF_MONTH, -1);
                break;
            default:
                return;
        }
        // The start time is written before the listener runs, for all three handled events.
        calendarUtils.setStartMillis(cal, getContext());
        if (timeListener != null) {
            timeListener.onDateSelected(cal);
        }
    }

    @Override
    public LinearLayout.LayoutParams createLayoutParams() {
        // It wraps content, but being GONE it takes no space either way.
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
