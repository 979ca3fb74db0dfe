/*
 * Keeps one working list of picked subgroup codes per kind of place, copied from four SearchFilter
 * lists in onCreate, plus a working distance step. A kind button lists that kind's subgroups,
 * found as the stored PlaceGroupBean rows whose parentId is the kind's root code, with checks
 * bound to that kind's list. Apply writes all four lists and the step back, dismisses, and tells
 * the confirm listener; cancel writes nothing.
 */
package com.sellelin.guidelibrary.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.CategoryFilterAdapter;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.config.SearchFilter;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.items.FilterItem;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.StyleRes;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick which place groups the map shows, per kind of place, and how far from him.
 * Each kind keeps its picks in its own SearchFilter list (olympic objects, other objects, leisure,
 * olympic park in that order), as MapWithPlacesGroupFragment.refreshMarkers reads them; the
 * distance is the maxCount step, 5 meaning any distance. Nothing changes until apply.
 */
public class FiltersPlacesDialogFragment extends DialogFragment
implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	/** Root group codes of the kinds, in the order of their buttons and lists. */
	private static final String[] KIND_CODES = { "Venues", "Other", "Leisure", "WalkingAreas" };
	/**
	 * Same order as KIND_CODES and selected, so index i means one kind in all three.
	 */
	private static final int[] KIND_BUTTONS = { ViewIds.filters_places_dialog_btn_olympic_objects,
			ViewIds.filters_places_dialog_btn_another_objects, ViewIds.filters_places_dialog_btn_leisure,
			ViewIds.filters_places_dialog_btn_olympic_park };
	/**
	 * Labels of steps 0..5; a step indexes this array, e.g. 3 gives filters_distance_1000.
	 */
	private static final int[] DISTANCES = { StringResourceIds.filters_distance_near,
			StringResourceIds.filters_distance_100, StringResourceIds.filters_distance_500,
			StringResourceIds.filters_distance_1000, StringResourceIds.filters_distance_5000,
			StringResourceIds.filters_distance_all };

	private SearchFilter settings;
	private DialogConfirmListener confirmListener;
	private DialogDismissListener dismissListener;

	/**
	 * Indexed by kind 0..3 as KIND_CODES; the order of the adds in onCreate fixes which stored
	 * list each index comes from and goes back to.
	 */
	private List<List<String>> selected;
	/**
	 * Working step, updated by onProgressChanged and written to maxCount only on apply.
	 */
	private int distance;

	private View root;
	private CategoryFilterAdapter adapter;
	private SeekBar seekBar;
	private TextView distanceText;

	public static FiltersPlacesDialogFragment newInstance(){
		return new FiltersPlacesDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, StyleRes.FiltersDialog);

		settings = GuideApplication.getBeanHolder();
		// Copies, so that leaving without apply keeps the filter as it was.
		selected = new ArrayList<List<String>>();
		selected.add(new ArrayList<String>(settings.getExcludedSportIds()));
		selected.add(new ArrayList<String>(settings.getExcludedPlaceIds()));
		selected.add(new ArrayList<String>(settings.getExcludedTypeIds()));
		selected.add(new ArrayList<String>(settings.getExcludedDates()));
		distance = settings.getMaxCount();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(LayoutRes.filters_places_dialog, null);

		for (int buttonId : KIND_BUTTONS) {
			root.findViewById(buttonId).setOnClickListener(this);
		}
		root.findViewById(ViewIds.filters_places_dialog_btn_apply).setOnClickListener(this);
		root.findViewById(ViewIds.filters_places_dialog_btn_clear).setOnClickListener(this);

		adapter = new CategoryFilterAdapter(getActivity());
		((ListView) root.findViewById(ViewIds.filters_places_dialog_list)).setAdapter(adapter);

		distanceText = (TextView) root.findViewById(ViewIds.filters_places_dialog_text_distance);
		seekBar = (SeekBar) root.findViewById(ViewIds.filters_places_dialog_seekbar_distance);
		seekBar.setMax(DISTANCES.length - 1);
		seekBar.setOnSeekBarChangeListener(this);
		// If this changes the bar, onProgressChanged sets distance to the same value; the text is
		// set below for when it does not.
		seekBar.setProgress(distance);
		distanceText.setText(DISTANCES[distance]);

		// Kind 0 first; root must be assigned before showKind, which looks the buttons up in it.
		showKind(0);

		return root;
	}

	/**
	 * Lists the subgroups of one kind, checked as that kind's list holds them.
	 */
	private void showKind(int kind) {
		for (int i = 0; i < KIND_BUTTONS.length; i++) {
			root.findViewById(KIND_BUTTONS[i]).setSelected(i == kind);
		}
		// Matches the parentId column against the kind's root code, e.g. kind 2 lists the
		// subgroups of "Leisure".
		List<FilterItem> groups = new ArrayList<FilterItem>(
				DatabaseManager.INSTANCE.queryForEq2(PlaceGroupBean.class, "parentId", KIND_CODES[kind]));
		// The adapter gets that kind's own list, not a copy, so checks land in selected.
		adapter.setSelectedFilterIds(selected.get(kind));
		adapter.setItems(groups);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		for (int i = 0; i < KIND_BUTTONS.length; i++) {
			if (id == KIND_BUTTONS[i]) {
				showKind(i);
			}
		}
		if (id == ViewIds.filters_places_dialog_btn_clear) {
			for (List<String> list : selected) {
				list.clear();
			}
			// Moves the bar to the last step, any distance; onProgressChanged then sets distance
			// to 5.
			seekBar.setProgress(DISTANCES.length - 1);
			adapter.notifyDataSetChanged();
		} else if (id == ViewIds.filters_places_dialog_btn_apply) {
			// Indexes match the adds in onCreate, so each list goes back to the setting it was
			// copied from.
			settings.setExcludedSportIds(selected.get(0));
			settings.setExcludedPlaceIds(selected.get(1));
			settings.setExcludedTypeIds(selected.get(2));
			settings.setExcludedDates(selected.get(3));
			settings.setMaxCount(distance);
			// Settings are written before dismiss and the listener, so the listener reads the new
			// filter; confirmListener must be set.
			dismiss();
			confirmListener.onDialogConfirm();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// Nothing was written, so the stored filter stays; dismissListener must be set before a
		// cancel.
		dismissListener.onDialogDismiss();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs for drags and for setProgress calls, so clear and the first setProgress keep
		// distance in step.
		distance = progress;
		distanceText.setText(DISTANCES[progress]);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void setConfirmListener(DialogConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	public void setDismissListener(DialogDismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}
}
