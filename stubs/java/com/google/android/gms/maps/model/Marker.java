// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps), the full name
// of j; the map makes every marker as a Marker.
package com.google.android.gms.maps.model;

public class Marker extends j {

    public Marker(MarkerOptions options) {
        super(options);
    }
}
