/*
 * Callback with one no-argument method, onDialogAction, for a dialog action.
 */
package com.sellelin.guidelibrary.dialogs;

public interface DialogActionListener {

	public void onDialogAction();
	
}
