/*
 * Default factory that wraps a bitmap in a BitmapDrawable using the context's resources.
 */
package com.lantemex.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

class DefaultDrawableFactory implements DrawableFactory {

    @Override
    public Drawable createDrawable(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
