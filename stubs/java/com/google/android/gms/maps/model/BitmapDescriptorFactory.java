// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Play services
// maps). Short names: a(int) = fromResource, a(Bitmap) = fromBitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Works at once here; the real factory throws before maps initialization.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null, 0f);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, null, hue);
    }

    public static BitmapDescriptor a(int resourceId) {
        return fromResource(resourceId);
    }

    public static BitmapDescriptor a(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap, 0f);
    }
}
