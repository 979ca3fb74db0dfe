// Stand-in for com.google.android.gms.maps.n, the short name of UiSettings (Google Play services
// maps); the map hands out its settings as an n.
package com.google.android.gms.maps;

public class n extends UiSettings {
}
