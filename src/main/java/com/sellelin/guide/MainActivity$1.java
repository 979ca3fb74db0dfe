package com.sellelin.guide;

import android.app.AlertDialog;
import android.view.View;

/**
 * Footer click handler. It asks for confirmation before restarting the app, and the dialog cannot
 * be dismissed with back.
 */
class MainActivity$1 implements View.OnClickListener {
	final MainActivity activity;
	
	MainActivity$1(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(R.string.alert_rebase)
			.setCancelable(false)
			.setPositiveButton(R.string.dialog_yes, new MainActivity$1$1(this))
			.setNegativeButton(R.string.dialog_no, new MainActivity$1$2(this));
		
		AlertDialog alert = builder.create();
		alert.show();		
	}
}
