/*
 * Maps each place kind, place type, venue code and default to a single drawable id for list
 * display. Several constants share one id, so the id can't be mapped back to a unique constant.
 * getPlaceId is the only accessor, and the id never changes after construction.
 */
package com.sellelin.olympiadlibrary.beans;

import com.sellelin.olympiadlibrary.DrawableIds;

public enum Place {

    Pharmacies(DrawableIds.icn_list_small_clr_med), // Пункты оказания медицинской помощи
    Malls(DrawableIds.icn_list_small_clr_shop), // Торговые центры и магазины сувениров
    SpectatorCentres(DrawableIds.icn_list_small_clr_pass), // Центры зрительской аккредитации
    LiveSites(DrawableIds.icn_list_small_clr_live), // Зоны отдыха
    Atm(DrawableIds.icn_list_small_clr_atm), // Банкоматы
    TicketOffices(DrawableIds.icn_list_small_clr_cinema), // Кассы
    Sights(DrawableIds.icn_list_small_clr_build), // Достопримечательности
    Venues(DrawableIds.icn_list_color_objects), // Олимпийские спортивные объекты
    WalkingAreas(DrawableIds.icn_list_color_walking), // Зоны для пешеходных прогулок
    Leisure(DrawableIds.icn_list_color_leisure), // Места для отдыха
    Other(DrawableIds.icn_list_color_other), // Другое
    
    // Place types
    CoastalCluster(DrawableIds.icn_coastalcluster),
    MountainCluster(DrawableIds.icn_mountaincluster),
    Museum(DrawableIds.icn_list_leisure_musem),
    Theater(DrawableIds.icn_list_leisure_theater),
    Cinema(DrawableIds.icn_list_leisure_tv),
    Exhibition(DrawableIds.icn_list_color_museums),
    /**
     * NonSports, InquiryPoint and Stop all use icn_list_life_info, the same id as CategoryDefault.
     */
    NonSports(DrawableIds.icn_list_life_info),
    CashPoint(DrawableIds.icn_list_life_banks),
    Restaurant(DrawableIds.icn_list_life_caffee),
    PlaceForDisabled(DrawableIds.icn_list_life_para),
    InquiryPoint(DrawableIds.icn_list_life_info),
    CurrencyExchange(DrawableIds.icn_list_life_transfer),
    Attraction(DrawableIds.icn_list_life_places),
    Shop(DrawableIds.icn_list_life_shops),
    TicketOffice(DrawableIds.icn_list_life_tickets),
    Toilet(DrawableIds.icn_list_life_wc),
    WiFi(DrawableIds.icn_list_life_wifi),
    Stop(DrawableIds.icn_list_life_info),
    
    /**
     * Plural names parallel the singular ones above and reuse the same drawables, for example
     * Museums and Museum.
     */
    Parks(DrawableIds.icn_list_life_parks),
    Museums(DrawableIds.icn_list_leisure_musem),
    Theaters(DrawableIds.icn_list_leisure_theater),
    Attractions(DrawableIds.icn_list_life_places),
    Disability(DrawableIds.icn_list_life_para),
    /**
     * Unlike NonSports, which uses the info icon, Nonsport takes the places icon, the same id as
     * Attraction and PlaceDefault.
     */
    Nonsport(DrawableIds.icn_list_life_places),
    Restaurants(DrawableIds.icn_list_life_caffee),
    FirstAid(DrawableIds.icn_list_life_meds),

    // Venues
    SCV(DrawableIds.icn_coastal_claster_cub),
    BIV(DrawableIds.icn_coastal_claster_bolshoy),
    CBV(DrawableIds.icn_mountain_claster_laura),
    SJV(DrawableIds.icn_mountain_claster_gorki),
    MIV(DrawableIds.icn_coastal_claster_shaiba),
    OSV(DrawableIds.icn_coastal_claster_aisberg),
    SLV(DrawableIds.icn_mountain_claster_sanki),
    ACV(DrawableIds.icn_mountain_claster_rosa),
    OOV(DrawableIds.icn_coastal_claster_adler),
    SFV(DrawableIds.icn_coastal_claster_xtreme),
    CES(DrawableIds.icn_coastal_claster_fisht),
    
    // defaults
    PlaceDefault(DrawableIds.icn_list_life_places),
    PlaceDefaultLarge(DrawableIds.icn_place_default),
    CategoryDefault(DrawableIds.icn_list_life_info);

    /**
     * Drawable id, not a place identifier, despite what the field name suggests.
     */
    private int placeId;
    
    private Place(int placeId) {
        this.placeId = placeId;
    }
    
    public int getPlaceId() {
        return placeId;
    }
    
}
