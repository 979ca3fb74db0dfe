/*
 * Holds one public event from the feed and its database row, shown in schedules as type 3 spanning
 * from to to. The setters parse timestamps and keep title_lower in step. The place id from the
 * feed is kept apart from placeBean, the foreign row link, and subscribed lives only in memory.
 */
package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;

/**
 * A public event (schedule item type 3) of a CategoryActionBean category. The feed names its place
 * by id in place; placeBean is the stored link to that place, filled from the places table when
 * read.
 */
public class EventActionBean implements ScheduleItem {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String title_lower;
    @DatabaseField
    private String text;
    @DatabaseField
    private String category;
    @DatabaseField
    private long from;
    @DatabaseField
    private long to;
    /**
     * Stored as the place's id in a column named placeBean; foreignAutoRefresh makes ORMLite query
     * and fill the whole PlaceBean each time an event is read.
     */
    @DatabaseField(columnName = "placeBean", foreign = true, foreignAutoRefresh = true)
    private PlaceBean placeBean;
    @DatabaseField
    private int periodKind;
    @DatabaseField
    private String photoUrl;
    @DatabaseField
    private String alias;
    @DatabaseField
    private String hashtag;
    /**
     * Column named is_hidden, unlike the default isHidden column that BearerBean and CityBean use.
     */
    @DatabaseField(columnName = "is_hidden")
    private boolean isHidden;

    /**
     * Neither place nor subscribed is a database field, so after a read place is null and
     * subscribed is false.
     */
    private String place;
    private boolean subscribed;

    @Override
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
        // Keeps title_lower in step for searches: "Torch Run" stores "torch run", and null clears
        // both.
        this.title_lower = title == null ? null : title.toLowerCase();
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getCategory() {
        return category;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    @Override
    public long getFrom() {
        return from;
    }
    public void setFrom(String from) {
        this.from = FormatUtils.parseTimestamp(from);
    }
    @Override
    public long getTo() {
        return to;
    }
    public void setTo(String to) {
        this.to = FormatUtils.parseTimestamp(to);
    }
    public String getPlace() {
        return place;
    }
    public void setPlace(String place) {
        this.place = place;
    }
    public PlaceBean getPlaceBean() {
        return placeBean;
    }
    public void setPlaceBean(PlaceBean placeBean) {
        this.placeBean = placeBean;
    }
    public int getPeriodKind() {
        return periodKind;
    }
    public void setPeriodKind(int periodKind) {
        this.periodKind = periodKind;
    }
    public String getPhotoUrl() {
        return photoUrl;
    }
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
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
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * Each copy makes a zero-length span from one end: with from 5000, copyFromToTo sets to 5000
     * as well, and copyToToFrom does the reverse.
     */
    public void copyFromToTo() {
        to = from;
    }
    public void copyToToFrom() {
        from = to;
    }

    @Override
    public int getType() {
        // Type 3 among schedule items; sport events are 1 and cities 2.
        return 3;
    }
    @Override
    public boolean isSubscribed() {
        return subscribed;
    }
    @Override
    public void onFavoriteAdded() {
        subscribed = true;
    }
    @Override
    public void onFavoriteRemoved() {
        subscribed = false;
    }

}
