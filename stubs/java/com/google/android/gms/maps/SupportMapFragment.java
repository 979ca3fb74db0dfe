// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Play services maps): a
// support-library fragment whose view is the map's plain view. b() = getMap, null until the view
// is made. The map and its view belong to the fragment: the first view makes them, and a later
// view of the same fragment (after a detach) shows the same map, its markers, camera and listeners.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private View view;
    private c map;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = new View(inflater.getContext());
            map = new c(view);
        }
        return view;
    }

    public c b() {
        return map;
    }

    public c getMap() {
        return map;
    }
}
