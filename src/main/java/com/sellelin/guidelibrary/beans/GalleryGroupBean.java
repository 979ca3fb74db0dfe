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
    public void setId(String id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

}
