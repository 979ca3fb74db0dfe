// Stand-in for com.foursquare.android.nativeoauth.FoursquareOAuthException (Foursquare native
// sign-in): an OAuth error code returned by the Foursquare app.
package com.foursquare.android.nativeoauth;

public class FoursquareOAuthException extends Exception {
    private final String errorCode;

    public FoursquareOAuthException(String errorCode) {
        super("OAuth error");
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
