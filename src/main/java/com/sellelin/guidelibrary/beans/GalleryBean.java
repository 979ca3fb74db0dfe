/*
 * Maps one photo gallery to an ORMLite table row keyed by id, with plain getters and setters for
 * its title and the URL of its cover image.
 */
package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;

/**
 * A photo gallery, shown by its title and cover image.
 */
public class GalleryBean {

    /**
     * Primary key: at most one row per gallery id.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String coverUrl;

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
    public String getCoverUrl() {
        return coverUrl;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

}
