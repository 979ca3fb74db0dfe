// Stand-in for com.foursquare.android.nativeoauth.model.AccessTokenResponse (Foursquare native
// sign-in): the access token, or the exception that took its place.
package com.foursquare.android.nativeoauth.model;

public class AccessTokenResponse {
    private final String accessToken;
    private final Exception exception;

    public AccessTokenResponse(String accessToken, Exception exception) {
        this.accessToken = accessToken;
        this.exception = exception;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Exception getException() {
        return exception;
    }
}
