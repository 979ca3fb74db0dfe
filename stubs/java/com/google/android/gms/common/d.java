// Stand-in for com.google.android.gms.common.d, GooglePlayServicesClient.OnConnectionFailedListener
// (Google Play services): a(a_2) = onConnectionFailed.
package com.google.android.gms.common;

public interface d {
    void a(a_2 result);
}
