/*
 * Re-exports the library's dimension resource ids, with each field equal to the R.dimen entry of
 * the same name. A caller turns one into a size with Resources.getDimension, getDimensionPixelSize
 * or getDimensionPixelOffset. The value is looked up for the current configuration at that moment,
 * so the same id can yield different sizes on different screens.
 */
package com.sellelin.olympiadlibrary;

/**
 * Ids of the library's dimension resources.
 */
public final class DimenResourceIds {
	public static final int topmenu_height = R.dimen.topmenu_height;
	public static final int topmenu_menu_btn_width = R.dimen.topmenu_menu_btn_width;

	public static final int alerts_padding_text_top_bot = R.dimen.alerts_padding_text_top_bot;
	public static final int alerts_padding_btn_top_bot = R.dimen.alerts_padding_btn_top_bot;
	public static final int alerts_padding_text_left_right = R.dimen.alerts_padding_text_left_right;

	public static final int tab_container_padding = R.dimen.tab_container_padding;
	public static final int tabs_with_divider_height = R.dimen.tabs_with_divider_height;
	
	public static final int timeline_height = R.dimen.timeline_height;
	public static final int timeline_margin_top = R.dimen.timeline_margin_top;
	public static final int timeline_without_tabs_margin_top = R.dimen.timeline_without_tabs_margin_top;

	public static final int timeline_below_margin_top = R.dimen.timeline_below_margin_top;
	public static final int timeline_below_padding_top = R.dimen.timeline_below_padding_top;
	public static final int timeline_footer_view = R.dimen.timeline_footer_view;
	public static final int timeline_footer_view_reverce = R.dimen.timeline_footer_view_reverce;

	public static final int tabs_padding = R.dimen.tabs_padding;
	public static final int timeline_padding = R.dimen.timeline_padding;
	
	public static final int icn_fav_small_width = R.dimen.icn_fav_small_width;
	public static final int icn_fav_small_height = R.dimen.icn_fav_small_height;

	/**
	 * These tablet header ids are plain dimension ids like the rest, and nothing in this class
	 * limits them to tablet layouts.
	 */
	public static final int tablet_header = R.dimen.tablet_header;
	public static final int tablet_top_header = R.dimen.tablet_top_header;
	public static final int tablet_header_bottom = R.dimen.tablet_header_bottom;
	public static final int tablet_header_place = R.dimen.tablet_header_place;
	
	/**
	 * The number in each of these names is part of the resource name only. The size returned is
	 * whatever the dimension resource defines for the active configuration.
	 */
	public static final int _18pt = R.dimen._18pt;
	public static final int _20pt = R.dimen._20pt;
	public static final int _22pt = R.dimen._22pt;
	public static final int _24pt = R.dimen._24pt;
	public static final int _25pt = R.dimen._25pt;
	public static final int _30pt = R.dimen._30pt;
	public static final int _35pt = R.dimen._35pt;
	public static final int _36pt = R.dimen._36pt;
	public static final int _40pt = R.dimen._40pt;
	public static final int _54pt = R.dimen._54pt;

	public static final int icn_padding = R.dimen.icn_padding;
}
