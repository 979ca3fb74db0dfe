package com.sellelin.guide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.sellelin.guidelibrary.config.VisitorPreferences;

import stubserver.StubServer;

/**
 * Runs the app as a visitor would: from the launcher, through the splash's data update against the
 * stand-in server, to the main screen; then helpers to follow started activities and read screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GuideTestBase {

	protected static StubServer server;
	private static final String SERVER_KEY = "guide.stubserver";

	@BeforeClass
	public static void startServer() throws Exception {
		// Test classes of another Robolectric configuration run in another class loader with their own
		// copy of this class: the JVM's running stand-in is kept in a system property, so a copy can
		// stop the other's before taking the ports.
		if (server != null && System.getProperties().get(SERVER_KEY) == server) {
			return;
		}
		server = null;
		// Another test run on this machine may hold the ports: wait for it to end.
		for (long end = System.currentTimeMillis() + 1800000; server == null;) {
			Object running = System.getProperties().get(SERVER_KEY);
			if (running != null) {
				running.getClass().getMethod("stop").invoke(running);
				System.getProperties().remove(SERVER_KEY);
			}
			StubServer stub = new StubServer();
			try {
				stub.start(StubServer.DEFAULT_PORT);
				try {
					stub.startHostPorts(80, 443);
				} catch (java.net.BindException e) {
					stub.stop();
					throw e;
				}
				server = stub;
				System.getProperties().put(SERVER_KEY, stub);
			} catch (java.net.BindException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(1000);
			}
		}
	}

	/** Brings the stand-in back after a test stopped it (another run may take the ports meanwhile). */
	protected static void restartServer() throws Exception {
		server = null;
		System.getProperties().remove(SERVER_KEY);
		startServer();
	}

	@Before
	public void wizardDone() {
		// The wizard's flag lives in a singleton that outlives one test's app, so each test sets it.
		VisitorPreferences.setFirstRun(true);
		// An emulator build (product naming "sdk") ends the ad banners' flash check at once: no script runs here.
		org.robolectric.shadows.ShadowBuild.setProduct("sdk_robolectric");
	}

	protected static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Idles the main looper until the condition holds (background tasks run on their own threads). */
	protected static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out waiting for " + what);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next activity the app started (waiting for it), created and resumed. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T follow(Class<T> expected) {
		final Intent[] next = new Intent[1];
		waitFor("start of " + expected.getSimpleName(), () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
		try {
			Class<? extends Activity> started = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
			if (!expected.isAssignableFrom(started)) {
				fail("started " + started.getName() + ", expected " + expected.getName());
			}
			return (T) launch(started, next[0]);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Creates and shows an activity as the platform does: one that finishes in onCreate is not resumed. */
	protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
		if (!controller.get().isFinishing()) {
			controller.start().postCreate(null).resume().visible();
		}
		idle();
		return controller.get();
	}

	/** Launcher (wizard done) -> splash and data update -> full-screen ad (none booked) -> main screen. */
	protected static MainActivity startApp() {
		launch(StartSettingsActivitySmart.class, null);
		follow(SplashActivitySmart.class);
		follow(AdFoxFulscreenActivity.class);
		MainActivity main = follow(MainActivity.class);
		assertNotNull(main);
		return main;
	}

	protected ActivityController<MainActivity> controller;

	/** The app from its launcher, keeping the main screen's controller to pause and resume it. */
	protected MainActivity startMain() {
		launch(StartSettingsActivitySmart.class, null);
		follow(SplashActivitySmart.class);
		follow(AdFoxFulscreenActivity.class);
		Intent[] next = new Intent[1];
		waitFor("main screen", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
		controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
		idle();
		return controller.get();
	}

	/** Picks a side-menu entry as a tap on its row does. */
	protected static void openMenu(MainActivity main, int position) {
		main.selectMenuItem(position);
		idle();
	}

	/** The texts of the shown TextViews under root, one per line. */
	protected static String texts(View root) {
		StringBuilder sb = new StringBuilder();
		collect(root, sb);
		return sb.toString();
	}

	private static void collect(View view, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), sb);
			}
		}
	}

	/** The first shown TextView under root whose text is text. */
	protected static TextView findText(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
			return (TextView) root;
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = findText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	protected static View content(Activity activity) {
		return activity.getWindow().getDecorView();
	}
}
