/*
 * Drives the events screens through the real main activity, started with startMain so that its
 * controller can pause and resume it. Each test picks a day by writing it into the data store and
 * resuming, then reads the schedule list through its adapter's item ids rather than its drawn
 * text. Rows are found by id, mapped to adapter positions past the header views, and tapped or
 * starred on screen. Favourites are checked in DatabaseManager. Dialogs and started activities are
 * reached through Robolectric's shadows.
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
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.ScheduleAdapter;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BrowserFragment;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;
import com.sellelin.resources.ViewIds;

/** Events — schedule, categories, event detail, calendar, filter, favourites, favourite staying. */
public class EventsJobsTest extends GuideTestBase {

	@Test
	public void scheduleShowsTheDaysCitiesSportsAndPublicEventsAndStarsARow() {
		// startMain keeps the controller that pickDay needs to pause and resume the main screen.
		MainActivity main = startMain();
		pickDay(main, 5);
		ListView list = main.findViewById(ViewIds.events_schedule_fr_list);
		// Ids come from the adapter's items, so the assertion holds whatever is drawn or scrolled.
		assertEquals("[C5, A2]", ids(list));

		// The right arrow moves the shown day forward by one. After the idle, the same list holds
		// the next day's rows.
		main.findViewById(ViewResourceIds.dth_right_arrow).performClick();
		idle();
		// Cities, then sports, then public events.
		assertEquals("[C5, E-FS-0, A2]", ids(list));
		String shown = texts(list);
		assertTrue(shown, shown.contains("6\nFEBRUARY") && shown.contains("Team Event: Pairs Short Program"));
		// Date, time and title side by side: the title keeps most of the row.
		View row = list.getChildAt(position(list, "E-FS-0") - list.getFirstVisiblePosition());
		View title = row.findViewById(ViewIds.events_schedule_fr_list_item_text_description);
		assertTrue(title.getWidth() + " of " + row.getWidth(), title.getWidth() > row.getWidth() / 2);
		star(list, "E-FS-0");
		// A tapped star is stored at once as a FavoriteBean under the item's id.
		assertNotNull(DatabaseManager.INSTANCE.findById("E-FS-0", FavoriteBean.class));
	}

	@Test
	public void categoriesOpenACategorysScheduleAndBackReturns() {
		MainActivity main = startMain();
		// The tabs are tapped by index, because their labels cannot be found by text here.
		tab(main.findViewById(ViewIds.events_header_tabs_container), 1);
		main.findViewById(ViewIds.events_categories_fr_competition).performClick();
		idle();
		ListView categories = main.findViewById(ViewIds.events_sub_categories_fr_list);
		assertTrue(texts(categories).contains("Biathlon"));
		// Tapping a category row replaces the sub-category list with that category's schedule,
		// which lists its events.
		tap(categories, "Biathlon");
		assertEquals("[E-BT-1, E-BT-2]", ids(main.findViewById(ViewIds.events_schedule_fr_list)));

		// The first back press returns to the sub-category list, and the second returns to the
		// category choices.
		main.onBackPressed();
		idle();
		assertNotNull(findText(content(main), "Alpine Skiing"));
		main.onBackPressed();
		idle();
		main.findViewById(ViewIds.events_categories_fr_action).performClick();
		idle();
		tap(main.findViewById(ViewIds.events_sub_categories_fr_list), "Entertainment");
		assertEquals("[A3, A4, A8, A9]", ids(main.findViewById(ViewIds.events_schedule_fr_list)));

		main.onBackPressed();
		// Two back presses leave the Entertainment schedule and then the action categories. Only
		// then are the category buttons shown again for the torchlight choice.
		main.onBackPressed();
		idle();
		main.findViewById(ViewIds.events_categories_fr_torchlight).performClick();
		idle();
		// The torchlight choice lists the C items in the order the list holds them, which is not
		// their id order.
		assertEquals("[C3, C4, C1, C2, C5]", ids(main.findViewById(ViewIds.events_schedule_fr_list)));
	}

	@Test
	public void eventDetailShowsTheEventItsPlaceNearbyEventsAndTabs() {
		MainActivity main = startMain();
		pickDay(main, 13);
		// Clicking a schedule row starts a BaseActivity detail screen, which follow creates and
		// resumes.
		Activity sport = open(main.findViewById(ViewIds.events_schedule_fr_list), "E-IH-1");
		String shown = texts(content(sport));
		for (String text : new String[] { "Men's Group A: RUS – SLO", "13 FEBRUARY", "16", "30", "19", "BOLSHOY ICE DOME" }) {
			assertTrue(text + " in " + shown, shown.contains(text));
		}
		// The WebView is read through its shadow, since Robolectric renders nothing. The check is
		// on the exact data string the detail screen passed to it.
		assertEquals("Ice hockey: preliminary round", shadowOf((WebView) sport.findViewById(ViewIds.event_detail_info_fr_container_webview)).getLastLoadDataWithBaseURL().data);
		// The detail's own list holds the other events shown with this one.
		assertEquals("[E-IH-3]", ids(sport.findViewById(ViewIds.event_detail_info_fr_list)));
		// The favourite star lives in the list header, not in the activity's top-level views.
		header(sport).findViewById(ViewIds.event_detail_info_fr_img_favorite).performClick();
		assertNotNull(DatabaseManager.INSTANCE.findById("E-IH-1", FavoriteBean.class));
		sport.findViewById(ViewIds.action_bar_share).performClick();
		// getNextStartedActivity takes each started intent off the queue. Each share is therefore
		// read once, right after its click.
		String shared = shadowOf(app()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.endsWith("\n#sochi2014 #MenRusSlo"));
		FragmentTabHostFixed tabs = sport.findViewById(android.R.id.tabhost);
		ViewGroup strip = header(sport).findViewById(ViewIds.event_detail_header_tabs_container);
		tab(strip, 1);
		// Tab tags are fragment class names, which shows which fragment the tab host switched to.
		assertEquals("BaseNewsListSportFragment", tabs.getCurrentTabTag());
		tab(strip, 2);
		assertEquals("BasePhotosGridSportFragment", tabs.getCurrentTabTag());

		// main is still alive under the detail activities, so picking another day and resuming it
		// reloads its schedule.
		pickDay(main, 14);
		Activity action = open(main.findViewById(ViewIds.events_schedule_fr_list), "A4");
		shown = texts(content(action));
		for (String text : new String[] { "Fan Evening", "14 FEBRUARY", "18", "21", "OLYMPIC PARK TICKET OFFICE" }) {
			assertTrue(text + " in " + shown, shown.contains(text));
		}
		assertEquals("<p>Matches on the big screen.</p>", shadowOf((WebView) action.findViewById(ViewIds.event_detail_info_fr_container_webview)).getLastLoadDataWithBaseURL().data);
		// For a public event the nearby list is only checked to contain A9, not checked in full.
		assertTrue(ids(action.findViewById(ViewIds.event_detail_info_fr_list)).contains("A9"));
		header(action).findViewById(ViewIds.event_detail_info_fr_img_favorite).performClick();
		assertNotNull(DatabaseManager.INSTANCE.findById("A4", FavoriteBean.class));
		action.findViewById(ViewIds.action_bar_share).performClick();
		shared = shadowOf(app()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.endsWith("\n#sochi2014 #FanZone"));
	}

	@Test
	public void calendarStoresTheDayAndTimeRangeTheScheduleShows() {
		MainActivity main = startMain();
		main.findViewById(ViewIds.action_bar_calendar).performClick();
		Activity calendar = follow(BaseActivity.class);
		// This button brings up the day grid, where day "6" can then be found by its text.
		calendar.findViewById(ViewResourceIds.date_time_calendar_btn_oly).performClick();
		tap(content(calendar), "6");
		// The end of the time range is dragged from midnight to noon.
		ViewGroup holder = calendar.findViewById(ViewResourceIds.calendar_fr_relative);
		View range = holder.getChildAt(holder.getChildCount() - 1);
		touch(range, MotionEvent.ACTION_DOWN, range.getWidth() - 1);
		touch(range, MotionEvent.ACTION_MOVE, range.getWidth() / 2f);
		touch(range, MotionEvent.ACTION_UP, range.getWidth() / 2f);
		// The shown end label changes to 12:00 as the thumb moves.
		assertTrue(texts(content(calendar)).contains("12:00"));
		// The action bar's text button stores the choice and finishes the calendar.
		calendar.findViewById(ViewResourceIds.action_bar_simple_text).performClick();
		assertTrue(calendar.isFinishing());

		// Pausing and resuming main makes it read the stored day and time range again.
		controller.pause().resume();
		idle();
		// The figure skating at 15:30 is outside 0:00-12:00 of 6 February.
		assertEquals("[C5, A2]", ids(main.findViewById(ViewIds.events_schedule_fr_list)));
	}

	@Test
	public void filterKeepsTheChosenCategoriesAndDistanceAndClearBringsAllBack() {
		MainActivity main = startMain();
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(43.4028);
		here.setLongitude(39.9512);
		// The fix gets the current wall-clock time and elapsed time, so it is as fresh as a real
		// one.
		here.setTime(System.currentTimeMillis());
		here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		// simulateLocation hands the fix to the shadow LocationManager, which the app's distance
		// filter reads.
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		pickDay(main, 8);
		ListView list = main.findViewById(ViewIds.events_schedule_fr_list);
		assertEquals("[E-CC-1, E-BT-1, E-LG-1, E-FS-1, A2]", ids(list));
		View button = main.findViewById(ViewIds.action_bar_filter);
		// The filter button shows as selected only while a filter is applied.
		assertFalse(button.isSelected());

		View dialog = filterDialog(main);
		// tap climbs from the label to its clickable parent, so "Biathlon" toggles that category's
		// check.
		tap(dialog, "Biathlon");
		tap(dialog, "Apply");
		assertEquals("[E-BT-1]", ids(list));
		// After an applied category, the action bar's filter button stays selected.
		assertTrue(button.isSelected());

		dialog = filterDialog(main);
		// Clear resets the earlier category choice, so only the distance limit applies below.
		tap(dialog, "Clear");
		// Within 1 km of the Bolshoy Ice Dome.
		((SeekBar) dialog.findViewById(ViewIds.filters_events_dialog_seekbar_distance)).setProgress(3);
		// The label under the seek bar follows its progress before Apply is tapped.
		assertNotNull(findText(dialog, "1 km"));
		tap(dialog, "Apply");
		// Only E-FS-1 is close enough to the simulated location; the other four events of the day
		// are left out.
		assertEquals("[E-FS-1]", ids(list));

		dialog = filterDialog(main);
		tap(dialog, "Clear");
		// Applying after Clear brings back the day's full list and unselects the button.
		tap(dialog, "Apply");
		assertEquals("[E-CC-1, E-BT-1, E-LG-1, E-FS-1, A2]", ids(list));
		assertFalse(button.isSelected());
		// Open, the button shows as chosen; cancelled, it shows the filter's state again.
		filterDialog(main);
		assertTrue(button.isSelected());
		// Cancelling, not applying, must restore the button to the filter's unchanged state.
		ShadowDialog.getLatestDialog().cancel();
		idle();
		assertFalse(button.isSelected());
	}

	@Test
	public void favouritesListTheSlotsStarredEventsAndOpenFirstWhenTheSlotHasSome() {
		MainActivity main = startMain();
		// With no favourites, the main screen opens on tab 1, the schedule.
		assertEquals(1, main.getCurrentTabIndex());
		// Today's event in the stand-in's data.
		star(main.findViewById(ViewIds.events_schedule_fr_list), "A8");
		pickDay(main, 6);
		star(main.findViewById(ViewIds.events_schedule_fr_list), "E-FS-0");
		// Two favourites on another day: A8's day is not the one shown when the favourites list
		// opens.
		star(main.findViewById(ViewIds.events_schedule_fr_list), "A2");
		openMenu(main, 0);
		ListView favourites = main.findViewById(ViewIds.events_schedule_fr_list);
		// The favourites list reuses the schedule list id and shows only the starred events of the
		// shown slot.
		assertEquals("[E-FS-0, A2]", ids(favourites));
		// Tapping the star again in the favourites list unstars the event: its row goes and its
		// FavoriteBean is deleted.
		star(favourites, "E-FS-0");
		assertEquals("[A2]", ids(favourites));
		assertNull(DatabaseManager.INSTANCE.findById("E-FS-0", FavoriteBean.class));

		// A fresh launch opens on tab 0 because today's slot holds the starred A8.
		main = startMain();
		assertEquals(0, main.getCurrentTabIndex());
		favourites = main.findViewById(ViewIds.events_schedule_fr_list);
		assertEquals("[A8]", ids(favourites));
		star(favourites, "A8");
		// Once the last favourite of the slot is unstarred, the list gives way to the empty text.
		assertNotNull(findText(content(main), "No favourites for this time"));
	}

	@Test
	public void favouriteStayingFramesTheStarredSportsOrTheGamesPeriod() {
		MainActivity main = startMain();
		// Menu entry 7 is the staying plan. With no favourites it falls back to the whole Games
		// period.
		openMenu(main, 7);
		String shown = texts(content(main));
		assertTrue(shown, shown.contains("Star events to plan your stay"));
		// Arrival the day before the Games open, departure the day after they close.
		assertTrue(shown, shown.contains("6\nFebruary\nThursday") && shown.contains("24\nFebruary\nMonday"));
		main.findViewById(ViewIds.favorite_staying_fr_btn_hotel).performClick();
		// The hotel button starts a browser activity. Its content fragment's WebView is read to
		// get the URL it loaded.
		WebView hotels = ((BrowserFragment) follow(BaseActivity.class).getSupportFragmentManager().a(ViewResourceIds.base_ac_content)).getWebView();
		assertEquals("http://127.0.0.1:18089/pages/hotels", shadowOf(hotels).getLastLoadedUrl());

		// Back to the schedule entry to star events on two days.
		openMenu(main, 1);
		pickDay(main, 8);
		star(main.findViewById(ViewIds.events_schedule_fr_list), "E-BT-1");
		pickDay(main, 13);
		star(main.findViewById(ViewIds.events_schedule_fr_list), "E-IH-1");
		openMenu(main, 7);
		shown = texts(content(main));
		assertFalse(shown, shown.contains("Star events to plan your stay"));
		// Arrival is the day before the first starred event (day 8 gives day 7) and departure the
		// day after the last (day 13 gives day 14). Day 7 to day 14 inclusive is 8 days.
		for (String day : new String[] { "7\nFebruary\nFriday", "8\nFebruary\nSaturday", "13\nFebruary\nThursday", "14\nFebruary\nFriday", "Days\n8" }) {
			assertTrue(day + " in " + shown, shown.contains(day));
		}
	}

	/** The day of February 2014 stored as the calendar does, and the main screen shown again. */
	private void pickDay(MainActivity main, int day) {
		// The calendar is taken from the data store, so it carries the app's own time zone.
		Calendar chosen = GuideApplication.getDataStore().getLocalCalendar(main);
		// Noon sits inside the default time range, so the whole day's rows can show.
		chosen.set(2014, Calendar.FEBRUARY, day, 12, 0);
		GuideApplication.getDataStore().setStartMillis(chosen, main);
		// Without the pause and resume, the shown fragment keeps the day it loaded before.
		controller.pause().resume();
		idle();
	}

	private static List<ScheduleItem> rows(ListView list) {
		// The list has header views, so its adapter is a HeaderViewListAdapter that wraps the
		// ScheduleAdapter.
		return ((ScheduleAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).getItems();
	}

	private static String ids(ListView list) {
		List<String> ids = new ArrayList<>();
		for (ScheduleItem item : rows(list)) {
			ids.add(item.getId());
		}
		// The ids are in adapter order, formatted like "[A, B]" by List.toString, which the tests
		// compare against.
		return ids.toString();
	}

	private static int position(ListView list, String id) {
		for (int i = 0; i < rows(list).size(); i++) {
			if (rows(list).get(i).getId().equals(id)) {
				// Adds the header count, so the result is a ListView position fit for
				// performItemClick and getChildAt.
				return i + list.getHeaderViewsCount();
			}
		}
		// A missing id fails the test and shows the list's ids.
		throw new AssertionError(id + " not in " + ids(list));
	}

	/** Taps the star of the row showing the item. */
	private static void star(ListView list, String id) {
		list.getChildAt(position(list, id) - list.getFirstVisiblePosition())
				.findViewById(ViewIds.events_schedule_fr_list_item_img_favorite).performClick();
		idle();
	}

	private static Activity open(ListView list, String id) {
		// A null view is enough, since the position alone picks the row.
		list.performItemClick(null, position(list, id), 0);
		return follow(BaseActivity.class);
	}

	/** The list header of an event detail, where its info lives. */
	private static View header(Activity detail) {
		return ((ListView) detail.findViewById(ViewIds.event_detail_info_fr_list)).getChildAt(0);
	}

	private static View filterDialog(MainActivity main) {
		main.findViewById(ViewIds.action_bar_filter).performClick();
		idle();
		// Returns the newest dialog's decor view, so that tap and findText can search the dialog's
		// tree.
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	/** Taps the nearest clickable view around the shown text, or the list row holding it. */
	private static void tap(View root, String text) {
		View view = findText(root, text);
		assertNotNull(text, view);
		// The climb stops at a clickable view or at a direct child of a ListView, since list rows
		// are usually not clickable themselves.
		while (!view.isClickable() && !(view.getParent() instanceof ListView)) {
			view = (View) view.getParent();
		}
		if (view.isClickable()) {
			view.performClick();
		} else {
			ListView list = (ListView) view.getParent();
			// A row is reached through the list's item click, as a real tap on it would be.
			list.performItemClick(view, list.getPositionForView(view), 0);
		}
		idle();
	}

	/** Taps a tab of a tab strip (their labels are auto-scaled to nothing in Robolectric's font metrics). */
	private static void tab(ViewGroup strip, int index) {
		strip.getChildAt(index).performClick();
		idle();
	}

	private static void touch(View view, int action, float x) {
		// Both the down time and the event time are the current uptime, so each event stands alone
		// with no gesture timing.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
	}
}
