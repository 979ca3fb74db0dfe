package com.sellelin.olympiadlibrary.locale;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/** Неабстрактная активити, с установлением локали при создании. */
public class LocaleActivity extends FragmentActivity {
	
	/**
	 * Runs after super.onCreate, so layouts inflated later by subclasses use the saved locale's
	 * resources.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LocaleHelper.applyLocale(this);
	}
}
