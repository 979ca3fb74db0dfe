/*
 * Pairs each custom view's attribute table with index constants: every int array lists attribute
 * resource ids in ascending order, and the int constants sharing its name prefix give the position
 * of one attribute inside that array. A caller reads an attribute at the array position its index
 * constant names, so an array and its constants must change together. Inserting or reordering an
 * id without renumbering the constants makes every later lookup read the wrong attribute. The
 * class holds only constants.
 */
package com.sellelin.olympiadlibrary;

public final class StyleableIds {

	/**
	 * Nineteen ids, so the AdFoxView indices below run from 0 to 18; for example AdFoxView_scale =
	 * 5 selects the sixth entry.
	 */
	public static final int[] AdFoxView = {
		2130771982, 2130771983, 2130771984, 2130771985, 2130771986,
		2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
		2130771992, 2130771993, 2130771994, 2130771995, 2130771996,
		2130771997, 2130771998, 2130771999, 2130772000
	};

	/**
	 * Indices follow the array order exactly; a new attribute appended to AdFoxView would need the
	 * next free index, 19.
	 */
	public static final int 
		AdFoxView_ad_url = 0,
		AdFoxView_banner_width = 1,
		AdFoxView_banner_height = 2,
		AdFoxView_expanded_width = 3,
		AdFoxView_expanded_height = 4,
		AdFoxView_scale = 5,
		AdFoxView_fullscreen = 6,
		AdFoxView_progressbar = 7,
		AdFoxView_caching = 8,
		AdFoxView_auto_loading = 9,
		AdFoxView_data_timeout = 10,
		AdFoxView_use_flash = 11,
		AdFoxView_use_anim_gif = 12,
		AdFoxView_bar_background = 13,
		AdFoxView_close_btn_bkg = 14,
		AdFoxView_skip_dialog = 15,
		AdFoxView_dialog_text = 16,
		AdFoxView_dialog_yes = 17,
		AdFoxView_dialog_no = 18;
	
	/**
	 * Single-attribute tables such as this one pair with one index constant of 0.
	 */
	public static final int[] AutoScaledTextView = {
		2130772010
	};

	public static final int 
		AutoScaledTextView_min_text_size = 0;
	
	public static final int[] BaseAdFoxView = {
		2130772001, 2130772002, 2130772003
	};
	
	public static final int
		BaseAdFoxView_base_banner_url = 0,
		BaseAdFoxView_base_banner_width = 1,
		BaseAdFoxView_base_banner_height = 2;
	
	public static final int[] PseudoActionBar = {
		2130772004, 2130772005, 2130772006
	};
	
	public static final int 
		PseudoActionBar_menu_button = 0,
		PseudoActionBar_title = 1,
		PseudoActionBar_title_image = 2;
	
	public static final int[] FontManager = {
		2130772007
	};
	
	public static final int
		FontManager_font = 0;
	
	public static final int[] FlagCountryCodeView = {
		2130772008, 2130772009
	};
	
	public static final int
		FlagCountryCodeView_size_type = 0,
		FlagCountryCodeView_flag_on_right = 1;
	
	public static final int[] TabContainer = {
		2130772011
	};
	
	public static final int
		TabContainer_tabs_type = 0;
	
	public static final int[] DateViewType3 = {
		2130772012
	};
	
	public static final int
		DateViewType3_isFixed = 0;
	
	public static final int[] HorizontalTableHeaderWidget = {
		2130772013
	};
	
	public static final int 
		HorizontalTableHeaderWidget_child_gravity = 0;
	
	public static final int[] OlyCalendarView = {
		2130772014
	};
	
	public static final int 
		OlyCalendarView_colorType = 0;
	
	/**
	 * Four ids, read through the ViewBase_background, src, text and textColor indices 0 to 3 in
	 * that order.
	 */
	public static final int[] ViewBase = {
		2130772015, 2130772016, 2130772017, 2130772018
	};
	
	public static final int 
		ViewBase_background = 0,
		ViewBase_src = 1,
		ViewBase_text = 2,
		ViewBase_textColor = 3;
	
	public static final int[] DateTimeHeader = {
		2130772019, 2130772020, 2130772021
	};
	
	public static final int 
		DateTimeHeader_show_arrow = 0,
		DateTimeHeader_static_state = 1,
		DateTimeHeader_state = 2;
	
	/**
	 * Five entries, matched in the same order by ExpandableContainer indices 0 through 4.
	 */
	public static final int[] ExpandableContainer = {
		2130772022, 2130772023, 2130772024, 2130772025, 2130772026
	};
	
	public static final int 
		ExpandableContainer_collapsed_height = 0,
		ExpandableContainer_expandable_view = 1,
		ExpandableContainer_expand_btn = 2,
		ExpandableContainer_collapse_btn = 3,
		ExpandableContainer_need_shadow = 4;
	
	public static final int[] LimitTextView = {
		2130772027
	};
	
	public static final int
		LimitTextView_limit_text = 0;
	
	public static final int[] StickyHeader = {
		2130772028, 2130772029, 2130772030
	};
	
	public static final int
		StickyHeader_sh_content = 0,
		StickyHeader_sh_header = 1,
		StickyHeader_sh_scroll = 2;
	
	/**
	 * Fourteen ids matched by MapAttrs indices 0 to 13, so MapAttrs_zOrderOnTop = 13 names the
	 * last entry.
	 */
	public static final int[] MapAttrs = {
		2130771968, 2130771969, 2130771970,
		2130771971, 2130771972, 2130771973,
		2130771974, 2130771975, 2130771976,
		2130771977, 2130771978, 2130771979,
		2130771980, 2130771981
	};
	
	public static final int
		MapAttrs_mapType = 0,
		MapAttrs_cameraBearing = 1,
		MapAttrs_cameraTargetLat = 2,
		MapAttrs_cameraTargetLng = 3,
		MapAttrs_cameraTilt = 4,
		MapAttrs_cameraZoom = 5,
		MapAttrs_uiCompass = 6,
		MapAttrs_uiRotateGestures = 7,
		MapAttrs_uiScrollGestures = 8,
		MapAttrs_uiTiltGestures = 9,
		MapAttrs_uiZoomControls = 10,
		MapAttrs_uiZoomGestures = 11,
		MapAttrs_useViewLifecycle = 12,
		MapAttrs_zOrderOnTop = 13;
}
