// Stand-in for com.foursquare.android.nativeoauth.d, FoursquareInvalidRequestException (Foursquare
// native sign-in): a result that carries neither an answer nor an error.
package com.foursquare.android.nativeoauth;

public class d extends Exception {

    public d() {
        super("invalid request");
    }
}
