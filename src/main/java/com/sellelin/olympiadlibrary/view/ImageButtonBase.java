/*
 * An image button that reads image and background resource ids from ViewBase attributes and routes
 * both through remapping. Backgrounds go through CommonUtils.remapDrawableId. Images go through
 * CompetitionDates.resourceParamMap once the application reports ready.
 */
package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;

public class ImageButtonBase extends ImageButton {

	public ImageButtonBase(Context context) {
		super(context);
		applyAttributes(context, null);
	}
	
	public ImageButtonBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}
	
	public ImageButtonBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}
	private void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.ViewBase);
		// Index 1 holds the image and index 0 the background. A result of 0 means absent, and
		// nothing is set for it.
		int imageResourceId = array.getResourceId(1, 0);
		int backgroundResourceId = array.getResourceId(0, 0);
		array.recycle();
		if (imageResourceId != 0) {
			setImageResource(imageResourceId);
		}
		if (backgroundResourceId != 0) {
			setBackgroundResource(backgroundResourceId);
		}
	}
	
	@Override
	public void setImageResource(int resId) {
		// Before the application is ready, or for ids with no map entry, the id is used unchanged.
		if(OlympiadApplication.isReady() && (CompetitionDates.resourceParamMap.containsKey(resId))) {
			resId = CompetitionDates.resourceParamMap.get(resId);
		}
		super.setImageResource(resId);
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		resid = CommonUtils.remapDrawableId(resid);
		super.setBackgroundResource(resid);
	}
}
