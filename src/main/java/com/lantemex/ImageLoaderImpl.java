/*
 * Implements the loader by turning each ImageRequest into a CacheKey and the user callback into a
 * LoadCallback, then delegating to the ImageEngine. The RequestFactory it owns supplies the
 * main-thread handler, so results reach the ImageCallback on the main thread. The bitmap that
 * engine.load returns is passed back to the caller unchanged.
 */
package com.lantemex;

import android.graphics.Bitmap;

import com.lantemex.base.AbstractImageLoader;
import com.lantemex.core.ImageEngine;
import com.lantemex.core.LoadCallback;
import com.lantemex.core.MemoryCache;

/**
 * Main entry point for loading images
 */
class ImageLoaderImpl extends AbstractImageLoader {

    private ImageEngine engine;
    /**
     * One factory, and so one main-thread Handler, is shared by every load made through this
     * instance.
     */
    private RequestFactory factory;

    ImageLoaderImpl(ImageEngine engine) {
        this.engine = engine;
        this.factory = new RequestFactory();
    }

    @Override
    public MemoryCache getMemoryCache() {
        return engine.getMemoryCache();
    }

    @Override
    public <T> Bitmap load(T objectTag, ImageRequest req, ImageCallback<T> callback) {
        // Passes a null progress listener, so no progress messages are posted for this overload.
        return this.load(objectTag, req, callback, null);
    }

    @Override
    public <T> Bitmap load(T objectTag, ImageRequest req, ImageCallback<T> callback, ProgressListener progressListener) {
        // With a non-null tag, this also drops callbacks still queued for an earlier load with the
        // same tag.
        LoadCallback request = factory.createRequest(objectTag, callback, progressListener);
        return loadWithCallback(objectTag, req, request);
    }

    private Bitmap loadWithCallback(Object objectTag, ImageRequest req, LoadCallback request) {
        Bitmap bitmap = this.engine.load(objectTag, req.toCacheKey(), request);
        return bitmap;
    }

    @Override
    public void clear() {
        engine.clear();
    }
}
