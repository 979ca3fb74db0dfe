/*
 * Wraps a delegate fragment that also implements LocationFilter. Every lifecycle override is
 * forwarded to the delegate, while this wrapper owns a location client created in a(Bundle) with
 * itself as both listeners. u() connects that client unless a location was already accepted, and
 * v() stops it. Once connected, a_ passes the client's last location to the delegate's accept.
 * When there is none, it requests updates, and the first result arrives in a(Location) and is
 * handled the same way.
 */
package com.sellelin.guidelibrary.route;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.location.LocationRequest;

@SuppressLint("ValidFragment")
public class LocationFragment<T extends Fragment & LocationFilter> extends Fragment
        implements com.google.android.gms.common.c, com.google.android.gms.common.d,
        com.google.android.gms.location.d {
    private com.google.android.gms.location.c locationClient;

    private T delegate;

    private boolean locationHandled;

    /**
     * The delegate must be non-null, because every forwarding method dereferences it without a
     * check.
     */
    public LocationFragment(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(Activity activity) {
        delegate.a(activity);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        delegate.a(savedInstanceState);
        // The client is created here, so u(), v() and a_ all assume a(Bundle) has already run.
        locationClient = new com.google.android.gms.location.c(l(), this, this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return delegate.a(inflater, container, savedInstanceState);
    }

    @Override
    public void d(Bundle outState) {
        delegate.d(outState);
    }

    @Override
    public void e() {
        delegate.e();
    }

    @Override
    public void u() {
        connectLocationClient();
        delegate.u();
    }

    @Override
    public void v() {
        stopLocationUpdates();
        delegate.v();
    }

    @Override
    public void f() {
        delegate.f();
    }

    @Override
    public void g() {
        delegate.g();
    }

    @Override
    public void w() {
        delegate.w();
    }

    @Override
    public void d() {
        delegate.d();
    }

    @Override
    public void a(com.google.android.gms.common.a_2 result) {

    }

    @Override
    public void a_(Bundle bundle) {
        Location location = locationClient.a();
        if (location == null) {
            // With no last location, this builds a request with these literal settings and
            // registers this fragment, then waits for a(Location).
            LocationRequest locationRequest = LocationRequest.a();
            locationRequest.a(100);
            locationRequest.a(20000L);
            locationRequest.b(1000L);
            locationClient.a(locationRequest, this);
        } else {
            // locationHandled holds the filter's last answer. connectLocationClient acts only while
            // it is false.
            locationHandled = ((LocationFilter) delegate).accept(location);
            stopLocationUpdates();
        }
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Location location) {
        // Each delivered location ends updates at once, whatever accept returns. A false answer
        // lets the next u() connect again.
        locationHandled = ((LocationFilter) delegate).accept(location);
        stopLocationUpdates();
    }

    private void connectLocationClient() {
        // Skipped once a location has been accepted.
        if (!locationHandled)
            locationClient.b();
    }

    /**
     * a(this) runs only when d() reports true, while c() runs on every call.
     */
    private void stopLocationUpdates() {
        if (locationClient.d())
            locationClient.a(this);
        locationClient.c();
    }

}
