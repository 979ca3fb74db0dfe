package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;

/**
 * A transport route: its code (the route number), title and routeType, a RouteType name.
 */
public class RoutesBean {

    @DatabaseField(id = true)
    private String code;
    @DatabaseField
    private String title;
    @DatabaseField
    private String routeType;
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
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

}
