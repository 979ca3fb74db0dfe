/*
 * One enum instance wraps a private SharedPreferences file named "sp" with typed put and get
 * calls. init must run first, since preferences stays null until then and every other method uses
 * it. Each put opens its own editor and applies it, so later reads see the value at once while the
 * disk write runs in the background.
 */
package com.sellelin.olympiadlibrary.foursquare;

import android.content.Context;
import android.content.SharedPreferences;

public enum PrefsHelper {

    INSTANCE;

    private SharedPreferences preferences;

    public void init(Context context) {
        // The application context keeps the singleton from holding the context passed in.
        this.preferences = context.getApplicationContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The Boolean is unboxed, so a null value throws NullPointerException; getBoolean's default
     * behaves the same.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * A missing key yields an empty string rather than null.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

}
