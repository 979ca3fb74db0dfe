/*
 * Works on copies of the stored sport and public-event category ids. onCreate copies them from the
 * shared SearchFilter, list rows toggle the copy for the category shown, and only apply writes
 * both copies and the distance step back before telling the action listener. Cancelling leaves the
 * stored filter as it was and tells the cancel listener. Two buttons switch the list between
 * sports and public-event categories, each loaded from the database and sorted by name.
 */
package com.sellelin.guidelibrary.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.CategoryFilterAdapter;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.config.SearchFilter;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.items.FilterItem;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.StyleRes;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lets the user pick sport and public-event categories and a distance, and stores them in the
 * shared SearchFilter settings that the events schedule reads.
 */
public class FiltersEventsDialogFragment extends DialogFragment
implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Names of the distance steps 0..5, as the schedule reads the limit; 5 turns the distance off.
	 */
	private static final int[] DISTANCE_NAMES = { StringResourceIds.filters_distance_near,
			StringResourceIds.filters_distance_100, StringResourceIds.filters_distance_500,
			StringResourceIds.filters_distance_1000, StringResourceIds.filters_distance_5000,
			StringResourceIds.filters_distance_all };

	/**
	 * The shared filter object from GuideApplication; writes here are seen by the other code that
	 * reads it.
	 */
	private SearchFilter settings;

	private ListView listView;
	private CategoryFilterAdapter adapter;
	private Button competitionButton, actionButton;
	private SeekBar distanceBar;
	private TextView distanceText;
	/**
	 * Copies of the stored lists; rows toggle them, and only apply writes them back.
	 */
	private List<String> sportIds, typeIds;
	/**
	 * Both listeners must be set before the dialog is shown, since apply and cancel call them
	 * directly.
	 */
	private DialogActionListener actionListener;
	private DialogCancelListener cancelListener;

	public static FiltersEventsDialogFragment newInstance(){
		return new FiltersEventsDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(STYLE_NO_TITLE, StyleRes.FiltersDialog);

		settings = GuideApplication.getBeanHolder();
		// Copied so that toggling rows or clearing does not touch the stored lists until apply.
		sportIds = new ArrayList<String>(settings.getSportIds());
		typeIds = new ArrayList<String>(settings.getTypeIds());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutRes.filters_events_dialog, null);

		competitionButton = (Button) root.findViewById(ViewIds.filters_events_dialog_btn_competition);
		competitionButton.setOnClickListener(this);
		actionButton = (Button) root.findViewById(ViewIds.filters_events_dialog_btn_action);
		actionButton.setOnClickListener(this);
		((Button) root.findViewById(ViewIds.filters_events_dialog_btn_apply)).setOnClickListener(this);
		((Button) root.findViewById(ViewIds.filters_events_dialog_btn_clear)).setOnClickListener(this);

		distanceText = (TextView) root.findViewById(ViewIds.filters_events_dialog_text_distance);
		distanceBar = (SeekBar) root.findViewById(ViewIds.filters_events_dialog_seekbar_distance);
		// Max is set before the progress, so steps run 0..5 and index DISTANCE_NAMES directly.
		distanceBar.setMax(DISTANCE_NAMES.length - 1);
		distanceBar.setOnSeekBarChangeListener(this);
		distanceBar.setProgress(settings.getLimit());
		// Set here as well, since setProgress does not call onProgressChanged when the value is
		// unchanged, e.g. a stored limit of 0 on a bar already at 0.
		distanceText.setText(DISTANCE_NAMES[settings.getLimit()]);

		listView = (ListView) root.findViewById(ViewIds.filters_events_dialog_list);
		adapter = new CategoryFilterAdapter(getActivity());
		listView.setAdapter(adapter);
		// Opens on the sports list; showCategories needs the adapter and both buttons set up
		// first.
		showCategories(1);

		return root;
	}

	/**
	 * Type 1 lists the sports, type 3 the public-event categories, each sorted by name.
	 */
	private void showCategories(int type) {
		ArrayList<FilterItem> categories;
		if (type == 1) {
			// Copied into a new list of the interface type so it can be sorted and handed to the
			// adapter.
			categories = new ArrayList<FilterItem>(DatabaseManager.INSTANCE.findAll(CategorySportBean.class));
			// The adapter gets the copy itself, not a new list, so checks made in rows land in
			// sportIds.
			adapter.setSelectedFilterIds(sportIds);
		} else {
			categories = new ArrayList<FilterItem>(DatabaseManager.INSTANCE.findAll(CategoryActionBean.class));
			adapter.setSelectedFilterIds(typeIds);
		}
		// Sorts case-insensitively, e.g. "biathlon" before "Curling".
		Collections.sort(categories, nameComparator);
		competitionButton.setSelected(type == 1);
		actionButton.setSelected(type == 3);
		adapter.setItems(categories);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.filters_events_dialog_btn_competition) {
			showCategories(1);
		} else if (id == ViewIds.filters_events_dialog_btn_action) {
			showCategories(3);
		} else if (id == ViewIds.filters_events_dialog_btn_clear) {
			// Clears the choice in the dialog; apply stores it.
			sportIds.clear();
			typeIds.clear();
			// Moves to the last step, distance off; the bar's listener updates the label.
			distanceBar.setProgress(DISTANCE_NAMES.length - 1);
			adapter.notifyDataSetChanged();
		} else if (id == ViewIds.filters_events_dialog_btn_apply) {
			settings.setSportIds(sportIds);
			settings.setTypeIds(typeIds);
			// Step 0..5 as shown on the bar, e.g. 2 for filters_distance_500.
			settings.setLimit(distanceBar.getProgress());
			// The filter is stored before the listener runs, so the listener sees the new value.
			actionListener.onDialogAction();
			dismiss();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Nothing was written to settings, so the stored filter stays as it was before the dialog
		// opened.
		cancelListener.onDialogCancel();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs for user drags and for setProgress calls alike, so clear also refreshes the label.
		distanceText.setText(DISTANCE_NAMES[progress]);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void setOnActionListener(DialogActionListener listener) {
		this.actionListener = listener;
	}

	public void setOnCancelListener(DialogCancelListener listener) {
		this.cancelListener = listener;
	}

	private Comparator<FilterItem> nameComparator = new Comparator<FilterItem>() {

		@Override
		public int compare(FilterItem lhs, FilterItem rhs) {
			// Compares names ignoring case, so capitalised names do not all sort ahead of
			// lowercase ones.
			return lhs.getName().compareToIgnoreCase(rhs.getName());
		}

	};
}
