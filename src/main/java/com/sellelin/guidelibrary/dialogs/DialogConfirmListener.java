/*
 * Callback with one no-argument method, onDialogConfirm, for dialog confirmation.
 */
package com.sellelin.guidelibrary.dialogs;

public interface DialogConfirmListener {

	public void onDialogConfirm();
	
}
