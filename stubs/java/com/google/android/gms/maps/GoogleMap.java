// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps), drawn by no
// renderer: it keeps its markers, polylines and camera on a plain view, answers the projection from
// the camera and calls the listeners back. A tap on a marker (at its projected point) opens its info
// window; a second tap on it is a tap on the info window. Short names (the map is handed out as c):
// a/b(CameraUpdate) = moveCamera/animateCamera, b() = getCameraPosition, c() = clear,
// d() = getMyLocation, e() = getUiSettings, a(boolean) = setMyLocationEnabled,
// a(e) = setOnInfoWindowClickListener, a(f) = setOnMyLocationChangeListener,
// a(MarkerOptions) = addMarker, a(PolylineOptions) = addPolyline.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    private final View view;
    private final LocationManager locationManager;
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final n uiSettings = new n();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private e infoWindowClickListener;
    private f myLocationChangeListener;
    private boolean myLocationEnabled;
    private Location myLocation;
    private Marker infoWindowMarker;

    private final android.location.LocationListener myLocationUpdates = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            if (myLocationChangeListener != null) {
                myLocationChangeListener.a_(location);
            }
        }
    };

    GoogleMap(View view) {
        this.view = view;
        locationManager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    tap(event.getX(), event.getY());
                }
                // Every touch is consumed and only ACTION_UP taps are handled, so no pan or zoom
                // gesture moves the camera, unlike the library's map.
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                updateMyLocation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                updateMyLocation();
            }
        });
    }

    public void a(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight(), density());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    public void b(CameraUpdate update) {
        // animateCamera jumps straight to the new camera here, with no animation, unlike the
        // library.
        a(update);
    }

    public CameraPosition b() {
        return camera;
    }

    public void c() {
        clear();
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
    }

    public Location d() {
        // With the my-location layer off this gives null, unlike the library, which throws
        // IllegalStateException.
        return myLocationEnabled ? myLocation : null;
    }

    public n e() {
        return uiSettings;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The my-location layer follows the platform's providers while the map is on screen. */
    public void a(boolean enabled) {
        myLocationEnabled = enabled;
        updateMyLocation();
    }

    public void a(e listener) {
        infoWindowClickListener = listener;
    }

    public void a(f listener) {
        myLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker a(MarkerOptions options) {
        return addMarker(options);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void a(PolylineOptions options) {
        addPolyline(options);
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private void updateMyLocation() {
        locationManager.removeUpdates(myLocationUpdates);
        if (myLocationEnabled && view.isAttachedToWindow()) {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (myLocation == null || last.getTime() > myLocation.getTime())) {
                    myLocation = last;
                }
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    locationManager.requestLocationUpdates(provider, 1000, 0, myLocationUpdates,
                            Looper.getMainLooper());
                }
            }
        }
    }

    /** Opens the info window of the nearest marker within 24 dp, or taps the one already open. */
    private void tap(float x, float y) {
        Projection projection = getProjection();
        float radius = 24 * density();
        Marker hit = null;
        double hitDistance = radius;
        for (Marker marker : markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            double distance = Math.hypot(point.x - x, point.y - y);
            if (distance <= hitDistance) {
                hit = marker;
                hitDistance = distance;
            }
        }
        if (hit != null && hit == infoWindowMarker && infoWindowClickListener != null) {
            infoWindowClickListener.a(hit);
        }
        // The camera does not move to the tapped marker here, unlike the library's default marker
        // click, which centers it.
        infoWindowMarker = hit;
    }
}
