/*
 * Walks the stored cities for TorchHeaderView through a raw Android cursor taken from an ORMLite
 * iterator. The cursor position is the only notion of the current city. seekTo and seekToDate move
 * it, currentCity reads the row under it into a CityBean, and movePrevious and moveNext step it
 * one row. Callers check isFirst and isLast before stepping.
 */
package com.sellelin.guidelibrary.widgets;

import android.content.Context;
import android.database.Cursor;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.stmt.PreparedQuery;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.resources.StringResourceIds;

import java.util.Calendar;

/**
 * A raw cursor over all cities; its position is the current city. count is read once, so later
 * database changes are not seen. close() releases the cursor.
 */
public class CityNavigator {
  
  private Context  context;
  private Cursor cursor;
  private int      count = 0;

  public CityNavigator(Context context) {
    this.context = context;
    try {
      PreparedQuery<CityBean> query = DatabaseManager.INSTANCE.queryBuilder2(CityBean.class);
      // The cast to AndroidDatabaseResults is what exposes the Android cursor. Any failure while
      // querying is rethrown unchecked, so construction itself fails.
      AndroidDatabaseResults cities = (AndroidDatabaseResults) DatabaseManager.INSTANCE.getDao(CityBean.class).iterator(query).getRawResults();
      cursor = cities.getRawCursor();
      count = cursor.getCount();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public boolean isEmpty() {
    return count == 0;
  }

  public void seekTo(String key, String value) {
    if (isEmpty()) return;
    // The search runs backward from the last row, so with duplicate values the last matching row
    // wins. If nothing matches, the loop stops on the first row.
    cursor.moveToLast();
    while (!cursor.getString(cursor.getColumnIndex(key)).equals(value)) {
      if (!cursor.isFirst()) cursor.moveToPrevious();
      else break;
    }
  }
  
  public void seekToDate(Calendar date) {
    if (isEmpty()) return;
    
    // The lookup is on the start column between 1 and the date's millis. When it returns null,
    // seekTo targets the current row. If no row is current, that row is the placeholder, whose id
    // "city_unset" matches nothing, so the cursor ends on the first row.
    CityBean cityByDate = DatabaseManager.INSTANCE.findFirstBetween(CityBean.class, 1L, date.getTimeInMillis(), "start");
   if (cityByDate == null) {
      cityByDate = currentCity();
    }
    seekTo("id", cityByDate.getId());
 
  }

  public boolean isFirst() {
    return cursor.isFirst();
  }

  public boolean isLast() {
    return cursor.isLast();
  }

  public CityBean currentCity() {
    CityBean bean = new CityBean();
    // A freshly opened cursor sits before its first row, so until some seek or move happens, this
    // returns the placeholder.
    if (cursor != null && !cursor.isAfterLast() && !cursor.isBeforeFirst()) {
      bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
      bean.setId(cursor.getString(cursor.getColumnIndex("id")));
      bean.setText(cursor.getString(cursor.getColumnIndex("text")));
      bean.setBackgroundUrlNoEncode(cursor.getString(cursor.getColumnIndex("backgroundUrl")));
      bean.setLongEnd(cursor.getLong(cursor.getColumnIndex("end")));
      bean.setLongStart(cursor.getLong(cursor.getColumnIndex("start")));
      bean.setLatitude(cursor.getFloat(cursor.getColumnIndex("latitude")));
      bean.setLongitude(cursor.getFloat(cursor.getColumnIndex("longitude")));
      bean.setOrder(cursor.getInt(cursor.getColumnIndex("order")));
      bean.setAlias(cursor.getString(cursor.getColumnIndex("alias")));
    } else {
      // The placeholder sets only title, id and text. TorchHeaderView recognises it by the id
      // "city_unset".
      bean.setTitle(context.getString(StringResourceIds.torchlight_fr_emptycity));
      bean.setId("city_unset");
      bean.setText(context.getString(StringResourceIds.torchlight_detail_city_info_emptyinfo));
    }
    return bean;
  }

  public void movePrevious() {
    // There is no bounds check here; TorchHeaderView's navigation listener tests isFirst and
    // isLast before calling these.
    cursor.moveToPrevious();
  }

  public void moveNext() {
    cursor.moveToNext();
  }

  public void close() {
    cursor.close();
  }
}
