package com.sellelin.guidelibrary.config;

import android.net.Uri;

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

	/**
	 * One page of a content list (news, video, gallerygroup, gallery, photo): "-1" or a null id asks
	 * for every item, torch for those of the torch relay only.
	 */
	public static String getPageUrl(String list, String id, int page, boolean torch) {
		return getBaseUrl() + String.format("%s?id=%s&page=%d&torch=%b", list, id == null ? "-1" : Uri.encode(id), page, torch);
	}

	public static String getSportUrl() {
		// For example, this gives the base url, then the locale followed by "/olympic/sport".
		return getBaseUrl() + String.format("sport");
	}
}
