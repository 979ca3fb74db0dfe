/*
 * Receives cloud messages, tags each intent with the app's state and hands it to GCMIntentService
 * under a wake lock. AppTop is set when ForegroundUtil reports the app in the foreground.
 * AppCreate is set when any running task's base activity belongs to this app.
 */
package com.sellelin.guide;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.notification.ForegroundUtil;
import com.sellelin.olympiadlibrary.foursquare.AppLog;

import java.util.List;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
	
    @Override
    public void onReceive(Context context, Intent intent) {
    	boolean isAppTop = false;
        // Explicitly specify that GcmIntentService will handle the intent.
        ComponentName comp = new ComponentName(context.getPackageName(),
                GCMIntentService.class.getName());
        
        ActivityManager activityManager = (ActivityManager) GuideApplication.getAppContext()
                   .getSystemService(Context.ACTIVITY_SERVICE);
        // get the info on the running tasks
        List< ActivityManager.RunningTaskInfo > taskInfo = activityManager.getRunningTasks(Integer.MAX_VALUE);

        isAppTop = ForegroundUtil.isAppForeground(context);
        AppLog.logInfo("isForeg", String.valueOf(isAppTop));
        for(ActivityManager.RunningTaskInfo rti:taskInfo)
        {
        	String str = rti.baseActivity.flattenToShortString();
        	// This is a prefix match on the flattened component name, so
        	// com.sellelin.guide/.MainActivity matches. The loop stops at the first match.
        	if(str.startsWith("com.sellelin.guide")) // !! ЖЕСТКО КОНСТАНТНОЕ ЗНАЧЕНИЕ
        	{
        		intent.putExtra("AppCreate", true);
        		break;
        	}
        }
        if(isAppTop)
        	intent.putExtra("AppTop", true);

        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
