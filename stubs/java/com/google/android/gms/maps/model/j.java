// Stand-in for com.google.android.gms.maps.model.j, Marker (Google Play services maps): a marker
// that the map added, made from its options. Marker is the same type under its full name.
package com.google.android.gms.maps.model;

public class j {
    private final MarkerOptions options;

    j(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
