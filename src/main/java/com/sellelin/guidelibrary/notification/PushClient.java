/*
 * Talks to the push server and to GCM. removeAllSubscriptions deletes the channel for the stored
 * gcm id, subscribeAlertChannel posts a registration with template and tag, and fetchGcmRegId gets
 * an id from GoogleCloudMessaging. Each server call makes a new OAuthSigner, refreshes its nonce
 * and timestamp, signs, and sends that header through HttpApiClient. Caught errors are logged, so
 * callers get back a null answer or, for removal, nothing.
 */
package com.sellelin.guidelibrary.notification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.DataParseException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.olympiadlibrary.net.HttpApiClient;

public class PushClient {

	public void removeAllSubscriptions() {
		OAuthSigner signer = new OAuthSigner();

		try {
			String gcmStringForUnsucribe = PrefsHelper.INSTANCE.getString("gcm_id");
			// An empty stored id sends no request.
			if (gcmStringForUnsucribe.equals("")) {
				AppLog.logInfo("UnAllSubscribe", "нет gcmId в SP");
			} else {

				signer.refreshOAuthParams();
				String signature = signer.signRemoveChannel();
				String authHeader = signer.buildAuthHeader(signature);

				// channelUri is sent raw; the signer encoded it only inside the base string.
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("channelUri",
						gcmStringForUnsucribe));

				HttpApiClient.INSTANCE.deleteText(
						"http://push.guide-app.example/api/remove", params,
						authHeader);

			}

		} catch (StorageException e) {

			e.printStackTrace();

		} catch (ConnectionException e) {
			e.printStackTrace();
		} catch (DataParseException e) {

			// a parse failure of the answer counts as a completed removal
			AppLog.logInfo("UnAllSubscribe", "все ок");

		}
	}

	/**
	 * Returns the server's answer text, or null when the post throws StorageException or
	 * ConnectionException.
	 */
	public String subscribeAlertChannel(String gcmId, String templateRu, String tag) {
		OAuthSigner signer = new OAuthSigner();

		signer.refreshOAuthParams();

		// The signature covers template and tag, so the parameters below must carry the same
		// strings.
		String signature = signer.signRegistration(templateRu, tag);
		String authHeader = signer.buildAuthHeader(signature);

		String response = null;

		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("channelUri", gcmId));
		params.add(new BasicNameValuePair("tags", tag));
		params.add(new BasicNameValuePair("template", templateRu));

		try {

			response = HttpApiClient.INSTANCE.postText(
					"http://push.guide-app.example/api/registration", params,
					authHeader);

		} catch (StorageException e) {
			e.printStackTrace();
		} catch (ConnectionException e) {
			e.printStackTrace();
		}

		if (response != null) {
			AppLog.logInfo("json", response.toString());
		}

		return response;
	}

	/**
	 * A blocking network call that belongs off the main thread, where GcmIdTask runs it; returns
	 * "" when register throws IOException.
	 */
	public String fetchGcmRegId() {
		String gcmRegID = "";
		try {
			gcmRegID = GoogleCloudMessaging
					.getInstance(GuideApplication.getAppContext2()).register(
							"YOUR_GCM_SENDER_ID");
			AppLog.logInfo("gcmRegID", gcmRegID);

		} catch (IOException ex) {
			ex.printStackTrace();
		}

		return gcmRegID;
	}

	/**
	 * Same mapping as NotificationSubscriber.getAlertTagForLocale: "" outside ru, en and fr.
	 */
	public String getAlertTagForLocale() {
		String tag = "";
		if (LocaleHelper.getLocale(GuideApplication.getAppContext2()).equals(
				"ru")) {
			tag = "AlertRu";
		} else if (LocaleHelper
				.getLocale(GuideApplication.getAppContext2()).equals("en")) {
			tag = "AlertEn";
		} else if (LocaleHelper.getLocale(GuideApplication.getAppContext2())
				.equals("fr")) {
			tag = "AlertFr";
		}

		return tag;
	}

}
