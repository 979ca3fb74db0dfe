/*
 * Applies load results to the ImageView that served as the request tag, reading its display
 * settings from the owning DisplayBuilder. On success it either sets the bitmap directly or
 * cross-fades from the current drawable; on failure it logs and shows the error resource when one
 * is configured.
 */
package com.lantemex.display;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.lantemex.ImageCallback;

class ViewImageCallback implements ImageCallback<ImageView> {

    final DisplayBuilder builder;

    ViewImageCallback(DisplayBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(ImageView objectTag, Bitmap object) {
        if (!builder.crossFade) {
            // The non-fading path sets the bitmap directly and bypasses the builder's
            // drawableFactory.
            objectTag.setImageBitmap(object);
        }
        else {
            Drawable currentDrawable = objectTag.getDrawable();
            if (currentDrawable == null) {
                // A transparent first layer lets the fade run when the view currently shows
                // nothing.
                currentDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            Drawable newDrawable = builder.drawableFactory.createDrawable(builder.context, object);
            Drawable[] d = new Drawable[]{currentDrawable, newDrawable};
            TransitionDrawable td = new TransitionDrawable(d);
            objectTag.setImageDrawable(td);
            td.startTransition(builder.fadeDuration);
        }
    }

    @Override
    public void onFailure(ImageView objectTag, Throwable error) {
        Log.d("ImageHelper", "Error loading bitmap", error);
        // Only a positive resource id is applied; otherwise the view keeps whatever it showed,
        // such as the placeholder.
        if (builder.errorResId > 0) objectTag.setImageResource(builder.errorResId);
    }
}
