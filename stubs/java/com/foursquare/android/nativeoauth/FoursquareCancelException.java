// Stand-in for com.foursquare.android.nativeoauth.FoursquareCancelException (Foursquare native
// sign-in): the user backed out.
package com.foursquare.android.nativeoauth;

public class FoursquareCancelException extends Exception {
}
