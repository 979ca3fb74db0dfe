/*
 * The weekday header row, with cells labelled by their position. highlightDay puts one cell into a
 * given state and sets every other cell to NORMAL. A ratio of 10.5 makes it shorter than a week
 * row.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;

public class DayOfWeekRow extends CalendarRow<DayOfWeekCell> {

    public DayOfWeekRow(Context context) {
        super(context);
    }

    /**
     * A dayIndex of -1, which OlyCalendarView passes when no selected date falls in the shown
     * month, matches no cell, so all seven become NORMAL.
     */
    public void highlightDay(int dayIndex, DayState state) {
        for (int i = 0; i < 7; i++) {
            DayOfWeekCell dayOfWeekCell = getCell(i);
            if (i != dayIndex) {
                dayOfWeekCell.setState(DayState.NORMAL);
            } else {
                dayOfWeekCell.setState(state);
            }
        }
    }

    @Override
    protected DayOfWeekCell createCell(Context context, int position) {
        DayOfWeekCell dayOfWeekCell = createDayOfWeekLabel(context, position);
        return dayOfWeekCell;
    }

    protected DayOfWeekCell createDayOfWeekLabel(Context context, int position) {
        DayOfWeekCell dayOfWeekLabel = new DayOfWeekCell(context);
        dayOfWeekLabel.setDayOfWeek(position);
        return dayOfWeekLabel;
    }

    @Override
    protected float getRatio() {
        return 10.5F;
    }
}
