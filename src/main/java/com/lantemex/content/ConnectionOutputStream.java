/*
 * Output stream wrapper that marks its connection's output as closed once the underlying stream
 * closes.
 */
package com.lantemex.content;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class ConnectionOutputStream extends FilterOutputStream {

    final ContentUrlConnection connection;

    public ConnectionOutputStream(ContentUrlConnection connection, OutputStream delegate) {
        super(delegate);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Set only after super.close succeeds, after which getOutputStream throws
        // IllegalStateException.
        this.connection.outputClosed = true;
    }
}
