// Stand-in for com.google.android.gms.location.d, the location client's LocationListener (Google
// Play services): a(Location) = onLocationChanged.
package com.google.android.gms.location;

import android.location.Location;

public interface d {
    void a(Location location);
}
