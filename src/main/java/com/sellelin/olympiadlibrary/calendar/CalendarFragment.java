/*
 * Screen for picking a day on an OlyCalendarView and, outside torch mode, a time-of-day range in
 * quarter-hour slots on a RangeSeekBar. onStateReady reads the title, image, favorite and torch
 * date ranges, calendar type and stored slots, which createContentView then uses, so it must run
 * first. The CalendarHeader's month navigation scrolls the calendar view, while its today and
 * torch jumps select a day. Any action bar click writes the chosen date and slots back to the
 * shared SochiCalendarHelper and then closes the screen.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.widgets.OnRangeSeekBarDiscretChangeListener;
import com.sellelin.olympiadlibrary.widgets.RangeSeekBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarFragment extends BaseFragment {

	protected OlyCalendarView calendarView;

	CalendarHeader header;
	private SochiCalendarHelper calendarService;
	Calendar selectedDate;
	/**
	 * Quarter-hour slot indices in the 0 to 96 range of the seek bar; slot n is n * 15 minutes
	 * past midnight.
	 */
	int selectedMin, selectedMax;
	private String actionBarName;
	/**
	 * -1 means no image argument was given, so buildActionBar leaves the title image unset.
	 */
	private int actionBarImage = -1;
	/**
	 * These empty lists are replaced only when the matching argument key is present.
	 */
	private List<Long> favoriteStarts = new ArrayList<Long>();
	private List<Long> favoriteEnds = new ArrayList<Long>();
	private List<Long> torchStarts = new ArrayList<Long>();
	private List<Long> torchEnds = new ArrayList<Long>();
	private boolean torchType;

	@Override
	public void onButtonClick(int id) {
		// The click id is ignored: every action bar click saves first, so the selection is stored
		// before closeActivity runs.
		saveState();
		closeActivity();
	}

	@Override
	public void onStateReady() {
		super.onStateReady();

		calendarService = OlympiadApplication.getAppModel();

		Bundle args = getBundleArgs();

		if (args != null) {

			if (args.containsKey("calendar_action_bar_name")) {
				actionBarName = args
						.getString("calendar_action_bar_name");
			}
			if (args.containsKey("calendar_action_bar_image")) {
				actionBarImage = args
						.getInt("calendar_action_bar_image");
			}
			if (args.containsKey("calendar_favorite_start")) {
				favoriteStarts = (ArrayList<Long>) args
						.getSerializable("calendar_favorite_start");
			}
			if (args.containsKey("calendar_favorite_end")) {
				favoriteEnds = (ArrayList<Long>) args
						.getSerializable("calendar_favorite_end");
			}

			if (args.containsKey("calendar_torchlight_start")) {
				torchStarts = (ArrayList<Long>) args
						.getSerializable("calendar_torchlight_start");
			}
			if (args.containsKey("calendar_torchlight_end")) {
				torchEnds = (ArrayList<Long>) args
						.getSerializable("calendar_torchlight_end");
			}

			torchType = args.getBoolean("calendar_type", false);
			// The torch type also goes to BaseDayCell through a static call, before
			// createContentView builds any views.
			BaseDayCell.setTorchType(torchType);
		}

		// Slots come from the helper, not the arguments, so the last saved range is shown again.
		selectedMin = calendarService.getStartSlot();
		selectedMax = calendarService.getEndSlot();

	};

	protected void buildActionBar() {

		PseudoActionBarBuilder actionBarBuilder = getPseudoActionBar()
				.getBuilder();
		actionBarBuilder.reset();

		if (actionBarName != null)
			actionBarBuilder.setTitle(actionBarName);
		if (actionBarImage != -1)
			actionBarBuilder.setTitleImageRes(actionBarImage);

		actionBarBuilder.setClickListener(this);
		actionBarBuilder.setTextButtonRes(ResourceIds.action_bar_done);

		actionBarBuilder.build();

	}

	protected Bundle getBundleArgs() {
		return i();
	}

	/**
	 * Formats a quarter-hour slot as 12-hour clock time.
	 */
	private String formatTime(int slot) {
		String timeLeft = null;
		// Slot 54: 54 / 4 = 13, 13 % 12 = 1, padded to " 1"; (54 % 4) * 15 = 30, giving " 1:30".
		// Hour 0 prints as 12, so slot 0 and slot 96 both give " 12:00".
		int hour = (slot / 4) % 12;

		if (hour > 23) {
			hour = hour - 24;
		}

		if (hour == 0) {
			timeLeft = " " + 12;
		} else if (hour < 10) {
			timeLeft = " " + hour;
		} else {
			timeLeft = String.valueOf(hour);
		}

		int min = (slot % 4) * 15;

		// Minutes can only be 0, 15, 30 or 45; zero gets an extra 0 so it reads ":00".
		if (min > 0)
			timeLeft += ":" + min;
		else
			timeLeft += ":0" + min;

		return timeLeft;
	}

	/**
	 * Formats a quarter-hour slot as 24-hour clock time.
	 */
	private String formatHour(int slot) {
		String timeLeft = null;
		// Slot 54 gives "13:30"; the end slot 96 wraps to " 0:00" through % 24.
		int hour = (slot / 4) % 24;

		if (hour < 10) {
			timeLeft = " " + hour;
		} else {
			timeLeft = String.valueOf(hour);
		}

		int min = (slot % 4) * 15;

		if (min > 0)
			timeLeft += ":" + min;
		else
			timeLeft += ":0" + min;

		return timeLeft;
	}

	protected View inflateLayout(LayoutInflater inflater) {
		return inflater.inflate(LayoutResourceIds.calendar_fr, null);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		buildActionBar();

		View view = inflateLayout(inflater);

		header = (CalendarHeader) view
				.findViewById(ViewResourceIds.calendar_timeline);
		// The header picks its starting month from the stored end date in torch mode and from the
		// start date otherwise.
		header.setCalendarType(torchType);
		// Only the non-torch calendar shows the time-range controls; the torch calendar starts
		// from the stored end date instead.
		if (!torchType) {
			selectedDate = calendarService
					.getStartCalendar(l());
			final TextView timeLeft = (TextView) view
					.findViewById(ViewResourceIds.calendar_fr_text_time_left);
			final TextView timeRight = (TextView) view
					.findViewById(ViewResourceIds.calendar_fr_text_time_right);
			final RelativeLayout rangeHolder = (RelativeLayout) view
					.findViewById(ViewResourceIds.calendar_fr_relative);
			String labelLeft = null;
			String labelRight = null;

			RangeSeekBar<Integer> rangeSeekBar;
			// The "ru" locale gets 24-hour labels and its own background; every other locale gets
			// 12-hour labels.
			if (LocaleHelper.getLocale((Context) l()).equals("ru")) {
				rangeHolder.setBackgroundResource(DrawableIds.bg_datepicker_2);

				labelLeft = formatHour(selectedMin);
				labelRight = formatHour(selectedMax);
			} else {
				rangeHolder.setBackgroundResource(DrawableIds.bg_datepicker_1);

				labelLeft = formatTime(selectedMin);
				labelRight = formatTime(selectedMax);
			}

			timeLeft.setText(labelLeft);
			timeRight.setText(labelRight);

			// The bar spans 0 to 96 slots, one day in quarter hours; it is built in code and added
			// to rangeHolder below.
			rangeSeekBar = new RangeSeekBar<Integer>(0, 24 * 4,
					inflater.getContext());
			rangeSeekBar.setSelectedMinValue(selectedMin);
			rangeSeekBar.setSelectedMaxValue(selectedMax);
			rangeSeekBar
					.setOnRangeSeekBarDiscretChangeListener(new OnRangeSeekBarDiscretChangeListener<Integer>() {
						@Override
						public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue,
								Integer maxValue) {
							String labelLeft = null;
							String labelRight = null;

							if (LocaleHelper.getLocale(
									(Context) l()).equals("ru")) {
								labelLeft = formatHour(minValue);
								labelRight = formatHour(maxValue);
							} else {
								labelLeft = formatTime(minValue);
								labelRight = formatTime(maxValue);
							}

							timeLeft.setText(labelLeft);
							timeRight.setText(labelRight);

							// Only the fields change here; nothing is stored until saveState runs
							// on an action bar click.
							selectedMin = minValue;
							selectedMax = maxValue;
						}
					});

			rangeHolder.setVisibility(View.VISIBLE);
			timeLeft.setVisibility(View.VISIBLE);
			timeRight.setVisibility(View.VISIBLE);

			rangeHolder.addView(rangeSeekBar);

		} else {
			selectedDate = calendarService.getEndCalendar(
					l());
		}
		calendarView = (OlyCalendarView) view
				.findViewById(ViewResourceIds.calendar_fr_calendar);
		calendarView.setDateLists(favoriteStarts, favoriteEnds, torchStarts,
				torchEnds);

		calendarView.setOnDateSelectedListener(new OnDateSelectedListener() {

			@Override
			public void onDateSelected(Calendar day) {
				// Separate clones keep selectedDate and the onDateChanged argument from sharing
				// the view's Calendar or each other.
				selectedDate = (Calendar) day.clone();
				onDateChanged((Calendar) day.clone());
			}
		});

		header.setOnUserSelectedTimeUpdateListener(new OnDateSelectedListener() {

			@Override
			public void onDateSelected(Calendar day) {
				// Month navigation only scrolls the calendar view and leaves selectedDate alone;
				// header.setMonth sees the month it just sent and returns without calling this
				// listener again.
				calendarView.setMonth((Calendar) day.clone());
				header.setMonth(day);
			}
		});

		header.setOnUserDateChangeListener(new OnDayClickListener() {

			@Override
			public void onDayClick(Calendar day) {
				// For the today and torch jumps; in torch mode, a day outside every torch range is
				// not passed to the calendar view, but onDateChanged still runs.
				applySelected((Calendar) day.clone());
				onDateChanged((Calendar) day.clone());
			}
		});

		// Overwrites selectedDate with the stored date, so a fresh view always opens on the saved
		// selection.
		updateSelection();
		return view;
	}

	private void applySelected(Calendar cal) {
		if (torchType) {
			if (calendarService.isInAnyRange(torchStarts, cal,
					torchEnds)) {
				calendarView.onDateSelected(cal);
			}
		} else {
			calendarView.onDateSelected(cal);
		}
	}

	protected void updateSelection() {
		if (torchType) {
			// The stored end date is selected only if it falls inside a torch range; otherwise the
			// selection is cleared and the calendar just shows that month.
			selectedDate = calendarService.getEndCalendar(
					l());
			if (calendarService.isInAnyRange(torchStarts,
					selectedDate, torchEnds)) {
				calendarView.setSelected(selectedDate);
			} else {
				calendarView.clearSelection();
				calendarView.setMonth(selectedDate);
			}
		} else {
			selectedDate = calendarService.getStartCalendar(
					l());
			calendarView.setSelected(selectedDate);
		}
		// The header follows in both modes, so its label matches the month the calendar shows.
		header.setMonth(selectedDate);
	}

	/**
	 * Hook for subclasses; it does nothing here.
	 */
	protected void onDateChanged(Calendar day) {

	}

	protected void closeActivity() {
		l().finish();
	}

	protected void saveState() {

		// Torch mode writes the end date, and the other mode writes the start date; both slots are
		// written in either mode.
		if (torchType) {
			calendarService.setEndMillis(selectedDate,
					l());
		} else {
			calendarService.setStartMillis(
					selectedDate, l());
		}
		calendarService.setStartSlot(l(), selectedMin);
		calendarService.setEndSlot(l(), selectedMax);
	}

}
