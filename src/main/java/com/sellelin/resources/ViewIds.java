/*
 * Holds public static final int fields, each binding one name to one fixed value, with no methods
 * and no mutable state. A field that has an initializer on its declaration is a constant variable,
 * and the Java compiler copies its value into every class that reads it. A field declared without
 * one is a blank final, and the static block at the end of the class gives it its value when the
 * class is initialized. The first read of any such field triggers that initialization.
 * Declarations and static-block assignments are both listed in name order, so value order and file
 * order do not match.
 */
package com.sellelin.resources;

/**
 * Marked final so it cannot be extended, and every member is static, so callers read values
 * through the class name, as in ViewIds.center, without making an instance. Code that tells views
 * apart by comparing ints cannot separate two fields that hold the same number, so give any added
 * field a value of its own.
 */
public final class ViewIds {
	/**
	 * An initializer with a literal makes this a compile-time constant. A class that reads it
	 * stores 2131165236 in its own class file, so changing the number here does not reach that
	 * class until it is recompiled too. The same holds for every field here that has an
	 * initializer.
	 */
	public static final int abstract_list_emptyview = 2131165236;
	/**
	 * The action_bar_ names mix both forms. alarmwatch, buy, collapse, direction, expand and other
	 * fields carry their value here. calendar, filter, gallery and nine more have no initializer
	 * and are assigned in the static block. Which form a field has decides whether it can be used
	 * as a switch case label.
	 */
	public static final int action_bar_alarmwatch = 2131165209;
	public static final int action_bar_buy = 2131165230;
	/**
	 * No initializer, so this is a blank final that Java requires to be assigned exactly once in
	 * the static block, where it gets 2131165212. Because it is not a constant expression, case
	 * ViewIds.action_bar_calendar does not compile, but case ViewIds.action_bar_map does. Compare
	 * fields of this form with if/else instead.
	 */
	public static final int action_bar_calendar;
	public static final int action_bar_collapse = 2131165221;
	public static final int action_bar_direction = 2131165218;
	public static final int action_bar_expand = 2131165220;
	/**
	 * Assigned 2131165211 in the static block, one below action_bar_calendar's 2131165212,
	 * although the two are declared four lines apart. Values do not follow declaration order, so
	 * do not work out one field's value from its neighbour in this file.
	 */
	public static final int action_bar_filter;
	public static final int action_bar_gallery;
	/**
	 * action_bar_map 2131165226, scheme 227, save 228, info 229, buy 230, weather 231 and send 232
	 * form an unbroken run of constants. Next, action_bar_simple_text takes 233 from the static
	 * block and action_bar_left_button takes 234, so the two forms share one sequence of numbers.
	 */
	public static final int action_bar_info = 2131165229;
	public static final int action_bar_left_button = 2131165234;
	public static final int action_bar_list;
	public static final int action_bar_location;
	public static final int action_bar_map = 2131165226;
	public static final int action_bar_object_map;
	public static final int action_bar_refresh;
	public static final int action_bar_save = 2131165228;
	public static final int action_bar_scale;
	public static final int action_bar_scheme = 2131165227;
	public static final int action_bar_send = 2131165232;
	public static final int action_bar_share;
	public static final int action_bar_simple_text;
	public static final int action_bar_sort_alphabet;
	public static final int action_bar_sort_distance;
	public static final int action_bar_table = 2131165214;
	public static final int action_bar_time = 2131165222;
	public static final int action_bar_weather = 2131165231;
	/**
	 * alerts_title, alerts_descr and alerts_btn1 to alerts_btn3 take 2131165189 to 2131165193 in
	 * that order: title 189, descr 190, btn1 191, btn2 192, btn3 193. alerts_center_helper, at
	 * 2131165488, lies far outside that run, so a shared prefix does not mean a contiguous block
	 * of values.
	 */
	public static final int alerts_btn1 = 2131165191;
	public static final int alerts_btn2 = 2131165192;
	public static final int alerts_btn3 = 2131165193;
	public static final int alerts_center_helper = 2131165488;
	public static final int alerts_descr = 2131165190;
	public static final int alerts_title = 2131165189;
	/**
	 * The three animation_layout_ fields run against name order: sidebar is 2131165206, content
	 * 2131165207 and blockingFrame 2131165208. Treat each value as independent rather than as an
	 * offset from a sibling.
	 */
	public static final int animation_layout_blockingFrame = 2131165208;
	public static final int animation_layout_content = 2131165207;
	public static final int animation_layout_sidebar = 2131165206;
	public static final int base_ac_actionbar = 2131165237;
	public static final int base_ac_content = 2131165238;
	public static final int base_adfox_fr_content = 2131165240;
	public static final int base_adfox_fr_layout = 2131165239;
	/**
	 * Six base_galleries_fr_ fields, together with base_gallery_fr_text_empty, get 2131165242 to
	 * 2131165248 from the static block: grid 242, progress 243, frame_progress 244, text_empty
	 * 245, grid_item_img 246, relative 247, title 248. base_galleries_fr_torch_header just above
	 * them, at 2131165241, is the only one in the group with an initializer.
	 */
	public static final int base_galleries_fr_frame_progress;
	public static final int base_galleries_fr_grid;
	public static final int base_galleries_fr_grid_item_img;
	public static final int base_galleries_fr_grid_item_relative;
	public static final int base_galleries_fr_grid_item_title;
	public static final int base_galleries_fr_progress;
	public static final int base_galleries_fr_torch_header = 2131165241;
	public static final int base_gallery_fr_text_empty;
	/**
	 * The three base_header_ fields are all constants: relative 2131165295, tabs_container 296,
	 * bg_container_without_tabs 297. torchlight_header follows them at 298 and
	 * base_video_fr_place_header at 299.
	 */
	public static final int base_header_bg_container_without_tabs = 2131165297;
	public static final int base_header_tabs_container = 2131165296;
	public static final int base_header_tabs_relative = 2131165295;
	/**
	 * Values 2131165249 through 2131165261 belong to base_news_detail_fr_ fields of both forms.
	 * For example, txt_time_hour (251) and txt_time_min (253) come from the static block and sit
	 * on either side of img_separator (252), which has an initializer. Moving a field from one
	 * form to the other means editing both its declaration and its static-block line, or
	 * compilation fails.
	 */
	public static final int base_news_detail_fr_btn_left;
	public static final int base_news_detail_fr_btn_right;
	public static final int base_news_detail_fr_frame_progress;
	public static final int base_news_detail_fr_img_separator = 2131165252;
	public static final int base_news_detail_fr_relative_header = 2131165249;
	public static final int base_news_detail_fr_relative_photo;
	public static final int base_news_detail_fr_shadow = 2131165255;
	public static final int base_news_detail_fr_txt_cur_day;
	public static final int base_news_detail_fr_txt_time_hour;
	public static final int base_news_detail_fr_txt_time_min;
	public static final int base_news_detail_fr_txt_title;
	public static final int base_news_detail_fr_viewpager;
	public static final int base_news_detail_fr_webview;
	public static final int base_news_detail_pager_item_img;
	public static final int base_news_fr_frame_progress;
	/**
	 * In base_news_fr_ the list item fields interleave the forms across 2131165263 to 2131165276.
	 * layout_img 266, img_arrow 268, label_space 271 and label_time_space 273 are constants. list
	 * 263, text_empty 264, img 267 and the day, month, hour and minute text fields are assigned in
	 * the static block.
	 */
	public static final int base_news_fr_list;
	public static final int base_news_fr_list_item_description;
	public static final int base_news_fr_list_item_img;
	public static final int base_news_fr_list_item_img_arrow = 2131165268;
	public static final int base_news_fr_list_item_label_space = 2131165271;
	public static final int base_news_fr_list_item_label_time_space = 2131165273;
	public static final int base_news_fr_list_item_layout_img = 2131165266;
	public static final int base_news_fr_list_item_place;
	public static final int base_news_fr_list_item_text_day;
	public static final int base_news_fr_list_item_text_month;
	public static final int base_news_fr_list_item_text_time_hours;
	public static final int base_news_fr_list_item_text_time_min;
	public static final int base_news_fr_text_empty;
	public static final int base_partners_fr_banner = 2131165278;
	public static final int base_partners_fr_content = 2131165277;
	/**
	 * base_photo_fr_btn_left gets 2131165283 and btn_right gets 2131165282, so left is the higher
	 * number. Both come from the static block, as do gesturePager 279, relative_footer 280 and
	 * txt_footer_title 281.
	 */
	public static final int base_photo_fr_btn_left;
	public static final int base_photo_fr_btn_right;
	public static final int base_photo_fr_gesturePager;
	public static final int base_photo_fr_relative_footer;
	public static final int base_photo_fr_txt_footer_title;
	/**
	 * No base_photos_grid_fr_ field has an initializer. All ten get 2131165284 to 2131165293 in
	 * the static block, so none of them can be a switch case label.
	 */
	public static final int base_photos_grid_fr_event_tabs;
	public static final int base_photos_grid_fr_frame_progress;
	public static final int base_photos_grid_fr_grid;
	public static final int base_photos_grid_fr_grid_item_img;
	public static final int base_photos_grid_fr_place_header;
	public static final int base_photos_grid_fr_progress;
	public static final int base_photos_grid_fr_tabs;
	public static final int base_photos_grid_fr_text_empty;
	public static final int base_photos_grid_fr_torch_header_layout;
	public static final int base_photos_grid_fr_torch_header_view;
	public static final int base_progress_view_progress;
	public static final int base_video_fr_empty_text;
	public static final int base_video_fr_frame_progress;
	public static final int base_video_fr_list;
	public static final int base_video_fr_list_item_img;
	public static final int base_video_fr_list_item_img_arrow = 2131165311;
	public static final int base_video_fr_list_item_label_space = 2131165306;
	public static final int base_video_fr_list_item_label_time_space = 2131165308;
	/**
	 * The six video list item fields day, month, label_space, hours, label_time_space and min take
	 * 2131165304 to 309. Their base_news_fr_ counterparts take 269 to 274, a fixed gap of 35. The
	 * image fields break that gap: video img is 303 and news img is 267, a gap of 36. Do not
	 * derive values across groups.
	 */
	public static final int base_video_fr_list_item_text_day;
	public static final int base_video_fr_list_item_text_description;
	public static final int base_video_fr_list_item_text_month;
	public static final int base_video_fr_list_item_text_time_hours;
	public static final int base_video_fr_list_item_text_time_min;
	public static final int base_video_fr_list_item_text_type;
	public static final int base_video_fr_place_header;
	public static final int base_video_item;
	/**
	 * bp_progress (2131165316) and bp_progress_ (2131165315) differ only by the trailing
	 * underscore but are separate fields with different values. A reference that drops or adds the
	 * underscore still compiles and points at the other value. bp_webview takes 2131165314.
	 */
	public static final int bp_progress = 2131165316;
	public static final int bp_progress_ = 2131165315;
	public static final int bp_webview = 2131165314;
	/**
	 * All six calendar_fr_ and calendar_timeline values are constants between 2131165317 and
	 * 2131165322: relative_bg 317, time_left 318, time_right 319, relative 320, timeline 321,
	 * calendar 322. The next value, 323, is taken by
	 * place_detail_fr_shview_header_text_description.
	 */
	public static final int calendar_fr_calendar = 2131165322;
	public static final int calendar_fr_relative = 2131165320;
	public static final int calendar_fr_relative_bg = 2131165317;
	public static final int calendar_fr_text_time_left = 2131165318;
	public static final int calendar_fr_text_time_right = 2131165319;
	public static final int calendar_timeline = 2131165321;
	/**
	 * center (2131165199) is in the low band with none, normal, satellite, terrain and hybrid
	 * (2131165184 to 188), the alerts_ fields (189 to 193), h1 to h3 (194 to 196), tabs_main (197)
	 * and tabs_torch (198). left follows at 2131165200.
	 */
	public static final int center = 2131165199;
	public static final int city_news_fr_list = 2131165324;
	public static final int clockview_hour = 2131165339;
	public static final int clockview_img = 2131165338;
	public static final int clockview_minute = 2131165340;
	/**
	 * competition__item_text_bib, with a double underscore, holds 2131165658, and
	 * competition_item_flag, with one underscore, holds 2131165657. Both have initializers, and
	 * callers must spell each name exactly as declared.
	 */
	public static final int competition__item_text_bib = 2131165658;
	public static final int competition_item_flag = 2131165657;
	/**
	 * The seven date_time_calendar_ constants run 2131165325 to 331: btn_prev 325, text_month 326,
	 * btn_next 327, btn_oly 328, btn_today 329, btn_par_oly 330, btn_torch 331. In value order,
	 * text_month sits between the two arrow buttons.
	 */
	public static final int date_time_calendar_btn_next = 2131165327;
	public static final int date_time_calendar_btn_oly = 2131165328;
	public static final int date_time_calendar_btn_par_oly = 2131165330;
	public static final int date_time_calendar_btn_prev = 2131165325;
	public static final int date_time_calendar_btn_today = 2131165329;
	public static final int date_time_calendar_btn_torch = 2131165331;
	public static final int date_time_calendar_text_month = 2131165326;
	public static final int dateview_date = 2131165341;
	public static final int dateview_dayofweek = 2131165343;
	/**
	 * dateview_ hour and minute fields alternate left and right: hour_left 2131165491, minute_left
	 * 492, hour_right 493, minute_right 494. The odt2_ fields repeat the same hour_left,
	 * minute_left, hour_right, minute_right sequence at 498 to 501. dateview_date 341, month 342
	 * and dayofweek 343 lie in a separate run.
	 */
	public static final int dateview_hour_left = 2131165491;
	public static final int dateview_hour_right = 2131165493;
	public static final int dateview_minute_left = 2131165492;
	public static final int dateview_minute_right = 2131165494;
	public static final int dateview_month = 2131165342;
	/**
	 * The dth_ constants take 2131165332 to 337 in this sequence: left_arrow, left_arrow_space,
	 * component_container, right_arrow_space, right_arrow, go. That differs from the name order of
	 * the declarations.
	 */
	public static final int dth_component_container = 2131165334;
	public static final int dth_go = 2131165337;
	public static final int dth_left_arrow = 2131165332;
	public static final int dth_left_arrow_space = 2131165333;
	public static final int dth_right_arrow = 2131165336;
	public static final int dth_right_arrow_space = 2131165335;
	/**
	 * Every empty_map_fr_ button field, plus navigation_linear_with_buttons and both header_tabs
	 * fields, comes from the static block (2131165556 to 564). navigation_frame (558) and
	 * text_advice (562) are constants. The places_fr_ buttons are all constants, so a switch can
	 * list those but not these.
	 */
	public static final int empty_map_fr_button_checkin;
	public static final int empty_map_fr_button_fullscreen;
	public static final int empty_map_fr_button_mylocation;
	public static final int empty_map_fr_button_normalscreen;
	public static final int empty_map_fr_navigation_frame = 2131165558;
	public static final int empty_map_fr_navigation_linear_with_buttons;
	public static final int empty_map_fr_text_advice = 2131165562;
	public static final int empty_map_header_tabs_container;
	public static final int empty_map_header_tabs_container_background;
	public static final int event_category_frame;
	public static final int event_detail_header_tabs_container;
	public static final int event_detail_header_timeline;
	public static final int event_detail_header_visitors_count;
	/**
	 * visitors_go_button is the only event_detail_header_ field with an initializer (2131165356).
	 * tabs_container 353, timeline 354 and visitors_count 355 are set in the static block just
	 * before it.
	 */
	public static final int event_detail_header_visitors_go_button = 2131165356;
	public static final int event_detail_info_fr_btn_schedule;
	public static final int event_detail_info_fr_container;
	public static final int event_detail_info_fr_container_btn_collapse = 2131165373;
	public static final int event_detail_info_fr_container_btn_expand = 2131165374;
	public static final int event_detail_info_fr_container_webview;
	/**
	 * border_small (2131165368) is a constant between header_text_min_end (367, static block) and
	 * header_text_description (369, static block). event_detail_info_ values span 2131165357 to
	 * 379 without gaps, and both forms share that span.
	 */
	public static final int event_detail_info_fr_header_border_small = 2131165368;
	public static final int event_detail_info_fr_header_label_space;
	public static final int event_detail_info_fr_header_text_day;
	public static final int event_detail_info_fr_header_text_description;
	public static final int event_detail_info_fr_header_text_hour_end;
	public static final int event_detail_info_fr_header_text_hour_start;
	public static final int event_detail_info_fr_header_text_min_end;
	public static final int event_detail_info_fr_header_text_min_start;
	public static final int event_detail_info_fr_image_view;
	public static final int event_detail_info_fr_img_favorite;
	public static final int event_detail_info_fr_label_schedule = 2131165379;
	public static final int event_detail_info_fr_list;
	public static final int event_detail_info_fr_relative_action;
	public static final int event_detail_info_fr_relative_competition;
	public static final int event_detail_info_fr_relative_image_view = 2131165370;
	public static final int event_detail_info_fr_relative_top = 2131165360;
	public static final int event_detail_info_fr_tabs = 2131165359;
	public static final int event_detail_info_frame = 2131165357;
	public static final int events_categories_fr_action;
	public static final int events_categories_fr_competition;
	public static final int events_categories_fr_torchlight;
	public static final int events_competition_empty_fr_link;
	public static final int events_competition_empty_frame = 2131165384;
	public static final int events_header_tabs_container;
	public static final int events_header_timeline;
	public static final int events_schedule_fr_frame_progress;
	public static final int events_schedule_fr_list;
	/**
	 * date_type2 is constant 2131165394 and is the only events_schedule_fr_list_item_ field with
	 * an initializer. The other list item fields fill 393 and 395 to 404 from the static block:
	 * for example img_favorite 393, date_view 395, time_string2 396 and img_arrow 404.
	 */
	public static final int events_schedule_fr_list_item_date_type2 = 2131165394;
	public static final int events_schedule_fr_list_item_date_view;
	public static final int events_schedule_fr_list_item_img_additional_info;
	public static final int events_schedule_fr_list_item_img_arrow;
	public static final int events_schedule_fr_list_item_img_favorite;
	public static final int events_schedule_fr_list_item_img_type;
	public static final int events_schedule_fr_list_item_text_additional_info_text;
	public static final int events_schedule_fr_list_item_text_description;
	public static final int events_schedule_fr_list_item_text_description_place;
	public static final int events_schedule_fr_list_item_text_time_string2;
	public static final int events_schedule_fr_list_item_widget_flag_first;
	public static final int events_schedule_fr_list_item_widget_flag_second;
	public static final int events_schedule_frame = 2131165388;
	public static final int events_sub_categories_fr_list;
	public static final int events_sub_categories_fr_list_img_arrow;
	public static final int events_sub_categories_fr_list_img_check;
	public static final int events_sub_categories_fr_list_item_icon;
	public static final int events_sub_categories_fr_list_item_text;
	public static final int events_sub_categories_fr_text_empty;
	public static final int favorite_header_timeline;
	public static final int favorite_only = 2131165201;
	public static final int favorite_staying_fr_btn_hotel;
	public static final int favorite_staying_fr_btn_plane;
	public static final int favorite_staying_fr_btn_train;
	public static final int favorite_staying_fr_place_header;
	public static final int favorite_staying_fr_text_empty;
	/**
	 * Each favorite_staying_fr_text_ label is a constant, followed by static-block _date and _info
	 * fields at the next two values. in is 413/414/415, start 416/417/418, end 419/420/421 and out
	 * 422/423/424. So the value order is in, start, end, out, not alphabetical.
	 */
	public static final int favorite_staying_fr_text_end = 2131165419;
	public static final int favorite_staying_fr_text_end_date;
	public static final int favorite_staying_fr_text_end_info;
	public static final int favorite_staying_fr_text_in = 2131165413;
	public static final int favorite_staying_fr_text_in_date;
	public static final int favorite_staying_fr_text_in_info;
	public static final int favorite_staying_fr_text_info = 2131165425;
	public static final int favorite_staying_fr_text_out = 2131165422;
	public static final int favorite_staying_fr_text_out_date;
	public static final int favorite_staying_fr_text_out_info;
	public static final int favorite_staying_fr_text_start = 2131165416;
	public static final int favorite_staying_fr_text_start_date;
	public static final int favorite_staying_fr_text_start_info;
	public static final int favorite_staying_fr_timeline = 2131165412;
	public static final int favorite_staying_frame = 2131165411;
	public static final int favorite_staying_header_timeline;
	public static final int favorite_staying_header_title;
	public static final int fccc_img = 2131165464;
	public static final int fccc_main_text = 2131165465;
	/**
	 * filters_events_dialog_ and filters_places_dialog_ start 15 apart: top 431 and 446, bottom
	 * 432 and 447, text_distance 433 and 448, layput_labels 434 and 449, seekbar 435 and 450. The
	 * gap then widens to 16 for btn_clear (440 and 456) and btn_apply (441 and 457), so one
	 * group's values cannot be computed from the other's.
	 */
	public static final int filters_events_dialog_bottom = 2131165432;
	public static final int filters_events_dialog_btn_action;
	public static final int filters_events_dialog_btn_apply;
	public static final int filters_events_dialog_btn_clear;
	public static final int filters_events_dialog_btn_competition;
	public static final int filters_events_dialog_btn_torchlight = 2131165437;
	public static final int filters_events_dialog_frame_progress;
	public static final int filters_events_dialog_layput_labels = 2131165434;
	public static final int filters_events_dialog_list;
	public static final int filters_events_dialog_list_item_icon;
	public static final int filters_events_dialog_list_item_text;
	public static final int filters_events_dialog_seekbar_distance;
	public static final int filters_events_dialog_text_distance = 2131165433;
	public static final int filters_events_dialog_top = 2131165431;
	public static final int filters_places_dialog_bottom = 2131165447;
	public static final int filters_places_dialog_btn_another_objects;
	public static final int filters_places_dialog_btn_apply;
	public static final int filters_places_dialog_btn_clear;
	public static final int filters_places_dialog_btn_leisure;
	public static final int filters_places_dialog_btn_olympic_objects;
	public static final int filters_places_dialog_btn_olympic_park;
	public static final int filters_places_dialog_frame_progress;
	public static final int filters_places_dialog_layput_labels = 2131165449;
	public static final int filters_places_dialog_list;
	public static final int filters_places_dialog_seekbar_distance;
	public static final int filters_places_dialog_text_distance = 2131165448;
	public static final int filters_places_dialog_top = 2131165446;
	/**
	 * filters_search_dialog_ orders its values top 459, text_distance 460, list 461, bottom 462,
	 * btn_cancel 463. scale_places_dialog_ and select_places_dialog_ instead place bottom right
	 * after top (665, 675) and list after text_distance. The three dialogs do not share a layout
	 * of offsets.
	 */
	public static final int filters_search_dialog_bottom = 2131165462;
	public static final int filters_search_dialog_btn_cancel;
	public static final int filters_search_dialog_list;
	public static final int filters_search_dialog_text_distance = 2131165460;
	public static final int filters_search_dialog_top = 2131165459;
	public static final int frame = 2131165477;
	/**
	 * h1, h2 and h3 are constants 2131165194, 195 and 196, just after alerts_btn3 (193) and before
	 * tabs_main (197).
	 */
	public static final int h1 = 2131165194;
	public static final int h2 = 2131165195;
	public static final int h3 = 2131165196;
	public static final int hybrid = 2131165188;
	public static final int info_bookmarks_fr_list;
	public static final int info_bookmarks_fr_list_item_icon;
	public static final int info_bookmarks_fr_list_item_icon_arrow = 2131165469;
	public static final int info_bookmarks_fr_list_item_txt;
	/**
	 * info_fr_tabhost (2131165470) sits between info_bookmarks_fr_list_item_icon_arrow (469) and
	 * info_galleries_group_fr_list (471). Only the constants around it, icon_arrow and
	 * info_webpage_fr_webview (476), carry their value on the declaration. The other
	 * info_bookmarks_ and info_gallery_ fields are assigned in the static block.
	 */
	public static final int info_fr_tabhost = 2131165470;
	public static final int info_galleries_group_fr_frame_progress;
	public static final int info_galleries_group_fr_list;
	public static final int info_galleries_group_fr_text_empty;
	public static final int info_gallery_group_fr_list_item_icon;
	public static final int info_gallery_group_fr_list_item_title;
	public static final int info_webpage_fr_webview = 2131165476;
	public static final int left = 2131165200;
	/**
	 * All seven main_ac_ fields are constants from 2131165478 to 484: menu_list_item_icon 478,
	 * menu_list_item_txt 479, content_action_bar 480, content_detail_action_bar 481, menu_list
	 * 482, menu_footer 483, menu_text_header 484.
	 */
	public static final int main_ac_content_action_bar = 2131165480;
	public static final int main_ac_content_detail_action_bar = 2131165481;
	public static final int main_ac_menu_footer = 2131165483;
	public static final int main_ac_menu_list = 2131165482;
	public static final int main_ac_menu_list_item_icon = 2131165478;
	public static final int main_ac_menu_list_item_txt = 2131165479;
	public static final int main_ac_menu_text_header = 2131165484;
	public static final int mn_month_name = 2131165344;
	public static final int none = 2131165184;
	public static final int normal = 2131165185;
	public static final int notofication_alert_dialog = 2131165485;
	public static final int notofication_alert_dialog_button;
	public static final int notofication_alert_dialog_text;
	/**
	 * The odt2_ constants run 2131165495 to 501: date_container 495, day 496, month 497, then
	 * hour_left 498, minute_left 499, hour_right 500, minute_right 501.
	 */
	public static final int odt2_date_container = 2131165495;
	public static final int odt2_day = 2131165496;
	public static final int odt2_hour_left = 2131165498;
	public static final int odt2_hour_right = 2131165500;
	public static final int odt2_minute_left = 2131165499;
	public static final int odt2_minute_right = 2131165501;
	public static final int odt2_month = 2131165497;
	public static final int oly_dataview_type3_time_first = 2131165489;
	public static final int oly_dataview_type3_time_second = 2131165490;
	/**
	 * Every place_detail_fr_ declaration has an initializer, so each of these fields can be a
	 * switch case label. The weather fields run 2131165510 to 516 in this sequence: label, wind,
	 * humidity, image, cloudy, T_label, T.
	 */
	public static final int place_detail_bottom_background = 2131165528;
	public static final int place_detail_fr_btn_event = 2131165522;
	public static final int place_detail_fr_btn_map = 2131165521;
	public static final int place_detail_fr_btn_photo = 2131165523;
	public static final int place_detail_fr_btn_video = 2131165524;
	public static final int place_detail_fr_container = 2131165517;
	public static final int place_detail_fr_container_btn_collapse = 2131165518;
	public static final int place_detail_fr_container_btn_expand = 2131165519;
	public static final int place_detail_fr_container_content = 2131165520;
	public static final int place_detail_fr_linear_images = 2131165507;
	public static final int place_detail_fr_relative_video = 2131165526;
	public static final int place_detail_fr_relative_wheather = 2131165509;
	public static final int place_detail_fr_sHView = 2131165502;
	public static final int place_detail_fr_shview_header = 2131165503;
	public static final int place_detail_fr_shview_header_shadow = 2131165505;
	public static final int place_detail_fr_shview_header_text_count = 2131165506;
	/**
	 * This field breaks the group's run: its value 2131165323 sits between calendar_fr_calendar
	 * (322) and city_news_fr_list (324), not among the place_detail_fr_ values at 502 to 528.
	 */
	public static final int place_detail_fr_shview_header_text_description = 2131165323;
	public static final int place_detail_fr_shview_scroll = 2131165504;
	public static final int place_detail_fr_text_title = 2131165508;
	public static final int place_detail_fr_text_weather_T = 2131165516;
	public static final int place_detail_fr_text_weather_T_label = 2131165515;
	public static final int place_detail_fr_text_weather_cloudy = 2131165514;
	public static final int place_detail_fr_text_weather_humidity = 2131165512;
	public static final int place_detail_fr_text_weather_image = 2131165513;
	public static final int place_detail_fr_text_weather_label = 2131165510;
	public static final int place_detail_fr_text_weather_wind = 2131165511;
	/**
	 * place_detail_fr_ and place_detail_non_sport_fr_ keep a gap of 20 for container (517 and
	 * 537), collapse (518 and 538), expand (519 and 539), content (520 and 540) and btn_map (521
	 * and 541). For bottom_background the gap is only 17 (528 and 545), so matching names do not
	 * imply a fixed offset.
	 */
	public static final int place_detail_non_sport_bottom_background = 2131165545;
	public static final int place_detail_non_sport_fr_btn_event;
	public static final int place_detail_non_sport_fr_btn_map;
	public static final int place_detail_non_sport_fr_btn_photo;
	public static final int place_detail_non_sport_fr_btn_video;
	public static final int place_detail_non_sport_fr_container;
	public static final int place_detail_non_sport_fr_container_btn_collapse = 2131165538;
	public static final int place_detail_non_sport_fr_container_btn_expand = 2131165539;
	public static final int place_detail_non_sport_fr_container_content;
	public static final int place_detail_non_sport_fr_main_image_view;
	public static final int place_detail_non_sport_fr_sHView = 2131165529;
	public static final int place_detail_non_sport_fr_shview_header = 2131165530;
	/**
	 * Assigned 2131165525 in the static block, a value that falls inside the place_detail_fr_ run,
	 * between place_detail_fr_btn_video (524) and place_detail_fr_relative_video (526).
	 */
	public static final int place_detail_non_sport_fr_shview_header_text_count;
	public static final int place_detail_non_sport_fr_shview_header_text_description;
	public static final int place_detail_non_sport_fr_shview_scroll = 2131165531;
	public static final int place_detail_non_sport_fr_text_title;
	public static final int place_detailt_fr_container_content = 2131165527;
	/**
	 * place_header_relative is constant 2131165546, and text_description 547 and text_count 548
	 * follow it from the static block. place_header_text_visitors_linear (533) and
	 * place_header_text_visitors (534) instead lie inside the place_detail_non_sport_ run.
	 */
	public static final int place_header_relative = 2131165546;
	public static final int place_header_text_count;
	public static final int place_header_text_description;
	public static final int place_header_text_visitors = 2131165534;
	public static final int place_header_text_visitors_linear = 2131165533;
	public static final int places_categories_fr_frame;
	public static final int places_categories_fr_frame_progress;
	public static final int places_categories_fr_list;
	public static final int places_categories_fr_list_icon;
	public static final int places_categories_fr_list_img_arrow = 2131165555;
	public static final int places_categories_fr_list_item;
	public static final int places_categories_fr_text_empty;
	/**
	 * Every places_fr_ declaration has an initializer. button_fullscreen here is 2131165578, but
	 * the fullscreen fields of empty_map_fr_ (564), places_object_map_fr_ (587) and
	 * torchlight_map_fr_ (829) come from the static block, so a switch can name only this one.
	 */
	public static final int places_fr_button_categories = 2131165567;
	public static final int places_fr_button_checkin = 2131165577;
	public static final int places_fr_button_fullscreen = 2131165578;
	public static final int places_fr_button_mylocation = 2131165575;
	public static final int places_fr_button_normalscreen = 2131165573;
	public static final int places_fr_button_on_map = 2131165566;
	public static final int places_fr_button_route = 2131165568;
	public static final int places_fr_button_transport = 2131165569;
	public static final int places_fr_curtain_frame = 2131165579;
	public static final int places_fr_frame = 2131165570;
	public static final int places_fr_map_frame = 2131165571;
	public static final int places_fr_navigation_frame = 2131165572;
	public static final int places_fr_navigation_linear_with_buttons = 2131165574;
	public static final int places_fr_text_advice = 2131165576;
	public static final int places_object_map_fr_button_fullscreen;
	public static final int places_object_map_fr_button_mylocation;
	public static final int places_object_map_fr_button_normalscreen;
	public static final int places_object_map_fr_navigation_frame = 2131165582;
	public static final int places_object_map_fr_navigation_linear_with_buttons;
	public static final int places_object_map_fr_text_advice = 2131165586;
	public static final int places_object_map_header_tabs_container;
	public static final int places_object_map_place_header;
	public static final int places_objects_fr_empty;
	public static final int places_objects_fr_expandablelist;
	public static final int places_objects_fr_list;
	public static final int places_objects_fr_list_item_distance;
	public static final int places_objects_fr_list_item_icon;
	public static final int places_objects_fr_list_item_text;
	public static final int places_on_map_fr_frame_curtain = 2131165596;
	public static final int places_on_map_fr_frame_map = 2131165595;
	public static final int places_on_map_fr_tabs_container = 2131165594;
	/**
	 * places_route_fr_ values run 2131165597 to 607 in screen-like pairs: linear_from 599,
	 * autocomplete_from 600, mylocation_btn_1 601, then linear_to 602, autocomplete_to 603,
	 * mylocation_btn_2 604. tmp2 at 608 comes before the three auto_item_list constants at 609 to
	 * 611.
	 */
	public static final int places_route_fr_auto_item_list_count = 2131165611;
	public static final int places_route_fr_auto_item_list_image = 2131165609;
	public static final int places_route_fr_auto_item_list_name = 2131165610;
	public static final int places_route_fr_autocomplete_from;
	public static final int places_route_fr_autocomplete_to;
	public static final int places_route_fr_empty_view = 2131165605;
	public static final int places_route_fr_frameForChildren = 2131165606;
	public static final int places_route_fr_header_tabs_container;
	public static final int places_route_fr_header_tabs_container_background = 2131165597;
	public static final int places_route_fr_linear_from = 2131165599;
	public static final int places_route_fr_linear_to = 2131165602;
	public static final int places_route_fr_list;
	public static final int places_route_fr_mylocation_btn_1;
	public static final int places_route_fr_mylocation_btn_2;
	public static final int places_scale_list_item_image;
	public static final int places_scale_list_item_text;
	public static final int places_sub_categories_fr_frame = 2131165614;
	public static final int places_sub_categories_fr_list;
	public static final int places_sub_categories_fr_list_item_icon;
	public static final int places_sub_categories_fr_list_item_text;
	public static final int places_tansport_fr_header_tabs_container;
	/**
	 * Each prev and next control takes two adjacent values, the layout first: layout_prev
	 * 2131165624, btn_prev 625, layout_next 626, btn_next 627. Only schedulte_label (628) and
	 * stops_label (630) have initializers, and the remaining route detail fields come from the
	 * static block.
	 */
	public static final int places_transport_route_detail_fr_btn_next;
	public static final int places_transport_route_detail_fr_btn_prev;
	public static final int places_transport_route_detail_fr_layout_next;
	public static final int places_transport_route_detail_fr_layout_prev;
	public static final int places_transport_route_detail_fr_list;
	public static final int places_transport_route_detail_fr_list_item_stop_additional;
	public static final int places_transport_route_detail_fr_list_item_stop_name;
	public static final int places_transport_route_detail_fr_schedulte_label = 2131165628;
	public static final int places_transport_route_detail_fr_schedulte_text;
	public static final int places_transport_route_detail_fr_stops_label = 2131165630;
	public static final int places_transport_route_detail_fr_text_description;
	public static final int places_transport_route_detail_fr_text_label_description;
	public static final int places_transport_route_detail_fr_text_title;
	public static final int places_transport_route_detail_fr_text_title_route;
	public static final int places_transport_routes_fr_empty;
	public static final int places_transport_routes_fr_list;
	public static final int places_transport_routes_fr_list_item_img_type;
	public static final int places_transport_routes_fr_list_item_text_description;
	public static final int places_transport_routes_fr_list_item_text_name;
	public static final int places_transport_routes_fr_title;
	public static final int places_transport_routes_map_frame;
	/**
	 * All ten pseudo_action_bar_ fields are constants from 2131165641 to 650. In value order:
	 * btn_back, title, btn_favorite, double_buttons, single_buttons, img_btn, image, name,
	 * favorite, linear.
	 */
	public static final int pseudo_action_bar_btn_back = 2131165641;
	public static final int pseudo_action_bar_btn_favorite = 2131165643;
	public static final int pseudo_action_bar_double_buttons = 2131165644;
	public static final int pseudo_action_bar_favorite = 2131165649;
	public static final int pseudo_action_bar_image = 2131165647;
	public static final int pseudo_action_bar_img_btn = 2131165646;
	public static final int pseudo_action_bar_linear = 2131165650;
	public static final int pseudo_action_bar_name = 2131165648;
	public static final int pseudo_action_bar_single_buttons = 2131165645;
	public static final int pseudo_action_bar_title = 2131165642;
	/**
	 * No rate_dialog_fr_ field has an initializer. The static block gives title_layout 651,
	 * textview_title 652, textview_message 653, button_rate_ok 654, rate_later 655 and rate_never
	 * 656.
	 */
	public static final int rate_dialog_fr_button_rate_later;
	public static final int rate_dialog_fr_button_rate_never;
	public static final int rate_dialog_fr_button_rate_ok;
	public static final int rate_dialog_fr_textview_message;
	public static final int rate_dialog_fr_textview_title;
	public static final int rate_dialog_fr_title_layout;
	public static final int rdn_day_name = 2131165345;
	public static final int route_fr_button_new_route;
	public static final int route_fr_frame;
	public static final int route_fr_info = 2131165661;
	public static final int route_fr_pseudotabgroup;
	public static final int route_fr_time;
	/**
	 * The three s_ constants (2131165203 to 205) continue the low band after favorite_only (201)
	 * and torchrelay (202). They sit just below animation_layout_sidebar (206).
	 */
	public static final int s_show_hide = 2131165203;
	public static final int s_static = 2131165204;
	public static final int s_tick_tock = 2131165205;
	public static final int satellite = 2131165186;
	public static final int scale_places_dialog_bottom = 2131165665;
	public static final int scale_places_dialog_btn_cancel;
	public static final int scale_places_dialog_list;
	public static final int scale_places_dialog_text_distance = 2131165666;
	public static final int scale_places_dialog_top = 2131165664;
	public static final int search_fr_edittext_search;
	public static final int search_fr_expand;
	public static final int search_fr_list_group_item_name;
	public static final int search_fr_text_empty;
	public static final int search_fr_text_title = 2131165669;
	public static final int select_places_dialog_bottom = 2131165675;
	public static final int select_places_dialog_btn_cancel;
	public static final int select_places_dialog_list;
	public static final int select_places_dialog_text_distance = 2131165676;
	public static final int select_places_dialog_top = 2131165674;
	public static final int settings_country_fr_edit_name;
	public static final int settings_country_fr_list;
	public static final int settings_country_fr_list_item_icn_check = 2131165686;
	public static final int settings_country_fr_list_item_image;
	public static final int settings_country_fr_list_item_name;
	public static final int settings_country_fr_shadow = 2131165682;
	public static final int settings_country_fr_text_title_header = 2131165679;
	public static final int settings_flag_country;
	public static final int settings_label_country = 2131165691;
	public static final int settings_label_language = 2131165688;
	public static final int settings_label_notifications = 2131165699;
	public static final int settings_label_services = 2131165697;
	public static final int settings_label_time = 2131165695;
	/**
	 * The language options come in triples of linerlayout, text and img_check: ru is 701/702/703,
	 * en 704/705/706 and fr 707/708/709. Only the text fields have initializers, and the
	 * linerlayout and img_check fields come from the static block.
	 */
	public static final int settings_language_fr_img_check_en;
	public static final int settings_language_fr_img_check_fr;
	public static final int settings_language_fr_img_check_ru;
	public static final int settings_language_fr_linerlayout_en;
	public static final int settings_language_fr_linerlayout_fr;
	public static final int settings_language_fr_linerlayout_ru;
	public static final int settings_language_fr_text_en = 2131165705;
	public static final int settings_language_fr_text_fr = 2131165708;
	public static final int settings_language_fr_text_ru = 2131165702;
	public static final int settings_language_fr_text_title;
	public static final int settings_language_fr_text_title_header = 2131165719;
	public static final int settings_linear_country;
	public static final int settings_linear_language;
	public static final int settings_linear_notifications;
	public static final int settings_linear_time;
	/**
	 * The emergency and favorite rows follow the same linear, text, check pattern: 713/714/715 and
	 * 716/717/718. The text fields are constants, while linear and img_check are static-block
	 * fields. settings_notification_fr_spinner_item (736) sits outside this run, after the
	 * settings_timezone_fr_ fields.
	 */
	public static final int settings_notification_fr_img_check_emergency;
	public static final int settings_notification_fr_img_check_favorite;
	public static final int settings_notification_fr_linear_emergency;
	public static final int settings_notification_fr_linear_favorite;
	public static final int settings_notification_fr_shadow = 2131165712;
	public static final int settings_notification_fr_spinner_item = 2131165736;
	public static final int settings_notification_fr_text_emergency = 2131165714;
	public static final int settings_notification_fr_text_favorite = 2131165717;
	public static final int settings_notification_fr_text_header = 2131165711;
	public static final int settings_notification_fr_title_header = 2131165710;
	public static final int settings_settring_fr_text_title_header;
	public static final int settings_sports_fr_list = 2131165720;
	public static final int settings_sports_fr_list_item_icn_check = 2131165723;
	public static final int settings_sports_fr_list_item_image = 2131165721;
	public static final int settings_sports_fr_list_item_name = 2131165722;
	public static final int settings_text_country;
	public static final int settings_text_language;
	public static final int settings_text_time;
	/**
	 * settings_timezone_fr_ values run 2131165724 to 735 with no gaps. title_header, text_title,
	 * shadow and linear_time (724 to 727) are constants, and the two clock rows and their labels
	 * (728 to 735) come from the static block.
	 */
	public static final int settings_timezone_fr_label_current;
	public static final int settings_timezone_fr_label_sochi;
	public static final int settings_timezone_fr_linear_current_time;
	public static final int settings_timezone_fr_linear_sochi_time;
	public static final int settings_timezone_fr_linear_time = 2131165727;
	public static final int settings_timezone_fr_shadow = 2131165726;
	public static final int settings_timezone_fr_text_time_current_hours;
	public static final int settings_timezone_fr_text_time_current_min;
	public static final int settings_timezone_fr_text_time_sochi_hours;
	public static final int settings_timezone_fr_text_time_sochi_min;
	public static final int settings_timezone_fr_text_title = 2131165725;
	public static final int settings_timezone_fr_text_title_header = 2131165724;
	public static final int splash_progress;
	public static final int start_settings_btn_back = 2131165745;
	public static final int start_settings_btn_container = 2131165744;
	public static final int start_settings_btn_next = 2131165746;
	public static final int start_settings_linear_steps = 2131165739;
	public static final int start_settings_relative_steps = 2131165738;
	/**
	 * The four step text fields are consecutive constants, step1 2131165740 to step4 743, between
	 * linear_steps (739) and btn_container (744). btn_back (745) and btn_next (746) follow.
	 */
	public static final int start_settings_textview_step1 = 2131165740;
	public static final int start_settings_textview_step2 = 2131165741;
	public static final int start_settings_textview_step3 = 2131165742;
	public static final int start_settings_textview_step4 = 2131165743;
	public static final int staying_count = 2131165347;
	public static final int staying_text = 2131165346;
	public static final int tabs_main = 2131165197;
	/**
	 * tabs_tab_index (2131165235) sits just below abstract_list_emptyview (236), not next to
	 * tabs_main (197) and tabs_torch (198).
	 */
	public static final int tabs_tab_index = 2131165235;
	public static final int tabs_torch = 2131165198;
	public static final int terrain = 2131165187;
	/**
	 * tmp1 (2131165565) sits just before places_fr_button_on_map (566), and tmp2 (2131165608)
	 * between places_route_fr_list (607) and the auto_item_list fields (609). Neither is near the
	 * other.
	 */
	public static final int tmp1 = 2131165565;
	public static final int tmp2 = 2131165608;
	public static final int torchlight_bearer_header_fr_arr_left;
	public static final int torchlight_bearer_header_fr_arr_right;
	public static final int torchlight_bearer_header_fr_img;
	public static final int torchlight_bearer_header_fr_text_city;
	public static final int torchlight_bearer_header_fr_text_family;
	public static final int torchlight_bearer_header_fr_text_hobby;
	public static final int torchlight_bearer_header_fr_text_name;
	/**
	 * The five button constants run city 2131165750, news 751, photo 752, video 753, torch 754.
	 * The header, frame_info, photo_detail and webview fields around them, 748/749 and 755 to 758,
	 * come from the static block.
	 */
	public static final int torchlight_bearers_detail_fr_btn_city = 2131165750;
	public static final int torchlight_bearers_detail_fr_btn_news = 2131165751;
	public static final int torchlight_bearers_detail_fr_btn_photo = 2131165752;
	public static final int torchlight_bearers_detail_fr_btn_torch = 2131165754;
	public static final int torchlight_bearers_detail_fr_btn_video = 2131165753;
	public static final int torchlight_bearers_detail_fr_container_hobby_webview;
	public static final int torchlight_bearers_detail_fr_container_text_webview;
	public static final int torchlight_bearers_detail_fr_header;
	public static final int torchlight_bearers_detail_fr_photo_detail;
	public static final int torchlight_bearers_detail_fr_text_hobby;
	public static final int torchlight_bearers_detail_frame = 2131165747;
	public static final int torchlight_bearers_detail_frame_info;
	public static final int torchlight_city_detail_fr_container_text_webview;
	public static final int torchlight_city_detail_fr_header;
	public static final int torchlight_city_detail_fr_photo_detail;
	public static final int torchlight_city_detail_fr_tabs;
	public static final int torchlight_city_detail_frame_info;
	public static final int torchlight_city_fr_list_item_dateview = 2131165765;
	public static final int torchlight_city_fr_list_item_icn_arrow = 2131165767;
	public static final int torchlight_city_fr_list_item_text_title = 2131165766;
	public static final int torchlight_city_list_fr_listview = 2131165769;
	public static final int torchlight_city_list_fr_tabs_container = 2131165768;
	public static final int torchlight_fr_map_frame;
	public static final int torchlight_fr_map_headerlayout;
	public static final int torchlight_galleries_fr_frame_progress = 2131165774;
	public static final int torchlight_galleries_fr_grid = 2131165772;
	public static final int torchlight_galleries_fr_progress = 2131165773;
	public static final int torchlight_galleries_fr_tabs = 2131165771;
	public static final int torchlight_gallery_fr_header = 2131165770;
	public static final int torchlight_gallery_fr_text_empty = 2131165775;
	public static final int torchlight_header = 2131165298;
	public static final int torchlight_header_bottom_right;
	public static final int torchlight_header_city;
	public static final int torchlight_header_city_top;
	public static final int torchlight_header_date = 2131165788;
	public static final int torchlight_header_date_day;
	public static final int torchlight_header_date_month;
	public static final int torchlight_header_icon;
	/**
	 * label_of_day (784) and date (788) are the only torchlight_header_ fields with initializers,
	 * apart from torchlight_header (298) and torchlight_header_view (759). The other header fields
	 * fill 776 to 792 from the static block.
	 */
	public static final int torchlight_header_label_of_day = 2131165784;
	public static final int torchlight_header_left;
	public static final int torchlight_header_left_arrow;
	public static final int torchlight_header_linear_top;
	public static final int torchlight_header_number_of_day;
	public static final int torchlight_header_right_arrow_bottom;
	public static final int torchlight_header_right_arrow_top;
	public static final int torchlight_header_today;
	public static final int torchlight_header_top_right;
	public static final int torchlight_header_type_top;
	public static final int torchlight_header_view = 2131165759;
	public static final int torchlight_info_bearers_fr_empty;
	public static final int torchlight_info_bearers_fr_list;
	public static final int torchlight_info_bearers_fr_list_item_city;
	public static final int torchlight_info_bearers_fr_list_item_hobby;
	/**
	 * icon_arrow (2131165821) and linear_bottom (823) are the only constant list item fields.
	 * photo 820, name 822, hobby 824, icon_city 825 and city 826 are set in the static block.
	 */
	public static final int torchlight_info_bearers_fr_list_item_icon_arrow = 2131165821;
	public static final int torchlight_info_bearers_fr_list_item_icon_city;
	public static final int torchlight_info_bearers_fr_list_item_linear_bottom = 2131165823;
	public static final int torchlight_info_bearers_fr_list_item_name;
	public static final int torchlight_info_bearers_fr_list_item_photo;
	public static final int torchlight_info_city_fr_background = 2131165802;
	public static final int torchlight_info_city_fr_cityname = 2131165805;
	public static final int torchlight_info_city_fr_date_icn = 2131165808;
	public static final int torchlight_info_city_fr_date_interval = 2131165803;
	public static final int torchlight_info_city_fr_image = 2131165804;
	public static final int torchlight_info_city_fr_stagename = 2131165807;
	public static final int torchlight_info_city_fr_tmp_view = 2131165806;
	/**
	 * The six btn_plane_ constants run 2131165814 to 819: about, torchlight, torchlighter, news,
	 * gallery, video. That does not match their name order.
	 */
	public static final int torchlight_info_fr_btn_plane_about = 2131165814;
	public static final int torchlight_info_fr_btn_plane_gallery = 2131165818;
	public static final int torchlight_info_fr_btn_plane_news = 2131165817;
	public static final int torchlight_info_fr_btn_plane_torchlight = 2131165815;
	public static final int torchlight_info_fr_btn_plane_torchlighter = 2131165816;
	public static final int torchlight_info_fr_btn_plane_video = 2131165819;
	public static final int torchlight_info_fr_headerlayout;
	public static final int torchlight_info_fr_text_about;
	public static final int torchlight_info_fr_text_bearers;
	public static final int torchlight_info_fr_text_torchlight;
	public static final int torchlight_info_frame;
	public static final int torchlight_map_fr_button_fullscreen;
	public static final int torchlight_partners_view_cola = 2131165830;
	public static final int torchlight_partners_view_rzhd = 2131165832;
	public static final int torchlight_partners_view_strahh = 2131165831;
	public static final int torchlight_partners_view_vw = 2131165833;
	public static final int torchlight_video_fr_list = 2131165834;
	public static final int torchrelay = 2131165202;
	public static final int transport_fr_gesture;
	public static final int visitors_count = 2131165351;
	public static final int visitors_count_layout = 2131165350;
	public static final int visitors_icon = 2131165349;
	public static final int visitors_name = 2131165348;
	public static final int visitors_text = 2131165352;
	/**
	 * At 2131165835 this is the highest value here and none is below 2131165184. Every value
	 * starts with the digits 2131165 and stays under Integer.MAX_VALUE, 2147483647, so each fits
	 * an int literal with no overflow.
	 */
	public static final int youtube_fragment = 2131165835;

	static {
		// Runs once, when the class is initialized, which the first read of any blank final above
		// triggers. A read of a field that has an initializer does not trigger it, because that
		// value is already inlined into the reader. Every statement assigns a literal and calls
		// nothing, so no other class can observe these fields unset. Each blank final needs
		// exactly one line here: leaving one out or assigning one twice fails to compile.
		action_bar_calendar = 2131165212;
		action_bar_filter = 2131165211;
		action_bar_gallery = 2131165223;
		action_bar_list = 2131165213;
		action_bar_location = 2131165219;
		action_bar_object_map = 2131165216;
		action_bar_refresh = 2131165215;
		action_bar_scale = 2131165217;
		action_bar_share = 2131165210;
		action_bar_simple_text = 2131165233;
		action_bar_sort_alphabet = 2131165224;
		action_bar_sort_distance = 2131165225;
		// Assigned in name order, not value order: base_galleries_fr_frame_progress gets
		// 2131165244 before grid gets 242. Keep this list in the same order as the declarations so
		// that a missing line is easy to spot when a field is added.
		base_galleries_fr_frame_progress = 2131165244;
		base_galleries_fr_grid = 2131165242;
		base_galleries_fr_grid_item_img = 2131165246;
		base_galleries_fr_grid_item_relative = 2131165247;
		base_galleries_fr_grid_item_title = 2131165248;
		base_galleries_fr_progress = 2131165243;
		base_gallery_fr_text_empty = 2131165245;
		base_news_detail_fr_btn_left = 2131165258;
		base_news_detail_fr_btn_right = 2131165259;
		base_news_detail_fr_frame_progress = 2131165261;
		base_news_detail_fr_relative_photo = 2131165256;
		base_news_detail_fr_txt_cur_day = 2131165250;
		base_news_detail_fr_txt_time_hour = 2131165251;
		base_news_detail_fr_txt_time_min = 2131165253;
		base_news_detail_fr_txt_title = 2131165254;
		base_news_detail_fr_viewpager = 2131165257;
		base_news_detail_fr_webview = 2131165260;
		base_news_detail_pager_item_img = 2131165262;
		base_news_fr_frame_progress = 2131165265;
		base_news_fr_list = 2131165263;
		base_news_fr_list_item_description = 2131165275;
		base_news_fr_list_item_img = 2131165267;
		base_news_fr_list_item_place = 2131165276;
		base_news_fr_list_item_text_day = 2131165269;
		base_news_fr_list_item_text_month = 2131165270;
		base_news_fr_list_item_text_time_hours = 2131165272;
		base_news_fr_list_item_text_time_min = 2131165274;
		base_news_fr_text_empty = 2131165264;
		base_photo_fr_btn_left = 2131165283;
		base_photo_fr_btn_right = 2131165282;
		base_photo_fr_gesturePager = 2131165279;
		base_photo_fr_relative_footer = 2131165280;
		base_photo_fr_txt_footer_title = 2131165281;
		base_photos_grid_fr_event_tabs = 2131165284;
		base_photos_grid_fr_frame_progress = 2131165290;
		base_photos_grid_fr_grid = 2131165289;
		base_photos_grid_fr_grid_item_img = 2131165293;
		base_photos_grid_fr_place_header = 2131165288;
		base_photos_grid_fr_progress = 2131165292;
		base_photos_grid_fr_tabs = 2131165286;
		base_photos_grid_fr_text_empty = 2131165291;
		base_photos_grid_fr_torch_header_layout = 2131165285;
		base_photos_grid_fr_torch_header_view = 2131165287;
		base_progress_view_progress = 2131165294;
		base_video_fr_empty_text = 2131165301;
		base_video_fr_frame_progress = 2131165302;
		base_video_fr_list = 2131165300;
		base_video_fr_list_item_img = 2131165303;
		base_video_fr_list_item_text_day = 2131165304;
		base_video_fr_list_item_text_description = 2131165310;
		base_video_fr_list_item_text_month = 2131165305;
		base_video_fr_list_item_text_time_hours = 2131165307;
		base_video_fr_list_item_text_time_min = 2131165309;
		base_video_fr_list_item_text_type = 2131165312;
		base_video_fr_place_header = 2131165299;
		base_video_item = 2131165313;
		empty_map_fr_button_checkin = 2131165563;
		empty_map_fr_button_fullscreen = 2131165564;
		empty_map_fr_button_mylocation = 2131165561;
		// empty_map_fr_button_normalscreen (559) and navigation_linear_with_buttons (560) follow
		// the constant navigation_frame (558). That constant sits between them and the header tabs
		// fields at 556 and 557.
		empty_map_fr_button_normalscreen = 2131165559;
		empty_map_fr_navigation_linear_with_buttons = 2131165560;
		empty_map_header_tabs_container = 2131165557;
		empty_map_header_tabs_container_background = 2131165556;
		event_category_frame = 2131165380;
		event_detail_header_tabs_container = 2131165353;
		event_detail_header_timeline = 2131165354;
		event_detail_header_visitors_count = 2131165355;
		event_detail_info_fr_btn_schedule = 2131165377;
		event_detail_info_fr_container = 2131165372;
		event_detail_info_fr_container_webview = 2131165375;
		event_detail_info_fr_header_label_space = 2131165365;
		event_detail_info_fr_header_text_day = 2131165362;
		event_detail_info_fr_header_text_description = 2131165369;
		event_detail_info_fr_header_text_hour_end = 2131165366;
		event_detail_info_fr_header_text_hour_start = 2131165363;
		event_detail_info_fr_header_text_min_end = 2131165367;
		event_detail_info_fr_header_text_min_start = 2131165364;
		event_detail_info_fr_image_view = 2131165371;
		event_detail_info_fr_img_favorite = 2131165361;
		event_detail_info_fr_list = 2131165358;
		event_detail_info_fr_relative_action = 2131165378;
		event_detail_info_fr_relative_competition = 2131165376;
		events_categories_fr_action = 2131165383;
		events_categories_fr_competition = 2131165381;
		events_categories_fr_torchlight = 2131165382;
		events_competition_empty_fr_link = 2131165386;
		events_header_tabs_container = 2131165385;
		events_header_timeline = 2131165387;
		events_schedule_fr_frame_progress = 2131165392;
		events_schedule_fr_list = 2131165390;
		events_schedule_fr_list_item_date_view = 2131165395;
		events_schedule_fr_list_item_img_additional_info = 2131165402;
		events_schedule_fr_list_item_img_arrow = 2131165404;
		events_schedule_fr_list_item_img_favorite = 2131165393;
		events_schedule_fr_list_item_img_type = 2131165397;
		events_schedule_fr_list_item_text_additional_info_text = 2131165403;
		events_schedule_fr_list_item_text_description = 2131165398;
		events_schedule_fr_list_item_text_description_place = 2131165399;
		events_schedule_fr_list_item_text_time_string2 = 2131165396;
		events_schedule_fr_list_item_widget_flag_first = 2131165400;
		events_schedule_fr_list_item_widget_flag_second = 2131165401;
		events_sub_categories_fr_list = 2131165405;
		events_sub_categories_fr_list_img_arrow = 2131165409;
		// Assigned 2131165445, which places it after filters_events_dialog_list_item_text (444)
		// and away from the other events_sub_categories_fr_ values at 405 to 409.
		events_sub_categories_fr_list_img_check = 2131165445;
		events_sub_categories_fr_list_item_icon = 2131165407;
		events_sub_categories_fr_list_item_text = 2131165408;
		events_sub_categories_fr_text_empty = 2131165406;
		favorite_header_timeline = 2131165410;
		favorite_staying_fr_btn_hotel = 2131165428;
		favorite_staying_fr_btn_plane = 2131165426;
		favorite_staying_fr_btn_train = 2131165427;
		// This value, 2131165389, falls between events_schedule_frame (388) and
		// events_schedule_fr_list (390). favorite_staying_fr_text_empty (391) does the same before
		// events_schedule_fr_frame_progress (392).
		favorite_staying_fr_place_header = 2131165389;
		favorite_staying_fr_text_empty = 2131165391;
		favorite_staying_fr_text_end_date = 2131165420;
		favorite_staying_fr_text_end_info = 2131165421;
		favorite_staying_fr_text_in_date = 2131165414;
		favorite_staying_fr_text_in_info = 2131165415;
		favorite_staying_fr_text_out_date = 2131165423;
		favorite_staying_fr_text_out_info = 2131165424;
		favorite_staying_fr_text_start_date = 2131165417;
		favorite_staying_fr_text_start_info = 2131165418;
		favorite_staying_header_timeline = 2131165430;
		favorite_staying_header_title = 2131165429;
		filters_events_dialog_btn_action = 2131165438;
		filters_events_dialog_btn_apply = 2131165441;
		filters_events_dialog_btn_clear = 2131165440;
		filters_events_dialog_btn_competition = 2131165436;
		filters_events_dialog_frame_progress = 2131165442;
		filters_events_dialog_list = 2131165439;
		filters_events_dialog_list_item_icon = 2131165443;
		filters_events_dialog_list_item_text = 2131165444;
		filters_events_dialog_seekbar_distance = 2131165435;
		filters_places_dialog_btn_another_objects = 2131165452;
		filters_places_dialog_btn_apply = 2131165457;
		filters_places_dialog_btn_clear = 2131165456;
		filters_places_dialog_btn_leisure = 2131165453;
		filters_places_dialog_btn_olympic_objects = 2131165451;
		filters_places_dialog_btn_olympic_park = 2131165454;
		filters_places_dialog_frame_progress = 2131165458;
		filters_places_dialog_list = 2131165455;
		filters_places_dialog_seekbar_distance = 2131165450;
		filters_search_dialog_btn_cancel = 2131165463;
		filters_search_dialog_list = 2131165461;
		info_bookmarks_fr_list = 2131165466;
		info_bookmarks_fr_list_item_icon = 2131165467;
		info_bookmarks_fr_list_item_txt = 2131165468;
		info_galleries_group_fr_frame_progress = 2131165473;
		info_galleries_group_fr_list = 2131165471;
		info_galleries_group_fr_text_empty = 2131165472;
		info_gallery_group_fr_list_item_icon = 2131165474;
		info_gallery_group_fr_list_item_title = 2131165475;
		notofication_alert_dialog_button = 2131165487;
		notofication_alert_dialog_text = 2131165486;
		place_detail_non_sport_fr_btn_event = 2131165542;
		place_detail_non_sport_fr_btn_map = 2131165541;
		place_detail_non_sport_fr_btn_photo = 2131165543;
		place_detail_non_sport_fr_btn_video = 2131165544;
		place_detail_non_sport_fr_container = 2131165537;
		place_detail_non_sport_fr_container_content = 2131165540;
		place_detail_non_sport_fr_main_image_view = 2131165535;
		place_detail_non_sport_fr_shview_header_text_count = 2131165525;
		place_detail_non_sport_fr_shview_header_text_description = 2131165532;
		place_detail_non_sport_fr_text_title = 2131165536;
		place_header_text_count = 2131165548;
		place_header_text_description = 2131165547;
		places_categories_fr_frame = 2131165549;
		places_categories_fr_frame_progress = 2131165551;
		places_categories_fr_list = 2131165550;
		places_categories_fr_list_icon = 2131165553;
		places_categories_fr_list_item = 2131165554;
		places_categories_fr_text_empty = 2131165552;
		places_object_map_fr_button_fullscreen = 2131165587;
		places_object_map_fr_button_mylocation = 2131165585;
		places_object_map_fr_button_normalscreen = 2131165583;
		places_object_map_fr_navigation_linear_with_buttons = 2131165584;
		places_object_map_header_tabs_container = 2131165581;
		places_object_map_place_header = 2131165580;
		places_objects_fr_empty = 2131165590;
		places_objects_fr_expandablelist = 2131165589;
		places_objects_fr_list = 2131165588;
		places_objects_fr_list_item_distance = 2131165593;
		places_objects_fr_list_item_icon = 2131165591;
		places_objects_fr_list_item_text = 2131165592;
		places_route_fr_autocomplete_from = 2131165600;
		places_route_fr_autocomplete_to = 2131165603;
		places_route_fr_header_tabs_container = 2131165598;
		places_route_fr_list = 2131165607;
		places_route_fr_mylocation_btn_1 = 2131165601;
		places_route_fr_mylocation_btn_2 = 2131165604;
		places_scale_list_item_image = 2131165612;
		places_scale_list_item_text = 2131165613;
		places_sub_categories_fr_list = 2131165615;
		places_sub_categories_fr_list_item_icon = 2131165616;
		places_sub_categories_fr_list_item_text = 2131165617;
		// places_tansport_fr_header_tabs_container gets 2131165618, just after
		// places_sub_categories_fr_list_item_text (617). Spell the name as declared when reading
		// it.
		places_tansport_fr_header_tabs_container = 2131165618;
		places_transport_route_detail_fr_btn_next = 2131165627;
		places_transport_route_detail_fr_btn_prev = 2131165625;
		places_transport_route_detail_fr_layout_next = 2131165626;
		places_transport_route_detail_fr_layout_prev = 2131165624;
		places_transport_route_detail_fr_list = 2131165631;
		places_transport_route_detail_fr_list_item_stop_additional = 2131165633;
		places_transport_route_detail_fr_list_item_stop_name = 2131165632;
		places_transport_route_detail_fr_schedulte_text = 2131165629;
		places_transport_route_detail_fr_text_description = 2131165623;
		places_transport_route_detail_fr_text_label_description = 2131165622;
		places_transport_route_detail_fr_text_title = 2131165621;
		places_transport_route_detail_fr_text_title_route = 2131165620;
		places_transport_routes_fr_empty = 2131165637;
		places_transport_routes_fr_list = 2131165636;
		places_transport_routes_fr_list_item_img_type = 2131165638;
		places_transport_routes_fr_list_item_text_description = 2131165640;
		places_transport_routes_fr_list_item_text_name = 2131165639;
		places_transport_routes_fr_title = 2131165634;
		places_transport_routes_map_frame = 2131165635;
		rate_dialog_fr_button_rate_later = 2131165655;
		rate_dialog_fr_button_rate_never = 2131165656;
		rate_dialog_fr_button_rate_ok = 2131165654;
		rate_dialog_fr_textview_message = 2131165653;
		rate_dialog_fr_textview_title = 2131165652;
		rate_dialog_fr_title_layout = 2131165651;
		route_fr_button_new_route = 2131165663;
		route_fr_frame = 2131165660;
		route_fr_pseudotabgroup = 2131165659;
		route_fr_time = 2131165662;
		scale_places_dialog_btn_cancel = 2131165668;
		scale_places_dialog_list = 2131165667;
		search_fr_edittext_search = 2131165670;
		search_fr_expand = 2131165672;
		search_fr_list_group_item_name = 2131165673;
		search_fr_text_empty = 2131165671;
		select_places_dialog_btn_cancel = 2131165678;
		select_places_dialog_list = 2131165677;
		settings_country_fr_edit_name = 2131165681;
		settings_country_fr_list = 2131165683;
		settings_country_fr_list_item_image = 2131165684;
		settings_country_fr_list_item_name = 2131165685;
		settings_flag_country = 2131165692;
		settings_language_fr_img_check_en = 2131165706;
		settings_language_fr_img_check_fr = 2131165709;
		settings_language_fr_img_check_ru = 2131165703;
		settings_language_fr_linerlayout_en = 2131165704;
		settings_language_fr_linerlayout_fr = 2131165707;
		settings_language_fr_linerlayout_ru = 2131165701;
		settings_language_fr_text_title = 2131165680;
		settings_linear_country = 2131165690;
		settings_linear_language = 2131165687;
		settings_linear_notifications = 2131165698;
		settings_linear_time = 2131165694;
		settings_notification_fr_img_check_emergency = 2131165715;
		settings_notification_fr_img_check_favorite = 2131165718;
		settings_notification_fr_linear_emergency = 2131165713;
		settings_notification_fr_linear_favorite = 2131165716;
		settings_settring_fr_text_title_header = 2131165700;
		settings_text_country = 2131165693;
		settings_text_language = 2131165689;
		settings_text_time = 2131165696;
		settings_timezone_fr_label_current = 2131165734;
		settings_timezone_fr_label_sochi = 2131165735;
		settings_timezone_fr_linear_current_time = 2131165728;
		settings_timezone_fr_linear_sochi_time = 2131165731;
		settings_timezone_fr_text_time_current_hours = 2131165729;
		settings_timezone_fr_text_time_current_min = 2131165730;
		settings_timezone_fr_text_time_sochi_hours = 2131165732;
		settings_timezone_fr_text_time_sochi_min = 2131165733;
		// splash_progress (2131165737) is assigned here and sits between
		// settings_timezone_fr_label_sochi (735) and start_settings_relative_steps (738).
		splash_progress = 2131165737;
		torchlight_bearer_header_fr_arr_left = 2131165793;
		torchlight_bearer_header_fr_arr_right = 2131165799;
		torchlight_bearer_header_fr_img = 2131165794;
		torchlight_bearer_header_fr_text_city = 2131165795;
		torchlight_bearer_header_fr_text_family = 2131165797;
		torchlight_bearer_header_fr_text_hobby = 2131165798;
		torchlight_bearer_header_fr_text_name = 2131165796;
		torchlight_bearers_detail_fr_container_hobby_webview = 2131165758;
		torchlight_bearers_detail_fr_container_text_webview = 2131165756;
		torchlight_bearers_detail_fr_header = 2131165748;
		torchlight_bearers_detail_fr_photo_detail = 2131165755;
		torchlight_bearers_detail_fr_text_hobby = 2131165757;
		torchlight_bearers_detail_frame_info = 2131165749;
		torchlight_city_detail_fr_container_text_webview = 2131165764;
		torchlight_city_detail_fr_header = 2131165761;
		torchlight_city_detail_fr_photo_detail = 2131165763;
		torchlight_city_detail_fr_tabs = 2131165760;
		torchlight_city_detail_frame_info = 2131165762;
		torchlight_fr_map_frame = 2131165828;
		torchlight_fr_map_headerlayout = 2131165827;
		torchlight_header_bottom_right = 2131165787;
		torchlight_header_city = 2131165792;
		torchlight_header_city_top = 2131165778;
		torchlight_header_date_day = 2131165789;
		torchlight_header_date_month = 2131165790;
		torchlight_header_icon = 2131165781;
		torchlight_header_left = 2131165779;
		torchlight_header_left_arrow = 2131165780;
		torchlight_header_linear_top = 2131165776;
		torchlight_header_number_of_day = 2131165783;
		torchlight_header_right_arrow_bottom = 2131165791;
		torchlight_header_right_arrow_top = 2131165786;
		torchlight_header_today = 2131165785;
		torchlight_header_top_right = 2131165782;
		torchlight_header_type_top = 2131165777;
		torchlight_info_bearers_fr_empty = 2131165801;
		torchlight_info_bearers_fr_list = 2131165800;
		torchlight_info_bearers_fr_list_item_city = 2131165826;
		torchlight_info_bearers_fr_list_item_hobby = 2131165824;
		torchlight_info_bearers_fr_list_item_icon_city = 2131165825;
		torchlight_info_bearers_fr_list_item_name = 2131165822;
		torchlight_info_bearers_fr_list_item_photo = 2131165820;
		torchlight_info_fr_headerlayout = 2131165810;
		torchlight_info_fr_text_about = 2131165811;
		torchlight_info_fr_text_bearers = 2131165813;
		torchlight_info_fr_text_torchlight = 2131165812;
		torchlight_info_frame = 2131165809;
		torchlight_map_fr_button_fullscreen = 2131165829;
		// Assigned last because of name order, though its value, 2131165619, belongs to the
		// places_ band, right after places_tansport_fr_header_tabs_container (618) and before
		// places_transport_route_detail_fr_text_title_route (620).
		transport_fr_gesture = 2131165619;
	}
}
