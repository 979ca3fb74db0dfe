/*
 * Shows one transport route at a time out of a list passed in the arguments, starting at the
 * passed position. createContentView looks up the views, wires the two buttons to onClick and
 * calls bindRoute. onClick moves position by one and calls bindRoute again, which fills every
 * field from the route at the new position. The list and the position are the only state bindRoute
 * reads.
 */
package com.sellelin.guidelibrary.subfragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelin.guidelibrary.adapter.TransportRouteAdapter;
import com.sellelin.guidelibrary.beans.RoutesBean;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

/**
 * One transport route: code, title, interval, schedule and stops. The routes list comes as
 * "routes" with the shown one at "position"; the previous and next buttons move along it.
 */
public class PlacesTransportRouteDetailFragment extends BaseFragment implements View.OnClickListener {

	private ArrayList<RoutesBean> routes;
	/**
	 * Index into routes of the route on screen; bindRoute needs it to stay between 0 and
	 * routes.size() - 1.
	 */
	private int position;

	private TextView titleText;
	private TextView routeTitleText;
	private TextView intervalText;
	private TextView scheduleText;
	private View prevLayout;
	private View nextLayout;
	private Button prevButton;
	private Button nextButton;
	private TransportRouteAdapter adapter;

	@SuppressWarnings("unchecked")
	@Override
	public void onStateReady() {
		super.onStateReady();
		routes = (ArrayList<RoutesBean>) i().getSerializable("routes");
		// Bundle.getInt gives 0 when the key is missing, so the first route is shown.
		position = i().getInt("position");
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		builder.reset();
		builder.setTitleRes(StringResourceIds.places_transport);
		builder.setTitleImageRes(DrawableIds.icn_nav_places);
		builder.setClickListener(this);
		builder.build();

		View rootView = inflater.inflate(LayoutRes.places_transport_route_detail_fr, container, false);
		titleText = (TextView) rootView.findViewById(ViewIds.places_transport_route_detail_fr_text_title);
		routeTitleText = (TextView) rootView.findViewById(ViewIds.places_transport_route_detail_fr_text_title_route);
		intervalText = (TextView) rootView.findViewById(ViewIds.places_transport_route_detail_fr_text_description);
		scheduleText = (TextView) rootView.findViewById(ViewIds.places_transport_route_detail_fr_schedulte_text);
		prevLayout = rootView.findViewById(ViewIds.places_transport_route_detail_fr_layout_prev);
		nextLayout = rootView.findViewById(ViewIds.places_transport_route_detail_fr_layout_next);
		prevButton = (Button) rootView.findViewById(ViewIds.places_transport_route_detail_fr_btn_prev);
		nextButton = (Button) rootView.findViewById(ViewIds.places_transport_route_detail_fr_btn_next);
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		adapter = new TransportRouteAdapter(l());
		((ListView) rootView.findViewById(ViewIds.places_transport_route_detail_fr_list)).setAdapter(adapter);

		// Bound once here; later moves rebind the same views without inflating again.
		bindRoute();

		return rootView;
	}

	/**
	 * Shows the route at position; a neighbour button shows that route's code and is hidden at
	 * either end of the list.
	 */
	private void bindRoute() {
		// Every text and the stop list come from this one route, so a rebind replaces all of them.
		RoutesBean route = routes.get(position);
		titleText.setText(route.getCode());
		routeTitleText.setText(route.getTitle());
		intervalText.setText(route.getInterval());
		scheduleText.setText(route.getSchedule());
		adapter.setItems(route.getStops());

		// Example: with 3 routes at position 0 the prev layout is hidden and next shows the code
		// of route 1; at position 2 only prev shows. INVISIBLE keeps the space in the layout, and
		// a hidden layout takes no taps, which keeps position in range.
		prevLayout.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
		if (position > 0) {
			prevButton.setText(routes.get(position - 1).getCode());
		}
		nextLayout.setVisibility(position < routes.size() - 1 ? View.VISIBLE : View.INVISIBLE);
		if (position < routes.size() - 1) {
			nextButton.setText(routes.get(position + 1).getCode());
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.places_transport_route_detail_fr_btn_prev) {
			// Each tap moves exactly one step; any other id leaves position as it is and just
			// rebinds.
			position--;
		} else if (id == ViewIds.places_transport_route_detail_fr_btn_next) {
			position++;
		}
		bindRoute();
	}
}
