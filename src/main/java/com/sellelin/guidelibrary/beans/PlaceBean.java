/*
 * Represents one guide place both as an ORMLite row keyed by id and as a map marker. As a
 * ClusterItem it gives the clustering code its position through getPosition, built from the stored
 * latitude and longitude. Setting the title keeps title_lower in step, distanceFrom measures from
 * a device location, and clone gives a shallow copy.
 */
package com.sellelin.guidelibrary.beans;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.sellelin.guidelibrary.clustering.ClusterItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A place of the guide. group holds the code of a place subgroup; title_lower is the lowercased
 * title that searches match against.
 */
public class PlaceBean implements Serializable, Cloneable, ClusterItem {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    /**
     * No setter of its own; setTitle fills it, so the two stay in step when set through this
     * class.
     */
    @DatabaseField
    private String title_lower;
    @DatabaseField
    private String description;
    @DatabaseField
    private String text;
    @DatabaseField
    private String group;
    /**
     * Stored as float, so coordinates keep about seven significant digits; getPosition and
     * distanceFrom widen them to double.
     */
    @DatabaseField
    private float latitude;
    @DatabaseField
    private float longitude;
    @DatabaseField
    private String foursquareId;
    @DatabaseField
    private int checkins;
    @DatabaseField
    private String address;
    @DatabaseField
    private String operationTime;
    @DatabaseField
    private String alias;
    @DatabaseField
    private String hashtag;
    /**
     * Serialized whole into one column, which needs each PhotoBean to be Serializable, as it is.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<PhotoBean> photos;
    @DatabaseField
    private boolean isHidden;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }
    /**
     * Lowercases with the default locale, e.g. "Ice Palace" becomes "ice palace"; a null title
     * clears title_lower too instead of throwing.
     */
    public void setTitle(String title) {
        this.title = title;
        this.title_lower = title == null ? null : title.toLowerCase();
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getGroup() {
        return group;
    }
    public void setGroup(String group) {
        this.group = group;
    }
    public float getLatitude() {
        return latitude;
    }
    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }
    public float getLongitude() {
        return longitude;
    }
    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
    public String getFoursquareId() {
        return foursquareId;
    }
    public void setFoursquareId(String foursquareId) {
        this.foursquareId = foursquareId;
    }
    public int getCheckins() {
        return checkins;
    }
    public void setCheckins(int checkins) {
        this.checkins = checkins;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getOperationTime() {
        return operationTime;
    }
    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }
    public String getAlias() {
        return alias;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public String getHashtag() {
        return hashtag;
    }
    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }
    public ArrayList<PhotoBean> getPhotos() {
        return photos;
    }
    public void setPhotos(ArrayList<PhotoBean> photos) {
        this.photos = photos;
    }
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public LatLng getPosition() {
        // Builds a new LatLng on each call, so callers get the position the place holds at that
        // moment.
        return new LatLng(latitude, longitude);
    }

    /**
     * Distance in whole metres from the given location to this place.
     */
    public int distanceFrom(Location location) {
        // distanceBetween writes the distance in metres into result[0], so a one-element array is
        // enough; location must not be null.
        float[] result = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, result);
        // The cast truncates toward zero, e.g. 152.8 metres gives 152.
        return (int) result[0];
    }

    /**
     * Object.clone copies fields as they are, so the copy shares the photos list with the
     * original; implementing Cloneable keeps super.clone from throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
