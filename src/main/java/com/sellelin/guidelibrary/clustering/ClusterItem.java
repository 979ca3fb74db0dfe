/*
 * Gives an object a map position so clustering can project it to the screen.
 */
package com.sellelin.guidelibrary.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    public LatLng getPosition();
}
