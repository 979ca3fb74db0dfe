/*
 * Shows an hour and minute pair with a status icon as one component of the date-time header, and
 * reacts to header events according to its TimeUpdateMode. In STATIC mode it shows only the times
 * pushed by STATIC_TIME. In SHOW_HIDE mode it shows each tick and hides itself unless the helper
 * accepts the last tick against the selected day, which NEXT and PREV move. In TICK_TOCK mode it
 * shows each tick and recolours itself from LIVE_STATUS. The mode comes from the constructor or
 * from XML attributes read once in initViews.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.Calendar;

public class ClockView extends RelativeLayout implements HeaderComponent {
	private TextView hourText;
	private TextView minuteText;
	private ImageView statusImage;
	/**
	 * Copy of the last TIME_TICK calendar, kept so visibility can be rechecked when the selected
	 * day changes.
	 */
	protected Calendar tickDate;
	/**
	 * Own copy of the day from DAY_SELECT; NEXT and PREV shift it in place by one day.
	 */
	private Calendar selectedDate;
	private SochiCalendarHelper timeHelper;

	private static final int liveColor = ColorResourceIds.green;
	private static final int endedColor = ColorResourceIds._5b92c1;

	private TimeUpdateMode state = TimeUpdateMode.SHOW_HIDE;

	public ClockView(Context context, TimeUpdateMode mode) {
		super(context);
		state = mode;
		initViews(context, null);
	}

	public ClockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	private void initViews(Context context, AttributeSet attrs) {
		timeHelper = OlympiadApplication.getAppModel();
		inflate(context, LayoutResourceIds.dtheader_clockview, this);
		hourText = (TextView) findViewById(ViewResourceIds.clockview_hour);
		minuteText = (TextView) findViewById(ViewResourceIds.clockview_minute);
		statusImage = (ImageView) findViewById(ViewResourceIds.clockview_img);

		if (isInEditMode()) {
			setTime("12", "40");
		}

		// With the mode constructor attrs is null, so both reads below fall back to their defaults
		// and the passed mode stays.
		TypedArray ta = context.obtainStyledAttributes(attrs,
				StyleableIds.DateTimeHeader);
		if (ta.getBoolean(1, false)) {
			state = TimeUpdateMode.STATIC;
		}
		// The attribute at index 2 wins when present; otherwise the default is the current
		// ordinal, so a STATIC set just above is kept, e.g. index 1 true and index 2 absent gives
		// values()[STATIC.ordinal()].
		state =  TimeUpdateMode.values()[ta.getInt(2, state.ordinal())];
		
		ta.recycle();
	}
	
	public void setState(TimeUpdateMode state) {
		this.state = state;
	}

	protected void setLiveStatus(boolean isLive) {
		int color;
		if (isLive) {
			color = getContext().getResources().getColor(liveColor);
			statusImage.setImageResource(DrawableIds.icn_games_now);
		} else {
			color = getContext().getResources().getColor(endedColor);
			statusImage.setImageResource(DrawableIds.icn_games_ended);
		}
		hourText.setTextColor(color);
		minuteText.setTextColor(color);
	}

	protected void setTime(String hourStr, String minStr) {
		hourText.setText(hourStr);
		minuteText.setText(minStr);
		// Any time shown makes the status icon visible, including the edit-mode preview.
		statusImage.setVisibility(VISIBLE);
	}
	
	private void updateVisibility() {
		// selectedDate is passed as both first and third argument with tickDate between; GONE
		// rather than INVISIBLE means a hidden clock also gives up its space in the header row.
		if (timeHelper.isDateInRange(selectedDate, tickDate, selectedDate)) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}

	@Override
	public LinearLayout.LayoutParams createLayoutParams() {
		return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	
	@Override
	public void onHeaderEvent(HeaderEvent event, Object params) {
		if (state == TimeUpdateMode.STATIC) { 
			switch (event) {
			case STATIC_TIME:
				Calendar cal = ((Calendar) params);
				setTime(SochiCalendarHelper.formatTwoDigits(cal, Calendar.HOUR_OF_DAY), 
						SochiCalendarHelper.formatTwoDigits(cal, Calendar.MINUTE));
				break;
			}
		} else if (state == TimeUpdateMode.SHOW_HIDE) {
			switch (event) {
			case DAY_SELECT:
				// Cloned so the later in-place add calls never change the sender's calendar.
				selectedDate = (Calendar) ((Calendar)params).clone();
				updateVisibility();
				break;
			case TIME_TICK:
				Calendar cal = ((Calendar) params);
				tickDate = (Calendar)cal.clone();
				setTime(SochiCalendarHelper.formatTwoDigits(cal, Calendar.HOUR_OF_DAY), SochiCalendarHelper.formatTwoDigits(cal, Calendar.MINUTE));
				updateVisibility();
				break;
			case NEXT:
				selectedDate.add(Calendar.DATE, 1); 
				updateVisibility();
				break;
			case PREV:
				selectedDate.add(Calendar.DATE, -1); 
				updateVisibility();
				break;
			}
		} else if (state == TimeUpdateMode.TICK_TOCK) {
			switch (event) {
			case TIME_TICK:
				Calendar cal = ((Calendar) params);
				setTime(SochiCalendarHelper.formatTwoDigits(cal, Calendar.HOUR_OF_DAY), SochiCalendarHelper.formatTwoDigits(cal, Calendar.MINUTE));
				break;
			case LIVE_STATUS:
				// Any status other than LIVE takes the ended colour and icon.
				setLiveStatus(((CompetitionStatus)params) == CompetitionStatus.LIVE);
				break;
			}
		}
	}
}
