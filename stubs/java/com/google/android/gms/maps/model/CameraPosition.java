// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Play services maps). Short
// field names: b = target, c_3 = zoom, d_3 = tilt, e = bearing; zoom holds the same value as c_3.
package com.google.android.gms.maps.model;

public class CameraPosition {
    public final LatLng b;
    public final float c_3;
    public final float d_3;
    public final float e;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.b = target;
        this.c_3 = zoom;
        this.d_3 = tilt;
        this.e = bearing;
        this.zoom = zoom;
    }
}
