package com.sellelin.olympiadlibrary.beans;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

/**
 * Photo categories with their icons. The stored id is never handed out unmapped.
 */
public enum PhotoGalliry {

    // Фотогалерея
    // photo categories

    Daily(DrawableIds.icn_photo_daily), // фото дня
    Recommended(DrawableIds.icn_photo_recommended), // рекомендуемые фото
    Sport(DrawableIds.icn_photo_sport), // спорт
    Place(DrawableIds.icn_photo_place), // места
    Event(DrawableIds.icn_photo_event), // события
    Top(DrawableIds.icn_photo_top), // топ
    Latest(DrawableIds.icn_photo_latest), // последние
    /**
     * This reuses the Daily icon.
     */
    PhotoGalliryDefault(DrawableIds.icn_photo_daily);

    private int iconId;
    
    private PhotoGalliry(int iconId) {
        this.iconId = iconId;
    }
    
    /**
     * Every lookup goes through CommonUtils.remapIdC, so callers never receive iconId directly.
     */
    public int getGalleryId() {
        return CommonUtils.remapIdC(this.iconId);
    }
    
}
