/*
 * Re-exports the library's color resource ids under a class of its own, with each field holding
 * the same int as the R.color entry of the same name. Callers reference these fields instead of R
 * directly. They turn an id into an actual color through the Android Resources API, for example
 * getResources().getColor(id). The class holds no state beyond these constants and needs no order
 * of calls.
 */
package com.sellelin.olympiadlibrary;

/**
 * Ids of the library's color resources.
 */
public final class ColorResourceIds {
	/**
	 * Each field copies the R.color entry named the same. If a color is removed or renamed in the
	 * resources, the right-hand side stops compiling and must be changed to match.
	 */
	public static final int _2e4a73 = R.color._2e4a73;
	public static final int _142743 = R.color._142743;
	public static final int _142743_50 = R.color._142743_50;
	public static final int _265fb1 = R.color._265fb1;
	public static final int _3b4b61 = R.color._3b4b61;

	public static final int _c1d6e6 = R.color._c1d6e6;
	public static final int _36405b = R.color._36405b;
	public static final int _7f7f7f = R.color._7f7f7f;
	public static final int _a4c2d9 = R.color._a4c2d9;
	public static final int _a9b8c7 = R.color._a9b8c7;
	public static final int _eb1c23 = R.color._eb1c23;
	public static final int _0a68b3 = R.color._0a68b3;
	public static final int _ff0101 = R.color._ff0101;
	public static final int _0b7cc2 = R.color._0b7cc2;
	public static final int _30a1c2 = R.color._30a1c2;
	public static final int _5b92c1 = R.color._5b92c1;
	
	/**
	 * A field here is a resource id, not an ARGB value. Passing it straight to a method such as
	 * setBackgroundColor(int) paints whatever that integer means as a color, so resolve it through
	 * Resources first.
	 */
	public static final int bg_main = R.color.bg_main;
	public static final int bg_main_menu = R.color.bg_main_menu;
	public static final int transparent = R.color.transparent;
	public static final int translucent_black = R.color.translucent_black;
	
	public static final int common_action_bar_splitter = R.color.common_action_bar_splitter;
	public static final int common_signin_btn_default_background = R.color.common_signin_btn_default_background;
	public static final int seekbar_line = R.color.seekbar_line;
	
	public static final int green = R.color.green;
	public static final int red = R.color.red;
	public static final int blue = R.color.blue;
	public static final int black = R.color.black;
	public static final int white = R.color.white;
	public static final int oly_calendar_delim = R.color.oly_calendar_delim;
	
	/**
	 * Each of the light and dark sets below names the same four states (focused, default, pressed,
	 * disabled), in the same order.
	 */
	public static final int common_signin_btn_light_text_focused = R.color.common_signin_btn_light_text_focused;
	public static final int common_signin_btn_light_text_default = R.color.common_signin_btn_light_text_default;
	public static final int common_signin_btn_light_text_pressed = R.color.common_signin_btn_light_text_pressed;
	public static final int common_signin_btn_light_text_disabled = R.color.common_signin_btn_light_text_disabled;
	
	public static final int common_signin_btn_dark_text_focused = R.color.common_signin_btn_dark_text_focused;
	public static final int common_signin_btn_dark_text_default = R.color.common_signin_btn_dark_text_default;
	public static final int common_signin_btn_dark_text_pressed = R.color.common_signin_btn_dark_text_pressed;
	public static final int common_signin_btn_dark_text_disabled = R.color.common_signin_btn_dark_text_disabled;
	
	public static final int oly_calendar_font_selected = R.color.oly_calendar_font_selected;
	public static final int oly_calendar_font_current = R.color.oly_calendar_font_current;
	public static final int oly_calendar_font_other = R.color.oly_calendar_font_other;

	/**
	 * Torch, par_oly and favorite each have a plain id and a selected id, while oly has only the
	 * plain one. The plain normal entry pairs with back_selected and back_week_selected.
	 */
	public static final int oly_calendar_back_selected = R.color.oly_calendar_back_selected;
	public static final int oly_calendar_back_normal = R.color.oly_calendar_back_normal;
	public static final int oly_calendar_back_week_selected = R.color.oly_calendar_back_week_selected;
	public static final int oly_calendar_back_oly = R.color.oly_calendar_back_oly;
	public static final int oly_calendar_back_torch = R.color.oly_calendar_back_torch;
	public static final int oly_calendar_back_torch_selected = R.color.oly_calendar_back_torch_selected;
	public static final int oly_calendar_back_par_oly = R.color.oly_calendar_back_par_oly;
	public static final int oly_calendar_back_par_oly_selected = R.color.oly_calendar_back_par_oly_selected;
	public static final int oly_calendar_back_favorite_selected = R.color.oly_calendar_back_favorite_selected;
	public static final int oly_calendar_back_favorite = R.color.oly_calendar_back_favorite;
	
	public static final int gray_bg_events = R.color.gray_bg_events;
	
	public static final int common_signin_btn_text_light = R.color.common_signin_btn_text_light;
	public static final int common_signin_btn_text_dark = R.color.common_signin_btn_text_dark;
	
	public static final int route_polyline = R.color.route_polyline;
	
}
