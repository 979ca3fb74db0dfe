/*
 * Holds one relay city as read from the feed and stored in the database, and shows it in schedule
 * lists as type 2 spanning start to end. The String setters parse feed timestamps and encode the
 * background url, while the Long and NoEncode setters take stored values; subscribed lives only in
 * memory.
 */
package com.sellelin.guidelibrary.beans;

import android.net.Uri;

import com.j256.ormlite.field.DatabaseField;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;

/**
 * A city of the torch relay: schedule item type 2, running from start to end. The feed gives
 * start and end as timestamp strings and backgroundUrl unencoded; the Long and NoEncode setters
 * take values already stored.
 */
public class CityBean implements ScheduleItem {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String text;
    @DatabaseField
    private String alias;
    @DatabaseField
    private String backgroundUrl;
    @DatabaseField
    private long start;
    @DatabaseField
    private long end;
    @DatabaseField
    private float latitude;
    @DatabaseField
    private float longitude;
    @DatabaseField
    private int order;
    @DatabaseField
    private boolean isHidden;

    /**
     * Not a database field, so a city read back from the database starts unsubscribed until
     * onFavoriteAdded is called.
     */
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
    public String getBackgroundUrl() {
        return backgroundUrl;
    }
    public void setBackgroundUrl(String backgroundUrl) {
        // Same encoding as the other feed urls: "a b.jpg" becomes "a%20b.jpg". A stored value goes
        // through setBackgroundUrlNoEncode so it is not encoded twice.
        this.backgroundUrl = backgroundUrl == null ? null : Uri.encode(backgroundUrl, ":/");
    }
    public void setBackgroundUrlNoEncode(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
    public long getStart() {
        return start;
    }
    public void setStart(String start) {
        // The parsed value replaces start; setLongStart takes the number already parsed and
        // stored.
        this.start = FormatUtils.parseTimestamp(start);
    }
    public void setLongStart(long start) {
        this.start = start;
    }
    public long getEnd() {
        return end;
    }
    public void setEnd(String end) {
        this.end = FormatUtils.parseTimestamp(end);
    }
    public void setLongEnd(long end) {
        this.end = end;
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
    public int getOrder() {
        return order;
    }
    public void setOrder(int order) {
        this.order = order;
    }
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * Gives a city with only a start a zero-length span: start 5000 leaves both from and to at
     * 5000.
     */
    public void copyStartToEnd() {
        end = start;
    }

    @Override
    public int getType() {
        // Type 2 tells cities apart from sport events (1) and public events (3) within one
        // schedule.
        return 2;
    }
    /**
     * getFrom and getTo are the ScheduleItem view of start and end.
     */
    @Override
    public long getFrom() {
        return start;
    }
    @Override
    public long getTo() {
        return end;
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
