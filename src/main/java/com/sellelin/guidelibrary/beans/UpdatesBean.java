/*
 * Carries one response of the updates feed as plain lists, one per kind of changed data, with no
 * ORMLite annotations of its own; the items inside are the stored beans. A list never set stays
 * null, not empty, so readers must check for null before iterating.
 */
package com.sellelin.guidelibrary.beans;

import java.util.List;

/**
 * The updates feed: everything changed since the date asked for, and dataId, the id of the data
 * set it belongs to.
 */
public class UpdatesBean {

    private String dataId;
    /**
     * Nested form: root groups with subGroups filled, unlike the flat rows that PlaceGroupBean
     * stores.
     */
    private List<PlaceGroupBean> placeGroups;
    private List<PlaceBean> places;
    private List<CategoryActionBean> publicEventGroups;
    private List<EventActionBean> publicEvents;
    /**
     * Each unit holds the sport events of one category, so the events arrive as a list of lists.
     */
    private List<EventsSportCategoryBean> eventUnits;
    private List<BearerBean> bearers;
    private List<CityBean> cities;
    /**
     * Each route carries its stops, and their full places, inside it, not as references into
     * places.
     */
    private List<RoutesBean> routes;

    public String getDataId() {
        return dataId;
    }
    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
    public List<PlaceGroupBean> getPlaceGroups() {
        return placeGroups;
    }
    public void setPlaceGroups(List<PlaceGroupBean> placeGroups) {
        this.placeGroups = placeGroups;
    }
    public List<PlaceBean> getPlaces() {
        return places;
    }
    public void setPlaces(List<PlaceBean> places) {
        this.places = places;
    }
    public List<CategoryActionBean> getPublicEventGroups() {
        return publicEventGroups;
    }
    public void setPublicEventGroups(List<CategoryActionBean> publicEventGroups) {
        this.publicEventGroups = publicEventGroups;
    }
    public List<EventActionBean> getPublicEvents() {
        return publicEvents;
    }
    public void setPublicEvents(List<EventActionBean> publicEvents) {
        this.publicEvents = publicEvents;
    }
    public List<EventsSportCategoryBean> getEventUnits() {
        return eventUnits;
    }
    public void setEventUnits(List<EventsSportCategoryBean> eventUnits) {
        this.eventUnits = eventUnits;
    }
    public List<BearerBean> getBearers() {
        return bearers;
    }
    public void setBearers(List<BearerBean> bearers) {
        this.bearers = bearers;
    }
    public List<CityBean> getCities() {
        return cities;
    }
    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }
    public List<RoutesBean> getRoutes() {
        return routes;
    }
    public void setRoutes(List<RoutesBean> routes) {
        this.routes = routes;
    }

}
