package com.sellelin.guide;

import android.content.Intent;

import com.sellelin.guidelibrary.SplashActivity;

/**
 * Splash screen for this app. The next screen it opens is the full-screen ad, which goes on to
 * MainActivity.
 */
public class SplashActivitySmart extends SplashActivity {

	@Override
	public Intent createNextIntent() {
		return new Intent(this, AdFoxFulscreenActivity.class);
	}
}
