/*
 * A relative layout that shows a date range as "day month" text in two inflated text views, with
 * month names from the app model's getMonthNameGenitive. setDateFrom must run before setDateTo,
 * because setDateTo compares against the stored dateFrom. setDateFrom always hides the second
 * view. setDateTo shows it only when the end falls on a different day of the year or in a
 * different year.
 */
package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.Calendar;

public class DateViewType3 extends RelativeLayout {

	/**
	 * This is the app model returned by OlympiadApplication.getAppModel, used for month names and
	 * local calendars.
	 */
	private SochiCalendarHelper dateFormatter; 

	private TextView firstTimeView;
	private TextView secondTimeView;
	
	private Calendar dateFrom;

	public DateViewType3(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		dateFormatter = OlympiadApplication.getAppModel();
		inflate(context, LayoutResourceIds.oly_dataview_type3, this);
		firstTimeView = (TextView)findViewById(ViewResourceIds.oly_dataview_type3_time_first);
		secondTimeView = (TextView)findViewById(ViewResourceIds.oly_dataview_type3_time_second);
		setBackgroundResource(DrawableIds.bg_number_w);	
	}
	
	public void setDateFrom(Calendar date) {
		// Cloning keeps the stored start unaffected by later changes to the caller's calendar.
		dateFrom = (Calendar) date.clone();
		// A time of 0 is treated as no date. INVISIBLE keeps the view's space in the layout,
		// unlike GONE.
		if(date.getTimeInMillis() != 0) {
			firstTimeView.setVisibility(View.VISIBLE);
    		firstTimeView.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH))+" "+dateFormatter.getMonthNameGenitive(date,getContext(),false));
		} else {
			firstTimeView.setVisibility(View.INVISIBLE);
		}
		// A new start hides any earlier end until setDateTo is called again.
		secondTimeView.setVisibility(View.GONE);
	}
	
	public void setDateFrom(long time) {
		// The millisecond value is read in the time zone of the app model's local calendar.
		dateFrom = dateFormatter.getLocalCalendar(getContext());
		dateFrom.setTimeInMillis(time);
		if(dateFrom.getTimeInMillis() != 0) {
			firstTimeView.setVisibility(View.VISIBLE);
    		firstTimeView.setText(String.valueOf(dateFrom.get(Calendar.DAY_OF_MONTH))+" "+dateFormatter.getMonthNameGenitive(dateFrom,getContext(),false));
		} else {
			firstTimeView.setVisibility(View.INVISIBLE);
		}
		secondTimeView.setVisibility(View.GONE);
	}
	
	public void setTextColor(int color) {
		firstTimeView.setTextColor(color);
		secondTimeView.setTextColor(color);
	}
	
	public void setDateTo(Calendar date) {
		// The end is shown when it is non-zero and on another day of the year, or when its year
		// differs. For example, 5 Feb 2014 to 5 Feb 2015 has the same day of the year but a
		// different year, so it is shown.
		if((date.getTimeInMillis() != 0 && date.get(Calendar.DAY_OF_YEAR) != dateFrom.get(Calendar.DAY_OF_YEAR))
				|| date.get(Calendar.YEAR) != dateFrom.get(Calendar.YEAR)	) {
			secondTimeView.setVisibility(View.VISIBLE);
			secondTimeView.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH))+" "+dateFormatter.getMonthNameGenitive(date,getContext(),false));
		} else {
			secondTimeView.setVisibility(View.GONE);
		}
	}
	
	public void setDateTo(long time) {
		Calendar date = dateFormatter.getLocalCalendar(getContext());
		date.setTimeInMillis(time);
		// This applies the same rule as the Calendar overload, after reading the millisecond value
		// in the app model's local calendar.
		if((date.getTimeInMillis() != 0 && date.get(Calendar.DAY_OF_YEAR) != dateFrom.get(Calendar.DAY_OF_YEAR))
				|| date.get(Calendar.YEAR) != dateFrom.get(Calendar.YEAR)	) {
			secondTimeView.setVisibility(View.VISIBLE);
			secondTimeView.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH))+" "+dateFormatter.getMonthNameGenitive(date,getContext(),false));
		} else {
			secondTimeView.setVisibility(View.GONE);
		}
	}
}
