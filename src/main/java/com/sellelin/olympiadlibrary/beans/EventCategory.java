package com.sellelin.olympiadlibrary.beans;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;

/**
 * These are navigation icons, with constant names matching Event one for one. A constant may carry
 * a second icon, which is returned when OlympiadApplication.isReady().
 */
public enum EventCategory {

    BT(DrawableIds.icn_nav_sport_biathlon, DrawableIds.icn_nav_sport_biathlon_para), // Биатлон
    BS(DrawableIds.icn_nav_sport_bobsleigh), // Бобслэй
    AS(DrawableIds.icn_nav_sport_skiing, DrawableIds.icn_nav_sport_skiing_para), // Горные лыжи
    CU(DrawableIds.icn_nav_sport_curling, DrawableIds.icn_nav_sport_curling_para), // Кёрлинг
    NC(DrawableIds.icn_nav_sport_nordiccombined), // Лыжное двоеборье
    CC(DrawableIds.icn_nav_sport_crossskiing, DrawableIds.icn_nav_sport_crossskiing_para), // Лыжные гонки
    SJ(DrawableIds.icn_nav_sport_skijumping), // Прыжки на лыжах с трамплина
    LG(DrawableIds.icn_nav_sport_sledge), // Санный спорт
    SN(DrawableIds.icn_nav_sport_skeleton), // Скелетон
    SS(DrawableIds.icn_nav_sport_speedskating), // Скоростной бег на коньках
    SB(DrawableIds.icn_nav_sport_snowboard), // Сноуборд
    FS(DrawableIds.icn_nav_sport_figureskating), // Фигурное катание на коньках
    FR(DrawableIds.icn_nav_sport_freestyle), // Фристайл
    IH(DrawableIds.icn_nav_sport_hockey, DrawableIds.icn_nav_sport_hockey_para), // Хоккей
    ST(DrawableIds.icn_nav_sport_shorttrack), // Шорт-трек
    /**
     * This uses the same two icons as BT.
     */
    SportDefault(DrawableIds.icn_nav_sport_biathlon, DrawableIds.icn_nav_sport_biathlon_para),

    // Leisure
    Arts(DrawableIds.icn_nav_leisure_musem), // Culture, arts
    Sights(DrawableIds.icn_nav_leisure_showplace), // Sights
    Entertainment(DrawableIds.icn_nav_leisure_fun), // Entertainment
    Education(DrawableIds.icn_nav_leisure_education), // Educative events
    ActionDefault(DrawableIds.icn_nav_events),
    Air(DrawableIds.icn_nav_leisure_nature), // Air
    Broadcast(DrawableIds.icn_nav_leisure_tv), // TV
    Dance(DrawableIds.icn_nav_leisure_dance), // Dances
    Theater(DrawableIds.icn_nav_leisure_theater), // Theaters
    Event(DrawableIds.icn_nav_event), // important events
    Building(DrawableIds.icn_nav_building), // important buildings
    Ceremony(DrawableIds.icn_nav_ceremony), // ceremonies
    Culture(DrawableIds.icn_nav_culture), // culture
    Official(DrawableIds.icn_nav_official), // official ceremonies
    
    Sport(DrawableIds.icn_nav_leisure_sport); // Спорт
    
    private int iconId;
    
    private int paraIconId;

    /**
     * Single-icon constants store 0 as their second icon id.
     */
    private EventCategory(int iconId) {
        this(iconId, 0);
    }
    
    private EventCategory(int iconId, int iconId2) {
        this.iconId = iconId;
        this.paraIconId = iconId2;
    }
    
    /**
     * When isReady() is true this returns paraIconId, falling back to iconId where it is 0, as for
     * BS, SJ or every leisure constant.
     */
    public int getCategoryId() {
        return OlympiadApplication.isReady() && this.paraIconId != 0 ? this.paraIconId : this.iconId;
    }
    
}
