/*
 * Supplies a flat table of named int constants, which other code reads as DrawableIds.name instead
 * of writing the numbers inline. There are no methods and no mutable state. Each of the 709 fields
 * is a public static final int with a literal initializer, so it is a compile-time constant that
 * the Java compiler copies into every class that reads it. The values run without gaps from
 * 2130837504 to 2130838212, and no two are equal, so any of them can serve as a switch case label
 * or a map key. The fields are mostly in name order in the file, but the numbers have their own
 * order, so look a value up by name and never by its position.
 */
package com.sellelin.resources;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so no instance is
 * ever needed. Reading one of these constant variables does not trigger initialization of the
 * class under the Java language rules. Because the compiler bakes the number into each reader's
 * bytecode, a changed value reaches other classes only after they are recompiled.
 */
public final class DrawableIds {
    /**
     * These four backcell entries sit at the top of the file but hold 2130837520 to 2130837523.
     * That places them numerically after ba at 2130837519 and just before bar_blue at 2130837524.
     * Their number matches the name ordering ba, backcell, bar_blue, not their place in the file.
     */
    public static final int backcell = 2130837520;
    /**
     * The trailing underscore makes this a separate identifier from backcell, with the adjacent
     * value 2130837521 against 2130837520. Mixing the two up compiles without complaint and simply
     * yields the neighbouring constant.
     */
    public static final int backcell_ = 2130837521;
    public static final int backcell_gradient = 2130837522;
    public static final int backcell_gradient_white = 2130837523;
    /**
     * From ad to ba the values rise by one per line, 2130837505 for ad through 2130837519 for ba,
     * which is fifteen entries. The value one below ad, 2130837504, belongs to flag_do, which is
     * declared much further down.
     */
    public static final int ad = 2130837505;
    /**
     * Adding two of these values overflows int. For example, ad + ae is 4261675011, which exceeds
     * Integer.MAX_VALUE of 2147483647 and wraps to -33292285. Subtraction stays in range because
     * the whole span is only 708. So averaging two values as (a + b) / 2 goes negative, while a +
     * (b - a) / 2 does not.
     */
    public static final int ae = 2130837506;
    public static final int af = 2130837507;
    public static final int al = 2130837508;
    public static final int am = 2130837509;
    public static final int an = 2130837510;
    /**
     * A three-letter name among two-letter ones keeps the run unbroken: an is 2130837510, ant is
     * 2130837511 and ao is 2130837512. This agrees with plain String ordering, where "an" is a
     * prefix of "ant" and "ant" sorts before "ao".
     */
    public static final int ant = 2130837511;
    public static final int ao = 2130837512;
    public static final int ar = 2130837513;
    public static final int as = 2130837514;
    public static final int at = 2130837515;
    public static final int au = 2130837516;
    public static final int aw = 2130837517;
    public static final int az = 2130837518;
    public static final int ba = 2130837519;
    /**
     * From bar_blue onward the numbers climb by exactly one per entry up to flag_backgroung at
     * 2130837729. Within that stretch, a value equals 2130837524 plus the count of entries since
     * bar_blue. For example, bg_weather_forecast, 53 entries later, is 2130837577.
     */
    public static final int bar_blue = 2130837524;
    public static final int bar_blue_para = 2130837525;
    public static final int bb = 2130837526;
    public static final int bd = 2130837527;
    public static final int be = 2130837528;
    public static final int bf = 2130837529;
    public static final int bg = 2130837530;
    public static final int bg_calendar_title = 2130837531;
    public static final int bg_cell_popup = 2130837532;
    public static final int bg_datepicker = 2130837533;
    /**
     * bg_datepicker, bg_datepicker_1 and bg_datepicker_2 take 2130837533, 2130837534 and
     * 2130837535. The bare name sorts first because it is a prefix of the others, and the digit
     * suffixes then follow in numeric order.
     */
    public static final int bg_datepicker_1 = 2130837534;
    public static final int bg_datepicker_2 = 2130837535;
    public static final int bg_filter_near = 2130837536;
    public static final int bg_filter_near_2 = 2130837537;
    public static final int bg_flag_left = 2130837538;
    public static final int bg_flag_rite = 2130837539;
    public static final int bg_image_loading_empty = 2130837540;
    public static final int bg_image_loading_large = 2130837541;
    public static final int bg_image_loading_small = 2130837542;
    public static final int bg_list_base = 2130837543;
    public static final int bg_list_blue = 2130837544;
    public static final int bg_navbar = 2130837545;
    public static final int bg_navbar_para = 2130837546;
    public static final int bg_number_w = 2130837547;
    public static final int bg_pattern = 2130837548;
    public static final int bg_picture = 2130837549;
    public static final int bg_popup_bot = 2130837550;
    public static final int bg_popup_top = 2130837551;
    public static final int bg_popup_top_blue = 2130837552;
    public static final int bg_popup_top_blue_para = 2130837553;
    public static final int bg_search = 2130837554;
    public static final int bg_sett_title = 2130837555;
    public static final int bg_shadow_popup_content = 2130837556;
    public static final int bg_slider = 2130837557;
    /**
     * bg_slider and bg_slider_ differ only by the trailing underscore and get consecutive values,
     * 2130837557 and 2130837558. The shorter name comes first because it is a prefix of the
     * longer.
     */
    public static final int bg_slider_ = 2130837558;
    public static final int bg_tab_empty = 2130837559;
    public static final int bg_tab_new = 2130837560;
    public static final int bg_tab_new_para = 2130837561;
    public static final int bg_table_menu = 2130837562;
    public static final int bg_table_menu_footer = 2130837563;
    public static final int bg_table_menu_footer_para = 2130837564;
    public static final int bg_table_menu_header = 2130837565;
    public static final int bg_table_menu_header_para = 2130837566;
    public static final int bg_table_menu_para = 2130837567;
    public static final int bg_table_menu_sell = 2130837568;
    public static final int bg_table_menu_sell_para = 2130837569;
    public static final int bg_title = 2130837570;
    public static final int bg_title_blue_void = 2130837571;
    public static final int bg_title_center = 2130837572;
    public static final int bg_tixtfield = 2130837573;
    public static final int bg_transport_bus = 2130837574;
    public static final int bg_transport_mont = 2130837575;
    public static final int bg_transport_train = 2130837576;
    public static final int bg_weather_forecast = 2130837577;
    public static final int bh = 2130837578;
    public static final int bi = 2130837579;
    public static final int bj = 2130837580;
    public static final int bluepolos = 2130837581;
    public static final int bm = 2130837582;
    public static final int bn = 2130837583;
    public static final int bo = 2130837584;
    public static final int br = 2130837585;
    /**
     * browser_progress at 2130837586 falls between br at 2130837585 and bs at 2130837588. It sorts
     * after br because br is its prefix, and before bs because 'r' is below 's'.
     */
    public static final int browser_progress = 2130837586;
    public static final int browser_progress_ = 2130837587;
    public static final int bs = 2130837588;
    public static final int bt = 2130837589;
    public static final int btn_arrowbtns_down = 2130837590;
    public static final int btn_arrowbtns_up = 2130837591;
    /**
     * btn_blue, btn_blue_ and btn_blue_para take 2130837592, 2130837593 and 2130837594. Each
     * shorter name is a prefix of the next, so the bare form is lowest and the underscore form
     * sits between.
     */
    public static final int btn_blue = 2130837592;
    public static final int btn_blue_ = 2130837593;
    public static final int btn_blue_para = 2130837594;
    public static final int btn_go_ = 2130837595;
    public static final int btn_menu = 2130837596;
    public static final int btn_nav = 2130837597;
    public static final int btn_nav_ = 2130837598;
    /**
     * btn_nav_alf_r at 2130837599 precedes btn_nav_alph at 2130837602, because after "btn_nav_al"
     * the letter 'f' sorts below 'p'. Its three forms, bare, underscore and _para, fill 2130837599
     * to 2130837601.
     */
    public static final int btn_nav_alf_r = 2130837599;
    public static final int btn_nav_alf_r_ = 2130837600;
    public static final int btn_nav_alf_r_para = 2130837601;
    public static final int btn_nav_alph = 2130837602;
    public static final int btn_nav_alph_ = 2130837603;
    /**
     * Within the alph group the order is btn_nav_alph, btn_nav_alph_, btn_nav_alph_l,
     * btn_nav_alph_l_, btn_nav_alph_l_para, btn_nav_alph_para, at 2130837602 to 2130837607. The l
     * entries come before btn_nav_alph_para because 'l' sorts below 'p'.
     */
    public static final int btn_nav_alph_l = 2130837604;
    public static final int btn_nav_alph_l_ = 2130837605;
    public static final int btn_nav_alph_l_para = 2130837606;
    public static final int btn_nav_alph_para = 2130837607;
    public static final int btn_nav_buytickets = 2130837608;
    public static final int btn_nav_buytickets_ = 2130837609;
    public static final int btn_nav_calendar = 2130837610;
    public static final int btn_nav_calendar_ = 2130837611;
    public static final int btn_nav_calendar_para = 2130837612;
    public static final int btn_nav_clock = 2130837613;
    public static final int btn_nav_clock_ = 2130837614;
    public static final int btn_nav_contract = 2130837615;
    public static final int btn_nav_contract_ = 2130837616;
    public static final int btn_nav_contract_para = 2130837617;
    public static final int btn_nav_expand = 2130837618;
    public static final int btn_nav_expand_ = 2130837619;
    public static final int btn_nav_expand_para = 2130837620;
    public static final int btn_nav_filter = 2130837621;
    public static final int btn_nav_filter_ = 2130837622;
    public static final int btn_nav_filter_para = 2130837623;
    public static final int btn_nav_galery = 2130837624;
    public static final int btn_nav_galery_ = 2130837625;
    public static final int btn_nav_galery_para = 2130837626;
    /**
     * btn_nav_info_info and its underscore and _para forms hold 2130837627, 2130837628 and
     * 2130837629. The name repeats "info", and only this exact spelling resolves.
     */
    public static final int btn_nav_info_info = 2130837627;
    public static final int btn_nav_info_info_ = 2130837628;
    public static final int btn_nav_info_info_para = 2130837629;
    public static final int btn_nav_list = 2130837630;
    public static final int btn_nav_list_ = 2130837631;
    /**
     * This list group has no plain _para member. Its third entry is spelled with _para twice and
     * holds 2130837632, directly after btn_nav_list_ at 2130837631.
     */
    public static final int btn_nav_list_para_para = 2130837632;
    public static final int btn_nav_loc = 2130837633;
    public static final int btn_nav_loc_ = 2130837634;
    public static final int btn_nav_loc_para = 2130837635;
    public static final int btn_nav_location = 2130837636;
    public static final int btn_nav_location_ = 2130837637;
    public static final int btn_nav_location_para = 2130837638;
    public static final int btn_nav_map_map = 2130837639;
    public static final int btn_nav_map_map_ = 2130837640;
    public static final int btn_nav_map_map_para = 2130837641;
    /**
     * btn_nav_map_scheme at 2130837642 precedes btn_nav_maps_objects at 2130837644. After
     * "btn_nav_map" the underscore, code 95, sorts below 's', code 115. This group has only a bare
     * and an underscore form, with no _para entry.
     */
    public static final int btn_nav_map_scheme = 2130837642;
    public static final int btn_nav_map_scheme_ = 2130837643;
    public static final int btn_nav_maps_objects = 2130837644;
    public static final int btn_nav_maps_objects_ = 2130837645;
    /**
     * btn_nav_para at 2130837646 lands between btn_nav_maps_objects_ at 2130837645 and
     * btn_nav_select_time at 2130837647, because 'p' sorts between 'm' and 's'. It is not grouped
     * with any of the per-button _para entries.
     */
    public static final int btn_nav_para = 2130837646;
    public static final int btn_nav_select_time = 2130837647;
    public static final int btn_nav_select_time_ = 2130837648;
    public static final int btn_nav_share = 2130837649;
    public static final int btn_nav_share_ = 2130837650;
    public static final int btn_nav_share_para = 2130837651;
    public static final int btn_nav_table = 2130837652;
    public static final int btn_nav_table_ = 2130837653;
    public static final int btn_nav_update = 2130837654;
    public static final int btn_nav_update_ = 2130837655;
    public static final int btn_nav_update_para = 2130837656;
    public static final int btn_nav_weather = 2130837657;
    public static final int btn_nav_weather_ = 2130837658;
    public static final int btn_nav_zoom = 2130837659;
    public static final int btn_nav_zoom_ = 2130837660;
    public static final int btn_nav_zoom_para = 2130837661;
    public static final int btn_polzunok = 2130837662;
    public static final int btn_polzunok_2 = 2130837663;
    public static final int btn_switch_popup = 2130837664;
    public static final int btn_switch_popup_ = 2130837665;
    public static final int btn_switch_settings = 2130837666;
    public static final int btn_switch_settings_ = 2130837667;
    /**
     * This name ends in an underscore after _para, unlike the other _para entries. It holds
     * 2130837668, right after btn_switch_settings_ at 2130837667.
     */
    public static final int btn_switch_settings_para_ = 2130837668;
    public static final int btn_white = 2130837669;
    public static final int bw = 2130837670;
    public static final int by = 2130837671;
    public static final int bz = 2130837672;
    public static final int ca = 2130837673;
    public static final int calendar_shadow = 2130837674;
    public static final int cd = 2130837675;
    public static final int cf = 2130837676;
    public static final int cg = 2130837677;
    public static final int ch = 2130837678;
    /**
     * check_favorite_big at 2130837679 sits between ch at 2130837678 and ci at 2130837680. The
     * text "ch" is a prefix of "check", and 'h' is below 'i'.
     */
    public static final int check_favorite_big = 2130837679;
    public static final int ci = 2130837680;
    public static final int ck = 2130837681;
    public static final int cl = 2130837682;
    public static final int cm = 2130837683;
    public static final int cn = 2130837684;
    public static final int co = 2130837685;
    /**
     * The 24 common_signin_btn entries occupy 2130837686 through 2130837709 in one unbroken block.
     * Within the block, each icon name sorts before each text name because "icon" is below "text".
     */
    public static final int common_signin_btn_icon_dark = 2130837686;
    public static final int common_signin_btn_icon_disabled_dark = 2130837687;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837688;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837689;
    public static final int common_signin_btn_icon_disabled_light = 2130837690;
    public static final int common_signin_btn_icon_focus_dark = 2130837691;
    public static final int common_signin_btn_icon_focus_light = 2130837692;
    public static final int common_signin_btn_icon_light = 2130837693;
    public static final int common_signin_btn_icon_normal_dark = 2130837694;
    public static final int common_signin_btn_icon_normal_light = 2130837695;
    public static final int common_signin_btn_icon_pressed_dark = 2130837696;
    public static final int common_signin_btn_icon_pressed_light = 2130837697;
    public static final int common_signin_btn_text_dark = 2130837698;
    public static final int common_signin_btn_text_disabled_dark = 2130837699;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837700;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837701;
    public static final int common_signin_btn_text_disabled_light = 2130837702;
    public static final int common_signin_btn_text_focus_dark = 2130837703;
    public static final int common_signin_btn_text_focus_light = 2130837704;
    public static final int common_signin_btn_text_light = 2130837705;
    public static final int common_signin_btn_text_normal_dark = 2130837706;
    public static final int common_signin_btn_text_normal_light = 2130837707;
    public static final int common_signin_btn_text_pressed_dark = 2130837708;
    public static final int common_signin_btn_text_pressed_light = 2130837709;
    public static final int cr = 2130837710;
    public static final int cu = 2130837711;
    public static final int cv = 2130837712;
    public static final int cy = 2130837713;
    public static final int cz = 2130837714;
    public static final int de = 2130837715;
    public static final int dj = 2130837716;
    public static final int dk = 2130837717;
    public static final int dm = 2130837718;
    public static final int dz = 2130837719;
    public static final int ec = 2130837720;
    public static final int ee = 2130837721;
    public static final int eg = 2130837722;
    public static final int er = 2130837723;
    /**
     * esp at 2130837724 falls between er at 2130837723 and et at 2130837725, following the same
     * String ordering as its two-letter neighbours.
     */
    public static final int esp = 2130837724;
    public static final int et = 2130837725;
    public static final int fi = 2130837726;
    public static final int filters_dialog_background = 2130837727;
    public static final int fj = 2130837728;
    public static final int flag_backgroung = 2130837729;
    /**
     * flag_do breaks the rising run. It holds 2130837504, the lowest value in the class, while its
     * neighbours flag_backgroung and flag_mask_ hold 2130837729 and 2130837730. Code that needs
     * the smallest value as a base offset must start from flag_do, not from the first field
     * declared.
     */
    public static final int flag_do = 2130837504;
    /**
     * The run resumes at 2130837730, one above flag_backgroung. The out-of-place flag_do therefore
     * costs no number in the sequence at this point.
     */
    public static final int flag_mask_ = 2130837730;
    public static final int fm = 2130837731;
    public static final int fo = 2130837732;
    public static final int fr = 2130837733;
    public static final int ga = 2130837734;
    public static final int gb = 2130837735;
    public static final int gd = 2130837736;
    public static final int ge = 2130837737;
    public static final int gh = 2130837738;
    public static final int gm = 2130837739;
    public static final int gn = 2130837740;
    public static final int gq = 2130837741;
    public static final int gr = 2130837742;
    public static final int gt = 2130837743;
    public static final int gu = 2130837744;
    public static final int gw = 2130837745;
    public static final int gy = 2130837746;
    public static final int hk = 2130837747;
    public static final int hn = 2130837748;
    public static final int hr = 2130837749;
    public static final int ht = 2130837750;
    public static final int hu = 2130837751;
    /**
     * ic_calend through ic_logo_torch_para fill 2130837752 to 2130837761, ahead of every icn_
     * name. This is because '_', code 95, sorts below 'n', code 110, and icn_ names in turn
     * precede icon_ names since 'n' is below 'o'.
     */
    public static final int ic_calend = 2130837752;
    public static final int ic_double_arrow_left = 2130837753;
    public static final int ic_double_arrow_left_para = 2130837754;
    public static final int ic_double_arrow_red = 2130837755;
    public static final int ic_double_arrow_rite = 2130837756;
    public static final int ic_double_arrow_rite_para = 2130837757;
    public static final int ic_launcher = 2130837758;
    public static final int ic_logo_torch = 2130837759;
    public static final int ic_logo_torch_en = 2130837760;
    public static final int ic_logo_torch_para = 2130837761;
    public static final int icn_arr_green = 2130837762;
    public static final int icn_arrow_blue = 2130837763;
    public static final int icn_arrow_blue_para = 2130837764;
    public static final int icn_arrow_route_left = 2130837765;
    public static final int icn_arrow_route_right = 2130837766;
    public static final int icn_athlet = 2130837767;
    public static final int icn_bookmark_facebook = 2130837768;
    public static final int icn_bookmark_feedback = 2130837769;
    public static final int icn_bookmark_foursquare = 2130837770;
    public static final int icn_bookmark_official = 2130837771;
    public static final int icn_bookmark_official_para = 2130837772;
    public static final int icn_bookmark_other = 2130837773;
    public static final int icn_bookmark_twitter = 2130837774;
    public static final int icn_bookmark_vk = 2130837775;
    public static final int icn_bookmark_youtube = 2130837776;
    public static final int icn_building = 2130837777;
    public static final int icn_calendar = 2130837778;
    public static final int icn_ceremony = 2130837779;
    public static final int icn_check = 2130837780;
    /**
     * The seven icn_coastal_claster entries fill 2130837781 to 2130837787, and icn_coastalcluster
     * follows at 2130837788. After "icn_coastal" the underscore sorts below 'c'.
     */
    public static final int icn_coastal_claster_adler = 2130837781;
    public static final int icn_coastal_claster_aisberg = 2130837782;
    public static final int icn_coastal_claster_bolshoy = 2130837783;
    public static final int icn_coastal_claster_cub = 2130837784;
    public static final int icn_coastal_claster_fisht = 2130837785;
    public static final int icn_coastal_claster_shaiba = 2130837786;
    public static final int icn_coastal_claster_xtreme = 2130837787;
    public static final int icn_coastalcluster = 2130837788;
    public static final int icn_culture = 2130837789;
    public static final int icn_event = 2130837790;
    public static final int icn_events_calendar = 2130837791;
    public static final int icn_events_separator_vert = 2130837792;
    public static final int icn_events_time = 2130837793;
    public static final int icn_favourites_off = 2130837794;
    public static final int icn_favourites_on = 2130837795;
    public static final int icn_games_ended = 2130837796;
    public static final int icn_games_now = 2130837797;
    public static final int icn_line_sep = 2130837798;
    public static final int icn_list_bars_bus = 2130837799;
    public static final int icn_list_bars_hotel = 2130837800;
    public static final int icn_list_bars_map = 2130837801;
    public static final int icn_list_bars_news = 2130837802;
    public static final int icn_list_bars_partners = 2130837803;
    public static final int icn_list_bars_photo = 2130837804;
    public static final int icn_list_bars_plane = 2130837805;
    public static final int icn_list_bars_train = 2130837806;
    public static final int icn_list_bars_video = 2130837807;
    public static final int icn_list_color_fire = 2130837808;
    public static final int icn_list_color_fire_para = 2130837809;
    public static final int icn_list_color_leisure = 2130837810;
    public static final int icn_list_color_museums = 2130837811;
    public static final int icn_list_color_objects = 2130837812;
    public static final int icn_list_color_other = 2130837813;
    public static final int icn_list_color_walking = 2130837814;
    public static final int icn_list_fav = 2130837815;
    public static final int icn_list_fav_ = 2130837816;
    public static final int icn_list_leisure_dance = 2130837817;
    public static final int icn_list_leisure_education = 2130837818;
    public static final int icn_list_leisure_fun = 2130837819;
    public static final int icn_list_leisure_musem = 2130837820;
    public static final int icn_list_leisure_nature = 2130837821;
    public static final int icn_list_leisure_showplace = 2130837822;
    public static final int icn_list_leisure_sport = 2130837823;
    public static final int icn_list_leisure_theater = 2130837824;
    public static final int icn_list_leisure_tv = 2130837825;
    public static final int icn_list_life_banks = 2130837826;
    public static final int icn_list_life_caffee = 2130837827;
    public static final int icn_list_life_hotels = 2130837828;
    public static final int icn_list_life_info = 2130837829;
    public static final int icn_list_life_meds = 2130837830;
    public static final int icn_list_life_para = 2130837831;
    public static final int icn_list_life_parks = 2130837832;
    public static final int icn_list_life_places = 2130837833;
    public static final int icn_list_life_shops = 2130837834;
    public static final int icn_list_life_tickets = 2130837835;
    public static final int icn_list_life_transfer = 2130837836;
    public static final int icn_list_life_wc = 2130837837;
    public static final int icn_list_life_wifi = 2130837838;
    public static final int icn_list_menu_estafeta = 2130837839;
    public static final int icn_list_menu_estafeta_ = 2130837840;
    public static final int icn_list_menu_events = 2130837841;
    public static final int icn_list_menu_events_ = 2130837842;
    public static final int icn_list_menu_fav = 2130837843;
    public static final int icn_list_menu_fav_ = 2130837844;
    public static final int icn_list_menu_guide = 2130837845;
    public static final int icn_list_menu_guide_ = 2130837846;
    public static final int icn_list_menu_help = 2130837847;
    public static final int icn_list_menu_help_ = 2130837848;
    public static final int icn_list_menu_info = 2130837849;
    public static final int icn_list_menu_info_ = 2130837850;
    public static final int icn_list_menu_places = 2130837851;
    public static final int icn_list_menu_places_ = 2130837852;
    public static final int icn_list_menu_search = 2130837853;
    public static final int icn_list_menu_search_ = 2130837854;
    public static final int icn_list_menu_settings = 2130837855;
    public static final int icn_list_menu_settings_ = 2130837856;
    public static final int icn_list_menu_shop = 2130837857;
    public static final int icn_list_menu_shop_ = 2130837858;
    public static final int icn_list_menu_tickets = 2130837859;
    public static final int icn_list_menu_tickets_ = 2130837860;
    /**
     * All seven double-underscore names, 2130837861 to 2130837867, come before the seven
     * single-underscore names, 2130837868 to 2130837874. After "clr_" the second underscore sorts
     * below every lowercase letter. So icn_list_small_clr__atm and icn_list_small_clr_atm differ
     * by 7.
     */
    public static final int icn_list_small_clr__atm = 2130837861;
    public static final int icn_list_small_clr__build = 2130837862;
    public static final int icn_list_small_clr__cinema = 2130837863;
    public static final int icn_list_small_clr__live = 2130837864;
    public static final int icn_list_small_clr__med = 2130837865;
    public static final int icn_list_small_clr__pass = 2130837866;
    public static final int icn_list_small_clr__shop = 2130837867;
    public static final int icn_list_small_clr_atm = 2130837868;
    public static final int icn_list_small_clr_build = 2130837869;
    public static final int icn_list_small_clr_cinema = 2130837870;
    public static final int icn_list_small_clr_live = 2130837871;
    public static final int icn_list_small_clr_med = 2130837872;
    public static final int icn_list_small_clr_pass = 2130837873;
    public static final int icn_list_small_clr_shop = 2130837874;
    public static final int icn_list_sport_beg = 2130837875;
    public static final int icn_list_sport_biathlon = 2130837876;
    public static final int icn_list_sport_biathlon_para = 2130837877;
    public static final int icn_list_sport_bobslay = 2130837878;
    public static final int icn_list_sport_curling = 2130837879;
    public static final int icn_list_sport_curling_para = 2130837880;
    public static final int icn_list_sport_figurnoe = 2130837881;
    public static final int icn_list_sport_freestyle = 2130837882;
    public static final int icn_list_sport_hokkey = 2130837883;
    public static final int icn_list_sport_hokkey_para = 2130837884;
    public static final int icn_list_sport_mountainskii = 2130837885;
    public static final int icn_list_sport_mountainskii_para = 2130837886;
    public static final int icn_list_sport_sani = 2130837887;
    public static final int icn_list_sport_short = 2130837888;
    public static final int icn_list_sport_skeleton = 2130837889;
    public static final int icn_list_sport_skiirace = 2130837890;
    public static final int icn_list_sport_skiirace_para = 2130837891;
    public static final int icn_list_sport_skiitramplin = 2130837892;
    public static final int icn_list_sport_snowboard = 2130837893;
    public static final int icn_list_sport_two = 2130837894;
    public static final int icn_map_pin_blue = 2130837895;
    public static final int icn_map_pin_green = 2130837896;
    public static final int icn_map_pin_red = 2130837897;
    public static final int icn_map_round_blue = 2130837898;
    public static final int icn_map_round_green = 2130837899;
    public static final int icn_map_round_red = 2130837900;
    public static final int icn_map_torch_blue = 2130837901;
    public static final int icn_map_torch_blue_para = 2130837902;
    public static final int icn_map_torch_red = 2130837903;
    public static final int icn_medalki = 2130837904;
    /**
     * The four icn_mountain_claster entries hold 2130837905 to 2130837908, and icn_mountaincluster
     * follows at 2130837909. This is the same underscore-before-letter ordering as the coastal
     * group.
     */
    public static final int icn_mountain_claster_gorki = 2130837905;
    public static final int icn_mountain_claster_laura = 2130837906;
    public static final int icn_mountain_claster_rosa = 2130837907;
    public static final int icn_mountain_claster_sanki = 2130837908;
    public static final int icn_mountaincluster = 2130837909;
    public static final int icn_nav_building = 2130837910;
    public static final int icn_nav_caffee = 2130837911;
    public static final int icn_nav_ceremony = 2130837912;
    public static final int icn_nav_culture = 2130837913;
    public static final int icn_nav_event = 2130837914;
    public static final int icn_nav_events = 2130837915;
    public static final int icn_nav_fav = 2130837916;
    public static final int icn_nav_guide = 2130837917;
    public static final int icn_nav_info = 2130837918;
    public static final int icn_nav_leisure = 2130837919;
    public static final int icn_nav_leisure_calendar = 2130837920;
    public static final int icn_nav_leisure_dance = 2130837921;
    public static final int icn_nav_leisure_education = 2130837922;
    public static final int icn_nav_leisure_fun = 2130837923;
    public static final int icn_nav_leisure_musem = 2130837924;
    public static final int icn_nav_leisure_nature = 2130837925;
    public static final int icn_nav_leisure_showplace = 2130837926;
    public static final int icn_nav_leisure_sport = 2130837927;
    public static final int icn_nav_leisure_theater = 2130837928;
    public static final int icn_nav_leisure_tv = 2130837929;
    public static final int icn_nav_meds = 2130837930;
    public static final int icn_nav_official = 2130837931;
    public static final int icn_nav_olymp = 2130837932;
    public static final int icn_nav_other = 2130837933;
    public static final int icn_nav_para = 2130837934;
    public static final int icn_nav_parks = 2130837935;
    public static final int icn_nav_places = 2130837936;
    public static final int icn_nav_search = 2130837937;
    public static final int icn_nav_settings = 2130837938;
    public static final int icn_nav_shop = 2130837939;
    public static final int icn_nav_sport = 2130837940;
    public static final int icn_nav_sport_biathlon = 2130837941;
    public static final int icn_nav_sport_biathlon_para = 2130837942;
    public static final int icn_nav_sport_bobsleigh = 2130837943;
    public static final int icn_nav_sport_crossskiing = 2130837944;
    public static final int icn_nav_sport_crossskiing_para = 2130837945;
    public static final int icn_nav_sport_curling = 2130837946;
    public static final int icn_nav_sport_curling_para = 2130837947;
    public static final int icn_nav_sport_figureskating = 2130837948;
    public static final int icn_nav_sport_freestyle = 2130837949;
    public static final int icn_nav_sport_hockey = 2130837950;
    public static final int icn_nav_sport_hockey_para = 2130837951;
    public static final int icn_nav_sport_nordiccombined = 2130837952;
    public static final int icn_nav_sport_shorttrack = 2130837953;
    public static final int icn_nav_sport_skeleton = 2130837954;
    public static final int icn_nav_sport_skiing = 2130837955;
    public static final int icn_nav_sport_skiing_para = 2130837956;
    public static final int icn_nav_sport_skijumping = 2130837957;
    public static final int icn_nav_sport_sledge = 2130837958;
    public static final int icn_nav_sport_snowboard = 2130837959;
    public static final int icn_nav_sport_speedskating = 2130837960;
    public static final int icn_nav_staying = 2130837961;
    public static final int icn_nav_tickets = 2130837962;
    public static final int icn_nav_torchlight = 2130837963;
    public static final int icn_nav_walking = 2130837964;
    public static final int icn_news_time = 2130837965;
    public static final int icn_official = 2130837966;
    public static final int icn_olympmuseum = 2130837967;
    public static final int icn_partners_cola = 2130837968;
    public static final int icn_partners_rzhd = 2130837969;
    public static final int icn_partners_strahh = 2130837970;
    public static final int icn_partners_volkswagen = 2130837971;
    public static final int icn_photo_daily = 2130837972;
    public static final int icn_photo_daily_para = 2130837973;
    public static final int icn_photo_event = 2130837974;
    public static final int icn_photo_latest = 2130837975;
    public static final int icn_photo_place = 2130837976;
    public static final int icn_photo_recommended = 2130837977;
    public static final int icn_photo_sport = 2130837978;
    public static final int icn_photo_top = 2130837979;
    public static final int icn_pict_arr_l = 2130837980;
    public static final int icn_pict_arr_r = 2130837981;
    public static final int icn_pin_torch = 2130837982;
    public static final int icn_pin_torch_para = 2130837983;
    public static final int icn_place_default = 2130837984;
    public static final int icn_play_video = 2130837985;
    public static final int icn_popover_zoom_location = 2130837986;
    public static final int icn_popover_zoom_russia = 2130837987;
    public static final int icn_popover_zoom_sochi = 2130837988;
    public static final int icn_popup_zoom = 2130837989;
    public static final int icn_round_clocks = 2130837990;
    public static final int icn_round_ended = 2130837991;
    public static final int icn_round_live = 2130837992;
    public static final int icn_search = 2130837993;
    public static final int icn_sport = 2130837994;
    public static final int icn_time = 2130837995;
    public static final int icn_title_arrow_left = 2130837996;
    public static final int icn_title_arrow_rite = 2130837997;
    public static final int icn_transport_time = 2130837998;
    /**
     * icn_transport_train at 2130837999 and icn_transport_trolleybus at 2130838000 differ by one
     * like every other neighbouring pair. The change in the trailing digits is only a decimal
     * carry.
     */
    public static final int icn_transport_train = 2130837999;
    public static final int icn_transport_trolleybus = 2130838000;
    /**
     * The icon_ names start at 2130838001, after every icn_ name, since 'n' is below 'o'. They end
     * with icon_torch_list_arriving_on at 2130838008.
     */
    public static final int icon_list_torch_city = 2130838001;
    public static final int icon_list_torch_news = 2130838002;
    public static final int icon_list_torch_photo = 2130838003;
    public static final int icon_list_torch_torch = 2130838004;
    public static final int icon_list_torch_video = 2130838005;
    public static final int icon_main = 2130838006;
    public static final int icon_torch_list_arriving_off = 2130838007;
    public static final int icon_torch_list_arriving_on = 2130838008;
    /**
     * The run continues with id at 2130838009. Names such as id, in, is and to are legal Java
     * identifiers because none is a reserved word.
     */
    public static final int id = 2130838009;
    public static final int ie = 2130838010;
    public static final int il = 2130838011;
    public static final int in = 2130838012;
    public static final int ioa = 2130838013;
    public static final int iop = 2130838014;
    public static final int iq = 2130838015;
    public static final int ir = 2130838016;
    public static final int is = 2130838017;
    public static final int it = 2130838018;
    public static final int jm = 2130838019;
    public static final int jo = 2130838020;
    public static final int jp = 2130838021;
    public static final int ke = 2130838022;
    public static final int kg = 2130838023;
    public static final int kh = 2130838024;
    public static final int ki = 2130838025;
    public static final int km = 2130838026;
    public static final int kn = 2130838027;
    public static final int kp = 2130838028;
    public static final int kr = 2130838029;
    public static final int kw = 2130838030;
    public static final int ky = 2130838031;
    public static final int kz = 2130838032;
    public static final int la = 2130838033;
    public static final int lb = 2130838034;
    public static final int lc = 2130838035;
    public static final int li = 2130838036;
    public static final int lk = 2130838037;
    /**
     * logo_tablet and logo_tablet_para, at 2130838038 and 2130838039, sit between lk at 2130838037
     * and lr at 2130838040, since 'o' falls between 'k' and 'r'.
     */
    public static final int logo_tablet = 2130838038;
    public static final int logo_tablet_para = 2130838039;
    public static final int lr = 2130838040;
    public static final int ls = 2130838041;
    public static final int lt = 2130838042;
    public static final int lu = 2130838043;
    public static final int lv = 2130838044;
    public static final int ly = 2130838045;
    public static final int ma = 2130838046;
    public static final int mc = 2130838047;
    public static final int md = 2130838048;
    public static final int me = 2130838049;
    public static final int mg = 2130838050;
    public static final int mh = 2130838051;
    public static final int mk = 2130838052;
    public static final int ml = 2130838053;
    public static final int mm = 2130838054;
    public static final int mn = 2130838055;
    public static final int mo = 2130838056;
    public static final int mr = 2130838057;
    public static final int mt = 2130838058;
    public static final int mu = 2130838059;
    public static final int mv = 2130838060;
    public static final int mw = 2130838061;
    public static final int mx = 2130838062;
    public static final int my = 2130838063;
    public static final int mz = 2130838064;
    public static final int na = 2130838065;
    public static final int ne = 2130838066;
    public static final int ng = 2130838067;
    public static final int ni = 2130838068;
    public static final int nl = 2130838069;
    public static final int no = 2130838070;
    public static final int np = 2130838071;
    public static final int nr = 2130838072;
    public static final int nz = 2130838073;
    /**
     * The oly_calendar entries form one block of 18 values, 2130838074 to 2130838091. Within it,
     * back names precede delim names, which precede press names, following String order.
     */
    public static final int oly_calendar_back_favorite = 2130838074;
    public static final int oly_calendar_back_favorite_selected = 2130838075;
    public static final int oly_calendar_back_normal = 2130838076;
    public static final int oly_calendar_back_oly = 2130838077;
    public static final int oly_calendar_back_par_oly = 2130838078;
    public static final int oly_calendar_back_par_oly_selected = 2130838079;
    public static final int oly_calendar_back_selected = 2130838080;
    public static final int oly_calendar_back_torch = 2130838081;
    public static final int oly_calendar_back_torch_selected = 2130838082;
    public static final int oly_calendar_delim_horiz = 2130838083;
    public static final int oly_calendar_delim_large_horiz = 2130838084;
    public static final int oly_calendar_delim_vert = 2130838085;
    public static final int oly_calendar_press_current_back = 2130838086;
    public static final int oly_calendar_press_current_font = 2130838087;
    public static final int oly_calendar_press_favorite_back = 2130838088;
    public static final int oly_calendar_press_oly_back = 2130838089;
    public static final int oly_calendar_press_par_oly_back = 2130838090;
    public static final int oly_calendar_press_torch_back = 2130838091;
    /**
     * The eight oly_tabs_press entries take 2130838092 to 2130838099. Each center, left and right
     * name precedes its suffixed forms, as a prefix does.
     */
    public static final int oly_tabs_press_center = 2130838092;
    public static final int oly_tabs_press_center_l = 2130838093;
    public static final int oly_tabs_press_center_r = 2130838094;
    public static final int oly_tabs_press_font = 2130838095;
    public static final int oly_tabs_press_left = 2130838096;
    public static final int oly_tabs_press_left_r = 2130838097;
    public static final int oly_tabs_press_right = 2130838098;
    public static final int oly_tabs_press_right_l = 2130838099;
    public static final int om = 2130838100;
    public static final int pa = 2130838101;
    public static final int pe = 2130838102;
    public static final int pg = 2130838103;
    public static final int ph = 2130838104;
    public static final int pk = 2130838105;
    public static final int pl = 2130838106;
    public static final int pr = 2130838107;
    /**
     * progressbar_splash at 2130838108 sits between pr at 2130838107 and ps at 2130838109. "pr" is
     * its prefix, and 'r' is below 's'.
     */
    public static final int progressbar_splash = 2130838108;
    public static final int ps = 2130838109;
    public static final int pt = 2130838110;
    public static final int pw = 2130838111;
    public static final int py = 2130838112;
    public static final int qa = 2130838113;
    /**
     * The three repeat_ entries, 2130838114 to 2130838116, fall between qa at 2130838113 and ro at
     * 2130838117, since "re" sorts below "ro".
     */
    public static final int repeat_bg_navbar = 2130838114;
    public static final int repeat_bg_navbar_para = 2130838115;
    public static final int repeat_bg_pattern = 2130838116;
    public static final int ro = 2130838117;
    public static final int rs = 2130838118;
    public static final int ru = 2130838119;
    public static final int rw = 2130838120;
    public static final int sa = 2130838121;
    public static final int sb = 2130838122;
    public static final int sc = 2130838123;
    public static final int sd = 2130838124;
    public static final int se = 2130838125;
    public static final int seekbar_distance_style = 2130838126;
    /**
     * The selector_ entries run without a break from 2130838127 to 2130838145. In each group the
     * bare name sorts before its _para or _textcolor forms, as with selector_btn_blue, then _para,
     * then _textcolor.
     */
    public static final int selector_btn_blue = 2130838127;
    public static final int selector_btn_blue_para = 2130838128;
    public static final int selector_btn_blue_textcolor = 2130838129;
    public static final int selector_btn_switch = 2130838130;
    public static final int selector_btn_switch_textcolor = 2130838131;
    public static final int selector_calendar_textcolor = 2130838132;
    public static final int selector_country_item = 2130838133;
    public static final int selector_favorite_large = 2130838134;
    public static final int selector_favorite_small = 2130838135;
    public static final int selector_menu_list_item = 2130838136;
    public static final int selector_menu_list_item_para = 2130838137;
    public static final int selector_settings_steps = 2130838138;
    public static final int selector_settings_steps_para = 2130838139;
    public static final int selector_settings_steps_textcolor = 2130838140;
    public static final int selector_settings_timezone = 2130838141;
    public static final int selector_settings_timezone_textcolor = 2130838142;
    public static final int selector_settings_timezone_time_textcolor = 2130838143;
    public static final int selector_tab_button = 2130838144;
    public static final int selector_tab_button_textcolor = 2130838145;
    public static final int sg = 2130838146;
    public static final int shadow_container_bottom = 2130838147;
    public static final int shadow_tableres_down = 2130838148;
    public static final int shadow_tableres_up = 2130838149;
    public static final int si = 2130838150;
    public static final int sk = 2130838151;
    public static final int sl = 2130838152;
    public static final int sm = 2130838153;
    public static final int sn = 2130838154;
    public static final int so = 2130838155;
    public static final int splash_smart = 2130838156;
    public static final int sr = 2130838157;
    /**
     * The seventeen ssc_ entries hold 2130838158 to 2130838174. In each position the bare name
     * precedes its _act, side-letter and _sel forms in String order, as with ssc_center, then
     * ssc_center_act, then ssc_center_l.
     */
    public static final int ssc_center = 2130838158;
    public static final int ssc_center_act = 2130838159;
    public static final int ssc_center_l = 2130838160;
    public static final int ssc_center_l_act = 2130838161;
    public static final int ssc_center_r = 2130838162;
    public static final int ssc_center_r_act = 2130838163;
    public static final int ssc_center_sel = 2130838164;
    public static final int ssc_left = 2130838165;
    public static final int ssc_left_act = 2130838166;
    public static final int ssc_left_r = 2130838167;
    public static final int ssc_left_r_act = 2130838168;
    public static final int ssc_left_sel = 2130838169;
    public static final int ssc_right = 2130838170;
    public static final int ssc_right_act = 2130838171;
    public static final int ssc_right_l = 2130838172;
    public static final int ssc_right_l_act = 2130838173;
    public static final int ssc_right_sel = 2130838174;
    public static final int st = 2130838175;
    public static final int sv = 2130838176;
    public static final int sy = 2130838177;
    public static final int sz = 2130838178;
    public static final int td = 2130838179;
    public static final int tg = 2130838180;
    public static final int th = 2130838181;
    /**
     * This entry is declared between th and tj, which matches name order since 'i' is below 'j'.
     * Its value, 2130838211, is one above zw, so the numbers here do not follow the file order.
     */
    public static final int timezone_clock_active = 2130838211;
    /**
     * With 2130838212, timezone_clock_deactive holds the largest value in the class. That is still
     * 16645435 below Integer.MAX_VALUE, so every value fits in an int but not in a short.
     */
    public static final int timezone_clock_deactive = 2130838212;
    /**
     * tj resumes the run at 2130838182, directly after th at 2130838181. The two timezone entries
     * declared between them take no number in that gap.
     */
    public static final int tj = 2130838182;
    public static final int tl = 2130838183;
    public static final int tm = 2130838184;
    public static final int tn = 2130838185;
    public static final int to = 2130838186;
    public static final int tr = 2130838187;
    /**
     * transport_full and transport_full_para, at 2130838188 and 2130838189, sit between tr at
     * 2130838187 and tt at 2130838190. "tr" is their prefix, and 'r' is below 't'.
     */
    public static final int transport_full = 2130838188;
    public static final int transport_full_para = 2130838189;
    public static final int tt = 2130838190;
    public static final int tv = 2130838191;
    public static final int tw = 2130838192;
    public static final int tz = 2130838193;
    public static final int ua = 2130838194;
    public static final int ug = 2130838195;
    public static final int us = 2130838196;
    public static final int uy = 2130838197;
    public static final int uz = 2130838198;
    public static final int va = 2130838199;
    public static final int vc = 2130838200;
    public static final int ve = 2130838201;
    public static final int vg = 2130838202;
    public static final int vi = 2130838203;
    public static final int vn = 2130838204;
    public static final int vu = 2130838205;
    public static final int ws = 2130838206;
    public static final int ye = 2130838207;
    public static final int za = 2130838208;
    public static final int zm = 2130838209;
    /**
     * zw, at 2130838210, is the last field in the file but not the largest value. Subtracting
     * flag_do's 2130837504 gives 706 here and 708 for timezone_clock_deactive, so an array indexed
     * that way needs 709 slots.
     */
    public static final int zw = 2130838210;
}
