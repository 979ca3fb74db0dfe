package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that tells its listener each time it has been measured, so views that depend on
 * its size can refresh.
 */
public class MeasureListenerFrame extends FrameLayout {

	private OnMeasureListener listener;

	public MeasureListenerFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnMeasureListener(OnMeasureListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (listener != null) {
			listener.onMeasured();
		}
	}
}
