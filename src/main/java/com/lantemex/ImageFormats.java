/*
 * Holds the shared default bitmap compression format, which is JPEG.
 */
package com.lantemex;

import android.graphics.Bitmap;

public class ImageFormats {

    public static final Bitmap.CompressFormat defaultFormat = Bitmap.CompressFormat.JPEG;
}
