/*
 * A month calendar built as a weekday header, a large delimiter, and then six WeekRows, each
 * followed by a delimiter. setMonth binds each row to a consecutive week, starting at the week
 * that holds day 1. It hides the rows that hold none of the month's days, and it stores the
 * month's first and last day so the header can highlight the selected weekday. A click on a day
 * reaches onDateSelected through the WeekRow, which reselects the date and then tells the outer
 * listener. mode comes from an XML attribute (default 1) and is given to each row when it is
 * built: 1 highlights favorite ranges, 2 highlights the competition and torch ranges. setDateLists
 * has to be called before setMonth for those ranges to show.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.Calendar;
import java.util.List;

public class OlyCalendarView extends LinearLayout implements OnDateSelectedListener {

    private OnDateSelectedListener listener;

    private Calendar monthStart;
    private Calendar monthEnd;
    private Calendar selectedDate;

    private List<Long> favoriteStarts;
    private List<Long> favoriteEnds;
    private List<Long> torchStarts;
    private List<Long> torchEnds;

    /**
     * Shared by every child: full width, with height left to each row's onMeasure.
     */
    private LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    private SochiCalendarHelper dateHelper;

    /**
     * Only 1 and 2 add highlighting; any other value leaves days as CURRENT_MONTH and the header
     * plain.
     */
    protected int mode = 1;

    public OlyCalendarView(Context context) {
        super(context);
        initViews(context);
    }

    public OlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.OlyCalendarView);

        // Reads the first attribute of the styleable, defaulting to 1. It is read before initViews
        // so the rows are built with it.
        mode = a.getInt(0, 1);

        a.recycle();

        initViews(context);
    }

    private void initViews(Context context) {
        dateHelper = OlympiadApplication.getAppModel();
        setOrientation(VERTICAL);

        DayOfWeekRow dayOfWeekRow = new DayOfWeekRow(context);
        dayOfWeekRow.setLayoutParams(cellParams);
        addView(dayOfWeekRow);

        ImageView imgDelimLargeHoriz = new ImageView(context);
        imgDelimLargeHoriz.setBackgroundResource(DrawableIds.oly_calendar_delim_large_horiz);
        imgDelimLargeHoriz.setLayoutParams(cellParams);
        addView(imgDelimLargeHoriz);

        // Six rows cover the most weeks a month can touch.
        for (int i = 0; i < 6; i++) {
            WeekRow weekRow = new WeekRow(context, mode);
            weekRow.setLayoutParams(cellParams);
            weekRow.setOnDateSelectedListener(this);
            addView(weekRow);

            ImageView imgDelimHoriz = new ImageView(context);
            imgDelimHoriz.setBackgroundResource(DrawableIds.oly_calendar_delim_horiz);
            imgDelimHoriz.setLayoutParams(cellParams);
            addView(imgDelimHoriz);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setDateLists(List<Long> favoriteStarts, List<Long> favoriteEnds,
                             List<Long> torchStarts, List<Long> torchEnds) {
        this.favoriteStarts = favoriteStarts;
        this.favoriteEnds = favoriteEnds;
        this.torchStarts = torchStarts;
        this.torchEnds = torchEnds;
    }

    public void setMonth(Calendar month) {

        Calendar startDate = (Calendar) month.clone();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        monthStart = (Calendar) startDate.clone();
        int displayedMonth = startDate.get(Calendar.MONTH);
        // Moves back to the first cell of the week; if the helper returns 2 for the 1st, the grid
        // starts two days earlier.
        startDate.add(Calendar.DAY_OF_MONTH, -dateHelper.getDayOfWeekIndex(startDate));

        int lastMonthRowIndex = 5;
        for (int i = 0; i < 6; i++) {
            WeekRow row = getWeekRow(i);

            row.bindMonth(startDate, displayedMonth, favoriteStarts, favoriteEnds, torchStarts, torchEnds);

            // bindMonth has just reset every cell's state, so the stored selection is applied
            // again.
            row.setSelectedDate(selectedDate);

            showWeekRow(i);

            int startMonth = startDate.get(Calendar.MONTH);
            // startDate is moved 6 days to the row's last day and then 1 more below, 7 in all per
            // row. bindMonth clones it, so the rows do not share it.
            startDate.add(Calendar.DAY_OF_MONTH, 6);
            int endMonth = startDate.get(Calendar.MONTH);

            // Track the last week row that still contains days of the displayed month
            if (startMonth != displayedMonth && endMonth != displayedMonth) {
                lastMonthRowIndex = Math.min(lastMonthRowIndex, i - 1);
            } else if (endMonth != displayedMonth) {
                lastMonthRowIndex = i;
            }

            startDate.add(Calendar.DAY_OF_MONTH, 1);
        }

        for (int idx = lastMonthRowIndex + 1; idx < 6; idx++) {
            // Hides the row together with the delimiter just above it.
            hideWeekRow(idx);
        }

        // The last day of the month: a start of the 1st of March goes to the 1st of April, then
        // back one day to the 31st of March.
        monthEnd = (Calendar) monthStart.clone();
        monthEnd.add(Calendar.MONTH, 1);
        monthEnd.add(Calendar.DAY_OF_MONTH, -1);

        refreshDayOfWeek();
    }

    public void setSelected(final Calendar calendar) {

        // Switches to the month that holds the date first, then moves the selection, so the rows
        // are bound before the new date is applied.
        setMonth(calendar);

        selectedDate = calendar;

        for (int i = 0; i < 6; i++) {
            getWeekRow(i).setSelectedDate(calendar);
        }

        refreshDayOfWeek();
    }

    public void clearSelection() {
        Calendar newDate = Calendar.getInstance();
        // A Calendar at epoch millisecond 0 is used instead of null; rows then drop their SELECTED
        // cell unless that date falls in their week and month.
        newDate.setTimeInMillis(0);

        selectedDate = newDate;

        for (int i = 0; i < 6; i++) {
            getWeekRow(i).setSelectedDate(selectedDate);
        }

        refreshDayOfWeek();
    }

    @Override
    public void onDateSelected(Calendar date) {
        setSelected(date);
        if (listener != null) {
            listener.onDateSelected(date);
        }
    }

    /**
     * Colors the header cell of the selected weekday when the selected date lies between
     * monthStart and monthEnd; otherwise index -1 clears every header cell. In mode 2 the checks
     * run in the same order as WeekRow.bindMonth, so a later match wins, and a date in both the
     * torch and second competition ranges shows the par-oly color there as well.
     */
    private void refreshDayOfWeek() {
        int dayIndex = -1;
        DayState state = DayState.SELECTED_DAY_OF_WEEK;

        if (selectedDate != null && dateHelper.isDateInRange(monthStart, selectedDate, monthEnd)) {
            dayIndex = dateHelper.getDayOfWeekIndex(selectedDate);

            switch (mode) {
                case 1:
                    if (dateHelper.isInAnyRange(favoriteStarts, selectedDate, favoriteEnds)) {
                        state = DayState.SELECTED_DAY_OF_WEEK_FAVORITE;
                    }
                    break;
                case 2:
                    if (dateHelper.isDayInRangeMillis(CompetitionDates.getFirstStart(), selectedDate, CompetitionDates.getFirstEnd())) {
                        state = DayState.SELECTED_DAY_OF_WEEK_OLY;
                    }

                    if (dateHelper.isInAnyRange(torchStarts, selectedDate, torchEnds)) {
                        state = DayState.SELECTED_DAY_OF_WEEK_TORCH;
                    }

                    if (dateHelper.isDayInRangeMillis(CompetitionDates.getSecondStart(), selectedDate, CompetitionDates.getSecondEnd())) {
                        state = DayState.SELECTED_DAY_OF_WEEK_PAR_OLY;
                    }
                    break;
            }
        }

        getDayOfWeekContainer().highlightDay(dayIndex, state);
    }

    // Children: header row, large delimiter, then week rows alternating with delimiters
    private WeekRow getWeekRow(int idx) {
        // Skips the header and the large delimiter: row 3 is child 8.
        return (WeekRow) getChildAt((idx * 2) + 2);
    }

    private DayOfWeekRow getDayOfWeekContainer() {
        return (DayOfWeekRow) getChildAt(0);
    }

    private void showWeekRow(int idx) {
        // Also shows the delimiter above, undoing an earlier hideWeekRow when a longer month is
        // displayed.
        getChildAt((idx * 2) + 2).setVisibility(VISIBLE);
        getChildAt((idx * 2) + 1).setVisibility(VISIBLE);
    }

    private void hideWeekRow(int idx) {
        getChildAt((idx * 2) + 2).setVisibility(GONE);
        getChildAt((idx * 2) + 1).setVisibility(GONE);
    }
}
