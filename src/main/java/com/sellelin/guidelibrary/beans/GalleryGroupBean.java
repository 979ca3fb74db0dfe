package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;

/**
 * A group of galleries; id is a PhotoGalliry name, and type "group" marks a group of galleries
 * rather than a single gallery.
 */
public class GalleryGroupBean {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String type;

    public String getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }

}
