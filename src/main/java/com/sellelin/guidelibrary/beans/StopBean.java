package com.sellelin.guidelibrary.beans;

import java.util.List;

/**
 * A stop of a transport route at a place, with the codes of the other routes one can change to
 * there.
 */
public class StopBean {

    private PlaceBean placeBean;
    private List<String> additionalRoutes;

    public PlaceBean getPlaceBean() {
        return placeBean;
    }
    public List<String> getAdditionalRoutes() {
        return additionalRoutes;
    }

}
