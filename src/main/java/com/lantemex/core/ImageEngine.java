/*
 * Delivers a bitmap either at once from memory or later through a LoadCallback, from a pool of
 * three worker threads. A worker reads the disk cache, or else downloads and decodes the URL, and
 * then writes the caches as the key's options allow. A map weakly keyed by tag lets each new load
 * for a tag cancel the older one, which may keep running but no longer calls back.
 */
package com.lantemex.core;

import android.graphics.Bitmap;
import android.util.Log;

import com.lantemex.CacheOption;
import com.lantemex.DebugFlags;
import com.lantemex.decode.Decoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Loads from the memory cache at once, else on a worker thread from the disk cache, then from the
 * URL; either cache may be null.
 */
public class ImageEngine {

    private static final String TAG = "ImageLoader";
    /**
     * Shared by all engines and used whenever a key carries no decoder.
     */
    private static final Decoder defaultDecoder = new Decoder();

    private final MemoryCache memoryCache;
    private final DiskCache diskCache;
    private final UrlLoader urlLoader;
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Daemon threads, so idle workers never keep the process alive.
            Thread thread = new Thread(r, "ImageEngine");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * The latest load per tag; a new load for the same tag cancels the one before.
     */
    private final Map<Object, Task> pending = new WeakHashMap<Object, Task>();

    public ImageEngine(MemoryCache memoryCache, DiskCache diskCache, UrlLoader urlLoader) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.urlLoader = urlLoader;
    }

    public MemoryCache getMemoryCache() {
        return memoryCache;
    }

    /**
     * Returns the bitmap when it is in memory, with no callback; otherwise null, and the callback
     * gets the result later.
     */
    public Bitmap load(Object tag, CacheKey key, LoadCallback callback) {
        if (tag != null) {
            synchronized (pending) {
                // The older load is cancelled before the memory check, so even a memory hit stops
                // a stale load for the same tag from calling back later.
                Task previous = pending.remove(tag);
                if (previous != null) previous.cancel();
            }
        }
        // IGNORE_CACHE skips reading both caches but still lets the result be written, unless
        // NO_CACHE is also set.
        if (memoryCache != null && !key.options.contains(CacheOption.IGNORE_CACHE)) {
            Bitmap bitmap = memoryCache.get(key);
            if (bitmap != null) return bitmap;
        }
        Task task = new Task(key, callback);
        synchronized (pending) {
            // Submitting and registering under the same lock means any Task a later load takes
            // from pending already has its future set, which cancel needs.
            task.future = executor.submit(task);
            if (tag != null) pending.put(tag, task);
        }
        return null;
    }

    public void clear() {
        if (memoryCache != null) memoryCache.evictAll();
        if (diskCache != null) diskCache.clear();
    }

    private Bitmap fetch(CacheKey key, LoadCallback callback) throws IOException {
        URLConnection connection = urlLoader.open(key.url);
        int length = connection.getContentLength();
        // getContentLength is -1 when the length is unknown, which falls back to a 16 KB buffer
        // and turns off progress. With a length of 100000, the first 8192 bytes report 0.08192.
        ByteArrayOutputStream data = new ByteArrayOutputStream(length > 0 ? length : 16384);
        InputStream in = connection.getInputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                data.write(buffer, 0, n);
                if (length > 0) callback.onProgress((float) data.size() / length);
            }
        } finally {
            in.close();
        }
        Decoder decoder = key.decoder != null ? key.decoder : defaultDecoder;
        Bitmap bitmap = decoder.decode(data.toByteArray());
        // A null from the decoder becomes an IOException, so the caller gets onLoadFailed rather
        // than a null bitmap.
        if (bitmap == null) throw new IOException("Not an image: " + key.url);
        return bitmap;
    }

    private class Task implements Runnable {

        final CacheKey key;
        final LoadCallback callback;
        Future<?> future;
        volatile boolean cancelled;

        Task(CacheKey key, LoadCallback callback) {
            this.key = key;
            this.callback = callback;
        }

        void cancel() {
            cancelled = true;
            // cancel(false) never interrupts a running Task; the cancelled flag is what stops run
            // from calling back.
            future.cancel(false);
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            Bitmap bitmap;
            try {
                bitmap = load();
            } catch (Throwable e) {
                if (DebugFlags.debugLogging) Log.d(TAG, "Failed " + key.url, e);
                // Any Throwable ends the load as a failure, including one thrown by onProgress
                // during the download.
                if (!cancelled) callback.onLoadFailed(e);
                return;
            }
            if (DebugFlags.showTimings) Log.d(TAG, key.url + " in " + (System.currentTimeMillis() - start) + " ms");
            if (!cancelled) callback.onBitmapLoaded(bitmap);
        }

        private Bitmap load() throws IOException {
            boolean useCache = !key.options.contains(CacheOption.IGNORE_CACHE);
            boolean writeCache = !key.options.contains(CacheOption.NO_CACHE);
            Bitmap bitmap = diskCache != null && useCache ? diskCache.get(key) : null;
            if (bitmap == null) {
                bitmap = fetch(key, callback);
                // SKIP_DISK_CACHE only stops the disk write; a disk read still happens unless
                // IGNORE_CACHE is set.
                if (diskCache != null && writeCache && !key.options.contains(CacheOption.SKIP_DISK_CACHE)) {
                    try {
                        diskCache.put(key, bitmap);
                    } catch (IOException e) {
                        // The image is still delivered; it is fetched again next time.
                        Log.w(TAG, "Disk cache write failed", e);
                    }
                }
            }
            // Also runs after a disk hit, so disk hits are promoted into memory.
            if (memoryCache != null && writeCache) memoryCache.put(key, bitmap);
            return bitmap;
        }
    }
}
