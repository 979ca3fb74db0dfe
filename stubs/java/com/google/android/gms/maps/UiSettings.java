// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services maps): switches for the
// map's own controls. a = zoom controls, b = compass, c = my-location button.
package com.google.android.gms.maps;

public class UiSettings {
    boolean zoomControlsEnabled = true;
    boolean compassEnabled = true;
    boolean myLocationButtonEnabled = true;

    public void a(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void b(boolean enabled) {
        compassEnabled = enabled;
    }

    public void c(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
