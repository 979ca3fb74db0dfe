/*
 * Re-exports ids from R.array, not R.string, with each field equal to the array resource of the
 * same name. Callers read them with a Resources array method such as getStringArray.
 */
package com.sellelin.olympiadlibrary;

/**
 * Ids of the library's array resources.
 */
public final class StringResourceIds {
	/**
	 * Element order and count come from the array resources, so any index-based use depends on
	 * those files.
	 */
	public static final int oly_calendar_DayOfWeek = R.array.oly_calendar_DayOfWeek;
	public static final int calendarmanager_months_rod = R.array.calendarmanager_months_rod;
	public static final int calendarmanager_months_im = R.array.calendarmanager_months_im;
	public static final int calendarmanager_dayofweek = R.array.calendarmanager_dayofweek;
	public static final int calendarmanager_relative_day_name = R.array.calendarmanager_relative_day_name;
	
	public static final int search_all_categories = R.array.search_all_categories;
	public static final int filters_categories_search = R.array.filters_categories_search;
	public static final int info_bookmarks_items = R.array.info_bookmarks_items;

}
