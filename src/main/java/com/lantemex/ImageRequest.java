/*
 * Describes one image to load: a URL, an optional decoder and a set of cache options. toCacheKey
 * packages the three into the CacheKey the engine loads by.
 */
package com.lantemex;

import com.lantemex.core.CacheKey;
import com.lantemex.decode.Decoder;

import java.util.EnumSet;

public class ImageRequest {

    private String url;
    private EnumSet<CacheOption> options;
    private Decoder decoder;

    public ImageRequest(String url) {
        // The options start empty and nothing in this class adds to them.
        this.options = EnumSet.noneOf(CacheOption.class);
        this.url = url;
    }

    public ImageRequest(String url, Decoder decoder) {
        this.options = EnumSet.noneOf(CacheOption.class);
        this.url = url;
        // The single-argument constructor leaves decoder null.
        this.decoder = decoder;
    }

    CacheKey toCacheKey() {
        return new CacheKey(url, decoder, options);
    }
}
