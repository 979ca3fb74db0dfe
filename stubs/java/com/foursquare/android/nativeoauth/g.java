// Stand-in for com.foursquare.android.nativeoauth.g, FoursquareUnsupportedVersionException
// (Foursquare native sign-in): the installed Foursquare app is too old. The stand-in makes none.
package com.foursquare.android.nativeoauth;

public class g extends Exception {
}
