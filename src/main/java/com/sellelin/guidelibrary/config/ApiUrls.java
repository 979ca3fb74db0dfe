package com.sellelin.guidelibrary.config;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;

public class ApiUrls {

	private static String getLocalePath() {
        return LocaleHelper.getLocale(GuideApplication.getAppContext2());
	}

	/**
	 * Relative path: the locale, then "paralympic/" when isReady() is true, else "olympic/".
	 */
	private static String getBaseUrl() {
		return getLocalePath() + "/" + (OlympiadApplication.isReady() ? "paralympic/" : "olympic/");
	}

	public static String getUpdateUrl(String date) {
		return getBaseUrl() + String.format("update?date=%s", date);
	}

	public static String getSportUrl() {
		// For example, this gives the locale followed by "/olympic/sport".
		return getBaseUrl() + String.format("sport");
	}
}
