/*
 * Works out whether the flash plugin is available and records the result in static state. Old
 * platforms and the emulator are settled at once. Otherwise a hidden web view runs a script that
 * reports through FlashJsBridge, and its message reaches setState. setState stores the result,
 * destroys the view and tells AdManager to resume waiting banners.
 */
package ads.banner;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressWarnings("deprecation")
class FlashSupportChecker
{
  static Handler resultHandler;

  private static WebView webView;

  private static boolean checkDone = false;

  private static FlashState flashState = FlashState.UNCHECKED;

  private static FlashState pluginState = FlashState.UNCHECKED;

  /**
   * Returns true when the result is known on return and false when a probe is pending or already
   * running; a call after completion runs the whole check again.
   */
  public static boolean check(Context context)
  {
    if (flashState == FlashState.CHECKING)
      return false;
    else
      flashState = FlashState.CHECKING;

    if (getSdkVersion() < Build.VERSION_CODES.FROYO)
    {
      // Flash is treated as absent below API level 8.
      flashState = FlashState.ABSENT;
      pluginState = FlashState.ABSENT;
      checkDone = true;
      return true;
    }

    pluginState = FlashState.PRESENT;

    // Flash is treated as absent on the emulator.
    if (AdManager.isEmulator())
    {
      flashState = FlashState.ABSENT;
      checkDone = true;
      return true;
    }

    // Created here so it binds to the calling thread's Looper, which that thread must therefore
    // have.
    resultHandler = new Handler()
    {
      @Override
      public void handleMessage(Message msg)
      {
        // A missing value decodes as ordinal 0, which is UNCHECKED.
        int state = msg.getData().getInt(FlashJsBridge.SUPPORT_STATE_TAG, 0);
        setState(FlashState.values()[state]);
      }
    };

    webView = new WebView(context);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    webView.addJavascriptInterface(new FlashJsBridge(), "flash_check");

    webView.loadData("<script language='javascript'>"
        + "if(navigator.mimeTypes[\"application/x-shockwave-flash\"]){" + "window.flash_check.flashPresent();"
        + "} else {" + "window.flash_check.flashAbsent();" + "}" + "</script>", "text/html", "UTF-8");

    return false;
  }

  private static int getSdkVersion()
  {
    return Integer.valueOf(Build.VERSION.SDK);
  }

  static void setState(FlashState support)
  {
    flashState = support;
    checkDone = true;

    if (webView != null)
    {
      webView.destroy();
      webView = null;
    }

    AdManager.notifyListeners();
  }

  public static boolean isCheckDone()
  {
    return checkDone;
  }

  public static boolean hasFlash()
  {
    return FlashState.PRESENT.equals(flashState);
  }

  public static boolean hasPluginFlash()
  {
    return FlashState.PRESENT.equals(pluginState);
  }
}
