/*
 * Checks the app's push notifications and its Foursquare check-in under Robolectric. The alert
 * subscription is toggled on the settings screen and checked through stored preferences and server
 * requests. Pushed GCM messages are broadcast, handed to GCMIntentService, and must become a
 * dialog or a notification depending on the faked running tasks. The check-in runs a two-step
 * sign-in through captured activity results, after which the venue's count is read again; helpers
 * idle the main looper after each step.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import com.foursquare.android.nativeoauth.FoursquareOAuth;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.ScheduleAdapter;
import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.guidelibrary.notification.ServiceDialog;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.resources.ViewIds;

/** Push notifications and the Foursquare check-in. */
public class PushAndCheckInJobsTest extends GuideTestBase {

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private static String pref(String key) {
		// An absent key reads as an empty string, so emptiness is the tests' sign that nothing is
		// stored.
		return PrefsHelper.INSTANCE.getString(key, "");
	}

	/** Settings, notifications: the emergency row toggled and saved. */
	private static void toggleAlerts(MainActivity main) {
		click(main, ViewIds.settings_linear_notifications);
		BaseActivity page = follow(BaseActivity.class);
		click(page, ViewIds.settings_notification_fr_linear_emergency);
		findText(content(page), "Save").performClick();
		idle();
	}

	@Test
	public void alertSubscriptionIsPostedStoredAndDeleted() {
		MainActivity main = startApp();
		// The splash registered with GCM and cleared the channel's old registrations.
		waitFor("GCM id", () -> !pref("gcm_id").isEmpty());
		openMenu(main, 10);

		toggleAlerts(main);
		// Turning alerts on must store a subscription id and send both DELETE /api/remove and POST
		// /api/registration.
		waitFor("registration", () -> !pref("id_subscribe_alert").isEmpty());
		assertTrue(server.getRequests().contains("DELETE /api/remove"));
		assertTrue(server.getRequests().contains("POST /api/registration"));

		// The second toggle turns alerts off, which must clear the stored id without showing any
		// toast.
		toggleAlerts(main);
		waitFor("removal", () -> pref("id_subscribe_alert").isEmpty());
		assertNull(ShadowToast.getLatestToast());
	}

	/** What the platform knows of the app's tasks: none, or one with these base and top activities. */
	private static void tasks(String base, String top) {
		ActivityManager manager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// unflattenFromString takes "package/class" strings, where a class starting with a dot
		// lies in that package.
		task.baseActivity = base == null ? null : ComponentName.unflattenFromString(base);
		task.topActivity = top == null ? null : ComponentName.unflattenFromString(top);
		// A null base reports no task and no process at all.
		shadowOf(manager).setTasks(base == null ? Collections.emptyList() : Arrays.asList(task));
		if (base == null) {
			shadowOf(manager).setProcesses(Collections.emptyList());
		}
	}

	/** GCM delivers a message: the receiver hands it to the service, which handles it. */
	private static void push(String text) {
		// The RECEIVE action with the app's package as category addresses the app's GCM receiver;
		// the text travels in the "msg" extra.
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app().getPackageName());
		message.putExtra("msg", text);
		// The sender holds the permission that guards the receiver, as GCM does.
		shadowOf(app()).grantPermissions("com.google.android.c2dm.permission.SEND");
		app().sendBroadcast(message);
		idle();
		// The broadcast must start GCMIntentService; onHandleIntent is then called directly on a
		// Robolectric-built service, so the message is handled on the test thread.
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals(GCMIntentService.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(GCMIntentService.class, service).create().get().onHandleIntent(service);
		idle();
	}

	/** The notification shown last opens the expected screen. */
	private static void openNotification(String text, Class<? extends Activity> screen) throws Exception {
		NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 1 is read and checked; cancelAll clears it before its content intent is
		// sent, and follow checks which activity that intent opens.
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals(text, shadowOf(notification).getContentText());
		manager.cancelAll();
		notification.contentIntent.send();
		follow(screen);
	}

	@Test
	public void pushMessageBecomesDialogOrNotification() throws Exception {
		startApp();
		String main = "com.sellelin.guide/.MainActivity";

		// With the app's MainActivity as base and its BaseActivity on top, the message must show
		// as a ServiceDialog, which its button closes.
		tasks(main, "com.sellelin.guide/com.sellelin.olympiadlibrary.basepages.BaseActivity");
		push("Road closed near the Olympic Park");
		ServiceDialog dialog = follow(ServiceDialog.class);
		assertEquals("Road closed near the Olympic Park",
				((TextView) dialog.findViewById(ViewIds.notofication_alert_dialog_text)).getText().toString());
		click(dialog, ViewIds.notofication_alert_dialog_button);
		assertTrue(dialog.isFinishing());

		// With another app's activity on top, the message becomes a notification that opens
		// MainActivity.
		tasks(main, "com.android.browser/.BrowserActivity");
		push("Snow on the mountain roads");
		openNotification("Snow on the mountain roads", MainActivity.class);

		// With no task at all, the notification opens SplashActivitySmart instead.
		tasks(null, null);
		push("Trains run every ten minutes");
		openNotification("Trains run every ten minutes", SplashActivitySmart.class);
	}

	/** Places, categories, venues: the Bolshoy Ice Dome's detail. */
	private static BaseActivity openVenue(MainActivity main) {
		openMenu(main, 4);
		PlacesFragment places = (PlacesFragment) main.getSupportFragmentManager().a("placeFr");
		places.getTabHost().setCurrentTab(1);
		idle();
		ListView list = (ListView) main.findViewById(ViewIds.places_categories_fr_list);
		list.performItemClick(null, 1, 0);
		idle();
		// Venues list their clusters' places; the first of the coastal cluster.
		ExpandableListView venues = (ExpandableListView) main.findViewById(ViewIds.places_objects_fr_expandablelist);
		// getPackedPositionForChild(0, 0) names the first child of the first group;
		// getFlatListPosition turns it into the list row to tap.
		venues.performItemClick(null, venues.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
		return follow(BaseActivity.class);
	}

	private static int count(Activity page) {
		TextView count = (TextView) page.findViewById(ViewIds.place_detail_non_sport_fr_shview_header_text_count);
		// The wait ends once the count text is non-empty; parseInt then fails the test if it holds
		// anything but digits.
		waitFor("check-in count", () -> count.getText().length() > 0);
		return Integer.parseInt(count.getText().toString());
	}

	@Test
	public void checkInSignsInPostsAndCounts() throws Exception {
		// Registering an activity that answers FoursquareOAuth.ACTION_CONNECT makes the native
		// sign-in resolvable, so the check-in starts it for a result.
		ComponentName foursquare = new ComponentName("com.joelapenna.foursquared", "com.joelapenna.foursquared.NativeOAuthActivity");
		ShadowPackageManager packages = shadowOf(app().getPackageManager());
		packages.addActivityIfNotPresent(foursquare);
		packages.addIntentFilterForActivity(foursquare, new IntentFilter(FoursquareOAuth.ACTION_CONNECT));

		MainActivity main = startApp();
		BaseActivity page = openVenue(main);
		int before = count(page);

		click(page, ViewIds.action_bar_location);
		ShadowActivity.IntentForResult connect = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(FoursquareOAuth.ACTION_CONNECT, connect.intent.getAction());
		// The connect result's code, c0de, must be passed on to the token exchange, whose access
		// token then lets the check-in be posted.
		shadowOf(page).receiveResult(connect.intent, Activity.RESULT_OK, new Intent().putExtra("code", "c0de"));
		ShadowActivity.IntentForResult exchange = shadowOf(page).getNextStartedActivityForResult();
		assertEquals("c0de", exchange.intent.getStringExtra("code"));
		shadowOf(page).receiveResult(exchange.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "t0ken"));
		waitFor("check-in", () -> "You have checked in".equals(ShadowToast.getTextOfLatestToast()));
		page.finish();

		// Reopening the venue reads the count again, which must be one higher.
		page = openVenue(main);
		assertEquals(before + 1, count(page));

		// Signed in, a check-in posts at once; with the server down it fails.
		ShadowToast.reset();
		server.stop();
		try {
			click(page, ViewIds.action_bar_location);
			waitFor("error", () -> "No connection to the server".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			restartServer();
		}
	}

	@Test
	public void placeAndEventHeadersShowTheVenuesCheckins() {
		MainActivity main = startApp();
		BaseActivity place = openVenue(main);
		String checkins = String.valueOf(count(place));
		place.finish();

		// Events on the day of the first ice hockey match at the Bolshoy Ice Dome.
		Calendar day = GuideApplication.getDataStore().getLocalCalendar(main);
		day.set(2014, Calendar.FEBRUARY, 13, 12, 0);
		// The data store's start is moved to the day set above, and menu 0 then menu 1 are opened
		// so the schedule is shown for that day.
		GuideApplication.getDataStore().setStartMillis(day, main);
		openMenu(main, 0);
		openMenu(main, 1);
		ListView schedule = (ListView) main.findViewById(ViewIds.events_schedule_fr_list);
		// The schedule adapter is wrapped in a HeaderViewListAdapter, so items come from the
		// wrapped ScheduleAdapter and the tap position adds the header count.
		List<ScheduleItem> rows = ((ScheduleAdapter) ((HeaderViewListAdapter) schedule.getAdapter()).getWrappedAdapter()).getItems();
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).getId().equals("E-IH-1")) {
				schedule.performItemClick(null, i + schedule.getHeaderViewsCount(), 0);
			}
		}
		BaseActivity event = follow(BaseActivity.class);
		// The event header must show the same count text read from the venue earlier, along with
		// the word "people".
		waitFor("visitors", () -> findText(content(event), checkins) != null);
		assertNotNull(findText(content(event), "people"));
	}
}
