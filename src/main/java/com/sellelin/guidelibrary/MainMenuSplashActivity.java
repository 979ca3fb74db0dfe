/*
 * Runs the Splash update and closes itself on any outcome; Back is ignored while it loads.
 */
package com.sellelin.guidelibrary;

public class MainMenuSplashActivity extends Splash {
	@Override
	protected void onSplashFailed() {
		finish();
	}

	@Override
	public void onUpdateSuccess() {
		finish();
	}

	@Override
	public void onUpdateFailure() {
		finish();
	}

	@Override
	public void onBackPressed() {
	}
}
