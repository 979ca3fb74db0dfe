/*
 * The visual states a calendar cell can take: the SELECTED_DAY_OF_WEEK values style header cells,
 * the rest style day cells.
 */
package com.sellelin.olympiadlibrary.calendar;

public enum DayState {
    SELECTED,
    SELECTED_DAY_OF_WEEK,
    SELECTED_DAY_OF_WEEK_OLY,
    SELECTED_DAY_OF_WEEK_PAR_OLY,
    SELECTED_DAY_OF_WEEK_TORCH,
    SELECTED_DAY_OF_WEEK_FAVORITE,
    NORMAL,
    CURRENT_MONTH,
    OTHER_MONTH,
    OLY_DAY,
    PAR_OLY_DAY,
    FAVORITE_DAY,
    TORCH_DAY
}
