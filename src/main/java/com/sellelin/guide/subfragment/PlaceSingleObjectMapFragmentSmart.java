/*
 * When the map is ready, it finishes l() and hands a() an intent for SplashActivity with
 * langRestart 4. SplashActivity clears its cache only for 10, but it forwards the 4 onward.
 */
package com.sellelin.guide.subfragment;

import android.content.Intent;

import com.sellelin.guidelibrary.SplashActivity;
import com.sellelin.guidelibrary.subfragments.PlacesSingleObjectMapFragment;

public class PlaceSingleObjectMapFragmentSmart extends PlacesSingleObjectMapFragment{

    @Override
    protected void onMapReady() {
        Intent intent = new Intent(l().getApplicationContext(), SplashActivity.class);
        intent.putExtra("langRestart", 4);
        l().finish();
        a(intent);
    }

}
