// Stand-in for com.google.android.gms.maps.f, GoogleMap.OnMyLocationChangeListener (Google Play
// services maps): a_(Location) = onMyLocationChange.
package com.google.android.gms.maps;

import android.location.Location;

public interface f {
    void a_(Location location);
}
