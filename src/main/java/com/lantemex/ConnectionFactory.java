/*
 * Contract for producing a URLConnection for a given URL.
 */
package com.lantemex;

import java.net.URL;
import java.net.URLConnection;

public interface ConnectionFactory {

    URLConnection openConnection(URL url);
}
