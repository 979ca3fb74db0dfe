/*
 * Declares eight int constants, read statically by name and inlined into callers at compile time;
 * the values rise by one from 2131296256 to 2131296263.
 */
package com.sellelin.resources;

public final class StringRes {
    public static final int oly_calendar_DayOfWeek = 2131296256;
    public static final int calendarmanager_months_rod = 2131296257;
    public static final int calendarmanager_months_im = 2131296258;
    public static final int calendarmanager_dayofweek = 2131296259;
    public static final int calendarmanager_relative_day_name = 2131296260;
    public static final int filters_categories_search = 2131296261;
    public static final int search_all_categories = 2131296262;
    public static final int info_bookmarks_items = 2131296263;
}
