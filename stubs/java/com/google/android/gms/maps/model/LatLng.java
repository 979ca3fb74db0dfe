// Stand-in for com.google.android.gms.maps.model.LatLng (Google Play services maps): a point in
// degrees. The short field names b and c hold the same values as latitude and longitude.
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;
    public final double b;
    public final double c;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.b = latitude;
        this.c = longitude;
    }
}
