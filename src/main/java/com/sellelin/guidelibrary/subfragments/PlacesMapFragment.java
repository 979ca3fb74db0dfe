/*
 * A map fragment built on MapWithPlacesGroupFragment that shows either the places chosen by the
 * search filter or a fixed list set through setPlace. If Play services are present and no place is
 * set when the map view is built, the camera goes to defaultLocation at zoom 15. Once the map
 * exists, onMapCreated frames the first place that was set. getLastLocation and centerOnUser read
 * the map's last location through getMap().d(). Camera moves are skipped while getMap() is null.
 */
package com.sellelin.guidelibrary.subfragments;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.f;
import com.google.android.gms.maps.model.LatLng;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.route.MapWithPlacesGroupFragment;

import java.util.ArrayList;
import java.util.List;

public class PlacesMapFragment extends MapWithPlacesGroupFragment  implements f {

    /**
     * Camera target used when no place is set.
     */
    private LatLng defaultLocation = new LatLng(43.405928, 39.953851);

    /**
     * The places set with setPlace. While it is empty the map shows the places the search filter
     * chooses.
     */
    private List<PlaceBean> places = new ArrayList<PlaceBean>();

    @Override
    public View setupMapView(LayoutInflater inflater, ViewGroup container) {
        View mapView = super.setupMapView(inflater, container);
        if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(l()) == ConnectionResult.SUCCESS) {
            // Applies only when no place is set; a set place is framed later by onMapCreated.
            if (getPlaces().isEmpty()) {
                moveCameraToZoom( defaultLocation, getDefaultZoom());
            }
        }
        return mapView;
    }

    @Override
    public void a_( Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        moveCameraTo(latLng);
        getMap().a((f) null);
    }

    private void moveCameraTo( LatLng latLng )
    {
        if (getMap() != null) {
            // Uses a fixed zoom of 10, wider than the default 15 used for places.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 10.0f);
            getMap().b(cameraUpdate);
        }
    }

    public void moveCameraToZoom( LatLng latLng, float zoom )
    {
        if (getMap() != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            getMap().b(cameraUpdate);
            getMap().a((f) null);
        }
    }


    public Location getLastLocation() {
        // Calls getMap().d() twice and returns null when either the map or that value is missing.
        if (getMap() != null && getMap().d() != null) {
            return getMap().d();
        }
        return null;
    }

    /**
     * Returns true only if a map and a last location exist and the camera was moved.
     * PlacesEmptyMapFragment shows an error toast on false.
     */
    public boolean centerOnUser()
    {
        boolean found = false;
        if (getMap() != null) {

            Location lastLocation = getLastLocation();
            if (lastLocation != null) {
                LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                moveCameraTo(latLng);
                found = true;
            }
        }
        return found;
    }

    public List<PlaceBean> getPlaces() {
        return places;
    }

    /**
     * Makes the map show this one place, even before the map itself is made.
     */
    public void setPlace(PlaceBean place) {
        // Clearing first keeps exactly one place in the list, so repeated calls replace the place
        // rather than add to it.
        places.clear();
        places.add(place);
        reloadMap();
    }

    /**
     * Adds the marker of a place the user picked, which the filter may have left out.
     */
    public void showPlace(PlaceBean place) {
        // Only a marker is added. The place is not kept in places, so reloadMap does not restore
        // it.
        addPlaceMarker(place);
    }

    public void reloadMap() {
        // Example: with no places set, refreshMarkers draws the filter's places; after
        // setPlace(p), only p's marker is added.
        if (places.isEmpty()) {
            refreshMarkers();
        } else {
            for (PlaceBean place : places) {
                addPlaceMarker(place);
            }
        }
    }

    /**
     * A place set before the map was made is framed and marked now.
     */
    @Override
    public void onMapCreated() {
        if (!places.isEmpty()) {
            moveCameraToZoom(places.get(0).getPosition(), getDefaultZoom());
            reloadMap();
        }
    }

    /**
     * Subclasses may override this value. It sets the initial camera zoom and the zoom used to
     * frame a set place.
     */
    protected float getDefaultZoom(){
        return 15.0f;
    }

}
