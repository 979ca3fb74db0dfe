/*
 * A dialog lists fixed zoom presets, plus one for the current position when a map fragment is set
 * and knows the device location. Tapping a row moves that map's camera to the preset's point and
 * factor. setMapFragment has to be called before onCreateView for the location row to be
 * considered, because loadPlaces runs while the view is built. places is filled by loadPlaces and
 * read by onItemClick, so a tapped position indexes the same list that was handed to the adapter.
 * Subclasses can override getDefaultScale to change the fourth preset's factor.
 */
package com.sellelin.guidelibrary.dialogs;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.sellelin.guidelibrary.adapter.PlaceScaleAdapter;
import com.sellelin.guidelibrary.beans.PlaceScaleBean;
import com.sellelin.guidelibrary.subfragments.PlacesMapFragment;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.StyleRes;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

public class ScalePlacesDialogFragment extends DialogFragment
implements View.OnClickListener, AdapterView.OnItemClickListener {

	private PlacesMapFragment mapFragment = null;
	private ListView listView;
	private PlaceScaleAdapter adapter;
	private ArrayList<PlaceScaleBean> places;

	public static ScalePlacesDialogFragment newInstance(){
		return new ScalePlacesDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, StyleRes.FiltersDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutRes.scale_places_dialog, null);

		listView = (ListView) root.findViewById(ViewIds.scale_places_dialog_list);
		adapter = new PlaceScaleAdapter(getActivity());
		listView.setAdapter(adapter);

		// Runs after setAdapter, so the items passed to setItems reach the adapter that is already
		// attached to the list.
		loadPlaces();

		listView.setOnItemClickListener(this);

		((Button)root.findViewById(ViewIds.scale_places_dialog_btn_cancel)).setOnClickListener(this);
		
		return root;
	}

	private void loadPlaces() {
		places = new ArrayList<PlaceScaleBean>();
		
		// Each preset pairs an icon, a label, a point and a factor; the order added here is the
		// order of rows and of indexes in places.
		places.add(new PlaceScaleBean(
				getResources().getDrawable(DrawableIds.icn_popover_zoom_russia), getString(StringResourceIds.scale_factor_Russia),
				new LatLng(61.52401, 105.318756), 1f));
		
		places.add(new PlaceScaleBean(
				getResources().getDrawable(DrawableIds.icn_popover_zoom_sochi), getString(StringResourceIds.scale_factor_Sochi),
				new LatLng(43.585278, 39.7200278), 10f));
		
		places.add(new PlaceScaleBean(
				getResources().getDrawable(DrawableIds.icn_coastalcluster), getString(StringResourceIds.scale_factor_Park),
				new LatLng(43.405928, 39.953851), 15f));
		
		places.add(new PlaceScaleBean(
				getResources().getDrawable(DrawableIds.icn_mountaincluster), getString(StringResourceIds.scale_factor_Cluster),
				new LatLng(43.667689, 40.291061), getDefaultScale()));

		// Without a map fragment, neither the location row nor the toast appears, and only four
		// rows are listed.
		if(mapFragment != null){
			Location lastLocation = mapFragment.getLastLocation();
			if(lastLocation != null){
				places.add(new PlaceScaleBean(
						getResources().getDrawable(DrawableIds.icn_popover_zoom_location), getString(StringResourceIds.scale_factor_current),
						new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 18f));
			}else{
				// With a map but no last location, the list keeps only the four fixed presets and
				// a short toast is shown instead.
				Toast.makeText(getActivity(), StringResourceIds.places_route_error_location, Toast.LENGTH_SHORT).show();
			}
		}

		adapter.setItems(places);
	}

	/**
	 * Factor for the fourth preset; it is protected so that a subclass can return another value.
	 */
	protected float getDefaultScale() {
		return 12f;
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == ViewIds.scale_places_dialog_btn_cancel) {
			dismiss();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Without a map fragment, a tap only closes the dialog.
		if(mapFragment != null){
			// The position indexes places directly, which holds because the adapter received this
			// same list.
			mapFragment.moveCameraToZoom(places.get(position).getPosition(), places.get(position).getFactor());
		}
		dismiss();
	}

	public void setMapFragment(PlacesMapFragment mapFragment) {
		this.mapFragment = mapFragment;
	}

}
