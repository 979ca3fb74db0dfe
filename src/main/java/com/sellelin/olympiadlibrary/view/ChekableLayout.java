/*
 * A relative layout that holds a checked flag and exposes it in its drawable state as
 * state_checked. It copies every change to its direct Checkable children, so selectors on itself
 * and on those children follow the same value.
 */
package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class ChekableLayout extends RelativeLayoutBase implements Checkable {
	
	private boolean checked = false;
	private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
	
	public ChekableLayout(Context context) {
		super(context);
	}
	
	public ChekableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ChekableLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setChecked(boolean value) {
		checked = value;
		// This leads to onCreateDrawableState, so backgrounds with checked selectors redraw.
		refreshDrawableState();
		int count = getChildCount();
		// Only direct children are updated. Checkable views nested deeper are not reached.
		for (int i = 0; i < count; i++) {
			View vChild = getChildAt(i);
			if (vChild instanceof Checkable) {
				((Checkable) vChild).setChecked(value);
			}
		}
	}

	public boolean isChecked() {
		return checked;
	}

	public void toggle() {
		setChecked(!checked);
	}
	
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so mergeDrawableStates has room for state_checked.
		int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}
	
}
