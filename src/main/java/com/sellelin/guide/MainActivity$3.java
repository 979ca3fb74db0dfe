package com.sellelin.guide;

import android.content.DialogInterface;

/**
 * Negative answer: closes the dialog and leaves location providers off.
 */
class MainActivity$3 implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainActivity$3(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
