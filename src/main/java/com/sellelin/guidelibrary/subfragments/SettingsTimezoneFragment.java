/*
 * Shows the current local time beside the same moment converted by SochiCalendarHelper, and lets
 * the user pick which of the two the app uses. The helper comes from GuideApplication in
 * onStateReady. The pick is held in selectSochiTime and kept across view recreation through saved
 * state. When the action bar button is pressed, setSochiTime writes it back to the helper and the
 * activity finishes.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.Calendar;

public class SettingsTimezoneFragment extends BaseFragment implements View.OnClickListener
{
	private RelativeLayout currentTimeLayout;
	private RelativeLayout sochiTimeLayout;	
	
	private TextView currentLabel;
	private TextView sochiLabel;
	
	private SochiCalendarHelper timeZoneHelper;
	
	/**
	 * True when the converted row is selected. It is the only value this page saves and persists.
	 */
	private boolean selectSochiTime;

	@Override
	public void onStateReady()
	{
		super.onStateReady();
		// This must be set before createContentView, which calls isSochiTime and toSochiCalendar on
		// it.
		timeZoneHelper = GuideApplication.getDataStore();
	}
	
	protected void setupPseudoActionBar() {
		if (!i().containsKey("pseudoBundle")) {
			PseudoActionBarBuilder builder = getActionBar().getBuilder();
			builder.reset();
			builder.setTitleRes(StringResourceIds.menu_settings);
			builder.setTitleImageRes(DrawableIds.icn_nav_settings);
			builder.setTextButtonRes(StringResourceIds.button_save);
			builder.setClickListener(this);
			builder.build();
		}
	}
	
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container)
	{	
		setupPseudoActionBar();

		// A pick saved before recreation wins over the stored setting read from the helper.
		if (getSavedState().containsKey("userSelect"))
			selectSochiTime = getSavedState().getBoolean("userSelect");
		else selectSochiTime = timeZoneHelper.isSochiTime(l());

		View root = inflater.inflate(LayoutRes.settings_timezone_fr, null);

		currentTimeLayout = (RelativeLayout) root.findViewById(ViewIds.settings_timezone_fr_linear_current_time);
		sochiTimeLayout = (RelativeLayout) root.findViewById(ViewIds.settings_timezone_fr_linear_sochi_time);

		currentTimeLayout.setOnClickListener(this);
		sochiTimeLayout.setOnClickListener(this);

		currentLabel = (TextView) root.findViewById(ViewIds.settings_timezone_fr_label_current);
		sochiLabel = (TextView) root.findViewById(ViewIds.settings_timezone_fr_label_sochi);

		TextView curHourText = (TextView) root.findViewById(ViewIds.settings_timezone_fr_text_time_current_hours);
		TextView curMinText = (TextView) root.findViewById(ViewIds.settings_timezone_fr_text_time_current_min);

		TextView sochiHourText = (TextView) root.findViewById(ViewIds.settings_timezone_fr_text_time_sochi_hours);
		TextView sochiMinText = (TextView) root.findViewById(ViewIds.settings_timezone_fr_text_time_sochi_min);

		// Both rows show one instant, because the converted calendar is derived from this same
		// Calendar. The times are set once and don't advance while the page stays open.
		Calendar curCalendar = Calendar.getInstance();

		showTime(curCalendar, curHourText, curMinText);
		Calendar sochiCalendar = timeZoneHelper.toSochiCalendar(curCalendar);
		showTime(sochiCalendar, sochiHourText, sochiMinText);

		if (selectSochiTime)
			highlightSochiTime();
		else selectCurrentTime();

		return root;
	}

	/**
	 * Writes the hour-of-day and the minute, each formatted by
	 * SochiCalendarHelper.formatTwoDigits, with the minute text prefixed by a colon so the two
	 * views read as one time.
	 */
	private void showTime(Calendar calendar, TextView hourText, TextView minText) {
		hourText.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY));
		minText.setText(":" + SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE));
	}

	/**
	 * Sets the selected state on both the row and its label and clears the other pair, so only one
	 * row is highlighted. highlightSochiTime mirrors this.
	 */
	private void selectCurrentTime() {
		currentTimeLayout.setSelected(true);
		sochiTimeLayout.setSelected(false);

		currentLabel.setSelected(true);
		sochiLabel.setSelected(false);
	}

	private void highlightSochiTime() {
		currentTimeLayout.setSelected(false);
		sochiTimeLayout.setSelected(true);

		currentLabel.setSelected(false);
		sochiLabel.setSelected(true);
	}

	@Override
	protected void onSaveState(Bundle savedState) {
		super.onSaveState(savedState);
		savedState.putBoolean("userSelect", selectSochiTime);
	}

	@Override
	protected void onViewReleased() {
		super.onViewReleased();
		currentTimeLayout = null;
		sochiTimeLayout = null;
		currentLabel = null;
		sochiLabel = null;
	}

	@Override
	public void onClick(View v) {
		// The field is set together with the highlight, so onSaveState and saveTimezone always see
		// what is shown.
		int id = v.getId();
		if (id == ViewIds.settings_timezone_fr_linear_current_time) {
			selectSochiTime = false;
			selectCurrentTime();
		} else if (id == ViewIds.settings_timezone_fr_linear_sochi_time) {
			selectSochiTime = true;
			highlightSochiTime();
		}
	}

	/**
	 * The choice is persisted only through the helper. Nothing is written if the user leaves
	 * without pressing the button.
	 */
	public void saveTimezone() {
		timeZoneHelper.setSochiTime(selectSochiTime, l());
	}

	protected void closeActivity() {
		l().finish();
    }
    
    @Override
    public void onButtonClick(int buttonId) {
        saveTimezone();
        closeActivity();
    }    
}
