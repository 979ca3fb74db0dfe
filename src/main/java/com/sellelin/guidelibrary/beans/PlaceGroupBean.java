package com.sellelin.guidelibrary.beans;

import com.j256.ormlite.field.DatabaseField;
import com.sellelin.guidelibrary.items.FilterItem;

import java.util.List;

/**
 * A place group, filter type 4. The feed nests subgroups in subGroups; stored rows are flat, a
 * subgroup naming its root group's code in parentId and a root group having none.
 */
public class PlaceGroupBean implements FilterItem {

    @DatabaseField(id = true)
    private String code;
    @DatabaseField
    private String name;
    @DatabaseField
    private String parentId;

    private List<PlaceGroupBean> subGroups;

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
    public String getParentId() {
        return parentId;
    }
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    public List<PlaceGroupBean> getSubGroups() {
        return subGroups;
    }
    public void setSubGroups(List<PlaceGroupBean> subGroups) {
        this.subGroups = subGroups;
    }

    @Override
    public String getFilterId() {
        return code;
    }
    @Override
    public int getType() {
        return 4;
    }

}
