/*
 * Hosts the main menu and the startup checks of the guide app. getMenuItems builds the menu
 * entries, and setupMenu picks the opening one from whether favorites fall inside the current
 * calendar slot. onCreate opens an analytics session, warns when no location provider is on, and
 * may offer the rate dialog. A change to the "langSP" preferences restarts the app through
 * SplashActivitySmart, and the footer dialog restarts it the same way with the "ia_paralympic"
 * flag flipped. The static listener classes keep only a reference to the activity or to the footer
 * listener they belong to.
 */
package com.sellelin.guide;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;

import com.flurry.android.FlurryAgent;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.dialogs.RateDialogFragment;
import com.sellelin.guide.fragment.PlaceFragmentSmart;
import com.sellelin.guidelibrary.fragments.SettingsFragment;
import com.sellelin.guidelibrary.smartWrappers.EventsFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.FavoriteFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.FavoriteStayingFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.InfoFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.SearchFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.TorchlightFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BrowserFragment;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.mainpage.MainPageActivity;
import com.sellelin.olympiadlibrary.mainpage.MenuEntry;
import android.view.View;
import android.content.DialogInterface;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import android.provider.Settings;

public class MainActivity extends MainPageActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Builds a new array on each call, in a fixed order. Favorites get the bundle from setupTabs.
	 * The ticket, guide and shop entries all reuse BrowserFragment, and differ only by the bundle
	 * from createBrowserArguments (1, 0 and 2).
	 */
	@Override
	public MenuEntry[] getMenuItems() {
		return new MenuEntry[] {
				new MenuEntry(R.drawable.icn_list_menu_fav, R.drawable.icn_list_menu_fav_, R.string.menu_fav, FavoriteFragmentAdFoxSmart.class,
					"favFr", setupTabs()),
				new MenuEntry(R.drawable.icn_list_menu_events, R.drawable.icn_list_menu_events_, R.string.menu_event, EventsFragmentAdFoxSmart.class,
					"eventFr"),
				new MenuEntry(R.drawable.icn_list_menu_estafeta, R.drawable.icn_list_menu_estafeta_, R.string.menu_torchlight, TorchlightFragmentAdFoxSmart.class,
					"torchFr"),
				new MenuEntry(R.drawable.icn_list_menu_info, R.drawable.icn_list_menu_info_, R.string.menu_info, InfoFragmentAdFoxSmart.class,
					"infoFr"),
				new MenuEntry(R.drawable.icn_list_menu_places, R.drawable.icn_list_menu_places_, R.string.menu_place, PlaceFragmentSmart.class, "placeFr"),
				new MenuEntry(R.drawable.icn_list_menu_tickets, R.drawable.icn_list_menu_tickets_, R.string.menu_ticket, BrowserFragment.class, "ticketFr",
					createBrowserArguments(1)),
				new MenuEntry(R.drawable.icn_list_menu_guide, R.drawable.icn_list_menu_guide_, R.string.menu_guide, BrowserFragment.class, "guideFr",
					createBrowserArguments(0)),
				new MenuEntry(R.drawable.icon_torch_list_arriving_on, R.drawable.icon_torch_list_arriving_off, R.string.favorite_staying,
					FavoriteStayingFragmentAdFoxSmart.class, "stayingFr"),
				new MenuEntry(R.drawable.icn_list_menu_shop, R.drawable.icn_list_menu_shop_, R.string.menu_shop, BrowserFragment.class, "shopFr",
					createBrowserArguments(2)),
				new MenuEntry(R.drawable.icn_list_menu_search, R.drawable.icn_list_menu_search_, R.string.menu_search, SearchFragmentAdFoxSmart.class,
					"searchFr"),
				new MenuEntry(R.drawable.icn_list_menu_settings, R.drawable.icn_list_menu_settings_, R.string.menu_settings, SettingsFragment.class,
					"settingsFr"), };
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		
		checkLocationProviders();

		// Offer the rate dialog three days after the first run, once the app was started more than ten times
		if (!PrefsHelper.INSTANCE.getBoolean("neverRate", false)) {
			// 259200000 ms is 3 × 86,400,000, so the dialog is due no earlier than three days
			// after the stored first-run time. day > 10 means at least 11 recorded runs; the check
			// runs again on every onCreate until "neverRate" is set.
			long timeFR = PrefsHelper.INSTANCE.getLong("timeFirstRun") + 259200000L;
			long timeNow = System.currentTimeMillis();
			int day = PrefsHelper.INSTANCE.getInt("CountRun", 0);
			if (timeNow >= timeFR && day > 10) {
				RateDialogFragment.newInstance().show(getSupportFragmentManager(), "filter_events_tag");
			}
		}

	}
	
	@Override
	protected void setupMenu() {
		super.setupMenu();
		
		// Attach the footer listener after super.setupMenu() has run, so the footer is wired each
		// time the menu is set up.
		findViewById(R.id.main_ac_menu_footer).setOnClickListener(new FooterClickListener(this));
		
		// When the current tab index is 4, 2 or 10, the current selection is kept, and no
		// favorites query runs.
		if (getCurrentTabIndex() == 4 || getCurrentTabIndex() == 2 || getCurrentTabIndex() == 10){
			return;
		}
		
		SochiCalendarHelper calendarHelper = ApplicationVisitors.getDataStore();
		// Reads FavoriteBean rows whose "date_from"/"date_to" range fits the slot that the
		// calendar helper reports. An empty or null result opens item 1, and any match opens item
		// 0.
		List<FavoriteBean> favorites = DatabaseManager.INSTANCE.queryRange(FavoriteBean.class, calendarHelper.getStartSlotMillis(this), calendarHelper.getEndSlotMillis(this), "date_from", "date_to");
		if (CommonUtils.isNullOrEmpty(favorites)) {
			selectMenuItem(1);
		} else {
			selectMenuItem(0);
		}
	}

	/**
	 * Arguments for the favorites entry; "events_type" is always 4 here.
	 */
	private Bundle setupTabs() {
		Bundle args = new Bundle();
		args.putInt("events_type", 4);
		return args;
	}
	
	/**
	 * Every bundle asks BrowserFragment to show its action bar. Tabs 0, 1 and 2 add a title, an
	 * icon and a URL; the URL comes from the string id that CommonUtils.remapIdA returns. Any
	 * other number yields a bundle with only the action-bar flag.
	 */
	private Bundle createBrowserArguments(int numberTab) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("BrowserFragment:IS_SHOW_ACTION_BAR", true);
		
		switch (numberTab) {
		case 0:
			// Guides
			bundle.putInt("BrowserFragment:NAME", R.string.menu_guide);
			bundle.putInt("BrowserFragment:ICON", R.drawable.icn_nav_guide);
			bundle.putString("BrowserFragment:URL", getString(CommonUtils.remapIdA(R.string.main_guide_url)));
			break;

		case 1:
			// Tickets
			bundle.putInt("BrowserFragment:NAME", R.string.menu_ticket);
			bundle.putInt("BrowserFragment:ICON", R.drawable.icn_nav_tickets);
			bundle.putString("BrowserFragment:URL", getString(CommonUtils.remapIdA(R.string.main_tickets_url)));
			break;

		case 2:
			// Shop
			bundle.putInt("BrowserFragment:NAME", R.string.menu_shop);
			bundle.putInt("BrowserFragment:ICON", R.drawable.icn_nav_shop);
			bundle.putString("BrowserFragment:URL", getString(CommonUtils.remapIdA(R.string.main_shops_url)));
			break;
			
		default:
			break;
		}
		return bundle;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The listener is registered only between onResume and onPause, so changes made while the
		// activity is in the background do not restart it.
		SharedPreferences settings = getApplicationContext().getSharedPreferences("langSP", 0);
		settings.registerOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		getApplicationContext().getSharedPreferences("langSP", 0).unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
		// Any key change in "langSP" restarts the app. It finishes this activity and reopens the
		// splash with "langRestart" = 10, so the new preferences are read from a fresh start.
		Intent i = new Intent(getApplicationContext(), SplashActivitySmart.class);
		i.putExtra("langRestart", 10);
		finish();
		startActivity(i);
	}

	@Override
	protected void onDestroy() {
		// End the analytics session opened in onCreate before the activity is torn down.
		FlurryAgent.onEndSession(this);
		super.onDestroy();
	}
	
	private void checkLocationProviders() {
		LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		boolean gpsEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean networkEnabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// The dialog appears only when both the GPS and the network providers are off. It cannot
		// be cancelled, so the user has to pick yes or no.
		if (!gpsEnabled && !networkEnabled) {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			builder.setMessage(R.string.error_geolocation).setCancelable(false)
					.setPositiveButton(R.string.dialog_yes, new LocationSettingsListener(this))
					.setNegativeButton(R.string.dialog_no, new LocationCancelListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Asks for confirmation before the footer-triggered restart. The two dialog listeners reach
	 * the activity through this listener's activity field.
	 */
	static class FooterClickListener implements View.OnClickListener {
		final MainActivity activity;
	
		FooterClickListener(MainActivity activity) {
			this.activity = activity;
		}
	
		@Override
		public void onClick(View v) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(R.string.alert_rebase)
				.setCancelable(false)
				.setPositiveButton(R.string.dialog_yes, new RestartConfirmListener(this))
				.setNegativeButton(R.string.dialog_no, new RestartCancelListener(this));
		
			AlertDialog alert = builder.create();
			alert.show();		
		}
	}

	static class RestartConfirmListener implements DialogInterface.OnClickListener {
		final FooterClickListener footerListener;
	
		RestartConfirmListener(FooterClickListener footerListener) {
			this.footerListener = footerListener;
		}
	
		@Override
		public void onClick(DialogInterface dialog, int id) {
			// Stores "ia_paralympic" as the negation of OlympiadApplication.isReady(). It then
			// closes this activity and reopens the splash with "paralympicRestart" set, so the app
			// starts again in the other mode.
			Intent intent = new Intent(footerListener.activity.getApplicationContext(), SplashActivitySmart.class);
			intent.putExtra("paralympicRestart", true);
			PrefsHelper.INSTANCE.putBoolean("ia_paralympic", !OlympiadApplication.isReady());
			footerListener.activity.finish();
			footerListener.activity.startActivity(intent);
		}
	}

	static class RestartCancelListener implements DialogInterface.OnClickListener {
		final FooterClickListener footerListener;
	
		RestartCancelListener(FooterClickListener footerListener) {
			this.footerListener = footerListener;
		}

		@Override
		public void onClick(DialogInterface dialog, int id) {
			// Declining only closes the dialog and leaves the activity as it is.
			dialog.cancel();
		}
	}

	static class LocationSettingsListener implements DialogInterface.OnClickListener {
		final MainActivity activity;
	
		LocationSettingsListener(MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int id) {
			// Opens the system location settings with request code 1, then closes the dialog.
			Intent intentGPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			activity.startActivityForResult(intentGPS, 1);
			dialog.dismiss();
		}
	
	}

	static class LocationCancelListener implements DialogInterface.OnClickListener {
		final MainActivity activity;

		LocationCancelListener(MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int id) {
			// Declining leaves both location providers off and only closes the dialog.
			dialog.cancel();
		}
	}
}
