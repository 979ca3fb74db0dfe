/*
 * Keeps the map's camera across re-creation. The camera is copied into a private Bundle, stored in
 * the outgoing state under "MyMapFragment:savedState", read back in a(Bundle) and passed to
 * setupMapView, which reapplies it or falls back to a fixed default location. The overridden entry
 * points are final and call empty hooks (onMapInitialized, onMapCreated, onMapResume,
 * onMapStateSaved) that subclasses override instead. setupMapView also shows a toast for some
 * values of f.a(l()); only on ConnectionResult.SUCCESS does it apply the camera and settings and
 * hand b() to an optional MapReadyCallback.
 */
package com.sellelin.guidelibrary.route;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.f;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.n;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.resources.StringResourceIds;

import java.lang.reflect.Field;

public class BaseMapFragment extends SupportMapFragment {
    /**
     * Reset by v(). Whichever of e(Bundle) or g() runs first after that copies the camera into
     * savedState and sets this flag, so the camera is captured once per cycle.
     */
    private boolean initialized;

    /**
     * Holds the five camera entries written by saveCameraState. It stays null until a restore in
     * a(Bundle) or ensureSavedState fills it.
     */
    private Bundle savedState;

    /**
     * Used by setupMapView when savedState has no entries at all.
     */
    private static final LatLng defaultLocation = new LatLng(43.590338, 39.723076);

    /**
     * Read only inside setupMapView, so it must be set before that method runs or it is never
     * called.
     */
    private MapReadyCallback readyCallback;

    /**
     * Looked up once when the class loads. If the lookup fails it stays null, and d() then skips
     * the reset.
     */
    private static final Field childFragmentManagerField;
    static {
        Field field;
        try {
            field = Fragment.class.getDeclaredField("D");
            field.setAccessible(true);
        } catch (NoSuchFieldException e) {
            AppLog.logError("PlacesMapFragmentTablet", "Error getting mChildFragmentManager field", e);
            field = null;
        }
        childFragmentManagerField = field;
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Copies the previous bundle back and removes its key, so later readers of the same Bundle
        // object no longer find it.
        if (savedInstanceState != null) {
            savedState = savedInstanceState.getBundle("MyMapFragment:savedState");
            savedInstanceState.remove("MyMapFragment:savedState");
        }
        onMapInitialized();
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setupMapView(inflater, container);
    }

    public void onMapInitialized() {}

    /**
     * The value of f.a(l()) is fetched anew for each check. The values 1 and 2 only show a toast.
     * The camera, settings and readyCallback run only when the value equals
     * ConnectionResult.SUCCESS, and any other value skips them silently.
     */
    public View setupMapView(LayoutInflater inflater, ViewGroup container) {
        Bundle mapOptions = getSavedState();
        // getSavedState never returns null, so the base call always receives a Bundle, possibly an
        // empty one.
        View v = super.a(inflater, container, mapOptions);
        if(f.a(l()) == 1){
            //the device does not have the play services
            AppLog.logInfo("MAP TODO","check GooglePlayServices version");
            Toast.makeText(l().getApplicationContext(), StringResourceIds.maps_missing,
                    Toast.LENGTH_LONG).show();
        } else if (f.a(l()) == 2) {
            //the device has an old version of the play services
            AppLog.logInfo("MAP TODO","check GooglePlayServices version");
            Toast.makeText(l().getApplicationContext(), StringResourceIds.maps_needs_update,
                    Toast.LENGTH_LONG).show();
        }
        if(f.a(l()) == ConnectionResult.SUCCESS) {
            // Any entry at all makes this false. Missing camera keys then read as the Bundle
            // defaults of 0: a bundle holding only an unrelated key yields latitude 0, longitude 0
            // and zoom 0.
            if (mapOptions.isEmpty()) {
                // Move camera to default location
                b().a(
				         com.google.android.gms.maps.b.a(getDefaultLocation(), 10));
            } else {
                // These key names must match the ones written by saveCameraState.
                double cameraLatitude = mapOptions.getDouble("map_camera_latitude");
                double cameraLongitude = mapOptions.getDouble("map_camera_longitude");
                float cameraZoom = mapOptions.getFloat("map_camera_zoom");
                float cameraTilt = mapOptions.getFloat("map_camera_tilt");
                float cameraBearing = mapOptions.getFloat("map_camera_bearing");
                CameraPosition cameraPosition = new CameraPosition(new LatLng(
                        cameraLatitude, cameraLongitude), cameraZoom,
                        cameraTilt, cameraBearing);
                b().a(
				    com.google.android.gms.maps.b.a(cameraPosition));
            }

            n setting = b().e();
            setting.b(false);
            setting.c(false);
            setting.a(false);
            b().a(true);

            if (readyCallback != null && b() != null) {
                readyCallback.onMapReady(b());
            }
        }

        return v;
    }

    public void onMapCreated() {}

    @Override
    public final void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        onMapCreated();
    }

    @Override
    public void d() {
        super.d();

        // reset the mChildFragmentManager field through reflection
        if (childFragmentManagerField != null) {
            try {
                // Clears the looked-up field on this instance after super.d(). Any failure is
                // logged and otherwise ignored.
                childFragmentManagerField.set(this, null);
            } catch (Exception e) {
                AppLog.logError("PlacesMapFragmentTablet", "Error setting mChildFragmentManager field", e);
            }
        }
    }

    public void onMapStateSaved() {}

    @Override
    public void v() {
        super.v();
        initialized = false;
    }

    @Override
    public final void e(Bundle outState) {
        super.e(outState);
        // Skipped if g() already captured the camera since the last v(). savedState is non-null at
        // the putBundle below, because every path that sets initialized also ran ensureSavedState.
        if (!initialized) {
            // save the state of the map
            initialized = true;
            ensureSavedState();
            saveCameraState(savedState);
        }
        outState.putBundle("MyMapFragment:savedState", savedState);
    }

    @Override
    public final void g() {
        // The capture happens before onMapResume and super.g(), so the hook already finds the
        // camera in getSavedState.
        if (!initialized) {
            initialized = true;

            // save the state of the map
            ensureSavedState();
            saveCameraState(savedState);
        }
        onMapResume();
        super.g();
    }

    protected void onMapResume() {}

    @Override
    public void h(Bundle savedInstanceState) {
        super.h(savedInstanceState);
        onMapStateSaved();
    }

    /**
     * Writes only when the status is 0; for any other status the bundle is left unchanged. The
     * five keys are read back in setupMapView.
     */
    protected void saveCameraState(Bundle savedState) {
        int status = f.a(l());
        if (status == 0) {
            CameraPosition cameraPosition = b().b();
            savedState.putDouble("map_camera_latitude",
                    cameraPosition.b.b);
            savedState.putDouble("map_camera_longitude",
                    cameraPosition.b.c);
            savedState.putFloat("map_camera_zoom",
                    cameraPosition.c_3);
            savedState.putFloat("map_camera_tilt",
                    cameraPosition.d_3);
            savedState.putFloat("map_camera_bearing",
                    cameraPosition.e);
        }
    }

    public void setReadyCallback(MapReadyCallback readyCallback) {
        this.readyCallback = readyCallback;
    }

    private void ensureSavedState() {
        if (savedState == null) {
            savedState = new Bundle();
        }
    }

    /**
     * Creates the bundle lazily so callers never get null. Any entry a subclass adds makes the
     * isEmpty check in setupMapView false.
     */
    protected Bundle getSavedState() {
        ensureSavedState();
        return savedState;
    }

    public static LatLng getDefaultLocation() {
        return defaultLocation;
    }
}
