package com.lantemex;

/**
 * Per-request cache flags, carried into the cache key.
 */
public enum CacheOption {

    /**
     * will not use a cached copy
     */
    IGNORE_CACHE,

    /**
     * will not write a new copy to cache.
     */
    NO_CACHE,

    /**
     * will skip writing it to disk.
     */
    SKIP_DISK_CACHE
}
