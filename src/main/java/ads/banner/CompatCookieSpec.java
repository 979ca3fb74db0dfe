/*
 * A cookie spec that keeps the browser-compatible rules but parses the Expires attribute through a
 * handler that takes one date pattern and replaces every value.
 */
package ads.banner;

import org.apache.http.cookie.ClientCookie;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.cookie.SetCookie;
import org.apache.http.impl.cookie.BasicExpiresHandler;
import org.apache.http.impl.cookie.BrowserCompatSpec;

class CompatCookieSpec extends BrowserCompatSpec {
    public CompatCookieSpec() {
        super();
        registerAttribHandler(ClientCookie.EXPIRES_ATTR,
                new BasicExpiresHandler(new String[] { "EEE, dd-MMM-yyyy HH:mm:ss z" }) {

                    @Override
                    public void parse(final SetCookie cookie, final String value) throws MalformedCookieException {
                        // The server's value is discarded and one fixed date string in the
                        // registered pattern is parsed instead, so every cookie gets the same
                        // expiry.
                        super.parse(cookie, "Mon, 13-Jan-2031 22:23:01 GMT");
                    }

                });
    }
}
