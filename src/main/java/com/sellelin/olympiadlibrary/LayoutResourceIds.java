/*
 * Re-exports the library's layout resource ids, with each field equal to the R.layout entry of the
 * same name. Callers pass them to LayoutInflater.inflate or Activity.setContentView. Each field
 * mirrors its layout file's name, including the spelling, so a field can only change together with
 * that file.
 */
package com.sellelin.olympiadlibrary;

/**
 * Ids of the library's layout resources.
 */
public final class LayoutResourceIds {
	public static final int abstract_list_emptyview = R.layout.abstract_list_emptyview;
	public static final int base_ac = R.layout.base_ac;
	public static final int base_adfox_fr = R.layout.base_adfox_fr;
	public static final int base_partners_fr = R.layout.base_partners_fr;
	
	public static final int browser_page = R.layout.browser_page;
	public static final int calendar_fr = R.layout.calendar_fr;
	
	public static final int date_time_calendar = R.layout.date_time_calendar;
	public static final int date_time_header = R.layout.date_time_header;
	public static final int dtheader_checkinbutton = R.layout.dtheader_checkinbutton;
	public static final int dtheader_clockview = R.layout.dtheader_clockview;
	public static final int dtheader_dateview = R.layout.dtheader_dateview;
	public static final int dtheader_month_name = R.layout.dtheader_month_name;
	public static final int dtheader_relative_day_name = R.layout.dtheader_relative_day_name;
	public static final int dtheader_staying_count = R.layout.dtheader_staying_count;
	public static final int dtheader_visitors_count = R.layout.dtheader_visitors_count;
	
	public static final int flag_country_code_content = R.layout.flag_country_code_content;
	public static final int loading = R.layout.loading;
	
	public static final int main_page_content = R.layout.main_page_content;
	public static final int main_menu_list_item = R.layout.main_menu_list_item;
	/**
	 * These are two names rather than one name with a configuration qualifier. The caller picks
	 * which one to inflate, and the system will not switch between them by screen size.
	 */
	public static final int main_page_content_tablet = R.layout.main_page_content_tablet;
	public static final int main_page_menu = R.layout.main_page_menu;

	public static final int oly_alerts_one_btn = R.layout.oly_alerts_one_btn;
	public static final int oly_alerts_three_btns = R.layout.oly_alerts_three_btns;
	public static final int oly_alerts_two_btns = R.layout.oly_alerts_two_btns;

	/**
	 * The third date view is spelled oly_dataview_type3, unlike the first two. The field keeps
	 * that spelling because it must match the R.layout entry.
	 */
	public static final int oly_dateview_type1 = R.layout.oly_dateview_type1;
	public static final int oly_dateview_type2 = R.layout.oly_dateview_type2;
	public static final int oly_dataview_type3 = R.layout.oly_dataview_type3;
	
	public static final int pseudo_action_bar = R.layout.pseudo_action_bar;
	public static final int pseudo_action_bar_view = R.layout.pseudo_action_bar_view;
	
	public static final int result_flag_bib = R.layout.result_flag_bib;

	public static final int torchlight_partners_view = R.layout.torchlight_partners_view;
	public static final int video_page = R.layout.video_page;
	
}
