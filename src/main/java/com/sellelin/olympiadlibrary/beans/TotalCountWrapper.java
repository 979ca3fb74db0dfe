package com.sellelin.olympiadlibrary.beans;

import java.util.ArrayList;

/**
 * Carries a page of T items together with a server-side total and an optional message. totalCount
 * is kept apart from items.size(), defaults to 0 until set, and may exceed the number of items
 * held.
 */
public class TotalCountWrapper<T> {

    private int totalCount;
    private ArrayList<T> items;
    private String message;
    
    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public ArrayList<T> getItems() {
        return items;
    }
    public void setItems(ArrayList<T> items) {
        this.items = items;
    }
    
}
