/*
 * Callback with one no-argument method, onDialogDismiss, for dialog dismissal.
 */
package com.sellelin.guidelibrary.dialogs;

public interface DialogDismissListener {

	public void onDialogDismiss();
	
}
