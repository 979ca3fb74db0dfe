/*
 * A dialog shows places from the database as an expandable list. Each group whose parentId is
 * "Venues" becomes a heading, and the places whose group field equals that group's code become its
 * children. All groups are expanded at once and group taps are consumed, so the headings stay
 * open. Tapping a child moves the map fragment's camera to that place at zoom 16, asks the map to
 * show the place, and closes the dialog. childrenByGroup is built in onCreateView and indexed by
 * onChildClick with the same group and child positions the adapter uses.
 */
package com.sellelin.guidelibrary.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.google.android.gms.maps.model.LatLng;
import com.sellelin.guidelibrary.adapter.PlaceObjectsAdapter;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.subfragments.PlacesMapFragment;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.resources.ColorRes;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StyleRes;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class SelectPlacesDialogFragment extends DialogFragment
implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

	private PlacesMapFragment mapFragment = null;

	private ExpandableListView listView;
	private PlaceObjectsAdapter adapter;
	private ArrayList<List<PlaceBean>> childrenByGroup;
	private String parentId;

	public static SelectPlacesDialogFragment newInstance(){
		return new SelectPlacesDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, StyleRes.FiltersDialog);
	}
	

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutRes.select_places_dialog, null);

		listView = (ExpandableListView) root.findViewById(ViewIds.select_places_dialog_list);
		parentId = "Venues";
		ArrayList<PlaceGroupBean> query = DatabaseManager.INSTANCE.queryForEq2(PlaceGroupBean.class, "parentId", parentId);
		childrenByGroup = new ArrayList<List<PlaceBean>>();
		// parents and childrenByGroup are filled in the same loop, so index i in both refers to
		// the same group.
		ArrayList<String> parents = new ArrayList<String>();
		for(PlaceGroupBean pgb: query){
			// One query per group, keyed by the group's code.
			ArrayList<PlaceBean> places = DatabaseManager.INSTANCE.queryForEq2(PlaceBean.class, "group", pgb.getCode());
			parents.add(pgb.getName());
			childrenByGroup.add(places);
			// Logs each group's child count.
			AppLog.logInfo("Place", places.size()+"");
		}
		
		adapter = new PlaceObjectsAdapter(getActivity(), true);
		adapter.setSelectedBackground(ColorRes.white);
		listView.setOnChildClickListener(this);
		listView.setOnGroupClickListener(this);
		
		adapter.setGroups(childrenByGroup);
		adapter.setGroupTitles(parents);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Expands every group; because onGroupClick returns true, the user cannot collapse them.
		for(int i=0;i < childrenByGroup.size(); i++){
			listView.expandGroup(i);
		}

		((Button) root.findViewById(ViewIds.select_places_dialog_btn_cancel)).setOnClickListener(this);

		return root;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ViewIds.select_places_dialog_btn_cancel){
			dismiss();
		}
	}


	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		// Returning true consumes the tap, so the list's default expand and collapse toggle does
		// not run.
		return true;
	}


	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// These are the positions the adapter received through setGroups, so they index
		// childrenByGroup directly.
		PlaceBean element = childrenByGroup.get(groupPosition).get(childPosition);
		// Without a map fragment, the tap only closes the dialog.
		if(mapFragment != null){
			mapFragment.moveCameraToZoom(new LatLng(element.getLatitude(), element.getLongitude()), 16f);
			mapFragment.showPlace(element);
		}
		
		dismiss();
		
		// True marks the child click as handled.
		return true;
	}

	public void setMapFragment(PlacesMapFragment mapFragment) {
		this.mapFragment = mapFragment;
	}
	
}
