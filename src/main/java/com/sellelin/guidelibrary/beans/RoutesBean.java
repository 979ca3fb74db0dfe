/*
 * Maps a transport route to an ORMLite row keyed by code. Its stops are serialized whole into one
 * column. That works because StopBean, and the PlaceBean and PhotoBean it holds, are Serializable;
 * the class itself is Serializable too. routeType stays a plain string, to be matched against
 * RouteType names.
 */
package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A transport route: its code (the route number), title and routeType, a RouteType name; how often
 * it runs (interval), when (schedule) and its stops in order.
 */
public class RoutesBean implements Serializable {

    /**
     * Primary key, the route number: one row per code.
     */
    @DatabaseField(id = true)
    private String code;
    @DatabaseField
    private String title;
    /**
     * Kept as a String rather than the enum, so a value with no matching RouteType name can still
     * be stored.
     */
    @DatabaseField
    private String routeType;
    @DatabaseField
    private String interval;
    @DatabaseField
    private String schedule;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<StopBean> stops;
    @DatabaseField
    private boolean isHidden;

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getRouteType() {
        return routeType;
    }
    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }
    public String getInterval() {
        return interval;
    }
    public void setInterval(String interval) {
        this.interval = interval;
    }
    public String getSchedule() {
        return schedule;
    }
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }
    public ArrayList<StopBean> getStops() {
        return stops;
    }
    public void setStops(ArrayList<StopBean> stops) {
        this.stops = stops;
    }
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

}
