/*
 * Lists every Country value, sorted by localized display name, for a filterable list whose rows
 * each show a flag and a name. The FilterableListAdapter parent decides which rows are visible by
 * way of matchesFilter. getCountryOrdinal and getPositionOfOrdinal convert between a visible row
 * and a Country ordinal through getSourcePosition.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.olympiadlibrary.adapters.FilterableListAdapter;
import com.sellelin.olympiadlibrary.beans.Country;
import com.sellelin.resources.LayoutRes;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class CountryAdapter extends FilterableListAdapter {

	private Country[] countries;
	private LayoutInflater inflater;

	public CountryAdapter(final Context context, boolean all) {
		inflater = LayoutInflater.from(context);
		countries = Country.getValues();
		if (!all) {
			countries = Arrays.copyOfRange(countries, 0 , countries.length);
		}
		// Sorting uses String.compareTo on the resolved names, so the order follows character
		// codes rather than locale collation; for example, every uppercase Latin letter sorts
		// before any lowercase one.
		Arrays.sort(countries, new Comparator<Country>() {
			@Override
			public int compare(Country first, Country second) {
				return context.getString(first.getCountryNameId()).compareTo(
						context.getString(second.getCountryNameId()));
			}
		});
	}

	@Override
	public Object getItem(int position) {
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	public int getCountryOrdinal(int pos) {		
		return countries[getSourcePosition(pos)].ordinal();
	}
	
	/**
	 * Linear scan over the visible rows; returns -1 when the ordinal is absent or currently
	 * filtered out.
	 */
	public int getPositionOfOrdinal(int ordinal) {
		int count = getCount();
		int result = -1;
		for (int i = 0; i < count; i++) {			
			if (countries[getSourcePosition(i)].ordinal() == ordinal) {
				result = i;
				break;
			}
		}
		return result;
	}
	
	@Override
	public int getSourceCount() {
		return countries.length;
	}

	@Override
	public View createView(int position, View view, ViewGroup parent, int visiblePosition) {
		if (view == null) {
			view = inflater.inflate(LayoutRes.settings_country_fr_list_item,
					parent, false);
			view.setTag(new CountryViewHolder(this, view));
		}
		CountryViewHolder holder = (CountryViewHolder) view
				.getTag();
		holder.flagImage.setBackgroundResource(countries[position].getFlagId());
		holder.nameText.setText(countries[position].getCountryNameId());
		return view;
	}

	@Override
	protected boolean matchesFilter(int position, String filter) {
		String name = inflater.getContext().getString(
				countries[position].getCountryNameId());
		// Only the name is lowercased here, with the default locale. The filter is compared as
		// given, so it must already be lowercase for the match to ignore case.
		name = name.toLowerCase(Locale.getDefault());
		return name.contains(filter);
	}

}
