// Stand-in for com.google.android.gms.maps.b, the short name of CameraUpdateFactory (Google Play
// services maps).
package com.google.android.gms.maps;

public class b extends CameraUpdateFactory {
}
