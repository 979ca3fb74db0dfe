// Stand-in for com.google.android.gms.location.LocationRequest (Google Play services): a() = create,
// a(int) = setPriority, a(long) = setInterval, b(long) = setFastestInterval, b(int) = setNumUpdates.
package com.google.android.gms.location;

public class LocationRequest {
    /**
     * Priority and fastest interval start at 0, not the library's balanced-power and ten-minute
     * defaults.
     */
    int priority;
    long interval = 3600000L;
    long fastestInterval;
    int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest a() {
        return new LocationRequest();
    }

    public LocationRequest a(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest a(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest b(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest b(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }
}
