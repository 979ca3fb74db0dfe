package com.lantemex.core;

import java.net.URLStreamHandler;
import java.util.HashMap;
import java.util.Map;

/**
 * URL stream handlers by scheme; a scheme without one uses the JVM's own (http, https).
 */
public class SchemeHandlerRegistry {

    private final Map<String, URLStreamHandler> handlers = new HashMap<String, URLStreamHandler>();

    public void register(String scheme, URLStreamHandler handler) {
        handlers.put(scheme, handler);
    }

    URLStreamHandler get(String scheme) {
        return handlers.get(scheme);
    }
}
