/*
 * Assembles an ImageLoader from optional disk and memory caches and a scheme handler registry.
 * Callers set the caches first, then call build, which registers the content-resolver handler,
 * wraps the registry in a UrlLoader and hands caches and loader to an ImageEngine. Both caches
 * stay null unless their setters ran (or succeeded), and build passes them to the engine as they
 * are.
 */
package com.lantemex;

import android.content.Context;
import android.util.Log;

import com.lantemex.content.ContentUrlStreamHandler;
import com.lantemex.core.DiskCache;
import com.lantemex.core.ImageEngine;
import com.lantemex.core.MemoryCache;
import com.lantemex.core.SchemeHandlerRegistry;
import com.lantemex.core.UrlLoader;

import java.io.File;
import java.io.IOException;

public class ImageLoaderBuilder {

    private Context context;
    private DiskCache diskCache;
    private MemoryCache memoryCache;
    private SchemeHandlerRegistry schemeHandlers;

    public ImageLoaderBuilder(Context context) {
        // Keeps the application context so the builder does not retain an Activity.
        this.context = context.getApplicationContext();
        this.schemeHandlers = new SchemeHandlerRegistry();
    }

    public ImageLoaderBuilder setDiskCache(File directory, int maxSizeMb) {
        // Uses 1 as the appVersion argument.
        return setDiskCache(directory, maxSizeMb, 1);
    }

    public ImageLoaderBuilder setDiskCache(File directory, int size, int appVersion) {
        try {
            // On IOException the error is only logged and diskCache keeps its previous value, null
            // if never set, so build still succeeds without a disk cache.
            diskCache = DiskCache.open(directory, size, appVersion);
        } catch (IOException e) {
            Log.e("ImageLoader", "Disk cache not available", e);
        }
        return this;
    }

    public ImageLoaderBuilder setMemoryCacheSize(int maxSizeKb) {
        memoryCache = new MemoryCache(maxSizeKb);
        return this;
    }

    public ImageLoader build() {
        // content, file and resource URLs are all served through the content resolver
        ContentUrlStreamHandler contentUrlHandler = new ContentUrlStreamHandler(context.getContentResolver());
        // Repeated build calls register the same schemes again on the same registry.
        this.schemeHandlers.register("content", contentUrlHandler);
        this.schemeHandlers.register("file", contentUrlHandler);
        this.schemeHandlers.register("android.resource", contentUrlHandler);
        UrlLoader loader = new UrlLoader(schemeHandlers);
        ImageEngine engine = new ImageEngine(memoryCache, diskCache, loader);
        return new ImageLoaderImpl(engine);
    }
}
