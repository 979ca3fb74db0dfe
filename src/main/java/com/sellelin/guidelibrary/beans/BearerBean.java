/*
 * Holds one torch bearer as read from the feed and as stored in the database. The name setters
 * keep each *_lower column in step, and the photo-url setters percent-encode feed values while the
 * NoEncode setters store them unchanged.
 */
package com.sellelin.guidelibrary.beans;

import android.net.Uri;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A torch bearer, carrying the torch in the city with id city. The *_lower columns hold the
 * lowercased names that searches match against. The feed gives photo urls unencoded; the NoEncode
 * setters take values already stored.
 */
public class BearerBean implements Serializable {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String givenName;
    @DatabaseField
    private String givenName_lower;
    @DatabaseField
    private String familyName;
    @DatabaseField
    private String familyName_lower;
    @DatabaseField
    private String city;
    @DatabaseField
    private String hobby;
    @DatabaseField
    private String profession;
    @DatabaseField
    private String text;
    @DatabaseField
    private String previewPhotoUrl;
    @DatabaseField
    private String detailPhotoUrl;
    @DatabaseField
    private String alias;
    @DatabaseField
    private boolean isHidden;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getGivenName() {
        return givenName;
    }
    public void setGivenName(String givenName) {
        this.givenName = givenName;
        // This setter keeps the lower copy in step: "Anna" stores "anna", and null clears both.
        this.givenName_lower = givenName == null ? null : givenName.toLowerCase();
    }
    public String getFamilyName() {
        return familyName;
    }
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
        // Same rule as givenName: null clears familyName_lower too.
        this.familyName_lower = familyName == null ? null : familyName.toLowerCase();
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getHobby() {
        return hobby;
    }
    public void setHobby(String hobby) {
        this.hobby = hobby;
    }
    public String getProfession() {
        return profession;
    }
    public void setProfession(String profession) {
        this.profession = profession;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getPreviewPhotoUrl() {
        return previewPhotoUrl;
    }
    public void setPreviewPhotoUrl(String previewPhotoUrl) {
        // Uri.encode escapes every character except letters, digits, a few marks and the allowed
        // ':' and '/', so "a b.jpg" becomes "a%20b.jpg". A stored value would be encoded twice,
        // with "%20" turning into "%2520", so stored values go through the NoEncode setter.
        this.previewPhotoUrl = previewPhotoUrl == null ? null : Uri.encode(previewPhotoUrl, ":/");
    }
    public void setPreviewPhotoUrlNoEncode(String previewPhotoUrl) {
        this.previewPhotoUrl = previewPhotoUrl;
    }
    public String getDetailPhotoUrl() {
        return detailPhotoUrl;
    }
    public void setDetailPhotoUrl(String detailPhotoUrl) {
        // Encoded the same way as the preview url.
        this.detailPhotoUrl = detailPhotoUrl == null ? null : Uri.encode(detailPhotoUrl, ":/");
    }
    public void setDetailPhotoUrlNoEncode(String detailPhotoUrl) {
        this.detailPhotoUrl = detailPhotoUrl;
    }
    public String getAlias() {
        return alias;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

}
