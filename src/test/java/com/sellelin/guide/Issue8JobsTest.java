package com.sellelin.guide;

import java.util.Calendar;

import org.junit.Test;

import com.sellelin.guidelibrary.GuideApplication;

/** Issue 8: events, favourites, favourite staying. */
public class Issue8JobsTest extends GuideTestBase {

	@Test
	public void explore() {
		MainActivity main = startApp();
		System.out.println("TAB " + main.getCurrentTabIndex());
		System.out.println("TEXTS1\n" + texts(content(main)));
		Calendar day = GuideApplication.getDataStore().getLocalCalendar(main);
		day.set(2014, Calendar.FEBRUARY, 8, 12, 0);
		GuideApplication.getDataStore().setStartMillis(day, main);
		openMenu(main, 0);
		openMenu(main, 1);
		System.out.println("TEXTS2\n" + texts(content(main)));
	}
}
