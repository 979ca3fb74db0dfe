/*
 * A three-button dialog asks the user to rate the app and records the answer in PrefsHelper
 * preferences. onCreateView wires all three buttons to onClick, which dispatches on the clicked
 * view's id. Rate sets the "neverRate" flag and opens the store's details page for this package,
 * never sets only the flag, and later rewrites "timeFirstRun". The title strip's background
 * drawable depends on OlympiadApplication.isReady().
 */
package com.sellelin.guidelibrary.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StyleRes;
import com.sellelin.resources.ViewIds;

public class RateDialogFragment extends DialogFragment implements View.OnClickListener {

	TextView titleView;
	TextView messageView;

	Button okButton;
	Button laterButton;
	Button neverButton;

	public static RateDialogFragment newInstance(){
		return new RateDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(STYLE_NO_TITLE, StyleRes.ActivityDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutRes.rate_dialog_fr, null);

		((LinearLayout)root.findViewById(ViewIds.rate_dialog_fr_title_layout))
		.setBackgroundResource(OlympiadApplication.isReady()?DrawableIds.bg_popup_top_blue_para:DrawableIds.bg_popup_top_blue);

		okButton = (Button) root.findViewById(ViewIds.rate_dialog_fr_button_rate_ok);
		laterButton = (Button) root.findViewById(ViewIds.rate_dialog_fr_button_rate_later);
		neverButton = (Button) root.findViewById(ViewIds.rate_dialog_fr_button_rate_never);
		titleView = (TextView) root.findViewById(ViewIds.rate_dialog_fr_textview_title);
		messageView = (TextView) root.findViewById(ViewIds.rate_dialog_fr_textview_message);

		okButton.setOnClickListener(this);
		laterButton.setOnClickListener(this);
		neverButton.setOnClickListener(this);

		return root;
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		if (i == ViewIds.rate_dialog_fr_button_rate_ok) {
			// The flag is stored before the launch, so it stays set even when no app can handle
			// the intent.
			PrefsHelper.INSTANCE.putBoolean("neverRate", true);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The market URI scheme is handled by an installed store app; the package name comes
			// from the application context.
			intent.setData(Uri.parse("market://details?id=" + GuideApplication.getAppContext2().getPackageName()));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No app can open the store page; the dialog just closes.
			}
		}
		if (i == ViewIds.rate_dialog_fr_button_rate_later) {
			PrefsHelper.INSTANCE.getLong("timeFirstRun");
			// Moves the first-run time two days back
			long timeRemind = System.currentTimeMillis() - 172800000L;
			// Example: a click at 1,000,000,000,000 ms stores 999,827,200,000, since 172800000 ms
			// is 48 hours.
			PrefsHelper.INSTANCE.putLong("timeFirstRun", timeRemind);
		}

		if (i == ViewIds.rate_dialog_fr_button_rate_never) {
			PrefsHelper.INSTANCE.putBoolean("neverRate", true);
		}

		// Runs after every id check, so a click on any of the three buttons closes the dialog,
		// including after a failed store launch.
		dismiss();
	}	
}
