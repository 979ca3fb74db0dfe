package com.sellelin.guidelibrary.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A stop of a transport route at a place, with the codes of the other routes one can change to
 * there.
 */
public class StopBean implements Serializable {

    private PlaceBean placeBean;
    private List<String> additionalRoutes;

    public PlaceBean getPlaceBean() {
        return placeBean;
    }
    public void setPlaceBean(PlaceBean placeBean) {
        this.placeBean = placeBean;
    }
    public List<String> getAdditionalRoutes() {
        return additionalRoutes;
    }
    public void setAdditionalRoutes(List<String> additionalRoutes) {
        this.additionalRoutes = additionalRoutes;
    }

}
