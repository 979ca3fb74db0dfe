// Stand-in for com.google.android.gms.common.a_2, the short name of ConnectionResult (Google Play
// services), as OnConnectionFailedListener (d) receives it.
package com.google.android.gms.common;

public class a_2 extends ConnectionResult {
}
