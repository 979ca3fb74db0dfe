// Stand-in for com.google.android.gms.common.GooglePlayServicesUtil (Google Play services):
// the availability check. Play services are taken as present, so it answers SUCCESS.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** isGooglePlayServicesAvailable under its short name. */
    public static int a(Context context) {
        return isGooglePlayServicesAvailable(context);
    }
}
