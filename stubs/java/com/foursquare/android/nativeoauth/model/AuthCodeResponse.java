// Stand-in for com.foursquare.android.nativeoauth.model.AuthCodeResponse (Foursquare native sign-in):
// the auth code, or the exception that took its place.
package com.foursquare.android.nativeoauth.model;

public class AuthCodeResponse {
    private final String code;
    private final Exception exception;

    public AuthCodeResponse(String code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public String getCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }
}
