/*
 * A dialog fragment reads the current search category from the application's SearchFilter in
 * onCreate, checks the matching row when it builds the list in onCreateView, and writes the new
 * category back when a row is tapped. List position and stored category are mapped both ways: row
 * 0 stands for category 4, and any other row p stands for category p-1. After storing, the
 * optional FilterSelectListener gets the tapped row's item, and then the dialog dismisses.
 * setListener has to be called before a tap for that callback to fire.
 */
package com.sellelin.guidelibrary.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.FilterStringAdapter;
import com.sellelin.guidelibrary.config.SearchFilter;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StyleRes;
import com.sellelin.resources.ViewIds;

/**
 * Lets the user pick a search category from a list and stores the choice in the shared
 * SearchFilter settings.
 */
public class FiltersSearchDialogFragment extends DialogFragment 
implements View.OnClickListener, AdapterView.OnItemClickListener{
	private SearchFilter settings;

	private ListView listView;
	private FilterStringAdapter adapter;
	private FilterSelectListener listener;

	public static FiltersSearchDialogFragment newInstance(){
		return new FiltersSearchDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(STYLE_NO_TITLE, StyleRes.FiltersDialog);
		
		settings = GuideApplication.getBeanHolder();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutRes.filters_search_dialog, null);
		
		((Button) root.findViewById(ViewIds.filters_search_dialog_btn_cancel)).setOnClickListener(this);
		listView = (ListView) root.findViewById(ViewIds.filters_search_dialog_list);
		listView.setOnItemClickListener(this);
		
		adapter = new FilterStringAdapter(getActivity());
		int searchCategory  = settings.getSearchCategory();
		// The stored value 4 corresponds to the first list entry
		if(searchCategory == 4){
			adapter.setCheckedPosition(0);
		}else{
			// Inverse of the mapping in onItemClick: stored 0 checks row 1, and stored 2 checks
			// row 3.
			adapter.setCheckedPosition(searchCategory+1);
		}
		listView.setAdapter(adapter);
		
		return root;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == ViewIds.filters_search_dialog_btn_cancel){
			dismiss();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row 0 saves 4 and row 3 saves 2, so reopening the dialog checks the same row that was
		// tapped.
		if(position == 0){
			settings.setSearchCategory(4);
		}else{
			settings.setSearchCategory(position-1);
		}
		
		if(listener != null){
			// The cast requires the adapter's items to be Strings.
			listener.onFilterSelected((String) parent.getItemAtPosition(position));
		}
		dismiss();
	}
	
	public void setListener(FilterSelectListener listener){
		this.listener = listener;
	}
}
