package com.lantemex.core;

import android.net.Uri;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens image URLs, through the registered handler for the URL's scheme.
 */
public class UrlLoader {

    private final SchemeHandlerRegistry schemeHandlers;

    public UrlLoader(SchemeHandlerRegistry schemeHandlers) {
        this.schemeHandlers = schemeHandlers;
    }

    URLConnection open(String url) throws IOException {
        return new URL(null, url, schemeHandlers.get(Uri.parse(url).getScheme())).openConnection();
    }
}
