package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;
import com.sellelin.guidelibrary.items.FilterItem;

/**
 * A category of public events, filter type 3; code is the category that public events name.
 */
public class CategoryActionBean implements FilterItem {

    @DatabaseField(id = true)
    private String code;
    @DatabaseField
    private String name;

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    @Override
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFilterId() {
        return code;
    }
    @Override
    public int getType() {
        return 3;
    }

}
