package com.sellelin.guidelibrary.beans;

import java.util.ArrayList;

/**
 * An event unit of the updates feed: the sport events of one sport category.
 */
public class EventsSportCategoryBean {

    private ArrayList<EventSportBean> events;

    public ArrayList<EventSportBean> getEvents() {
        return events;
    }
    public void setEvents(ArrayList<EventSportBean> events) {
        this.events = events;
    }

}
