// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Play services maps). Short
// names (called through b): a(LatLng, float) = newLatLngZoom, a(CameraPosition) = newCameraPosition,
// a(LatLngBounds, int) = newLatLngBounds.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return a(new CameraPosition(target, zoom, 0, 0));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(null, bounds, width, height, padding);
    }

    public static CameraUpdate a(LatLng target, float zoom) {
        return newLatLngZoom(target, zoom);
    }

    public static CameraUpdate a(CameraPosition position) {
        return new CameraUpdate(position, null, 0, 0, 0);
    }

    public static CameraUpdate a(LatLngBounds bounds, int padding) {
        // Applied before the map has a size, this keeps the current zoom here, unlike the library,
        // which throws IllegalStateException.
        return newLatLngBounds(bounds, 0, 0, padding);
    }
}
