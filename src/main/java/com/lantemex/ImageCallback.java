/*
 * Receives the outcome of a load: the caller's tag with either the bitmap or the error.
 */
package com.lantemex;

import android.graphics.Bitmap;

public interface ImageCallback<T> {

    void onSuccess(T objectTag, Bitmap object);

    void onFailure(T objectTag, Throwable error);
}
