/*
 * Shows the current language, country and time-zone choices as rows, and each row opens its own
 * settings sub-screen when tapped. refreshSummaries() fills the summaries each time u() runs. It
 * reads them from stored preferences and from the data store set in onStateReady(), which must run
 * first because the time summary depends on it. It also reapplies the stored language through
 * LocaleHelper after filling the rows.
 */
package com.sellelin.guidelibrary.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.subfragments.SettingsCountryFragment;
import com.sellelin.guidelibrary.subfragments.SettingsLanguageFragment;
import com.sellelin.guidelibrary.subfragments.SettingsNotificationFragment;
import com.sellelin.guidelibrary.subfragments.SettingsTimezoneFragment;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.beans.Country;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

/**
 * Фрагмент общих для приложения настроек
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener{
	
	private ImageView flagImage;
	private TextView countryText,languageText,timeText;
	private LinearLayout countryRow,languageRow,timeRow,notificationsRow;
	
	/**
	 * Set in onStateReady(); refreshSummaries() uses it to tell whether Sochi time is chosen.
	 */
	private SochiCalendarHelper settingsHelper;

	/* (non-Javadoc)
	 * @see com.sellelin.olympiadlibrary.basepages.BaseFragment#onStateReady()
	 */
	@Override
	public void onStateReady() {
		super.onStateReady();
		settingsHelper = GuideApplication.getDataStore();
	}

	/* (non-Javadoc)
	 * @see com.sellelin.olympiadlibrary.basepages.BaseFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup)
	 */
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		// No buttons are added to the action bar, so onButtonClick below has nothing to handle.
		getActionBar().getBuilder().reset()
		.setTitleRes(StringResourceIds.menu_settings)
		.setTitleImageRes(DrawableIds.icn_nav_settings)
		.build();
		
		View view = inflater.inflate(LayoutRes.settings_fr, null);
		
		languageText = (TextView) view.findViewById(ViewIds.settings_text_language);
		flagImage = (ImageView) view.findViewById(ViewIds.settings_flag_country);
		countryText = (TextView) view.findViewById(ViewIds.settings_text_country);
		timeText = (TextView) view.findViewById(ViewIds.settings_text_time);
		languageRow = (LinearLayout) view.findViewById(ViewIds.settings_linear_language);
		countryRow = (LinearLayout) view.findViewById(ViewIds.settings_linear_country);
		timeRow = (LinearLayout) view.findViewById(ViewIds.settings_linear_time);
		notificationsRow = (LinearLayout) view.findViewById(ViewIds.settings_linear_notifications);
		languageRow.setOnClickListener(this);
		countryRow.setOnClickListener(this);
		timeRow.setOnClickListener(this);
		notificationsRow.setOnClickListener(this);
		
		return view;
	}

	@Override
	public void u() {
		super.u();
		// The summaries are rebuilt on every u() call instead of once in createContentView.
		refreshSummaries();
	}
	
	private void refreshSummaries(){
		
		// The stored language code falls back to the current locale from LocaleHelper. Only ru, en
		// and fr set the language text; any other code leaves the text unchanged.
		String lang = PrefsHelper.INSTANCE.getString("LANGUAGE_NAME", LocaleHelper.getLocale((Context) l()));
		//Язык
		if ("ru".equals(lang)) {
			languageText.setText(StringResourceIds.settings_language_russian);
		} else
		if ("en".equals(lang)) {
			languageText.setText(StringResourceIds.settings_language_english);
		} else
		if("fr".equals(lang)){
			languageText.setText(StringResourceIds.settings_language_franch);		
		} 
		//Страна
		int idx = PrefsHelper.INSTANCE.getInt("COUNTRY_NAME", Country.RUS
				.ordinal());
		flagImage.setBackgroundResource(Country.values()[idx].getFlagId());
		countryText.setText(Country.values()[idx].getCountryNameId());
		//Время
		if (settingsHelper.isSochiTime(l())) {
			timeText.setText(l().getResources().getString(
					StringResourceIds.settings_time_sochi_short));
		} else {
			timeText.setText(l().getResources().getString(
					StringResourceIds.settings_time_current));
		}
		
		// The stored or fallback language code is applied again only after all summaries are set.
		LocaleHelper.setLocale(l(), lang);
	}

	@Override
	public void onButtonClick(int buttonIdx) {
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		
		// Each row id opens its matching sub-screen with no arguments; a view with any other id
		// does nothing.
		int id = v.getId();
		if(id == ViewIds.settings_linear_language){
			BaseActivity.startFragment(l(), SettingsLanguageFragment.class, null);
		}
		if(id == ViewIds.settings_linear_country){
			BaseActivity.startFragment(l(), SettingsCountryFragment.class, null);			
		}
		if(id == ViewIds.settings_linear_time){
			BaseActivity.startFragment(l(), SettingsTimezoneFragment.class, null);			
		}
		if(id == ViewIds.settings_linear_notifications){
			BaseActivity.startFragment(l(), SettingsNotificationFragment.class, null);			
		}
		
	}
	
}
