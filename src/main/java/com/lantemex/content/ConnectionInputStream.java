/*
 * Input stream wrapper that marks its connection's input as closed once the underlying stream
 * closes.
 */
package com.lantemex.content;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class ConnectionInputStream extends FilterInputStream {

    final ContentUrlConnection connection;

    public ConnectionInputStream(ContentUrlConnection connection, InputStream delegate) {
        super(delegate);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Set only after super.close returns; if closing throws, the flag stays false.
        this.connection.inputClosed = true;
    }
}
