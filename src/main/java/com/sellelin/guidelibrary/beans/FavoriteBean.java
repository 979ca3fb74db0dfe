package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;

/**
 * A favorited schedule item: id and type are those of the item (1 sport event, 2 city, 3 public
 * event), dateFrom and dateTo its time range, uri the calendar event made for it, if any.
 */
public class FavoriteBean {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private int type;
    @DatabaseField(columnName = "date_from")
    private long dateFrom;
    @DatabaseField(columnName = "date_to")
    private long dateTo;
    @DatabaseField
    private String uri;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public long getDateFrom() {
        return dateFrom;
    }
    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }
    public long getDateTo() {
        return dateTo;
    }
    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }
    public String getUri() {
        return uri;
    }
    public void setUri(String uri) {
        this.uri = uri;
    }

}
