/*
 * Gathers several hundred named int constants in one place so other code can refer to each number
 * by name instead of repeating the literal. Every member is a public static final int set from a
 * literal, which makes it a constant variable in Java: the compiler copies the number into each
 * class that reads it, so a changed value reaches callers only once they are recompiled, and any
 * member can serve as a switch case label. There are no methods, no mutable state and no required
 * order of use; the class is only read. Values lie between 2131034112 and 2131034697, but
 * declaration order often differs from numeric order.
 */
package com.sellelin.olympiadlibrary;

/**
 * Declared final, so it cannot be subclassed; callers read members statically, for example
 * ResourceIds.app_name yields 2131034349, and nothing here changes at run time.
 */
public final class ResourceIds 
{
	   /**
	    * The auth_client group uses 2131034128 through 2131034133 in steps of one. It continues
	    * the lowest run of the table, which starts at loading (2131034112) and runs through
	    * common_signin_button_text_long (2131034127) far below, so numeric neighbours here are
	    * declared hundreds of lines apart.
	    */
	   public final static int auth_client_using_bad_version_title=2131034128;
	   public final static int auth_client_needs_enabling_title=2131034129;
	   public final static int auth_client_needs_installation_title=2131034130;
	   public final static int auth_client_needs_update_title=2131034131;
	   public final static int auth_client_play_services_err_notification_msg=2131034132;
	   public final static int auth_client_requested_by_msg=2131034133;
	   /**
	    * Values 2131034134 to 2131034138 follow straight on from the auth_client run (ending at
	    * 2131034133) and stop just before the first country entry at 2131034139.
	    */
	   public final static int calendarmanager_months_rod_long=2131034134;
	   public final static int calendarmanager_months_rod_long_padding=2131034135;
	   public final static int calendarmanager_months_im_long=2131034136;
	   public final static int calendarmanager_dayofweek_long=2131034137;
	   public final static int calendarmanager_relative_day_name_long=2131034138;
	   /**
	    * The country_name group spans 2131034139 (af) up to 2131034348 (iop). It mostly rises by
	    * one per declaration, but not everywhere, so code that steps through the group by adding 1
	    * to a value visits entries in a different order than the source lists them. A new entry
	    * needs a number no other member already holds; two names with the same value would make a
	    * switch using both as case labels fail to compile.
	    */
	   public final static int country_name_af=2131034139;
	   public final static int country_name_an=2131034140;
	   public final static int country_name_al=2131034141;
	   public final static int country_name_dz=2131034142;
	   public final static int country_name_ad=2131034143;
	   public final static int country_name_ao=2131034144;
	   public final static int country_name_ant=2131034145;
	   public final static int country_name_ar=2131034146;
	   public final static int country_name_am=2131034147;
	   public final static int country_name_aw=2131034148;
	   public final static int country_name_as=2131034149;
	   public final static int country_name_au=2131034150;
	   public final static int country_name_at=2131034151;
	   public final static int country_name_az=2131034152;
	   public final static int country_name_bs=2131034153;
	   public final static int country_name_bd=2131034154;
	   public final static int country_name_bb=2131034155;
	   public final static int country_name_bi=2131034156;
	   public final static int country_name_be=2131034157;
	   /**
	    * After be at 2131034157, the declared values jump to 2131034159, 2131034160 and 2131034161
	    * before bj below takes 2131034158, the number skipped here.
	    */
	   public final static int country_name_bm=2131034159;
	   public final static int country_name_bt=2131034160;
	   public final static int country_name_ba=2131034161;
	   public final static int country_name_bj=2131034158;
	   /**
	    * The pair by (2131034163) and bz (2131034162) runs downward by one, the reverse of their
	    * declaration order.
	    */
	   public final static int country_name_by=2131034163;
	   public final static int country_name_bz=2131034162;
	   public final static int country_name_bo=2131034164;
	   public final static int country_name_bw=2131034165;
	   public final static int country_name_br=2131034166;
	   public final static int country_name_bh=2131034167;
	   public final static int country_name_bn=2131034168;
	   public final static int country_name_bg=2131034169;
	   public final static int country_name_bf=2131034170;
	   public final static int country_name_cf=2131034171;
	   public final static int country_name_kh=2131034172;
	   public final static int country_name_ca=2131034173;
	   public final static int country_name_ky=2131034174;
	   /**
	    * The next value in step after cg (2131034175) would be 2131034176, but that number belongs
	    * to country_name_td near the end of the group, and kn below holds 2131034305 instead.
	    */
	   public final static int country_name_cg=2131034175;
	   /**
	    * At 2131034305 this entry lies numerically between sg (2131034304) and sl (2131034306),
	    * roughly 130 values away from the entries declared around it.
	    */
	   public final static int country_name_kn=2131034305;
	   public final static int country_name_cl=2131034177;
	   public final static int country_name_cn=2131034178;
	   public final static int country_name_ci=2131034179;
	   public final static int country_name_cm=2131034180;
	   public final static int country_name_cd=2131034181;
	   public final static int country_name_ck=2131034182;
	   public final static int country_name_co=2131034183;
	   public final static int country_name_km=2131034184;
	   public final static int country_name_cv=2131034185;
	   public final static int country_name_cr=2131034186;
	   public final static int country_name_hr=2131034187;
	   public final static int country_name_cu=2131034188;
	   public final static int country_name_cy=2131034189;
	   public final static int country_name_cz=2131034190;
	   public final static int country_name_dk=2131034191;
	   public final static int country_name_dj=2131034192;
	   public final static int country_name_dm=2131034193;
	   public final static int country_name__do=2131034194;
	   public final static int country_name_ec=2131034195;
	   public final static int country_name_eg=2131034196;
	   public final static int country_name_er=2131034197;
	   public final static int country_name_sv=2131034198;
	   public final static int country_name_esp=2131034199;
	   public final static int country_name_ee=2131034200;
	   public final static int country_name_et=2131034201;
	   public final static int country_name_fj=2131034202;
	   public final static int country_name_fi=2131034203;
	   public final static int country_name_fr=2131034204;
	   public final static int country_name_fo=2131034205;
	   public final static int country_name_fm=2131034206;
	   public final static int country_name_ga=2131034207;
	   /**
	    * gb holds 2131034209 and gm 2131034208, so the two are swapped relative to declaration
	    * order; gq, declared a few lines later, takes 2131034212, below de, gh and gr.
	    */
	   public final static int country_name_gb=2131034209;
	   public final static int country_name_gm=2131034208;
	   public final static int country_name_gw=2131034210;
	   public final static int country_name_ge=2131034211;
	   public final static int country_name_de=2131034213;
	   public final static int country_name_gh=2131034214;
	   public final static int country_name_gr=2131034215;
	   public final static int country_name_gq=2131034212;
	   public final static int country_name_gd=2131034216;
	   public final static int country_name_gt=2131034217;
	   public final static int country_name_gn=2131034218;
	   public final static int country_name_gu=2131034219;
	   public final static int country_name_gy=2131034220;
	   public final static int country_name_ht=2131034221;
	   public final static int country_name_hk=2131034222;
	   public final static int country_name_hn=2131034223;
	   public final static int country_name_hu=2131034224;
	   /**
	    * in is 2131034226 and id is 2131034225, another pair whose values run opposite to their
	    * declaration order; ir, iq and ie just below show the same pattern with 2131034227,
	    * 2131034229 and 2131034228.
	    */
	   public final static int country_name_in=2131034226;
	   public final static int country_name_id=2131034225;
	   public final static int country_name_ir=2131034227;
	   public final static int country_name_iq=2131034229;
	   public final static int country_name_ie=2131034228;
	   public final static int country_name_is=2131034230;
	   public final static int country_name_il=2131034231;
	   public final static int country_name_it=2131034233;
	   public final static int country_name_vg=2131034234;
	   public final static int country_name_vi=2131034232;
	   public final static int country_name_jm=2131034235;
	   public final static int country_name_jo=2131034236;
	   public final static int country_name_jp=2131034237;
	   public final static int country_name_kz=2131034238;
	   public final static int country_name_ke=2131034239;
	   public final static int country_name_kg=2131034240;
	   public final static int country_name_ki=2131034241;
	   public final static int country_name_sa=2131034243;
	   public final static int country_name_kw=2131034244;
	   public final static int country_name_la=2131034245;
	   public final static int country_name_lv=2131034246;
	   public final static int country_name_ly=2131034247;
	   public final static int country_name_lr=2131034248;
	   public final static int country_name_lc=2131034249;
	   public final static int country_name_ls=2131034250;
	   public final static int country_name_lb=2131034251;
	   public final static int country_name_li=2131034252;
	   public final static int country_name_lt=2131034253;
	   public final static int country_name_lu=2131034254;
	   public final static int country_name_mo=2131034255;
	   public final static int country_name_mg=2131034256;
	   /**
	    * From my onward the run skips 2131034257 and picks it up again at ma further down; me
	    * takes 2131034268, and the final five entries mm, mr, mu, mz and mc count down from
	    * 2131034273 to 2131034269.
	    */
	   public final static int country_name_my=2131034258;
	   public final static int country_name_mw=2131034259;
	   public final static int country_name_md=2131034260;
	   public final static int country_name_mv=2131034261;
	   public final static int country_name_mx=2131034262;
	   public final static int country_name_mn=2131034263;
	   public final static int country_name_me=2131034268;
	   public final static int country_name_ma=2131034257;
	   public final static int country_name_mh=2131034264;
	   public final static int country_name_mk=2131034265;
	   public final static int country_name_ml=2131034266;
	   public final static int country_name_mt=2131034267;
	   public final static int country_name_mm=2131034273;
	   public final static int country_name_mr=2131034272;
	   public final static int country_name_mu=2131034271;
	   public final static int country_name_mz=2131034270;
	   public final static int country_name_mc=2131034269;
	   public final static int country_name_na=2131034274;
	   public final static int country_name_ni=2131034275;
	   public final static int country_name_nl=2131034276;
	   public final static int country_name_np=2131034277;
	   public final static int country_name_ne=2131034279;
	   public final static int country_name_ng=2131034278;
	   public final static int country_name_no=2131034280;
	   public final static int country_name_nr=2131034281;
	   public final static int country_name_nz=2131034282;
	   public final static int country_name_om=2131034283;
	   public final static int country_name_pk=2131034284;
	   public final static int country_name_pa=2131034285;
	   public final static int country_name_py=2131034286;
	   public final static int country_name_pe=2131034287;
	   public final static int country_name_ph=2131034288;
	   /**
	    * pg (2131034291), pw (2131034290) and ps (2131034289) count down by one while being
	    * declared in order, so the first of the three holds the largest value.
	    */
	   public final static int country_name_pg=2131034291;
	   public final static int country_name_pw=2131034290;
	   public final static int country_name_ps=2131034289;
	   public final static int country_name_pl=2131034292;
	   public final static int country_name_pt=2131034293;
	   public final static int country_name_pr=2131034295;
	   public final static int country_name_kp=2131034294;
	   public final static int country_name_qa=2131034296;
	   public final static int country_name_ro=2131034297;
	   public final static int country_name_ru=2131034299;
	   public final static int country_name_rw=2131034300;
	   /**
	    * kr holds 2131034242, the number skipped between ki (2131034241) and sa (2131034243)
	    * above, even though it is declared about sixty lines after them.
	    */
	   public final static int country_name_kr=2131034242;
	   public final static int country_name_za=2131034298;
	   public final static int country_name_ws=2131034301;
	   public final static int country_name_sm=2131034308;
	   public final static int country_name_st=2131034313;
	   public final static int country_name_sn=2131034302;
	   public final static int country_name_sc=2131034303;
	   public final static int country_name_sg=2131034304;
	   public final static int country_name_sl=2131034306;
	   public final static int country_name_si=2131034307;
	   /**
	    * sk holds 2131034317, several steps above its neighbours; the numbers between sg
	    * (2131034304) and sk include kn (2131034305) and st (2131034313), both declared elsewhere
	    * in the group.
	    */
	   public final static int country_name_sk=2131034317;
	   public final static int country_name_sb=2131034309;
	   public final static int country_name_so=2131034310;
	   public final static int country_name_rs=2131034311;
	   public final static int country_name_lk=2131034312;
	   public final static int country_name_sd=2131034314;
	   public final static int country_name_sr=2131034316;
	   public final static int country_name_ch=2131034315;
	   public final static int country_name_se=2131034318;
	   public final static int country_name_sy=2131034320;
	   public final static int country_name_sz=2131034319;
	   public final static int country_name_tz=2131034321;
	   public final static int country_name_to=2131034322;
	   public final static int country_name_th=2131034323;
	   public final static int country_name_tj=2131034324;
	   public final static int country_name_tl=2131034326;
	   public final static int country_name_tg=2131034327;
	   public final static int country_name_tm=2131034325;
	   /**
	    * td holds 2131034176, the number skipped between cg (2131034175) and cl (2131034177) near
	    * the top of the group.
	    */
	   public final static int country_name_td=2131034176;
	   public final static int country_name_tw=2131034328;
	   public final static int country_name_tt=2131034329;
	   public final static int country_name_tn=2131034330;
	   public final static int country_name_tr=2131034331;
	   public final static int country_name_tv=2131034332;
	   public final static int country_name_ae=2131034333;
	   public final static int country_name_ua=2131034335;
	   public final static int country_name_ug=2131034334;
	   public final static int country_name_us=2131034337;
	   public final static int country_name_uy=2131034336;
	   public final static int country_name_uz=2131034338;
	   public final static int country_name_vu=2131034339;
	   public final static int country_name_va=2131034340;
	   public final static int country_name_ve=2131034341;
	   public final static int country_name_vn=2131034342;
	   public final static int country_name_vc=2131034343;
	   public final static int country_name_ye=2131034344;
	   public final static int country_name_zm=2131034345;
	   /**
	    * ioa (2131034347) and iop (2131034348) are the two highest country values, one and two
	    * above zw (2131034346) declared after them; iop marks the upper end of the country range.
	    */
	   public final static int country_name_ioa=2131034347;
	   public final static int country_name_iop=2131034348;
	   public final static int country_name_zw=2131034346;
	   /**
	    * menu_header, menu_header_para and press_again_to_exit take 2131034350 to 2131034352,
	    * while app_name, declared after them, holds 2131034349, the number right after the country
	    * range.
	    */
	   public final static int menu_header=2131034350;
	   public final static int menu_header_para=2131034351;
	   public final static int press_again_to_exit=2131034352;
	   public final static int app_name=2131034349;
	   /**
	    * This run goes 2131034353 to 2131034356 and then jumps to 2131034360. The skipped numbers
	    * 2131034357, 2131034358 and 2131034359 are finished_compet, now and
	    * timeline_visitors_count_limit, declared near the end of the class.
	    */
	   public final static int calendar_title=2131034353;
	   public final static int calendar_month_limit=2131034354;
	   public final static int timeline_visitors_text_limit=2131034355;
	   public final static int error_player=2131034356;
	   public final static int timeline_visitors_name_limit=2131034360;
	   public final static int timeline_visitors_text_btn_go=2131034361;
	   public final static int action_bar_done=2131034362;
	   public final static int btn_save=2131034363;
	   public final static int frsq_success=2131034364;
	   /**
	    * The settings group spans 2131034365 to 2131034398 with a few exceptions.
	    * settings_language_description below takes 2131034400, and settings_time_sochi
	    * (2131034397) and settings_time_sochi_short (2131034396) run backwards.
	    */
	   public final static int settings_athletes=2131034365;
	   public final static int settings_country_hint=2131034366;
	   public final static int settings_country=2131034367;
	   public final static int settings_favorite=2131034368;
	   public final static int settings_language_description_en=2131034369;
	   public final static int settings_language_description_fr=2131034370;
	   public final static int settings_language_description_ru=2131034371;
	   public final static int settings_language_english=2131034372;
	   public final static int settings_language_franch=2131034373;
	   /**
	    * At 2131034400 this entry sits numerically between torch_header_view_text_day (2131034399)
	    * and error_connetion (2131034401), not among the other settings_language values around it.
	    */
	   public final static int settings_language_description=2131034400;
	   public final static int settings_language_hint_en=2131034374;
	   public final static int settings_language_hint_fr=2131034375;
	   public final static int settings_language_hint_ru=2131034376;
	   public final static int settings_language_hint=2131034377;
	   public final static int settings_language_russian=2131034378;
	   public final static int settings_notifications_calendar=2131034379;
	   public final static int settings_notifications_count=2131034380;
	   public final static int settings_notifications_description=2131034381;
	   public final static int settings_notifications_emergency=2131034382;
	   public final static int settings_notifications_weather=2131034383;
	   public final static int settings_notifications=2131034384;
	   public final static int settings_services=2131034385;
	   /**
	    * settings_skip_all holds 2131034386, while its _en, _fr and _ru variants further down hold
	    * 2131034456 to 2131034458. The variants therefore lie 70, 71 and 72 above the base name,
	    * unlike button_save, whose variants lie 1, 2 and 3 above it.
	    */
	   public final static int settings_skip_all=2131034386;
	   public final static int settings_social_description=2131034387;
	   public final static int settings_social_fb=2131034388;
	   public final static int settings_social_tw=2131034389;
	   public final static int settings_social_vk=2131034390;
	   public final static int settings_social=2131034391;
	   public final static int settings_sports_description=2131034392;
	   public final static int settings_sports=2131034393;
	   public final static int settings_time_current=2131034394;
	   public final static int settings_time_description=2131034395;
	   public final static int settings_time_sochi=2131034397;
	   public final static int settings_time_sochi_short=2131034396;
	   public final static int settings_time=2131034398;
	   public final static int torch_header_view_text_day=2131034399;
	   public final static int error_connetion=2131034401;
	   /**
	    * The three peoples_form entries are consecutive, 2131034402 to 2131034404, although the
	    * digits in their names are 1, 2 and 5, so the digit is not an offset from a shared base.
	    */
	   public final static int peoples_form1=2131034402;
	   public final static int peoples_form2=2131034403;
	   public final static int peoples_form5=2131034404;
	   public final static int calendar_btn_today=2131034405;
	   public final static int calendar_btn_torch=2131034406;
	   public final static int calendar_btn_oly=2131034407;
	   public final static int calendar_btn_par_oly=2131034408;
	   public final static int base_expand_btn=2131034409;
	   public final static int base_collapse_btn=2131034410;
	   public final static int ad_fox=2131034411;
	   public final static int ad_fox_large=2131034412;
	   public final static int ad_fox_fullscreen=2131034413;
	   public final static int meters=2131034414;
	   public final static int kilometers=2131034415;
	   public final static int browser_alert_title=2131034416;
	   public final static int browser_alert_ok=2131034417;
	   public final static int browser_alert_no=2131034418;
	   public final static int browser_alert_message=2131034419;
	   /**
	    * menu_fav starts at 2131034421; the number before it, 2131034420, is
	    * torchlight_btn_partners near the end of the class. menu_torchlight_para (2131034426) is
	    * declared before menu_torchlight (2131034425) yet holds the higher value.
	    */
	   public final static int menu_fav=2131034421;
	   public final static int menu_event=2131034422;
	   public final static int menu_place=2131034423;
	   public final static int menu_info=2131034424;
	   public final static int menu_torchlight_para=2131034426;
	   public final static int menu_torchlight=2131034425;
	   public final static int menu_search=2131034427;
	   public final static int menu_guide=2131034428;
	   public final static int menu_ticket=2131034429;
	   public final static int menu_shop=2131034430;
	   public final static int menu_settings=2131034431;
	   public final static int menu_schedule=2131034432;
	   public final static int menu_sport=2131034433;
	   public final static int menu_medals=2131034434;
	   public final static int menu_athlet=2131034435;
	   public final static int menu_people=2131034436;
	   public final static int menu_help=2131034437;
	   public final static int athletes_detail=2131034438;
	   public final static int athletes_detail_results=2131034439;
	   public final static int athletes_detail_schedule=2131034440;
	   public final static int athletes_detail_gallery=2131034441;
	   public final static int athletes_detail_info=2131034442;
	   public final static int button_plane=2131034443;
	   public final static int button_train=2131034444;
	   public final static int button_bus=2131034445;
	   public final static int button_hotel=2131034446;
	   public final static int button_map=2131034447;
	   public final static int button_event=2131034448;
	   public final static int button_photo=2131034449;
	   public final static int button_video=2131034450;
	   public final static int button_schedule=2131034451;
	   /**
	    * button_save (2131034452) is followed by its _en, _fr and _ru variants at 2131034453,
	    * 2131034454 and 2131034455, in that language order.
	    */
	   public final static int button_save=2131034452;
	   public final static int button_save_en=2131034453;
	   public final static int button_save_fr=2131034454;
	   public final static int button_save_ru=2131034455;
	   public final static int settings_skip_all_en=2131034456;
	   public final static int settings_skip_all_fr=2131034457;
	   public final static int settings_skip_all_ru=2131034458;
	   public final static int no_data_in_compo=2131034459;
	   public final static int compo_link=2131034460;
	   /**
	    * The numbers in these names are not the stored values. filters_distance_100 holds
	    * 2131034462 and filters_distance_5000 holds 2131034465, so arithmetic on the constants
	    * says nothing about distances.
	    */
	   public final static int filters_distance_near=2131034461;
	   public final static int filters_distance_100=2131034462;
	   public final static int filters_distance_500=2131034463;
	   public final static int filters_distance_1000=2131034464;
	   public final static int filters_distance_5000=2131034465;
	   public final static int filters_distance_all=2131034466;
	   public final static int filters_distance=2131034467;
	   public final static int filters_apply=2131034468;
	   public final static int filters_clear=2131034469;
	   public final static int filters_cancel=2131034470;
	   public final static int filters_choose=2131034471;
	   public final static int favorite_staying_header_info=2131034472;
	   public final static int favorite_staying=2131034473;
	   public final static int favorite_staying_count=2131034474;
	   public final static int favorite_staying_in=2131034475;
	   public final static int favorite_staying_start=2131034476;
	   public final static int favorite_staying_end=2131034477;
	   public final static int favorite_staying_out=2131034478;
	   public final static int favorite_staying_info=2131034479;
	   public final static int favorite_empty=2131034480;
	   public final static int favorite_empty_total=2131034481;
	   public final static int info_bookmarks=2131034482;
	   public final static int info_news=2131034483;
	   public final static int info_galleries=2131034484;
	   public final static int info_feedback=2131034485;
	   public final static int info_other_site=2131034486;
	   public final static int info_empty_news_list=2131034487;
	   public final static int info_empty_athlet_list=2131034488;
	   public final static int info_empty_gallery_list=2131034489;
	   public final static int info_empty_videos_list=2131034490;
	   public final static int info_empty_photo_list=2131034491;
	   public final static int info_bookmarks_items_site=2131034492;
	   public final static int info_bookmarks_items_youtube=2131034493;
	   public final static int info_bookmarks_items_facebook=2131034494;
	   public final static int info_bookmarks_items_vk=2131034495;
	   public final static int info_bookmarks_items_twitter=2131034496;
	   public final static int info_bookmarks_items_flickr=2131034497;
	   public final static int info_bookmarks_items_feedback=2131034498;
	   public final static int search_title=2131034499;
	   public final static int search_no_result=2131034500;
	   public final static int events_schedule=2131034501;
	   public final static int events_categories=2131034502;
	   public final static int events_competition=2131034503;
	   /**
	    * events_torchlight_para (2131034505) is declared before events_torchlight (2131034504),
	    * and events_competition_single (2131034520) before events_action_single (2131034519); in
	    * both pairs the first one declared holds the higher value.
	    */
	   public final static int events_torchlight_para=2131034505;
	   public final static int events_torchlight=2131034504;
	   public final static int events_action=2131034506;
	   public final static int events_place=2131034507;
	   public final static int events_photo=2131034508;
	   public final static int events_video=2131034509;
	   public final static int events_detail_info=2131034510;
	   public final static int events_detail_news=2131034511;
	   public final static int events_detail_photo=2131034512;
	   public final static int events_detail_video=2131034513;
	   public final static int events_calendar=2131034514;
	   public final static int events_empty=2131034515;
	   public final static int events_empty_cities=2131034516;
	   public final static int events_related_events=2131034517;
	   public final static int events_empty_place=2131034518;
	   public final static int events_competition_single=2131034520;
	   public final static int events_action_single=2131034519;
	   public final static int places_menu_objects_olympiad=2131034521;
	   public final static int places_menu_objects_other=2131034522;
	   public final static int places_menu_object_detail=2131034523;
	   public final static int places_on_map=2131034524;
	   public final static int places_categories=2131034525;
	   public final static int places_route=2131034526;
	   public final static int places_transport=2131034527;
	   public final static int places_object=2131034528;
	   public final static int places_object_videochannel=2131034529;
	   public final static int places_object_video_visitors=2131034530;
	   public final static int places_video=2131034531;
	   public final static int places_categories_olympic_objects=2131034532;
	   public final static int places_categories_another_objects=2131034533;
	   public final static int places_categories_leisure=2131034534;
	   public final static int places_categories_olympic_park=2131034535;
	   public final static int places_weather_label=2131034536;
	   public final static int places_weather_wind=2131034537;
	   /**
	    * places_weather_T takes 2131034539 and places_weather_partly_cloudy 2131034538.
	    * places_weather_humidity sits apart at 2131034697, the highest value in the class.
	    */
	   public final static int places_weather_T=2131034539;
	   public final static int places_weather_partly_cloudy=2131034538;
	   public final static int places_scale_dialog=2131034540;
	   public final static int places_select_dialog=2131034541;
	   public final static int places_hint=2131034542;
	   public final static int places_place_on_map=2131034543;
	   public final static int places_route_and_map=2131034544;
	   public final static int places_route_choose_from=2131034545;
	   public final static int places_route_choose_to=2131034546;
	   public final static int places_transport_title=2131034547;
	   public final static int places_filters=2131034548;
	   public final static int maps_needs_update=2131034549;
	   public final static int maps_missing=2131034550;
	   public final static int places_route_error_location=2131034551;
	   public final static int place_transport_label_schedulte=2131034552;
	   public final static int place_transport_label_stops=2131034553;
	   public final static int place_transport_label_change_route=2131034554;
	   public final static int place_transport_type_bus=2131034555;
	   public final static int place_transport_type_troll=2131034556;
	   public final static int place_transport_type_tram=2131034557;
	   public final static int place_transport_type_taxi=2131034558;
	   public final static int place_transport_label_interval=2131034559;
	   public final static int place_transport_empty_list=2131034560;
	   public final static int place_address=2131034561;
	   public final static int place_operation_time=2131034562;
	   /**
	    * The language order here is en, ru, fr (2131034563, 2131034564, 2131034565), unlike
	    * button_save's en, fr, ru. So settings_title_fr is settings_title_en plus 2, while
	    * button_save_fr is button_save_en plus 1, and no fixed offset leads from one language
	    * variant to another.
	    */
	   public final static int settings_title_en=2131034563;
	   public final static int settings_title_ru=2131034564;
	   public final static int settings_title_fr=2131034565;
	   public final static int settings_notification_error=2131034566;
	   public final static int settings_description_main=2131034567;
	   public final static int settings_description_language=2131034568;
	   public final static int settings_description_time=2131034569;
	   public final static int settings_language=2131034570;
	   public final static int settings_next=2131034571;
	   public final static int settings_next_en=2131034572;
	   public final static int settings_next_fr=2131034573;
	   public final static int settings_next_ru=2131034574;
	   public final static int settings_prev=2131034575;
	   public final static int settings_save=2131034576;
	   /**
	    * These three hold 2131034577 to 2131034579 in ru, en, fr order. They are separate numbers
	    * from settings_language_russian, settings_language_english and settings_language_franch
	    * (2131034378, 2131034372, 2131034373) and from settings_language (2131034570).
	    */
	   public final static int settings_language_ru=2131034577;
	   public final static int settings_language_en=2131034578;
	   public final static int settings_language_fr=2131034579;
	   public final static int settings_country_text_title_header=2131034580;
	   public final static int settings_country_hint_3=2131034581;
	   /**
	    * The settings_timezone entries (2131034582 to 2131034585) are separate numbers from the
	    * similarly named settings_time entries (2131034394 to 2131034398), so using one group's
	    * constant in place of the other's yields a different value.
	    */
	   public final static int settings_timezone_current=2131034582;
	   public final static int settings_timezone_sochi=2131034583;
	   public final static int settings_timezone_sochi_short=2131034584;
	   public final static int settings_timezone_hint=2131034585;
	   public final static int settings_notification_emergency=2131034586;
	   public final static int settings_notification_weather=2131034587;
	   public final static int settings_notification_hint=2131034588;
	   public final static int places_route_create=2131034589;
	   public final static int places_route_error_loading=2131034590;
	   public final static int places_route_error_empty=2131034591;
	   public final static int places_route_from=2131034592;
	   public final static int places_route_to=2131034593;
	   public final static int places_route_two_words=2131034594;
	   public final static int places_route_car=2131034595;
	   public final static int places_route_transit=2131034596;
	   public final static int places_route_walk=2131034597;
	   public final static int places_route_time=2131034598;
	   public final static int places_route_new_route=2131034599;
	   public final static int places_route_start=2131034600;
	   public final static int places_route_current_location=2131034601;
	   public final static int places_tag_on_map=2131034602;
	   public final static int places_tag_categories=2131034603;
	   public final static int places_tag_route=2131034604;
	   public final static int places_tag_transport=2131034605;
	   public final static int places_empty_object=2131034606;
	   public final static int torchlight_detail_city_info_emptyinfo=2131034607;
	   public final static int torchlight_info_footer_about=2131034608;
	   public final static int torchlight_info_footer_news=2131034609;
	   public final static int torchlight_info_footer_gallery=2131034610;
	   public final static int torchlight_info_footer_video=2131034611;
	   public final static int torchlight_info_footer_torchlight=2131034612;
	   public final static int torchlight_info_footer_torchlighter=2131034613;
	   public final static int torchlight_calendar=2131034614;
	   public final static int torchlight_fr_emptycity=2131034615;
	   public final static int torchlight_info_emptylist=2131034616;
	   public final static int torchlight_detail_maps=2131034617;
	   public final static int torchlight_detail_info=2131034618;
	   public final static int today=2131034619;
	   public final static int torchlight_emptybearer=2131034620;
	   public final static int torchlight_info_about=2131034621;
	   public final static int torchlight_info_torchlight=2131034622;
	   public final static int torchlight_info_bearers=2131034623;
	   public final static int torchlight_info_detail=2131034624;
	   public final static int torchlight_button_bearers=2131034625;
	   public final static int torchlight_button_city=2131034626;
	   public final static int torchlight_button_news=2131034627;
	   public final static int torchlight_button_photo=2131034628;
	   public final static int torchlight_button_video=2131034629;
	   public final static int torchlight_bearers_hobby=2131034630;
	   public final static int torchlight_info_news_empty=2131034631;
	   public final static int torchlight_share_bearer=2131034632;
	   public final static int error_geolocation=2131034633;
	   /**
	    * The alert_rebase variants follow en, ru, fr order (2131034635, 2131034636, 2131034637),
	    * one to three above the unsuffixed alert_rebase.
	    */
	   public final static int alert_rebase=2131034634;
	   public final static int alert_rebase_en=2131034635;
	   public final static int alert_rebase_ru=2131034636;
	   public final static int alert_rebase_fr=2131034637;
	   /**
	    * dialog_ok holds 2131034641, above dialog_cancel (2131034639) and dialog_apply
	    * (2131034640); the number below them, 2131034638, is the constant day declared further
	    * down.
	    */
	   public final static int dialog_ok=2131034641;
	   public final static int dialog_cancel=2131034639;
	   public final static int dialog_apply=2131034640;
	   /**
	    * dialog_yes is 2131034642 and dialog_no 2131034643, while their variants run no_ru, no_en,
	    * no_fr, then yes_ru, yes_en, yes_fr from 2131034644 to 2131034649. So dialog_yes_en is
	    * dialog_yes plus 6 but dialog_no_en is dialog_no plus 2.
	    */
	   public final static int dialog_yes=2131034642;
	   public final static int dialog_no=2131034643;
	   public final static int dialog_no_ru=2131034644;
	   public final static int dialog_no_en=2131034645;
	   public final static int dialog_no_fr=2131034646;
	   public final static int dialog_yes_ru=2131034647;
	   public final static int dialog_yes_en=2131034648;
	   public final static int dialog_yes_fr=2131034649;
	   /**
	    * The scale_factor constants hold the consecutive numbers 2131034650 to 2131034654. Those
	    * values themselves carry no scale, so a caller that multiplies by one of them gets a
	    * figure near 2.1 billion.
	    */
	   public final static int scale_factor_Russia=2131034650;
	   public final static int scale_factor_Sochi=2131034651;
	   public final static int scale_factor_Park=2131034652;
	   public final static int scale_factor_Cluster=2131034653;
	   public final static int scale_factor_current=2131034654;
	   public final static int result_schedule_all=2131034655;
	   public final static int result_schedule_now=2131034656;
	   public final static int result_schedule_future=2131034657;
	   /**
	    * loading holds 2131034112, the lowest value in the class. The entries after it continue in
	    * steps of one through common_signin_button_text_long (2131034127), and the run goes on at
	    * the top of the class with the auth_client entries.
	    */
	   public final static int loading=2131034112;
	   public final static int day=2131034638;
	   public final static int common_google_play_services_install_title=2131034113;
	   public final static int common_google_play_services_install_text_phone=2131034114;
	   public final static int common_google_play_services_install_text_tablet=2131034115;
	   public final static int common_google_play_services_install_button=2131034116;
	   public final static int common_google_play_services_enable_title=2131034117;
	   public final static int common_google_play_services_enable_text=2131034118;
	   public final static int common_google_play_services_enable_button=2131034119;
	   public final static int common_google_play_services_update_title=2131034120;
	   public final static int common_google_play_services_update_text=2131034121;
	   public final static int common_google_play_services_unknown_issue=2131034122;
	   public final static int common_google_play_services_unsupported_title=2131034123;
	   public final static int common_google_play_services_unsupported_text=2131034124;
	   public final static int common_google_play_services_update_button=2131034125;
	   public final static int common_signin_button_text=2131034126;
	   public final static int common_signin_button_text_long=2131034127;
	   /**
	    * In the seven url and url_para pairs declared here, the _para value is always the plain
	    * url value plus 7. Example: torchlight_info_about_url is 2131034666 and its _para is
	    * 2131034673; main_guide_url is 2131034668 and its _para is 2131034675.
	    */
	   public final static int torchlight_info_about_url=2131034666;
	   public final static int torchlight_info_about_url_para=2131034673;
	   public final static int torchlight_info_torch_url=2131034667;
	   public final static int torchlight_info_torch_url_para=2131034674;
	   public final static int main_tickets_url=2131034669;
	   public final static int main_tickets_url_para=2131034676;
	   public final static int main_guide_url=2131034668;
	   public final static int main_guide_url_para=2131034675;
	   public final static int main_shops_url=2131034670;
	   public final static int main_shops_url_para=2131034677;
	   public final static int staying_hotel_url=2131034671;
	   public final static int staying_hotel_url_para=2131034678;
	   public final static int info_bookmarks_site_url=2131034672;
	   public final static int info_bookmarks_site_url_para=2131034679;
	   /**
	    * This _para entry does not follow the plus-7 pattern above: info_bookmarks_feedback_url,
	    * declared further down, is 2131034665, so this 2131034680 lies 15 above it.
	    */
	   public final static int info_bookmarks_feedback_url_para=2131034680;
	   /**
	    * The share group runs 2131034681 to 2131034691 in steps of one, in declaration order,
	    * right after info_bookmarks_feedback_url_para (2131034680).
	    */
	   public final static int share_city_label=2131034681;
	   public final static int share_prefix=2131034682;
	   public final static int share_prefix_torch=2131034683;
	   public final static int share_host=2131034684;
	   public final static int share_host_para=2131034685;
	   public final static int share_city=2131034686;
	   public final static int share_news_torch=2131034687;
	   public final static int share_news_gt=2131034688;
	   public final static int share_bearer=2131034689;
	   public final static int share_event_action=2131034690;
	   public final static int share_place=2131034691;
	   /**
	    * The five entries from here down fill numbers skipped earlier: 2131034359 completes the
	    * timeline run, 2131034665 the url block, 2131034420 the gap before menu_fav, and
	    * 2131034357 and 2131034358 the gap after error_player.
	    */
	   public final static int timeline_visitors_count_limit=2131034359;
	   public final static int info_bookmarks_feedback_url=2131034665;
	   public final static int torchlight_btn_partners=2131034420;
	   public final static int finished_compet=2131034357;
	   public final static int now=2131034358;
	   /**
	    * The rate entries take 2131034692 to 2131034696 in declaration order; together with
	    * places_weather_humidity just below they form the top of the value range.
	    */
	   public final static int rate_button_ok=2131034692;
	   public final static int rate_button_later=2131034693;
	   public final static int rate_button_no=2131034694;
	   public final static int rate_title=2131034695;
	   public final static int rate_message=2131034696;   
	   /**
	    * At 2131034697 this is the highest value in the class.
	    */
	   public final static int places_weather_humidity=2131034697;
	   /**
	    * staying_plane_url (2131034658) and staying_train_url (2131034659) fill the numbers
	    * between result_schedule_future (2131034657) and the bookmark urls below. Neither of them,
	    * nor the bookmark urls that follow, has a _para counterpart in this class.
	    */
	   public final static int staying_plane_url=2131034658;
	   public final static int staying_train_url=2131034659;
	   public final static int info_bookmarks_youtube_url=2131034660;
	   public final static int info_bookmarks_facebook_url=2131034661;
	   public final static int info_bookmarks_vk_url=2131034662;
	   public final static int info_bookmarks_twitter_url=2131034663;
	   /**
	    * At 2131034664 this is one below info_bookmarks_feedback_url (2131034665), so the entries
	    * from staying_plane_url through here join with the url block above into one unbroken run
	    * from 2131034658 to 2131034672.
	    */
	   public final static int info_bookmarks_flickr_url=2131034664;
}
