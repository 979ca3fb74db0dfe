/*
 * Builds a places page with four tabs (map placeholder, categories, route and transport) laid over
 * one shared PlacesMapFragment. createContentView stacks a full-size frame with id widget_frame
 * under the tab view, puts the map fragment in that frame and listens for tab changes. Picking the
 * categories tab detaches the map, and any other tab reattaches it. getUserLocation, getUserPlace
 * and reloadMap reach the map through whatever fragment sits in widget_frame.
 */
package com.sellelin.guidelibrary.fragments;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.f;
import com.sellelin.resources.ColorRes;
import com.sellelin.resources.DimenRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.smartWrappers.PlacesCategoriesFragmentAdFoxSmart;
import com.sellelin.guidelibrary.subfragments.PlacesCategoriesFragment;
import com.sellelin.guidelibrary.subfragments.PlacesEmptyMapFragment;
import com.sellelin.guidelibrary.subfragments.PlacesMapFragment;
import com.sellelin.guidelibrary.subfragments.PlacesRouteChoiceFragment;
import com.sellelin.guidelibrary.subfragments.PlacesTransportFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.basepages.TabSpec;

public class PlacesFragment extends BaseFragmentWithTabs implements TabHost.OnTabChangeListener {

    /**
     * Static, so every instance shares it. It is set to true in createContentView when f.a(l())
     * returns 0, and nothing sets it back to false.
     */
    private static boolean playServicesAvailable = false;

    /**
     * Holds the instance that addMapFragment creates; the other methods find the map by frame id
     * instead of using this field.
     */
    PlacesMapFragment mapFragment;

    @Override
    public TabSpec[] buildTabSpecs(View view, Bundle savedInstanceState) {
        return new TabSpec[] {
                new TabSpec(PlacesEmptyMapFragment.class, null, StringResourceIds.places_on_map),
                new TabSpec(PlacesCategoriesFragmentAdFoxSmart.class, null, StringResourceIds.places_categories),
                new TabSpec(PlacesRouteChoiceFragment.class, null, StringResourceIds.places_route),
                new TabSpec(PlacesTransportFragment.class, null, StringResourceIds.places_transport)
        };
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        // Compared with 0 here and with ConnectionResult.SUCCESS in u(); SUCCESS is 0 in that
        // library, so both checks agree.
        if (f.a(l())
                == 0) {
            playServicesAvailable = true;
        }

        View baseView = super.createContentView(layoutInflater, container);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        FrameLayout rootLayout = new FrameLayout(l());
        rootLayout.setLayoutParams(lp);

        rootLayout.setBackgroundColor(m().getColor(ColorRes.white));
        FrameLayout frameLayout = new FrameLayout(l());
        frameLayout.setId(android.R.id.widget_frame);
        FrameLayout.LayoutParams lp2 =new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A top margin equal to the tab bar height keeps the map below the tabs. addMapFragment
        // sets it to 0 when the flag is true.
        lp2.topMargin = m().getDimensionPixelSize(DimenRes.tabs_with_divider_height);
        frameLayout.setLayoutParams(lp2);
        rootLayout.addView(frameLayout);
        // baseView is added after the map frame, so it is drawn above it.
        rootLayout.addView(baseView);

        // lp2 is passed in so addMapFragment can change the margin of the frame already built
        // above.
        addMapFragment(lp2);

        getTabHost().setOnTabChangedListener(this);

        return rootLayout;
    }

    private void addMapFragment(FrameLayout.LayoutParams lp) {
        mapFragment = new PlacesMapFragment();
        if (playServicesAvailable) {
            lp.topMargin = 0;
        }
        // Puts the new map fragment into the widget_frame container created in createContentView.
        o().a().b(android.R.id.widget_frame, mapFragment).a();
    }

    @Override
    public void u() {
        super.u();
        // Covers the check starting to pass after the view was built. The hook does not set the
        // flag, so it fires on every later u() call for as long as this condition holds.
        if (!playServicesAvailable
                && f.a(l()) == ConnectionResult.SUCCESS) {
            onPlayServicesReady();
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    protected void onPlayServicesReady() {

    }

    private void detachMapFragment() {
        Fragment mapFrag = o().a(android.R.id.widget_frame);
        // Detaches only when q() returns false, and attachMapFragment acts only when it returns
        // true, so repeated tab switches do not queue duplicate transactions.
        if (mapFrag != null && !mapFrag.q()) {
            o().a().d(mapFrag).a();
        }
    }

    private void attachMapFragment() {
        Fragment mapFrag = o().a(android.R.id.widget_frame);
        if (mapFrag != null && mapFrag.q()) {
            o().a().e(mapFrag).a();
        }
    }

    public Location getUserLocation() {
        Location result = null;
        Fragment mapFrag = o().a(android.R.id.widget_frame);
        if (mapFrag != null) {
            // The cast relies on widget_frame holding the PlacesMapFragment that addMapFragment
            // put there.
            PlacesMapFragment placesMapFragment = (PlacesMapFragment) mapFrag;
            result = placesMapFragment.getLastLocation();
        }
        return result;
    }

    public PlaceBean getUserPlace() {
        PlaceBean result = null;
        Location userLoc = getUserLocation();
        // This is null when no fragment is in the frame or the map has no last location.
        if (userLoc == null) {
            result = null;
        } else {
            result = new PlaceBean();
            // The fixed id "user_location" tags this point, and both coordinates are narrowed from
            // double to float.
            result.setId("user_location");
            result.setLatitude((float) userLoc.getLatitude());
            result.setLongitude((float) userLoc.getLongitude());
        }
        return result;
    }

    public void reloadMap() {
        Fragment mapFrag = o().a(android.R.id.widget_frame);
        if (mapFrag != null) {
            PlacesMapFragment placesMapFragment = (PlacesMapFragment) mapFrag;
            placesMapFragment.reloadMap();
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        // Only the categories tab, registered under its banner wrapper's simple name, detaches the
        // map. Any other id reattaches it.
        if (tabId.equals(PlacesCategoriesFragmentAdFoxSmart.class.getSimpleName())) {
            detachMapFragment();
        } else {
            attachMapFragment();
        }
    }
}
