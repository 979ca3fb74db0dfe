/*
 * Holds fixed competition time windows as Calendar objects and returns their bounds as epoch
 * milliseconds. The period and preview getters choose between two windows according to
 * OlympiadApplication.isReady(), while the other getters return one fixed bound each. It also
 * builds three public lookup tables from drawable, string and color resource ids to alternative
 * ids. Everything is built once in the static initializer when the class loads, so each Calendar
 * is read in the default time zone in effect at that moment, and no method here changes a field
 * afterwards.
 */
package com.sellelin.olympiadlibrary.foursquare;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ResourceIds;

import java.util.Calendar;
import java.util.HashMap;

public class CompetitionDates {
	
	// Members
	private static final Calendar firstStart;
	private static final Calendar firstEnd;
	
	private static final Calendar secondStart;
	private static final Calendar secondEnd;
	
	private static final Calendar previewStart;
	private static final Calendar previewEnd;
	
	private static final Calendar lateStart;
	private static final Calendar lateEnd;
	
	private static final Calendar yearStart;
	
	public static final HashMap<Integer, Integer> resourceParamMap;
	public static final HashMap<Integer, Integer> linkParamMap;
	public static final HashMap<Integer, Integer> keyParamMap;
	
	// Initialize
	static {
		// Первая дата соревновний
		firstStart = Calendar.getInstance();
		// Calendar months count from zero, so every month argument in this block is one less than
		// the month it means.
		firstStart.set(2014, 1, 7, 0, 0, 0);
		firstEnd = Calendar.getInstance();
		firstEnd.set(2014, 1, 23, 23, 59, 59);
		
		// Вторая дата соревновний
		secondStart = Calendar.getInstance();
		secondStart.set(2014, 2, 7, 0, 0, 0);
		secondEnd = Calendar.getInstance();
		secondEnd.set(2014, 2, 16, 23, 59, 59);
		
		// Предварительный интервал
		previewStart = Calendar.getInstance();
		// The preview window begins before the first window and ends on the last second of the
		// first window's opening day, so the two overlap by that day.
		previewStart.set(2013, 9, 7, 0, 0, 0);
		previewEnd = Calendar.getInstance();
		previewEnd.set(2014, 1, 7, 23, 59, 59);
		
		// Предварительный интервал второго периода
		lateStart = Calendar.getInstance();
		// The late window lies in the gap after the first window ends and closes on the day before
		// the second window opens.
		lateStart.set(2014, 1, 26, 0, 0, 0);
		lateEnd = Calendar.getInstance();
		lateEnd.set(2014, 2, 6, 23, 59, 59);
		
		// Начало года
		yearStart = Calendar.getInstance();
		// Only getYearStart reads this value; it marks midnight at the start of month zero.
		yearStart.set(2013, 0, 1, 0, 0, 0);
		
		// Инициализируем хеш-карту соответвия ресурсов изображений и их вариантов _para
		resourceParamMap = new HashMap<Integer, Integer>();
		// Each key is a drawable id and each value the id of its _para variant; nothing in this
		// class reads the maps, and get returns null for an id not listed, which throws
		// NullPointerException if unboxed to int.
		resourceParamMap.put(DrawableIds.bg_tab_new, DrawableIds.bg_tab_new_para);
		resourceParamMap.put(DrawableIds.logo_tablet, DrawableIds.logo_tablet_para);
		resourceParamMap.put(DrawableIds.btn_blue, DrawableIds.btn_blue_para);
		resourceParamMap.put(DrawableIds.bar_blue, DrawableIds.bar_blue_para);
		resourceParamMap.put(DrawableIds.bg_table_menu, DrawableIds.bg_table_menu_para);
		resourceParamMap.put(DrawableIds.bg_table_menu_footer, DrawableIds.bg_table_menu_footer_para);
		resourceParamMap.put(DrawableIds.icn_pin_torch, DrawableIds.icn_pin_torch_para);
		// Values need not match their key's name: here the red key maps to a blue _para drawable.
		resourceParamMap.put(DrawableIds.icn_map_torch_red, DrawableIds.icn_map_torch_blue_para);
		resourceParamMap.put(DrawableIds.bg_table_menu_header, DrawableIds.bg_table_menu_header_para);
		resourceParamMap.put(DrawableIds.ic_logo_torch, DrawableIds.ic_logo_torch_para);
		// The map is many-to-one: both logo keys share one value, as do the two map buttons
		// further down, so it cannot be turned into a one-to-one reverse lookup.
		resourceParamMap.put(DrawableIds.ic_logo_torch_en, DrawableIds.ic_logo_torch_para);
		resourceParamMap.put(DrawableIds.selector_menu_list_item, DrawableIds.selector_menu_list_item_para);
		resourceParamMap.put(DrawableIds.repeat_bg_navbar, DrawableIds.repeat_bg_navbar_para);
		resourceParamMap.put(DrawableIds.selector_btn_blue, DrawableIds.selector_btn_blue_para);
		resourceParamMap.put(DrawableIds.icn_bookmark_official, DrawableIds.icn_bookmark_official_para);
		resourceParamMap.put(DrawableIds.icn_list_color_fire, DrawableIds.icn_list_color_fire_para);
		resourceParamMap.put(DrawableIds.icn_photo_daily, DrawableIds.icn_photo_daily_para);
		resourceParamMap.put(DrawableIds.icn_arrow_blue, DrawableIds.icn_arrow_blue_para);
		resourceParamMap.put(DrawableIds.ic_double_arrow_left, DrawableIds.ic_double_arrow_left_para);
		resourceParamMap.put(DrawableIds.ic_double_arrow_rite, DrawableIds.ic_double_arrow_rite_para);
		resourceParamMap.put(DrawableIds.btn_nav, DrawableIds.btn_nav_para);
		resourceParamMap.put(DrawableIds.btn_nav_alf_r, DrawableIds.btn_nav_alf_r_para);
		resourceParamMap.put(DrawableIds.btn_nav_alph, DrawableIds.btn_nav_alph_para);
		resourceParamMap.put(DrawableIds.btn_nav_alph_l, DrawableIds.btn_nav_alph_l_para);
		resourceParamMap.put(DrawableIds.btn_nav_calendar, DrawableIds.btn_nav_calendar_para);
		resourceParamMap.put(DrawableIds.btn_nav_contract, DrawableIds.btn_nav_contract_para);
		resourceParamMap.put(DrawableIds.btn_nav_expand, DrawableIds.btn_nav_expand_para);
		resourceParamMap.put(DrawableIds.btn_nav_filter, DrawableIds.btn_nav_filter_para);
		resourceParamMap.put(DrawableIds.btn_nav_info_info, DrawableIds.btn_nav_info_info_para);
		resourceParamMap.put(DrawableIds.btn_nav_list, DrawableIds.btn_nav_list_para_para);
		resourceParamMap.put(DrawableIds.btn_nav_location, DrawableIds.btn_nav_location_para);
		resourceParamMap.put(DrawableIds.btn_nav_loc, DrawableIds.btn_nav_loc_para);
		resourceParamMap.put(DrawableIds.btn_nav_map_map, DrawableIds.btn_nav_map_map_para);
		resourceParamMap.put(DrawableIds.btn_nav_maps_objects, DrawableIds.btn_nav_map_map_para);
		resourceParamMap.put(DrawableIds.btn_nav_share, DrawableIds.btn_nav_share_para);
		resourceParamMap.put(DrawableIds.btn_nav_zoom, DrawableIds.btn_nav_zoom_para);
		resourceParamMap.put(DrawableIds.btn_nav_update, DrawableIds.btn_nav_update_para);
		resourceParamMap.put(DrawableIds.btn_nav_galery, DrawableIds.btn_nav_galery_para);
		
		// Инициализируем хеш-карту соответвия строковых ресурсов и их вариантов _para
		linkParamMap = new HashMap<Integer, Integer>();
		// Same pattern for string resource ids, each mapped to its _para string variant.
		linkParamMap.put(ResourceIds.menu_torchlight, ResourceIds.menu_torchlight_para);
		linkParamMap.put(ResourceIds.events_torchlight, ResourceIds.events_torchlight_para);
		linkParamMap.put(ResourceIds.share_host, ResourceIds.share_host_para);
		linkParamMap.put(ResourceIds.menu_header, ResourceIds.menu_header_para);
		linkParamMap.put(ResourceIds.info_bookmarks_feedback_url, ResourceIds.info_bookmarks_feedback_url_para);
		linkParamMap.put(ResourceIds.info_bookmarks_site_url, ResourceIds.info_bookmarks_site_url_para);
		linkParamMap.put(ResourceIds.main_guide_url, ResourceIds.main_guide_url_para);
		linkParamMap.put(ResourceIds.main_tickets_url, ResourceIds.main_tickets_url_para);
		linkParamMap.put(ResourceIds.staying_hotel_url, ResourceIds.staying_hotel_url_para);
		linkParamMap.put(ResourceIds.torchlight_info_about_url, ResourceIds.torchlight_info_about_url_para);
		linkParamMap.put(ResourceIds.torchlight_info_torch_url, ResourceIds.torchlight_info_torch_url_para);
		
		// Инициализируем хеш-карту соответвия цветов и их вариантов
		keyParamMap = new HashMap<Integer, Integer>();
		// Only one color pair is registered; any other color id gets null from get.
		keyParamMap.put(ColorResourceIds._0b7cc2, ColorResourceIds._30a1c2);
	}
	
	// Interface
	public static long getPeriodStart() {
		// Returns the second window's start when isReady() is true and the first window's
		// otherwise; getPeriodEnd makes the same choice, so the pair describes one window as long
		// as isReady() doesn't change between the two calls.
		return OlympiadApplication.isReady() ? secondStart.getTimeInMillis() : firstStart.getTimeInMillis();
	}
	
	public static long getPeriodEnd() {
		return OlympiadApplication.isReady() ? secondEnd.getTimeInMillis() : firstEnd.getTimeInMillis();
	}
	
	public static long getFirstStart() {
		// These first and second getters ignore isReady() and return the fixed window bounds.
		return firstStart.getTimeInMillis();
	}
	
	public static long getFirstEnd() {
		return firstEnd.getTimeInMillis();
	}
	
	public static long getSecondStart() {
		return secondStart.getTimeInMillis();
	}
	
	public static long getSecondEnd() {
		return secondEnd.getTimeInMillis();
	}
	
	public static long getPreviewStart() {
		// When isReady() is true the late window is returned instead of the preview window;
		// getPreviewEnd makes the same choice.
		return OlympiadApplication.isReady() ? lateStart.getTimeInMillis() : previewStart.getTimeInMillis();
	}
	
	public static long getPreviewEnd() {
		return OlympiadApplication.isReady() ? lateEnd.getTimeInMillis() : previewEnd.getTimeInMillis();
	}
	
	public static long getYearStart() {
		return yearStart.getTimeInMillis();
	}
}
