package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

/**
 * RelativeLayout whose background id, from XML or code, is swapped for its _para variant when the
 * application is ready, as in ButtonBase and TextViewBase.
 */
public class RelativeLayoutBase extends RelativeLayout {

	public RelativeLayoutBase(Context context) {
		super(context);
		applyAttributes(context, null);
	}
	
	public RelativeLayoutBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}
	
	public RelativeLayoutBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}
	
	private void applyAttributes(Context context, AttributeSet attrs) {
		// Index 0 is the background; 0 means unset.
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.ViewBase);
		int backgroundId = array.getResourceId(0, 0);
		array.recycle();
		if (backgroundId != 0) {
			setBackgroundResource(backgroundId);
		}
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(CommonUtils.remapDrawableId(resid));
	}
}
