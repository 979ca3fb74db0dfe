/*
 * Callback that receives the ready map object; RouteFragment registers through setReadyCallback.
 */
package com.sellelin.guidelibrary.route;

public interface MapReadyCallback {

    void onMapReady(com.google.android.gms.maps.c googleMap);

}
