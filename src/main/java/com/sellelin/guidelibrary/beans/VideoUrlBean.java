package com.sellelin.guidelibrary.beans;

import java.io.Serializable;

/**
 * A preview image of a video in one size; imageSize is a size name such as "Size120X90".
 */
public class VideoUrlBean implements Serializable {

    private String imageSize;
    private String url;

    public String getImageSize() {
        return imageSize;
    }
    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }

}
