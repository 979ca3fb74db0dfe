/*
 * Receives alert button clicks with the dialog, clicked view id and text-array id.
 */
package com.sellelin.olympiadlibrary.alerts;

import android.content.DialogInterface;

public interface OnAlertButtonListener {

	void onButtonClick(DialogInterface dialogInterface, int which, int alertTextArrayResourceId);
}
