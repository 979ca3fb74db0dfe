package com.lantemex.display;

import android.app.Application;
import android.content.Context;

import com.lantemex.ImageLoader;
import com.lantemex.ImageLoaderBuilder;

import java.io.File;

/**
 * Holds the one image loader of the process, built on first use.
 */
public class BaseApplication extends Application {

    private static ImageLoader imageLoader;

    /**
     * Memory cache of an eighth of the heap, disk cache of 20 MB in the app's cache directory.
     */
    public static synchronized ImageLoader getImageLoader(Context context) {
        if (imageLoader == null) {
            imageLoader = new ImageLoaderBuilder(context)
                    .setMemoryCacheSize((int) (Runtime.getRuntime().maxMemory() / 1024 / 8))
                    .setDiskCache(new File(context.getApplicationContext().getCacheDir(), "images"), 20)
                    .build();
        }
        return imageLoader;
    }
}
