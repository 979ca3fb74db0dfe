/*
 * Hosts two tabs, the single-place map and the route choice, above a full-size container with id
 * android.R.id.widget_frame that receives a PlacesMapFragment. createContentView checks for Google
 * Play services first. It then stacks the map container and the base tab view in a white
 * FrameLayout and adds the map fragment, whose top margin depends on that check. Picking the route
 * tab does not leave it selected. Instead it writes the user's location into the shared arguments
 * bundle, opens PlacesRouteChoiceFragment as its own screen and switches back to tab 0.
 */
package com.sellelin.guidelibrary.subfragments;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.basepages.TabSpec;
import com.sellelin.resources.ColorRes;
import com.sellelin.resources.DimenRes;
import com.sellelin.resources.StringResourceIds;

public class PlacesMapAndRouteFragment extends BaseFragmentWithTabs implements TabHost.OnTabChangeListener {

    /**
     * Set in createContentView before addMapFragment reads it.
     */
    private boolean googlePlayAvailable = false;

    @Override
    public TabSpec[] buildTabSpecs(View v, Bundle savedInstanceState) {
        // Both tab specs receive this same Bundle object, flagged with map_and_route. onTabChanged
        // later writes more keys into it.
        arguments = i();
        arguments.putBoolean("map_and_route", true);
        return new TabSpec[]{
                new TabSpec(PlacesSingleObjectMapFragment.class, arguments, StringResourceIds.places_place_on_map),
                new TabSpec(PlacesRouteChoiceFragment.class, arguments, StringResourceIds.places_route),
        };
    }

    private Bundle arguments;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {

        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(l()) == ConnectionResult.SUCCESS) {
            googlePlayAvailable = true;
        }

        // The base class builds the tab view, which is later layered above the map container
        // inside baseLayout.
        View view = super.createContentView(inflater, container);

        FrameLayout.LayoutParams layoutParams;
        FrameLayout baseLayout;
        {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            baseLayout = new FrameLayout(l());
            baseLayout.setLayoutParams(layoutParams);
            baseLayout.setBackgroundColor( m().getColor( ColorRes.white ) );
        }

        FrameLayout mapLayout;
        FrameLayout.LayoutParams marginLayoutParams;
        {
            mapLayout = new FrameLayout(l());
            // This id is how getUserLocation and PlacesEmptyMapFragment find the map fragment.
            mapLayout.setId(android.R.id.widget_frame);
            marginLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // By default the margin is the tab-with-divider height plus the popup header height,
            // so the map starts below the header. addMapFragment sets it to 0 when Play services
            // are available.
            marginLayoutParams.topMargin = m().getDimensionPixelSize( DimenRes.tabs_with_divider_height )
                    + m().getDimensionPixelSize( DimenRes.popup_header_height);
            mapLayout.setLayoutParams(marginLayoutParams);
            baseLayout.addView(mapLayout);
        }

        // Added after mapLayout, so the tab view draws on top of the map.
        baseLayout.addView(view);
        // addMapFragment edits the same params object already given to mapLayout, before the
        // layout pass.
        addMapFragment( marginLayoutParams );
        getTabHost().setOnTabChangedListener(this);

        return baseLayout;
    }


    private void addMapFragment( FrameLayout.LayoutParams marginLayoutParams) {
        PlacesMapFragment mapFragment = new PlacesMapFragment();

        if ( googlePlayAvailable ) {
            marginLayoutParams.topMargin = 0;
        }

        o().a().b(android.R.id.widget_frame, mapFragment).a();
    }

    /**
     * Returns null when the container holds no fragment or the map has no last location. The cast
     * assumes the container holds a PlacesMapFragment.
     */
    public Location getUserLocation() {
        Fragment mapFragment = o().a(android.R.id.widget_frame);
        if (mapFragment != null) {
            return ((PlacesMapFragment) mapFragment).getLastLocation();
        }
        return null;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Acts only when the tab id equals the simple name of PlacesRouteChoiceFragment.
        if (tabId.equals( PlacesRouteChoiceFragment.class.getSimpleName() ) ) {

            // Sets tab_needed to false in the shared bundle passed to the route screen.
            arguments.putBoolean("tab_needed", false);

            Location userLocation = getUserLocation();
            if( userLocation != null ) {
                // Wraps the user's position as a PlaceBean with id user_location. The coordinates
                // are narrowed from double to float.
                PlaceBean userPlaceBean = new PlaceBean();
                userPlaceBean.setId( "user_location" );
                userPlaceBean.setLatitude ( (float) userLocation.getLatitude()  );
                userPlaceBean.setLongitude( (float) userLocation.getLongitude() );
                arguments.putSerializable("user_location", userPlaceBean );
            } else {
                // Removing the key keeps a location from an earlier tab change from being passed
                // on.
                arguments.remove("user_location");
            }
            BaseActivity.startFragment(l(), PlacesRouteChoiceFragment.class, arguments);
            // Switching back to tab 0 leaves the map tab selected, so the route tab can be picked
            // again to reopen the route screen.
            getTabHost().setCurrentTab(0);
        }
    }

}
