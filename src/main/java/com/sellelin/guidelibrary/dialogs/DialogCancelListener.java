/*
 * Callback with one no-argument method, onDialogCancel, for a dialog cancel.
 */
package com.sellelin.guidelibrary.dialogs;

public interface DialogCancelListener {

	public void onDialogCancel();
	
}
