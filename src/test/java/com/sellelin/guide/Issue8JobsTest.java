package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.ScheduleAdapter;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.widgets.RangeSeekBar;
import com.sellelin.resources.ViewIds;

/** Issue 8: events — schedule, categories, event detail, calendar, filter, favourites, favourite staying. */
public class Issue8JobsTest extends GuideTestBase {

	@Test
	public void scheduleShowsTheDaysCitiesSportsAndPublicEventsAndStarsARow() {
		MainActivity main = startApp();
		pickDay(main, 6);
		ListView list = main.findViewById(ViewIds.events_schedule_fr_list);
		// Cities, then sports, then public events.
		assertEquals("[C5, E-FS-0, A2]", ids(list));
		assertTrue(texts(list).contains("Team Event: Pairs Short Program"));
		assertTrue(texts(list).contains("FEBRUARY"));

		main.findViewById(ViewResourceIds.dth_right_arrow).performClick();
		idle();
		assertEquals("[C5, A1, A2]", ids(list));
		star(list, "A1");
		assertNotNull(DatabaseManager.INSTANCE.findById("A1", FavoriteBean.class));
	}

	@Test
	public void categoriesOpenACategorysScheduleAndBackReturns() {
		MainActivity main = startApp();
		tap(content(main), "Categories");
		main.findViewById(ViewIds.events_categories_fr_competition).performClick();
		idle();
		ListView categories = main.findViewById(ViewIds.events_sub_categories_fr_list);
		assertTrue(texts(categories).contains("Biathlon"));
		tap(categories, "Biathlon");
		assertEquals("[E-BT-1, E-BT-2]", ids(main.findViewById(ViewIds.events_schedule_fr_list)));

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
		main.onBackPressed();
		idle();
		main.findViewById(ViewIds.events_categories_fr_torchlight).performClick();
		idle();
		assertEquals("[C3, C4, C1, C2, C5]", ids(main.findViewById(ViewIds.events_schedule_fr_list)));
	}

	@Test
	public void eventDetailShowsTheEventItsPlaceNearbyEventsAndTabs() {
		MainActivity main = startApp();
		pickDay(main, 13);
		Activity sport = open(main.findViewById(ViewIds.events_schedule_fr_list), "E-IH-1");
		String shown = texts(content(sport));
		for (String text : new String[] { "Men's Group A: RUS – SLO", "13 FEBRUARY", "20", "30", "23", "BOLSHOY ICE DOME", "Info", "News", "Photo" }) {
			assertTrue(text + " in " + shown, shown.contains(text));
		}
		assertEquals("Ice hockey: preliminary round", shadowOf((WebView) sport.findViewById(ViewIds.event_detail_info_fr_container_webview)).getLastLoadDataWithBaseURL().data);
		assertEquals("[E-IH-3]", ids(sport.findViewById(ViewIds.event_detail_info_fr_list)));
		header(sport).findViewById(ViewIds.event_detail_info_fr_img_favorite).performClick();
		assertNotNull(DatabaseManager.INSTANCE.findById("E-IH-1", FavoriteBean.class));
		TabHost tabs = sport.findViewById(android.R.id.tabhost);
		tap(content(sport), "News");
		assertEquals("BaseNewsListSportFragment", tabs.getCurrentTabTag());
		tap(content(sport), "Photo");
		assertEquals("BasePhotosGridSportFragment", tabs.getCurrentTabTag());

		pickDay(main, 14);
		Activity action = open(main.findViewById(ViewIds.events_schedule_fr_list), "A4");
		shown = texts(content(action));
		for (String text : new String[] { "Fan Evening", "14-15 FEBRUARY", "22", "01", "OLYMPIC PARK TICKET OFFICE" }) {
			assertTrue(text + " in " + shown, shown.contains(text));
		}
		assertEquals("<p>Matches on the big screen.</p>", shadowOf((WebView) action.findViewById(ViewIds.event_detail_info_fr_container_webview)).getLastLoadDataWithBaseURL().data);
		assertTrue(ids(action.findViewById(ViewIds.event_detail_info_fr_list)).contains("A9"));
		header(action).findViewById(ViewIds.event_detail_info_fr_img_favorite).performClick();
		assertNotNull(DatabaseManager.INSTANCE.findById("A4", FavoriteBean.class));
	}

	@Test
	public void calendarStoresTheDayAndTimeRangeTheScheduleShows() {
		MainActivity main = startApp();
		main.findViewById(ViewIds.action_bar_calendar).performClick();
		Activity calendar = follow(BaseActivity.class);
		calendar.findViewById(ViewResourceIds.date_time_calendar_btn_oly).performClick();
		tap(content(calendar), "6");
		// The end of the time range is dragged from midnight to noon.
		RangeSeekBar<?> range = find(content(calendar), RangeSeekBar.class);
		touch(range, MotionEvent.ACTION_DOWN, range.getWidth() - 1);
		touch(range, MotionEvent.ACTION_MOVE, range.getWidth() / 2f);
		touch(range, MotionEvent.ACTION_UP, range.getWidth() / 2f);
		assertNotNull(findText(content(calendar), "12:00"));
		calendar.findViewById(ViewResourceIds.action_bar_simple_text).performClick();
		assertTrue(calendar.isFinishing());

		ActivityController.of(main).pause().resume();
		idle();
		// The figure skating at 19:30 is outside 0:00-12:00 of 6 February.
		assertEquals("[C5, A2]", ids(main.findViewById(ViewIds.events_schedule_fr_list)));
	}

	@Test
	public void filterKeepsTheChosenCategoriesAndDistanceAndClearBringsAllBack() {
		MainActivity main = startApp();
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(43.4028);
		here.setLongitude(39.9512);
		here.setTime(System.currentTimeMillis());
		here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		pickDay(main, 8);
		ListView list = main.findViewById(ViewIds.events_schedule_fr_list);
		assertEquals("[C5, E-CC-1, E-BT-1, E-LG-1, E-FS-1, A2]", ids(list));
		View button = main.findViewById(ViewIds.action_bar_filter);
		assertFalse(button.isSelected());

		View dialog = filterDialog(main);
		tap(dialog, "Biathlon");
		tap(dialog, "Apply");
		assertEquals("[C5, E-BT-1]", ids(list));
		assertTrue(button.isSelected());

		dialog = filterDialog(main);
		tap(dialog, "Clear");
		// Within 1 km of the Bolshoy Ice Dome.
		((SeekBar) dialog.findViewById(ViewIds.filters_events_dialog_seekbar_distance)).setProgress(3);
		assertNotNull(findText(dialog, "1 km"));
		tap(dialog, "Apply");
		assertEquals("[C5, E-FS-1]", ids(list));

		dialog = filterDialog(main);
		tap(dialog, "Clear");
		tap(dialog, "Apply");
		assertEquals("[C5, E-CC-1, E-BT-1, E-LG-1, E-FS-1, A2]", ids(list));
		assertFalse(button.isSelected());
	}

	@Test
	public void favouritesListTheSlotsStarredEventsAndOpenFirstWhenTheSlotHasSome() {
		MainActivity main = startApp();
		assertEquals(1, main.getCurrentTabIndex());
		// Today's event in the stand-in's data.
		star(main.findViewById(ViewIds.events_schedule_fr_list), "A8");
		pickDay(main, 6);
		star(main.findViewById(ViewIds.events_schedule_fr_list), "E-FS-0");
		star(main.findViewById(ViewIds.events_schedule_fr_list), "A2");
		openMenu(main, 0);
		ListView favourites = main.findViewById(ViewIds.events_schedule_fr_list);
		assertEquals("[E-FS-0, A2]", ids(favourites));
		star(favourites, "E-FS-0");
		assertEquals("[A2]", ids(favourites));
		assertNull(DatabaseManager.INSTANCE.findById("E-FS-0", FavoriteBean.class));

		main = startApp();
		assertEquals(0, main.getCurrentTabIndex());
		favourites = main.findViewById(ViewIds.events_schedule_fr_list);
		assertEquals("[A8]", ids(favourites));
		star(favourites, "A8");
		assertNotNull(findText(content(main), "No favourites for this time"));
	}

	@Test
	public void favouriteStayingFramesTheStarredSportsOrTheGamesPeriod() {
		MainActivity main = startApp();
		openMenu(main, 7);
		String shown = texts(content(main));
		assertTrue(shown, shown.contains("Star events to plan your stay"));
		// Arrival the day before the Games open, departure the day after they close.
		assertTrue(shown, shown.contains("6\nFebruary\nThursday") && shown.contains("24\nFebruary\nMonday"));

		openMenu(main, 1);
		pickDay(main, 8);
		star(main.findViewById(ViewIds.events_schedule_fr_list), "E-BT-1");
		pickDay(main, 13);
		star(main.findViewById(ViewIds.events_schedule_fr_list), "E-IH-1");
		openMenu(main, 7);
		shown = texts(content(main));
		assertFalse(shown, shown.contains("Star events to plan your stay"));
		for (String day : new String[] { "7\nFebruary\nFriday", "8\nFebruary\nSaturday", "13\nFebruary\nThursday", "14\nFebruary\nFriday", "Days\n7" }) {
			assertTrue(day + " in " + shown, shown.contains(day));
		}
	}

	/** Shows the day before day (February 2014) as the chosen day, then steps to day with the header's arrow. */
	private static void pickDay(MainActivity main, int day) {
		Calendar chosen = GuideApplication.getDataStore().getLocalCalendar(main);
		chosen.set(2014, Calendar.FEBRUARY, day - 1, 12, 0);
		GuideApplication.getDataStore().setStartMillis(chosen, main);
		main.findViewById(ViewResourceIds.dth_right_arrow).performClick();
		idle();
	}

	private static List<ScheduleItem> rows(ListView list) {
		return ((ScheduleAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).getItems();
	}

	private static String ids(ListView list) {
		List<String> ids = new ArrayList<>();
		for (ScheduleItem item : rows(list)) {
			ids.add(item.getId());
		}
		return ids.toString();
	}

	private static int position(ListView list, String id) {
		for (int i = 0; i < rows(list).size(); i++) {
			if (rows(list).get(i).getId().equals(id)) {
				return i + list.getHeaderViewsCount();
			}
		}
		throw new AssertionError(id + " not in " + ids(list));
	}

	/** Taps the star of the row showing the item. */
	private static void star(ListView list, String id) {
		list.getChildAt(position(list, id) - list.getFirstVisiblePosition())
				.findViewById(ViewIds.events_schedule_fr_list_item_img_favorite).performClick();
		idle();
	}

	private static Activity open(ListView list, String id) {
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
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	/** Taps the nearest clickable view around the shown text, or the list row holding it. */
	private static void tap(View root, String text) {
		View view = findText(root, text);
		assertNotNull(text, view);
		while (!view.isClickable() && !(view.getParent() instanceof ListView)) {
			view = (View) view.getParent();
		}
		if (view.isClickable()) {
			view.performClick();
		} else {
			ListView list = (ListView) view.getParent();
			list.performItemClick(view, list.getPositionForView(view), 0);
		}
		idle();
	}

	private static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
	}
}
