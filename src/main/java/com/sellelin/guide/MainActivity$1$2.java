package com.sellelin.guide;

import android.content.DialogInterface;

/**
 * Negative answer: closes the dialog and changes nothing.
 */
class MainActivity$1$2 implements DialogInterface.OnClickListener {
	final MainActivity$1 activity;
	
	MainActivity$1$2(MainActivity$1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
