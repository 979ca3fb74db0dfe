/*
 * Abstract base for background tasks that take string parameters, return a string and write into
 * views handed to setViews before execute, with getPluralForm choosing a plural string resource
 * for a count.
 */
package com.sellelin.olympiadlibrary.foursquare;

import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.ResourceIds;

public abstract class CountTextTask extends AsyncTask<String, Void, String> {

	// Members
	protected TextView titleView;
	protected TextView countView;
	protected ImageView iconView;
	
	// Interface
	public void setViews(TextView title, TextView text, ImageView icon) {
		// FoursquareCheckin.checkinWithViews calls this before execute and may pass a null icon.
		iconView = icon;
		titleView = title;
		countView = text;
	}
	
	/**
	 * 1 and 21 give form1; 2-4 and 22-24 give form2; 11-19 give form5; 0, 5-10 and 25 give form5.
	 * Negative numbers always give form5.
	 */
	protected int getPluralForm(int num) {
		// Example: 112 gives j = 12, so the teens rule wins over k = 2 and form5 is chosen.
		int j = num % 100;
		int k = j % 10;
		int resId;
		if (j > 10 && j < 20) {
			resId = ResourceIds.peoples_form5;
		}
		else if (k > 1 && k < 5) {
			resId = ResourceIds.peoples_form2;
		}
		else {
			resId = k == 1 ? ResourceIds.peoples_form1 : ResourceIds.peoples_form5;
		}
		
		return(resId);
	}
}
