/*
 * Maps names to fixed integer ids through public static final int fields on one final class, so
 * other code can refer to each id by field name rather than by number. The class has no methods,
 * and every field is final, so nothing changes after initialization. Two kinds of field sit side
 * by side. Fields initialized where they are declared are compile-time constants, which the
 * compiler copies into every class that reads them. Blank finals get their values only in the
 * static initializer at the end, and readers fetch them from this class at run time, after it has
 * been initialized. The fields are grouped under the banner comments, with language-suffixed and
 * _para variants next to their base entries.
 */
package com.sellelin.resources;

/**
 * String resource ids.
 *
 */
public final class StringResourceIds {
    /**
     * Busy status.
     */
    public static final int loading = 2131034112;
    /**
     * Error of geolocation.
     */
    public static final int error_geolocation = 2131034633;
     /**
     * Alert rebase message.
     */
    public static final int alert_rebase = 2131034634;
    /**
     * Alert rebase message in English.
     */
    public static final int alert_rebase_en;
    /**
     * Alert rebase message in Russian.
     */
    public static final int alert_rebase_ru;
    /**
     * Alert rebase message in French.
     */
    public static final int alert_rebase_fr;
    /**
     * Cancel button of dialog layout.
     */
    public static final int dialog_cancel = 2131034639;
    /**
     * Apply button of dialog layout.
     */
    public static final int dialog_apply = 2131034640;
    /**
     * OK button of dialog layout.
     */
    public static final int dialog_ok = 2131034641;
    /**
     * String of today.
     */
    public static final int today = 2131034619;
    /**
     * YES button of dialog.
     */
    public static final int dialog_yes = 2131034642;
    /**
     * YES button of dialog in English.
     */
    public static final int dialog_yes_en;
    /**
     * YES button of dialog in Russian.
     */
    public static final int dialog_yes_ru;
    /**
     * YES button of dialog in French.
     */
    public static final int dialog_yes_fr;
    /**
     * NO button of dialog.
     */
    public static final int dialog_no = 2131034643;
    /**
     * NO button of dialog in English.
     */
    public static final int dialog_no_en;
    /**
     * NO button of dialog in Russian.
     */
    public static final int dialog_no_ru;
    /**
     * NO button of dialog in French.
     */
    public static final int dialog_no_fr;
    /**
     * Day abbreviation.
     */
    public static final int day = 2131034638;
    /**
     * Name of application.
     */
    public static final int app_name = 2131034349;
    /**
     * Formatting string for menu.
     */
    public static final int menu_header = 2131034350;
    /**
     * Formatting string for menu.
     */
    public static final int menu_header_para = 2131034351;
    /**
     * Press again to exit.
     */
    public static final int press_again_to_exit = 2131034352;
    /**
     * Rate app button - OK.
     */
    public static final int rate_button_ok = 2131034692;
    /**
     * Rate app button - NO.
     */
    public static final int rate_button_no = 2131034694;
    /**
     * Rate app button - LATER.
     */
    public static final int rate_button_later = 2131034693;
    /**
     * Rate app - title.
     */
    public static final int rate_title = 2131034695;
    /**
     * Rate app - message.
     */
    public static final int rate_message = 2131034696;
    // ---------------------------------------------------------
    // google services
    /**
     * Name of optional service.
     */
    public static final int auth_client_needs_enabling_title
            = 2131034129;
    /**
     * Name of installing service.
     */
    public static final int auth_client_needs_installation_title
            = 2131034130;
    /**
     * Name of updating service.
     */
    public static final int auth_client_needs_update_title
            = 2131034131;
    /**
     * Notification message.
     */
    public static final int auth_client_play_services_err_notification_msg
            = 2131034132;
    /**
     * Request message.
     */
    public static final int auth_client_requested_by_msg
            = 2131034133;
    /**
     * Name of bad version service.
     */
    public static final int auth_client_using_bad_version_title
            = 2131034128;
    /**
     * Name of optional service.
     */
    public static final int common_google_play_services_enable_title
            = 2131034117;
    /**
     * Name of installing service.
     */
    public static final int common_google_play_services_install_title
            = 2131034113;
    /**
     * Name of updating service.
     */
    public static final int common_google_play_services_update_title
            = 2131034120;
    /**
     * Enable button.
     */
    public static final int common_google_play_services_enable_button
            = 2131034119;
    /**
     * Enable text.
     */
    public static final int common_google_play_services_enable_text
            = 2131034118;
    /**
     * Install button.
     */
    public static final int common_google_play_services_install_button
            = 2131034116;
    /**
     * Install text for phones.
     */
    public static final int common_google_play_services_install_text_phone
            = 2131034114;
    /**
     * Install text for tablets.
     */
    public static final int common_google_play_services_install_text_tablet
            = 2131034115;
    /**
     * Unknown issue.
     */
    public static final int common_google_play_services_unknown_issue
            = 2131034122;
    /**
     * Unsupported text.
     */
    public static final int common_google_play_services_unsupported_text
            = 2131034124;
    /**
     * Unsupported title.
     */
    public static final int common_google_play_services_unsupported_title
            = 2131034123;
    /**
     * Update button.
     */
    public static final int common_google_play_services_update_button
            = 2131034125;
    /**
     * Update text.
     */
    public static final int common_google_play_services_update_text
            = 2131034121;
    /**
     * Sign-in button text.
     */
    public static final int common_signin_button_text
            = 2131034126;
    /**
     * Long sign-in button text.
     */
    public static final int common_signin_button_text_long
            = 2131034127;

    /**
     * Splash title.
     */
    public static final int splash_title = 2131034698;

    // ---------------------------------------------------------
    // ad
    /**
     * Full screen ads.
     */
    public static final int ad_fox_fullscreen = 2131034413;
    /**
     * Ad Field.
     */
    public static final int ad_fox = 2131034411;
    /**
     * Large ad field.
     */
    public static final int ad_fox_large = 2131034412;

    // ---------------------------------------------------------
    // base html layout
    /**
     * Text of expanding button.
     */
    public static final int base_expand_btn = 2131034409;
    /**
     * Text of collapsing button.
     */
    public static final int base_collapse_btn = 2131034410;

    // ---------------------------------------------------------
    // open in browser
    /**
     * Browser.
     */
    public static final int browser_alert_title = 2131034416;
    /**
     * Browser.
     */
    public static final int browser_alert_ok = 2131034417;
    /**
     * Browser.
     */
    public static final int browser_alert_no = 2131034418;
    /**
     * Browser.
     */
    public static final int browser_alert_message = 2131034419;

    /**
     * Unit of measure.
     */
    public static final int kilometers = 2131034415;
    /**
     * Unit of measure.
     */
    public static final int meters = 2131034414;

    /**
     * Calendar button.
     */
    public static final int calendar_btn_today = 2131034405;
    /**
     * Calendar button 'Torch'.
     */
    public static final int calendar_btn_torch = 2131034406;
    /**
     * Calendar button 'Olympic'.
     */
    public static final int calendar_btn_oly = 2131034407;
    /**
     * Calendar button 'Paralympic'.
     */
    public static final int calendar_btn_par_oly = 2131034408;
    /**
     * Calendar title.
     */
    public static final int calendar_title = 2131034353;
    /**
     * Calendar manager: long day of week names.
     */
    public static final int calendarmanager_dayofweek_long = 2131034137;
    /**
     * Calendar manager: long month names.
     */
    public static final int calendarmanager_months_im_long = 2131034136;
    /**
     * Calendar manager: long month names (genitive).
     */
    public static final int calendarmanager_months_rod_long = 2131034134;
    /**
     * Calendar manager: long month names (genitive) with padding.
     */
    public static final int calendarmanager_months_rod_long_padding = 2131034135;
    /**
     * Calendar manager: long relative day names.
     */
    public static final int calendarmanager_relative_day_name_long = 2131034138;

    // ---------------------------------------------------------
    // peoples forms - count
    /**
     * Form 1 of count.
     */
    public static final int peoples_form1 = 2131034402;
    /**
     * Form 2 of count.
     */
    public static final int peoples_form2 = 2131034403;
    /**
     * Form 5 of count.
     */
    public static final int peoples_form5 = 2131034404;

    // ---------------------------------------------------------
    // torch header
    /**
     * Day text of the torch header view.
     */
    public static final int torch_header_view_text_day = 2131034399;

    // ---------------------------------------------------------
    // settings
    /**
     * Settings Athletes.
     */
    public static final int settings_athletes = 2131034365;
    /**
     * Settings Country.
     */
    public static final int settings_country_hint = 2131034366;
    /**
     * Settings Country.
     */
    public static final int settings_country = 2131034367;
    /**
     * Settings Favorite.
     */
    public static final int settings_favorite = 2131034368;
    /**
     * Settings Language Description in English.
     */
    public static final int settings_language_description_en;
    /**
     * Settings Language English.
     */
    public static final int settings_language_english;
    /**
     * Settings Language Russian.
     */
    public static final int settings_language_russian;
    /**
     * Settings Language French.
     */
    public static final int settings_language_franch;
    /**
     * Settings Language Description in French.
     */
    public static final int settings_language_description_fr;
    /**
     * Settings Language Description in Russian.
     */
    public static final int settings_language_description_ru;
    /**
     * Settings Language Hint in English.
     */
    public static final int settings_language_hint_en;
    /**
     * Settings Language Hint in French.
     */
    public static final int settings_language_hint_fr;
    /**
     * Settings Language Hint in Russian.
     */
    public static final int settings_language_hint_ru;
    /**
     * Settings Language Hint.
     */
    public static final int settings_language_hint = 2131034377;
    /**
     * Settings Language Description.
     */
    public static final int settings_language_description = 2131034400;
    /**
     * Settings Notifications Calendar.
     */
    public static final int settings_notifications_calendar = 2131034379;
    /**
     * Settings Notifications Count.
     */
    public static final int settings_notifications_count = 2131034380;
    /**
     * Settings Notifications Description.
     */
    public static final int settings_notifications_description = 2131034381;
    /**
     * Settings Notifications Emergency.
     */
    public static final int settings_notifications_emergency = 2131034382;
    /**
     * Settings Notifications Weather.
     */
    public static final int settings_notifications_weather = 2131034383;
    /**
     * Settings Notifications.
     */
    public static final int settings_notifications = 2131034384;
    /**
     * Settings Services.
     */
    public static final int settings_services = 2131034385;
    /**
     * Settings Skip all.
     */
    public static final int settings_skip_all = 2131034386;
    /**
     * Settings Skip all in English.
     */
    public static final int settings_skip_all_en;
    /**
     * Settings Skip all in Russian.
     */
    public static final int settings_skip_all_ru;
    /**
     * Settings Skip all in French.
     */
    public static final int settings_skip_all_fr;
    /**
     * Settings Social.
     */
    public static final int settings_social = 2131034391;
    /**
     * Settings Social Description.
     */
    public static final int settings_social_description = 2131034387;
    /**
     * Settings Social Vkontakte.
     */
    public static final int settings_social_vk = 2131034390;
    /**
     * Settings Social Facebook.
     */
    public static final int settings_social_fb = 2131034388;
    /**
     * Settings Social Twitter.
     */
    public static final int settings_social_tw = 2131034389;
    /**
     * Settings Sports.
     */
    public static final int settings_sports = 2131034393;
    /**
     * Settings Sports Description.
     */
    public static final int settings_sports_description = 2131034392;
    /**
     * Settings Time.
     */
    public static final int settings_time = 2131034398;
    /**
     * Current time.
     */
    public static final int settings_time_current;
    /**
     * Settings Time Description.
     */
    public static final int settings_time_description = 2131034395;
    /**
     * Settings Time Sochi.
     */
    public static final int settings_time_sochi = 2131034397;
    /**
     * Settings Time Sochi.
     */
    public static final int settings_time_sochi_short;
    /**
     * Settings Main Description.
     */
    public static final int settings_description_main = 2131034567;
    /**
     * Settings Language Description.
     */
    public static final int settings_description_language = 2131034568;
    /**
     * Settings Time Description.
     */
    public static final int settings_description_time = 2131034569;
    /**
     * Settings Language.
     */
    public static final int settings_language = 2131034570;
    /**
     * Settings Next.
     */
    public static final int settings_next = 2131034571;
    /**
     * Settings Next in English.
     */
    public static final int settings_next_en = 2131034572;
    /**
     * Settings Next in French.
     */
    public static final int settings_next_fr = 2131034573;
    /**
     * Settings Next in Russian.
     */
    public static final int settings_next_ru = 2131034574;
    /**
     * Settings Previous.
     */
    public static final int settings_prev = 2131034575;
    /**
     * Settings Save.
     */
    public static final int settings_save = 2131034576;
    /**
     * Settings language English.
     */
    public static final int settings_language_en = 2131034578;
    /**
     * Settings language French.
     */
    public static final int settings_language_fr = 2131034579;
    /**
     * Settings language Russian.
     */
    public static final int settings_language_ru = 2131034577;
    /**
     * Settings country title header.
     */
    public static final int settings_country_text_title_header = 2131034580;
    /**
     * Settings country hint.
     */
    public static final int settings_country_hint_3 = 2131034581;
    /**
     * Settings timezone description top.
     */
    public static final int settings_timezone_current = 2131034582;
    /**
     * Settings timezone description mid.
     */
    public static final int settings_timezone_sochi = 2131034583;
    /**
     * Settings timezone description end.
     */
    public static final int settings_timezone_sochi_short = 2131034584;
    /**
     * Settings timezone hint.
     */
    public static final int settings_timezone_hint = 2131034585;

    /**
     * Settings notification emergency description top.
     */
    public static final int settings_notification_emergency = 2131034586;
    /**
     * Settings notification weather description mid.
     */
    public static final int settings_notification_weather = 2131034587;
    /**
     * Settings notification description end.
     */
    public static final int settings_notification_hint = 2131034588;

    /**
     * Settings notification error.
     */
    public static final int settings_notification_error;

    /**
     * Settings title in English
     */
    public static final int settings_title_en;

    /**
     * Settings title in Russian
     */
    public static final int settings_title_ru;

    /**
     * Settings title in French
     */
    public static final int settings_title_fr;


    // ---------------------------------------------------------
    // share prefs
    /**
     * Settings save.
     */
    public static final int btn_save = 2131034363;

    /**
     * Settings save in English.
     */
    public static final int button_save_en;

    /**
     * Settings save in Russian.
     */
    public static final int button_save_ru;

    /**
     * Settings save in Fr.
     */
    public static final int button_save_fr;
    /**
     * Done.
     */
    public static final int action_bar_done = 2131034362;

    /**
     * Month limit in calendars.
     */
    public static final int calendar_month_limit = 2131034354;
    /**
     * Text limit of the visitors timeline.
     */
    public static final int timeline_visitors_text_limit = 2131034355;
    /**
     * Player error.
     */
    public static final int error_player;
    /**
     * Name of finished style.
     */
    public static final int finished_compet = 2131034357;
    /**
     * Name of live style.
     */
    public static final int now = 2131034358;
    /**
     * Visitors count limit of the timeline.
     */
    public static final int timeline_visitors_count_limit = 2131034359;
    /**
     * Visitors name limit of the timeline.
     */
    public static final int timeline_visitors_name_limit = 2131034360;
    /**
     * Go button text of the visitors timeline.
     */
    public static final int timeline_visitors_text_btn_go = 2131034361;
    /**
     * Success message.
     */
    public static final int frsq_success = 2131034364;


    // ---------------------------------------------------------
    // main urls
    /**
     * Tickets url.
     */
    public static final int main_tickets_url = 2131034669;
    /**
     * Shops url.
     */
    public static final int main_shops_url = 2131034670;
    /**
     * Guide url.
     */
    public static final int main_guide_url = 2131034668;
    /**
     * Tickets url.
     */
    public static final int main_tickets_url_para = 2131034676;
    /**
     * Shops url.
     */
    public static final int main_shops_url_para = 2131034677;
    /**
     * Guide url.
     */
    public static final int main_guide_url_para = 2131034675;

    // ---------------------------------------------------------
    // torch info
    /**
     * Torch info.
     */
    public static final int torchlight_info_torch_url;
    /**
     * Torch info.
     */
    public static final int torchlight_info_about_url;
    /**
     * Torch info.
     */
    public static final int torchlight_info_torch_url_para = 2131034674;
    /**
     * Torch info.
     */
    public static final int torchlight_info_about_url_para = 2131034673;

    // ---------------------------------------------------------
    // share
    /**
     * Prefix.
     */
    public static final int share_prefix;
    /**
     * Prefix.
     */
    public static final int share_prefix_torch;
    /**
     * Service city label.
     */
    public static final int share_city_label;
    /**
     * Host.
     */
    public static final int share_host;

    /**
     * Torch news share.
     */
    public static final int share_news_torch;
    /**
     * News share.
     */
    public static final int share_news_gt;
    /**
     * Host address.
     */
    public static final int share_host_para = 2131034685;

    /**
     * Site url of the bookmarks.
     */
    public static final int info_bookmarks_site_url;
    /**
     * Facebook url of the bookmarks.
     */
    public static final int info_bookmarks_facebook_url;

    /**
     * Bearer share of the torchlight.
     */
    public static final int torchlight_share_bearer;
    /**
     * Feedback url of the bookmarks.
     */
    public static final int info_bookmarks_feedback_url;
    /**
     * Feedback url of the bookmarks.
     */
    public static final int info_bookmarks_feedback_url_para = 2131034680;
    /**
     * Site url of the bookmarks.
     */
    public static final int info_bookmarks_site_url_para = 2131034679;
    /**
     * Flickr url of the bookmarks.
     */
    public static final int info_bookmarks_flickr_url;
    /**
     * Twitter url of the bookmarks.
     */
    public static final int info_bookmarks_twitter_url;
    /**
     * Vkontakte url of the bookmarks.
     */
    public static final int info_bookmarks_vk_url;
    /**
     * Youtube url of the bookmarks.
     */
    public static final int info_bookmarks_youtube_url;
    /**
     * Bookmark items.
     */
    public static final int info_bookmarks_items_facebook;
    /**
     * Like the facebook entry above, this is a blank final whose value, 2131034498, is set only in
     * the static initializer, so every read goes through this class at run time. Because it is not
     * a compile-time constant, it cannot be used as a switch case label or an annotation element
     * value.
     */
    public static final int info_bookmarks_items_feedback;
    /**
     * Holds 2131034497, one below the feedback entry declared just above it, so declaration order
     * among these item ids does not follow their numeric order.
     */
    public static final int info_bookmarks_items_flickr;
    /**
     * Gets 2131034492 in the static initializer, the lowest of the seven info_bookmarks_items
     * values, which run without gaps from 2131034492 for site up to 2131034498 for feedback.
     */
    public static final int info_bookmarks_items_site;
    /**
     * Set to 2131034496, one above vk's 2131034495 and one below flickr's 2131034497.
     */
    public static final int info_bookmarks_items_twitter;
    /**
     * With facebook at 2131034494, vk's 2131034495 fills the slot between facebook and twitter,
     * although the two are declared six lines apart.
     */
    public static final int info_bookmarks_items_vk;
    public static final int info_bookmarks_items_youtube;

    // ---------------------------------------------------------
    // map
    /**
     * Scale factor: cluster.
     */
    public static final int scale_factor_Cluster;
    /**
     * Scale factor: Park.
     */
    public static final int scale_factor_Park;
    /**
     * Scale factor: Sochi.
     */
    public static final int scale_factor_Sochi;
    /**
     * Scale factor: Russia.
     */
    public static final int scale_factor_Russia;
    /**
     * Scale factor: currently selected factor.
     */
    public static final int scale_factor_current;

    /**
     * Schedule results: all.
     */
    public static final int result_schedule_all = 2131034655;

    /**
     * Schedule results: now.
     */
    public static final int result_schedule_now = 2131034656;

    /**
     * Schedule results: future.
     */
    public static final int result_schedule_future = 2131034657;

    /**
     * Train button.
     */
    public static final int button_train = 2131034444;

    /**
     * Plane button.
     */
    public static final int button_plane = 2131034443;

    /**
     * Hotel button.
     */
    public static final int button_hotel;

    /**
     * Bus button.
     */
    public static final int button_bus = 2131034445;

    /**
     * Map button.
     */
    public static final int button_map = 2131034447;

    /**
     * Event button.
     */
    public static final int button_event = 2131034448;

    /**
     * Photo button.
     */
    public static final int button_photo = 2131034449;

    /**
     * Video button.
     */
    public static final int button_video = 2131034450;

    /**
     * Schedule button.
     */
    public static final int button_schedule = 2131034451;

    /**
     * Save button.
     */
    public static final int button_save;

    /**
     * Place share.
     */
    public static final int share_place;

    /**
     * City share.
     */
    public static final int share_city;

    /**
     * Bearer share.
     */
    public static final int share_bearer;
    /**
     * Event action share.
     */
    public static final int share_event_action;

    /**
     * Torchlight buttons.
     */
    public static final int torchlight_button_bearers;
    /**
     * Torchlight buttons.
     */
    public static final int torchlight_button_city;
    /**
     * Torchlight buttons.
     */
    public static final int torchlight_button_news;
    /**
     * Torchlight buttons.
     */
    public static final int torchlight_button_photo;
    /**
     * Torchlight buttons.
     */
    public static final int torchlight_button_video;

    /**
     * Filter distance - near.
     */
    public static final int filters_distance_near = 2131034461;
    /**
     * Filter distance - 100m.
     */
    public static final int filters_distance_100 = 2131034462;
    /**
     * Filter distance - 500m.
     */
    public static final int filters_distance_500 = 2131034463;
    /**
     * Filter distance - 1000m.
     */
    public static final int filters_distance_1000 = 2131034464;
    /**
     * Filter distance - 5000m.
     */
    public static final int filters_distance_5000 = 2131034465;
    /**
     * Filter distance - all.
     */
    public static final int filters_distance_all = 2131034466;

    /**
     * Filter distance.
     */
    public static final int filters_distance = 2131034467;
    /**
     * Filter apply.
     */
    public static final int filters_apply = 2131034468;
    /**
     * Filter clear.
     */
    public static final int filters_clear = 2131034469;
    /**
     * Filter cancel.
     */
    public static final int filters_cancel = 2131034470;
    /**
     * Filter choose.
     */
    public static final int filters_choose = 2131034471;

    /**
     * Search title.
     */
    public static final int search_title = 2131034499;

    /**
     * Places hint.
     */
    public static final int places_hint = 2131034542;

    /**
     * Search no results.
     */
    public static final int search_no_result = 2131034500;
    /**
     * Torchlight info: torches.
     */
    public static final int torchlight_info_torchlight = 2131034622;
    /**
     * Torchlight info: bearers
     */
    public static final int torchlight_info_bearers = 2131034623;
    /**
     * Torchlight info: details
     */
    public static final int torchlight_info_detail = 2131034624;
    /**
     * Torchlight info: empty
     */
    public static final int torchlight_info_emptylist = 2131034616;
    /**
     * Footer news
     */
    public static final int torchlight_info_footer_news = 2131034609;

    /**
     * Footer video
     */
    public static final int torchlight_info_footer_video;

    /**
     * Footer torchlight
     */
    public static final int torchlight_info_footer_torchlight = 2131034612;
    /**
     * Footer torchlighters
     */
    public static final int torchlight_info_footer_torchlighter = 2131034613;
    /**
     * Torchlight info: empty news
     */
    public static final int torchlight_info_news_empty;

    /**
     * Torchlight info: about
     */
    public static final int torchlight_info_about = 2131034621;
    /**
     * Torchlight bearer hobby
     */
    public static final int torchlight_bearers_hobby = 2131034630;
    /**
     * Torchlight partners button
     */
    public static final int torchlight_btn_partners = 2131034420;
    /**
     * Torchlight calendar
     */
    public static final int torchlight_calendar;
    /**
     * Torchlight empty city
     */
    public static final int torchlight_fr_emptycity;



    /*
    * Torchlighters
    */
    public static final int torchlight_emptybearer = 2131034620;

    /**
     * Unlike the constant torchlight_emptybearer just above, this field and the two below are
     * blank finals filled in the static initializer (2131034617 here). Within one group, then,
     * some reads are copied into calling classes at compile time and others are fetched at run
     * time.
     */
    public static final int torchlight_detail_maps;
    /**
     * Receives 2131034618 from the static initializer, one above torchlight_detail_maps.
     */
    public static final int torchlight_detail_info;

    /**
     * Assigned 2131034607, one below the lowest footer id declared next, so it sits just outside
     * the run those footers occupy.
     */
    public static final int torchlight_detail_city_info_emptyinfo;

    /*
    * Torchlight footers
    */
    public static final int torchlight_info_footer_gallery = 2131034610;
    /**
     * This value, 2131034608, completes a run of six consecutive footer ids together with news
     * 2131034609, gallery 2131034610, video 2131034611, torchlight 2131034612 and torchlighter
     * 2131034613. Only the video one is assigned in the static initializer.
     */
    public static final int torchlight_info_footer_about = 2131034608;

    /*
    * Info
    */
    public static final int info_bookmarks;
    /**
     * A blank final set to 2131034483. The info section ids run from 2131034482 for info_bookmarks
     * through 2131034491 for info_empty_photo_list, with constants and static-initializer
     * assignments interleaved.
     */
    public static final int info_news;
    /**
     * Gets 2131034484 in the static initializer. Changing that literal only requires recompiling
     * this class for readers to see the new value, which is not true of the constants in this
     * group.
     */
    public static final int info_galleries;
    /**
     * A compile-time constant: javac copies 2131034486 into each class that reads it, so a changed
     * value here reaches those classes only when they are recompiled as well.
     */
    public static final int info_other_site = 2131034486;
    /**
     * Set to 2131034487 by the static initializer even though it is declared among constants; the
     * empty-list entries that follow take 2131034488 to 2131034491.
     */
    public static final int info_empty_news_list;
    /**
     * A constant, 2131034485, that falls between info_galleries and info_other_site in value.
     */
    public static final int info_feedback = 2131034485;
    public static final int info_empty_athlet_list = 2131034488;
    public static final int info_empty_gallery_list = 2131034489;
    /**
     * Declared before the videos entry but holding the larger value, 2131034491 against
     * 2131034490.
     */
    public static final int info_empty_photo_list = 2131034491;
    public static final int info_empty_videos_list = 2131034490;



    /*
    * Competition link
    */
    public static final int compo_link = 2131034460;
    /**
     * A constant, 2131034459, one below compo_link's 2131034460; both are inlined into their
     * readers.
     */
    public static final int no_data_in_compo = 2131034459;
    /*
    * Athletes
    */
    public static final int menu_athlet = 2131034435;
    /**
     * A constant, 2131034438, at the base of the athlete detail run: results is 2131034439,
     * schedule 2131034440, gallery 2131034441 and info 2131034442, so value order differs from the
     * declaration order below.
     */
    public static final int athletes_detail = 2131034438;
    public static final int athletes_detail_gallery = 2131034441;
    public static final int athletes_detail_info = 2131034442;
    public static final int athletes_detail_results = 2131034439;
    /**
     * Holds 2131034440, below the gallery and info entries declared before it.
     */
    public static final int athletes_detail_schedule = 2131034440;

    /**
     * Part of a run of menu ids from 2131034421 (menu_fav) to 2131034437 (menu_help) that is split
     * across three places: these constants, menu_guide and menu_ticket further down, and the menu
     * fields assigned in the static initializer.
     */
    public static final int menu_shop = 2131034430;
    /**
     * A constant, 2131034432, directly after menu_settings at 2131034431, which is a blank final;
     * neighbours in value do not share the same kind of initialization.
     */
    public static final int menu_schedule = 2131034432;
    /**
     * menu_sport at 2131034433 and menu_medals at 2131034434 keep the same order in value as in
     * declaration, between menu_schedule and menu_athlet.
     */
    public static final int menu_sport = 2131034433;
    public static final int menu_medals = 2131034434;
    public static final int menu_people = 2131034436;
    /**
     * The highest of the menu ids, at 2131034437.
     */
    public static final int menu_help = 2131034437;


    /**
     * Maps missing message.
     */
    public static final int maps_missing;
    /**
     * Maps update needed message.
     */
    public static final int maps_needs_update;

    /**
     * Empty favorites message.
     */
    public static final int favorite_empty_total;
    /**
     * Empty favorites message.
     */
    public static final int favorite_empty;

    /**
     * Staying start.
     */
    public static final int favorite_staying_start = 2131034476;

    /**
     * hotel.
     */
    public static final int favorite_staying_end = 2131034477;
    /**
     * hotel.
     */
    public static final int favorite_staying;
    /**
     * hotel.
     */
    public static final int favorite_staying_count;
    /**
     * hotel.
     */
    public static final int favorite_staying_in = 2131034475;
    /**
     * hotel.
     */
    public static final int favorite_staying_out = 2131034478;
    /**
     * hotel.
     */
    public static final int favorite_staying_info = 2131034479;

    /**
     * Declared away from the other menu constants; its value, 2131034428, sits just after
     * menu_search (2131034427) and before menu_shop (2131034430).
     */
    public static final int menu_guide = 2131034428;
    /**
     * A constant, 2131034429, filling the gap between menu_guide and menu_shop.
     */
    public static final int menu_ticket = 2131034429;


    /**
     * Train url.
     */
    public static final int staying_train_url;
    /**
     * Plane url.
     */
    public static final int staying_plane_url;
    /**
     * Hotel url.
     */
    public static final int staying_hotel_url = 2131034671;
    /**
     * Hotel url.
     */
    public static final int staying_hotel_url_para = 2131034678;



    /**
     * A constant, 2131034472, the lowest of the favorite_staying ids. The rest are
     * favorite_staying 2131034473, count 2131034474, in 2131034475, start 2131034476, end
     * 2131034477, out 2131034478 and info 2131034479.
     */
    public static final int favorite_staying_header_info = 2131034472;


    /**
     * Empty list message.
     */
    public static final int events_empty;
    /**
     * A blank final assigned 2131034516 in the static initializer, one above events_empty.
     */
    public static final int events_empty_cities;

    /**
     * Events place.
     */
    public static final int events_place;
    /**
     * A blank final set to 2131034508; events_detail_photo is a separate field with 2131034512.
     */
    public static final int events_photo;

    /**
     * Empty place message.
     */
    public static final int events_empty_place;

    /**
     * The events ids span 2131034501 (events_schedule) to 2131034520 (events_competition_single)
     * without gaps. Only events_related_events and events_torchlight_para among them are
     * compile-time constants; the rest take their values in the static initializer.
     */
    public static final int events_competition;
    /**
     * Receives 2131034506; its single form, events_action_single, gets 2131034519.
     */
    public static final int events_action;
    public static final int events_action_single;
    /**
     * Set to 2131034520, the top of the events range, while the plural events_competition has
     * 2131034503.
     */
    public static final int events_competition_single;
    /**
     * Assigned 2131034514, directly before events_empty's 2131034515.
     */
    public static final int events_calendar;
    public static final int events_categories;
    /**
     * The four detail entries take 2131034510 to 2131034513 in the order info, news, photo, video.
     */
    public static final int events_detail_info;
    public static final int events_detail_news;
    public static final int events_detail_photo;
    public static final int events_detail_video;
    /**
     * Apart from events_torchlight_para, the only value in this declaration run that is fixed at
     * compile time. 2131034517 is inlined into readers, so callers must be recompiled after a
     * change here.
     */
    public static final int events_related_events = 2131034517;
    /**
     * Assigned 2131034501, the lowest events value.
     */
    public static final int events_schedule;
    public static final int events_torchlight;
    /**
     * A constant, 2131034505, one above events_torchlight's 2131034504, which is set in the static
     * initializer. A _para field and its base can therefore differ in how readers pick up their
     * values.
     */
    public static final int events_torchlight_para = 2131034505;
    /**
     * Set to 2131034509; it is a different field from events_detail_video.
     */
    public static final int events_video;


    /**
     * Connection error.
     */
    public static final int error_connetion;

    /**
     * info category
     */
    public static final int menu_info;
    /**
     * menu section category
     */
    public static final int menu_torchlight;
    /**
     * A constant, 2131034426, one above the blank final menu_torchlight (2131034425). The same
     * base-plus-_para pairing with mixed initialization appears for events_torchlight.
     */
    public static final int menu_torchlight_para = 2131034426;

    /**
     * menu section category
     */
    public static final int menu_place;
    /**
     * menu section category
     */
    public static final int menu_event;
    /**
     * menu section category
     */
    public static final int menu_fav;
    /**
     * menu section category
     */
    public static final int menu_search;
    /**
     * menu section category
     */
    public static final int menu_settings;

    /**
     * Weather label for squares
     */
    public static final int places_weather_humidity  = 2131034697;
     /**
     * Weather label for squares
     */
    public static final int places_weather_label = 2131034536;
    /**
     * Weather label for squares
     */
    public static final int places_weather_partly_cloudy = 2131034538;
    /**
     * Weather label for squares
     */
    public static final int places_weather_wind = 2131034537;
    /**
     * Weather label for squares
     */
    public static final int places_weather_T = 2131034539;
    /**
     * Places category: other objects
     */
    public static final int places_categories_another_objects = 2131034533;
    /**
     * Places category: olympic objects
     */
    public static final int places_categories_olympic_objects = 2131034532;
    /**
     * Places category: leisure
     */
    public static final int places_categories_leisure = 2131034534;
    /**
     * Places category: olympic park
     */
    public static final int places_categories_olympic_park = 2131034535;

    /**
     * Places video
     */
    public static final int places_video = 2131034531;

    /**
     * Visitors video of the object
     */
    public static final int places_object_video_visitors = 2131034530;

    /**
     * Video channel of the object
     */
    public static final int places_object_videochannel = 2131034529;
    /**
     * Scale factor dialog name
     */
    public static final int places_scale_dialog = 2131034540;

    /**
     * locations type dialog name
     */
    public static final int places_select_dialog = 2131034541;

    /**
     * Route: choose start point
     */
    public static final int places_route_choose_from;
    /**
     * Route: choose end point
     */
    public static final int places_route_choose_to;
    /**
     * Route: create
     */
    public static final int places_route_create;

    /**
     * A constant, 2131034592. The route ids from here to places_route_current_location run
     * 2131034592 to 2131034601 in declaration order, with two_words, car, transit, walk and
     * current_location assigned in the static initializer.
     */
    public static final int places_route_from = 2131034592;

    public static final int places_route_to = 2131034593;

    /**
     * A blank final, 2131034594, set in the static initializer between the from/to constants and
     * the travel-mode entries.
     */
    public static final int places_route_two_words;

    /**
     * The three travel-mode fields car, transit and walk take 2131034595, 2131034596 and
     * 2131034597.
     */
    public static final int places_route_car;

    public static final int places_route_transit;

    public static final int places_route_walk;

    /**
     * A constant, 2131034598, inlined into every reader.
     */
    public static final int places_route_time = 2131034598;

    public static final int places_route_new_route = 2131034599;

    /**
     * A constant, 2131034600; places_route_current_location follows with 2131034601.
     */
    public static final int places_route_start = 2131034600;

    /**
     * String for current locations
     */
    public static final int places_route_current_location;

    /**
     * Route loading error
     */

    public static final int places_route_error_loading;

    /**
     * Empty route error
     */

    public static final int places_route_error_empty;

    /**
     * Error while getting current location
     */

    public static final int places_route_error_location;

    /**
     * A constant, 2131034548, one above places_transport_title (2131034547) and one below
     * maps_needs_update (2131034549).
     */
    public static final int places_filters = 2131034548;

    /**
     * Places tags
     */
    public static final int places_tag_on_map = 2131034602;
    /**
     * The tags occupy 2131034602 to 2131034605 in the order on_map, categories, route, transport,
     * and places_empty_object takes 2131034606 next.
     */
    public static final int places_tag_categories = 2131034603;
    public static final int places_tag_route = 2131034604;
    public static final int places_tag_transport = 2131034605;
    /**
     * Empty object
     */
    public static final int places_empty_object = 2131034606;
    /**
     * Transport strings of a place
     */
    public static final int place_transport_label_stops = 2131034553;
    /**
     * A constant, 2131034559. The transport labels and types run from 2131034552 (schedulte)
     * through 2131034560 (empty list), with change_route, bus and tram set in the static
     * initializer.
     */
    public static final int place_transport_label_interval = 2131034559;
    /**
     * A blank final, 2131034554, which falls between the stops label (2131034553) and the bus type
     * (2131034555) in value.
     */
    public static final int place_transport_label_change_route;
    public static final int place_transport_empty_list = 2131034560;

    /**
     * A constant, 2131034552, the lowest transport value even though it is declared after the
     * interval entry.
     */
    public static final int place_transport_label_schedulte = 2131034552;
    /**
     * The types are valued bus 2131034555, troll 2131034556, tram 2131034557 and taxi 2131034558,
     * which does not match the declaration order bus, tram, taxi, troll.
     */
    public static final int place_transport_type_bus;
    public static final int place_transport_type_tram;
    public static final int place_transport_type_taxi = 2131034558;
    public static final int place_transport_type_troll = 2131034556;
    /**
     * Address string
     */
    public static final int place_address;

    /**
     * Operation time string
     */
    public static final int place_operation_time;

    /**
     * This field and the following ones through places_transport_title are blank finals assigned
     * in the static initializer, while the three menu entries after them are constants. Values
     * range from 2131034521 for the olympiad menu to 2131034547 for the transport title.
     */
    public static final int places_on_map;
    /**
     * Assigned 2131034543, far from places_on_map's 2131034524 despite the similar name.
     */
    public static final int places_place_on_map;
    public static final int places_categories;
    public static final int places_route;
    public static final int places_route_and_map;
    public static final int places_object;
    public static final int places_transport;
    public static final int places_transport_title;
    /**
     * A constant, 2131034523; the olympiad and other entries take 2131034521 and 2131034522.
     */
    public static final int places_menu_object_detail = 2131034523;
    public static final int places_menu_objects_olympiad = 2131034521;
    public static final int places_menu_objects_other = 2131034522;
    /**
     * Country names
     */
    public static final int country_name_ad = 2131034143;
    /**
     * Every country_name field is a compile-time constant initialized where it is declared, and
     * none appears in the static initializer. Their declaration order follows neither numeric
     * order nor a strict alphabetical order of suffixes, as ae (2131034333) directly after ad
     * (2131034143) shows.
     */
    public static final int country_name_ae = 2131034333;
    public static final int country_name_af = 2131034139;
    public static final int country_name_an = 2131034140;
    /**
     * Declared after country_name_an but valued 2131034145, which is above both country_name_ad's
     * 2131034143 and country_name_ao's 2131034144.
     */
    public static final int country_name_ant = 2131034145;
    public static final int country_name_ao = 2131034144;
    public static final int country_name_al = 2131034141;
    public static final int country_name_am = 2131034147;
    public static final int country_name_ar = 2131034146;
    public static final int country_name_aw = 2131034148;
    public static final int country_name_as = 2131034149;
    public static final int country_name_au = 2131034150;
    public static final int country_name_at = 2131034151;
    public static final int country_name_az = 2131034152;
    public static final int country_name_bb = 2131034155;
    public static final int country_name_bd = 2131034154;
    public static final int country_name_be = 2131034157;
    public static final int country_name_bf = 2131034170;
    public static final int country_name_bg = 2131034169;
    public static final int country_name_bh = 2131034167;
    public static final int country_name_bn = 2131034168;
    public static final int country_name_bi = 2131034156;
    public static final int country_name_bj = 2131034158;
    public static final int country_name_bm = 2131034159;
    public static final int country_name_bt = 2131034160;
    public static final int country_name_ba = 2131034161;
    public static final int country_name_bo = 2131034164;
    public static final int country_name_bz = 2131034162;
    public static final int country_name_by = 2131034163;
    public static final int country_name_bw = 2131034165;
    public static final int country_name_bs = 2131034153;
    public static final int country_name_br = 2131034166;
    public static final int country_name_ca = 2131034173;
    /**
     * Holds 2131034315, far from the other c entries around it, so neighbours in this list are not
     * neighbours in value.
     */
    public static final int country_name_ch = 2131034315;
    public static final int country_name_cl = 2131034177;
    public static final int country_name_cn = 2131034178;
    public static final int country_name_cd = 2131034181;
    public static final int country_name_ci = 2131034179;
    public static final int country_name_cm = 2131034180;
    public static final int country_name_cg = 2131034175;
    public static final int country_name_co = 2131034183;
    public static final int country_name_cr = 2131034186;
    public static final int country_name_ck = 2131034182;
    public static final int country_name_cv = 2131034185;
    public static final int country_name_cu = 2131034188;
    public static final int country_name_cy = 2131034189;
    public static final int country_name_cz = 2131034190;
    public static final int country_name_kh = 2131034172;
    public static final int country_name_cf = 2131034171;
    public static final int country_name_dk = 2131034191;
    public static final int country_name_de = 2131034213;
    /**
     * The field name has two underscores before its suffix, so any reference must spell it
     * country_name__do.
     */
    public static final int country_name__do = 2131034194;
    public static final int country_name_dz = 2131034142;
    public static final int country_name_dj = 2131034192;
    public static final int country_name_dm = 2131034193;
    public static final int country_name_ec = 2131034195;
    public static final int country_name_ee = 2131034200;
    public static final int country_name_eg = 2131034196;
    public static final int country_name_er = 2131034197;
    public static final int country_name_sv = 2131034198;
    public static final int country_name_esp = 2131034199;
    public static final int country_name_et = 2131034201;
    public static final int country_name_pg = 2131034291;
    public static final int country_name_gq = 2131034212;
    public static final int country_name_fj = 2131034202;
    public static final int country_name_fo = 2131034205;
    public static final int country_name_fi = 2131034203;
    public static final int country_name_fr = 2131034204;
    public static final int country_name_ga = 2131034207;
    public static final int country_name_gm = 2131034208;
    public static final int country_name_ps = 2131034289;
    public static final int country_name_ge = 2131034211;
    public static final int country_name_gw = 2131034210;
    public static final int country_name_gb = 2131034209;
    public static final int country_name_gh = 2131034214;
    public static final int country_name_gd = 2131034216;
    public static final int country_name_gr = 2131034215;
    public static final int country_name_gu = 2131034219;
    public static final int country_name_gt = 2131034217;
    public static final int country_name_gy = 2131034220;
    public static final int country_name_gn = 2131034218;
    public static final int country_name_ht = 2131034221;
    public static final int country_name_hn = 2131034223;
    public static final int country_name_hk = 2131034222;
    public static final int country_name_hr = 2131034187;
    public static final int country_name_hu = 2131034224;
    public static final int country_name_in = 2131034226;
    public static final int country_name_id = 2131034225;
    public static final int country_name_ir = 2131034227;
    public static final int country_name_ie = 2131034228;
    public static final int country_name_is = 2131034230;
    public static final int country_name_il = 2131034231;
    public static final int country_name_it = 2131034233;
    /**
     * Declared among the j entries, but its value, 2131034232, lies between country_name_il
     * (2131034231) and country_name_it (2131034233).
     */
    public static final int country_name_vi = 2131034232;
    public static final int country_name_vg = 2131034234;
    public static final int country_name_jo = 2131034236;
    public static final int country_name_jm = 2131034235;
    public static final int country_name_jp = 2131034237;
    public static final int country_name_kz = 2131034238;
    public static final int country_name_ke = 2131034239;
    public static final int country_name_kg = 2131034240;
    public static final int country_name_ki = 2131034241;
    public static final int country_name_km = 2131034184;
    public static final int country_name_kw = 2131034244;
    public static final int country_name_ky = 2131034174;
    public static final int country_name_sk = 2131034317;
    public static final int country_name_la = 2131034245;
    public static final int country_name_lv = 2131034246;
    public static final int country_name_ly = 2131034247;
    public static final int country_name_lr = 2131034248;
    public static final int country_name_lc = 2131034249;
    public static final int country_name_ls = 2131034250;
    public static final int country_name_lb = 2131034251;
    public static final int country_name_li = 2131034252;
    public static final int country_name_lt = 2131034253;
    public static final int country_name_lu = 2131034254;
    public static final int country_name_mo = 2131034255;
    public static final int country_name_mg = 2131034256;
    public static final int country_name_ma = 2131034257;
    public static final int country_name_my = 2131034258;
    public static final int country_name_mw = 2131034259;
    public static final int country_name_md = 2131034260;
    public static final int country_name_mv = 2131034261;
    public static final int country_name_mx = 2131034262;
    public static final int country_name_mh = 2131034264;
    public static final int country_name_mn = 2131034263;
    public static final int country_name_mk = 2131034265;
    public static final int country_name_ml = 2131034266;
    public static final int country_name_mt = 2131034267;
    public static final int country_name_me = 2131034268;
    public static final int country_name_mc = 2131034269;
    public static final int country_name_mz = 2131034270;
    public static final int country_name_mm = 2131034273;
    public static final int country_name_mu = 2131034271;
    public static final int country_name_mr = 2131034272;
    /**
     * Holds 2131034337, between country_name_uy (2131034336) and country_name_uz (2131034338),
     * though it is declared among the m and n entries.
     */
    public static final int country_name_us = 2131034337;
    public static final int country_name_fm = 2131034206;
    public static final int country_name_na = 2131034274;
    public static final int country_name_nl = 2131034276;
    public static final int country_name_nz = 2131034282;
    public static final int country_name_ni = 2131034275;
    public static final int country_name_np = 2131034277;
    public static final int country_name_ne = 2131034279;
    public static final int country_name_ng = 2131034278;
    public static final int country_name_nr = 2131034281;
    public static final int country_name_no = 2131034280;
    public static final int country_name_om = 2131034283;
    public static final int country_name_qa = 2131034296;
    public static final int country_name_pk = 2131034284;
    public static final int country_name_pa = 2131034285;
    public static final int country_name_py = 2131034286;
    public static final int country_name_pe = 2131034287;
    public static final int country_name_ph = 2131034288;
    public static final int country_name_pw = 2131034290;
    public static final int country_name_pr = 2131034295;
    public static final int country_name_pt = 2131034293;
    public static final int country_name_pl = 2131034292;
    public static final int country_name_kr = 2131034242;
    public static final int country_name_kp = 2131034294;
    public static final int country_name_iq = 2131034229;
    public static final int country_name_ro = 2131034297;
    /**
     * A constant, 2131034299; like every country id, it is inlined into reading classes at compile
     * time.
     */
    public static final int country_name_ru = 2131034299;
    public static final int country_name_rw = 2131034300;
    public static final int country_name_za = 2131034298;
    public static final int country_name_kn = 2131034305;
    public static final int country_name_vc = 2131034343;
    public static final int country_name_ws = 2131034301;
    public static final int country_name_sm = 2131034308;
    public static final int country_name_st = 2131034313;
    public static final int country_name_sa = 2131034243;
    public static final int country_name_sn = 2131034302;
    public static final int country_name_rs = 2131034311;
    public static final int country_name_sc = 2131034303;
    public static final int country_name_sl = 2131034306;
    public static final int country_name_sg = 2131034304;
    public static final int country_name_si = 2131034307;
    public static final int country_name_sb = 2131034309;
    public static final int country_name_so = 2131034310;
    public static final int country_name_sd = 2131034314;
    public static final int country_name_lk = 2131034312;
    public static final int country_name_sr = 2131034316;
    public static final int country_name_sz = 2131034319;
    public static final int country_name_se = 2131034318;
    public static final int country_name_sy = 2131034320;
    public static final int country_name_tw = 2131034328;
    public static final int country_name_tj = 2131034324;
    public static final int country_name_tz = 2131034321;
    public static final int country_name_to = 2131034322;
    public static final int country_name_th = 2131034323;
    public static final int country_name_tl = 2131034326;
    public static final int country_name_tg = 2131034327;
    public static final int country_name_td = 2131034176;
    public static final int country_name_tt = 2131034329;
    public static final int country_name_tn = 2131034330;
    public static final int country_name_tr = 2131034331;
    public static final int country_name_tm = 2131034325;
    public static final int country_name_tv = 2131034332;
    public static final int country_name_ua = 2131034335;
    public static final int country_name_ug = 2131034334;
    public static final int country_name_uy = 2131034336;
    public static final int country_name_uz = 2131034338;
    public static final int country_name_vu = 2131034339;
    public static final int country_name_va = 2131034340;
    public static final int country_name_ve = 2131034341;
    public static final int country_name_vn = 2131034342;
    public static final int country_name_ye = 2131034344;
    public static final int country_name_zm = 2131034345;
    public static final int country_name_zw = 2131034346;
    /**
     * country_name_ioa and country_name_iop take 2131034347 and 2131034348, right after
     * country_name_zw's 2131034346. app_name, declared near the top, continues with 2131034349.
     */
    public static final int country_name_ioa = 2131034347;
    public static final int country_name_iop = 2131034348;

    static{
        // Runs once, when the class is initialized, and is the only place the blank finals receive
        // values. Java requires each of them to be assigned exactly once here, so compilation
        // stops if a new blank final has no assignment or an existing one is assigned twice. The
        // statements are listed in field-name order, and each assigns a plain literal, so their
        // order has no effect. For example, alert_rebase_en becomes 2131034635 here, while
        // alert_rebase's 2131034634 is fixed at compile time.
        alert_rebase_en = 2131034635;
        // Language variants are not at a fixed offset from their base id. From alert_rebase at
        // 2131034634, en is +1, ru +2 and fr +3, whereas from dialog_no at 2131034643, ru is +1,
        // en +2 and fr +3.
        alert_rebase_fr = 2131034637;
        alert_rebase_ru = 2131034636;
        // button_hotel gets 2131034446, which sits between the constants button_bus (2131034445)
        // and button_map (2131034447).
        button_hotel = 2131034446;
        // button_save (2131034452) is a separate field from btn_save (2131034363); button_save_en,
        // fr and ru follow with 2131034453, 2131034454 and 2131034455.
        button_save = 2131034452;
        button_save_en = 2131034453;
        button_save_fr = 2131034454;
        button_save_ru = 2131034455;
        // Among the three dialog_no variants, ru takes the lowest value and en the middle one,
        // unlike the order in which they are written here.
        dialog_no_en = 2131034645;
        dialog_no_fr = 2131034646;
        dialog_no_ru = 2131034644;
        // dialog_yes repeats the ru, en, fr order with 2131034647, 2131034648 and 2131034649, but
        // its constant base dialog_yes is 2131034642, so here the variants start five above the
        // base rather than one.
        dialog_yes_en = 2131034648;
        dialog_yes_fr = 2131034649;
        dialog_yes_ru = 2131034647;
        // error_connetion and error_player get 2131034401 and 2131034356, while error_geolocation
        // is a constant declared at the top.
        error_connetion = 2131034401;
        error_player = 2131034356;
        // The events assignments from here to events_video fill the 2131034501 to 2131034520 run,
        // together with the two events constants declared above.
        events_action = 2131034506;
        events_action_single = 2131034519;
        events_calendar = 2131034514;
        events_categories = 2131034502;
        events_competition = 2131034503;
        events_competition_single = 2131034520;
        events_detail_info = 2131034510;
        events_detail_news = 2131034511;
        events_detail_photo = 2131034512;
        events_detail_video = 2131034513;
        events_empty = 2131034515;
        events_empty_cities = 2131034516;
        events_empty_place = 2131034518;
        events_photo = 2131034508;
        events_place = 2131034507;
        events_schedule = 2131034501;
        events_torchlight = 2131034504;
        events_video = 2131034509;
        // favorite_empty (2131034480) and favorite_empty_total (2131034481) follow
        // favorite_staying_info's 2131034479.
        favorite_empty = 2131034480;
        favorite_empty_total = 2131034481;
        // favorite_staying and favorite_staying_count take 2131034473 and 2131034474, between the
        // constants favorite_staying_header_info and favorite_staying_in.
        favorite_staying = 2131034473;
        favorite_staying_count = 2131034474;
        // info_bookmarks gets 2131034482, the lowest info value; the url fields assigned next are
        // separate from the items fields below them.
        info_bookmarks = 2131034482;
        // The bookmark urls are youtube 2131034660, facebook 2131034661, vk 2131034662, twitter
        // 2131034663, flickr 2131034664 and feedback 2131034665, with site apart from them at
        // 2131034672.
        info_bookmarks_facebook_url = 2131034661;
        info_bookmarks_feedback_url = 2131034665;
        info_bookmarks_flickr_url = 2131034664;
        info_bookmarks_items_facebook = 2131034494;
        info_bookmarks_items_feedback = 2131034498;
        info_bookmarks_items_flickr = 2131034497;
        info_bookmarks_items_site = 2131034492;
        info_bookmarks_items_twitter = 2131034496;
        info_bookmarks_items_vk = 2131034495;
        info_bookmarks_items_youtube = 2131034493;
        // info_bookmarks_site_url is 2131034672; its _para form, a constant, is 2131034679.
        info_bookmarks_site_url = 2131034672;
        info_bookmarks_twitter_url = 2131034663;
        info_bookmarks_vk_url = 2131034662;
        info_bookmarks_youtube_url = 2131034660;
        info_empty_news_list = 2131034487;
        info_galleries = 2131034484;
        info_news = 2131034483;
        // maps_missing is 2131034550 and maps_needs_update is 2131034549, one lower although it is
        // assigned second.
        maps_missing = 2131034550;
        maps_needs_update = 2131034549;
        // These menu assignments fill slots in the menu run: fav 2131034421, event 2131034422,
        // place 2131034423, info 2131034424, torchlight 2131034425, search 2131034427 and settings
        // 2131034431. The constants declared above fill the remaining slots.
        menu_event = 2131034422;
        menu_fav = 2131034421;
        menu_info = 2131034424;
        menu_place = 2131034423;
        menu_search = 2131034427;
        menu_settings = 2131034431;
        menu_torchlight = 2131034425;
        // place_address and place_operation_time take 2131034561 and 2131034562, directly after
        // place_transport_empty_list's 2131034560.
        place_address = 2131034561;
        place_operation_time = 2131034562;
        place_transport_label_change_route = 2131034554;
        place_transport_type_bus = 2131034555;
        place_transport_type_tram = 2131034557;
        // places_categories, route, transport and object take 2131034525 to 2131034528 in that
        // order, after places_on_map's 2131034524.
        places_categories = 2131034525;
        places_object = 2131034528;
        places_on_map = 2131034524;
        places_place_on_map = 2131034543;
        places_route = 2131034526;
        places_route_and_map = 2131034544;
        places_route_car = 2131034595;
        places_route_choose_from = 2131034545;
        places_route_choose_to = 2131034546;
        // places_route_create, error_loading and error_empty take 2131034589, 2131034590 and
        // 2131034591, just below the constant places_route_from (2131034592); error_location is
        // 2131034551, away from them.
        places_route_create = 2131034589;
        places_route_current_location = 2131034601;
        places_route_error_empty = 2131034591;
        places_route_error_loading = 2131034590;
        places_route_error_location = 2131034551;
        places_route_transit = 2131034596;
        places_route_two_words = 2131034594;
        places_route_walk = 2131034597;
        places_transport = 2131034527;
        places_transport_title = 2131034547;
        // The scale factors are numbered in the reverse of their declaration order: Russia
        // 2131034650, Sochi 2131034651, Park 2131034652 and Cluster 2131034653, with current last
        // at 2131034654.
        scale_factor_Cluster = 2131034653;
        scale_factor_Park = 2131034652;
        scale_factor_Russia = 2131034650;
        scale_factor_Sochi = 2131034651;
        scale_factor_current = 2131034654;
        // The language description, name and hint variants take 2131034369 to 2131034378, with the
        // constant settings_language_hint at 2131034377 between hint_ru (2131034376) and
        // settings_language_russian (2131034378).
        settings_language_description_en = 2131034369;
        settings_language_description_fr = 2131034370;
        settings_language_description_ru = 2131034371;
        settings_language_english = 2131034372;
        settings_language_franch = 2131034373;
        settings_language_hint_en = 2131034374;
        settings_language_hint_fr = 2131034375;
        settings_language_hint_ru = 2131034376;
        settings_language_russian = 2131034378;
        // settings_notification_error, at 2131034566, follows the settings_title variants
        // (2131034563 to 2131034565) and precedes the constant settings_description_main
        // (2131034567).
        settings_notification_error = 2131034566;
        // The skip_all variants are en 2131034456, fr 2131034457 and ru 2131034458, while the
        // constant settings_skip_all is 2131034386, far from them.
        settings_skip_all_en = 2131034456;
        settings_skip_all_fr = 2131034457;
        settings_skip_all_ru = 2131034458;
        // settings_time_current (2131034394) and settings_time_sochi_short (2131034396) bracket
        // the constant settings_time_description (2131034395), and settings_time_sochi follows at
        // 2131034397.
        settings_time_current = 2131034394;
        settings_time_sochi_short = 2131034396;
        // The title variants are en 2131034563, ru 2131034564 and fr 2131034565.
        settings_title_en = 2131034563;
        settings_title_fr = 2131034565;
        settings_title_ru = 2131034564;
        // The share fields span 2131034681 (share_city_label) to 2131034691 (share_place), with
        // the constant share_host_para (2131034685) as the only one in that span fixed at compile
        // time.
        share_bearer = 2131034689;
        share_city = 2131034686;
        share_city_label = 2131034681;
        share_event_action = 2131034690;
        share_host = 2131034684;
        share_news_gt = 2131034688;
        share_news_torch = 2131034687;
        share_place = 2131034691;
        share_prefix = 2131034682;
        share_prefix_torch = 2131034683;
        // staying_plane_url (2131034658) and staying_train_url (2131034659) sit below the constant
        // staying_hotel_url (2131034671) and its _para form (2131034678).
        staying_plane_url = 2131034658;
        staying_train_url = 2131034659;
        // The five torchlight buttons take 2131034625 to 2131034629 in the order bearers, city,
        // news, photo, video.
        torchlight_button_bearers = 2131034625;
        torchlight_button_city = 2131034626;
        torchlight_button_news = 2131034627;
        torchlight_button_photo = 2131034628;
        torchlight_button_video = 2131034629;
        // torchlight_calendar (2131034614) and torchlight_fr_emptycity (2131034615) follow the
        // footer run that ends at 2131034613.
        torchlight_calendar = 2131034614;
        torchlight_detail_city_info_emptyinfo = 2131034607;
        torchlight_detail_info = 2131034618;
        torchlight_detail_maps = 2131034617;
        torchlight_fr_emptycity = 2131034615;
        // torchlight_info_about_url (2131034666) and torch_url (2131034667) pair with constant
        // _para forms at 2131034673 and 2131034674.
        torchlight_info_about_url = 2131034666;
        torchlight_info_footer_video = 2131034611;
        // torchlight_info_news_empty gets 2131034631, next to torchlight_bearers_hobby's constant
        // 2131034630.
        torchlight_info_news_empty = 2131034631;
        torchlight_info_torch_url = 2131034667;
        // The last assignment: torchlight_share_bearer (2131034632) is a different field from
        // share_bearer (2131034689). When blank finals are added or renamed, this block must still
        // assign every one of them.
        torchlight_share_bearer = 2131034632;
    }
}
