package com.sellelin.olympiadlibrary.view;

/**
 * Called by MeasureListenerFrame after each measure pass.
 */
public interface OnMeasureListener {

	void onMeasured();
}
