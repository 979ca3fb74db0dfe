package com.lantemex.core;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Keeps the most recently used bitmaps up to a total size in KB.
 */
public class MemoryCache extends LruCache<CacheKey, Bitmap> {

    public MemoryCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(CacheKey key, Bitmap value) {
        return value.getByteCount() / 1024 + 1;
    }
}
