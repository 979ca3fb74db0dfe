// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Google Play services maps): the
// rectangle from its south-west to its north-east corner. Its builder is g.
package com.google.android.gms.maps.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
