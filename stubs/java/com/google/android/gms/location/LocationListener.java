// Stand-in for com.google.android.gms.location.LocationListener (Google Play services), the full
// name of d: a listener written with onLocationChanged is handed on as a d.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener extends d {
    void onLocationChanged(Location location);

    @Override
    default void a(Location location) {
        onLocationChanged(location);
    }
}
