/*
 * Builds an HTTP DELETE request that can carry a body, by reporting the DELETE method name from
 * Apache's entity-enclosing request base and parsing the given address into a URI.
 */
package com.sellelin.olympiadlibrary.net;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

class DeleteRequest extends HttpEntityEnclosingRequestBase{
        public String getMethod() {
            return "DELETE";
        }

        public DeleteRequest(String uri) {
            super();
            setURI(URI.create(uri));
        }
    }
