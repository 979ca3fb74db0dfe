/*
 * Process-wide setup. onCreate stores the application context and builds the shared SearchFilter
 * and SochiCalendarHelper in static fields, registering the latter through setAppModel. It then
 * initializes the database manager, preferences, location client and the Foursquare checkin task
 * class. The static getters return null until onCreate has run.
 */
package com.sellelin.guidelibrary;

import android.content.Context;

import com.sellelin.guidelibrary.config.LocationManager2;
import com.sellelin.guidelibrary.config.SearchFilter;
import com.sellelin.guidelibrary.config.VenueCheckinsTask;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

public class GuideApplication extends OlympiadApplication {
    private static Context appContext;
    private static SochiCalendarHelper dataStore;
    private static SearchFilter beanHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        initManagers();
        DatabaseManager.INSTANCE.init(appContext);
        PrefsHelper.INSTANCE.init(this);
        LocationManager2.INSTANCE.initClient(appContext);
        FoursquareCheckin.INSTACE.setTaskClass(VenueCheckinsTask.class);

    }

    public static Context getAppContext2() {
        return appContext;
    }

    /**
     * Replaces both static objects with fresh ones on each call. SplashActivity calls this on
     * every launch, so references fetched earlier stop matching what getDataStore and
     * getBeanHolder return.
     */
    public static void initManagers() {
        beanHolder = new SearchFilter();
        dataStore = new SochiCalendarHelper();
        setAppModel(dataStore);
    }

    public static SochiCalendarHelper getDataStore(){
        return dataStore;
    }
    
    public static SearchFilter getBeanHolder(){
        return beanHolder;
    }

}
