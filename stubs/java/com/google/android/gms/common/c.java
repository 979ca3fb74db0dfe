// Stand-in for com.google.android.gms.common.c, GooglePlayServicesClient.ConnectionCallbacks
// (Google Play services): a_(Bundle) = onConnected, a() = onDisconnected.
package com.google.android.gms.common;

import android.os.Bundle;

public interface c {
    void a_(Bundle connectionHint);

    void a();
}
