/*
 * Maps a news item to an ORMLite row keyed by id. The feed's published string is turned into a
 * long when it is set, so reads and stored rows hold the parsed time. Photos and cities are each
 * stored whole as one serialized column rather than in tables of their own.
 */
package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;

import java.util.ArrayList;

/**
 * A news item; torch marks news of the torch relay, cities the relay cities it tells of. The feed
 * gives published as a timestamp string.
 */
public class NewsBean {

    /**
     * Primary key: one row per news id.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String text;
    @DatabaseField
    private String alias;
    /**
     * Holds the value FormatUtils.parseTimestamp returns; within this class only setPublished sets
     * it, and it takes the feed's string.
     */
    @DatabaseField
    private long published;
    @DatabaseField
    private String previewPhotoUrl;
    @DatabaseField
    private boolean torch;
    /**
     * The whole list is serialized into a single column, which is why PhotoBean implements
     * Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<PhotoBean> photos;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<CityBean> cities;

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
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getAlias() {
        return alias;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public long getPublished() {
        return published;
    }
    /**
     * Parses the feed's string on the way in; getPublished returns the parsed long, not the
     * string.
     */
    public void setPublished(String published) {
        this.published = FormatUtils.parseTimestamp(published);
    }
    public String getPreviewPhotoUrl() {
        return previewPhotoUrl;
    }
    public void setPreviewPhotoUrl(String previewPhotoUrl) {
        this.previewPhotoUrl = previewPhotoUrl;
    }
    public boolean getTorch() {
        return torch;
    }
    public void setTorch(boolean torch) {
        this.torch = torch;
    }
    public ArrayList<PhotoBean> getPhotos() {
        return photos;
    }
    public void setPhotos(ArrayList<PhotoBean> photos) {
        this.photos = photos;
    }
    public ArrayList<CityBean> getCities() {
        return cities;
    }
    public void setCities(ArrayList<CityBean> cities) {
        this.cities = cities;
    }

}
