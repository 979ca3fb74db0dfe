// Stand-in for com.foursquare.android.nativeoauth.FoursquareDenyException (Foursquare native
// sign-in): the user refused access.
package com.foursquare.android.nativeoauth;

public class FoursquareDenyException extends Exception {
}
