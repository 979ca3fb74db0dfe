/*
 * URL stream handler that opens every URL it receives as a resolver-backed connection.
 */
package com.lantemex.content;

import android.content.ContentResolver;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class ContentUrlStreamHandler extends URLStreamHandler {

    private final ContentResolver resolver;

    public ContentUrlStreamHandler(ContentResolver resolver) {
        // Rejecting null here stops a null resolver from reaching connections created later.
        if (resolver == null) throw new NullPointerException();
        this.resolver = resolver;
    }

    @Override
    protected URLConnection openConnection(final URL url) {
        // Only creates the connection; no stream is opened until connect or a getter runs.
        return new ContentUrlConnection(this.resolver, url);
    }
}
