package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;
import com.sellelin.guidelibrary.items.FilterItem;

/**
 * A sport, filter type 1; id is the sport code that sport events name, alias its part of share
 * links.
 */
public class CategorySportBean implements FilterItem {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String alias;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    @Override
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getAlias() {
        return alias;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public String getFilterId() {
        return id;
    }
    @Override
    public int getType() {
        return 1;
    }

}
