/*
 * Registers one push tag for the device off the main thread, then records the server's answer in
 * preferences on the UI thread. doInBackground hands its three strings to sendSubscribeRequest,
 * which posts them through PushClient and wraps the answer in a SubscribeResult marked as alert
 * only when the tag is exactly "alert". onPostExecute passes that result to saveSubscription. When
 * an answer exists, saveSubscription stores it under the alert or weather key and records the app
 * version and locale.
 */
package com.sellelin.guidelibrary.notification;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;

class AlertSubscribeTask extends AsyncTask<String, Void, SubscribeResult> {

	AlertSubscribeTask(NotificationSubscriber subscriber) {
		this.subscriber = subscriber;
	}

	final NotificationSubscriber subscriber;
	private PushClient client = new PushClient();

	@Override
	protected SubscribeResult doInBackground(String... params) {

		SubscribeResult result = sendSubscribeRequest(params);

		return result;

	}

	/**
	 * Expects params in the order gcm id, template, tag; fewer than three throws
	 * ArrayIndexOutOfBoundsException, and a tag of "weather" gives alert false.
	 */
	protected SubscribeResult sendSubscribeRequest(String... params) {

		String gcmId = params[0];
		String template = params[1];
		String tag = params[2];

		AppLog.logInfo("RegIdGCM_In_Request", gcmId);
		AppLog.logInfo("template", template);
		AppLog.logInfo("tag", tag);

		String response = client.subscribeAlertChannel(gcmId, template, tag);

		SubscribeResult result = new SubscribeResult(subscriber);
		result.setResponse(response);
		result.setAlert(tag.equals("alert")?true:false);

		return result;
	}

	@Override
	protected void onPostExecute(SubscribeResult result) {
		saveSubscription(result);
	}

	protected void saveSubscription(SubscribeResult result) {
		super.onPostExecute(result);

		// PushClient returns null when the post throws, so a failed request leaves every
		// preference untouched.
		if (result.getResponse() != null) {
			String tag;
			if (result.isAlert()) {
				tag = "id_subscribe_alert";
			} else {
				tag = "id_subscribe_weather";
			}

			PrefsHelper.INSTANCE.putString(tag, result.getResponse());
			// Only an alert subscription clears need_alert_subscribe; a weather subscription
			// leaves it as it was.
			if (tag.equals("id_subscribe_alert")) {
				PrefsHelper.INSTANCE.putBoolean("need_alert_subscribe", false);
			}

			// SubscriptionChecker compares version and current_language against these stored
			// values, so writing them here keeps the next check from registering again for the
			// same version and locale.
			try {
				PackageInfo pkgInfo = GuideApplication.getAppContext2()
						.getPackageManager()
						.getPackageInfo(GuideApplication.getAppContext2().getPackageName(), 0);
				String versionApp = pkgInfo.versionName;
				PrefsHelper.INSTANCE.putString("version", versionApp);
				PrefsHelper.INSTANCE.putString("current_language",
						LocaleHelper.getLocale(GuideApplication.getAppContext2()));
				PrefsHelper.INSTANCE.putBoolean("is_need_resubscribe", false);
			} catch (PackageManager.NameNotFoundException e) {

				e.printStackTrace();
			}
		}
	}
}
