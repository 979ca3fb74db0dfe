/*
 * Runs the app under Robolectric against a stub ad server and checks where banners appear, what
 * the server counts, how a missing or failed ad hides the banner, and how the full-screen ad gives
 * way to the main screen. Server counters are read before each action and compared as differences,
 * so counts left by earlier tests do not matter. shownBanner waits until a banner's WebView has a
 * loaded URL, then calls onPageFinished by hand, as the platform's WebView would. Each test that
 * books an ad sets the booking back to null in finally, so later tests get the default ad.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.xml.sax.SAXException;

import ads.banner.AdBanner;

import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.resources.ViewIds;

import stubserver.AdServer;

/** Ad banners — the banner of the AdFox screens, the expanded promo dialog, the full-screen ad. */
public class AdsJobsTest extends GuideTestBase {

	private static final String LANDING = "http://127.0.0.1:18089/ads/landing/";

	@Test
	public void adFoxScreensShowTheBannerUnderTheirContentAndPartnersScreensNone() {
		MainActivity main = startApp();
		// Each of these menu entries must show the banner under its content. Entry 2 is checked
		// last and has none.
		for (int entry : new int[] { 0, 1, 3, 7, 9 }) {
			openMenu(main, entry);
			assertShownUnderContent(shownBanner(main));
		}
		openMenu(main, 3);
		ListView news = (ListView) main.findViewById(ViewIds.base_news_fr_list);
		waitFor("news", () -> news.getAdapter() != null && news.getAdapter().getCount() > 1);
		// Position 1 is why the wait needs more than one item; the detail screen it opens carries
		// the banner too.
		news.performItemClick(null, 1, 0);
		assertShownUnderContent(shownBanner(follow(BaseActivity.class)));

		openMenu(main, 2);
		assertNull(find(content(main), AdBanner.class));
	}

	@Test
	public void theBannerTracksItsImpressionExpandsToThePromoOpensTheLandingPageAndTimesOut() {
		// Both counters are read before the app starts, so only this test's events are compared.
		int loads = AdServer.tracked("load/olympic-park");
		int closes = AdServer.tracked("close/olympic-park");
		MainActivity main = startApp();
		AdBanner banner = shownBanner(main);
		// After two draws, exactly one more load is expected, and the check at the end of this
		// block shows the count stays there.
		draw(main);
		draw(main);
		waitFor("impression", () -> AdServer.tracked("load/olympic-park") == loads + 1);

		int expands = AdServer.tracked("expand/olympic-park");
		// The click opens the promo dialog, whose WebView loads the expanded image.
		banner.performClick();
		Dialog promo = ShadowDialog.getLatestDialog();
		WebView expanded = find(promo.getWindow().getDecorView(), WebView.class);
		assertEquals("http://127.0.0.1:18089/ads/img/olympic-park-expanded.png", shadowOf(expanded).getLastLoadedUrl());
		// The expand event is awaited only after the page reports finished.
		pageFinished(expanded);
		waitFor("expansion", () -> AdServer.tracked("expand/olympic-park") == expands + 1);
		((View) expanded.getParent()).performClick();
		assertLandingOpened("olympic-park");
		// Closing with "x" accounts for the first of the two close events expected here.
		findText(promo.getWindow().getDecorView(), "x").performClick();
		idle();
		waitFor("promo closed", () -> AdServer.tracked("close/olympic-park") == closes + 1);

		// Advancing the main looper 15 seconds lets the banner time out. It turns invisible, a
		// second close is counted, and no new load follows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals(View.INVISIBLE, banner.getVisibility());
		waitFor("timed out", () -> AdServer.tracked("close/olympic-park") == closes + 2);
		assertEquals(loads + 1, AdServer.tracked("load/olympic-park"));

		// An HTML ad without an expanded image goes to its landing page.
		AdServer.book("guide", "fan-zone");
		try {
			// Reopening entry 3 builds a fresh banner, which now fetches the HTML ad.
			openMenu(main, 3);
			AdBanner html = find(content(main), AdBanner.class);
			waitFor("HTML ad", () -> html.getChildAt(0) instanceof WebView && html.getChildAt(0).getVisibility() == View.VISIBLE);
			html.performClick();
			assertLandingOpened("fan-zone");
		} finally {
			AdServer.book("guide", null);
		}
	}

	@Test
	public void noBannerOrAServerErrorHidesTheBannerAndTheScreenWorksOn() {
		// With no ad the banner hides without an exception; with a withdrawn ad it hides with a
		// SAXException, and the news list must still load.
		AdServer.book("guide", "none");
		try {
			MainActivity main = startApp();
			AdBanner banner = find(content(main), AdBanner.class);
			waitFor("no banner", () -> banner.getVisibility() == View.INVISIBLE);
			assertNull(banner.getLastLoadingException());

			AdServer.book("guide", "withdrawn");
			openMenu(main, 3);
			AdBanner failed = find(content(main), AdBanner.class);
			waitFor("failed banner", () -> failed.getVisibility() == View.INVISIBLE);
			assertTrue(String.valueOf(failed.getLastLoadingException()), failed.getLastLoadingException() instanceof SAXException);
			ListView news = (ListView) main.findViewById(ViewIds.base_news_fr_list);
			waitFor("news", () -> news.getAdapter() != null && news.getAdapter().getCount() > 1);
		} finally {
			AdServer.book("guide", null);
		}
	}

	@Test
	public void theFullScreenAdLeadsToTheMainScreenOnTimeOutCloseOrClick() throws Exception {
		AdServer.book("fullscreen", "tickets");
		try {
			fullScreenAd();
			// Five idle seconds make the ad time out to the main screen.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			follow(MainActivity.class);

			fullScreenAd().onBackPressed();
			follow(MainActivity.class);

			// Three separate launches cover the three exits: timeout, Back and a click on the
			// banner.
			find(content(fullScreenAd()), AdBanner.class).performClick();
			assertLandingOpened("tickets");
			MainActivity main = follow(MainActivity.class);

			// Neither the splash nor the ad stays under the main screen, whose second Back leaves the app.
			for (Class<?> passed : new Class<?>[] { SplashActivitySmart.class, AdFoxFulscreenActivity.class }) {
				// The manifest flag is read for both screens, so neither stays in the back stack.
				ActivityInfo info = app().getPackageManager().getActivityInfo(new ComponentName(app(), passed), 0);
				assertTrue(passed.getSimpleName(), (info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
			}
			// One Back must leave the main screen running; only a second one finishes it.
			main.onBackPressed();
			assertFalse(main.isFinishing());
			main.onBackPressed();
			assertTrue(main.isFinishing());
		} finally {
			AdServer.book("fullscreen", null);
		}
	}

	/** Launcher -> splash -> the full-screen ad, shown and drawn. */
	private static AdFoxFulscreenActivity fullScreenAd() {
		launch(StartSettingsActivitySmart.class, null);
		follow(SplashActivitySmart.class);
		AdFoxFulscreenActivity ad = follow(AdFoxFulscreenActivity.class);
		AdBanner banner = shownBanner(ad);
		assertEquals(View.VISIBLE, banner.getVisibility());
		draw(ad);
		// Nothing has been started yet, so the ad is still waiting for its timeout or a tap.
		assertNull(shadowOf(app()).getNextStartedActivity());
		return ad;
	}

	/** The banner of the screen, once its ad image has loaded (the WebView reports the page finished). */
	private static AdBanner shownBanner(Activity screen) {
		AdBanner[] banner = new AdBanner[1];
		// A one-element array carries the found banner out of the lambda. The wait ends only when
		// the first child is a WebView with a URL loaded.
		waitFor("ad image", () -> (banner[0] = find(content(screen), AdBanner.class)) != null && banner[0].getChildAt(0) instanceof WebView
				&& shadowOf((WebView) banner[0].getChildAt(0)).getLastLoadedUrl() != null);
		pageFinished((WebView) banner[0].getChildAt(0));
		return banner[0];
	}

	/** The WebView reports its page loaded, as the platform's would. */
	private static void pageFinished(WebView view) {
		shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
		idle();
	}

	private static void assertShownUnderContent(AdBanner banner) {
		assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
		// The banner's grandparent is the ad layout. It must be as wide as the banner and start
		// where the content view ends.
		View layout = (View) banner.getParent().getParent();
		assertEquals(layout.getWidth(), banner.getWidth());
		assertEquals(((View) layout.getParent()).findViewById(ViewIds.base_adfox_fr_content).getBottom(), layout.getTop());
	}

	/** Confirms the browser question if it is asked; the chooser then offers the ad's landing page. */
	private static void assertLandingOpened(String ad) {
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		// The browser question is shown only sometimes, so it is confirmed only when it is
		// showing.
		if (question != null && question.isShowing()) {
			question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
		}
		Intent chooser = shadowOf(app()).getNextStartedActivity();
		// The chooser wraps the real view intent in EXTRA_INTENT. Its data must be the landing
		// base followed by the ad's name.
		assertEquals(LANDING + ad, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
	}

	/** A software draw of the screen, as the display does it. */
	private static void draw(Activity screen) {
		View root = content(screen);
		// The root must already be laid out with a non-zero size, because createBitmap rejects a
		// zero width or height.
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
		idle();
	}

	private static <T extends View> T find(View root, Class<T> type) {
		// Depth-first search in child order that may return the root itself. It returns the first
		// match, or null when there is none.
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			T found = find(((ViewGroup) root).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
