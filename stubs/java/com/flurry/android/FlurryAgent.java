// Stand-in for com.flurry.android.FlurryAgent (Flurry analytics): sessions are neither kept nor sent.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }
}
