/*
 * Generic container that pairs a sport string and a modified-date string with two separate lists
 * of T, events and items. Each setter stores the list reference it is given.
 */
package com.sellelin.olympiadlibrary.beans;

import java.util.ArrayList;

public class EventUnitWrapper<T> {

    private String sport;
    private String modifiedDate;
    /**
     * Independent of items. Setting one leaves the other untouched, and either may be null if
     * never set.
     */
    private ArrayList<T> events;
    private ArrayList<T> items;
    
    public String getSport() {
        return sport;
    }
    public void setSport(String sport) {
        this.sport = sport;
    }
    public String getModifiedDate() {
        return modifiedDate;
    }
    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
    public ArrayList<T> getEvents() {
        return events;
    }
    public void setEvents(ArrayList<T> events) {
        this.events = events;
    }
    public ArrayList<T> getItems() {
        return items;
    }
    public void setItems(ArrayList<T> items) {
        this.items = items;
    }
    
}
