/*
 * Opens the database holding cached URLs, one per row. Any version change drops and recreates the
 * table, so stored URLs are lost on upgrade.
 */
package ads.banner;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CacheDbHelper extends SQLiteOpenHelper
{
  public CacheDbHelper(Context context)
  {
    super(context, "webviewCache.db", null, 2);
  }

  @Override
  public void onCreate(SQLiteDatabase db)
  {
    db.execSQL("CREATE TABLE adfox_cache(_id INTEGER PRIMARY KEY AUTOINCREMENT ,url TEXT NOT NULL);");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    db.execSQL("DROP TABLE IF EXISTS adfox_cache");
    onCreate(db);
  }
}
