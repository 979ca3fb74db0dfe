/*
 * Shows the day of month, the genitive month name and the weekday name as a header component, and
 * chooses which events to follow by its TimeUpdateMode, read from the constructor or from XML the
 * same way as in ClockView. STATIC follows STATIC_TIME. SHOW_HIDE keeps its own copy of the
 * selected day and steps it on NEXT and PREV. TICK_TOCK follows each TIME_TICK. setDate is the
 * single path that writes the three text views.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.view.LimitTextView;

import java.util.Calendar;
import java.util.Locale;

public class DateView extends RelativeLayout implements HeaderComponent {
	private TextView dayText;
	private LimitTextView monthText;
	private LimitTextView weekdayText;
	protected Calendar currentDate;
	private SochiCalendarHelper dateManager;

	private TimeUpdateMode state = TimeUpdateMode.SHOW_HIDE;
	
	public DateView(Context context, TimeUpdateMode mode) {
		super(context);
		state = mode;
		initViews(context, null);
	}

	public DateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public DateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	private void initViews(Context context, AttributeSet attrs) {
		dateManager = OlympiadApplication.getAppModel();
		inflate(context, LayoutResourceIds.dtheader_dateview, this); 

		dayText = (TextView) findViewById(ViewResourceIds.dateview_date);
		monthText = (LimitTextView) findViewById(ViewResourceIds.dateview_month);
		// The limit strings come from resources and are upper-cased in the default locale before
		// being handed to LimitTextView.
		monthText.setLimitText(getResources()
				.getString(ResourceIds.calendarmanager_months_rod_long_padding).toUpperCase(Locale.getDefault()));
		weekdayText = (LimitTextView) findViewById(ViewResourceIds.dateview_dayofweek);
		weekdayText.setLimitText(getResources().getString(ResourceIds.calendarmanager_dayofweek_long).toUpperCase(Locale.getDefault()));

		// Fixed sample values so the layout editor has text to draw.
		if (isInEditMode()) {
			dayText.setText("8");
			monthText.setText("ОКТЯБРЯ");
			weekdayText.setText("СРЕДА");
		}

		TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.DateTimeHeader);
		if (ta.getBoolean(1, false)) {
			state = TimeUpdateMode.STATIC;
		}
		// Same resolution as in ClockView: index 2 overrides; otherwise the mode from index 1 or
		// from the constructor stays.
		state =  TimeUpdateMode.values()[ta.getInt(2, state.ordinal())];
		ta.recycle();
	}
	
	public void setState(TimeUpdateMode state) {
		this.state = state;
	}

	protected void setDate(Calendar calendar) {
		// The day number is unpadded, e.g. 8 rather than 08.
		dayText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
		monthText.setText(dateManager.getMonthNameGenitive(calendar, getContext(), true));
		weekdayText.setText(dateManager.getDayOfWeekName(calendar, getContext(), true));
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
				setDate((Calendar) params);
				break;
			}
		} else if (state == TimeUpdateMode.SHOW_HIDE) {
			switch (event) {
			case DAY_SELECT:
				// Cloned so stepping with NEXT and PREV never alters the caller's calendar.
				currentDate = (Calendar) ((Calendar)params).clone();
				setDate(currentDate);
				break;
			case NEXT:
				// Calendar.add rolls over month and year ends, e.g. 31 January plus one day gives
				// 1 February.
				currentDate.add(Calendar.DATE, 1);
				setDate(currentDate);
				break;
			case PREV:
				currentDate.add(Calendar.DATE, -1);
				setDate(currentDate);
				break;
			}
		} else if (state == TimeUpdateMode.TICK_TOCK) {
			switch (event) {
			case TIME_TICK:
				// Shown directly without a copy, since nothing here changes it.
				setDate((Calendar) params);
				break;
			}
		}
	}
}
