/*
 * Declares 132 int constants, one for each name listed, that callers read statically through the
 * class. The names are kept in sorted order, with the underscore ranking ahead of letters, and the
 * values rise by one along that order from 2130903040 to 2130903171. Each value is therefore
 * unique, and a name's position fixes its number. As compile-time constants they are copied into
 * every class that uses them and can serve as switch case labels; a changed value reaches such a
 * class only after it is recompiled.
 */
package com.sellelin.resources;

/**
 * Final, so it cannot be extended; every member is static, so code uses the constants without
 * creating an instance.
 */
public final class LayoutRes {
    /**
     * The name at position n holds 2130903040 plus n minus one; for example, base_news_fr, the
     * ninth name, is 2130903040 + 8 = 2130903048.
     */
    public static final int abstract_list_emptyview = 2130903040;
    /**
     * The base_ names form one block from here to base_video_viewer_fr, valued 2130903041 through
     * 2130903058, because sorting gathers a shared prefix together.
     */
    public static final int base_ac = 2130903041;
    public static final int base_adfox_fr = 2130903042;
    public static final int base_galleries_fr = 2130903043;
    public static final int base_galleries_fr_grid_item = 2130903044;
    public static final int base_galleries_fr_grid_item_text_view = 2130903045;
    public static final int base_news_detail_fr = 2130903046;
    public static final int base_news_detail_pager_item = 2130903047;
    public static final int base_news_fr = 2130903048;
    /**
     * A name that extends another, such as base_news_fr_list_item after base_news_fr, sorts
     * directly after it, so the two hold neighbouring values 2130903048 and 2130903049.
     */
    public static final int base_news_fr_list_item = 2130903049;
    public static final int base_partners_fr = 2130903050;
    public static final int base_photo_fr = 2130903051;
    public static final int base_photos_grid_fr = 2130903052;
    public static final int base_photos_grid_fr_grid_item = 2130903053;
    public static final int base_progress_view_footer = 2130903054;
    public static final int base_torchlight_header_tabs = 2130903055;
    public static final int base_video_fr = 2130903056;
    public static final int base_video_fr_list_item = 2130903057;
    public static final int base_video_viewer_fr = 2130903058;
    public static final int browser_page = 2130903059;
    public static final int calendar_fr = 2130903060;
    public static final int calendar_fr_torch = 2130903061;
    public static final int city_news_fr = 2130903062;
    public static final int date_time_calendar = 2130903063;
    public static final int date_time_header = 2130903064;
    public static final int dtheader_checkinbutton = 2130903065;
    public static final int dtheader_clockview = 2130903066;
    public static final int dtheader_dateview = 2130903067;
    public static final int dtheader_month_name = 2130903068;
    public static final int dtheader_relative_day_name = 2130903069;
    public static final int dtheader_staying_count = 2130903070;
    public static final int dtheader_visitors_count = 2130903071;
    public static final int event_detail_header = 2130903072;
    public static final int event_detail_info_fr = 2130903073;
    public static final int event_detail_info_fr_header = 2130903074;
    /**
     * The events_ names follow the event_detail_ ones because the underscore sorts before the
     * letter s, so event_detail_info_fr_header at 2130903074 is followed here by 2130903075.
     */
    public static final int events_categories_fr = 2130903075;
    public static final int events_competition_empty = 2130903076;
    public static final int events_header = 2130903077;
    public static final int events_schedule_fr = 2130903078;
    public static final int events_schedule_fr_list_item = 2130903079;
    public static final int events_sub_categories_fr = 2130903080;
    public static final int events_sub_categories_fr_list_item = 2130903081;
    public static final int favorite_header = 2130903082;
    public static final int favorite_staying_fr = 2130903083;
    public static final int favorite_staying_header = 2130903084;
    public static final int filters_events_dialog = 2130903085;
    public static final int filters_events_dialog_list_item = 2130903086;
    public static final int filters_places_dialog = 2130903087;
    public static final int filters_search_dialog = 2130903088;
    public static final int flag_country_code_content = 2130903089;
    public static final int info_bookmarks_fr = 2130903090;
    public static final int info_bookmarks_fr_list_item = 2130903091;
    public static final int info_fr = 2130903092;
    public static final int info_galleries_group_fr = 2130903093;
    public static final int info_galleries_group_fr_list_item = 2130903094;
    public static final int info_webpage_fr = 2130903095;
    public static final int loading = 2130903096;
    public static final int main_menu_list_item = 2130903097;
    public static final int main_page_content = 2130903098;
    public static final int main_page_content_tablet = 2130903099;
    public static final int main_page_menu = 2130903100;
    public static final int notification_alert_dialog = 2130903101;
    public static final int oly_alerts_one_btn = 2130903102;
    public static final int oly_alerts_three_btns = 2130903103;
    public static final int oly_alerts_two_btns = 2130903104;
    /**
     * oly_dataview_type3 sorts before oly_dateview_type1 and oly_dateview_type2 because the names
     * first differ at a, which ranks ahead of e. The trailing digits never come into play, so
     * 2130903105 goes to the type3 name.
     */
    public static final int oly_dataview_type3 = 2130903105;
    public static final int oly_dateview_type1 = 2130903106;
    public static final int oly_dateview_type2 = 2130903107;
    public static final int place_detail_fr = 2130903108;
    public static final int place_detail_fr_temp = 2130903109;
    public static final int place_detail_non_sport_fr = 2130903110;
    public static final int place_header_small = 2130903111;
    /**
     * The places_ names begin here, after the four place_ names, for the same underscore-before-s
     * reason: place_header_small holds 2130903111 and this one holds 2130903112.
     */
    public static final int places_categories_fr = 2130903112;
    public static final int places_categories_fr_list_item = 2130903113;
    public static final int places_empty_map_fr = 2130903114;
    public static final int places_fr = 2130903115;
    public static final int places_object_map_fr = 2130903116;
    public static final int places_objects_fr = 2130903117;
    public static final int places_objects_fr_list_item = 2130903118;
    public static final int places_on_map_fr = 2130903119;
    public static final int places_route_choice_fr = 2130903120;
    public static final int places_route_fr = 2130903121;
    public static final int places_route_fr_auto_list_item = 2130903122;
    public static final int places_scale_list_item = 2130903123;
    public static final int places_sub_categories_fr = 2130903124;
    public static final int places_sub_categories_fr_list_item = 2130903125;
    public static final int places_transport_fr = 2130903126;
    public static final int places_transport_route_detail_fr = 2130903127;
    public static final int places_transport_route_detail_fr_list_item = 2130903128;
    /**
     * places_transport_routes_fr follows the three places_transport_route_detail_ names because
     * route_ sorts ahead of routes, giving 2130903129 here after 2130903128.
     */
    public static final int places_transport_routes_fr = 2130903129;
    public static final int places_transport_routes_fr_list_item = 2130903130;
    public static final int pseudo_action_bar = 2130903131;
    public static final int pseudo_action_bar_view = 2130903132;
    public static final int rate_dialog_fr = 2130903133;
    public static final int result_flag_bib = 2130903134;
    public static final int route_fr = 2130903135;
    public static final int scale_places_dialog = 2130903136;
    public static final int search_fr = 2130903137;
    public static final int search_fr_list_group_item = 2130903138;
    public static final int select_places_dialog = 2130903139;
    public static final int settings_country_fr = 2130903140;
    public static final int settings_country_fr_list_item = 2130903141;
    public static final int settings_fr = 2130903142;
    public static final int settings_language_fr = 2130903143;
    public static final int settings_notification_fr = 2130903144;
    public static final int settings_sports_fr = 2130903145;
    public static final int settings_sports_fr_list_item = 2130903146;
    public static final int settings_timezone_fr = 2130903147;
    public static final int spinner_notification_item = 2130903148;
    public static final int splash_ac = 2130903149;
    public static final int start_settings_ac = 2130903150;
    public static final int textview_empty = 2130903151;
    /**
     * The torchlight_ block runs from here to torchlight_video_fr, nineteen names valued
     * 2130903152 through 2130903170.
     */
    public static final int torchlight_bearers_detail_fr = 2130903152;
    public static final int torchlight_bearers_detail_info_fr = 2130903153;
    public static final int torchlight_bearers_info_header = 2130903154;
    public static final int torchlight_city_detail_fr = 2130903155;
    public static final int torchlight_city_detail_info_fr = 2130903156;
    public static final int torchlight_city_detail_tabs_bottom = 2130903157;
    public static final int torchlight_city_fr_list_item = 2130903158;
    public static final int torchlight_city_list_fr = 2130903159;
    public static final int torchlight_galleries_fr = 2130903160;
    public static final int torchlight_header = 2130903161;
    public static final int torchlight_header_bearers = 2130903162;
    public static final int torchlight_info_bearers_fr = 2130903163;
    public static final int torchlight_info_city_fr = 2130903164;
    public static final int torchlight_info_fr = 2130903165;
    public static final int torchlight_info_fr_list_footer = 2130903166;
    public static final int torchlight_info_fr_list_item = 2130903167;
    public static final int torchlight_map_fr = 2130903168;
    public static final int torchlight_partners_view = 2130903169;
    public static final int torchlight_video_fr = 2130903170;
    /**
     * video_page is the 132nd and last name, at 2130903171. Keeping both the sort and the one-step
     * run means a new name sorting after it would take 2130903172, while one sorting earlier would
     * shift every later value up by one. Because the values are inlined into callers, such a shift
     * would need every caller recompiled.
     */
    public static final int video_page = 2130903171;
}
