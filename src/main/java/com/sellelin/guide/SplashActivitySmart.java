package com.sellelin.guide;

import android.content.Intent;

import com.sellelin.guidelibrary.SplashActivity;

/**
 * Splash screen for this app. The next screen it opens is always MainActivity.
 */
public class SplashActivitySmart extends SplashActivity {

	@Override
	public Intent createNextIntent() {
		return new Intent(this, MainActivity.class);
	}
}
