/*
 * Holds one sport event from the feed and its database row, offered to schedules as type 1
 * spanning start to end. The setters parse the feed's timestamp strings and keep description_lower
 * in step with description. The place id from the feed is held apart from placeBean, the stored
 * foreign link, and subscribed lives only in memory.
 */
package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;

/**
 * A sport event (schedule item type 1) of the sport with code sport, running from start to end.
 * The feed names its place by id in place; placeBean is the stored link to that place.
 */
public class EventSportBean implements ScheduleItem {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String description;
    /**
     * Searches here match on the lowercased description, not the name, which has no lower copy.
     */
    @DatabaseField
    private String description_lower;
    @DatabaseField
    private String sport;
    @DatabaseField
    private long start;
    @DatabaseField
    private long end;
    /**
     * Holds the place's id in the placeBean column; foreignAutoRefresh makes ORMLite load the full
     * PlaceBean whenever the event is read.
     */
    @DatabaseField(columnName = "placeBean", foreign = true, foreignAutoRefresh = true)
    private PlaceBean placeBean;
    @DatabaseField
    private String group;
    @DatabaseField
    private String medalFlag;
    @DatabaseField
    private String countryHome;
    @DatabaseField
    private String countryAway;
    @DatabaseField
    private int periodKind;
    @DatabaseField
    private String alias;
    @DatabaseField
    private String hashtag;

    /**
     * Not database fields: after a read, place is null and subscribed is false until a favorite
     * callback sets it.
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
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
        // "Final Match" is stored as "final match", and null clears both.
        this.description_lower = description == null ? null : description.toLowerCase();
    }
    public String getSport() {
        return sport;
    }
    public void setSport(String sport) {
        this.sport = sport;
    }
    public long getStart() {
        return start;
    }
    public void setStart(String start) {
        // The parsed string replaces start; unlike CityBean, this class has no setter taking an
        // already parsed number.
        this.start = FormatUtils.parseTimestamp(start);
    }
    public long getEnd() {
        return end;
    }
    public void setEnd(String end) {
        this.end = FormatUtils.parseTimestamp(end);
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
    public String getGroup() {
        return group;
    }
    public void setGroup(String group) {
        this.group = group;
    }
    public String getMedalFlag() {
        return medalFlag;
    }
    public void setMedalFlag(String medalFlag) {
        this.medalFlag = medalFlag;
    }
    public String getCountryHome() {
        return countryHome;
    }
    public void setCountryHome(String countryHome) {
        this.countryHome = countryHome;
    }
    public String getCountryAway() {
        return countryAway;
    }
    public void setCountryAway(String countryAway) {
        this.countryAway = countryAway;
    }
    public int getPeriodKind() {
        return periodKind;
    }
    public void setPeriodKind(int periodKind) {
        this.periodKind = periodKind;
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

    /**
     * Makes a zero-length span from one end: start 5000 gives 5000..5000 after copyStartToEnd, and
     * copyEndToStart does the reverse.
     */
    public void copyStartToEnd() {
        end = start;
    }
    public void copyEndToStart() {
        start = end;
    }

    @Override
    public int getType() {
        // Type 1 among schedule items; cities are 2 and public events 3.
        return 1;
    }
    @Override
    public long getFrom() {
        // start and end serve as the ScheduleItem span through getFrom and getTo.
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
