/*
 * Callback that receives the chosen filter as a string value.
 */
package com.sellelin.guidelibrary.dialogs;

public interface FilterSelectListener {

	public void onFilterSelected(String value);
	
}
