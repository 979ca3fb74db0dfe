/*
 * Shows the name of a month held in a private Calendar and moves that month on header events.
 * DAY_SELECT replaces the Calendar with a copy of the passed one, while NEXT and PREV step it by
 * one month. After any of these three events the text is refreshed and, if a listener is set, the
 * listener is given the Calendar. Other events return early, so the listener is not called for
 * them.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.calendar.OnDateSelectedListener;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.view.LimitTextView;

import java.util.Calendar;

/**
  A view showing the name of the selected month

 */
public class MonthNameView extends FrameLayout implements HeaderComponent {
    private LimitTextView monthNameView;
    private Calendar calendar;
    private SochiCalendarHelper calendarUtils;
    private OnDateSelectedListener timeListener;

    public MonthNameView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        calendarUtils = OlympiadApplication.getAppModel();
        inflate(context, LayoutResourceIds.dtheader_month_name, this);
        // Starts from the helper's local calendar, but no text is set here, so the label keeps its
        // inflated content until the first handled event.
        calendar = calendarUtils.getLocalCalendar(context);

        monthNameView = (LimitTextView) findViewById(ViewResourceIds.mn_month_name);
    }

    public void setOnUserSelectedTimeUpdateListener(OnDateSelectedListener listener) {
        this.timeListener = listener;
    }

    private void updateText() {
        monthNameView.setText(calendarUtils.getMonthName(calendar, getContext(), true));
    }

    @Override
    public LinearLayout.LayoutParams createLayoutParams() {
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onHeaderEvent(HeaderEvent event, Object param) {
        switch (event) {
            case DAY_SELECT:
                // A clone is stored so that the later add() calls on NEXT and PREV never shift the
                // Calendar the sender still holds.
                calendar = (Calendar) ((Calendar)param).clone();
                updateText();
                break;
            case NEXT:
                // Calendar.add carries into the year and clamps the day. December plus one month
                // gives January of the next year, and January 31 gives the last day of February.
                calendar.add(Calendar.MONTH, 1);
                updateText();
                break;
            case PREV:
                calendar.add(Calendar.MONTH, -1);
                updateText();
                break;
            default:
                // Returning instead of breaking skips the listener call below.
                return;
        }

        if (timeListener != null) {
            // The field itself is passed, not a copy, so a listener that keeps it will see later
            // NEXT and PREV changes.
            timeListener.onDateSelected(calendar);
        }
    }

}
