/*
 * Fluent helper that loads images into ImageViews through an ImageLoader. Each loadInto call uses
 * the ImageView as the tag and the builder's single ViewImageCallback, so later results arrive on
 * the main thread and can be dropped if the same view is reused. The view is filled immediately
 * with the returned bitmap, the placeholder or nothing; ViewImageCallback later applies the loaded
 * image or the error resource using this builder's settings.
 */
package com.lantemex.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lantemex.ImageCallback;
import com.lantemex.ImageLoader;
import com.lantemex.ImageRequest;
import com.lantemex.ProgressListener;
import com.lantemex.decode.Decoder;

public class DisplayBuilder {

    /**
     * Shared by every builder; it keeps no state.
     */
    private static final DefaultDrawableFactory defaultDrawableFactory = new DefaultDrawableFactory();

    private ImageLoader loader;
    private ViewImageCallback callback;

    int placeholderResId;
    int errorResId;
    boolean crossFade = false;
    /**
     * Passed to TransitionDrawable.startTransition, which takes milliseconds.
     */
    int fadeDuration = 300;
    Context context;
    DrawableFactory drawableFactory = defaultDrawableFactory;

    public DisplayBuilder(Context context, ImageLoader loader) {
        this.context = context;
        this.loader = loader;
        // One callback object serves every loadInto call on this builder, and it reads the
        // builder's settings at delivery time, so later setter calls affect pending loads.
        this.callback = new ViewImageCallback(this);
    }

    public DisplayBuilder setPlaceholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public DisplayBuilder setError(int resId) {
        this.errorResId = resId;
        return this;
    }

    public DisplayBuilder setCrossFade(boolean flag) {
        this.crossFade = flag;
        return this;
    }

    public DisplayBuilder loadInto(ImageView dest, String url) {
        return loadInto(dest, url, null);
    }

    public DisplayBuilder loadInto(ImageView dest, String url, Decoder decoder) {
        // A null decoder here produces the same request as the single-argument ImageRequest
        // constructor.
        return loadInto(dest, new ImageRequest(url, decoder));
    }

    public DisplayBuilder loadInto(final ImageView dest, final ImageRequest request) {
        display(dest, request, callback, null);
        return this;
    }

    private Bitmap display(final ImageView imageView, final ImageRequest request, final ImageCallback<ImageView> callback, final ProgressListener pListener) {
        // The view doubles as the tag, so queued callbacks from an earlier load into this view are
        // removed first.
        Bitmap bitmap = loader.load(imageView, request, callback, pListener);

        // A non-null result is shown at once via drawableFactory; otherwise the view shows the
        // placeholder (when not 0) or is cleared until the callback runs.
        if (bitmap != null) {
            imageView.setImageDrawable(drawableFactory.createDrawable(this.context, bitmap));
        }
        else if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }
        else {
            imageView.setImageDrawable(null);
        }

        return bitmap;
    }
}
