/*
 * Decides whether the app is in front, first from the package of the most recent task's top
 * activity and, when no task is returned, from the process list through ForegroundProcessTask.
 */
package com.sellelin.guidelibrary.notification;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class ForegroundUtil {

	public static boolean isAppForeground(Context context) {

		ComponentName componentInfo = getTopActivity(context);
		boolean isMyProcess = false;

		if (componentInfo != null) {
			// Prefix match, so "com.sellelin.guidelibrary" counts as well as "com.sellelin.guide".
			isMyProcess = componentInfo.getPackageName().startsWith(
					"com.sellelin.guide");
		} else {
			// no visible task: fall back to checking the running processes
			try {
				AsyncTask<Context, Void, Boolean> result = new ForegroundProcessTask();
				result.execute(context);
				// get() blocks the caller until the task finishes; any exception, including
				// interruption, leaves the answer false.
				isMyProcess = result.get();

			} catch (Exception e) {
			}
		}

		return isMyProcess;
	}

	private static ComponentName getTopActivity(Context context) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for at most one task, the most recent.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
		return runningTaskInfos.isEmpty() ? null : runningTaskInfos.get(0).topActivity;
	}

}
