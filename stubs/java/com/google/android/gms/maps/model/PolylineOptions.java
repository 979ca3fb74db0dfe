// Stand-in for com.google.android.gms.maps.model.PolylineOptions (Google Play services maps). Short
// names: a(int) = color, a(float) = width, a(Iterable) = addAll.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a polyline's points, colour and width. Its short-named setters forward to the
 * full-named ones or set the same fields.
 */
public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10f;

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions a(int color) {
        return color(color);
    }

    public PolylineOptions a(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions a(Iterable<LatLng> points) {
        return addAll(points);
    }
}
