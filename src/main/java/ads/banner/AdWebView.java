/*
 * Web view that shows one ad URL, trying each cached copy with the same path in cache-only mode
 * before falling back to the network once. AdWebViewClient reports each attempt: a finished page
 * sets loadedUrl and accepts, while an error drops that URL from the cache and calls loadNext.
 * When every cached copy and the network attempt have failed, the listener is declined. Flash
 * pages are blanked when hidden and reloaded when shown again.
 */
package ads.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

class AdWebView extends WebView
{
  /**
   * Set only after a page finishes; load clears it, so showing the view never reloads a URL that
   * had not finished.
   */
  String loadedUrl;

  PromoListener listener;

  private String url;

  private boolean useCache;

  private List<String> cachedUrls = new ArrayList<String>(0);

  private boolean loadingFromNetwork;

  AdWebView(Context context, PromoListener l)
  {
    super(context);
    listener = l;

    configure(context);
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void configure(@SuppressWarnings("unused") Context context)
  {
    setVisibility(View.INVISIBLE);
    setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);
    getSettings().setJavaScriptEnabled(true);
    getSettings().setPluginState(WebSettings.PluginState.ON);
    setWebChromeClient(new AdChromeClient(this));
    setWebViewClient(new AdWebViewClient(this));
  }

  @Override
  public void setVisibility(int visibility)
  {
    // Returning early on unchanged visibility keeps a repeated VISIBLE from restarting the flash
    // load.
    if (visibility == getVisibility())
      return;

    super.setVisibility(visibility);

    // Hide flash content forcibly.
    if (isFlash() && loadedUrl != null)
    {
      if (visibility == View.GONE)
      {
        Log.v("AdFoxWebView", "HIDING FLASH");
        stopLoading();
        loadUrl("about:blank");
      }
      else if (visibility == View.VISIBLE)
        load(loadedUrl, useCache);
    }
  }

  public void load(String aUrl, boolean isCacheActivated)
  {
    url = aUrl;
    loadedUrl = null;
    useCache = isCacheActivated;
    stopLoading();

    if (isCacheActivated)
    {
      synchronized (cachedUrls)
      {
        // UrlCache returns a fresh list, so loadNext can remove tried entries without changing the
        // shared cache.
        cachedUrls = UrlCache.getCachedUrls2(url);
        loadingFromNetwork = false;
        loadNext();
      }
    }
    else
    {
      getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      super.loadUrl(url);
    }
  }

  public void loadHtml(String data)
  {
    stopLoading();

    loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    listener.onAccept();
  }

  /**
   * Returning false leaves every touch unhandled here, so the parent view receives it.
   */
  @Override
  public boolean onTouchEvent(@SuppressWarnings("unused") MotionEvent event)
  {
    return false;
  }

  final void loadNext()
  {
    synchronized (cachedUrls)
    {
      if (cachedUrls.size() > 0)
      {
        String url = cachedUrls.get(0);
        Log.v("AdFoxWebView", "Seems cached. Trying: " + url);

        loadingFromNetwork = false;
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        super.loadUrl(url);
        cachedUrls.remove(0);
      }
      else
      {
        // All caches failed.
        if (loadingFromNetwork == true)
        {
          // Already loaded from network and failed
          // That's it, no luck.
          listener.onDecline();
        }
        else
        {
          // Not yet loaded from network.
          Log.v("AdFoxWebView", "Not cached. Loading: " + url);
          // Marking the network attempt before starting it makes its failure end in onDecline
          // instead of another retry.
          loadingFromNetwork = true;
          getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
          super.loadUrl(url);
        }
      }
    }
  }

  private boolean isFlash()
  {
    return url != null ? url.contains(".swf") : false;
  }

}
