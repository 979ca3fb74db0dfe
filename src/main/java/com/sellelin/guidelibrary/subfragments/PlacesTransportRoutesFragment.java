/*
 * Finds the routes that stop at one place by scanning every route in the local database while the
 * view is built. A route is kept when any of its stops refers to a place with the id from
 * "place_id", and the matching stop's place title becomes the page title. The kept list is shown
 * and also stored, so a tap can pass the whole list plus the tapped position to the route detail
 * page.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelin.guidelibrary.adapter.RoutesAdapter;
import com.sellelin.guidelibrary.beans.RoutesBean;
import com.sellelin.guidelibrary.beans.StopBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.smartWrappers.PlacesTransportRouteDetailFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

/**
 * The routes that stop at the place given as "place_id" (a stop of the transport scheme). A row
 * opens the route's detail, which can page through these same routes.
 */
public class PlacesTransportRoutesFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * Read in onStateReady and compared with each stop's place id, so it must be present before
	 * createContentView.
	 */
	private String placeId;

	/**
	 * Kept for onItemClick, which passes the whole list so the detail page can step through these
	 * routes.
	 */
	private ArrayList<RoutesBean> routes;

	@Override
	public void onStateReady() {
		super.onStateReady();
		placeId = i().getString("place_id");
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		builder.reset();
		builder.setTitleRes(StringResourceIds.places_transport);
		builder.setTitleImageRes(DrawableIds.icn_nav_places);
		builder.setClickListener(this);
		builder.build();

		View rootView = inflater.inflate(LayoutRes.places_transport_routes_fr, container, false);
		TextView titleText = (TextView) rootView.findViewById(ViewIds.places_transport_routes_fr_title);
		TextView emptyView = (TextView) rootView.findViewById(ViewIds.places_transport_routes_fr_empty);
		ListView list = (ListView) rootView.findViewById(ViewIds.places_transport_routes_fr_list);

		// A route is listed when one of its stops is this place; the stop names the place.
		routes = new ArrayList<RoutesBean>();
		// The break adds each route at most once, even when several of its stops are at this
		// place. The title is set on every match, so the last matching route's stop sets it, and
		// the layout's own text stays when nothing matches.
		for (RoutesBean route : DatabaseManager.INSTANCE.findAll(RoutesBean.class)) {
			for (StopBean stop : route.getStops()) {
				if (placeId.equals(stop.getPlaceBean().getId())) {
					titleText.setText(stop.getPlaceBean().getTitle());
					routes.add(route);
					break;
				}
			}
		}

		RoutesAdapter adapter = new RoutesAdapter(l());
		adapter.setItems(routes);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		// Shows the empty text only when the scan kept no route.
		emptyView.setVisibility(routes.isEmpty() ? View.VISIBLE : View.GONE);

		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("routes", routes);
		// The list has no headers, so the position indexes routes directly, in the same order the
		// adapter shows them.
		arguments.putInt("position", position);
		BaseActivity.startFragment(l(), PlacesTransportRouteDetailFragmentAdFoxSmart.class, arguments);
	}
}
