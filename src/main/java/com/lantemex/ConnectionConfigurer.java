/*
 * Hook that receives an HttpURLConnection so its settings can be adjusted.
 */
package com.lantemex;

import java.net.HttpURLConnection;

public interface ConnectionConfigurer {
    void configure(HttpURLConnection connection);
}
