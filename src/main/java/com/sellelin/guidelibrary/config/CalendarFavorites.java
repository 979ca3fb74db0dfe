/*
 * Toggles a schedule item as a favorite. Adding builds a FavoriteBean from the item's id, type and
 * from/to times and inserts it into the database; when the id_subscribe_event preference is 1, it
 * first writes an event to the device calendar and keeps that event's content URI on the bean.
 * Removing looks the bean up by id, deletes any calendar event whose URI the bean holds, and then
 * deletes the bean. In both directions the item's own favorite hook runs before the database
 * write.
 */
package com.sellelin.guidelibrary.config;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.resources.StringResourceIds;

import java.util.TimeZone;

public enum CalendarFavorites {
    INSTANCE;


    public void setFavorite(ScheduleItem item, Boolean flag){
        // flag is a Boolean that gets unboxed here, so passing null throws NullPointerException.
        if(flag){
            FavoriteBean bean = new FavoriteBean();
            bean.setId(item.getId());
            bean.setType(item.getType());
            bean.setDateFrom(item.getFrom());
            bean.setDateTo(item.getTo());
            // With the preference at its default of 0, no calendar event is made and the bean
            // keeps no URI, so a later removal leaves the calendar untouched.
            int icp = PrefsHelper.INSTANCE.getInt("id_subscribe_event", 0);
            if(icp == 1){
                if(bean.getUri() != null){
                    deleteCalendarEvent(bean.getUri());
                }
                String uri = insertCalendarEvent(item);
                if(uri != null){
                    bean.setUri(uri);
                }
            }
            item.onFavoriteAdded();
            DatabaseManager.INSTANCE.insert(bean, FavoriteBean.class);
        } else{
            FavoriteBean bean = DatabaseManager.INSTANCE.findById(item.getId(), FavoriteBean.class);
            if(bean != null && bean.getUri() != null){
                deleteCalendarEvent(bean.getUri());
            }
            item.onFavoriteRemoved();
            DatabaseManager.INSTANCE.delete(bean, FavoriteBean.class);
        }
    }


    /**
     * The title depends on getType(). Type 1 needs an EventSportBean, 2 a CityBean and 3 an
     * EventActionBean, or the cast fails. For type 2, labels "A" and "B" with city title "X" give
     * "A B X". Any other type adds no title.
     */
    private String insertCalendarEvent(ScheduleItem item){
        ContentValues values = new ContentValues();
        switch (item.getType()){
            case 1:{
                values.put(CalendarContract.Events.TITLE, ((EventSportBean)item).getName());
            } break;
            case 2:{
                String title = GuideApplication.getAppContext2().getResources().getString(CommonUtils.remapIdA(StringResourceIds.events_torchlight));
                String city = GuideApplication.getAppContext2().getResources().getString(StringResourceIds.share_city_label);
                values.put(CalendarContract.Events.TITLE, title+" "+city+" "+((CityBean)item).getTitle());
            } break;
            case 3:{
                values.put(CalendarContract.Events.TITLE, ((EventActionBean)item).getTitle());
            } break;
        }
        // Calendar id 1 is fixed. DTSTART and DTEND take the item's from/to values as milliseconds
        // since the epoch, which is the unit CalendarContract expects.
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.DTSTART, item.getFrom());
        values.put(CalendarContract.Events.DTEND, item.getTo());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = Uri.parse("content://com.android.calendar/events");
        String uriString = null;
        // Any exception is caught and null is returned, including the one thrown when insert gives
        // back null. setFavorite then saves the favorite without a calendar URI.
        try{
            uriString = GuideApplication.getAppContext2().getContentResolver().insert(uri, values).toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return uriString;
    }

    private void deleteCalendarEvent(String uri){
        GuideApplication.getAppContext2().getContentResolver().delete(Uri.parse(uri), null, null);
    }

}
