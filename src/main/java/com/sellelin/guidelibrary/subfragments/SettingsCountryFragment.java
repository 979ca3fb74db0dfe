/*
 * Lets the user pick a country from a list that narrows as text is typed. The pick is held as a
 * Country ordinal in selectedOrdinal, which starts from saved state or the stored preference, with
 * RUS as the default. Clicks and filter changes both go through markSelected, which turns the
 * ordinal back into a position in the filtered list. The action bar button calls saveCountry,
 * which writes the preference, and then finishes the activity.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.sellelin.guidelibrary.adapter.CountryAdapter;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.beans.Country;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.Locale;

/**
 * Chooses the visitor's country from the filterable list. The choice lives in selectedOrdinal and
 * is persisted only by saveCountry, as the Country ordinal under "COUNTRY_NAME".
 */
public class SettingsCountryFragment extends BaseFragment implements AdapterView.OnItemClickListener, TextWatcher
{
	private ListView countryList;
	private CountryAdapter adapter;

	/**
	 * A Country ordinal, not a list position, because positions change whenever the filter
	 * changes.
	 */
	private int selectedOrdinal;

	protected void setupPseudoActionBar() {
		// With "pseudoBundle" in the arguments the action bar is not built here, so this page adds
		// no save button of its own.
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

		// An unsaved pick survives a view rebuild, as in the timezone page.
		if (getSavedState().containsKey("userSelect"))
			selectedOrdinal = getSavedState().getInt("userSelect");
		else selectedOrdinal = PrefsHelper.INSTANCE.getInt("COUNTRY_NAME", Country.RUS.ordinal());

		View root = inflater.inflate(LayoutRes.settings_country_fr, null);

		adapter = new CountryAdapter(l(), true);
		adapter.notifyDataSetChanged();
		countryList = (ListView) root.findViewById(ViewIds.settings_country_fr_list);
		countryList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		countryList.setAdapter(adapter);
		countryList.setOnItemClickListener(this);
		markSelected();

		((EditText) root.findViewById(ViewIds.settings_country_fr_edit_name)).addTextChangedListener(this);
		return root;
	}

	private void markSelected() {
		// Example: if the filter hides the chosen country the position is negative, so all checks
		// are cleared and no other row looks chosen.
		int position = adapter.getPositionOfOrdinal(selectedOrdinal);
		if (position >= 0) {
			countryList.setItemChecked(position, true);
		} else {
			countryList.clearChoices();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is turned into an ordinal at once, since it is valid only for the current
		// filter.
		selectedOrdinal = adapter.getCountryOrdinal(position);
		markSelected();
	}

	@Override
	public void afterTextChanged(Editable s) {
		// CountryAdapter matches lower-case names, so the typed text is lowered the same way.
		adapter.setFilter(s.toString().toLowerCase(Locale.getDefault()));
		adapter.notifyDataSetChanged();
		// Filtering moves rows, so the check mark is placed again after the adapter updates.
		markSelected();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	protected void onSaveState(Bundle savedState) {
		super.onSaveState(savedState);
		// createContentView reads this back in place of the stored preference.
		savedState.putInt("userSelect", selectedOrdinal);
	}

	@Override
	protected void onViewReleased() {
		super.onViewReleased();
		// Only the list reference goes with the view; the adapter and selectedOrdinal are kept.
		countryList = null;
	}

	public void saveCountry() {
		// The only place the choice is written; leaving the page without the save button keeps the
		// old preference.
		PrefsHelper.INSTANCE.putInt("COUNTRY_NAME", selectedOrdinal);
	}

	protected void closeActivity() {
		// Protected, so a subclass can override this to leave the page some other way.
		l().finish();
	}

	@Override
	public void onButtonClick(int buttonId) {
		// The choice is saved before the activity finishes.
		saveCountry();
		closeActivity();
	}
}
