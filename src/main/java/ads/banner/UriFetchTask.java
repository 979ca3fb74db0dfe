/*
 * Fetches ad XML from the first given URI in the background and parses it into AdData. Any failure
 * is stored with setError and the result is left null. On the UI thread the result is sent to the
 * callback as an error, a no-ad signal or a loaded ad.
 */
package ads.banner;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.xml.sax.SAXException;

class UriFetchTask extends AsyncErrorTask<URI, Void, AdData> {
    // Hold weak reference to callback in order to avoid memory leaks
    private final WeakReference<AdCallback> callback;
    private int timeout;

    public UriFetchTask(AdCallback callback, int timeout) {
        // The weak reference needs a real target, so a null callback fails at once rather than
        // silently dropping the result.
        if (callback == null) {
            throw new IllegalArgumentException("Callback is null.");
        }
        this.callback = new WeakReference<AdCallback>(callback);
        this.timeout = timeout;
    }

    @Override
    protected AdData doInBackground(URI... params) {
        return fetch(params);
    }

    protected AdData fetch(URI... params) {
        // Only the first URI is used, and any further ones are ignored.
        URI uri = params[0];
        AdData model = null;

        try {
            HttpResponse response = HttpHelper.request(uri, true, timeout);
            response.getStatusLine();

            HttpEntity entity = response.getEntity();

            if (entity == null) {
                setError(new IOException("HttpEntity is null"));
            } else {
                String xml = EntityUtils.toString(entity);
                // The body is read into a string before the entity is consumed, so the content is
                // kept while the connection is released.
                entity.consumeContent();
                model = AdXmlParser.parse(xml);
            }
        } catch (ClientProtocolException e) {
            setError(e);
        } catch (IOException e) {
            setError(e);
        } catch (SAXException e) {
            setError(e);
        } catch (Throwable e) {
            setError(e);
        }

        return model;
    }

    @Override
    protected void onPostExecute(AdData result) {
        deliverResult(result);
    }

    protected void deliverResult(AdData result) {
        // If the callback has already been collected, the result is dropped without notice.
        AdCallback cb = callback.get();
        if (cb != null) {
            // Any null result goes to onError with whatever error was stored, which is null when
            // nothing failed with an exception.
            if (result == null) {
                cb.onError(getError());
            } else {
                if (result.isNoBanner()) {
                    cb.onNoAd();
                } else {
                    cb.onAdLoaded(result);
                }
            }
        }
    }
}
