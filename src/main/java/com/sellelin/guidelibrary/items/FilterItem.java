/*
 * Contract for items used in filters: an id, a name and an int type.
 */
package com.sellelin.guidelibrary.items;

import java.io.Serializable;

public interface FilterItem extends Serializable {

    public String getFilterId();
    public String getName();
    public int getType();

}
