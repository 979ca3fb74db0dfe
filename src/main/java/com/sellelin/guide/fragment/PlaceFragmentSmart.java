/*
 * Replaces the places screen's Play Services callback: it finishes l() and hands a() an intent for
 * SplashActivitySmart with langRestart set to 4.
 */
package com.sellelin.guide.fragment;

import android.content.Intent;

import com.sellelin.guide.SplashActivitySmart;
import com.sellelin.guidelibrary.fragments.PlacesFragment;

public class PlaceFragmentSmart extends PlacesFragment {
    @Override
    public void onPlayServicesReady() {
        Intent intent = new Intent(l().getApplicationContext(), SplashActivitySmart.class);
        intent.putExtra("langRestart", 4);
        l().finish();
        a(intent);
    }

}
