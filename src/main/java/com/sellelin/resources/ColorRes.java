/*
 * Holds int constants, one per name, that other code reads through the class name rather than
 * through an instance. Each is a compile-time constant, so its value is copied into any class that
 * uses it, and a change here reaches that class only after it is recompiled. The values rise by
 * one from 2131099648 at the top to 2131099701 at the bottom, so no two names share a value.
 */
package com.sellelin.resources;

/**
 * Final, so it cannot be subclassed; every member is static, so no instance is needed to read
 * them.
 */
public final class ColorRes {
    /**
     * Values follow line position: this first name is 2131099648 and each later line adds one, so
     * the 54th and last name holds 2131099701.
     */
    public static final int common_signin_btn_dark_text_default = 2131099648;
    public static final int common_signin_btn_dark_text_pressed = 2131099649;
    public static final int common_signin_btn_dark_text_disabled = 2131099650;
    public static final int common_signin_btn_dark_text_focused = 2131099651;
    public static final int common_signin_btn_light_text_default = 2131099652;
    public static final int common_signin_btn_light_text_pressed = 2131099653;
    public static final int common_signin_btn_light_text_disabled = 2131099654;
    public static final int common_signin_btn_light_text_focused = 2131099655;
    public static final int common_signin_btn_default_background = 2131099656;
    public static final int common_action_bar_splitter = 2131099657;
    public static final int oly_calendar_font_selected = 2131099658;
    public static final int oly_calendar_font_current = 2131099659;
    public static final int oly_calendar_font_other = 2131099660;
    public static final int oly_calendar_back_normal = 2131099661;
    public static final int oly_calendar_back_selected = 2131099662;
    public static final int oly_calendar_back_week_selected = 2131099663;
    public static final int oly_calendar_back_oly = 2131099664;
    public static final int oly_calendar_back_torch = 2131099665;
    public static final int oly_calendar_back_torch_selected = 2131099666;
    public static final int oly_calendar_back_par_oly_selected = 2131099667;
    public static final int oly_calendar_back_par_oly = 2131099668;
    public static final int oly_calendar_back_favorite_selected = 2131099669;
    public static final int oly_calendar_back_favorite = 2131099670;
    public static final int oly_calendar_delim = 2131099671;
    public static final int white = 2131099672;
    public static final int black = 2131099673;
    public static final int green = 2131099674;
    public static final int red = 2131099675;
    public static final int blue = 2131099676;
    /**
     * Names from here to _0a68b3 begin with an underscore because a Java identifier cannot start
     * with a digit.
     */
    public static final int _2e4a73 = 2131099677;
    public static final int _142743 = 2131099678;
    public static final int _142743_50 = 2131099679;
    public static final int _265fb1 = 2131099680;
    public static final int _3b4b61 = 2131099681;
    public static final int _ff0101 = 2131099682;
    public static final int _5b92c1 = 2131099683;
    public static final int _0b7cc2 = 2131099684;
    public static final int _30a1c2 = 2131099685;
    public static final int _7f7f7f = 2131099686;
    public static final int _36405b = 2131099687;
    public static final int _c1d6e6 = 2131099688;
    public static final int _a9b8c7 = 2131099689;
    public static final int _a4c2d9 = 2131099690;
    public static final int _eb1c23 = 2131099691;
    public static final int _0a68b3 = 2131099692;
    public static final int bg_main = 2131099693;
    public static final int bg_main_menu = 2131099694;
    public static final int transparent = 2131099695;
    public static final int translucent_black = 2131099696;
    public static final int seekbar_line = 2131099697;
    public static final int route_polyline = 2131099698;
    public static final int gray_bg_events = 2131099699;
    /**
     * These two sit apart from the other common_signin_btn names, yet their values still continue
     * the run (2131099700 and 2131099701), because the values follow line position, not name
     * grouping.
     */
    public static final int common_signin_btn_text_dark = 2131099700;
    public static final int common_signin_btn_text_light = 2131099701;
}
