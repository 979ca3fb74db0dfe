package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.guidelibrary.subfragments.PlacesMapFragment;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.resources.ViewIds;

/** Issue 11: places — map, categories and objects, place detail, map and route, transport. */
public class Issue11JobsTest extends GuideTestBase {

	/** The visitor stands in the Olympic Park, by the Bolshoy Ice Dome. */
	@Before
	public void locateVisitor() {
		LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(43.4035);
		here.setLongitude(39.9530);
		here.setTime(System.currentTimeMillis());
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(manager).simulateLocation(here);
	}

	@Test
	public void placesMapShowsMarkersMyLocationAndItsDialogs() {
		MainActivity main = startApp();
		openMenu(main, 4);
		PlacesFragment places = (PlacesFragment) main.getSupportFragmentManager().a("placeFr");
		PlacesMapFragment map = (PlacesMapFragment) places.o().a(android.R.id.widget_frame);

		// A lone venue's marker opens its detail on a tap on its info window.
		tapTwice(map, 43.4028, 39.9512);
		assertTrue(texts(content(follow(BaseActivity.class))).contains("Bolshoy Ice Dome"));

		main.findViewById(ViewIds.empty_map_fr_button_mylocation).performClick();
		assertEquals(43.4035, camera(map).b.b, 1e-4);

		// Zoomed out to Sochi, the coastal venues form one cluster: a tap opens nothing.
		main.findViewById(ViewIds.action_bar_scale).performClick();
		pick(ViewIds.scale_places_dialog_list, 1);
		assertEquals(10f, camera(map).zoom, 0);
		tapTwice(map, 43.4028, 39.9512);
		assertNull(shadowOf(app()).getNextStartedActivity());

		main.findViewById(ViewIds.action_bar_object_map).performClick();
		// Rosa Khutor, the first venue of the mountain cluster (after 5 coastal ones and 2 groups).
		pick(ViewIds.select_places_dialog_list, 7);
		assertEquals(43.6466, camera(map).b.b, 1e-4);
		assertEquals(16f, camera(map).zoom, 0);

		main.findViewById(ViewIds.action_bar_filter).performClick();
		idle();
		Dialog filter = ShadowDialog.getLatestDialog();
		filter.findViewById(ViewIds.filters_places_dialog_btn_leisure).performClick();
		pick(ViewIds.filters_places_dialog_list, 0);
		filter.findViewById(ViewIds.filters_places_dialog_btn_apply).performClick();
		idle();
		assertEquals("[Museum]", GuideApplication.getBeanHolder().getExcludedTypeIds().toString());
		assertTrue(main.findViewById(ViewIds.action_bar_filter).isSelected());
	}

	private static CameraPosition camera(PlacesMapFragment map) {
		return map.getMap().b();
	}

	/** A tap opens a marker's info window, a second one taps the window. */
	private static void tapTwice(PlacesMapFragment map, double lat, double lng) {
		Point point = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
		View view = map.t();
		waitFor("map drawn", () -> view.getWidth() > 0);
		for (int i = 0; i < 2; i++) {
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.x, point.y, 0));
		}
		idle();
	}

	/** Taps a row of a list in the dialog shown last. */
	private static void pick(int listId, int position) {
		idle();
		AdapterView<?> list = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(listId);
		assertNotNull(list);
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
	}
}
