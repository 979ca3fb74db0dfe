/*
 * Drives AdWebView's load attempts: a finished page is cached and accepted, while an error removes
 * its URL from the cache and moves on to the next attempt. Navigation from inside the ad stays in
 * the same view.
 */
package ads.banner;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient
{
  final AdWebView owner;

  /**
   * Set by onReceivedError so that the finish report following an error neither caches nor accepts
   * the failed URL.
   */
  private boolean ignoreNextPage = false;

  AdWebViewClient(AdWebView ad)
  {
    super();
    owner = ad;
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);

    Log.v("AdFoxWebView.WebViewClient", "onPageFinished: url = " + url);

    if ("about:blank".equals(url))
      return; // Don't care.

    // Page finished after an error: ignore it once.
    if (ignoreNextPage)
    {
      ignoreNextPage = false;
      return;
    }

    // Caching.
    UrlCache.addToCache(url);

    owner.listener.onAccept();
    owner.loadedUrl = url;
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    super.onReceivedError(view, errorCode, description, failingUrl);
    Log.v("AdFoxWebView.WebViewClient",
        "onReceivedError: failingUrl = " + failingUrl + " errorCode = " + String.valueOf(errorCode) + " description = "
            + description);
    Log.v("AdFoxWebView.WebViewClient", failingUrl + " failed. Trying next...");
    ignoreNextPage = true;
    UrlCache.removeFromCache(failingUrl);
    owner.loadNext();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    Log.v("AdFoxWebView.WebViewClient", "overrideUrlLoading: url = " + url);

    // Loading the URL here and returning true keeps links inside the view.
    view.loadUrl(url);
    return true;
  }

}
