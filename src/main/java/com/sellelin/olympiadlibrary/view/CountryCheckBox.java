/*
 * A check box that consumes no touch events, so it never toggles itself. Its checked state changes
 * only when code calls setChecked or toggle.
 */
package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;

public class CountryCheckBox extends CheckBox {

	public CountryCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
