/*
 * Tests the launch sequence against the server the base class runs. The first launch fills every
 * bean table through DatabaseManager, records today's date as update_date in PrefsHelper and opens
 * MainActivity. Later launches ask only for changes since that stored date, and a different dataId
 * forces a full reload. With the server stopped, the launch must still reach the main screen on
 * the stored rows and keep the old date. The app and the assertions share the DatabaseManager and
 * PrefsHelper singletons, so each test reads state written by its own startApp calls.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import java.time.LocalDate;

import org.junit.Test;

import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.beans.RoutesBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.resources.ViewIds;


/** The start — data update from the content server, storage, main screen. */
public class StartJobsTest extends GuideTestBase {

	/**
	 * The same singleton the app writes to, so the assertions see exactly what the launch stored.
	 */
	private static final DatabaseManager DB = DatabaseManager.INSTANCE;

	@Test
	public void firstLaunchStoresTheContentAndOpensTheMainScreen() {
		MainActivity main = startApp();

		for (Class<?> table : new Class<?>[] { CategorySportBean.class, PlaceGroupBean.class, PlaceBean.class, EventActionBean.class,
				EventSportBean.class, BearerBean.class, CityBean.class, RoutesBean.class }) {
			// The class name is the failure message, so a failure names the empty table.
			assertTrue(table.getSimpleName(), DB.countAll(table) > 0);
		}
		// Events are linked to their places, hidden places are dropped.
		assertEquals("CBV", DB.findById("E-BT-2", EventSportBean.class).getPlaceBean().getId());
		assertNotNull(DB.findById("A4", EventActionBean.class).getPlaceBean().getTitle());
		// A hidden place must not be stored at all.
		assertNull(DB.findById("PHA1", PlaceBean.class));
		// A successful update stores today's ISO date; the next launch sends it as the date
		// parameter.
		assertEquals(LocalDate.now().toString(), PrefsHelper.INSTANCE.getString("update_date", ""));

		assertEquals(11, ((ListView) main.findViewById(ViewIds.main_ac_menu_list)).getAdapter().getCount());
		// No favourite in the current slot: the events entry is chosen.
		assertEquals(1, main.getCurrentTabIndex());
	}

	@Test
	public void laterLaunchesAskForChangesAndANewDataIdReloads() {
		startApp();
		// Removes two rows locally, so the second launch shows which of them the change request
		// restores.
		DB.delete(DB.findById("E-BT-2", EventSportBean.class), EventSportBean.class);
		DB.delete(DB.findById("C1", CityBean.class), CityBean.class);

		startApp();
		String last = "";
		// Keeps the last recorded request containing /update?, which is the one made by the second
		// launch.
		for (String request : server.getRequests()) {
			last = request.contains("/update?") ? request : last;
		}
		assertTrue(last, last.endsWith("/olympic/update?date=" + LocalDate.now()));
		// Changed since the stored date: back again; unchanged and deleted here: still gone.
		assertNotNull(DB.findById("E-BT-2", EventSportBean.class));
		assertNull(DB.findById("C1", CityBean.class));

		// A dataId that differs from the server's forces a full reload, which restores the deleted
		// city and stores the server's id.
		PrefsHelper.INSTANCE.putString("dataId", "other");
		startApp();
		assertNotNull(DB.findById("C1", CityBean.class));
		assertEquals("2", PrefsHelper.INSTANCE.getString("dataId", ""));
	}

	@Test
	public void withTheServerDownTheMainScreenOpensOnStoredData() throws Exception {
		startApp();
		long events = DB.countAll(EventSportBean.class);
		// The server stops before the date is rewound and the app restarted, so the update request
		// fails.
		server.stop();
		try {
			PrefsHelper.INSTANCE.putString("update_date", "2014-01-01");
			MainActivity main = startApp();
			assertEquals(events, DB.countAll(EventSportBean.class));
			// The failed update keeps the old date, so the next launch asks again from there.
			assertEquals("2014-01-01", PrefsHelper.INSTANCE.getString("update_date", ""));
			assertFalse(main.isFinishing());
		} finally {
			// Placed in finally so that a failed assertion still brings the server back for the
			// tests that follow.
			restartServer();
		}
	}
}
