// Stand-in for com.google.android.gms.maps.c, the short name of GoogleMap (Google Play services
// maps); SupportMapFragment hands its map out as a c.
package com.google.android.gms.maps;

import android.view.View;

public class c extends GoogleMap {

    c(View view) {
        super(view);
    }
}
