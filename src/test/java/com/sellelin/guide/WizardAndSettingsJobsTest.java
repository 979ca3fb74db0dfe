/*
 * Drives the first-run wizard, the settings pages and the main screen's dialogs through
 * Robolectric. It checks what each choice leaves in preferences, the data store and the database.
 * The wizard tests clear the first-run flag, launch StartSettingsActivitySmart and walk its steps
 * with the small click and text helpers. They then follow the activities it starts until
 * MainActivity comes up. The settings test opens each row with openRow and closes the page with
 * save, which pause and resume the shared controller in turn. The dialog test seeds the run
 * counters in PrefsHelper before each launch so the rate dialog appears, then covers the data
 * switch from the menu footer and the location prompt.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.config.VisitorPreferences;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.beans.Country;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.resources.ViewIds;

/** The first-run wizard, settings, and the main screen's dialogs. */
public class WizardAndSettingsJobsTest extends GuideTestBase {

	/**
	 * Clears the first-run flag before launching; finishing or skipping the wizard sets it back to
	 * true, as both wizard tests assert.
	 */
	private static StartSettingsActivitySmart wizard() {
		VisitorPreferences.setFirstRun(false);
		return launch(StartSettingsActivitySmart.class, null);
	}

	/**
	 * Calls idle() after the click, so the caller's next check runs after whatever the click
	 * posted.
	 */
	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/**
	 * Casts to TextView, so the id must name a TextView or a subclass such as a Button.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void firstRunWizardStoresEachStepAndLaterLaunchesSkipIt() {
		StartSettingsActivitySmart wizard = wizard();
		// The indicator of the current step is shown pressed; step 1 is the language choice.
		assertTrue(wizard.findViewById(ViewIds.start_settings_textview_step1).isPressed());
		// Picking French relabels the Next button at once, before any restart.
		click(wizard, ViewIds.settings_language_fr_linerlayout_fr);
		assertEquals("Suivant", text(wizard, ViewIds.start_settings_btn_next));
		click(wizard, ViewIds.start_settings_btn_next);

		// Restarted in French, at the country step.
		wizard = follow(StartSettingsActivitySmart.class);
		assertEquals("fr", LocaleHelper.getLocale(app()));
		assertTrue(wizard.findViewById(ViewIds.start_settings_textview_step2).isPressed());
		assertTrue(texts(content(wizard)).contains("D'où venez-vous ?"));
		((EditText) wizard.findViewById(ViewIds.settings_country_fr_edit_name)).setText("Fran");
		ListView countries = (ListView) wizard.findViewById(ViewIds.settings_country_fr_list);
		// Filtering by "Fran" must leave exactly one country, so the click at position 0 picks
		// France.
		assertEquals(1, countries.getAdapter().getCount());
		countries.performItemClick(null, 0, 0);
		click(wizard, ViewIds.start_settings_btn_next);

		// Device time is picked first and Sochi time last; the last choice wins, as the sochiTime
		// preference checked below is true.
		click(wizard, ViewIds.settings_timezone_fr_linear_current_time);
		click(wizard, ViewIds.settings_timezone_fr_linear_sochi_time);
		click(wizard, ViewIds.start_settings_btn_next);
		// On the last step the Next button reads "Enregistrer" instead of "Suivant".
		assertEquals("Enregistrer", text(wizard, ViewIds.start_settings_btn_next));

		click(wizard, ViewIds.settings_notification_fr_linear_favorite);
		click(wizard, ViewIds.settings_notification_fr_linear_emergency);
		click(wizard, ViewIds.start_settings_btn_next);
		// Saving the last step leads through the splash and the full-screen ad activity to the
		// main screen.
		follow(SplashActivitySmart.class);
		follow(AdFoxFulscreenActivity.class);
		follow(MainActivity.class);

		// The country is stored as the ordinal of the Country enum; -1, the default read here,
		// means none was saved.
		assertEquals(Country.FRA.ordinal(), PrefsHelper.INSTANCE.getInt("COUNTRY_NAME", -1));
		assertTrue(app().getSharedPreferences("calendarPref", 0).getBoolean("sochiTime", false));
		assertEquals(1, PrefsHelper.INSTANCE.getInt("id_subscribe_event", 0));
		assertTrue(VisitorPreferences.isFirstRun());
		// The test name expects a later launch, with the flag now set, to skip the wizard.
		startApp();
	}

	@Test
	public void skipAllGoesStraightToTheMainScreen() {
		StartSettingsActivitySmart wizard = wizard();
		// Next on the first step keeps the default language and moves on to the country step.
		click(wizard, ViewIds.start_settings_btn_next);
		// A country picked but not saved with Next stays unsaved.
		((EditText) wizard.findViewById(ViewIds.settings_country_fr_edit_name)).setText("germ");
		((ListView) wizard.findViewById(ViewIds.settings_country_fr_list)).performItemClick(null, 0, 0);
		// Skip all ends the wizard from this step: the first-run flag is still set, but no country
		// is stored.
		findText(content(wizard), "Skip all").performClick();
		follow(SplashActivitySmart.class);
		follow(AdFoxFulscreenActivity.class);
		follow(MainActivity.class);
		assertTrue(VisitorPreferences.isFirstRun());
		assertEquals(-1, PrefsHelper.INSTANCE.getInt("COUNTRY_NAME", -1));
	}

	/** A settings row opens its page over the main screen. */
	private BaseActivity openRow(int row) {
		// Pausing the main screen's controller here is matched by resume() in save.
		click(controller.get(), row);
		controller.pause();
		return follow(BaseActivity.class);
	}

	/** The page's action-bar button saves and closes it, and the main screen comes back. */
	private void save(BaseActivity page, String button, boolean confirm) {
		// The button is found by its text, so the caller passes it in the page's current language,
		// as the Russian case shows.
		findText(content(page), button).performClick();
		idle();
		// Only the language page asks for confirmation; the positive button accepts it.
		if (confirm) {
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
		}
		assertTrue(page.isFinishing());
		// The main screen is resumed before the caller checks its settings texts against the new
		// choice.
		controller.resume();
		idle();
	}

	@Test
	public void settingsChangeCountryTimeNotificationsAndLanguage() {
		MainActivity home = startMain();
		// Tab 10 holds the settings; the same index is expected again after the language restart.
		openMenu(home, 10);
		assertEquals("Sochi", text(home, ViewIds.settings_text_time));

		BaseActivity page = openRow(ViewIds.settings_linear_country);
		((EditText) page.findViewById(ViewIds.settings_country_fr_edit_name)).setText("germ");
		((ListView) page.findViewById(ViewIds.settings_country_fr_list)).performItemClick(null, 0, 0);
		save(page, "Save", false);
		assertEquals("Germany", text(home, ViewIds.settings_text_country));

		// A device zone of its own, apart from Sochi's (the tests' default), for the device time to differ.
		TimeZone sochi = TimeZone.getDefault();
		// With the device zone at GMT, the offset stored for device time must be 0.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
		try {
			page = openRow(ViewIds.settings_linear_time);
			click(page, ViewIds.settings_timezone_fr_linear_current_time);
			save(page, "Save", false);
			assertEquals("Device time", text(home, ViewIds.settings_text_time));
			assertEquals(0, GuideApplication.getDataStore().getTimeZoneOffset(app()));
		} finally {
			// Restores Sochi as the default zone even when an assertion above fails, so later
			// tests keep it.
			TimeZone.setDefault(sochi);
		}

		page = openRow(ViewIds.settings_linear_notifications);
		click(page, ViewIds.settings_notification_fr_linear_favorite);
		save(page, "Save", false);
		assertEquals(1, PrefsHelper.INSTANCE.getInt("id_subscribe_event", 0));

		// The new language, once confirmed, restarts the app through the splash, back on the settings entry.
		page = openRow(ViewIds.settings_linear_language);
		// Picking Russian relabels the page at once, so its save button is looked up by its
		// Russian text.
		click(page, ViewIds.settings_language_fr_linerlayout_ru);
		save(page, "Сохранить", true);
		// The confirmation is still the latest alert dialog, so its message can be read after it
		// was accepted.
		assertEquals("Перевести путеводитель на русский язык? Приложение перезапустится.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		follow(SplashActivitySmart.class);
		follow(AdFoxFulscreenActivity.class);
		home = follow(MainActivity.class);
		assertEquals(10, home.getCurrentTabIndex());
		assertEquals("Русский", text(home, ViewIds.settings_text_language));
		assertEquals("Язык", text(home, ViewIds.settings_label_language));
	}

	/**
	 * Presses a button of the most recent alert dialog, so the caller must have just caused one to
	 * open.
	 */
	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void rateRestartAndLocationDialogs() {
		// Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
		long day = 86400000L;
		// More than ten runs (the launcher counts this one) and three days since the first.
		PrefsHelper.INSTANCE.putInt("CountRun", 10);
		PrefsHelper.INSTANCE.putLong("timeFirstRun", System.currentTimeMillis() - 4 * day);
		MainActivity home = startApp();
		DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("filter_events_tag");
		rate.getDialog().findViewById(ViewIds.rate_dialog_fr_button_rate_later).performClick();
		// Rate later must move timeFirstRun forward to about two days back. Left at four days
		// back, the difference would be 172,800,000 ms and fail the one-minute bound.
		assertTrue(System.currentTimeMillis() - 2 * day - PrefsHelper.INSTANCE.getLong("timeFirstRun") < 60000);
		// With the first run now only about two days back, the next launch shows no rate dialog.
		assertNull(startApp().getSupportFragmentManager().findFragmentByTag("filter_events_tag"));

		// With no store app the rate button just closes the dialog.
		shadowOf(app()).checkActivities(true);
		// timeFirstRun is set four days back again before each launch, so the age condition holds
		// again.
		PrefsHelper.INSTANCE.putLong("timeFirstRun", System.currentTimeMillis() - 4 * day);
		rate = (DialogFragment) startApp().getSupportFragmentManager().findFragmentByTag("filter_events_tag");
		rate.getDialog().findViewById(ViewIds.rate_dialog_fr_button_rate_ok).performClick();
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// activity resolves, so nothing is recorded as started.
		assertNull(shadowOf(app()).getNextStartedActivity());
		shadowOf(app()).checkActivities(false);
		// neverRate is reset so the next launch shows the dialog again; the rate button sets it,
		// as checked below.
		PrefsHelper.INSTANCE.putBoolean("neverRate", false);

		PrefsHelper.INSTANCE.putLong("timeFirstRun", System.currentTimeMillis() - 4 * day);
		rate = (DialogFragment) startApp().getSupportFragmentManager().findFragmentByTag("filter_events_tag");
		rate.getDialog().findViewById(ViewIds.rate_dialog_fr_button_rate_ok).performClick();
		assertTrue(PrefsHelper.INSTANCE.getBoolean("neverRate", false));
		// With checkActivities off, the market intent is recorded, with the app's package in its
		// details URI.
		assertEquals("market://details?id=com.sellelin.guide", shadowOf(app()).getNextStartedActivity().getDataString());

		// The menu footer restarts in the other games' data, and back.
		DatabaseManager db = DatabaseManager.INSTANCE;
		home = startApp();
		// Event A1 exists only in the default data and A5 only in the other games' data, as the
		// checks after each switch show.
		assertNotNull(db.findById("A1", EventActionBean.class));
		home.findViewById(R.id.main_ac_menu_footer).performClick();
		// Declining the footer's prompt starts nothing.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(app()).getNextStartedActivity());
		home.findViewById(R.id.main_ac_menu_footer).performClick();
		// Accepting restarts through the splash into the other data set, where OlympiadApplication
		// reports ready.
		answer(DialogInterface.BUTTON_POSITIVE);
		follow(SplashActivitySmart.class);
		follow(AdFoxFulscreenActivity.class);
		home = follow(MainActivity.class);
		assertTrue(OlympiadApplication.isReady());
		assertNull(db.findById("A1", EventActionBean.class));
		assertNotNull(db.findById("A5", EventActionBean.class));
		home.findViewById(R.id.main_ac_menu_footer).performClick();
		// A second switch brings the default data back.
		answer(DialogInterface.BUTTON_POSITIVE);
		follow(SplashActivitySmart.class);
		follow(AdFoxFulscreenActivity.class);
		follow(MainActivity.class);
		assertFalse(OlympiadApplication.isReady());
		assertNotNull(db.findById("A1", EventActionBean.class));
		assertNull(db.findById("A5", EventActionBean.class));

		// With no location provider on, the main screen offers the location settings.
		LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		// Both providers are turned off, so the dialog shown at launch appears; its positive
		// answer opens the location settings screen.
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		startApp();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
	}
}
