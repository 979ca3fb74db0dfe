/*
 * Shows the start settings layout and keeps a Flurry session open for the activity's lifetime.
 * Unless the neverRate preference is true, it increments the CountRun launch counter and stamps
 * timeFirstRun on the first launch.
 */
package com.sellelin.guidelibrary;

import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleActivity;
import com.sellelin.resources.LayoutRes;

public class FirstStartActivity extends LocaleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.start_settings_ac);
		FlurryAgent.onStartSession(this,
				"YOUR_FLURRY_API_KEY");
		
		
		if (!PrefsHelper.INSTANCE.getBoolean("neverRate", false)) {
			int count =  PrefsHelper.INSTANCE.getInt("CountRun", 0);

			PrefsHelper.INSTANCE.putInt("CountRun", ++count);

			long firstRun =  PrefsHelper.INSTANCE.getLong("timeFirstRun", 0);
			// A missing key reads as 0, so 0 means no first-run time has been saved yet. Once
			// stored, the time is never overwritten here.
			if (firstRun == 0) {
				firstRun = System.currentTimeMillis();
				PrefsHelper.INSTANCE.putLong("timeFirstRun", firstRun);
			}
		}
	}

	public void onRateSkipped() {

	}

	public void onRateLater() {

	}

	public void onRateNever() {

	}

	public void onRateAccepted() {

	}

	@Override
	protected void onDestroy(){
		// Ends the session before super.onDestroy, pairing the start in onCreate.
		FlurryAgent.onEndSession(this);
		super.onDestroy();
	}
	
}
