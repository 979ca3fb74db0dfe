/*
 * Starts the app, opens the calendar from the action bar, drags both thumbs of its range bar to
 * the middle and taps Done. It then checks the start and end slots in the app model and that the
 * calendar activity is finishing.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.widgets.RangeSeekBar;
import com.sellelin.resources.ViewIds;

/** The calendar's Done button stores the chosen time range. */
public class CalendarJobsTest extends GuideTestBase {

	@Test
	public void calendarDoneStoresTheChosenSlots() {
		MainActivity main = startApp();
		main.findViewById(ViewIds.action_bar_calendar).performClick();
		Activity calendar = follow(BaseActivity.class);
		RangeSeekBar<?> bar = find(content(calendar));
		// Both thumbs dragged from their ends to the middle: slot 48 (12:00) to 48.
		drag(bar, 0);
		// This drag starts at the right edge, so it grabs the end thumb. 48 quarter-hour slots is
		// 720 minutes, which is noon.
		drag(bar, bar.getWidth());
		findText(content(calendar), "Done").performClick();

		assertEquals(48, OlympiadApplication.getAppModel().getStartSlot());
		assertEquals(48, OlympiadApplication.getAppModel().getEndSlot());
		assertTrue(calendar.isFinishing());
	}

	/**
	 * Each gesture is a down at from, then a move to the horizontal middle, then an up there. The
	 * events are stamped 0, 10 and 20 ms and all sit at half the bar's height.
	 */
	private static void drag(View bar, float from) {
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, bar.getHeight() / 2f, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
	}

	/**
	 * Searches the view tree depth first and returns the first RangeSeekBar it meets, or null when
	 * there is none under root.
	 */
	private static RangeSeekBar<?> find(View root) {
		if (root instanceof RangeSeekBar) {
			return (RangeSeekBar<?>) root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			RangeSeekBar<?> found = find(((ViewGroup) root).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
