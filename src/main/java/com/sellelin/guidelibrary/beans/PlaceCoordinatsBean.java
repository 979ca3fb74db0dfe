/*
 * Stores one rectangle per place as an ORMLite row keyed by placeId, running from (startX, startY)
 * to (endX, endY), for marking the place on the fixed overview map.
 */
package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;

/**
 * The box of a place on the 1120x840 overview map, each edge in percent of the map's width or
 * height.
 */
public class PlaceCoordinatsBean {

    /**
     * Primary key, so a place has at most one box.
     */
    @DatabaseField(id = true)
    private String placeId;
    /**
     * In percent, so the pixel edge is startX / 100 * 1120; for example, 10 gives 112 pixels from
     * the left.
     */
    @DatabaseField
    private float startX;
    @DatabaseField
    private float startY;
    @DatabaseField
    private float endX;
    @DatabaseField
    private float endY;

    public String getPlaceId() {
        return placeId;
    }
    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
    public float getStartX() {
        return startX;
    }
    public void setStartX(float startX) {
        this.startX = startX;
    }
    public float getStartY() {
        return startY;
    }
    public void setStartY(float startY) {
        this.startY = startY;
    }
    public float getEndX() {
        return endX;
    }
    public void setEndX(float endX) {
        this.endX = endX;
    }
    public float getEndY() {
        return endY;
    }
    public void setEndY(float endY) {
        this.endY = endY;
    }

}
