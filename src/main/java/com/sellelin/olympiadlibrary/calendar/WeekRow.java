/*
 * A row of seven DayCells for one week. bindMonth stamps each cell with its date and picks its
 * state from the displayed month and the calendar mode. setSelectedDate then moves the SELECTED
 * state, first restoring whatever state the previously selected cell had. weekStart and weekEnd
 * stay null until bindMonth runs, so it has to come before setSelectedDate.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.Calendar;
import java.util.List;

public class WeekRow extends CalendarRow<DayCell> {

    private Calendar weekStart;
    private Calendar weekEnd;

    private SochiCalendarHelper dateHelper;

    private int mode;

    public WeekRow(Context context, int CalendarMode) {
        super(context);
        dateHelper = OlympiadApplication.getAppModel();
        mode = CalendarMode;
    }

    public void bindMonth(Calendar weekStart, int displayedMonth, List<Long> favoriteStarts, List<Long> favoriteEnds,
                          List<Long> torchStarts, List<Long> torchEnds) {
        this.displayedMonth = displayedMonth;
        // The start is cloned because the caller keeps advancing its own Calendar for the
        // following rows.
        this.weekStart = (Calendar) weekStart.clone();
        this.weekEnd = (Calendar) this.weekStart.clone();
        this.weekEnd.add(Calendar.DAY_OF_MONTH, 6);

        Calendar currentDate = (Calendar) this.weekStart.clone();

        for (int i = 0; i < 7; i++) {
            DayCell dayCell = getCell(i);

            dayCell.setDate(currentDate);

            // Days from the neighbouring months get no range checks and stay plain.
            if (currentDate.get(Calendar.MONTH) != displayedMonth) {
                dayCell.setState(DayState.OTHER_MONTH);
            } else {
                // CURRENT_MONTH is set first and then overridden by any range that matches. In
                // mode 2 the later check wins, so a day in both the torch range and the second
                // competition range ends as PAR_OLY_DAY.
                dayCell.setState(DayState.CURRENT_MONTH);

                switch (mode) {
                    case 1:
                        if (dateHelper.isInAnyRange(favoriteStarts, currentDate, favoriteEnds)) {
                            dayCell.setState(DayState.FAVORITE_DAY);
                        }
                        break;
                    case 2:
                        if (dateHelper.isDayInRangeMillis(CompetitionDates.getFirstStart(), currentDate, CompetitionDates.getFirstEnd())) {
                            dayCell.setState(DayState.OLY_DAY);
                        }

                        if (dateHelper.isInAnyRange(torchStarts, currentDate, torchEnds)) {
                            dayCell.setState(DayState.TORCH_DAY);
                        }

                        if (dateHelper.isDayInRangeMillis(CompetitionDates.getSecondStart(), currentDate, CompetitionDates.getSecondEnd())) {
                            dayCell.setState(DayState.PAR_OLY_DAY);
                        }
                        break;
                }
            }

            currentDate.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setSelectedDate(Calendar date) {
        // Stays -1 when the date is null, outside this week or in another month, so
        // neighbouring-month cells are never selected.
        int selectedDayOfWeek = -1;

        if (date != null) {
            int selectedMonth = date.get(Calendar.MONTH);

            if (dateHelper.isDateInRange(weekStart, date, weekEnd) && selectedMonth == displayedMonth) {
                // The helper's weekday index matches the cell position because setMonth starts
                // every row at index 0 of a week.
                selectedDayOfWeek = dateHelper.getDayOfWeekIndex(date);
            }
        }

        for (int i = 0; i < 7; i++) {
            DayCell dayCell = getCell(i);

            // Restoring before selecting means reselecting the same cell keeps its event
            // background. For example, FAVORITE_DAY goes to SELECTED, back to FAVORITE_DAY, then
            // to SELECTED again, and prevState is still FAVORITE_DAY.
            if (dayCell.isSelectedDay())
                dayCell.setState(dayCell.getPrevState());

            if (i == selectedDayOfWeek)
                dayCell.setState(DayState.SELECTED);
        }
    }

    @Override
    protected DayCell createCell(Context context, int position) {
        DayCell dayCell = createDayView(context, position);
        return dayCell;
    }

    /**
     * Runs during the CalendarRow constructor, before mode and dateHelper are set, so an override
     * must not use them.
     */
    protected DayCell createDayView(Context context, int position) {
        return new DayCell(context);
    }

    @Override
    protected float getRatio() {
        // The height equals one seventh of the width, so each of the seven cells comes out close
        // to square, apart from the delimiter widths.
        return 7F;
    }
}
