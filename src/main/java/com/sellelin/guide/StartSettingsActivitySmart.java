/*
 * Runs a first-start settings wizard of four steps: language, country, timezone and notifications.
 * Each step is a tab in a FragmentTabHostFixed, and currentStep (0–3) holds the position. The back
 * and next buttons move currentStep; goToNextStep and highlightStep keep the tab and the pressed
 * step button matching it. A language change restarts the activity with "isChangeLanguage", and
 * onResume then moves on to step 1. Finishing the last step or "skip all" sets the first-run flag
 * and hands off to SplashActivitySmart.
 */
package com.sellelin.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.sellelin.guidelibrary.FirstStartActivity;
import com.sellelin.guidelibrary.config.VisitorPreferences;
import com.sellelin.guidelibrary.notification.NotificationSubscriber;
import com.sellelin.guidelibrary.subfragments.SettingsCountryFragment;
import com.sellelin.guidelibrary.subfragments.SettingsLanguageFragment;
import com.sellelin.guidelibrary.subfragments.SettingsNotificationFragment;
import com.sellelin.guidelibrary.subfragments.SettingsTimezoneFragment;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.net.NetworkUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarHolder;
import com.sellelin.olympiadlibrary.pseudoactionbar.OnPseudoBarClickListener;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;

public class StartSettingsActivitySmart extends FirstStartActivity implements View.OnClickListener, PseudoActionBarHolder, OnPseudoBarClickListener {

	private Button backButton;
	private Button nextButton;
	private Button step1Button;
	private Button step2Button;
	private Button step3Button;
	private Button step4Button;

	private FragmentTabHostFixed tabHost;

	private int currentStep;

	private PseudoActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Once the wizard has set this flag to true, later starts go straight on to the splash. In
		// that case the views and fields below are never set up.
		if (VisitorPreferences.isFirstRun()) {
			onRateSkipped();
		} else {
			long timeStart = System.currentTimeMillis();
			// Written on every wizard start, including the restart after a language change.
			// MainActivity counts its three-day rating delay from this time.
			PrefsHelper.INSTANCE.putLong("timeFirstRun", timeStart);
			if (!NetworkUtils.isOnline(this)) {
				Toast.makeText(this, getResources().getString(R.string.error_connetion), Toast.LENGTH_SHORT).show();
			}
			NotificationSubscriber push = new NotificationSubscriber();

			// Registers for push only when the stored "gcm_id" is empty or absent.
			if (PrefsHelper.INSTANCE.getString("gcm_id", "").equals("")) {
				push.registerGcmId();
			}

			actionBar = (PseudoActionBar) findViewById(R.id.main_ac_content_action_bar);
			actionBar.getBuilder().reset().setTitleRes(R.string.menu_settings).setTitleImageRes(R.drawable.icn_nav_settings)
					.setTextButtonRes(R.string.settings_skip_all).setClickListener((OnPseudoBarClickListener) this).build();

			setupTabs();

			backButton = (Button) findViewById(R.id.start_settings_btn_back);
			nextButton = (Button) findViewById(R.id.start_settings_btn_next);

			step1Button = (Button) findViewById(R.id.start_settings_textview_step1);
			step2Button = (Button) findViewById(R.id.start_settings_textview_step2);
			step3Button = (Button) findViewById(R.id.start_settings_textview_step3);
			step4Button = (Button) findViewById(R.id.start_settings_textview_step4);

			backButton.setOnClickListener(this);
			nextButton.setOnClickListener(this);

			currentStep = 0;
			step1Button.setPressed(true);
		}
	}

	/**
	 * Tabs are added in step order, so tab index n is step n. The next handler depends on this
	 * when it casts the fragment found by the current tab's tag. All four fragments share one args
	 * bundle, which tells them to leave the action bar alone.
	 */
	private void setupTabs() {
		tabHost = (FragmentTabHostFixed) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabhost);
		Bundle args = new Bundle();
		args.putString("pseudoBundle", "notChangeActionBar");
		tabHost.addTab("language", SettingsLanguageFragment.class, args);
		tabHost.addTab("country", SettingsCountryFragment.class, args);
		tabHost.addTab("timezone", SettingsTimezoneFragment.class, args);
		tabHost.addTab("notifications", SettingsNotificationFragment.class, args);
		tabHost.setCurrentTab(currentStep);
	}

	@Override
	public void onRateLater() {
		// The three rating callbacks only change the next button's label.
		nextButton.setText(R.string.settings_next_en);
	}

	@Override
	public void onRateNever() {
		nextButton.setText(R.string.settings_next_ru);
	}

	@Override
	public void onRateAccepted() {
		nextButton.setText(R.string.settings_next_fr);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Restarted after a language change: continue with the step after the language selection
		if (getIntent().getBooleanExtra("isChangeLanguage", false)) {
			getIntent().removeExtra("isChangeLanguage");
			backButton.setVisibility(View.VISIBLE);
			goToNextStep();
		}

		highlightStep(currentStep);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.start_settings_btn_back:
			// Going back from step 1 reaches step 0, which has nothing before it, so the back
			// button is hidden.
			if (currentStep == 1) {
				backButton.setVisibility(View.INVISIBLE);
			}
			// Step 2 relabels next to "save" as it moves on to step 3, so going back from 3
			// restores the plain label.
			if (currentStep == 3) {
				nextButton.setText(getString(R.string.settings_next));
			}
			if (currentStep > 0) {
				currentStep--;
				highlightStep(currentStep);
				tabHost.setCurrentTab(currentStep);
			}
			break;
		case R.id.start_settings_btn_next:
			switch (currentStep) {
			case 0:
				String tabTag = tabHost.getCurrentTabTag();
				SettingsLanguageFragment languageFragment = (SettingsLanguageFragment) getSupportFragmentManager().findFragmentByTag(tabTag);
				// When applyLanguage returns true, the activity is recreated so that the new
				// language's resources load; the fresh copy then moves to step 1 in onResume.
				// Otherwise it moves ahead without a restart.
				if (languageFragment.applyLanguage()) {
					Intent i = new Intent(getApplicationContext(), StartSettingsActivitySmart.class);
					i.putExtra("isChangeLanguage", true);
					finish();
					startActivity(i);
				} else {
					backButton.setVisibility(View.VISIBLE);
					goToNextStep();
				}
				break;
			case 1:
				tabTag = tabHost.getCurrentTabTag();
				SettingsCountryFragment countryFragment = (SettingsCountryFragment) getSupportFragmentManager().findFragmentByTag(
						tabTag);
				countryFragment.saveCountry();
				goToNextStep();
				break;
			case 2:
				tabTag = tabHost.getCurrentTabTag();
				SettingsTimezoneFragment timezoneFragment = (SettingsTimezoneFragment) getSupportFragmentManager()
						.findFragmentByTag(tabTag);
				timezoneFragment.saveTimezone();
				goToNextStep();
				nextButton.setText(getString(R.string.settings_save));
				break;
			case 3:
				tabTag = tabHost.getCurrentTabTag();
				SettingsNotificationFragment notificationFragment = (SettingsNotificationFragment) getSupportFragmentManager()
						.findFragmentByTag(tabTag);
				notificationFragment.saveSubscriptions();
				// The last step saves subscriptions, marks the wizard done and leaves. There is no
				// step 4 to move on to.
				VisitorPreferences.setFirstRun(true);
				onRateSkipped();
				break;
			}
			break;
		}
	}

	private void goToNextStep() {
		// Callers reach this only from steps 0 to 2, or from onResume after the language restart,
		// so currentStep stays within 1–3.
		currentStep++;
		highlightStep(currentStep);
		tabHost.setCurrentTab(currentStep);
	}

	@Override
	public PseudoActionBar getPseudoActionBar() {
		return actionBar;
	}

	@Override
	public void onButtonClick(int id) {
		// "Skip all" marks the wizard done without saving the current or any later step.
		VisitorPreferences.setFirstRun(true);
		onRateSkipped();
	}

	@Override
	public void onRateSkipped() {
		// Opens the splash and finishes this activity, so pressing back does not return to the
		// wizard.
		Intent i = new Intent(this, SplashActivitySmart.class);
		startActivity(i);
		finish();
	}

	private void highlightStep(int currentStep) {
		// Clears all four buttons first, so only one is shown pressed. A value outside 0–3 leaves
		// none pressed.
		step1Button.setPressed(false);
		step2Button.setPressed(false);
		step3Button.setPressed(false);
		step4Button.setPressed(false);
		switch (currentStep) {
		case 0:
			step1Button.setPressed(true);
			break;

		case 1:
			step2Button.setPressed(true);
			break;

		case 2:
			step3Button.setPressed(true);
			break;

		case 3:
			step4Button.setPressed(true);
			break;
		}
	}
}
