package com.sellelin.olympiadlibrary.widgets;

/**
 * Called each time a thumb of a RangeSeekBar moves onto another whole step.
 */
public interface OnRangeSeekBarDiscretChangeListener<T> {

	void onValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
}
