package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

/**
 * ImageView twin of ImageButtonBase: image and background ids, from XML or code, are swapped for
 * their _para variants when the application is ready.
 */
public class ImageViewBase extends ImageView {

	public ImageViewBase(Context context) {
		super(context);
		applyAttributes(context, null);
	}
	
	public ImageViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}
	
	public ImageViewBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}
	
	private void applyAttributes(Context context, AttributeSet attrs) {
		// Index 1 is the image and 0 the background; 0 means unset.
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.ViewBase);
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
		super.setImageResource(CommonUtils.remapDrawableId(resId));
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(CommonUtils.remapDrawableId(resid));
	}
}
