/*
 * A header cell that shows a weekday label taken by position from a string-array resource, or from
 * a fixed array in the layout editor.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;

import com.sellelin.olympiadlibrary.StringResourceIds;

public class DayOfWeekCell extends BaseDayCell {

    private static String[] dayNames;

    public DayOfWeekCell(Context context) {
        super(context);
    }

    /**
     * Runs from the BaseDayCell constructor, so the labels exist before setDayOfWeek is called.
     * The static array is reloaded by every instance.
     */
    @Override
    protected void init(Context context) {
        super.init(context);

        if (isInEditMode()) {
            dayNames = new String[]{"ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ", "ВС"};
        } else {
            dayNames = getResources().getStringArray(StringResourceIds.oly_calendar_DayOfWeek);
        }
    }

    /**
     * index runs from 0 to 6, matching the cell's position in the row.
     */
    public void setDayOfWeek(int index) {
        setText(dayNames[index]);
    }
}
