/*
 * Receives every camera change that ClusterManager forwards, after any re-clustering starts.
 */
package com.sellelin.guidelibrary.clustering;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraChangeListener {
    public void onCameraChange(CameraPosition cameraPosition);
}
