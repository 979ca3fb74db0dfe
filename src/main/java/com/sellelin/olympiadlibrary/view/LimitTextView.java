package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;

/**
 * A text view that is always as wide as its limit text, the longest value it will show, so that
 * changing values do not shift the views around it. Without a limit text it measures as usual.
 */
public class LimitTextView extends TextViewBase {

	private String limitText;

	public LimitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.LimitTextView);
		limitText = array.getString(StyleableIds.LimitTextView_limit_text);
		array.recycle();
	}

	public void setLimitText(String limitText) {
		this.limitText = limitText;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (limitText != null) {
			int width = (int) Math.ceil(getPaint().measureText(limitText)) + getPaddingLeft() + getPaddingRight();
			// An exact or at-most width from the parent still wins; the text is laid out again at
			// the chosen width.
			super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(width, widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}
}
