/*
 * Chrome client that only keeps a reference to its owning AdWebView.
 */
package ads.banner;

import android.webkit.WebChromeClient;

class AdChromeClient extends WebChromeClient
{
  final AdWebView owner;

  AdChromeClient(AdWebView ad)
  {
    super();
    owner = ad;
  }

}
