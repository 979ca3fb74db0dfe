/*
 * Deletes a stored push registration in the background, then on the UI thread updates preferences
 * and may subscribe again. The constructor's isAlert picks the alert or weather registration id,
 * and shouldDelete decides whether a confirmed removal is followed by a new subscription.
 * sendSubscriptionRequest signs and sends the DELETE, and handleSubscriptionResult acts on the
 * SubscribeResult it returns.
 */
package com.sellelin.guidelibrary.notification;

import android.os.AsyncTask;
import android.widget.Toast;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.DataParseException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.olympiadlibrary.net.HttpApiClient;
import com.sellelin.resources.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SubscriptionTask extends AsyncTask<Void, Void, SubscribeResult> {

	final NotificationSubscriber subscriber;
	private OAuthSigner signer = new OAuthSigner();
	/**
	 * Both flags unbox in their if tests, so a null value throws NullPointerException.
	 */
	private Boolean shouldDelete;
	private Boolean isAlert;

	public SubscriptionTask(NotificationSubscriber subscriber,
			Boolean shouldDelete, Boolean isAlert) {
		this.subscriber = subscriber;
		this.shouldDelete = shouldDelete;
		this.isAlert = isAlert;
	}

	@Override
	protected SubscribeResult doInBackground(Void... params) {
		SubscribeResult result = sendSubscriptionRequest(params);
		return result;
	}

	protected SubscribeResult sendSubscriptionRequest(Void... params) {

		String stringForUnsucribe;

		// A missing key gives an empty rid.
		if (isAlert) {
			stringForUnsucribe = PrefsHelper.INSTANCE.getString("id_subscribe_alert",
					"");
		} else {
			stringForUnsucribe = PrefsHelper.INSTANCE.getString(
					"id_subscribe_weather", "");
		}

		// Sets the nonce and timestamp that the signature and the header below must share.
		signer.refreshOAuthParams();
		String signature = signer.signUnsubscribeAlert();
		String authHeader = signer.buildAuthHeader(signature);

		String response = null;

		SubscribeResult result = new SubscribeResult(subscriber);
		result.setAlert(isAlert);

		// unsubscribed becomes true only when deleteText throws DataParseException; a normal
		// return, a storage failure and a connection failure all leave it false.
		try {
			List<NameValuePair> params2 = new ArrayList<NameValuePair>();
			params2.add(new BasicNameValuePair("rid", stringForUnsucribe));

			response = HttpApiClient.INSTANCE.deleteText(
					"http://push.guide-app.example/api/registration", params2,
					authHeader);

		} catch (StorageException e) {

			result.setUnsubscribed(false);
			e.printStackTrace();

		} catch (DataParseException e) {

			// a parse failure of the answer counts as a completed unsubscribe
			result.setUnsubscribed(true);
			AppLog.logInfo("gcm", "точно отписался");
		} catch (ConnectionException e) {

			e.printStackTrace();
		}

		// response stays null whenever any of the caught exceptions occurred.
		result.setResponse(response);
		if (response != null) {
			AppLog.logInfo("json", response.toString());
		}
		return result;
	}

	@Override
	protected void onPostExecute(SubscribeResult result) {
		handleSubscriptionResult(result);
	}

	protected void handleSubscriptionResult(SubscribeResult result) {

		String tag;
		if (result.isAlert()) {
			tag = "id_subscribe_alert";
		} else {
			tag = "id_subscribe_weather";
		}

		// For example, a DataParseException during the delete clears the chosen id and
		// need_alert_subscribe and, with shouldDelete true, starts a new subscription.
		if (result.isUnsubscribed()) {

			PrefsHelper.INSTANCE.putString(tag, "");
			PrefsHelper.INSTANCE.putBoolean("need_alert_subscribe", false);

			if (shouldDelete) {
				if (isAlert) {
					// subscribeAlert only starts a task, so the flag below is written before that
					// subscription finishes.
					subscriber.subscribeAlert();
					PrefsHelper.INSTANCE.putBoolean("delete_alert_subscribe", true);
				} else {
					subscriber.subscribeWeather();

					PrefsHelper.INSTANCE.putBoolean("delete_weather_subscribe", true);
				}

				// Both flags default to true when absent, so after an alert renewal with no
				// weather flag stored the current locale is saved as current_language.
				if (PrefsHelper.INSTANCE.getBoolean("delete_alert_subscribe", true)
						&& PrefsHelper.INSTANCE.getBoolean("delete_weather_subscribe",
								true)) {
					PrefsHelper.INSTANCE.putString("current_language", LocaleHelper.getLocale(GuideApplication.getAppContext2()));
				}
			}

		} else {

			// Any result without a confirmed removal shows the connection-error toast.
			Toast.makeText(
					GuideApplication.getAppContext2(),
					GuideApplication.getAppContext2().getResources().getString(StringResourceIds.error_connetion),
					Toast.LENGTH_SHORT).show();

		}
	}
}
