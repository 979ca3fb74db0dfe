// Stand-in for com.google.android.gms.location.c, LocationClient (Google Play services), fed from the
// platform LocationManager. b() = connect, c() = disconnect, d() = isConnected, a() = getLastLocation,
// a(LocationRequest, d) = requestLocationUpdates, a(d) = removeLocationUpdates.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class c {
    private final LocationManager locationManager;
    private final com.google.android.gms.common.c callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<d, android.location.LocationListener> requests = new HashMap<>();
    private boolean connected;

    public c(Context context, com.google.android.gms.common.c callbacks,
            com.google.android.gms.common.d failedListener) {
        // failedListener is ignored and never called in this stub.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callbacks = callbacks;
    }

    public void b() {
        if (!connected) {
            connected = true;
            // onConnected runs at once inside b(), unlike the library's LocationClient, which
            // connects asynchronously and calls back later.
            callbacks.a_(null);
        }
    }

    public void c() {
        for (d listener : requests.keySet().toArray(new d[0])) {
            a(listener);
        }
        connected = false;
    }

    public boolean d() {
        return connected;
    }

    /** The newest last known location of the platform's providers, or null. */
    public Location a() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * Hands the listener the last known location, then each platform update, until the request's
     * number of updates is reached.
     */
    public void a(final LocationRequest request, final d listener) {
        a(listener);
        final int[] delivered = {0};
        final android.location.LocationListener platformListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (requests.get(listener) == this) {
                    if (++delivered[0] >= request.numUpdates) {
                        a(listener);
                    }
                    listener.a(location);
                }
            }
        };
        requests.put(listener, platformListener);
        // The request's priority and fastest interval are not used; each enabled provider other
        // than the passive one is asked at the plain interval.
        for (String provider : locationManager.getProviders(true)) {
            // The passive provider only repeats the other providers' fixes.
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, request.interval, 0, platformListener,
                        Looper.getMainLooper());
            }
        }
        final Location last = a();
        if (last != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    platformListener.onLocationChanged(last);
                }
            });
        }
    }

    public void a(d listener) {
        android.location.LocationListener platformListener = requests.remove(listener);
        if (platformListener != null) {
            locationManager.removeUpdates(platformListener);
        }
    }
}
