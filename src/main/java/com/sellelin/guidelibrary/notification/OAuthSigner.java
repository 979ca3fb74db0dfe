/*
 * Builds HMAC-SHA1 signatures in the OAuth 1.0 style, plus the matching Authorization header, for
 * the push server's registration and removal calls. refreshOAuthParams must run first, because it
 * sets the nonce and timestamp that each sign method and buildAuthHeader embed. The header must
 * come from the same instance as its signature so both carry the same values. Each sign method
 * joins the HTTP method, the encoded URL and the encoded, name-sorted parameters into one base
 * string and passes it to hmacSha1Base64.
 */
package com.sellelin.guidelibrary.notification;

import android.util.Base64;

import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class OAuthSigner {

	/**
	 * Random UUID string, null until refreshOAuthParams runs, in which case the text "null" is
	 * signed and sent.
	 */
	private String nonce;
	/**
	 * Whole seconds since the epoch; for example 12345 ms yields "12".
	 */
	private String timestamp;

	public void refreshOAuthParams() {

		nonce = UUID.randomUUID().toString();
		Long longTime = new Date().getTime() / 1000;
		timestamp = longTime.toString();
	}

	/**
	 * tags goes into the base string as given, while template is percent-encoded with spaces as
	 * %20.
	 */
	public String signRegistration(String template, String tags) {
		String signature = "";
		// The stored gcm id becomes the channelUri parameter value; the HMAC key itself is fixed
		// in hmacSha1Base64.
		String signingKey = PrefsHelper.INSTANCE.getString("gcm_id");
		String stringParam = "";

		try {

			String url = "http://push.guide-app.example/api/registration";
			String consumerKey = "YOUR_OAUTH_CONSUMER_KEY";

			signingKey = URLEncoder.encode(signingKey, "UTF-8");
			consumerKey = URLEncoder.encode(consumerKey, "UTF-8");
			// URLEncoder writes spaces as "+", so replacing gives "a b" to "a%20b"; encoding the
			// whole string again at the next step turns that into "a%2520b".
			template = URLEncoder.encode(template, "UTF-8").replace("+", "%20");

			url = URLEncoder.encode(url, "UTF-8");

			// Parameters are joined in alphabetical order of name, the fixed order the base string
			// needs.
			String params = "channelUri=" + signingKey + "&"
					+ "oauth_consumer_key=" + consumerKey + "&" + "oauth_nonce="
					+ nonce + "&" + "oauth_timestamp=" + timestamp + "&"
					+ "oauth_version=1.0&" + "tags=" + tags + "&" + "template="
					+ template;
			// Encoding the joined string turns each & and = into %26 and %3D, so only the two
			// separators added next stay plain &.
			params = URLEncoder.encode(params, "UTF-8");

			stringParam = "POST&" + url + "&" + params;

			AppLog.logInfo("StringParam", stringParam);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

		// If encoding fails, stringParam stays "" and the signature covers an empty string.
		signature = hmacSha1Base64(stringParam);

		return signature;
	}

	/**
	 * Signs a DELETE of the registration whose id is stored under id_subscribe_alert, sent as the
	 * rid parameter.
	 */
	public String signUnsubscribeAlert() {
		String signature = "";
		String stringParam = "";

		String stringForUnsucribe = PrefsHelper.INSTANCE
				.getString("id_subscribe_alert");

		try {

			String linkToDelete = "http://push.guide-app.example/api/registration";
			String consumerKey = "YOUR_OAUTH_CONSUMER_KEY";

			stringForUnsucribe = java.net.URLEncoder.encode(
					stringForUnsucribe, "UTF-8");
			consumerKey = URLEncoder.encode(consumerKey, "UTF-8");

			linkToDelete = URLEncoder.encode(linkToDelete, "UTF-8");

			// Alphabetical order again, so the oauth parameters come before rid.
			String params = "oauth_consumer_key=" + consumerKey + "&"
					+ "oauth_nonce=" + nonce + "&" + "oauth_timestamp="
					+ timestamp + "&" + "oauth_version=" + "1.0&" + "rid="
					+ stringForUnsucribe;
			params = URLEncoder.encode(params, "UTF-8");

			stringParam = "DELETE&" + linkToDelete + "&" + params;

			AppLog.logInfo("StringParam", stringParam);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		signature = hmacSha1Base64(stringParam);

		return signature;
	}

	/**
	 * Signs a DELETE of the whole channel; unlike signRegistration it reads gcm_id with an ""
	 * default and has no tags or template.
	 */
	public String signRemoveChannel() {
		String signature = "";
		String signingKey = PrefsHelper.INSTANCE.getString("gcm_id", "");
		String stringParam = "";

		try {

			String url = "http://push.guide-app.example/api/remove";
			String consumerKey = "YOUR_OAUTH_CONSUMER_KEY";

			signingKey = URLEncoder.encode(signingKey, "UTF-8");
			consumerKey = URLEncoder.encode(consumerKey, "UTF-8");

			url = URLEncoder.encode(url, "UTF-8");

			String params = "channelUri=" + signingKey + "&"
					+ "oauth_consumer_key=" + consumerKey + "&" + "oauth_nonce="
					+ nonce + "&" + "oauth_timestamp=" + timestamp + "&"
					+ "oauth_version=1.0";

			params = URLEncoder.encode(params, "UTF-8");

			stringParam = "DELETE&" + url + "&" + params;

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

		signature = hmacSha1Base64(stringParam);

		return signature;
	}

	/**
	 * HMAC-SHA1 of the text's default-charset bytes under a fixed key, Base64-encoded; trim drops
	 * the trailing newline that Base64.DEFAULT adds. Returns null when the algorithm or key is
	 * rejected.
	 */
	private String hmacSha1Base64(String text) {
		String signature = null;
		try {

			byte[] hmacKey = "YOUR_OAUTH_CONSUMER_SECRET".getBytes();

			SecretKey skey = new SecretKeySpec(hmacKey, "HmacSHA1");

			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(skey);

			byte[] rawHmac = mac.doFinal(text.getBytes());

			signature = Base64.encodeToString(rawHmac, Base64.DEFAULT).trim();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {

			e.printStackTrace();
		}
		AppLog.logInfo("signature", signature);
		return signature;

	}

	/**
	 * The signature is URL-encoded here, so its +, / and = become %2B, %2F and %3D; timestamp and
	 * nonce must still hold the values used when signing.
	 */
	public String buildAuthHeader(String signature) {
		String authHeader = null;

		try {
			String header = null;

			String consumerKey = "YOUR_OAUTH_CONSUMER_KEY";
			consumerKey = URLEncoder.encode(consumerKey, "UTF-8");
			signature = URLEncoder.encode(signature, "UTF-8");

			header = "OAuth realm="
					+ "\"http://push.guide-app.example\",oauth_consumer_key="
					+ "\"" + consumerKey + "\"," + " oauth_signature=" + "\""
					+ signature + "\"," + " oauth_timestamp=" + "\"" + timestamp
					+ "\"," + " oauth_nonce=" + "\"" + nonce + "\","
					+ "oauth_version=\"1.0\"";

			authHeader = header;

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

		return authHeader;
	}

}
