// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Play services maps): a
// support-library fragment whose view is the map's plain view. b() = getMap, null until the view
// is made; each new view gets a new map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private c map;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        map = new c(view);
        return view;
    }

    public c b() {
        return map;
    }

    public c getMap() {
        return map;
    }
}
