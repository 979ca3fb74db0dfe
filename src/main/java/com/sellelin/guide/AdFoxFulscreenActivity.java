/*
 * Shows a full-screen ad banner as the whole screen and moves on to MainActivity when the banner
 * fails, is absent, times out, is hidden or is clicked, or when Back is pressed. Every exit goes
 * through returnToMain. The bannerClicked flag is shared by the click and timeout listeners. The
 * analytics session opened in onCreate is closed in onDestroy.
 */
package com.sellelin.guide;

import ads.banner.AdBanner;
import ads.banner.BannerClickHandler;
import ads.banner.BannerHiddenHandler;
import ads.banner.ErrorFilter;
import ads.banner.KeyFilter;
import ads.banner.StateFilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;

import com.flurry.android.FlurryAgent;
import com.sellelin.olympiadlibrary.locale.LocaleActivity;

public class AdFoxFulscreenActivity extends LocaleActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		String banner_url = this.getResources().getString(
				R.string.ad_fox_fullscreen);

		AdBanner banner = null;
		banner = new AdBanner(this, banner_url, 1080,
				1920);
		banner.setSkipDialog(true);
		banner.setBackgroundColor(0x00000000);
		banner.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

		// Each axis gives a percent of the 1080x1920 banner size, truncated by integer division.
		// For example, a 720x1280 display gives 66 and 66, and a 1080x1800 display gives 100 and
		// 93.
		int widthHard = getWindowManager().getDefaultDisplay().getWidth() *100/ 1080;
		int heightHard = getWindowManager().getDefaultDisplay().getHeight() *100/ 1920;
		// Both values become the smaller one, so the banner keeps its ratio and fits the tighter
		// axis; in the 1080x1800 case the scale is 93.
		if (widthHard < heightHard)
			heightHard = widthHard;
		if (widthHard > heightHard)
			widthHard = heightHard;
		banner.setScale(heightHard);
		banner.requestBanner();

		banner.setOnLoadingFailedListener(new ErrorFilter() {
			final AdFoxFulscreenActivity activity = AdFoxFulscreenActivity.this;
			@Override
			public boolean accept(AdBanner gif, Throwable th) {
				activity.returnToMain();
				return true;
			}
		});

		banner.setOnNoBannerListener(new KeyFilter() {
			final AdFoxFulscreenActivity activity = AdFoxFulscreenActivity.this;
			@Override
			public boolean accept(AdBanner gif) {
				activity.returnToMain();
				return true;
			}
		});

		banner.setOnTimeOutListener(new StateFilter() {
			final AdFoxFulscreenActivity activity = AdFoxFulscreenActivity.this;
			@Override
			public boolean accept(AdBanner gif) {
				// If the click listener has already navigated, a later timeout does not start
				// MainActivity again.
				if(!bannerClicked)
					activity.returnToMain();
				return true;
			}
		});
		
		banner.setOnBannerHiddenListener(new BannerHiddenHandler() {
			final AdFoxFulscreenActivity activity = AdFoxFulscreenActivity.this;
			@Override
			public boolean onBannerHidden(AdBanner gif) {
				activity.returnToMain();
			return false;
			}
		});
		banner.setOnBannerClickListener(new BannerClickHandler() {
			final AdFoxFulscreenActivity activity = AdFoxFulscreenActivity.this;
			@Override
			public boolean onBannerClick(AdBanner gif) {
				bannerClicked = true;
				activity.returnToMain();
				return false;
			}
		});
		setContentView(banner, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
	}

	/**
	 * Set by the click listener and read by the timeout listener.
	 */
	boolean bannerClicked = false;
	final void  returnToMain()
	{
		// Carries the integer langRestart extra forward only when the starting intent has it.
		Intent previousIntent = getIntent();
		Intent intent = new Intent(this, MainActivity.class);
		if (previousIntent != null && previousIntent.hasExtra("langRestart"))
			intent.putExtra("langRestart", previousIntent.getIntExtra("langRestart", 0));
		startActivity(intent);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		returnToMain();
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with onStartSession in onCreate.
		FlurryAgent.onEndSession(this);
		super.onDestroy();
	}

}
