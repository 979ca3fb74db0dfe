package com.lantemex.core;

import android.graphics.Bitmap;

/**
 * Results of one load, called on an engine thread.
 */
public interface LoadCallback {

    void onBitmapLoaded(Bitmap bitmap);

    void onLoadFailed(Throwable e);

    /**
     * Fraction of the download read so far, from 0 to 1; only called when the length is known.
     */
    void onProgress(float progress);
}
