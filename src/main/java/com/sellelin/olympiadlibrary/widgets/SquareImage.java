/*
 * Makes the image square by keeping the width the superclass measured and using that same value as
 * the height, so the height spec is ignored.
 */
package com.sellelin.olympiadlibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Grid cell image whose height always equals its measured width.
 */
public class SquareImage extends ImageView {

	public SquareImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Reading getMeasuredWidth only works after super.onMeasure, which sets it.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
