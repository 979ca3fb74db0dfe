package com.sellelin.guidelibrary.beans;

import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A row of the map scale list: icon and label of a spot, and the zoom factor to show it at.
 */
public class PlaceScaleBean {

    private Drawable image;
    private String text;
    private LatLng position;
    private float factor;

    public PlaceScaleBean(Drawable image, String text, LatLng position, float factor) {
        this.image = image;
        this.text = text;
        this.position = position;
        this.factor = factor;
    }

    public Drawable getImage() {
        return image;
    }
    public String getText() {
        return text;
    }
    public LatLng getPosition() {
        return position;
    }
    public float getFactor() {
        return factor;
    }

}
