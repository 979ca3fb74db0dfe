package com.sellelin.guidelibrary.beans;

import com.sellelin.olympiadlibrary.view.LazyDaoList;

/**
 * A page of stored items read lazily from the database, with the total count of items the feed
 * has.
 */
public class DaoTotalCountWrapper<T> {

    private LazyDaoList<T> list;
    private int totalCount;
    private boolean error;

    public LazyDaoList<T> getList() {
        return list;
    }
    public void setList(LazyDaoList<T> list) {
        this.list = list;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public boolean isError() {
        return error;
    }
    public void setError(boolean error) {
        this.error = error;
    }

}
