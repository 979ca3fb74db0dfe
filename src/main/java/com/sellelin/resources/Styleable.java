/*
 * Holds constant tables for custom view attributes. Each int array lists one view's attribute ids,
 * and each constant named Array_attr is that attribute's position in the matching array. A reader
 * indexes the looked-up values with these constants; for example, AdFoxView_scale = 5 selects the
 * sixth entry of AdFoxView. Arrays and indexes must change together, since reordering or inserting
 * an entry shifts the meaning of every index after it.
 */
package com.sellelin.resources;

public final class Styleable {
	/**
	 * Has nineteen entries; the nineteen AdFoxView_ indexes below cover 0 through 18 exactly once
	 * each.
	 */
	public static final int[] AdFoxView = { 0x7f01000e, 0x7f01000f, 0x7f010010,
			0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
			0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
			0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
			0x7f010020 };
	/**
	 * The constants are declared alphabetically, not by position: ad_url is 0, banner_width 1,
	 * banner_height 2, and dialog_no is the last, 18.
	 */
	public static final int AdFoxView_ad_url = 0;
	public static final int AdFoxView_auto_loading = 9;
	public static final int AdFoxView_banner_height = 2;
	public static final int AdFoxView_banner_width = 1;
	public static final int AdFoxView_bar_background = 13;
	public static final int AdFoxView_caching = 8;
	public static final int AdFoxView_close_btn_bkg = 14;
	public static final int AdFoxView_data_timeout = 10;
	public static final int AdFoxView_dialog_no = 18;
	public static final int AdFoxView_dialog_text = 16;
	public static final int AdFoxView_dialog_yes = 17;
	public static final int AdFoxView_expanded_height = 4;
	public static final int AdFoxView_expanded_width = 3;
	public static final int AdFoxView_fullscreen = 6;
	public static final int AdFoxView_progressbar = 7;
	public static final int AdFoxView_scale = 5;
	public static final int AdFoxView_skip_dialog = 15;
	public static final int AdFoxView_use_anim_gif = 12;
	public static final int AdFoxView_use_flash = 11;
	/**
	 * A single-entry array pairs with one index constant equal to 0.
	 */
	public static final int[] AutoScaledTextView = { 0x7f01002a };
	public static final int AutoScaledTextView_min_text_size = 0;
	/**
	 * Entry 0 is the URL, 1 the width and 2 the height, though the constants list height first.
	 */
	public static final int[] BaseAdFoxView = { 0x7f010021, 0x7f010022, 0x7f010023 };
	public static final int BaseAdFoxView_base_banner_height = 2;
	public static final int BaseAdFoxView_base_banner_url = 0;
	public static final int BaseAdFoxView_base_banner_width = 1;
	/**
	 * Has three entries; static_state sits at 1 and state at 2, the reverse of their declaration
	 * order.
	 */
	public static final int[] DateTimeHeader = { 0x7f010033, 0x7f010034,
			0x7f010035 };
	public static final int DateTimeHeader_show_arrow = 0;
	public static final int DateTimeHeader_state = 2;
	public static final int DateTimeHeader_static_state = 1;
	public static final int[] DateViewType3 = { 0x7f01002c };
	public static final int DateViewType3_isFixed = 0;
	public static final int[] ExpandableContainer = { 0x7f010036, 0x7f010037,
			0x7f010038, 0x7f010039, 0x7f01003a };
	public static final int ExpandableContainer_collapse_btn = 3;
	public static final int ExpandableContainer_collapsed_height = 0;
	public static final int ExpandableContainer_expand_btn = 2;
	public static final int ExpandableContainer_expandable_view = 1;
	public static final int ExpandableContainer_need_shadow = 4;
	public static final int[] FlagCountryCodeView = { 0x7f010028, 0x7f010029 };
	public static final int FlagCountryCodeView_flag_on_right = 1;
	public static final int FlagCountryCodeView_size_type = 0;
	public static final int[] FontManager = { 0x7f010027 };
	public static final int FontManager_font = 0;
	public static final int[] HorizontalTableHeaderWidget = { 0x7f01002d };
	public static final int HorizontalTableHeaderWidget_child_gravity = 0;
	public static final int[] LimitTextView = { 0x7f01003b };
	public static final int LimitTextView_limit_text = 0;
	/**
	 * Has fourteen entries indexed 0 to 13; mapType is 0 and the camera attributes take 1 through
	 * 5.
	 */
	public static final int[] MapAttrs = { 0x7f010000, 0x7f010001, 0x7f010002,
			0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
			0x7f01000d };
	public static final int MapAttrs_cameraBearing = 1;
	public static final int MapAttrs_cameraTargetLat = 2;
	public static final int MapAttrs_cameraTargetLng = 3;
	public static final int MapAttrs_cameraTilt = 4;
	public static final int MapAttrs_cameraZoom = 5;
	public static final int MapAttrs_mapType = 0;
	public static final int MapAttrs_uiCompass = 6;
	public static final int MapAttrs_uiRotateGestures = 7;
	public static final int MapAttrs_uiScrollGestures = 8;
	public static final int MapAttrs_uiTiltGestures = 9;
	public static final int MapAttrs_uiZoomControls = 10;
	public static final int MapAttrs_uiZoomGestures = 11;
	public static final int MapAttrs_useViewLifecycle = 12;
	public static final int MapAttrs_zOrderOnTop = 13;
	public static final int[] OlyCalendarView = { 0x7f01002e };
	public static final int OlyCalendarView_colorType = 0;
	/**
	 * Has three entries: menu_button 0, title 1, title_image 2.
	 */
	public static final int[] PseudoActionBar = { 0x7f010024, 0x7f010025,
			0x7f010026 };
	public static final int PseudoActionBar_menu_button = 0;
	public static final int PseudoActionBar_title = 1;
	public static final int PseudoActionBar_title_image = 2;
	public static final int[] StickyHeader = { 0x7f01003c, 0x7f01003d,
			0x7f01003e };
	public static final int StickyHeader_sh_content = 0;
	public static final int StickyHeader_sh_header = 1;
	public static final int StickyHeader_sh_scroll = 2;
	public static final int[] TabContainer = { 0x7f01002b };
	public static final int TabContainer_tabs_type = 0;
	/**
	 * Has four entries; category_text holds the last position, 3, and the three need_ flags take 0
	 * to 2 out of name order.
	 */
	public static final int[] TorchHeaderView = { 0x7f01003f, 0x7f010040,
			0x7f010041, 0x7f010042 };
	public static final int TorchHeaderView_need_city_bottom = 1;
	public static final int TorchHeaderView_need_city_top = 2;
	public static final int TorchHeaderView_need_navigate = 0;
	public static final int TorchHeaderView_category_text = 3;
	/**
	 * Has four entries in the order background, src, text, textColor, matching indexes 0 to 3.
	 */
	public static final int[] ViewBase = { 0x7f01002f, 0x7f010030, 0x7f010031,
			0x7f010032 };
	public static final int ViewBase_background = 0;
	public static final int ViewBase_src = 1;
	public static final int ViewBase_text = 2;
	public static final int ViewBase_textColor = 3;
}
