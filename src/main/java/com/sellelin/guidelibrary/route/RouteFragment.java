/*
 * Shows a route between two places on a map, with an instruction list, a travel time and tabs for
 * driving, transit and walking. onStateReady reads the two PlaceBeans and a flag.
 * createContentView builds the layout, adds the map and list fragments and registers for location
 * updates. When the map fragment reports ready, loadRoute starts id 1, and the factory a(int,
 * Bundle) turns that id into a RouteLoader. The result callback then draws the polyline and
 * markers, fills the list and sets the time. Tab clicks call loadRoute with ids 1 to 3, and
 * location fixes reload the current id when an end point is the user location.
 */
package com.sellelin.guidelibrary.route;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.v;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.j;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.subfragments.PlacesDetailNonSportFragment;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.beans.Place;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.OnPseudoBarClickListener;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.OnTabClickListener;
import com.sellelin.olympiadlibrary.tabs.PseudoTabGroup;
import com.sellelin.olympiadlibrary.tabs.TabView;
import com.sellelin.resources.ColorRes;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.HashMap;
import java.util.List;

public class RouteFragment extends BaseFragment implements LocationListener, v<RouteResult>, View.OnClickListener, com.google.android.gms.maps.e, MapReadyCallback, OnTabClickListener {

    private TextView timeText;
    private BaseMapFragment mapFragment;
    private RouteListFragment routeListFragment;
    private ImageButton listButton;
    private ImageButton sortDistanceButton;
    /**
     * Holds this fragment once createContentView has run; onLocationChanged passes it back as the
     * callback object when reloading.
     */
    private RouteFragment loaderCallbacks;
    /**
     * Registered for GPS and network updates in createContentView and unregistered in v().
     */
    LocationManager locationManager;

    private PlaceBean startPlace;
    private PlaceBean endPlace;
    private boolean showMapAndRoute;
    /**
     * Maps each marker added by addMarkers or drawRoute to its place, so a(j) can open that
     * place's detail page.
     */
    private HashMap<j,PlaceBean> markerPlaces = new HashMap<j,PlaceBean>();
    /**
     * These two flags are set in onStateReady when the matching place has the id "user_location";
     * such an end point is moved by each location fix.
     */
    private boolean startIsUserLocation = false;
    private boolean endIsUserLocation = false;
    /**
     * Loader id of the last loadRoute call (1 driving, 2 transit, 3 walking), reused by
     * onLocationChanged.
     */
    private int currentLoaderId;

    /**
     * Turns true only when the check in createContentView returns ConnectionResult.SUCCESS; u()
     * repeats the check call otherwise.
     */
    private boolean playServicesAvailable = false;

    @Override
    public void onStateReady() {
        super.onStateReady();
        // Both beans must be present in the arguments, because getId() is called on each with no
        // null check.
        startPlace = (PlaceBean) i().getSerializable("place_bean_start");
        endPlace = (PlaceBean) i().getSerializable("place_bean_end");
        showMapAndRoute = i().getBoolean("map_and_route", false);
        if (startPlace.getId().equals("user_location")){
            startIsUserLocation=true;
        }
        if (endPlace.getId().equals("user_location")){
            endIsUserLocation=true;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        if (com.google.android.gms.common.f.a(l()) == ConnectionResult.SUCCESS) {
            playServicesAvailable = true;
        }
        PseudoActionBar bar = getPseudoActionBar();
        listButton = (ImageButton) bar.findViewById(ViewIds.action_bar_list);
        sortDistanceButton = (ImageButton) bar.findViewById(ViewIds.action_bar_sort_distance);

        ViewGroup root = (ViewGroup) inflater.inflate(LayoutRes.route_fr, null);
        PseudoTabGroup tabGroup = (PseudoTabGroup) root.findViewById(ViewIds.route_fr_pseudotabgroup);
        tabGroup.setup(StringResourceIds.places_route_car, StringResourceIds.places_route_transit, StringResourceIds.places_route_walk);
        tabGroup.setOnPseudoTabClickListener(this);

        // With map_and_route set, the new-route button is hidden, but its click listener is still
        // attached below.
        if (showMapAndRoute) {
            root.findViewById(ViewIds.route_fr_button_new_route).setVisibility(View.GONE);
        }
        root.findViewById(ViewIds.route_fr_button_new_route).setOnClickListener(this);

        timeText = ((TextView) root.findViewById(ViewIds.route_fr_time));

        // initFragments must run before showFragments so that both fragments exist when they are
        // added.
        initFragments();
        showFragments();
        // Assigned before the location requests below, so any fix reaching onLocationChanged finds
        // it set.
        loaderCallbacks = this;

        PseudoActionBarBuilder builder = bar.getBuilder();
        builder.reset();
        builder.setClickListener((OnPseudoBarClickListener) this);
        builder.setTitleRes(StringResourceIds.places_route_two_words);
        builder.setTitleImageRes(DrawableIds.icn_nav_places);
        builder.setSingleButtons(ActionBarButton.LIST, ActionBarButton.SORT_DISTANCE);
        builder.build();


        locationManager = (LocationManager) l().getSystemService(Context.LOCATION_SERVICE);

        // Each enabled provider reports no more often than every 10 ms and only after a move of
        // 150 m. A disabled provider is skipped, so with both off no fix ever arrives.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10, 150, this);
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10, 150, this);


        return root;
    }

    @Override
    public void u() {
        super.u();
        // Starts with the sort-distance button selected and showRouteList applied, the same
        // pairing onButtonClick uses.
        setButtonSelected(false);
        showRouteList();
        if (!playServicesAvailable){
            com.google.android.gms.common.f.a(l());
        }
    }

    private void initFragments() {
        // Each fragment is created once and kept; the map fragment reports back through
        // onMapReady.
        if (mapFragment == null) {
            mapFragment = new BaseMapFragment();
            mapFragment.setReadyCallback(this);
        }
        if (routeListFragment == null) {
            routeListFragment = new RouteListFragment();
        }
    }

    private void showFragments() {
        // Both fragments go into the same frame, then b() is applied to the list fragment;
        // showRouteList repeats that last step on its own.
        o().a()
                .a(ViewIds.route_fr_frame, mapFragment)
                .a(ViewIds.route_fr_frame, routeListFragment)
                .b(routeListFragment)
                .a();
    }

    private void showRouteList() {
        o().a()
                .b(routeListFragment)
                .a();
    }

    /**
     * Applies c() to the list fragment, the counterpart of the b() call in showRouteList.
     */
    private void showMapView() {
        o().a()
                .c(routeListFragment)
                .a();
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.c googleMap) {
        // The first load uses id 1 (driving), which matches the first tab, and the fragment is
        // registered with the map object. Without both places nothing is loaded and only a warning
        // is logged.
        if (startPlace != null && endPlace != null) {
            loadRoute(1);
            googleMap.a(this);
        } else {
            AppLog.logWarning("Error_route", "NOT ALL POINTS GIVEN");
        }

    }

    /**
     * Records the id for onLocationChanged, calls c() on the map object and shows "-" until a
     * result arrives. It then passes the id and this fragment to s().a().
     */
    private void loadRoute(int mode) {
        currentLoaderId = mode;
        mapFragment.b().c();
        timeText.setText("-");
        s().a(mode, null, this);
    }

    /**
     * Used when a route comes back with no path. It adds one marker for each end point, records
     * both in markerPlaces, and passes bounds built from the two positions, with 20, to
     * googleMap.b().
     */
    private void addMarkers() {
        com.google.android.gms.maps.c googleMap = mapFragment.b();
        MarkerOptions options = new MarkerOptions();
        options.a(startPlace.getPosition());
        String group = "";

        // The icon follows the parent id of the place's group. "Venues" picks the Place constant
        // named by the place id, with Place.PlaceDefaultLarge as the default; "Leisure" gives red,
        // "WalkingAreas" blue and anything else green. A group with no database row leaves group
        // empty, which falls to green.
        if (startPlace.getGroup() != null) {
            PlaceGroupBean placeGroupBean = DatabaseManager.INSTANCE.findById(startPlace.getGroup(), PlaceGroupBean.class);
            if (placeGroupBean != null) group = placeGroupBean.getParentId();

            if (group.equalsIgnoreCase("Venues")) {
                options.a(com.google.android.gms.maps.model.b.a(CommonUtils.valueOfEnum(Place.class, startPlace.getId(), Place.PlaceDefaultLarge).getPlaceId()));
            } else if (group.equalsIgnoreCase("Leisure")) {
                options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_red));
            } else if (group.equalsIgnoreCase("WalkingAreas")) {
                options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_blue));
            } else {
                options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_green));
            }
            options.a(startPlace.getTitle());
        }
        // For a user-location place, the icon and the current-location title are applied after the
        // group branch.
        if (startPlace.getId().equals("user_location")){
            options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_olympmuseum));
            options.a(a(StringResourceIds.places_route_current_location));
        }

        j marker = googleMap.a(options);
        markerPlaces.put(marker, startPlace);

        MarkerOptions options2 = new MarkerOptions();
        options2.a(endPlace.getPosition());

        if (endPlace.getGroup() != null) {
            PlaceGroupBean placeGroupBean = DatabaseManager.INSTANCE.findById(endPlace.getGroup(), PlaceGroupBean.class);
            if (placeGroupBean != null) group = placeGroupBean.getParentId();

            if (group.equalsIgnoreCase("Venues")) {
                options2.a(com.google.android.gms.maps.model.b.a(CommonUtils.valueOfEnum(Place.class, endPlace.getId(), Place.PlaceDefaultLarge).getPlaceId()));
            } else if (group.equalsIgnoreCase("Leisure")) {
                options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_red));
            } else if (group.equalsIgnoreCase("WalkingAreas")) {
                options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_blue));
            } else {
                options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_green));
            }
            options2.a(endPlace.getTitle());
        }
        if (endPlace.getId().equals("user_location")){
            options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_olympmuseum));
            options2.a(a(StringResourceIds.places_route_current_location));
        }

        j marker2 = googleMap.a(options2);
        markerPlaces.put(marker2, endPlace);
        // Here the bounds cover only the two end points; drawRoute builds them from every path
        // point instead.
        com.google.android.gms.maps.model.g builder = new com.google.android.gms.maps.model.g();

        builder.a(startPlace.getPosition());
        builder.a(endPlace.getPosition());

        googleMap.b(com.google.android.gms.maps.b.a(builder.a(), 20));
    }

    /**
     * Draws the path as a polyline of width 10.0f in the route_polyline color. It then adds start
     * and end markers with the same icon rules as addMarkers and records them in markerPlaces.
     */
    private void drawRoute(List<LatLng> path) {
        com.google.android.gms.maps.c googleMap = mapFragment.b();
        googleMap.a(new PolylineOptions()
                .a(m().getColor(ColorRes.route_polyline))
                .a(10.0f)
                .a(path));

        MarkerOptions options = new MarkerOptions();
        MarkerOptions options2 = new MarkerOptions();

        if (startPlace != null) {
            options.a(new LatLng(startPlace.getLatitude(), startPlace.getLongitude()));
        } else {
            options.a(path.get(0));
        }
        String group = "";

        if (startPlace.getGroup() != null) {
            PlaceGroupBean placeGroupBean = DatabaseManager.INSTANCE.findById(startPlace.getGroup(), PlaceGroupBean.class);
            if (placeGroupBean != null) group = placeGroupBean.getParentId();

            if (group.equalsIgnoreCase("Venues")) {
                options.a(com.google.android.gms.maps.model.b.a(CommonUtils.valueOfEnum(Place.class, startPlace.getId(), Place.PlaceDefaultLarge).getPlaceId()));
            } else if (group.equalsIgnoreCase("Leisure")) {
                options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_red));
            } else if (group.equalsIgnoreCase("WalkingAreas")) {
                options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_blue));
            } else {
                options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_green));
            }
            options.a(startPlace.getTitle());
        }
        if (startPlace.getId().equals("user_location")){
            options.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_olympmuseum));
            options.a(a(StringResourceIds.places_route_current_location));
        }

        j marker = googleMap.a(options);
        markerPlaces.put(marker, startPlace);

        if (endPlace != null) {
            options2.a(new LatLng(endPlace.getLatitude(), endPlace.getLongitude()));
        } else {
            options2.a(path.get(path.size() - 1));
        }

        if (endPlace.getGroup() != null) {
            PlaceGroupBean placeGroupBean = DatabaseManager.INSTANCE.findById(endPlace.getGroup(), PlaceGroupBean.class);
            if (placeGroupBean != null) group = placeGroupBean.getParentId();

            if (group.equalsIgnoreCase("Venues")) {
                options2.a(com.google.android.gms.maps.model.b.a(CommonUtils.valueOfEnum(Place.class, endPlace.getId(), Place.PlaceDefaultLarge).getPlaceId()));
            } else if (group.equalsIgnoreCase("Leisure")) {
                options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_red));
            } else if (group.equalsIgnoreCase("WalkingAreas")) {
                options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_blue));
            } else {
                options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_map_pin_green));
            }
            options2.a(endPlace.getTitle());
        }

        if (endPlace.getId().equals("user_location")){
            options2.a(com.google.android.gms.maps.model.b.a(DrawableIds.icn_olympmuseum));
            options2.a(a(StringResourceIds.places_route_current_location));
        }

        j marker2 = googleMap.a(options2);
        markerPlaces.put(marker2, endPlace);

        // Every point of the path is added to the bounds passed to googleMap.b() with 20.
        com.google.android.gms.maps.model.g builder = new com.google.android.gms.maps.model.g();
        for (LatLng latLng : path) {
            builder.a(latLng);
        }
        googleMap.b(com.google.android.gms.maps.b.a(builder.a(), 20));
    }

    private void showSteps(List<CharSequence> instructions) {
        routeListFragment.showInstructions(instructions);
    }

    /**
     * Exactly one of the two action-bar buttons ends up selected. The buttons are looked up again
     * if createContentView has not stored them yet.
     */
    private void setButtonSelected(boolean isListButton) {
        if (listButton == null) {
            listButton = (ImageButton) getPseudoActionBar().findViewById(ViewIds.action_bar_list);
        }
        if (sortDistanceButton == null) {
            sortDistanceButton = (ImageButton) getPseudoActionBar().findViewById(ViewIds.action_bar_sort_distance);
        }

        listButton.setSelected(isListButton);
        sortDistanceButton.setSelected(!isListButton);
    }

    @Override
    public void onClick(View v) {

        // Only the new-route button is handled; it calls finish() on l().
        if (v.getId() == ViewIds.route_fr_button_new_route) {
            l().finish();
        }

    }

    @Override
    public void onButtonClick(int buttonId) {
        // The list button selects itself and calls showMapView, and the sort-distance button
        // selects itself and calls showRouteList. Other ids are ignored.
        if (buttonId == ViewIds.action_bar_list) {
            setButtonSelected(true);
            showMapView();
        } else if (buttonId == ViewIds.action_bar_sort_distance) {
            setButtonSelected(false);
            showRouteList();
        }
    }

    // Loader ids: 1 driving, 2 transit, 3 walking
    @Override
    public android.support.v4.content.c<RouteResult> a(int mode, Bundle args) {
        // Each loader receives the fragment's current start and end beans; any id other than 1, 2
        // or 3 returns null.
        if (mode == 1) {
            return new RouteLoader(l(), startPlace, endPlace, TravelMode.DRIVE);
        } else if (mode == 2) {
            return new RouteLoader(l(), startPlace, endPlace, TravelMode.TRANSIT);
        } else if (mode == 3) {
            return new RouteLoader(l(), startPlace, endPlace, TravelMode.WALK);
        }
        return null;
    }

    @Override
    public void a(android.support.v4.content.c<RouteResult> loader, RouteResult routeResult) {
        // A null result means RouteLoader caught a storage or connection failure. A result with an
        // empty path, for example from a response with no steps, shows the empty-route toast,
        // empties the list and adds only the two markers.
        if (routeResult == null) {
            Toast.makeText(l(), m().getString(StringResourceIds.places_route_error_loading), Toast.LENGTH_SHORT).show();
            timeText.setText("-");
        } else if (CommonUtils.isNullOrEmpty(routeResult.getPath())) {
            Toast.makeText(l(), m().getString(StringResourceIds.places_route_error_empty), Toast.LENGTH_SHORT).show();
            showSteps(null);
            mapFragment.b().c();
            markerPlaces.clear();
            addMarkers();
            timeText.setText("-");
        } else {
            // The map object is cleared with c() and the list emptied before the new path,
            // instructions and time are set.
            mapFragment.b().c();
            showSteps(null);
            drawRoute(routeResult.getPath());
            showSteps(routeResult.getInstructions());
            timeText.setText(formatDuration(routeResult.getDurationSeconds()));
        }
    }

    @Override
    public void a(android.support.v4.content.c<RouteResult> loader) {
    }

    /**
     * Gives whole hours and leftover minutes and drops the seconds. For 3725, hours is 1 and
     * minutes is (3725 - 3600) / 60 = 2, printed "1:02". Minutes are padded to two digits but
     * hours are not, so 36000 gives "10:00".
     */
    private String formatDuration(int durationSeconds) {
        int hours = durationSeconds / 3600;
        int minutes = (durationSeconds - hours * 3600) / 60;
        return String.format("%s:%02d", hours, minutes); // No seconds
    }

    @Override
    public void onTabClick(int position, TabView view) {
        // Tab positions map to loader ids in the order the tabs were set up: car 1, transit 2,
        // walk 3. Other positions do nothing.
        switch (position) {
            case 0:
                loadRoute(1);
                break;
            case 1:
                loadRoute(2);
                break;
            case 2:
                loadRoute(3);
                break;
        }
    }

    @Override
    public void a(j marker) {
        // Only markers recorded in markerPlaces open a detail page, and a user-location marker
        // never does; the place is passed under "place_bean".
        if ((markerPlaces.containsKey(marker))&&(!markerPlaces.get(marker).getId().equals("user_location"))){
            Bundle bundle = new Bundle();
            bundle.putSerializable("place_bean", markerPlaces.get(marker));
            BaseActivity.startFragment(l(), PlacesDetailNonSportFragment.class, bundle);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only one end point follows the device: when both are user locations, only the start is
        // updated. Coordinates are narrowed to float, then currentLoaderId and loaderCallbacks are
        // passed to s().b().
        if (startIsUserLocation==true){
            startPlace.setLatitude((float)location.getLatitude());
            startPlace.setLongitude((float)location.getLongitude());
            s().b(currentLoaderId, null, loaderCallbacks);
        } else if (endIsUserLocation==true){
            endPlace.setLatitude((float)location.getLatitude());
            endPlace.setLongitude((float)location.getLongitude());
            s().b(currentLoaderId, null, loaderCallbacks);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void v() {
        // Removes this listener before super.v(), pairing with the requests made in
        // createContentView.
        locationManager.removeUpdates(this);
        super.v();
    }

}
