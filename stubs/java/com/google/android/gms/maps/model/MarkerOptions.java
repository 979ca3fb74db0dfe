// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Play services maps). Short
// names: a(LatLng) = position, a(String) = title, b(String) = snippet, a(BitmapDescriptor) = icon,
// a(float, float) = anchor.
package com.google.android.gms.maps.model;

/**
 * Collects a marker's position, title, snippet, icon and anchor. The short-named setters either
 * forward to the full-named ones or set the same fields.
 */
public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions a(LatLng position) {
        return position(position);
    }

    public MarkerOptions a(String title) {
        return title(title);
    }

    public MarkerOptions b(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions a(BitmapDescriptor icon) {
        return icon(icon);
    }

    public MarkerOptions a(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }
}
