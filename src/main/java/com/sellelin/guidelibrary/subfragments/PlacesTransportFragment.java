package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.polites.android.GestureImageView;
import com.sellelin.guidelibrary.beans.PlaceCoordinatsBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.smartWrappers.PlacesTransportRoutesFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

/**
 * The transport scheme, a picture the user can zoom and move. A tap on a stop opens the routes
 * that serve it; the stops are the boxes SplashActivity stores as PlaceCoordinatsBean.
 */
public class PlacesTransportFragment extends BaseFragment {

	GestureImageView gestureImage;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		builder.reset();
		builder.setTitleRes(StringResourceIds.places_transport_title);
		builder.setTitleImageRes(DrawableIds.icn_nav_places);
		builder.setClickListener(this);
		builder.build();

		View view = inflater.inflate(LayoutRes.places_transport_fr, container, false);

		gestureImage = (GestureImageView) view.findViewById(ViewIds.transport_fr_gesture);
		// The Paralympic scheme has its own picture, as it has its own set of stop boxes.
		gestureImage.setImageResource(OlympiadApplication.isReady() ? DrawableIds.transport_full_para
				: DrawableIds.transport_full);
		final GestureDetector tapDetector = new GestureDetector(l(), new PlacesTapListener(this));
		gestureImage.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				tapDetector.onTouchEvent(event);
				// Not consumed, so the picture still zooms and moves.
				return false;
			}
		});

		attachTabs((TabContainer) view.findViewById(ViewIds.places_tansport_fr_header_tabs_container));

		return view;
	}

	/**
	 * Opens the routes of the stop whose box holds the point, given in percent of the picture's
	 * width and height. A point outside every box does nothing.
	 */
	void openPlaceAt(float xPercent, float yPercent) {
		for (PlaceCoordinatsBean box : DatabaseManager.INSTANCE.findAll(PlaceCoordinatsBean.class)) {
			if (xPercent >= box.getStartX() && xPercent <= box.getEndX() && yPercent >= box.getStartY()
					&& yPercent <= box.getEndY()) {
				Bundle arguments = new Bundle();
				arguments.putString("place_id", box.getPlaceId());
				BaseActivity.startFragment(l(), PlacesTransportRoutesFragmentAdFoxSmart.class, arguments);
				return;
			}
		}
	}
}
