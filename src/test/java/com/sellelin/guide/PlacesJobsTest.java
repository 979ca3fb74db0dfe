/*
 * Exercises the places section of the guide app under Robolectric: the map with its markers,
 * clusters, zoom and filters; the category, sub-category and venue lists with their two sort
 * orders; a place's detail and the screens it links to; the map-and-route screen in three travel
 * modes; the transport scheme and route detail; and route parsing on its own. Before each test the
 * visitor's GPS position is set and AsyncTask work is made to run inline. Tests tap views and
 * check camera positions, markers, list contents and started intents. Helpers turn map coordinates
 * or scheme percentages into touch events, find list rows by group code and idle the looper
 * between steps.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.polites.android.GestureImageView;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.guidelibrary.route.RouteParser;
import com.sellelin.guidelibrary.route.TravelMode;
import com.sellelin.guidelibrary.subfragments.PlacesMapAndRouteFragment;
import com.sellelin.guidelibrary.subfragments.PlacesMapFragment;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.resources.ViewIds;

/** Places — map, categories and objects, place detail, map and route, transport. */
public class PlacesJobsTest extends GuideTestBase {

	/**
	 * The visitor stands in the Olympic Park, by the Bolshoy Ice Dome. Background tasks run as
	 * they are started (their results still come through the main looper), so that what a tap
	 * finds on the map does not depend on timing.
	 */
	@Before
	public void locateVisitor() {
		// With Runnable::run as executor, every AsyncTask runs on the calling thread as soon as it
		// is started, and its result is queued to the main looper in a fixed order.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(43.4035);
		here.setLongitude(39.9530);
		here.setTime(System.currentTimeMillis());
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// The GPS provider is enabled before the location is simulated.
		shadowOf(manager).simulateLocation(here);
	}

	@Test
	public void placesMapShowsMarkersMyLocationAndItsDialogs() {
		MainActivity main = startApp();
		openMenu(main, 4);
		PlacesFragment places = (PlacesFragment) main.getSupportFragmentManager().a("placeFr");
		PlacesMapFragment map = (PlacesMapFragment) places.o().a(android.R.id.widget_frame);
		categoriesAndBack(places);

		// A lone venue's marker opens its detail on a tap on its info window.
		tapTwice(map, 43.4028, 39.9512);
		// The first tap opens the info window at these coordinates and the second hits it, which
		// must start the venue's detail screen.
		assertTrue(texts(content(follow(BaseActivity.class))).contains("Bolshoy Ice Dome"));

		main.findViewById(ViewIds.empty_map_fr_button_mylocation).performClick();
		// The my-location button must bring the camera onto the visitor's simulated position,
		// 43.4035, within 1e-4.
		assertEquals(43.4035, camera(map).b.b, 1e-4);

		// Zoomed out to Sochi, the coastal venues form one cluster: a tap opens nothing.
		main.findViewById(ViewIds.action_bar_scale).performClick();
		// Row 1 of the scale dialog must set zoom 10 exactly.
		pick(ViewIds.scale_places_dialog_list, 1);
		assertEquals(10f, camera(map).zoom, 0);
		tapTwice(map, 43.4028, 39.9512);
		assertNull(shadowOf(app()).getNextStartedActivity());

		main.findViewById(ViewIds.action_bar_object_map).performClick();
		// Rosa Khutor, the first venue of the mountain cluster (after 5 coastal ones and 2 groups).
		pick(ViewIds.select_places_dialog_list, 7);
		// Picking that row must centre the camera on Rosa Khutor at zoom 16.
		assertEquals(43.6466, camera(map).b.b, 1e-4);
		assertEquals(16f, camera(map).zoom, 0);

		Dialog filter = openFilter(main);
		filter.findViewById(ViewIds.filters_places_dialog_btn_leisure).performClick();
		// Museums, the first leisure group: its row checks itself.
		AdapterView<?> groups = (AdapterView<?>) filter.findViewById(ViewIds.filters_places_dialog_list);
		groups.getAdapter().getView(0, null, groups).performClick();
		// After Apply, the excluded type ids must be exactly Museum, and the filter button shows
		// as selected while an exclusion is active.
		filter.findViewById(ViewIds.filters_places_dialog_btn_apply).performClick();
		idle();
		assertEquals("[Museum]", GuideApplication.getBeanHolder().getExcludedTypeIds().toString());
		assertTrue(main.findViewById(ViewIds.action_bar_filter).isSelected());

		filter = openFilter(main);
		// Clear then Apply must remove every exclusion and deselect the filter button.
		filter.findViewById(ViewIds.filters_places_dialog_btn_clear).performClick();
		filter.findViewById(ViewIds.filters_places_dialog_btn_apply).performClick();
		idle();
		assertFalse(GuideApplication.getBeanHolder().hasExclusions());
		assertFalse(main.findViewById(ViewIds.action_bar_filter).isSelected());

		// Within 1 km of the visitor only the Olympic Park keeps markers.
		filter = openFilter(main);
		((SeekBar) filter.findViewById(ViewIds.filters_places_dialog_seekbar_distance)).setProgress(3);
		filter.findViewById(ViewIds.filters_places_dialog_btn_apply).performClick();
		idle();
		// Switching to Categories and back redraws the markers with the distance limit applied.
		categoriesAndBack(places);
		// The map's markers field is read reflectively from the map object.
		List<Marker> markers = ReflectionHelpers.getField(map.getMap(), "markers");
		assertFalse(markers.isEmpty());
		for (Marker marker : markers) {
			float[] metres = new float[1];
			// distanceBetween writes the distance in metres into metres[0]; each remaining marker
			// must be under 1000 m from the visitor, and the list must not be empty so the loop
			// checks something.
			Location.distanceBetween(43.4035, 39.9530, marker.getPosition().latitude, marker.getPosition().longitude, metres);
			assertTrue(metres[0] + " m", metres[0] < 1000);
		}
	}

	/** The Categories tab, then back to the map, which shows its markers again. */
	private static void categoriesAndBack(PlacesFragment places) {
		// Each tab switch is followed by idle so that fragment transactions and marker loads
		// finish before the next step.
		places.getTabHost().setCurrentTab(1);
		idle();
		places.getTabHost().setCurrentTab(0);
		idle();
	}

	private static Dialog openFilter(MainActivity main) {
		// The dialog is taken as the latest one shown, after idling, so it is the one this click
		// opened.
		main.findViewById(ViewIds.action_bar_filter).performClick();
		idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void categoriesSubCategoriesAndObjectsSortedByNameAndDistance() {
		MainActivity main = startApp();
		ListView categories = openCategories(main);
		assertTrue(texts(categories).contains("Leisure"));

		// position finds the row by group code, so the test does not depend on the order of
		// categories.
		categories.performItemClick(null, position(categories, "Leisure"), 0);
		idle();
		ListView subCategories = (ListView) main.findViewById(ViewIds.places_sub_categories_fr_list);
		subCategories.performItemClick(null, position(subCategories, "Museum"), 0);
		idle();
		assertTrue(texts(main.findViewById(ViewIds.places_objects_fr_list)).contains("Sochi Art Museum"));

		// Two back presses leave the objects and sub-category screens, returning to the categories
		// list whose reference is reused below.
		main.onBackPressed();
		main.onBackPressed();
		idle();
		ExpandableListView venues = openVenues(main, categories);
		// Alphabetical sort: each title must compare, ignoring case, at or above the one before;
		// the empty start string sorts before any title.
		main.findViewById(ViewIds.action_bar_sort_alphabet).performClick();
		String last = "";
		for (PlaceBean place : children(venues)) {
			assertTrue(place.getTitle(), place.getTitle().compareToIgnoreCase(last) >= 0);
			last = place.getTitle();
		}

		// Distance sort: each place's distanceFrom the fragment's user location must be no smaller
		// than the one before, and with the visitor by the Ice Dome the first child must be BIV.
		main.findViewById(ViewIds.action_bar_sort_distance).performClick();
		Location here = ((PlacesFragment) main.getSupportFragmentManager().a("placeFr")).getUserLocation();
		int lastDistance = 0;
		for (PlaceBean place : children(venues)) {
			assertTrue(place.getId(), place.distanceFrom(here) >= lastDistance);
			lastDistance = place.distanceFrom(here);
		}
		assertEquals("BIV", children(venues).get(0).getId());
	}

	@Test
	public void placeDetailShowsThePlaceAndOpensItsEventsPhotosVideosAndShare() {
		MainActivity main = startApp();
		ExpandableListView venues = openVenues(main, openCategories(main));
		// The Bolshoy Ice Dome, first venue of the first group (the tab strip heads the list).
		venues.performItemClick(null, 2, 0);
		BaseActivity detail = follow(BaseActivity.class);
		assertTrue(texts(content(detail)).contains("Bolshoy Ice Dome"));
		// The description is loaded as HTML into a WebView; the shadow records the last
		// loadDataWithBaseURL call, whose data must hold the capacity, address and opening hours.
		ShadowWebView description = shadowOf((WebView) detail.findViewById(ViewIds.place_detail_non_sport_fr_container_content));
		waitFor("description", () -> description.getLastLoadDataWithBaseURL() != null);
		String html = description.getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("12,000 seats") && html.contains("Olympic Park, Adler") && html.contains("09:00-23:00"));
		// The place's first photo replaces the placeholder (from the server, or the loader's caches).
		ImageView photo = (ImageView) detail.findViewById(ViewIds.place_detail_non_sport_fr_main_image_view);
		// The wait only ends once a drawable other than the loading placeholder resource is set.
		waitFor("photo", () -> photo.getDrawable() != null
				&& shadowOf(photo.getDrawable()).getCreatedFromResId() != com.sellelin.resources.DrawableIds.bg_image_loading_small);

		// buttons and screens are parallel arrays: each button must start a BaseActivity naming
		// the matching fragment and carrying the same PlaceBean, BIV.
		int[] buttons = { ViewIds.place_detail_non_sport_fr_btn_event, ViewIds.place_detail_non_sport_fr_btn_photo,
				ViewIds.place_detail_non_sport_fr_btn_video };
		String[] screens = { "FavoriteFragmentAdFoxSmart", "BasePhotosGridFragmentAdFoxSmart", "BaseVideosListFragmentAdFoxSmart" };
		for (int i = 0; i < buttons.length; i++) {
			detail.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(app()).getNextStartedActivity();
			assertTrue(next.getStringExtra("fragment_name").endsWith(screens[i]));
			assertEquals("BIV", ((PlaceBean) next.getSerializableExtra("place_bean")).getId());
			// The events screen lists the events at this place (mode 5).
			assertEquals(i == 0 ? 5 : 0, next.getIntExtra("events_type", 0));
			// Its header shows the place's Foursquare visitor count.
			BaseActivity screen = launch(BaseActivity.class, next);
			// Each screen is launched from its captured intent, so the three are checked one at a
			// time.
			waitFor("visitors on " + screens[i], () -> findText(content(screen), "1287") != null);
		}

		detail.findViewById(ViewIds.action_bar_share).performClick();
		String shared = shadowOf(app()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
		// The share text must hold the title, its URL slug and its hashtag.
		assertTrue(shared, shared.contains("Bolshoy Ice Dome") && shared.contains("bolshoy-ice-dome") && shared.contains("#BolshoyIceDome"));
	}

	@Test
	public void mapAndRouteForOnePlaceByCarTransitAndOnFoot() {
		MainActivity main = startApp();
		// Position 2 opens the Bolshoy Ice Dome, as in the detail test.
		openVenues(main, openCategories(main)).performItemClick(null, 2, 0);
		BaseActivity detail = follow(BaseActivity.class);
		detail.findViewById(ViewIds.place_detail_non_sport_fr_btn_map).performClick();
		BaseActivity mapAndRoute = follow(BaseActivity.class);
		assertTrue(texts(content(mapAndRoute)).contains("Bolshoy Ice Dome"));
		PlacesMapAndRouteFragment screen = (PlacesMapAndRouteFragment) mapAndRoute.getSupportFragmentManager().a(ViewResourceIds.base_ac_content);
		PlacesMapFragment map = (PlacesMapFragment) screen.o().a(android.R.id.widget_frame);
		// The map opens centred on the place's own latitude.
		assertEquals(43.4028, camera(map).b.b, 1e-4);

		// Tab 1 of the map-and-route screen starts a separate route-choice activity with the
		// destination already filled in.
		screen.getTabHost().setCurrentTab(1);
		BaseActivity choice = follow(BaseActivity.class);
		EditText from = (EditText) choice.findViewById(ViewIds.places_route_fr_autocomplete_from);
		assertEquals("Bolshoy Ice Dome", ((EditText) choice.findViewById(ViewIds.places_route_fr_autocomplete_to)).getText().toString());
		// The "from" field gets focus before the text is set, and the partial text "art mus" must
		// yield exactly one suggestion.
		from.requestFocus();
		from.setText("art mus");
		ListView suggestions = (ListView) choice.findViewById(ViewIds.places_route_fr_list);
		assertEquals(1, suggestions.getCount());
		suggestions.performItemClick(null, 0, 0);
		assertEquals("Sochi Art Museum", from.getText().toString());
		// The action bar's text button confirms the choice and opens the route screen.
		choice.findViewById(ViewIds.action_bar_simple_text).performClick();

		BaseActivity route = follow(BaseActivity.class);
		TextView time = (TextView) route.findViewById(ViewIds.route_fr_time);
		ListView steps = (ListView) route.findViewById(android.R.id.list);
		ViewGroup modes = (ViewGroup) route.findViewById(ViewIds.route_fr_pseudotabgroup);
		// South from the museum in Sochi, then east to the Olympic Park.
		String[] firstSteps = { "Head south", "Walk to the stop", "Head south" };
		// Mode buttons 0, 1 and 2 are tapped in turn; each wait needs a time other than "-", two
		// steps, and the expected first step from firstSteps.
		int[] minutes = new int[3];
		for (int mode = 0; mode < 3; mode++) {
			modes.getChildAt(mode).performClick();
			String first = firstSteps[mode];
			waitFor("route " + mode, () -> !time.getText().toString().equals("-") && steps.getCount() == 2
					&& steps.getItemAtPosition(0).toString().startsWith(first));
			// The time reads hours:minutes; for example "1:05" gives 1*60 + 5 = 65 minutes, so the
			// modes can be compared as numbers.
			String[] hoursAndMinutes = time.getText().toString().split(":");
			minutes[mode] = Integer.parseInt(hoursAndMinutes[0]) * 60 + Integer.parseInt(hoursAndMinutes[1]);
		}
		// After the loop the steps shown belong to mode 2, whose second step turns left.
		assertTrue(steps.getItemAtPosition(1).toString().startsWith("Turn left"));
		// Times must rise strictly across modes 0, 1 and 2.
		assertTrue(minutes[0] < minutes[1] && minutes[1] < minutes[2]);
		// The directions request must start at the chosen origin, whose latitude begins 43.58.
		assertTrue(server.getRequests().toString().contains("/maps/api/directions/json?origin=43.58"));

		// The place's marker's window closes the map, back to the place's detail.
		tapTwice(map, 43.4028, 39.9512);
		// isFinishing shows that the screen closed itself.
		assertTrue(mapAndRoute.isFinishing());
	}

	@Test
	public void transportStopRoutesAndRouteDetailWithNextRoute() {
		MainActivity main = startApp();
		openMenu(main, 4);
		((PlacesFragment) main.getSupportFragmentManager().a("placeFr")).getTabHost().setCurrentTab(3);
		// Tab 3 of the places fragment shows the transport scheme; its GestureImageView has no
		// size until laid out, so the wait checks its width.
		idle();
		GestureImageView scheme = (GestureImageView) main.findViewById(ViewIds.transport_fr_gesture);
		waitFor("scheme drawn", () -> scheme.getWidth() > 0);
		// The sea, outside every stop's box, opens nothing; Adler's box (460-580, 610-720 of
		// 1120x840) opens the routes that stop there.
		tapScheme(scheme, 30, 95);
		assertNull(shadowOf(app()).getNextStartedActivity());
		// Centre of Adler's box as percentages: 520 / 1120 gives about 46.4 % across and 665 / 840
		// about 79.2 % down.
		tapScheme(scheme, 520 * 100f / 1120, 665 * 100f / 840);
		BaseActivity routes = follow(BaseActivity.class);
		assertTrue(texts(content(routes)).contains("Adler"));
		ListView list = (ListView) routes.findViewById(ViewIds.places_transport_routes_fr_list);
		assertEquals(3, list.getCount());

		// The detail for row 1 must show route E1, its path, its "30 min" text and six stops.
		list.performItemClick(null, 1, 1);
		BaseActivity detail = follow(BaseActivity.class);
		String shown = texts(content(detail));
		assertTrue(shown, shown.contains("E1\n") && shown.contains("Sochi – Airport – Esto-Sadok") && shown.contains("30 min"));
		ListView stops = (ListView) detail.findViewById(ViewIds.places_transport_route_detail_fr_list);
		assertEquals(6, stops.getCount());
		assertTrue(texts(stops).contains("Sochi\n(Other routes 105)"));

		// The next button names route 130; tapping it reloads the same screen with that route's
		// three stops and makes the next layout INVISIBLE.
		Button next = (Button) detail.findViewById(ViewIds.places_transport_route_detail_fr_btn_next);
		assertEquals("130", next.getText().toString());
		next.performClick();
		assertEquals("130", ((TextView) detail.findViewById(ViewIds.places_transport_route_detail_fr_text_title)).getText().toString());
		assertEquals(3, stops.getCount());
		assertEquals(View.INVISIBLE, detail.findViewById(ViewIds.places_transport_route_detail_fr_layout_next).getVisibility());
	}

	@Test
	public void aTransitRouteKeepsThePathOfItsWalkingSubSteps() {
		// Two bare PlaceBeans with only coordinates are enough for fetchRoute to ask for a transit
		// route.
		PlaceBean from = new PlaceBean();
		from.setLatitude(43.40f);
		from.setLongitude(39.95f);
		PlaceBean to = new PlaceBean();
		to.setLatitude(43.50f);
		to.setLongitude(39.90f);
		List<LatLng> path = new RouteParser().parseRoute(RemoteApi.fetchRoute(from, to, TravelMode.TRANSIT)).getPath();
		// Two walking sub-steps of two points each, then the ride's three points.
		assertEquals(7, path.size());
		// The path must start at the origin's latitude and end at the destination's longitude;
		// float coordinates such as 43.40f differ from 43.40 by about 1.5e-6, inside the 1e-5
		// tolerance.
		assertEquals(43.40, path.get(0).latitude, 1e-5);
		assertEquals(39.90, path.get(6).longitude, 1e-5);
	}

	/** A tap at a point given in percent of the scheme picture. */
	private static void tapScheme(GestureImageView scheme, float xPercent, float yPercent) {
		// The scaled image is centred on (getImageX, getImageY), so its left edge is imageX minus
		// half the scaled width. For example, with width 1120, scale 0.5 and imageX 300, 50 %
		// gives 280 - 280 + 300 = 300, the centre.
		float scale = scheme.getScale();
		float x = xPercent / 100 * scheme.getImageWidth() * scale - scheme.getImageWidth() * scale / 2 + scheme.getImageX();
		float y = yPercent / 100 * scheme.getImageHeight() * scale - scheme.getImageHeight() * scale / 2 + scheme.getImageY();
		long now = SystemClock.uptimeMillis();
		scheme.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event comes 50 ms after the down at the same point, so the view gets a short tap
		// rather than a drag; idling 500 ms lets the tap's handler run.
		scheme.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static ListView openCategories(MainActivity main) {
		openMenu(main, 4);
		((PlacesFragment) main.getSupportFragmentManager().a("placeFr")).getTabHost().setCurrentTab(1);
		// Tab 1 of the places fragment holds the categories list.
		idle();
		return (ListView) main.findViewById(ViewIds.places_categories_fr_list);
	}

	private static ExpandableListView openVenues(MainActivity main, ListView categories) {
		categories.performItemClick(null, position(categories, "Venues"), 0);
		idle();
		return (ExpandableListView) main.findViewById(ViewIds.places_objects_fr_expandablelist);
	}

	/** The list position of the place group with this code. */
	private static int position(ListView list, String code) {
		// Rows that are not a PlaceGroupBean are skipped; when no group matches, the test fails
		// with an AssertionError naming the code instead of getting a bad index.
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getItemAtPosition(i) instanceof PlaceGroupBean && code.equals(((PlaceGroupBean) list.getItemAtPosition(i)).getCode())) {
				return i;
			}
		}
		throw new AssertionError("no group " + code);
	}

	private static List<PlaceBean> children(ExpandableListView list) {
		List<PlaceBean> places = new ArrayList<>();
		// Only the first group's children are collected, so both sort checks cover that group
		// alone.
		for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(0); i++) {
			places.add((PlaceBean) list.getExpandableListAdapter().getChild(0, i));
		}
		return places;
	}

	private static CameraPosition camera(PlacesMapFragment map) {
		return map.getMap().b();
	}

	/** A tap opens a marker's info window, a second one taps the window. */
	private static void tapTwice(PlacesMapFragment map, double lat, double lng) {
		View view = map.t();
		// The projection needs a laid-out map view, so the wait requires a non-zero width first.
		waitFor("map drawn", () -> view.getWidth() > 0);
		Point point = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
		// Both taps hit the same pixel from toScreenLocation; down and up share one timestamp, so
		// each is an instant tap.
		for (int i = 0; i < 2; i++) {
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.x, point.y, 0));
		}
		idle();
	}

	/** Taps a row of a list in the dialog shown last. */
	private static void pick(int listId, int position) {
		// Idling first lets the dialog appear; idling after the pick lets its camera move finish
		// before callers read the camera.
		idle();
		AdapterView<?> list = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(listId);
		assertNotNull(list);
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
	}
}
