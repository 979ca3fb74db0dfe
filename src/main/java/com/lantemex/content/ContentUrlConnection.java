/*
 * URLConnection over a ContentResolver, so content, file and android.resource URLs can be read
 * through the URL API. The URL is converted to a Uri once; connect opens the resolver streams that
 * the getters request, wraps them so closing is recorded, and marks the connection connected.
 * Later getter calls return the same stream objects until a wrapper is closed, after which they
 * throw IllegalStateException. Type and length are queried from the resolver directly, without
 * connecting.
 */
package com.lantemex.content;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

class ContentUrlConnection extends URLConnection {

    private final ContentResolver resolver;
    private final Uri uri;

    private boolean connected;
    private InputStream inputStream;
    private OutputStream outputStream;

    /**
     * Written by the stream wrappers' close methods; read by the getters to refuse reuse.
     */
    boolean inputClosed, outputClosed;

    public ContentUrlConnection(ContentResolver resolver, URL url) {
        super(url);
        this.resolver = resolver;
        this.uri = Uri.parse(url.toString());
    }

    @Override
    public void connect() throws FileNotFoundException {
        // URLConnection defaults doInput to true and doOutput to false, so by default only the
        // input stream is opened.
        if (getDoInput()) this.inputStream = new ConnectionInputStream(this, resolver.openInputStream(uri));
        // Mode "rwt" opens for read and write and truncates existing content.
        if (getDoOutput()) this.outputStream = new ConnectionOutputStream(this, resolver.openOutputStream(uri, "rwt"));
        this.connected = true;
    }

    @Override
    public InputStream getInputStream() throws FileNotFoundException {
        if (inputClosed) throw new IllegalStateException("Closed");
        // The first getter call connects, and that call opens both streams if both doInput and
        // doOutput are set.
        if (!this.connected) this.connect();
        return this.inputStream;
    }

    @Override
    public OutputStream getOutputStream() throws FileNotFoundException {
        if (outputClosed) throw new IllegalStateException("Closed");
        if (!this.connected) this.connect();
        return this.outputStream;
    }

    @Override
    public Object getContent() throws IOException {
        if (!this.connected) this.connect();
        return super.getContent();
    }

    @Override
    public String getContentType() {
        // Answered by the resolver for the Uri and may be null when it reports no type.
        return resolver.getType(this.uri);
    }

    @Override
    public int getContentLength() {
        try {
            AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");
            long length = fd.getLength();
            fd.close();
            // A negative length or one beyond int range returns -1; a 3 GB file, for example,
            // exceeds Integer.MAX_VALUE and yields -1.
            if (length < 0 || length > Integer.MAX_VALUE) return -1;
            return (int) length;
        } catch (IOException e) {}
        return -1;
    }
}
