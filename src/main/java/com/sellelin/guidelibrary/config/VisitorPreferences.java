/*
 * Enum singleton over the "VISITORS_PREFERENCES" file, opened in private mode the first time
 * INSTANCE is used, so the application context must exist by then. It holds one first-run flag,
 * which reads false until it is set; commit writes that flag synchronously.
 */
package com.sellelin.guidelibrary.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellelin.guidelibrary.GuideApplication;

public enum VisitorPreferences {
    INSTANCE;

    private Context context;
    private SharedPreferences preferences;

    private VisitorPreferences(){
        context = GuideApplication.getAppContext2();
        preferences = context.getSharedPreferences("VISITORS_PREFERENCES", 0);
    }

    public static void setFirstRun(boolean isFirstRun){
        INSTANCE.preferences.edit().putBoolean("VISITORS_PREFERENCES_FIRST_RUN", isFirstRun).commit();
    }

    public static boolean isFirstRun(){
        return INSTANCE.preferences.getBoolean("VISITORS_PREFERENCES_FIRST_RUN", false);
    }
}
