package com.sellelin.guidelibrary.widgets;

import com.sellelin.guidelibrary.beans.CityBean;

public interface OnCityChangeListener {
    /**
     * Called on every TorchHeaderView refresh that has cities, with the placeholder city when no
     * row is current.
     */
    void onCityChanged(CityBean city);
}
