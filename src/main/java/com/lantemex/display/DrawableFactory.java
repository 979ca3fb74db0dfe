/*
 * Turns a decoded bitmap into the Drawable an ImageView displays, given a Context.
 */
package com.lantemex.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface DrawableFactory {
    Drawable createDrawable(Context context, Bitmap bitmap);
}
