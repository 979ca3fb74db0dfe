/*
 * Maps each three-letter country code constant to a flag drawable id and a country-name string id,
 * plus a featured flag that marks a subset of the constants. getValues decides which constants a
 * caller sees. When OlympiadApplication.isReady() is true it returns only the featured constants,
 * in declaration order. Otherwise it returns every constant. The fixed array size from
 * getCountryCount must equal the number of constants that pass true as the third constructor
 * argument, which is 45 of the 90 declared here.
 */
package com.sellelin.olympiadlibrary.beans;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ResourceIds;

public enum Country {

    /**
     * Arguments are the flag drawable id, the name string id and an optional featured flag. The
     * two-argument form leaves featured false, so AFG and ALB are left out of the ready-state list
     * while AND and ARG are included.
     */
    AFG(DrawableIds.af, ResourceIds.country_name_af), // Afghanistan
    ALB(DrawableIds.al, ResourceIds.country_name_al), // Albania
    AND(DrawableIds.ad, ResourceIds.country_name_ad, true), // Andorra
    ARG(DrawableIds.ar, ResourceIds.country_name_ar, true), // Argentina
    ARM(DrawableIds.am, ResourceIds.country_name_am, true), // Armenia
    AUS(DrawableIds.au, ResourceIds.country_name_au, true), // Australia
    AUT(DrawableIds.at, ResourceIds.country_name_at, true), // Austria
    AZE(DrawableIds.az, ResourceIds.country_name_az), // Azerbaijan
    BEL(DrawableIds.be, ResourceIds.country_name_be, true), // Belgium
    BER(DrawableIds.bm, ResourceIds.country_name_bm), // Bermuda
    BIH(DrawableIds.ba, ResourceIds.country_name_ba, true), // Bosnia and Herzegovina
    BLR(DrawableIds.by, ResourceIds.country_name_by, true), // Belarus
    BRA(DrawableIds.br, ResourceIds.country_name_br, true), // Brazil
    BUL(DrawableIds.bg, ResourceIds.country_name_bg, true), // Bulgaria
    CAN(DrawableIds.ca, ResourceIds.country_name_ca, true), // Canada
    CAY(DrawableIds.ky, ResourceIds.country_name_ky), // Cayman Islands
    CHI(DrawableIds.cl, ResourceIds.country_name_cl, true), // Chile
    CHN(DrawableIds.cn, ResourceIds.country_name_cn, true), // China
    CRO(DrawableIds.hr, ResourceIds.country_name_hr, true), // Croatia
    CYP(DrawableIds.cy, ResourceIds.country_name_cy), // Cyprus
    CZE(DrawableIds.cz, ResourceIds.country_name_cz, true), // Czech Republic
    DEN(DrawableIds.dk, ResourceIds.country_name_dk, true), // Denmark
    DMA(DrawableIds.dm, ResourceIds.country_name_dm), // Dominica
    ESP(DrawableIds.esp, ResourceIds.country_name_esp, true), // Spain
    EST(DrawableIds.ee, ResourceIds.country_name_ee), // Estonia
    FIN(DrawableIds.fi, ResourceIds.country_name_fi, true), // Finland
    FRA(DrawableIds.fr, ResourceIds.country_name_fr, true), // France
    GBR(DrawableIds.gb, ResourceIds.country_name_gb, true), // Great Britain
    GEO(DrawableIds.ge, ResourceIds.country_name_ge), // Georgia
    GER(DrawableIds.de, ResourceIds.country_name_de, true), // Germany
    GRE(DrawableIds.gr, ResourceIds.country_name_gr, true), // Greece
    HKG(DrawableIds.hk, ResourceIds.country_name_hk), // Hong Kong
    HUN(DrawableIds.hu, ResourceIds.country_name_hu), // Hungary
    IND(DrawableIds.in, ResourceIds.country_name_in), // India
    IRI(DrawableIds.ir, ResourceIds.country_name_ir, true), // Iran
    IRL(DrawableIds.ie, ResourceIds.country_name_ie), // Ireland
    ISL(DrawableIds.is, ResourceIds.country_name_is, true), // Iceland
    ISR(DrawableIds.il, ResourceIds.country_name_il), // Israel
    ISV(DrawableIds.vi, ResourceIds.country_name_vi), // U. S. Virgin Isl.
    ITA(DrawableIds.it, ResourceIds.country_name_it, true), // Italy
    IVB(DrawableIds.vg, ResourceIds.country_name_vg), // British Virgin Isl.
    JAM(DrawableIds.jm, ResourceIds.country_name_jm), // Jamaica
    JPN(DrawableIds.jp, ResourceIds.country_name_jp, true), // Japan
    KAZ(DrawableIds.kz, ResourceIds.country_name_kz, true), // Kazakhstan
    KGZ(DrawableIds.kg, ResourceIds.country_name_kg), // Kyrgyzstan
    KOR(DrawableIds.kr, ResourceIds.country_name_kr, true), // Korea
    LAT(DrawableIds.lv, ResourceIds.country_name_lv), // Latvia
    LIB(DrawableIds.lb, ResourceIds.country_name_lb), // Lebanon
    LIE(DrawableIds.li, ResourceIds.country_name_li), // Liechtenstein
    LTU(DrawableIds.lt, ResourceIds.country_name_lt), // Lithuania
    LUX(DrawableIds.lu, ResourceIds.country_name_lu), // Luxembourg
    MAR(DrawableIds.ma, ResourceIds.country_name_ma), // Morocco
    MDA(DrawableIds.md, ResourceIds.country_name_md), // Moldova
    MEX(DrawableIds.mx, ResourceIds.country_name_mx, true), // Mexico
    MGL(DrawableIds.mn, ResourceIds.country_name_mn, true), // Mongolia
    MKD(DrawableIds.mk, ResourceIds.country_name_mk), // Macedonia, Republic of
    MLT(DrawableIds.mt, ResourceIds.country_name_mt), // Malta
    MNE(DrawableIds.me, ResourceIds.country_name_me), // Montenegro
    MON(DrawableIds.mc, ResourceIds.country_name_mc), // Monaco
    NED(DrawableIds.nl, ResourceIds.country_name_nl, true), // Netherlands
    NEP(DrawableIds.np, ResourceIds.country_name_np), // Nepal
    NOR(DrawableIds.no, ResourceIds.country_name_no, true), // Norway
    NZL(DrawableIds.nz, ResourceIds.country_name_nz, true), // New Zealand
    PAK(DrawableIds.pk, ResourceIds.country_name_pk), // Pakistan
    PAR(DrawableIds.py, ResourceIds.country_name_py), // Paraguay
    PER(DrawableIds.pe, ResourceIds.country_name_pe), // Peru
    PHI(DrawableIds.ph, ResourceIds.country_name_ph), // Philippines
    POL(DrawableIds.pl, ResourceIds.country_name_pl, true), // Poland
    POR(DrawableIds.pt, ResourceIds.country_name_pt), // Portugal
    ROU(DrawableIds.ro, ResourceIds.country_name_ro, true), // Romania
    RUS(DrawableIds.ru, ResourceIds.country_name_ru, true), // Russia
    SLO(DrawableIds.si, ResourceIds.country_name_si, true), // Slovenia
    SMR(DrawableIds.sm, ResourceIds.country_name_sm), // San Marino
    SRB(DrawableIds.rs, ResourceIds.country_name_rs, true), // Serbia, Republic of
    SUI(DrawableIds.ch, ResourceIds.country_name_ch, true), // Switzerland
    SVK(DrawableIds.sk, ResourceIds.country_name_sk, true), // Slovakia
    SWE(DrawableIds.se, ResourceIds.country_name_se, true), // Sweden
    TGA(DrawableIds.to, ResourceIds.country_name_to), // Tonga
    THA(DrawableIds.th, ResourceIds.country_name_th), // Thailand
    TJK(DrawableIds.tj, ResourceIds.country_name_tj), // Tajikistan
    TLS(DrawableIds.tl, ResourceIds.country_name_tl), // Timor-Leste
    TOG(DrawableIds.tg, ResourceIds.country_name_tg), // Togo
    TPE(DrawableIds.tw, ResourceIds.country_name_tw), // Chinese Taipei (Taiwan)
    TUR(DrawableIds.tr, ResourceIds.country_name_tr, true), // Turkey
    UKR(DrawableIds.ua, ResourceIds.country_name_ua, true), // Ukraine
    USA(DrawableIds.us, ResourceIds.country_name_us, true), // United States of America
    UZB(DrawableIds.uz, ResourceIds.country_name_uz, true), // Uzbekistan
    VEN(DrawableIds.ve, ResourceIds.country_name_ve), // Venezuela
    ZIM(DrawableIds.zw, ResourceIds.country_name_zw), // Zimbabwe
    /**
     * IOP is declared last and is not featured, so it appears only in the full list returned
     * before the application is ready.
     */
    IOP(DrawableIds.ioa, ResourceIds.country_name_iop); // IOP athletes

    /**
     * Delegates to the three-argument constructor, so every field is assigned in one place and
     * non-featured constants get false.
     */
    private Country(int id, int countryNameId) {
        this(id, countryNameId, false);
    }
    
    private Country(int id, int countryNameId, boolean featured) {
        this.flagId = id;
        this.countryNameId = countryNameId;
        this.featured = featured;
    }

    /**
     * Drawable id returned by getFlagId. It is assigned only in the constructor.
     */
    private int flagId;

    /**
     * String resource id for the display name, returned by getCountryNameId.
     */
    private int countryNameId;

    /**
     * Selects whether getValues includes this constant once the application is ready.
     */
    private boolean featured;

    public int getFlagId() {
        return flagId;
    }
    
    public boolean isFeatured() {
        return featured;
    }
    
    // number of featured countries
    public static int getCountryCount() {
        // Must match the 45 constants declared with true. If one more were flagged, getValues
        // would throw ArrayIndexOutOfBoundsException writing index 45. If one were unflagged, the
        // last slot would stay null.
        return 45;
    }
    
    public static Country[] getValues() {
        // Sized for the featured subset up front. The else branch replaces this array rather than
        // filling it.
        Country[] countries = new Country[getCountryCount()];
        
        if (OlympiadApplication.isReady()) {
            // Counts the featured constants copied so far, and so is always the next free slot.
            int index = 0;
            
            // values() walks declaration order, so the result starts AND, ARG, ARM, AUS, AUT, BEL.
            for (Country country : Country.values()) {
                if (country.isFeatured()) {
                    countries[index++] = country;
                }
            }
        } else {
            // Before the application is ready, all 90 constants come back, so callers can't assume
            // the length equals getCountryCount().
            countries = Country.values();
        }
        
        return countries;
    }

    public int getCountryNameId() {
        return countryNameId;
    }
    
}
