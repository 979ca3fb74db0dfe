// Stand-in for com.google.android.gms.maps.model.b, the short name of BitmapDescriptorFactory
// (Google Play services maps).
package com.google.android.gms.maps.model;

public class b extends BitmapDescriptorFactory {
}
