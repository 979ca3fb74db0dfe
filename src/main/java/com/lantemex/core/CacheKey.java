package com.lantemex.core;

import com.lantemex.CacheOption;
import com.lantemex.decode.Decoder;

import java.util.EnumSet;
import java.util.Objects;

/**
 * Identifies one decoded image: the same url with another decoder or options is cached apart.
 */
public class CacheKey {

    final String url;
    final Decoder decoder;
    final EnumSet<CacheOption> options;

    public CacheKey(String url, Decoder decoder, EnumSet<CacheOption> options) {
        this.url = url;
        this.decoder = decoder;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) return false;
        CacheKey other = (CacheKey) o;
        return Objects.equals(url, other.url) && Objects.equals(decoder, other.decoder)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, decoder, options);
    }

    /**
     * Stable across runs, for the disk cache: the decoder counts by its class.
     */
    @Override
    public String toString() {
        return url + "|" + (decoder == null ? "" : decoder.getClass().getName()) + "|" + options;
    }
}
