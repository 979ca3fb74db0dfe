/*
 * Lets callers load by URL string alone: the string is wrapped in an ImageRequest and handed to
 * the request-taking load.
 */
package com.lantemex.base;

import android.graphics.Bitmap;

import com.lantemex.ImageCallback;
import com.lantemex.ImageLoader;
import com.lantemex.ImageRequest;

public abstract class AbstractImageLoader implements ImageLoader {

    @Override
    public <T> Bitmap load(T tag, String urlStr, ImageCallback<T> callback) {
        return load(tag, new ImageRequest(urlStr), callback);
    }
}
