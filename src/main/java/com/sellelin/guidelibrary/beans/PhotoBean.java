package com.sellelin.guidelibrary.beans;

import com.sellelin.olympiadlibrary.foursquare.FormatUtils;

import java.io.Serializable;

/**
 * A photo of a place, a news item or a gallery; torch marks photos of the torch relay. The feed
 * gives date as a timestamp string.
 */
public class PhotoBean implements Serializable {

    private long date;
    private String photoUrl;
    private String previewUrl;
    private String title;
    private boolean torch;

    public long getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = FormatUtils.parseTimestamp(date);
    }
    public String getPhotoUrl() {
        return photoUrl;
    }
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
    public String getPreviewUrl() {
        return previewUrl;
    }
    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public boolean getTorch() {
        return torch;
    }
    public void setTorch(boolean torch) {
        this.torch = torch;
    }

}
