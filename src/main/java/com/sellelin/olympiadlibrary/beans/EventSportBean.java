/*
 * Holds a sport event's name and start value, both as strings that stay null until their setters
 * run.
 */
package com.sellelin.olympiadlibrary.beans;

public class EventSportBean {

    private String name;
    private String start;
    
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getStart() {
        return start;
    }
    public void setStart(String start) {
        this.start = start;
    }
    
}
