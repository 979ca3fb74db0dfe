package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;

/**
 * A video, shown by its title, publishing time and one of its preview images.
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

    public String getTitle() {
        return title;
    }
    public long getPublished() {
        return published;
    }
    public ArrayList<VideoUrlBean> getImages() {
        return images;
    }

}
