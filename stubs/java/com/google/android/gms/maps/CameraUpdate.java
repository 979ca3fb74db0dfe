// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Play services maps): a camera move,
// to a position or to fit bounds into the map (or a given size) less a padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int width, int height, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The camera after this move, on a map of the given size (used when no size was given). */
    CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight, float density) {
        if (bounds == null) {
            return position;
        }
        int w = width > 0 ? width : mapWidth;
        int h = height > 0 ? height : mapHeight;
        double west = Projection.x(bounds.southwest.longitude);
        double east = Projection.x(bounds.northeast.longitude);
        if (east < west) {
            east += 1;
        }
        double north = Projection.y(bounds.northeast.latitude);
        double south = Projection.y(bounds.southwest.latitude);
        float zoom = current.zoom;
        if (w > 2 * padding && h > 2 * padding) {
            double tile = 256 * density;
            double scale = Math.min((w - 2 * padding) / ((east - west) * tile),
                    (h - 2 * padding) / ((south - north) * tile));
            zoom = (float) Math.max(0, Math.min(21, Math.log(scale) / Math.log(2)));
        }
        LatLng center = new LatLng(Projection.latitude((north + south) / 2),
                Projection.longitude((west + east) / 2));
        return new CameraPosition(center, zoom, 0, 0);
    }
}
