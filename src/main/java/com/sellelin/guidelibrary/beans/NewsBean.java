package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;

/**
 * A news item; torch marks news of the torch relay, cities the relay cities it tells of.
 */
public class NewsBean {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String text;
    @DatabaseField
    private String alias;
    @DatabaseField
    private long published;
    @DatabaseField
    private String previewPhotoUrl;
    @DatabaseField
    private boolean torch;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<PhotoBean> photos;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<CityBean> cities;

    public String getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public String getText() {
        return text;
    }
    public String getAlias() {
        return alias;
    }
    public long getPublished() {
        return published;
    }
    public String getPreviewPhotoUrl() {
        return previewPhotoUrl;
    }
    public boolean getTorch() {
        return torch;
    }
    public ArrayList<PhotoBean> getPhotos() {
        return photos;
    }
    public ArrayList<CityBean> getCities() {
        return cities;
    }

}
