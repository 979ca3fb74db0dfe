/*
 * Re-exports view ids from R.id, with each field equal to the id of the same name. Code uses them
 * to find views with findViewById or to compare a clicked view's getId against them. An id is only
 * a tag: findViewById returns null when no view in the searched hierarchy carries it, so the
 * layout that was inflated decides which of these ids resolve. An id name is shared by every
 * layout that declares it, so one field can match views in several layouts.
 */
package com.sellelin.olympiadlibrary;

/**
 * Ids of the library's views.
 */
public final class ViewResourceIds {
	/**
	 * There is one id per action bar item. Code comparing v.getId() with these fields matches a
	 * view only if its layout gave it exactly that id.
	 */
	public static final int action_bar_left_button = R.id.action_bar_left_button;
	public static final int action_bar_alarmwatch = R.id.action_bar_alarmwatch;
	public static final int action_bar_buy = R.id.action_bar_buy;
	public static final int action_bar_calendar = R.id.action_bar_calendar;
	public static final int action_bar_collapse = R.id.action_bar_collapse;
	public static final int action_bar_direction = R.id.action_bar_direction;
	public static final int action_bar_expand = R.id.action_bar_expand;
	public static final int action_bar_filter = R.id.action_bar_filter;
	public static final int action_bar_gallery = R.id.action_bar_gallery;
	public static final int action_bar_info = R.id.action_bar_info;
	public static final int action_bar_list = R.id.action_bar_list;
	public static final int action_bar_location = R.id.action_bar_location;
	public static final int action_bar_map = R.id.action_bar_map;
	public static final int action_bar_object_map = R.id.action_bar_object_map;
	public static final int action_bar_refresh = R.id.action_bar_refresh;
	public static final int action_bar_save = R.id.action_bar_save;
	public static final int action_bar_scale = R.id.action_bar_scale;
	public static final int action_bar_scheme = R.id.action_bar_scheme;
	public static final int action_bar_send = R.id.action_bar_send;
	public static final int action_bar_share = R.id.action_bar_share;
	public static final int action_bar_simple_text = R.id.action_bar_simple_text;
	public static final int action_bar_sort_alphabet = R.id.action_bar_sort_alphabet;
	public static final int action_bar_sort_distance = R.id.action_bar_sort_distance;
	public static final int action_bar_table = R.id.action_bar_table;
	public static final int action_bar_time = R.id.action_bar_time;
	public static final int action_bar_weather = R.id.action_bar_weather;
	
	/**
	 * The alert ids cover a title, a description and three buttons. In a hierarchy that holds
	 * fewer buttons, findViewById returns null for the missing ones.
	 */
	public static final int alerts_title = R.id.alerts_title;
	public static final int alerts_descr = R.id.alerts_descr;
	public static final int alerts_btn1 = R.id.alerts_btn1;
	public static final int alerts_btn2 = R.id.alerts_btn2;
	public static final int alerts_btn3 = R.id.alerts_btn3;
	public static final int alerts_center_helper = R.id.alerts_center_helper;
	
	public static final int tabs_tab_index = R.id.tabs_tab_index;
	public static final int tabs_main = R.id.tabs_main;
	public static final int tabs_torch = R.id.tabs_torch;
	/**
	 * This is an R.id value, separate from LayoutResourceIds.abstract_list_emptyview, which is an
	 * R.layout value with the same name. Passing one where the other is expected finds no view or
	 * fails to resolve a layout.
	 */
	public static final int abstract_list_emptyview = R.id.abstract_list_emptyview;

	/**
	 * The animation layout ids name a sidebar, a content area and a blocking frame. As with every
	 * id here, they resolve only inside a hierarchy that declares them.
	 */
	public static final int animation_layout_sidebar = R.id.animation_layout_sidebar;
	public static final int animation_layout_content = R.id.animation_layout_content;
	public static final int animation_layout_blockingFrame = R.id.animation_layout_blockingFrame;

	public static final int base_ac_actionbar = R.id.base_ac_actionbar;
	public static final int base_ac_content = R.id.base_ac_content;

	public static final int base_adfox_fr_layout = R.id.base_adfox_fr_layout;
	public static final int base_adfox_fr_content = R.id.base_adfox_fr_content;

	public static final int bp_webview = R.id.bp_webview;
	/**
	 * bp_progress_ and bp_progress are two distinct ids that differ only by the trailing
	 * underscore. Each finds only the view declared with exactly that name.
	 */
	public static final int bp_progress_ = R.id.bp_progress_;
	public static final int bp_progress = R.id.bp_progress;
	
	public static final int base_partners_fr_content = R.id.base_partners_fr_content;
	public static final int base_partners_fr_banner = R.id.base_partners_fr_banner;

	public static final int calendar_fr_text_time_left = R.id.calendar_fr_text_time_left;
	public static final int calendar_fr_text_time_right = R.id.calendar_fr_text_time_right;
	public static final int calendar_fr_relative_bg = R.id.calendar_fr_relative_bg;
	public static final int calendar_fr_relative = R.id.calendar_fr_relative;
	public static final int calendar_timeline = R.id.calendar_timeline;
	public static final int calendar_fr_calendar = R.id.calendar_fr_calendar;
	/**
	 * This id is listed with the calendar ids but carries its own prefix. The grouping in this
	 * class has no effect on lookup.
	 */
	public static final int place_detail_fr_shview_header_text_description = R.id.place_detail_fr_shview_header_text_description;

	/**
	 * The date-time calendar ids cover previous, next and today buttons, a month text and three
	 * further buttons. Each is a distinct value, so handlers tell them apart by getId.
	 */
	public static final int date_time_calendar_btn_prev = R.id.date_time_calendar_btn_prev;
	public static final int date_time_calendar_text_month = R.id.date_time_calendar_text_month;
	public static final int date_time_calendar_btn_next = R.id.date_time_calendar_btn_next;
	public static final int date_time_calendar_btn_today = R.id.date_time_calendar_btn_today;
	public static final int date_time_calendar_btn_oly = R.id.date_time_calendar_btn_oly;
	public static final int date_time_calendar_btn_par_oly = R.id.date_time_calendar_btn_par_oly;
	public static final int date_time_calendar_btn_torch = R.id.date_time_calendar_btn_torch;

	public static final int dth_left_arrow = R.id.dth_left_arrow;//dth
	public static final int dth_left_arrow_space = R.id.dth_left_arrow_space;
	public static final int dth_component_container = R.id.dth_component_container;
	public static final int dth_right_arrow_space = R.id.dth_right_arrow_space;
	public static final int dth_right_arrow = R.id.dth_right_arrow;
	public static final int dth_go = R.id.dth_go;
	
	public static final int clockview_img = R.id.clockview_img;//clockview
	public static final int clockview_hour = R.id.clockview_hour;
	public static final int clockview_minute = R.id.clockview_minute;
	public static final int dateview_date = R.id.dateview_date;//dateview
	public static final int dateview_month = R.id.dateview_month;
	public static final int dateview_dayofweek = R.id.dateview_dayofweek;
	public static final int mn_month_name = R.id.mn_month_name;
	public static final int rdn_day_name = R.id.rdn_day_name;
	public static final int staying_text = R.id.staying_text;
	public static final int staying_count = R.id.staying_count;
	public static final int visitors_icon = R.id.visitors_icon;
	public static final int visitors_name = R.id.visitors_name;
	public static final int visitors_count = R.id.visitors_count;
	public static final int visitors_text = R.id.visitors_text;
	public static final int visitors_count_layout = R.id.visitors_count_layout;
	
	public static final int fccc_img = R.id.fccc_img;
	public static final int fccc_main_text = R.id.fccc_main_text;
	
	public static final int main_ac_menu_list_item_icon = R.id.main_ac_menu_list_item_icon;
	public static final int main_ac_menu_list_item_txt = R.id.main_ac_menu_list_item_txt;
	public static final int frame = R.id.frame;
	
	/**
	 * The content action bar and the detail action bar are two separate ids, so code must pick the
	 * one for the bar it wants.
	 */
	public static final int main_ac_content_action_bar = R.id.main_ac_content_action_bar;
	public static final int main_ac_content_detail_action_bar = R.id.main_ac_content_detail_action_bar;
	public static final int main_ac_menu_list = R.id.main_ac_menu_list;
	public static final int main_ac_menu_text_header = R.id.main_ac_menu_text_header;
	public static final int main_ac_menu_footer = R.id.main_ac_menu_footer;
	
	public static final int oly_dataview_type3_time_first = R.id.oly_dataview_type3_time_first;
	public static final int oly_dataview_type3_time_second = R.id.oly_dataview_type3_time_second;
	
	/**
	 * The hour and minute ids come in left and right halves, as do the odt2 ids below. Each half
	 * is a separate view that is looked up on its own.
	 */
	public static final int dateview_hour_left = R.id.dateview_hour_left;
	public static final int dateview_minute_left = R.id.dateview_minute_left;
	public static final int dateview_hour_right = R.id.dateview_hour_right;
	public static final int dateview_minute_right = R.id.dateview_minute_right;

	public static final int odt2_date_container = R.id.odt2_date_container;
	public static final int odt2_day = R.id.odt2_day; 
	public static final int odt2_hour_left = R.id.odt2_hour_left; 
	public static final int odt2_hour_right = R.id.odt2_hour_right;
	public static final int odt2_minute_left = R.id.odt2_minute_left; 
	public static final int odt2_minute_right = R.id.odt2_minute_right;
	public static final int odt2_month = R.id.odt2_month;

	/**
	 * Short generic names such as these, and left, center and h1 to h3 below, are single app-wide
	 * R.id values. Any layout in the app that declares the same id name receives this same
	 * integer.
	 */
	public static final int hybrid = R.id.hybrid;
	public static final int satellite = R.id.satellite;
	public static final int terrain = R.id.terrain;
	public static final int normal = R.id.normal;
	public static final int none = R.id.none;
	
	public static final int favorite_only = R.id.favorite_only;
	public static final int left = R.id.left;
	public static final int center = R.id.center;
	public static final int torchrelay = R.id.torchrelay;
	public static final int s_show_hide = R.id.s_show_hide;
	public static final int s_static = R.id.s_static;
	public static final int s_tick_tock = R.id.s_tick_tock;
	public static final int h1 = R.id.h1;
	public static final int h2 = R.id.h2;
	public static final int h3 = R.id.h3;

	public static final int torchlight_partners_view_strahh = R.id.torchlight_partners_view_strahh;
	public static final int torchlight_partners_view_cola = R.id.torchlight_partners_view_cola;
	public static final int torchlight_partners_view_rzhd = R.id.torchlight_partners_view_rzhd;
	public static final int torchlight_partners_view_vw = R.id.torchlight_partners_view_vw;
	
	/**
	 * Besides views, an id can also be looked up with FragmentManager.findFragmentById when a
	 * fragment is declared under it in a layout.
	 */
	public static final int youtube_fragment = R.id.youtube_fragment;

	public static final int competition_item_flag = R.id.competition_item_flag;
	/**
	 * The double underscore is part of the resource name. The field keeps it so that it still
	 * refers to the same R.id entry.
	 */
	public static final int competition__item_text_bib = R.id.competition__item_text_bib;
	
	/**
	 * The pseudo action bar ids include separate single and double button containers. They also
	 * include two favorite ids, pseudo_action_bar_favorite and pseudo_action_bar_btn_favorite,
	 * which are distinct values.
	 */
	public static final int pseudo_action_bar_favorite = R.id.pseudo_action_bar_favorite;
	public static final int pseudo_action_bar_name = R.id.pseudo_action_bar_name;
	public static final int pseudo_action_bar_image = R.id.pseudo_action_bar_image;
	public static final int pseudo_action_bar_img_btn = R.id.pseudo_action_bar_img_btn;
	public static final int pseudo_action_bar_linear = R.id.pseudo_action_bar_linear;
	public static final int pseudo_action_bar_double_buttons = R.id.pseudo_action_bar_double_buttons;
	public static final int pseudo_action_bar_single_buttons = R.id.pseudo_action_bar_single_buttons;
	public static final int pseudo_action_bar_title = R.id.pseudo_action_bar_title;
	public static final int pseudo_action_bar_btn_back = R.id.pseudo_action_bar_btn_back;
	public static final int pseudo_action_bar_btn_favorite = R.id.pseudo_action_bar_btn_favorite;

}
