/*
 * Replaces the stored gcm id. First it removes the old channel's subscriptions on the server in
 * the background, because removeAllSubscriptions signs and sends the id still held in preferences.
 * Then, on the UI thread, it stores the new id and renews an existing alert subscription.
 */
package com.sellelin.guidelibrary.notification;

import android.os.AsyncTask;

import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;

class SaveGcmIdTask extends AsyncTask<Void, Void, Void> {

	final NotificationSubscriber subscriber;
	PushClient client = new PushClient();
	String gcmId;

	public SaveGcmIdTask(NotificationSubscriber subscriber, String gcmId) {
		this.subscriber = subscriber;
		this.gcmId = gcmId;
	}

	@Override
	protected Void doInBackground(Void... byeNow) {
		Void result = clearRemoteSubscriptions(byeNow);
		return result;
	}

	protected Void clearRemoteSubscriptions(Void... byeNow) {
		client.removeAllSubscriptions();
		return null;
	}

	@Override
	protected void onPostExecute(Void byeClear) {
		saveGcmIdAndResubscribe(byeClear);
	}

	protected void saveGcmIdAndResubscribe(Void byeClear) {
		// Runs whether or not removal succeeded, since removeAllSubscriptions swallows its errors.
		PrefsHelper.INSTANCE.putString("gcm_id", gcmId);
		PrefsHelper.INSTANCE.putBoolean("all_notification_remove", true);

		// Only a stored alert registration id triggers a new alert subscription; weather is not
		// renewed here.
		if (!PrefsHelper.INSTANCE.getString("id_subscribe_alert", "").equals("")) {
			PrefsHelper.INSTANCE.putBoolean("need_alert_subscribe", true);
			subscriber.subscribeAlert();
		}

	}
}
