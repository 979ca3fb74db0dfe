/*
 * Keeps an in-memory list of URLs that web views may find in their cache; init reads the list once
 * from the database. Lookups match on URL path only, and additions and removals change only the
 * list; nothing here writes back to the database. init must run before the other methods, because
 * they lock on the list.
 */
package ads.banner;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Maintains a list of cached URLs for Android's WebView.
 */
class UrlCache
{
  private static List<String> cachedUrls = null;

  static void init(Context context)
  {
    cachedUrls = loadCache(context);
  }

  static List<String> getCachedUrls2(String url)
  {
    List<String> result = new ArrayList<String>();
    URL serverUrl = null;

    try
    {
      serverUrl = new URL(url);
    }
    catch (MalformedURLException l)
    {
      Log.d("AdFoxCacheManager", "Malformed URL passed to getCachedUrls()", l);
      return result;
    }

    String targetPath = serverUrl.getPath();
    URL cachedUrl;

    synchronized (cachedUrls)
    {
      for (String u : cachedUrls)
      {
        try
        {
          cachedUrl = new URL(u);
          if (targetPath.equals(cachedUrl.getPath()))
            result.add(u);
        }
        catch (MalformedURLException l)
        {
          Log.d("AdFoxCacheManager", "Malformed URL in cache entries.", l);
        }
      }
    }

    return result;
  }

  static void addToCache(String addUrl)
  {
    synchronized (cachedUrls)
    {
      // Duplicates are detected by string equality and skipped.
      if (!cachedUrls.contains(addUrl))
        cachedUrls.add(addUrl);
    }
  }

  static void removeFromCache(String removeUrl)
  {
    synchronized (cachedUrls)
    {
      cachedUrls.remove(removeUrl);
    }
  }

  private static List<String> loadCache(Context context)
  {
    SQLiteDatabase db = null;
    Cursor cursor = null;

    List<String> result = new ArrayList<String>();

    try
    {
      db = new CacheDbHelper(context).getWritableDatabase();

      cursor = db.query("adfox_cache", new String[] { "url" }, null, null, null, null,
          null);

      cursor.moveToFirst();
      while (!cursor.isAfterLast())
      {
        result.add(cursor.getString(0));
        cursor.moveToNext();
      }
    }
    catch (Throwable t)
    {
      // A failure here leaves the cache with whatever rows were read before it, possibly none.
      t.printStackTrace();
    }
    finally
    {
      if (cursor != null)
        cursor.close();

      if (db != null)
        db.close();
    }

    return result;
  }
}
