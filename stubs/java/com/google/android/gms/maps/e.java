// Stand-in for com.google.android.gms.maps.e, GoogleMap.OnInfoWindowClickListener (Google Play
// services maps): a(j) = onInfoWindowClick.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.j;

public interface e {
    void a(j marker);
}
