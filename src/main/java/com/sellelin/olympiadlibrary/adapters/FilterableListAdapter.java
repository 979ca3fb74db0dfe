/*
 * Presents a filtered view of a source list: notifyDataSetChanged asks matchesFilter about each
 * source position and records the ones that pass, and getCount and getView then work only on
 * those. setFilter stores the text without rebuilding, so callers must call notifyDataSetChanged
 * afterwards; until the first such call the adapter reports zero rows.
 */
package com.sellelin.olympiadlibrary.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class FilterableListAdapter extends BaseAdapter {

	private int[] visibleIndices;
	private String filterText;
	private int visibleCount;

	public FilterableListAdapter() {
		filterText = "";
		visibleIndices = new int[0];
		visibleCount = 0;
	}

	@Override
	public final int getCount() {
		return visibleCount;
	}

	protected boolean matchesFilter(int position, String filterText) {
		return true;
	}

	public final FilterableListAdapter setFilter(String filterText) {
		this.filterText = filterText == null ? "" : filterText;
		return this;
	}

	// Rebuilds the list of source positions that pass the current filter.
	@Override
	public void notifyDataSetChanged() {
		final int sourceCount = getSourceCount();
		// Sized for the worst case, only the first visibleCount entries are valid; with five
		// source items where 1 and 3 match, it holds 1 and 3 and visibleCount is 2.
		visibleIndices = new int[sourceCount];
		visibleCount = 0;
		for (int i = 0; i < sourceCount; ++i) {
			if (matchesFilter(i, this.filterText)) {
				visibleIndices[visibleCount++] = i;
			}
		}
		super.notifyDataSetChanged();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// In that example row 1 calls createView with source position 3 and visible position 1.
		return createView(visibleIndices[position], convertView, parent, position);
	}

	public int getSourcePosition(int position) {
		return visibleIndices[position];
	}

	public abstract int getSourceCount();

	public abstract View createView(int position, View convertView,
			ViewGroup parent, int visiblePosition);
}
