// Stand-in for com.foursquare.android.nativeoauth.FoursquareOAuth (Foursquare native sign-in): the
// intents that ask the Foursquare app for an auth code and for the code's exchange, and the reading
// of their results. Without an app that answers the connect intent, the store page is returned.
package com.foursquare.android.nativeoauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.foursquare.android.nativeoauth.model.AccessTokenResponse;
import com.foursquare.android.nativeoauth.model.AuthCodeResponse;

/**
 * Builds the sign-in and token-exchange intents for the Foursquare app, and turns each activity
 * result into either a code or token or an exception. Any result other than OK becomes a cancel,
 * an "access_denied" error becomes a denial, any other error string becomes an OAuth error, and an
 * OK result with neither an answer nor an error becomes an invalid request (d).
 */
public final class FoursquareOAuth {
    public static final String ACTION_CONNECT = "com.foursquare.android.nativeoauth.CONNECT";
    public static final String ACTION_TOKEN_EXCHANGE = "com.foursquare.android.nativeoauth.TOKEN_EXCHANGE";
    private static final String APP_PACKAGE = "com.joelapenna.foursquared";

    public static Intent getConnectIntent(Context context, String clientId) {
        Intent intent = new Intent(ACTION_CONNECT).putExtra("client_id", clientId);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PACKAGE));
        }
        return intent;
    }

    public static boolean isPlayStoreIntent(Intent intent) {
        return intent.getData() != null && "market".equals(intent.getData().getScheme());
    }

    /** A code, or the app's error ("access_denied" is a denial), or a cancel. */
    public static AuthCodeResponse getAuthCodeFromResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return new AuthCodeResponse(null, new FoursquareCancelException());
        }
        String code = data == null ? null : data.getStringExtra("code");
        if (code != null) {
            return new AuthCodeResponse(code, null);
        }
        return new AuthCodeResponse(null, error(data));
    }

    public static Intent getTokenExchangeIntent(Context context, String clientId, String clientSecret,
            String authCode) {
        return new Intent(ACTION_TOKEN_EXCHANGE).putExtra("client_id", clientId)
                .putExtra("client_secret", clientSecret).putExtra("code", authCode);
    }

    public static AccessTokenResponse getTokenFromResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return new AccessTokenResponse(null, new FoursquareCancelException());
        }
        String token = data == null ? null : data.getStringExtra("access_token");
        if (token != null) {
            return new AccessTokenResponse(token, null);
        }
        return new AccessTokenResponse(null, error(data));
    }

    private static Exception error(Intent data) {
        String error = data == null ? null : data.getStringExtra("error");
        if (error == null) {
            return new d();
        }
        return "access_denied".equals(error) ? new FoursquareDenyException() : new FoursquareOAuthException(error);
    }
}
