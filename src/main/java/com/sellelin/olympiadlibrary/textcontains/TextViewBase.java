/*
 * A text view that applies text colour, background, text and font from styled attributes, in that
 * order, when it is built. Resource ids pass through CommonUtils remapping in the overridden
 * setters, so XML and code paths behave the same. AutoScaledTextView builds on this class.
 */
package com.sellelin.olympiadlibrary.textcontains;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

public class TextViewBase extends TextView {

	public TextViewBase(Context context) {
		super(context);
		applyAttributes(context, null);
	}
	
	public TextViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}
	
	public TextViewBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}
	
	private void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.FontManager);
		int fontId = array.getResourceId(0, 0);
		array.recycle();
		// ViewBase is read by position: 0 is background, 2 is text and 3 is text colour. A result
		// of 0 means unset, and that step is skipped.
		array = context.obtainStyledAttributes(attrs, StyleableIds.ViewBase);
		int backgroundId = array.getResourceId(0, 0);
		int textId = array.getResourceId(2, 0);
		int textColor = array.getResourceId(3, 0);
		array.recycle();
		if (textColor != 0) {
			textColor = CommonUtils.remapIdB(textColor);
			// remapIdB runs on the id before getColor resolves it, so the colour shown is that of
			// the remapped resource.
			setTextColor(getResources().getColor(textColor));
		}
		if (backgroundId != 0) {
			setBackgroundResource(backgroundId);
		}
		if (textId != 0) {
			setTextResource(textId);
		}
		// The font is applied last, whether or not a font attribute was given.
		setFont(fontId);
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		resid = CommonUtils.remapDrawableId(resid);
		super.setBackgroundResource(resid);
	}
	
	/**
	 * Each of the four ids is remapped on its own before the framework loads the drawables with
	 * their intrinsic bounds.
	 */
	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
		left = CommonUtils.remapDrawableId(left);
		top = CommonUtils.remapDrawableId(top);
		right = CommonUtils.remapDrawableId(right);
		bottom = CommonUtils.remapDrawableId(bottom);
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}
	
	public void setTextResource(int resid) {
		// Text ids go through remapIdA, a different mapping from the one used for drawables.
		resid = CommonUtils.remapIdA(resid);
		super.setText(resid);
	}
	
	public void setFont(int fontId) {
		setTypeface(TypefaceCache.getTypeface(fontId, getContext()));
	}
}
