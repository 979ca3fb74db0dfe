/*
 * Exercises the torch relay screens, opened as menu entry 2 under Robolectric: the map's markers
 * and polylines, the header that steps from city to city, city and bearer pages, the info tab, the
 * calendar and the city list. The map's state is read by reflection from private fields of the
 * GoogleMap object, because the assertions need each marker's icon by title. Navigation goes
 * through tap, which clicks the nearest clickable ancestor or the row of an enclosing list, and
 * through follow, which picks up the activity started next. findViews walks the shown view tree,
 * and find walks visible fragments, including child fragment managers.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.google.android.gms.maps.GoogleMap;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.subfragments.TorchlightMapFragment;
import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.guidelibrary.widgets.TorchlightBearersHeader;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.calendar.DayCell;
import com.sellelin.olympiadlibrary.tabs.TabView;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.ViewIds;

/** The torch relay — map, city pages, bearers, info, torch calendar, city list. */
public class TorchRelayJobsTest extends GuideTestBase {

	@Test
	public void mapDrawsTheRelayAndItsHeaderStepsCityByCity() throws Exception {
		MainActivity main = torchRelay();
		// find returns the first visible TorchMap fragment found anywhere in the activity's
		// fragment tree.
		GoogleMap map = find(main, TorchlightMapFragment.TorchMap.class).getMap();
		// Past stages are red; the stage the header shows (the latest begun) is the torch pin.
		Map<String, Integer> icons = new HashMap<>();
		// Reads the private markers list, then each marker's options from a field declared on the
		// marker's superclass, and maps each title to the icon's resourceId.
		for (Object marker : (List<?>) field(map, GoogleMap.class, "markers")) {
			Object options = field(marker, marker.getClass().getSuperclass(), "options");
			icons.put((String) field(options, "title"), (Integer) field(field(options, "icon"), "resourceId"));
		}
		// One icon per title; two markers with the same title would collapse into one entry and
		// lower this count.
		assertEquals(5, icons.size());
		assertEquals(DrawableIds.icn_map_torch_red, (int) icons.get("Moscow"));
		assertEquals(DrawableIds.icn_pin_torch, (int) icons.get("Sochi"));
		assertEquals(2, ((List<?>) field(map, GoogleMap.class, "polylines")).size());

		TorchHeaderView header = findView(content(main), TorchHeaderView.class);
		assertTrue(texts(header).contains("Sochi"));
		// One step left moves the header from Sochi to Krasnodar.
		header.findViewById(ViewIds.torchlight_header_left).performClick();
		assertTrue(texts(header).contains("Krasnodar"));
		assertEquals(45.0355, map.b().b.latitude, 1e-3);

		// Fullscreen hides the header and the menu screen's banner; back brings them again.
		View banner = main.findViewById(ViewIds.base_partners_fr_banner);
		main.findViewById(ViewIds.torchlight_map_fr_button_fullscreen).performClick();
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(View.GONE, header.getVisibility());
		main.onBackPressed();
		// Only the banner's return is asserted here, not the header's.
		assertEquals(View.VISIBLE, banner.getVisibility());

		// With the header on Krasnodar, the marker at the centre of the map opens Krasnodar's
		// page, whose intent carries that CityBean.
		Activity city = tapCentre(main);
		assertEquals("Krasnodar", ((CityBean) city.getIntent().getSerializableExtra("city_bean")).getTitle());
	}

	@Test
	public void cityPageHasItsTextNewsPhotosVideosAndBearers() throws Exception {
		Activity city = moscow();
		// The city text is read from the HTML passed to loadDataWithBaseURL, not from rendered
		// views.
		assertTrue(loaded(city).contains("The relay starts on Red Square."));
		// Tabs 1 to 3 only have to mention the city; tab 4 lists the city's bearers and must leave
		// out a bearer of another city.
		for (int tab = 1; tab <= 3; tab++) {
			tab(city, tab);
			assertTrue(texts(content(city)).contains("Moscow"));
		}
		tab(city, 4);
		String shown = texts(content(city));
		assertTrue(shown, shown.contains("Ivan Petrov") && shown.contains("Anna Smirnova"));
		assertFalse(shown, shown.contains("Sergey Volkov"));
	}

	@Test
	public void bearerDetailPagesThroughTheCityAndShares() throws Exception {
		Activity city = moscow();
		tab(city, 4);
		// tap climbs from the name's text view to its list row and clicks that row.
		tap(findText(content(city), "Ivan Petrov"));
		Activity bearer = follow(BaseActivity.class);
		TorchlightBearersHeader header = findView(content(bearer), TorchlightBearersHeader.class);
		assertTrue(texts(header).contains("Ivan"));

		bearer.findViewById(ViewIds.action_bar_share).performClick();
		// Share starts a send intent that the application shadow records; its text begins with the
		// bearer's line.
		Intent share = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Torch bearer: Ivan Petrov\n"));

		// The right arrow moves to the city's next bearer on the same page.
		header.findViewById(ViewIds.torchlight_bearer_header_fr_arr_right).performClick();
		idle();
		assertTrue(texts(header).contains("Anna"));
		assertTrue(loaded(bearer).contains("A former figure skater."));
		bearer.findViewById(ViewIds.action_bar_share).performClick();
		String shared = shadowOf(app()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.startsWith("Torch bearer: Anna Smirnova\n") && shared.contains("anna-smirnova"));
		// Waits until the server has served the bearer's photo; after that, the right arrow is
		// invisible on this second bearer.
		waitFor("photo", () -> server.getRequests().contains("GET /media/images/bearer-b2.png"));
		assertEquals(View.INVISIBLE, header.findViewById(ViewIds.torchlight_bearer_header_fr_arr_right).getVisibility());
	}

	@Test
	public void infoTabOpensThePagesAndTheBearers() {
		MainActivity main = torchRelay();
		// Tab 1 is the info tab; each entry opens a BaseActivity whose WebView's last URL ends in
		// the page's path.
		tab(main, 1);
		tap(findText(content(main), "About the relay"));
		assertTrue(shadowOf(findView(content(follow(BaseActivity.class)), WebView.class)).getLastLoadedUrl().endsWith("/pages/torch-about"));
		tap(findText(content(main), "The torch"));
		assertTrue(shadowOf(findView(content(follow(BaseActivity.class)), WebView.class)).getLastLoadedUrl().endsWith("/pages/torch"));

		// Torch bearers opens inside the main screen rather than in a new activity, and back
		// removes that list again.
		tap(findText(content(main), "Torch bearers"));
		idle();
		String shown = texts(content(main));
		assertTrue(shown, shown.contains("Ivan Petrov") && shown.contains("Sergey Volkov"));
		main.onBackPressed();
		idle();
		assertFalse(texts(content(main)).contains("Ivan Petrov"));
	}

	@Test
	public void torchCalendarPicksARelayDayForTheMapAndHeader() throws Exception {
		MainActivity main = torchRelay();
		TorchHeaderView header = findView(content(main), TorchHeaderView.class);
		// Steps back to Krasnodar first, so the later return to Sochi can only come from the day
		// picked in the calendar.
		header.findViewById(ViewIds.torchlight_header_left).performClick();
		main.findViewById(ViewIds.action_bar_calendar).performClick();
		Activity calendar = follow(BaseActivity.class);
		DayCell day = null;
		// Picks the marked cell showing 6; if several cells match, the last one wins, and if none
		// does, day stays null and tap fails its assertNotNull.
		for (DayCell cell : findViews(content(calendar), DayCell.class)) {
			if (cell.getText().toString().equals("6") && cell.isMarked()) {
				day = cell;
			}
		}
		tap(day);
		tap(findText(content(calendar), "Done"));
		assertTrue(calendar.isFinishing());

		// Calling Activity's performPause, then performResume with the reason back, replays a
		// return to the main screen, which is when the chosen day is applied.
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume", ClassParameter.from(boolean.class, false),
				ClassParameter.from(String.class, "back"));
		idle();
		// The header must show Sochi and a day number 6 followed by a space.
		assertTrue(texts(header), texts(header).contains("Sochi") && texts(header).contains("6 "));
		GoogleMap map = find(main, TorchlightMapFragment.TorchMap.class).getMap();
		assertEquals(43.5855, map.b().b.latitude, 1e-3);
	}

	@Test
	public void listButtonShowsTheRelayCities() {
		MainActivity main = torchRelay();
		main.findViewById(ViewIds.action_bar_list).performClick();
		String shown = texts(content(follow(BaseActivity.class)));
		for (String city : new String[] { "Moscow", "Saint Petersburg", "Kazan", "Krasnodar", "Sochi" }) {
			assertTrue(shown, shown.contains(city));
		}
		// Moscow's stage, 2013-10-07 09:00 to 2013-10-10 20:00 Sochi time.
		assertTrue(shown, shown.contains("7 October\n10 October\nMoscow"));
	}

	/**
	 * Starts the app and opens menu entry 2, the torch relay map.
	 */
	private static MainActivity torchRelay() {
		MainActivity main = startApp();
		openMenu(main, 2);
		return main;
	}

	/** The city page of Moscow, opened from its marker on the map. */
	private static Activity moscow() {
		MainActivity main = torchRelay();
		// Four steps left from the latest stage bring the header and the map to Moscow.
		for (int i = 0; i < 4; i++) {
			findView(content(main), TorchHeaderView.class).findViewById(ViewIds.torchlight_header_left).performClick();
		}
		return tapCentre(main);
	}

	/** Taps the map's centre twice (a marker there opens its window, then the window). */
	private static Activity tapCentre(MainActivity main) {
		View view = find(main, TorchlightMapFragment.TorchMap.class).getView();
		for (int i = 0; i < 2; i++) {
			// Only ACTION_UP events are sent, at half the width and half the height of the map
			// view.
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
		}
		return follow(BaseActivity.class);
	}

	private static String loaded(Activity activity) {
		StringBuilder sb = new StringBuilder();
		for (WebView web : findViews(content(activity), WebView.class)) {
			// Only WebViews that received loadDataWithBaseURL contribute; their HTML is joined in
			// tree order.
			if (shadowOf(web).getLastLoadDataWithBaseURL() != null) {
				sb.append(shadowOf(web).getLastLoadDataWithBaseURL().data);
			}
		}
		return sb.toString();
	}

	/** A tap on the screen's tab of that index. */
	private static void tab(Activity activity, int index) {
		for (View tab : findViews(content(activity), TabView.class)) {
			// Each tab carries its index as a tag under tabs_tab_index; the int is boxed for
			// equals. If no tab matches, nothing is tapped.
			if (tab.getTag(ViewIds.tabs_tab_index).equals(index)) {
				tap(tab);
				return;
			}
		}
	}

	/** A tap on a view: a list row or the nearest view up the tree that listens for clicks gets it. */
	private static void tap(View view) {
		assertNotNull(view);
		while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		if (view.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view.getParent();
			// A list row gets performItemClick with its adapter position and id, because row
			// clicks go to the list's listener, not to the row.
			int position = list.getPositionForView(view);
			list.performItemClick(view, position, list.getItemIdAtPosition(position));
		} else {
			view.performClick();
		}
		// idle lets posted work, such as starting an activity, run before the caller checks the
		// result.
		idle();
	}

	@SuppressWarnings("unchecked")
	private static <T> T find(Activity activity, Class<T> type) {
		return (T) find(activity.getFragmentManager().getFragments(), type);
	}

	/**
	 * Searches depth first through fragments and their child fragment managers. A matching
	 * fragment that is not visible is skipped, but its children are still searched. Returns null
	 * when nothing matches.
	 */
	private static Object find(List<Fragment> fragments, Class<?> type) {
		for (Fragment fragment : fragments) {
			if (type.isInstance(fragment) && fragment.isVisible()) {
				return fragment;
			}
			Object found = find(fragment.getChildFragmentManager().getFragments(), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static <T extends View> T findView(View root, Class<T> type) {
		List<T> found = findViews(root, type);
		// The first match in tree order, or null when no shown view matches.
		return found.isEmpty() ? null : found.get(0);
	}

	private static <T extends View> List<T> findViews(View root, Class<T> type) {
		List<T> found = new java.util.ArrayList<>();
		// isShown also requires every ancestor to be visible, so views inside a hidden group are
		// left out even though the walk still descends into it.
		if (type.isInstance(root) && root.isShown()) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(findViews(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	private static Object field(Object owner, String name) throws Exception {
		return field(owner, owner.getClass(), name);
	}

	/**
	 * getDeclaredField does not search superclasses, so declaring must be the class that declares
	 * the field; setAccessible allows reading private fields.
	 */
	private static Object field(Object owner, Class<?> declaring, String name) throws Exception {
		Field field = declaring.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
