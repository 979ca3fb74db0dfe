/*
 * Background task that GETs the first given URI without cookies or timeout, reads the status line
 * and drops it. Any error is caught and ignored, and the result is always null.
 */
package ads.banner;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;

class AdFetchTask extends AsyncTask<URI, Integer, String>
{
  protected String fetch(URI... uris)
  {
    URI uri = uris[0];

    try
    {
      HttpResponse response = HttpHelper.request(uri, false, 0);
      response.getStatusLine();
    }
    catch (ClientProtocolException e)
    {
    }
    catch (IOException e)
    {}
    catch (Throwable t)
    {}

    return null;
  }
  
  @Override
  protected String doInBackground(URI... params)
  {
    return fetch(params);
  }
}
