/*
 * Labels the relation between two dates with one of three strings from a resource array, or hides
 * itself. currentDate is set by DAY_SELECT and moved one day at a time by NEXT and PREV.
 * selectedDate is replaced on TIME_TICK. Every change reruns updateVisibility, which asks the
 * helper whether selectedDate falls on the day before, the same day as, or the day after
 * currentDate, and picks the text or hides the view.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.StringResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.view.LimitTextView;

import java.util.Calendar;
import java.util.Locale;

/**
  A view showing tomorrow, today, yesterday or nothing.
 */
public class RelativeDayNameView extends FrameLayout implements HeaderComponent {
    private LimitTextView dayNameView;
    private Calendar currentDate;
    private Calendar selectedDate;
    private SochiCalendarHelper calendarUtils;
    // The day names
    private String[] dayNames;

    public RelativeDayNameView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        calendarUtils = OlympiadApplication.getAppModel();
        inflate(context, LayoutResourceIds.dtheader_relative_day_name, this);
        // Both dates start from the same local calendar, but updateVisibility is not run here, so
        // the view keeps its default visibility until the first handled event.
        currentDate = calendarUtils.getLocalCalendar(context);
        selectedDate = calendarUtils.getLocalCalendar(context);

        // The array must hold at least three entries, because updateVisibility reads indices 0, 1
        // and 2.
        dayNames = context.getResources().getStringArray(StringResourceIds.calendarmanager_relative_day_name);
        dayNameView = (LimitTextView) findViewById(ViewResourceIds.rdn_day_name);
        // Upper-cased with the default locale, matching the case of the texts set in
        // updateVisibility.
        dayNameView.setLimitText(context.getResources().
                getString(ResourceIds.calendarmanager_relative_day_name_long).
                toUpperCase(Locale.getDefault()));
    }

    private void updateVisibility() {
        // Clones are shifted so that building the neighbouring days leaves currentDate itself
        // unchanged.
        Calendar yesterday = (Calendar) currentDate.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        Calendar tomorrow = (Calendar) currentDate.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        // Each check passes the same calendar as both ends of the range, and the checks run in
        // order. With currentDate on the 10th, a selectedDate the helper places on the 9th gives
        // dayNames[2], the 10th gives dayNames[1], the 11th gives dayNames[0], and the 12th hides
        // the view.
        if (calendarUtils.isDateInRange(yesterday, selectedDate, yesterday)) {
            setVisibility(View.VISIBLE);
            dayNameView.setText(dayNames[2].toUpperCase(Locale.getDefault()));
        } else
        if (calendarUtils.isDateInRange(currentDate, selectedDate, currentDate)) {
            setVisibility(View.VISIBLE);
            dayNameView.setText(dayNames[1].toUpperCase(Locale.getDefault()));
        } else
        if (calendarUtils.isDateInRange(tomorrow, selectedDate, tomorrow)) {
            setVisibility(View.VISIBLE);
            dayNameView.setText(dayNames[0].toUpperCase(Locale.getDefault()));
        } else {
            // GONE takes the view out of layout, so neighbouring header views take its space.
            setVisibility(View.GONE);
        }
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
                // DAY_SELECT sets currentDate, not selectedDate. The clone keeps the NEXT and PREV
                // add() calls off the sender's Calendar.
                currentDate = (Calendar) ((Calendar)param).clone();
                updateVisibility();
                break;
            case TIME_TICK:
                selectedDate = (Calendar) ((Calendar)param).clone();
                updateVisibility();
                break;
            case NEXT:
                // NEXT and PREV move by a single day here, unlike the month step in MonthNameView.
                currentDate.add(Calendar.DAY_OF_MONTH, 1);
                updateVisibility();
                break;
            case PREV:
                currentDate.add(Calendar.DAY_OF_MONTH, -1);
                updateVisibility();
                break;
            // Other events leave both dates and the visibility unchanged.
            default:
                break;
        }
    }
}
