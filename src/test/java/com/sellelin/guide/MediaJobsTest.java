/*
 * Drives the guide app under Robolectric through its media screens: paged news lists with refresh
 * and a detail screen, gallery groups down to a single photo, video lists that hand an item to a
 * player, bookmark links, and error handling while the test server is stopped. Each test starts
 * the app, picks a menu entry and a tab by position, waits until lists reach expected row counts,
 * then taps rows or buttons and checks the activity or intent started next. The private helpers
 * share the paused main looper: tab, scrollToEnd and laidOut advance it by 50 ms so that layout
 * and scroll callbacks run before counts are read. asked searches the requests recorded by the
 * inherited server field.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.sellelin.guidelibrary.FullScreenVideoActivity;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.smartWrappers.BasePhotosGridFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.BaseVideosListFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.CityFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;


/** News, galleries and photos, videos and bookmarks, on the stand-in's media lists. */
public class MediaJobsTest extends GuideTestBase {

	@Test
	public void newsPagesRefreshesShowsADetailWithPhotosAndSharesAndTorchNewsShowOnlyTheirs() {
		MainActivity main = startApp();
		openMenu(main, 3);
		ListView news = (ListView) main.findViewById(ViewIds.base_news_fr_list);
		// rows leaves out header and footer views, so 5 is the number of news items on the first
		// page; the count only reaches 9 once scrolling to the end has fetched a second page.
		waitFor("first page", () -> rows(news) == 5);
		waitFor("second page", () -> scrollToEnd(news) && rows(news) == 9);
		assertTrue(asked("/en/olympic/news?id=-1&page=2&torch=false"));

		// Only requests recorded after this index are searched, so the page-1 request from the
		// first load cannot satisfy the wait; a fresh page-1 request and at least five rows are
		// both needed.
		int before = server.getRequests().size();
		main.findViewById(ViewIds.action_bar_refresh).performClick();
		waitFor("page 1 again", () -> server.getRequests().subList(before, server.getRequests().size()).stream()
				.anyMatch(r -> r.endsWith("news?id=-1&page=1&torch=false")) && rows(news) >= 5);

		news.performItemClick(null, 1, 0);
		BaseActivity detail = follow(BaseActivity.class);
		waitFor("news detail", () -> findText(content(detail), "Biathlon course ready") != null);
		ViewPager photos = (ViewPager) detail.findViewById(ViewIds.base_news_detail_fr_viewpager);
		int shown = photos.getCurrentItem();
		// The right button must move the photo pager by exactly one page from the page shown
		// before the click.
		detail.findViewById(ViewIds.base_news_detail_fr_btn_right).performClick();
		assertEquals(shown + 1, photos.getCurrentItem());
		detail.findViewById(ViewIds.action_bar_share).performClick();
		// The share button starts an activity whose EXTRA_TEXT holds the title, a newline and the
		// share link on the local test server.
		String shared = shadowOf(app()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains("Biathlon course ready\nhttp://127.0.0.1:18089/share/olympic/news/biathlon-course"));

		// Menu entry 2 with tab 2 shows a second news list under the same view id, so the list is
		// looked up again rather than reusing the earlier reference.
		openMenu(main, 2);
		tab(main, 2);
		ListView torchNews = (ListView) main.findViewById(ViewIds.base_news_fr_list);
		waitFor("torch news", () -> rows(torchNews) == 2);
		assertNotNull(findText(content(main), "The flame in Moscow"));

		// openCity opens the page of city C1 on its tab 1, where only that city's news shows, one
		// row.
		Activity city = openCity(main, 1);
		ListView cityNews = (ListView) city.findViewById(ViewIds.base_news_fr_list);
		waitFor("city news", () -> rows(cityNews) == 1 && findText(content(city), "The flame in Moscow") != null);
	}

	@Test
	public void galleryGroupsGalleriesPhotoGridPhotoPagerAndAPlacesPhotos() {
		MainActivity main = startApp();
		openMenu(main, 3);
		tab(main, 1);
		ListView groups = (ListView) main.findViewById(ViewIds.info_galleries_group_fr_list);
		waitFor("gallery groups", () -> rows(groups) == 4);
		groups.performItemClick(null, 2, 0);

		BaseActivity galleries = follow(BaseActivity.class);
		AbsListView grid = (AbsListView) galleries.findViewById(ViewIds.base_galleries_fr_grid);
		// Each time the condition is evaluated it first scrolls the grid down by one height, so
		// the check keeps scrolling until the second page has arrived and the grid holds 7 items.
		waitFor("both pages of galleries", () -> scrollToEnd(grid) && grid.getCount() == 7);
		grid.performItemClick(null, 0, 0);

		BaseActivity photos = follow(BaseActivity.class);
		AbsListView photoGrid = (AbsListView) photos.findViewById(ViewIds.base_photos_grid_fr_grid);
		waitFor("both pages of photos", () -> scrollToEnd(photoGrid) && photoGrid.getCount() == 7);
		// Position 2 is the third photo, so its footer reads "Biathlon 3"; the right button then
		// steps the pager to "Biathlon 4".
		photoGrid.performItemClick(null, 2, 0);

		BaseActivity photo = follow(BaseActivity.class);
		TextView title = (TextView) photo.findViewById(ViewIds.base_photo_fr_txt_footer_title);
		assertEquals("Biathlon 3", title.getText().toString());
		assertNotNull(findText(content(photo), "Sport\nBiathlon"));
		photo.findViewById(ViewIds.base_photo_fr_btn_right).performClick();
		assertEquals("Biathlon 4", title.getText().toString());

		// A place's photo screen is opened directly: startFragment gets the fragment class and a
		// Bundle holding the PlaceBean with id MUS1 under "place_bean".
		Bundle place = new Bundle();
		place.putSerializable("place_bean", DatabaseManager.INSTANCE.findById("MUS1", PlaceBean.class));
		BaseActivity.startFragment(main, BasePhotosGridFragmentAdFoxSmart.class, place);
		BaseActivity placePhotos = follow(BaseActivity.class);
		AbsListView placeGrid = (AbsListView) placePhotos.findViewById(ViewIds.base_photos_grid_fr_grid);
		waitFor("the place's photos", () -> placeGrid.getCount() == 2);
		assertNotNull(findText(content(placePhotos), "Sochi Art Museum"));

		// The torch relay's Photos tab and its pager list the relay's photos only, a city's tab that city's.
		openMenu(main, 2);
		tab(main, 3);
		AbsListView torchGrid = (AbsListView) main.findViewById(ViewIds.base_photos_grid_fr_grid);
		waitFor("torch relay photos", () -> torchGrid.getCount() == 2);
		torchGrid.performItemClick(null, 0, 0);
		BaseActivity torchPhoto = follow(BaseActivity.class);
		assertNotNull(findText(content(torchPhoto), "Torch Relay"));
		torchPhoto.findViewById(ViewIds.base_photo_fr_btn_right).performClick();
		// The pager's right button must lead to a request for page 2 of the photos with
		// torch=true, the relay's query rather than the general one.
		waitFor("the pager's next page of the relay's photos", () -> asked("/en/olympic/photo?id=-1&page=2&torch=true"));

		// Tab 2 of the city page holds that city's photos, a single item.
		AbsListView cityGrid = (AbsListView) openCity(main, 2).findViewById(ViewIds.base_photos_grid_fr_grid);
		waitFor("the city's photos", () -> cityGrid.getCount() == 1);
	}

	@Test
	public void torchCityAndPlaceVideosOpenInThePlayer() {
		MainActivity main = startApp();
		openMenu(main, 2);
		tab(main, 4);
		ListView videos = (ListView) main.findViewById(ViewIds.base_video_fr_list);
		waitFor("torch videos", () -> rows(videos) == 2);
		// Passing the header count as the position taps the first real row, however many header
		// views the list carries.
		videos.performItemClick(null, videos.getHeaderViewsCount(), 0);
		FullScreenVideoActivity player = follow(FullScreenVideoActivity.class);
		assertEquals("vTorchSpb01", ((TextView) player.findViewById(ViewIds.base_video_item)).getText().toString());

		Activity city = openCity(main, 3);
		ListView cityVideos = (ListView) city.findViewById(ViewIds.base_video_fr_list);
		waitFor("city videos", () -> rows(cityVideos) == 1 && findText(content(city), "Relay in Moscow") != null);

		// Unlike the place photos screen, the videos fragment is also given an action bar name and
		// tab_needed=false.
		Bundle place = new Bundle();
		place.putSerializable("place_bean", DatabaseManager.INSTANCE.findById("MUS1", PlaceBean.class));
		place.putString("action_bar_name", "Video");
		place.putBoolean("tab_needed", false);
		BaseActivity.startFragment(main, BaseVideosListFragmentAdFoxSmart.class, place);
		BaseActivity placeVideos = follow(BaseActivity.class);
		ListView list = (ListView) placeVideos.findViewById(ViewIds.base_video_fr_list);
		waitFor("the place's videos", () -> rows(list) == 1);
		assertNotNull(findText(content(placeVideos), "Sochi Art Museum"));
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		// No follow is made here: the video id is read from the "url" extra of the started intent
		// without launching the player.
		assertEquals("vMuseum0001", shadowOf(app()).getNextStartedActivity().getStringExtra("url"));
	}

	@Test
	public void eachBookmarkOpensItsPageInTheBrowser() {
		MainActivity main = startApp();
		openMenu(main, 3);
		tab(main, 2);
		ListView bookmarks = (ListView) main.findViewById(ViewIds.info_bookmarks_fr_list);
		// Bookmark pages in row order; row i + 1 is tapped, so list position 0 is skipped.
		String[] pages = { "site", "youtube", "facebook", "vk", "twitter", "flickr", "feedback" };
		for (int i = 0; i < pages.length; i++) {
			bookmarks.performItemClick(null, i + 1, 0);
			Intent browser = shadowOf(app()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			// Each row must start an ACTION_VIEW intent for its page under /pages/ on the local
			// test server.
			assertEquals("http://127.0.0.1:18089/pages/" + pages[i], browser.getDataString());
		}
	}

	@Test
	public void withTheServerDownAListShowsTheErrorAndItsEmptyTextAndRefreshRetries() throws Exception {
		MainActivity main = startApp();
		// The server is stopped after startup so that the news load fails; the finally block
		// restarts it even when an assertion fails, so the following steps and tests have a
		// server.
		server.stop();
		TextView empty;
		try {
			openMenu(main, 3);
			empty = (TextView) main.findViewById(ViewIds.base_news_fr_text_empty);
			waitFor("the error", () -> empty.getVisibility() == View.VISIBLE);
			// A failed load must show the connection-error toast and reveal the list's empty text,
			// "No news yet".
			assertEquals(app().getString(StringResourceIds.error_connetion), ShadowToast.getTextOfLatestToast());
			assertEquals("No news yet", empty.getText().toString());
		} finally {
			restartServer();
		}
		// With the server back, a tap on the empty text retries the load and the text hides again.
		empty.performClick();
		ListView news = (ListView) main.findViewById(ViewIds.base_news_fr_list);
		waitFor("news after retry", () -> rows(news) >= 5);
		assertFalse(empty.getVisibility() == View.VISIBLE);

		// A refresh with the server down keeps the news shown.
		int shown = rows(news), toasts = ShadowToast.shownToastCount();
		server.stop();
		try {
			main.findViewById(ViewIds.action_bar_refresh).performClick();
			waitFor("the error again", () -> ShadowToast.shownToastCount() > toasts);
			assertEquals(shown, rows(news));
		} finally {
			restartServer();
		}
	}

	/** A city page as a tap on its marker on the torch map opens it, then one of its tabs. */
	private static Activity openCity(MainActivity main, int tab) {
		Bundle args = new Bundle();
		args.putSerializable("city_bean", DatabaseManager.INSTANCE.findById("C1", CityBean.class));
		args.putInt("city_page", 0);
		BaseActivity.startFragment(main, CityFragmentAdFoxSmart.class, args);
		BaseActivity city = follow(BaseActivity.class);
		tab(city, tab);
		return city;
	}

	/** Taps a tab of the screen's tab strip (its labels are cut to fit, so by position). */
	private static void tab(Activity activity, int position) {
		// The looper is idled before the tap so the strip has children to find, and after it so
		// the chosen tab's content is attached before callers look up its views.
		laidOut();
		tabs(content(activity)).getChildAt(position).performClick();
		laidOut();
	}

	/**
	 * Depth-first search for the first TabContainer that is shown and has children, so hidden or
	 * empty strips of other pages are passed over; null when none matches, in which case tab()
	 * fails with a NullPointerException.
	 */
	private static TabContainer tabs(View view) {
		if (view instanceof TabContainer && view.isShown() && ((TabContainer) view).getChildCount() > 0) {
			return (TabContainer) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TabContainer found = tabs(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Lets the frames run, so views are laid out and lists report their scrolling. */
	private static boolean laidOut() {
		// idleFor advances the paused main looper's clock by 50 ms and runs every task due by
		// then; the constant true lets the call sit inside a boolean wait condition.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		return true;
	}

	private static boolean scrollToEnd(AbsListView list) {
		// Scrolls by one visible height, which brings the next rows into view; repeated calls move
		// further down.
		list.scrollListBy(list.getHeight());
		return laidOut();
	}

	private static int rows(ListView list) {
		// Counts item rows only: for example, 5 items with one header and one footer give getCount
		// 7 and rows 5. A list with no adapter yet counts as 0, so a wait can begin before the
		// list is filled.
		return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static boolean asked(String request) {
		// Matched by suffix, so whatever precedes the path in a recorded request, such as the HTTP
		// method, does not matter.
		return server.getRequests().stream().anyMatch(r -> r.endsWith(request));
	}
}
