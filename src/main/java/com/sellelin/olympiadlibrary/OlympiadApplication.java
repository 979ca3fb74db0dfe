/*
 * An Application subclass that keeps process-wide statics: the application context, captured in
 * onCreate, plus a ready flag and a SochiCalendarHelper that other code sets and reads.
 */
package com.sellelin.olympiadlibrary;

import android.content.Context;

import com.lantemex.display.BaseApplication;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

public class OlympiadApplication extends BaseApplication {
	
	private static Context appContext;
	private static SochiCalendarHelper appModel;
	private static boolean ready = false;
	
	public OlympiadApplication() {
		super();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
	}
	
	/**
	 * Returns null if called before onCreate has run. Likewise, getAppModel returns null until
	 * setAppModel is called.
	 */
	public static Context getAppContext() {
		return appContext;
	}

	public static boolean isReady() {
		return ready;
	}

	public static void setReady(boolean ready) {
		OlympiadApplication.ready = ready;
	}

	public static void setAppModel(SochiCalendarHelper appModel) {
		OlympiadApplication.appModel = appModel;
	}

	public static SochiCalendarHelper getAppModel() {
		return appModel;
	}
}
