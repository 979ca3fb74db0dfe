/*
 * Handles cloud messages forwarded by GcmBroadcastReceiver, which tags each intent with AppCreate
 * and AppTop flags. For a regular message, a foreground app shows the text in a ServiceDialog
 * activity. Otherwise a notification is posted: it opens MainActivity when an app task is running,
 * or SplashActivitySmart when none is. Send-error and deleted notices and intents with empty
 * extras show nothing. The receiver's wake lock is released after the branching.
 */
package com.sellelin.guide;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sellelin.guidelibrary.notification.ServiceDialog;
import com.sellelin.olympiadlibrary.foursquare.AppLog;

public class GCMIntentService extends IntentService {

	/**
	 * Fetched again in each show method before use, so it carries nothing from one message to the
	 * next.
	 */
	private NotificationManager notificationManager;
    private String logTag = "GCM_SERVICE";
	
	public GCMIntentService() {
		 super("GcmIntentService");
		
		 
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		AppLog.logInfo("GCM_I_S", "начал обрабатывать хендлер");
		Bundle extras = intent.getExtras();
		// The msg extra is the text used by the dialog and by both notification kinds.
		String msg = extras.getString("msg");
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        // Empty extras skip all handling but still reach the wake-lock release below.
        if (!extras.isEmpty()) {
            
        	if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
        		// Send errors are ignored.
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
            	// Deleted-message notices are ignored.
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
        		AppLog.logInfo("Запущена апа?",intent.getBooleanExtra("AppRunning", false) + "");
            	if(intent.getBooleanExtra("AppTop", false))
            	{
        			Intent mainIntent = new Intent(Intent.ACTION_MAIN);

        			mainIntent.setClass(this, ServiceDialog.class);
        			// NEW_TASK is required because a Service, not an Activity, starts this
        			// activity.
        			mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        			mainIntent.putExtra("text", msg);
        			startActivity(mainIntent);
            	}
            	else if(intent.getBooleanExtra("AppCreate", false) && !intent.getBooleanExtra("AppTop", false))
            	{	
            		AppLog.logInfo(logTag, "Completed work @ " + SystemClock.elapsedRealtime());
            		showMainNotification(msg);
            		AppLog.logInfo(logTag, "Received: " + extras.toString());
            	} 
            	else
            	{
            		AppLog.logInfo(logTag, "Completed work @ " + SystemClock.elapsedRealtime());
            		// No task of the app was found, so the notification targets
            		// SplashActivitySmart instead.
            		showSplashNotification(msg);
            		AppLog.logInfo(logTag, "Received: " + extras.toString());
            	}
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
	}

    /**
     * Both show methods post under id 1, so each new message replaces the previous notification
     * instead of stacking.
     */
    private void showMainNotification(String text) {
    	notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        // Request code 0 is shared with the splash variant, but the two intents name different
        // activities, so they map to separate PendingIntents. FLAG_IMMUTABLE stops whoever fires
        // it from changing the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Bitmap bigIcon = ((BitmapDrawable)getResources().getDrawable(R.drawable.icon_main)).getBitmap();

        
        
        
        NotificationCompat.Builder builder = buildNotification(text);
        // вывод уведомления
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(1, builder.build());
        
        
        

    }
    
    private void showSplashNotification(String text) {
    	notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, SplashActivitySmart.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = buildNotification(text);
        // вывод уведомления
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(1, builder.build());
    }
    
    /**
     * Sets the shared look: the app icon as small and large icon and the splash title. The text
     * serves as both the one-line content and the expanded big text. Auto-cancel removes the
     * notification on tap, and DEFAULT_ALL applies the default sound, vibration and lights.
     */
    private NotificationCompat.Builder buildNotification(String text) {
    	Bitmap bigIcon = ((BitmapDrawable)getResources().getDrawable(R.drawable.icon_main)).getBitmap();
    	return new NotificationCompat.Builder(this)
        .setSmallIcon(R.drawable.icon_main)
        .setLargeIcon(bigIcon)
        .setContentTitle(getResources().getString(R.string.splash_title))
        .setContentText(text)
        .setAutoCancel(true)
        .setDefaults(Notification.DEFAULT_ALL)
        .setStyle(new NotificationCompat.BigTextStyle()
                .bigText(text));
	}

}
