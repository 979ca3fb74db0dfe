package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;

import java.util.ArrayList;

/**
 * A video, shown by its title, publishing time and one of its preview images; id is the player's
 * video id. The feed gives published as a timestamp string.
 */
public class VideoBean {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private long published;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<VideoUrlBean> images;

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
    public long getPublished() {
        return published;
    }
    public void setPublished(String published) {
        this.published = FormatUtils.parseTimestamp(published);
    }
    public ArrayList<VideoUrlBean> getImages() {
        return images;
    }
    public void setImages(ArrayList<VideoUrlBean> images) {
        this.images = images;
    }

}
