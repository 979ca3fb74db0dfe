/*
 * Obtains a GCM registration id in the background and, on the UI thread, hands a non-empty id to
 * NotificationSubscriber.saveGcmId, which clears the server subscriptions before storing it.
 */
package com.sellelin.guidelibrary.notification;

import android.os.AsyncTask;

import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;

class GcmIdTask extends AsyncTask<String, Void, String> {
	final NotificationSubscriber subscriber;

	GcmIdTask(NotificationSubscriber subscriber) {
		this.subscriber = subscriber;

	}

	@Override
	protected String doInBackground(String... params) {
		String gcmId = fetchGcmId(params);
		return gcmId;
	}

	protected String fetchGcmId(String... params) {
		PushClient pushClient = new PushClient();
		String gcmRegId = pushClient.fetchGcmRegId();
		return gcmRegId;
	}

	@Override
	protected void onPostExecute(String gcmId) {

		storeGcmId(gcmId);
	}

	protected void storeGcmId(String gcmId) {
		// fetchGcmRegId returns "" when registration throws IOException, so an empty id skips all
		// steps.
		if (gcmId.length() != 0) {
			// Both branches reset all_notification_remove and call saveGcmId; only this else
			// branch writes gcm_id here, when none is stored yet.
			if (!PrefsHelper.INSTANCE.getString("gcm_id", "").equals("")) {
				PrefsHelper.INSTANCE.putBoolean("all_notification_remove", false);
				subscriber.saveGcmId(gcmId);
			} else {
				PrefsHelper.INSTANCE.putString("gcm_id", gcmId);
				PrefsHelper.INSTANCE.putBoolean("all_notification_remove", false);
				subscriber.saveGcmId(gcmId);
			}
		}
	}

}
