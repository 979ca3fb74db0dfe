package com.sellelin.guide;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Positive answer: opens the system location settings, then closes the dialog.
 */
class MainActivity$2 implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	MainActivity$2(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		Intent intentGPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		activity.startActivityForResult(intentGPS, 1);
		dialog.dismiss();
	}
	
}
