/*
 * Holds a user-chosen date range and a time-of-day window as quarter-hour slots, and turns them
 * into millisecond bounds. Calendars use either a fixed UTC+4 offset or the device's raw offset,
 * chosen by the "sochiTime" preference. That offset is cached in cachedOffset until setSochiTime
 * clears it. The class also tests whether a day falls inside one or more ranges, and fetches month
 * and weekday names from string arrays.
 */
package com.sellelin.olympiadlibrary.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellelin.olympiadlibrary.StringResourceIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SochiCalendarHelper {

    /**
     * -1 means the preference has not been read yet; setSochiTime puts it back to -1.
     */
    private int cachedOffset = -1;
    /**
     * -1 means unset; the first getStartCalendar or getEndCalendar call replaces it with the
     * current time.
     */
    private long startMillis = -1;
    private long endMillis = -1;
    /**
     * Slots count 15-minute steps from midnight: 0 is 00:00 and 96 is the end of the day (96 × 15
     * min = 24 h).
     */
    private int startSlot = 1*0;
    private int endSlot = 96;

    /**
     * Returns a new calendar on every call, so callers may change it without touching the stored
     * start.
     */
    public Calendar getStartCalendar(Context context) {
        if (startMillis == -1) {
            startMillis = Calendar.getInstance().getTimeInMillis();
        }
        Calendar calendar = getLocalCalendar(context);
        calendar.setTimeInMillis(startMillis);
        return calendar;
    }

    public void setStartMillis(Calendar calendar, Context context) {
        startMillis = calendar.getTimeInMillis();
    }

    public Calendar getEndCalendar(Context context) {
        if (endMillis == -1) {
            endMillis = Calendar.getInstance().getTimeInMillis();
        }
        Calendar calendar = getLocalCalendar(context);
        calendar.setTimeInMillis(endMillis);
        return calendar;
    }

    /**
     * Clamps the end so it is never before CompetitionDates.getPreviewStart(); any earlier date is
     * replaced by that preview start.
     */
    public void setEndMillis(Calendar calendar, Context context) {
        if(calendar.getTimeInMillis() < CompetitionDates.getPreviewStart()){
            endMillis = CompetitionDates.getPreviewStart();
        } else {
            endMillis = calendar.getTimeInMillis();
        }
    }

    /**
     * Resets the start day to midnight, then adds the slot. For slot 37: 37/4 = 9 hours and
     * (37%4)*15 = 15 minutes, giving 09:15.
     */
    public long getStartSlotMillis(Context context) {
        Calendar calendar = getStartCalendar(context);
        int slotHours = startSlot/4;
        int slotMins = (startSlot%4)*15;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, slotHours);
        calendar.add(Calendar.MINUTE, slotMins);
        return calendar.getTimeInMillis();
    }

    public long getEndSlotMillis(Context context) {
        Calendar calendar = getStartCalendar(context);
        int slotHours = endSlot/4;
        int slotMins = (endSlot%4)*15;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // For slot 96 this sets hour 24, which the lenient calendar rolls over to the next
        // midnight. Taking off 1 ms then gives 23:59:59.999 of the same day.
        calendar.set(Calendar.HOUR_OF_DAY, slotHours);
        calendar.set(Calendar.MINUTE, slotMins);
        if (endSlot == 96) {
            calendar.add(Calendar.MILLISECOND, -1);
        }
        return calendar.getTimeInMillis();
    }

    public void setStartSlot(Context context, int slot) {
        startSlot = slot;
    }

    public void setEndSlot(Context context, int slot) {
        endSlot = slot;
    }

    public int getStartSlot() {
        return startSlot;
    }

    public int getEndSlot() {
        return endSlot;
    }

    /**
     * Reads the preference once, defaulting to Sochi time, and caches the offset. The device
     * offset is the raw one, without daylight saving.
     */
    public int getTimeZoneOffset(Context context) {
        if (cachedOffset == -1) {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("calendarPref", Context.MODE_PRIVATE);
            boolean sochiTime = true;
            if (preferences != null) {
                sochiTime = preferences.getBoolean("sochiTime", true);
            }
            // Sochi time is a fixed 4 h = 14,400,000 ms.
            cachedOffset = sochiTime ? 1000 * 60 * 60 * 4 : TimeZone.getDefault().getRawOffset();
        }
        return cachedOffset;
    }

    /**
     * The cache is cleared first so the next getTimeZoneOffset reads the preference again. apply()
     * updates the in-memory preferences at once, so that read sees the new value.
     */
    public void setSochiTime(boolean sochi, Context context) {
        cachedOffset = -1;
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("calendarPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("sochiTime", sochi);
        editor.apply();
    }

    /**
     * Gives a calendar for the current moment whose zone keeps the default zone's identity but
     * uses the chosen raw offset.
     */
    public Calendar getLocalCalendar(Context context) {
        TimeZone localTimeZone = TimeZone.getDefault();
        localTimeZone.setRawOffset(getTimeZoneOffset(context));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(localTimeZone);
        return calendar;
    }

    /**
     * The copy keeps the same instant but shows it at UTC+4; the passed calendar is left
     * unchanged.
     */
    public Calendar toSochiCalendar(Calendar calendar) {
        TimeZone sochiTimeZone = TimeZone.getDefault();
        sochiTimeZone.setRawOffset(1000*60*60*4);
        Calendar ret = (Calendar)calendar.clone();
        ret.setTimeZone(sochiTimeZone);
        return ret;
    }

    /**
     * Reads the preference directly each time and does not go through cachedOffset.
     */
    public boolean isSochiTime(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("calendarPref", Context.MODE_PRIVATE);
        boolean sochiTime = true;
        if (preferences != null) {
            sochiTime = preferences.getBoolean("sochiTime", true);
        }
        return sochiTime;
    }

    /**
     * Compares local calendar days, inclusive at both ends, and returns false if any argument is
     * null. Each instant is shifted by its own zone's raw offset, then floored to a multiple of
     * 86,400,000 ms. For example, 23:00 UTC with a +4 h offset falls on the next day.
     */
    public boolean isDateInRange(Calendar from, Calendar date, Calendar to){
        if(from == null || date == null || to == null){
            return false;
        }
        long fromCorrectedMills = from.getTimeInMillis() + from.getTimeZone().getRawOffset();
        long fromCorrectedDay = fromCorrectedMills - (fromCorrectedMills % 86400000L);
        long toCorrectedMills = to.getTimeInMillis() + to.getTimeZone().getRawOffset();
        long toCorrectedDay = toCorrectedMills - (toCorrectedMills % 86400000L);
        long dateCorrectedMills = date.getTimeInMillis() + date.getTimeZone().getRawOffset();
        long dateCorrectedDay = dateCorrectedMills - (dateCorrectedMills % 86400000L);

        return fromCorrectedDay <= dateCorrectedDay && dateCorrectedDay <= toCorrectedDay;
    }

    /**
     * All three values are cut to the start of their day in the offset of day's zone. With a
     * 14,400,000 ms offset, fromMillis = 86,400,000 gives (100,800,000 % 86,400,000) = 14,400,000,
     * so fromTruncated = 72,000,000, which is local midnight.
     */
    public boolean isDayInRangeMillis(long fromMillis, Calendar day, long toMillis){
        long dayMillis = day.getTimeInMillis();
        long myOffset = day.getTimeZone().getRawOffset();
        long fromTruncated = fromMillis - ((fromMillis + myOffset) % 86400000L);
        long dayTruncated = dayMillis - ((dayMillis + myOffset) % 86400000L);
        long toTruncated = toMillis - ((toMillis + myOffset) % 86400000L);
        return fromTruncated <= dayTruncated && dayTruncated <= toTruncated;
    }

    /**
     * Start and end lists are paired by index. A null or empty list, or lists of different sizes,
     * give false; the first pair that contains the day gives true.
     */
    public boolean isInAnyRange(List<Long> mMillis, Calendar day, List<Long> mMillisEnd) {
        if(CommonUtils.isNullOrEmpty(mMillis) || CommonUtils.isNullOrEmpty(mMillisEnd) || mMillis.size() != mMillisEnd.size()){
            return false;
        }
        for(int i=0; i < mMillis.size(); i++){
            if(isDayInRangeMillis(mMillis.get(i), day, mMillisEnd.get(i))){
                return true;
            }
        }
        return false;
    }

    /**
     * Pads single digits: 7 gives "07", while 12 stays "12".
     */
    public static String formatTwoDigits(Calendar calendar, int field) {
        int val = calendar.get(field);
        if (val < 10) {
            return "0" + val;
        }
        return String.valueOf(val);
    }


    /**
     * Calendar counts Sunday = 1 through Saturday = 7, so Monday (2+5)%7 gives 0 and Sunday
     * (1+5)%7 gives 6.
     */
    public int getDayOfWeekIndex(Calendar calendar) {
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5)%7;  /*use monday=0 index*/
    }

    /**
     * MONTH is zero-based, so the string array must start with January. Upper-casing uses the
     * device's default locale.
     */
    public String getMonthName(Calendar calendar, Context context, boolean upcase) {
        String[] monthNames = context.getResources().getStringArray(StringResourceIds.calendarmanager_months_im);
        String res = monthNames[calendar.get(Calendar.MONTH)];
        return upcase ? res.toUpperCase(Locale.getDefault()) : res;
    }

    public String getMonthNameGenitive(Calendar calendar, Context context, boolean upcase) {
        String[] monthNames = context.getResources().getStringArray(StringResourceIds.calendarmanager_months_rod);
        String res = monthNames[calendar.get(Calendar.MONTH)];
        return upcase ? res.toUpperCase(Locale.getDefault()) : res;
    }

    /**
     * The weekday array must start with Monday to match getDayOfWeekIndex.
     */
    public String getDayOfWeekName(Calendar calendar, Context context, boolean upcase) {
        String res = context.getResources().getStringArray(StringResourceIds.calendarmanager_dayofweek)[getDayOfWeekIndex(calendar)];
        return upcase? res.toUpperCase(Locale.getDefault()) : res;
    }
}
