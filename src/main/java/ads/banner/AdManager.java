/*
 * Keeps process-wide ad state in static fields: a one-time initialisation, the emulator flag, a
 * stored user id, and weakly held banners waiting for the flash check. init loads the URL cache,
 * detects the emulator, opens the preferences and reads the user id, then starts
 * FlashSupportChecker. The checker's result comes back later through notifyListeners, which
 * resumes each banner.
 */
package ads.banner;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

class AdManager
{
  private static final ArrayList<WeakReference<AdBanner>> listeners = new ArrayList<WeakReference<AdBanner>>();

  private static boolean initialized = false;

  private static boolean isEmulator = false;
  
  private static boolean mediaCheckEnabled = true;

  private static SharedPreferences preferences = null;

  private static String userId = null;

  public static void init(Context context)
  {
    if (initialized)
      return;

    initialized = true;

    UrlCache.init(context);

    // Must run before the flash check, which reads isEmulator to decide whether to skip its probe.
    checkEmulator();

    loadPreferences(context);

    loadUserId();

    FlashSupportChecker.check(context);
  }

  private static void loadPreferences(Context context)
  {
    preferences = context.getSharedPreferences("AdFoxPrefs", Context.MODE_PRIVATE);
  }

  /**
   * Clears every key in the preferences file, not only the user id; does nothing before init has
   * opened the preferences.
   */
  private static void clearPreferences()
  {
    if (preferences != null)
      preferences.edit().clear().commit();
  }

  private static void loadUserId()
  {
    if (preferences != null)
    {
      userId = preferences.getString("UserID", null);
      Log.v("AdManager", "LOADED: UID=" + userId);
    }
  }

  private static void saveUserId()
  {
    if (preferences != null)
    {
      SharedPreferences.Editor ed = preferences.edit();
      ed.putString("UserID", userId);

      if (ed.commit())
      {
        Log.v("AdManager", "SAVED: UID=" + userId);
      }
      else
        Log.v("AdManager", "SAVING FAILED");
    }
  }

  private static void checkEmulator()
  {
    isEmulator = Build.PRODUCT.contains("sdk");
  }

  static boolean isEmulator()
  {
    return isEmulator;
  }

  static void addListener(final AdBanner banner)
  {
    synchronized (listeners)
    {
      listeners.add(new WeakReference<AdBanner>(banner));
    }
  }

  static boolean isFlashCheckDone()
  {
    return FlashSupportChecker.isCheckDone();
  }

  static boolean isFlashSupported()
  {
    return mediaCheckEnabled && FlashSupportChecker.hasFlash();
  }

  static boolean isFlashPresent()
  {
    return FlashSupportChecker.hasPluginFlash();
  }

  /**
   * Runs once a flash check finishes; it resumes each banner that is still alive and drops
   * references whose banner was collected, all under the list lock.
   */
  static void notifyListeners()
  {
    synchronized (listeners)
    {
      Iterator<WeakReference<AdBanner>> i = listeners.iterator();
      while (i.hasNext())
      {
        AdBanner ad = i.next().get();
        if (ad != null)
        {
          ad.resumeLoad();
        }
        else
        {
          i.remove();
        }
      }
    }
  }

  static String getUserId()
  {
    return userId;
  }

  /**
   * Null removes a stored id, an unchanged id writes nothing, and any other value is stored and
   * committed.
   */
  static void setUserId(String uid)
  {
    if (uid == null)
    {
      if (userId != null)
      {
        userId = null;
        clearPreferences();
      }
    }
    else if (!uid.equals(userId))
    {
      userId = uid;
      saveUserId();
    }
  }
}
