package com.sellelin.olympiadlibrary.beans;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;

/**
 * These are list icons for sport and leisure types. A constant may carry a second icon, which
 * getEventId returns instead of the first when OlympiadApplication.isReady().
 */
public enum Event {

    BT(DrawableIds.icn_list_sport_biathlon, DrawableIds.icn_list_sport_biathlon_para), // Биатлон
    BS(DrawableIds.icn_list_sport_bobslay), // Бобслэй
    AS(DrawableIds.icn_list_sport_mountainskii, DrawableIds.icn_list_sport_mountainskii_para), // Горные лыжи
    CU(DrawableIds.icn_list_sport_curling, DrawableIds.icn_list_sport_curling_para), // Кёрлинг
    NC(DrawableIds.icn_list_sport_two), // Лыжное двоеборье
    CC(DrawableIds.icn_list_sport_skiirace, DrawableIds.icn_list_sport_skiirace_para), // Лыжные гонки
    SJ(DrawableIds.icn_list_sport_skiitramplin), // Прыжки на лыжах с трамплина
    LG(DrawableIds.icn_list_sport_sani), // Санный спорт
    SN(DrawableIds.icn_list_sport_skeleton), // Скелетон
    SS(DrawableIds.icn_list_sport_beg), // Скоростной бег на коньках
    SB(DrawableIds.icn_list_sport_snowboard), // Сноуборд
    FS(DrawableIds.icn_list_sport_figurnoe), // Фигурное катание на коньках
    FR(DrawableIds.icn_list_sport_freestyle), // Фристайл
    IH(DrawableIds.icn_list_sport_hokkey, DrawableIds.icn_list_sport_hokkey_para), // Хоккей
    ST(DrawableIds.icn_list_sport_short), // Шорт-трек
    /**
     * This uses the same two icons as BT.
     */
    SportDefault(DrawableIds.icn_list_sport_biathlon, DrawableIds.icn_list_sport_biathlon_para),

    // Leisure
    Arts(DrawableIds.icn_list_leisure_musem), // Culture, arts
    Sights(DrawableIds.icn_list_leisure_showplace), // Sights
    Entertainment(DrawableIds.icn_list_leisure_fun), // Entertainment
    Education(DrawableIds.icn_list_leisure_education), // Educative events
    ActionDefault(DrawableIds.icn_list_color_museums),
    Air(DrawableIds.icn_list_leisure_nature), // Air
    Broadcast(DrawableIds.icn_list_leisure_tv), // TV
    Dance(DrawableIds.icn_list_leisure_dance), // Dances
    Theater(DrawableIds.icn_list_leisure_theater), // Theaters
    Event(DrawableIds.icn_event), // important events
    Building(DrawableIds.icn_building), // important buildings
    Ceremony(DrawableIds.icn_ceremony), // ceremonies
    Culture(DrawableIds.icn_culture), // culture
    Official(DrawableIds.icn_official), // official ceremonies
    
    Sport(DrawableIds.icn_list_leisure_sport); // Спорт
    
    private int iconId;
    
    private int paraIconId;

    /**
     * Single-icon constants store 0 as their second icon id.
     */
    private Event(int iconId) {
        this(iconId, 0);
    }
    
    private Event(int iconId, int iconId2) {
        this.iconId = iconId;
        this.paraIconId = iconId2;
    }
    
    /**
     * When isReady() is true this returns paraIconId, falling back to iconId for single-icon
     * constants such as BS or Arts, whose paraIconId is 0.
     */
    public int getEventId() {
        return OlympiadApplication.isReady() && this.paraIconId != 0 ? this.paraIconId : this.iconId;
    }
    
}
