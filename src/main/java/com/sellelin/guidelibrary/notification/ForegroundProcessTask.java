/*
 * Reports on a background thread whether this app's process runs with foreground importance. It
 * takes the first Context argument, switches to its application context and scans
 * ActivityManager's running-process list for an entry named after the package with importance
 * IMPORTANCE_FOREGROUND.
 */
package com.sellelin.guidelibrary.notification;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

class ForegroundProcessTask extends AsyncTask<Context, Void, Boolean> {

	@Override
	protected Boolean doInBackground(Context... params) {
		Boolean isForeground = checkForegroundAsync(params);
		return isForeground;
	}

	protected Boolean checkForegroundAsync(Context... params) {
		Boolean result = isProcessInForeground(params[0]
				.getApplicationContext());
		return result;

	}

	private boolean isProcessInForeground(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> pids = am
				.getRunningAppProcesses();
		// A null process list gives false, as does a list with no matching entry.
		if (pids != null) {
			String packageName = context.getPackageName();
			for (ActivityManager.RunningAppProcessInfo runningAppProcess : pids) {
				if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					if (runningAppProcess.processName.equals(packageName)) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
