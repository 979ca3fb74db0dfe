/*
 * Header view with a month label, previous and next buttons named after the neighbouring months,
 * and buttons that jump to today or to the olympic, paralympic or torch start. currentMonth is the
 * shared state, and every change ends in updateViews, which relabels the buttons and reports the
 * month. Plain navigation goes to the time listener, while the today and torch jumps go to the day
 * listener as a picked day. The constructor inflates the children, and onFinishInflate then binds
 * them.
 */
package com.sellelin.olympiadlibrary.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.textcontains.ButtonBase;

import java.util.Calendar;

/**
 * View binding month label and month navigation buttons.
 */
public class CalendarHeader extends LinearLayout implements View.OnClickListener {

	private OnDateSelectedListener timeListener;
	private OnDayClickListener dateListener;
	private Calendar currentMonth;

	private SochiCalendarHelper calendarService;

	private TextView monthText;
	private ButtonBase nextButton;
	private ButtonBase prevButton;

	public CalendarHeader(Context context, AttributeSet attrs) {
		super(context, attrs);

		calendarService = OlympiadApplication.getAppModel();

		// Starts at the local date; setCalendarType later replaces it with the stored start or end
		// date.
		currentMonth = calendarService.getLocalCalendar(context);

		setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);

		// The children must exist before onFinishInflate looks them up, so they are inflated here,
		// while the XML inflation of this view is still running.
		inflate(getContext(), LayoutResourceIds.date_time_calendar, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		monthText = (TextView) findViewById(ViewResourceIds.date_time_calendar_text_month);
		prevButton = (ButtonBase) findViewById(ViewResourceIds.date_time_calendar_btn_prev);
		nextButton = (ButtonBase) findViewById(ViewResourceIds.date_time_calendar_btn_next);

		prevButton.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_double_arrow_left, 0, 0, 0);
		nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_double_arrow_rite, 0);

		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		ButtonBase olympicButton = (ButtonBase) findViewById(ViewResourceIds.date_time_calendar_btn_oly);
		ButtonBase paralympicButton = (ButtonBase) findViewById(ViewResourceIds.date_time_calendar_btn_par_oly);
		ButtonBase torch = (ButtonBase) findViewById(ViewResourceIds.date_time_calendar_btn_torch);

		ButtonBase today = (ButtonBase) findViewById(ViewResourceIds.date_time_calendar_btn_today);

		today.setOnClickListener(this);

		olympicButton.setOnClickListener(this);
		paralympicButton.setOnClickListener(this);
		torch.setOnClickListener(this);

		olympicButton.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_double_arrow_left, 0, 0, 0);
		paralympicButton.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_double_arrow_left, 0, 0, 0);
		torch.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_double_arrow_rite, 0);

		today.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_double_arrow_rite, 0);

		// No listener is set this early, so this only fills in the labels.
		updateViews(false);
	}

	public void setCalendarType(boolean torchlight) {
		if (torchlight) {
			// Torch mode starts at the stored end date, and the other mode at the stored start
			// date.
			currentMonth = calendarService.getEndCalendar(getContext());
		} else {
			currentMonth = calendarService.getStartCalendar(getContext());
		}
		updateViews(false);
	}

	public void setMonth(Calendar month) {
		// Only month and year are compared and copied; the day becomes the 1st, so that a 31st
		// cannot roll into the month after a shorter one, and the time stays. An unchanged month
		// skips the redraw and the listener call, which stops a listener that calls setMonth from
		// recursing.
		if ((month.get(Calendar.MONTH) != currentMonth.get(Calendar.MONTH)) || (month.get(Calendar.YEAR) != currentMonth.get(Calendar.YEAR))) {
			currentMonth.set(Calendar.DAY_OF_MONTH, 1);
			currentMonth.set(Calendar.MONTH, month.get(Calendar.MONTH));
			currentMonth.set(Calendar.YEAR, month.get(Calendar.YEAR));
			updateViews(false);
		}
	}

	@Override
	public void onClick(View button) {
		boolean sendToDate = false;
		if (button.getId() == ViewResourceIds.date_time_calendar_btn_prev) {
			// Calendar.add rolls the year too, so January minus one month gives December of the
			// previous year.
			currentMonth.add(Calendar.MONTH, -1);
		} else if (button.getId() == ViewResourceIds.date_time_calendar_btn_next) {
			currentMonth.add(Calendar.MONTH, 1);
		} else if (button.getId() == ViewResourceIds.date_time_calendar_btn_today) {
			// The day and time are taken from the local calendar, and sendToDate makes the
			// listener treat the result as a picked day.
			currentMonth = calendarService.getLocalCalendar(getContext());
			sendToDate = true;
		} else if (button.getId() == ViewResourceIds.date_time_calendar_btn_oly)
			currentMonth.setTimeInMillis(CompetitionDates.getFirstStart());
		else if (button.getId() == ViewResourceIds.date_time_calendar_btn_par_oly)
			currentMonth.setTimeInMillis(CompetitionDates.getSecondStart());
		else if (button.getId() == ViewResourceIds.date_time_calendar_btn_torch) {
			// setTimeInMillis replaces the day and time as well; unlike the olympic and paralympic
			// jumps, the torch jump also reports a picked day.
			currentMonth.setTimeInMillis(CompetitionDates.getPreviewStart());
			sendToDate = true;
		}

		updateViews(sendToDate);

	}

	private void updateViews(boolean sendToDate) {
		monthText.setText(calendarService.getMonthName(currentMonth, getContext(), false));

		// label the buttons with the neighbouring months, then restore the current one
		currentMonth.add(Calendar.MONTH, -1);
		prevButton.setText(calendarService.getMonthName(currentMonth, getContext(), true));
		// Adding 2 moves from the previous month to the next one, and the final -1 returns to the
		// current month.
		currentMonth.add(Calendar.MONTH, 2);
		nextButton.setText(calendarService.getMonthName(currentMonth, getContext(), true));
		currentMonth.add(Calendar.MONTH, -1);

		if (sendToDate) {
			if (dateListener != null) {
				// The listeners receive currentMonth itself, not a copy; the fragment's listeners
				// clone it before keeping it.
				dateListener.onDayClick(currentMonth);
			}
		} else {
			if (timeListener != null) {
				timeListener.onDateSelected(currentMonth);
			}
		}
	}

	/**
	 * Called by prev, next, olympic, paralympic, setMonth and setCalendarType changes, none of
	 * which picks a day.
	 */
	public void setOnUserSelectedTimeUpdateListener(OnDateSelectedListener listener) {
		timeListener = listener;
	}

	/**
	 * Called only by the today and torch jumps, with the day to select.
	 */
	public void setOnUserDateChangeListener(OnDayClickListener listener) {
		dateListener = listener;
	}

}
