/*
 * Gives place categories navigation drawables, parallel to Place's list icons. It declares fewer
 * constants than Place: there is no CashPoint, CurrencyExchange, Toilet, WiFi, clusters or venue
 * codes. A name valid in Place may therefore fail an EventCategory-style valueOf lookup here.
 */
package com.sellelin.olympiadlibrary.beans;

import com.sellelin.olympiadlibrary.DrawableIds;

public enum PlaceCategory {

    Pharmacies(DrawableIds.icn_list_small_clr__med), // Пункты оказания медицинской помощи
    Malls(DrawableIds.icn_list_small_clr__shop), // Торговые центры и магазины сувениров
    SpectatorCentres(DrawableIds.icn_list_small_clr__pass), // Центры зрительской аккредитации
    LiveSites(DrawableIds.icn_list_small_clr__live), // Зоны отдыха
    Atm(DrawableIds.icn_list_small_clr__atm), // Банкоматы
    TicketOffices(DrawableIds.icn_list_small_clr__cinema), // Кассы
    Sights(DrawableIds.icn_list_small_clr__build), // Достопримечательности
    /**
     * From Venues on, icons come from the nav set rather than the small coloured list set used
     * above.
     */
    Venues(DrawableIds.icn_nav_olymp), // Олимпийские спортивные объекты
    WalkingAreas(DrawableIds.icn_nav_walking), // Зоны для пешеходных прогулок
    Leisure(DrawableIds.icn_nav_leisure), // Места для отдыха
    Other(DrawableIds.icn_nav_other), // Другое
    
    Museum(DrawableIds.icn_nav_leisure_musem),
    Theater(DrawableIds.icn_nav_leisure_theater),
    Cinema(DrawableIds.icn_nav_leisure_tv),
    Exhibition(DrawableIds.icn_nav_events),
    NonSports(DrawableIds.icn_nav_info),
    Restaurant(DrawableIds.icn_nav_caffee),
    PlaceForDisabled(DrawableIds.icn_nav_para),
    InquiryPoint(DrawableIds.icn_nav_info),
    /**
     * Attraction, Attractions and Nonsport share icn_list_menu_places, while NonSports,
     * InquiryPoint and Stop share icn_nav_info.
     */
    Attraction(DrawableIds.icn_list_menu_places),
    Shop(DrawableIds.icn_nav_shop),
    TicketOffice(DrawableIds.icn_nav_tickets),
    Stop(DrawableIds.icn_nav_info),

    Parks(DrawableIds.icn_nav_parks),
    Museums(DrawableIds.icn_nav_leisure_musem),
    Theaters(DrawableIds.icn_nav_leisure_theater),
    Attractions(DrawableIds.icn_list_menu_places),
    Disability(DrawableIds.icn_nav_para),
    Nonsport(DrawableIds.icn_list_menu_places),
    Restaurants(DrawableIds.icn_nav_caffee),
    FirstAid(DrawableIds.icn_nav_meds),

    // default
    CategoryDefault(DrawableIds.icn_nav_places);

    private int placeId;
    
    private PlaceCategory(int placeId) {
        this.placeId = placeId;
    }
    
    public int getPlaceId() {
        return placeId;
    }

}
