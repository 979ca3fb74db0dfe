/*
 * Issues HTTP GETs with a new Apache client for each call. Requests go either fire-and-forget
 * through AdFetchTask or through a UriFetchTask that reports to an AdCallback. request can attach
 * a cookie store that sends the saved user id as the luid1 cookie. Afterwards it copies any luid1
 * cookie left in that store back into AdManager.
 */
package ads.banner;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

class HttpHelper
{
  @SuppressLint("NewApi")
  static UriFetchTask fetchAsync(URI uri, final AdCallback callback, final int timeoutMs)
  {
    // The task is returned so the caller can keep a handle on it.
    UriFetchTask t = new UriFetchTask(callback, timeoutMs);
    t.execute(uri);
    return t;
  }

  
  @SuppressLint("NewApi")
  static void prefetchAd(URI uri)
  {
    new AdFetchTask().execute(uri);
  }
  
  @SuppressLint("NewApi")
  static void prefetchImage(URI uri)
  {
    new AdFetchTask().execute(uri);
  }
  
  @SuppressLint("NewApi")
  static void prefetchClick(URI uri)
  {
    new AdFetchTask().execute(uri);
  }


  /**
   * With returnResponse false no cookie store is attached, so the user id is neither sent nor
   * updated.
   */
  static HttpResponse request(URI uri, boolean returnResponse, int timeoutMs) throws IOException
  {
    DefaultHttpClient httpClient = new DefaultHttpClient();
    
    // Use a lenient cookie spec.
    httpClient.getCookieSpecs().register("lenient", new CookieSpecFactory()
    {
      @Override
      public CookieSpec newInstance(HttpParams params)
      {
        return new CompatCookieSpec();
      }
    });
    HttpClientParams.setCookiePolicy(httpClient.getParams(), "lenient");

    HttpParams httpParams = new BasicHttpParams();
    HttpClientParams.setRedirecting(httpParams, true);
    // A timeoutMs of 0 sets no connect or read timeout in this client, which is what AdFetchTask
    // passes.
    HttpConnectionParams.setConnectionTimeout(httpParams, timeoutMs);
    HttpConnectionParams.setSoTimeout(httpParams, timeoutMs);

    HttpGet get = new HttpGet(uri);
    get.setParams(httpParams);
    HttpContext ctx = new BasicHttpContext();
    HttpResponse response;

    if (returnResponse)
    {
      CookieStore cookieStore = new BasicCookieStore();

      String uid = AdManager.getUserId();

      if (uid != null)
      {
        BasicClientCookie cookie = new BasicClientCookie("luid1", uid);
        // Giving the cookie the request host as its domain lets the cookie spec send it with this
        // request.
        cookie.setDomain(uri.getHost());
        cookieStore.addCookie(cookie);
      }

      ctx.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

      response = httpClient.execute(get, ctx);

      List<Cookie> cookies = cookieStore.getCookies();
      // Each luid1 cookie found updates the id in turn, and setUserId writes only actual changes.
      for (Cookie cookie : cookies)
      {
        if ("luid1".equals(cookie.getName()))
          AdManager.setUserId(cookie.getValue());
      }
    }
    else 
      response = httpClient.execute(get);

    return response;
  }



}
