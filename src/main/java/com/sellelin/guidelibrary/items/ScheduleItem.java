/*
 * CalendarFavorites reads an item's id, type and from/to times, and calls its favorite hooks
 * whenever it toggles the item.
 */
package com.sellelin.guidelibrary.items;

import java.io.Serializable;

public interface ScheduleItem extends Serializable {

    public String getId();
    public int getType();
    public long getFrom();
    public long getTo();

    public boolean isSubscribed();
    public void onFavoriteAdded();
    public void onFavoriteRemoved();
}
