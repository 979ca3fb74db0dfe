/*
 * Declares int constants that callers read statically by name. As compile-time constants they are
 * inlined into callers, so changing one means rebuilding those callers. The values rise by one
 * from 2131230720 to 2131230759, which gives forty names with no repeated value.
 */
package com.sellelin.resources;

public final class DimenRes {
    public static final int alerts_padding_text_top_bot = 2131230720;
    public static final int alerts_padding_text_left_right = 2131230721;
    public static final int alerts_padding_btn_top_bot = 2131230722;
    public static final int topmenu_menu_btn_width = 2131230723;
    public static final int topmenu_height = 2131230724;
    public static final int tabs_with_divider_height = 2131230725;
    public static final int timeline_height = 2131230726;
    public static final int timeline_margin_top = 2131230727;
    public static final int timeline_without_tabs_margin_top = 2131230728;
    public static final int timeline_below_margin_top = 2131230729;
    public static final int timeline_below_padding_top = 2131230730;
    public static final int timeline_footer_view = 2131230731;
    public static final int timeline_footer_view_reverce = 2131230732;
    public static final int tab_container_padding = 2131230733;
    public static final int timeline_padding = 2131230734;
    public static final int tablet_top_header = 2131230735;
    public static final int tablet_header_bottom = 2131230736;
    public static final int tablet_header = 2131230737;
    public static final int tablet_header_place = 2131230738;
    public static final int icn_fav_small_width = 2131230739;
    public static final int icn_fav_small_height = 2131230740;
    /**
     * Names such as _18pt start with an underscore because Java does not allow an identifier to
     * begin with a digit.
     */
    public static final int _18pt = 2131230741;
    public static final int _20pt = 2131230742;
    public static final int _22pt = 2131230743;
    public static final int _24pt = 2131230744;
    public static final int _25pt = 2131230745;
    public static final int _30pt = 2131230746;
    public static final int _35pt = 2131230747;
    public static final int _36pt = 2131230748;
    public static final int _40pt = 2131230749;
    public static final int _54pt = 2131230750;
    public static final int tabs_padding = 2131230751;
    public static final int icn_padding = 2131230752;
    public static final int activity_horizontal_margin = 2131230753;
    public static final int activity_vertical_margin = 2131230754;
    public static final int news_text_space = 2131230755;
    public static final int popup_header_height = 2131230756;
    /**
     * _16pt, _28pt and _48pt come after the rest, out of numeric order with _18pt through _54pt.
     * Their values continue the run at 2131230757 to 2131230759 rather than falling between the
     * earlier sizes.
     */
    public static final int _16pt = 2131230757;
    public static final int _28pt = 2131230758;
    public static final int _48pt = 2131230759;
}
