package com.sellelin.olympiadlibrary.locale;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleHelper {
	
	/**
	 * Устанавливает "на будущее" локаль. После вызова нужно будет перезапустить активити, чтобы применить локаль.
	 * @return true если локаль изменилась.
	 */
	public static boolean setLocale(Context context, String lang) {
		// Lowercased with a fixed locale, so the stored value matches getLanguage codes such as
		// "ru" whatever the device locale is.
		lang = lang.toLowerCase(Locale.ENGLISH);
		String oldLang = getLocale(context);
		// The value is written only when it differs from the saved language or, if none is saved,
		// from the supported device language.
		boolean res = !oldLang.equals(lang);
		if (res) {
			SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("langSP", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("localeSP", lang);
			// apply() writes asynchronously. The activity still has to be restarted before the new
			// locale shows.
			editor.apply();
		}
		return res;
	}
	
	/** Применяет сохранённую ранее локаль к ресурсам активити, если она была сохранена и отличается от текущей. */
	public static void applyLocale(Activity activity) {
		SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("langSP", Context.MODE_PRIVATE);
		String savedLang = prefs.getString("localeSP", "");
		// An empty value means nothing was saved, and the device configuration is left as it is.
		if (savedLang.length() > 0 && !savedLang.equals(getSupportedLocale(activity))) {
			Resources resource = activity.getResources();
			DisplayMetrics dm = resource.getDisplayMetrics();
			Configuration config = resource.getConfiguration();
			config.locale = new Locale(savedLang);
			// This changes the shared Resources configuration, so later resource lookups through
			// this activity use the new language.
			resource.updateConfiguration(config, dm);
		}
	}
	
	/** Возвращает сохраненную ранее локаль, если таковая была установлена, иначе текущую у конекста. */
	public static String getLocale(Context context) {
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("langSP", Context.MODE_PRIVATE);
		String savedLang = prefs.getString("localeSP", "");
		if (savedLang.length() <= 0) {
			savedLang = getSupportedLocale(context);
		}
		return savedLang;
	}
	
	/**
	 * Folds the device language to a supported one: "ru" and "fr" are kept and any other maps to
	 * "en" (e.g. "de" gives "en").
	 */
	private static String getSupportedLocale(Context context) {
		String lang = context.getResources().getConfiguration().locale.getLanguage();
		if (!"ru".equalsIgnoreCase(lang) && !"fr".equalsIgnoreCase(lang)) {
			lang = "en";
		}
		return lang;
	}
}
