/*
 * Receives the flash probe result from page JavaScript and posts it to FlashSupportChecker's
 * handler. setState therefore runs on the handler's thread, not the bridge's. The state travels as
 * its ordinal.
 */
package ads.banner;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

class FlashJsBridge
{
  public static final String SUPPORT_STATE_TAG = "MediaSupportChecker.SUPPORT_STATE_TAG";

  @JavascriptInterface()
  public void flashPresent()
  {
    Log.d("TEST", "flashPresent");
    sendState(FlashState.PRESENT);
  }

  @JavascriptInterface()
  public void flashAbsent()
  {
    Log.d("TEST", "flashAbsent");
    sendState(FlashState.ABSENT);
  }

  private void sendState(FlashState support)
  {
    Message msg = new Message();
    Bundle data = new Bundle();
    data.putInt(SUPPORT_STATE_TAG, support.ordinal());
    msg.setData(data);
    FlashSupportChecker.resultHandler.sendMessage(msg);
  }
}
