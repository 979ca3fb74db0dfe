/*
 * Lets the user pick one of three interface languages ("ru", "en", "fr") and shows a checkmark
 * beside the chosen row. The pick lives in the language field. It starts from saved state or from
 * LocaleHelper.getLocale, row clicks in onClick change it, and onSaveState writes it back so a
 * recreated view shows the same pick. Each click also relabels the action bar and the page texts
 * in the chosen language, before anything is stored. onButtonClick then either asks for
 * confirmation, stores the choice under LANGUAGE_NAME and finishes the activity, or, in the
 * first-start flow, marks the first run and hands control to FirstStartActivity.
 */
package com.sellelin.guidelibrary.subfragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelin.guidelibrary.FirstStartActivity;
import com.sellelin.guidelibrary.config.VisitorPreferences;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class SettingsLanguageFragment extends BaseFragment implements View.OnClickListener
{
	private View ruCheck;
	private View enCheck;
	private View frCheck;
	private TextView descriptionText;
	private TextView hintText;
	
	/**
	 * Two-letter code of the selected language, read by updateCheckmark, onButtonClick and
	 * applyLanguage. Only "ru", "en" and "fr" get a checkmark, and only "en" and "ru" change the
	 * dialog strings.
	 */
	String language;
	
	// The "pseudoBundle" argument marks the first-start flow, which sets up its own action bar
	protected void setupPseudoActionBar() {
		if (!i().containsKey("pseudoBundle")) {
			// Outside the first-start flow the page opens with the generic settings title and save
			// button. The per-language variants below replace them after a row click.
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

		PrefsHelper.INSTANCE.getString("LANGUAGE_NAME");

		// Saved state wins over the current locale, so a pick made before the view was recreated
		// is kept rather than reset.
		if (getSavedState().containsKey("LANGUAGE_NAME"))
			language = getSavedState().getString("LANGUAGE_NAME");
		else language = LocaleHelper.getLocale(l());

		View root = inflater.inflate(LayoutRes.settings_language_fr, null);

		ruCheck = root.findViewById(ViewIds.settings_language_fr_img_check_ru);
		enCheck = root.findViewById(ViewIds.settings_language_fr_img_check_en);
		frCheck = root.findViewById(ViewIds.settings_language_fr_img_check_fr);

		// All three rows share this fragment as their listener, and onClick tells them apart by
		// view id.
		root.findViewById(ViewIds.settings_language_fr_linerlayout_ru).setOnClickListener(this);
		root.findViewById(ViewIds.settings_language_fr_linerlayout_en).setOnClickListener(this);
		root.findViewById(ViewIds.settings_language_fr_linerlayout_fr).setOnClickListener(this);

		descriptionText = (TextView) root.findViewById(ViewIds.settings_settring_fr_text_title_header);
		hintText = (TextView) root.findViewById(ViewIds.settings_language_fr_text_title);

		// Runs after the three check views are looked up, because showCheckmark touches all of
		// them. The action bar and the texts are not relabelled here, only on a click.
		updateCheckmark();

		return root;
	}

	@Override
	protected void onSaveState(Bundle savedState) {
		super.onSaveState(savedState);
		savedState.putString("LANGUAGE_NAME", language);
	}

	@Override
	protected void onViewReleased() {
		super.onViewReleased();
		ruCheck = null;
		enCheck = null;
		frCheck = null;
	}

	/**
	 * Any other language code leaves every check at its layout visibility.
	 */
	private void updateCheckmark() {
		if ("ru".equals(language))
			showCheckmark(ruCheck);
		else if ("en".equals(language))
			showCheckmark(enCheck);
		else if ("fr".equals(language))
			showCheckmark(frCheck);
	}

	/**
	 * Hides all three first, so only the given one is visible afterwards. The three fields must be
	 * bound, so this can't run after onViewReleased has cleared them.
	 */
	private void showCheckmark(View checkMark) {
		ruCheck.setVisibility(View.INVISIBLE);
		enCheck.setVisibility(View.INVISIBLE);
		frCheck.setVisibility(View.INVISIBLE);

		checkMark.setVisibility(View.VISIBLE);
	}
	
	protected PseudoActionBar getPseudoActionBar() {
		return getActionBar();
	}
	
	protected void setupActionBar(int titleRes, int buttonRes) {
		PseudoActionBarBuilder builder = getActionBar().getBuilder();
		builder.reset();
		builder.setTitleRes(titleRes);
		builder.setTitleImageRes(DrawableIds.icn_nav_settings);
		builder.setTextButtonRes(buttonRes);
		builder.setClickListener(this);
		builder.build();
	}
	
	/**
	 * Same steps as setupActionBar, except that the builder is reached through getPseudoActionBar,
	 * which a subclass can override.
	 */
	protected void setupActionBarWithSkip(int titleRes, int buttonRes) {
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		builder.reset();
		builder.setTitleRes(titleRes);
		builder.setTitleImageRes(DrawableIds.icn_nav_settings);
		builder.setTextButtonRes(buttonRes);
		builder.setClickListener(this);
		builder.build();
	}

	/**
	 * Outside the first-start flow this shows the English title with a save button. Inside it, it
	 * shows a skip-all button and calls onRateLater on FirstStartActivity. The description and
	 * hint texts are switched in both cases, so descriptionText and hintText must already be
	 * bound.
	 */
	private void setupEnglishActionBar() {
        if (!i().containsKey("pseudoBundle")) {
            setupActionBar(StringResourceIds.settings_title_en, StringResourceIds.button_save_en);
        } else {
            setupActionBarWithSkip(StringResourceIds.settings_title_en, StringResourceIds.settings_skip_all_en);
            ((FirstStartActivity) l()).onRateLater();
        }
        descriptionText.setText(StringResourceIds.settings_language_description_en);
        hintText.setText(StringResourceIds.settings_language_hint_en);
	}

	/**
	 * French counterpart of setupEnglishActionBar; in the first-start flow it calls onRateAccepted
	 * instead.
	 */
	private void setupFrenchActionBar() {
        if (!i().containsKey("pseudoBundle")) {
            setupActionBar(StringResourceIds.settings_title_fr, StringResourceIds.button_save_fr);
        } else {
            setupActionBarWithSkip(StringResourceIds.settings_title_fr, StringResourceIds.settings_skip_all_fr);
            ((FirstStartActivity) l()).onRateAccepted();
        }
        descriptionText.setText(StringResourceIds.settings_language_description_fr);
        hintText.setText(StringResourceIds.settings_language_hint_fr);
	}

	/**
	 * Russian counterpart of setupEnglishActionBar; in the first-start flow it calls onRateNever
	 * instead.
	 */
	private void setupRussianActionBar() {
        if (!i().containsKey("pseudoBundle")) {
            setupActionBar(StringResourceIds.settings_title_ru, StringResourceIds.button_save_ru);
        } else {
            setupActionBarWithSkip(StringResourceIds.settings_title_ru, StringResourceIds.settings_skip_all_ru);
            ((FirstStartActivity) l()).onRateNever();
        }
        descriptionText.setText(StringResourceIds.settings_language_description_ru);
        hintText.setText(StringResourceIds.settings_language_hint_ru);
	}
 
	@Override
	public void onClick(View v) {
		// A click updates the field, the checkmark and the labels together. Nothing is persisted
		// until onButtonClick.
		int id = v.getId();
		if (id == ViewIds.settings_language_fr_linerlayout_ru) {
			language = "ru";
			showCheckmark(ruCheck);
			setupRussianActionBar();
		} else if (id == ViewIds.settings_language_fr_linerlayout_en) {
			language = "en";
			showCheckmark(enCheck);
			setupEnglishActionBar();
		} else if (id == ViewIds.settings_language_fr_linerlayout_fr) {
			language = "fr";
			showCheckmark(frCheck);
			setupFrenchActionBar();
		}
    }	

    /**
     * Applies the selected code through LocaleHelper.setLocale and returns the boolean that call
     * reports.
     */
    public boolean applyLanguage() {
        boolean isRecreateNeeded = LocaleHelper.setLocale(l(), language);
	    return isRecreateNeeded;
    }
    
    @Override
    public void onButtonClick(int buttonId) {
		if (!i().containsKey("pseudoBundle")) {

			// French strings are the default and only "en" or "ru" replace them, so any other code
			// gets the French dialog. For example, "ru" picks dialog_yes_ru, dialog_no_ru and
			// alert_rebase_ru.
			int choiceDlgertResNo = StringResourceIds.dialog_no_fr;
			int choiceDlgertResYes = StringResourceIds.dialog_yes_fr;
			int toastDlgertResAlert = StringResourceIds.alert_rebase_fr;
			if (language.equals("en")) {
				choiceDlgertResNo = StringResourceIds.dialog_no_en;
				choiceDlgertResYes = StringResourceIds.dialog_yes_en;
				toastDlgertResAlert = StringResourceIds.alert_rebase_en;
			} else if (language.equals("ru")) {
				choiceDlgertResNo = StringResourceIds.dialog_no_ru;
				choiceDlgertResYes = StringResourceIds.dialog_yes_ru;
				toastDlgertResAlert = StringResourceIds.alert_rebase_ru;
			}
			
			final AlertDialog.Builder builder = new AlertDialog.Builder(l());
			// Not cancelable, so the dialog can't be dismissed by back or an outside touch and the
			// user must answer yes or no.
			builder.setMessage(toastDlgertResAlert).setCancelable(false)
					.setPositiveButton(choiceDlgertResYes, new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {
							// Only the yes answer stores the choice, and then it finishes the
							// activity. The no answer just cancels the dialog and leaves the
							// preference and the screen as they were.
							PrefsHelper.INSTANCE.putString("LANGUAGE_NAME", language);
							closeActivity();
							dialog.dismiss();
						}
					});
			builder.setNegativeButton(choiceDlgertResNo, new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					dialog.cancel();
				}
			});
			final AlertDialog alert = builder.create();
			alert.show();
		} else {
            // In the first-start flow no dialog is shown and no language is stored here. The first
            // run is marked and FirstStartActivity takes over.
            VisitorPreferences.setFirstRun(true);
			((FirstStartActivity) l()).onRateSkipped();
		}
    }    
    
    protected void closeActivity() {
		l().finish();
    }
}
