// Stand-in for com.google.android.gms.common.f, the short name of GooglePlayServicesUtil
// (Google Play services); f.a(Context) is isGooglePlayServicesAvailable.
package com.google.android.gms.common;

public class f extends GooglePlayServicesUtil {
}
