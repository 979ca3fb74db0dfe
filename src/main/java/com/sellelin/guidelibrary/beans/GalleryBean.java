package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;

/**
 * A photo gallery, shown by its title and cover image.
 */
public class GalleryBean {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String coverUrl;

    public String getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public String getCoverUrl() {
        return coverUrl;
    }

}
