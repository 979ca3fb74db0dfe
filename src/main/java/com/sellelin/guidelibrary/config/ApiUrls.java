package com.sellelin.guidelibrary.config;

import com.sellelin.R;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;

public class ApiUrls {

	private static String getLocalePath() {
        return LocaleHelper.getLocale(GuideApplication.getAppContext2());
	}

	/**
	 * The api_base_url setting, then the locale, then "paralympic/" when isReady() is true, else
	 * "olympic/".
	 */
	private static String getBaseUrl() {
		return GuideApplication.getAppContext2().getString(R.string.api_base_url) + getLocalePath() + "/" + (OlympiadApplication.isReady() ? "paralympic/" : "olympic/");
	}

	public static String getUpdateUrl(String date) {
		return getBaseUrl() + String.format("update?date=%s", date);
	}

	public static String getSportUrl() {
		// For example, this gives the base url, then the locale followed by "/olympic/sport".
		return getBaseUrl() + String.format("sport");
	}
}
