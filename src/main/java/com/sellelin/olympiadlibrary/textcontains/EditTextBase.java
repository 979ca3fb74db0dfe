/*
 * An edit text that takes only the font attribute from XML and applies the matching typeface from
 * TypefaceCache. Unlike ButtonBase, it does no background, text or colour remapping.
 */
package com.sellelin.olympiadlibrary.textcontains;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sellelin.olympiadlibrary.StyleableIds;

public class EditTextBase extends EditText {

	public EditTextBase(Context context) {
		super(context);
		applyAttributes(context, null);
	}
	
	public EditTextBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}
	
	public EditTextBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}
	
	private void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.FontManager);
		// This is 0 when no font attribute is given. It still goes to setFont, where the cache
		// falls back to Typeface.DEFAULT.
		int fontId = array.getResourceId(0, 0);
		array.recycle();
		setFont(fontId);
	}
	
	public void setFont(int fontId) {
		setTypeface(TypefaceCache.getTypeface(fontId, getContext()));
	}
}
