/*
 * Public contract for loading bitmaps, by request or URL string, with a caller tag and result
 * callback, plus memory-cache access and clearing.
 */
package com.lantemex;

import android.graphics.Bitmap;

import com.lantemex.core.MemoryCache;

public interface ImageLoader {

    <T> Bitmap load(T tag, ImageRequest req, ImageCallback<T> callback);

    <T> Bitmap load(T tag, ImageRequest req, ImageCallback<T> callback, ProgressListener listener);

    <T> Bitmap load(T tag, String urlStr, ImageCallback<T> callback);

    MemoryCache getMemoryCache();

    void clear();
}
