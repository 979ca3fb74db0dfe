package com.sellelin.guide;

import android.content.DialogInterface;
import android.content.Intent;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;

class MainActivity$1$1 implements DialogInterface.OnClickListener {
	final MainActivity$1 activity;
	
	MainActivity$1$1(MainActivity$1 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent(activity.activity.getApplicationContext(), SplashActivitySmart.class);
		intent.putExtra("paralympicRestart", true);
		// Stores the negation of OlympiadApplication.isReady() as "ia_paralympic" before
		// finishing, so the value is written before the splash screen starts.
		PrefsHelper.INSTANCE.putBoolean("ia_paralympic", !OlympiadApplication.isReady());
		activity.activity.finish();
		activity.activity.startActivity(intent);
	}
}
