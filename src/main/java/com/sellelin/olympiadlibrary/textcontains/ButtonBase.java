/*
 * A button that reads its font, background, text and text colour from styled attributes when it is
 * built. Every constructor ends in applyAttributes, which calls the overridden setters below, so
 * values from XML are remapped through CommonUtils exactly like values set in code. The typeface
 * comes from the shared TypefaceCache.
 */
package com.sellelin.olympiadlibrary.textcontains;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

public class ButtonBase extends Button {

	public ButtonBase(Context context) {
		super(context);
		applyAttributes(context, null);
	}
	
	public ButtonBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}
	
	public ButtonBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}
	
	private void applyAttributes(Context context, AttributeSet attrs) {
		// Attributes are read by position: index 0 of FontManager, and indices 0, 2 and 3 of
		// ViewBase. A result of 0 means the attribute is absent.
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.FontManager);
		int fontId = array.getResourceId(0, 0);
		array.recycle();
		array = context.obtainStyledAttributes(attrs, StyleableIds.ViewBase);
		int backgroundId = array.getResourceId(0, 0);
		int textId = array.getResourceId(2, 0);
		int textColor = array.getResourceId(3, 0);
		array.recycle();
		// The colour id is remapped with remapIdB and then resolved to a colour value. An absent
		// colour leaves the default text colour.
		if (textColor != 0) {
			textColor = CommonUtils.remapIdB(textColor);
			setTextColor(getResources().getColor(textColor));
		}
		if (backgroundId != 0) {
			setBackgroundResource(backgroundId);
		}
		if (textId != 0) {
			setTextResource(textId);
		}
		// setFont runs even when fontId is 0. The cache then fails to open resource 0 and stores
		// Typeface.DEFAULT under that key.
		setFont(fontId);
	}
	
	public void setFont(int fontId) {
		setTypeface(TypefaceCache.getTypeface(fontId, getContext()));
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		// Every background id goes through this remapping, whether it comes from XML or from code.
		resid = CommonUtils.remapDrawableId(resid);
		super.setBackgroundResource(resid);
	}
	
	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
		left = CommonUtils.remapDrawableId(left);
		top = CommonUtils.remapDrawableId(top);
		right = CommonUtils.remapDrawableId(right);
		bottom = CommonUtils.remapDrawableId(bottom);
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	public void setTextResource(int resid) {
		// Text ids are remapped with remapIdA. Colours use remapIdB and drawables use
		// remapDrawableId.
		resid = CommonUtils.remapIdA(resid);
		super.setText(resid);
	}
}
