/*
 * Gives Apache HttpClient TLS sockets from its own SSLContext instead of the base class's. That
 * context's trust manager passes every client and server check, and the accepted-issuer list, to
 * the default X509 trust manager built from the given key store. Certificate chains are therefore
 * checked against that store. The constructor must finish building the context before either
 * createSocket override is used.
 */
package com.sellelin.olympiadlibrary.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TrustAllSocketFactory extends SSLSocketFactory {

    /**
     * Created after super(truststore) returns and before the rest of the constructor runs. A
     * missing TLS provider shows up as the constructor's NoSuchAlgorithmException.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(truststore);
        // Only the first manager from the factory is used, and it must be an X509TrustManager or
        // the cast throws.
        final X509TrustManager defaultTm = (X509TrustManager) tmf.getTrustManagers()[0];

        // Each method only forwards, so a chain the store rejects raises CertificateException and
        // the handshake fails.
        TrustManager tm = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] cert, String s) throws CertificateException {
                defaultTm.checkClientTrusted(cert, s);
            }

            public void checkServerTrusted(X509Certificate[] cert, String s) throws CertificateException {
                defaultTm.checkServerTrusted(cert, s);
            }

            public X509Certificate[] getAcceptedIssuers() {
                return defaultTm.getAcceptedIssuers();
            }
        };

        // Null key managers mean no client certificate is offered; the null random source makes
        // the context use its default.
        sslContext.init(null, new TrustManager[] { tm }, null);
    }

    /**
     * Layers TLS over an already connected socket, such as a tunnel, using this context instead of
     * the base factory's.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    /**
     * Returns an unconnected socket from this context; the caller connects it later.
     */
    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
