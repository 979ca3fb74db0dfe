/*
 * Shows one place, read from the args under "place_bean", on a PlacesMapFragment obtained through
 * p().o().a(android.R.id.widget_frame). It adds a header with the title and a FoursquareCheckin
 * counter, plus tabs and map buttons. The action bar has a location button that checks in, plus a
 * share button when the place's group has parent id "Venues". Map buttons centre on the user or
 * toggle a full-screen mode that hides the navigation buttons, action bar, header and tabs; a back
 * press leaves full-screen first. u() retries the f.a check and calls onMapReady once if it passes
 * later than at view creation.
 */
package com.sellelin.guidelibrary.subfragments;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

/**
 * Экран отображения в виде карты единичного места.
 */
public class PlacesSingleObjectMapFragment extends BaseFragment implements View.OnClickListener,
		com.google.android.gms.maps.e {
	/**
	 * Описание места.
	 */
	private PlaceBean place;
	/**
	 * Коеффициент увеличения карты.
	 */
	private float mapZoom = 16.0f;
	/**
	 * Флаг инициализации сервисов Google.
	 */
	private boolean playServicesReady = false;
	/**
	 * Контейнер с навигационными кнопками карты.
	 */
	private ViewGroup navigationContainer;
	/**
	 * Заголовок с именем места.
	 */
	private View placeHeader;
	/**
	 * Контейнер закладок.
	 */
	private View tabsContainer;

	/**
	 * FoursquareCheckin gets l() here, before bindHeader and onButtonClick use it.
	 */
	@Override
	public void onStateReady() {
		super.onStateReady();
		FoursquareCheckin.INSTACE.setActivity(l());
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		if (com.google.android.gms.common.f.a(l()) == ConnectionResult.SUCCESS) {
			playServicesReady = true;
		}

		// The screen needs a PlaceBean under "place_bean"; the header, buttons and map all read
		// it.
		place = (PlaceBean) i().getSerializable("place_bean");
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		builder.reset();
		builder.setTitleRes(StringResourceIds.places_route_and_map);
		builder.setTitleImageRes(DrawableIds.icn_nav_places);
		PlaceGroupBean grp = DatabaseManager.INSTANCE.findById(place.getGroup(), PlaceGroupBean.class);
		// A missing group gives "", so only the location button is shown. The match ignores case,
		// so "venues" also counts.
		String parent = (grp != null) ? grp.getParentId() : "";
		if (parent.equalsIgnoreCase("Venues")) {
			builder.setSingleButtons(ActionBarButton.LOCATION, ActionBarButton.SHARE);
		} else {
			builder.setSingleButtons(ActionBarButton.LOCATION);
		}
		builder.setClickListener(this);
		builder.build();

		PlacesMapFragment mapFragment = (PlacesMapFragment) p().o()
				.a(android.R.id.widget_frame);
		mapFragment.setPlace(place);
		// Only when the map exists does the camera move to the place at zoom 16 and this fragment
		// get registered with a(this); otherwise only the place is handed over.
		if (mapFragment.getMap() != null) {
			mapFragment.getMap().a((com.google.android.gms.maps.f) null);
			mapFragment.moveCameraToZoom(place.getPosition(), mapZoom);
			mapFragment.getMap().a(this);
		}

		View rootView = inflater.inflate(LayoutRes.places_object_map_fr, container, false);
		navigationContainer = (ViewGroup) rootView
				.findViewById(ViewIds.places_object_map_fr_navigation_linear_with_buttons);
		rootView.findViewById(ViewIds.places_object_map_fr_button_mylocation).setOnClickListener(
				this);
		rootView.findViewById(ViewIds.places_object_map_fr_button_fullscreen).setOnClickListener(
				this);
		rootView.findViewById(ViewIds.places_object_map_fr_button_normalscreen).setOnClickListener(
				this);

		placeHeader = rootView.findViewById(ViewIds.places_object_map_place_header);
		tabsContainer = rootView.findViewById(ViewIds.places_object_map_header_tabs_container);
		bindHeader(rootView);
		attachTabs(rootView);

		return rootView;
	}

	@Override
	public void u() {
		super.u();
		// The flag stays true once set, so onMapReady runs at most once, and only if the check
		// failed at view creation.
		if (!playServicesReady && com.google.android.gms.common.f.a(l()) == ConnectionResult.SUCCESS) {
			playServicesReady = true;
			onMapReady();
		}
	}

	/**
	 * Происходит при первом запуске готовности карты.
	 */
	protected void onMapReady() {
	}

	/**
	 * Устанавливает данные заголовка.
	 * 
	 * @param placesContentContainer
	 *            Корневое отображение.
	 */
	private void bindHeader(View placesContentContainer) {
		RelativeLayout rl = (RelativeLayout) placesContentContainer
				.findViewById(ViewIds.places_object_map_place_header);
		rl.setVisibility(View.VISIBLE);

		TextView descriptionText = (TextView) placesContentContainer
				.findViewById(ViewIds.place_header_text_description);
		TextView countText = (TextView) placesContentContainer
				.findViewById(ViewIds.place_header_text_count);

		// Errors from the counter are printed and swallowed, so the title below is still shown.
		try {
			FoursquareCheckin.INSTACE.checkinWithViews(place.getId(), countText, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		descriptionText.setText(place.getTitle());
	}

	/**
	 * Присоединяет закладки.
	 * 
	 * @param rootView
	 *            Корневое отображение.
	 */
	private void attachTabs(View rootView) {
		// p() must be a BaseFragmentWithTabs, or the cast throws.
		FragmentTabHostFixed tabHost = ((BaseFragmentWithTabs) p()).getTabHost();
		TabContainer tabsContainer = (TabContainer) rootView
				.findViewById(ViewIds.places_object_map_header_tabs_container);
		tabsContainer.setupWithTabHost(tabHost);
	}

	@Override
	public void onButtonClick(int id) {
		// action_bar_object_map is ignored. Check-in happens only when the place has a Foursquare
		// id. The share text has one line each for the title, the first photo's preview URL, and
		// the description with HTML removed, followed by the prefix, the host (its id passed
		// through CommonUtils.remapIdA), the place path and the alias, and is shared with the
		// place's hashtag.
		if (id != ViewIds.action_bar_object_map) {
			if (id == ViewIds.action_bar_location) {
				if (!CommonUtils.isNullOrEmpty(place.getFoursquareId())) {
					try {
						FoursquareCheckin.INSTACE.checkin(place.getFoursquareId());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (id == ViewIds.action_bar_share) {
				StringBuilder sb = new StringBuilder();
				sb.append(place.getTitle());

				if (!CommonUtils.isNullOrEmpty(place.getPhotos())) {
					sb.append("\n");
					sb.append(place.getPhotos().get(0).getPreviewUrl());
				}

				if (!CommonUtils.isNullOrEmpty(place.getText())) {
					sb.append("\n").append(Html.fromHtml(place.getText()).toString());
				}

				sb.append("\n").append(a(StringResourceIds.share_prefix));
				String remapped = a(CommonUtils.remapIdA(StringResourceIds.share_host));
				sb.append(remapped);
				sb.append(a(StringResourceIds.share_place)).append(place.getAlias());

				getPseudoActionBar().shareTextWithTag(l(), sb.toString(), place.getHashtag());
			}
		}
	}

	@Override
	public void a(com.google.android.gms.maps.model.j m) {
		l().finish();
	}

	@Override
	public void onClick(View sender) {
		int id = sender.getId();
		if (id == ViewIds.places_object_map_fr_button_mylocation) {
			PlacesMapFragment mapFragment = (PlacesMapFragment) p().o()
					.a(android.R.id.widget_frame);
			// centerOnUser returning false means no centring happened, which is reported with the
			// location-error toast.
			if (!mapFragment.centerOnUser()) {
				Toast.makeText(l(), StringResourceIds.places_route_error_location,
						Toast.LENGTH_SHORT).show();
			}
		} else if (id == ViewIds.places_object_map_fr_button_fullscreen) {
			setChromeVisibility(View.GONE);
		} else if (id == ViewIds.places_object_map_fr_button_normalscreen) {
			setChromeVisibility(View.VISIBLE);
		}
	}

	/**
	 * Устанавливает видимость второстепенных элементов оформления.
	 * 
	 * @param visibility
	 *            Тип видимости.
	 */
	private void setChromeVisibility(int visibility) {
		navigationContainer.setVisibility(visibility);
		getPseudoActionBar().setVisibility(visibility);
		placeHeader.setVisibility(visibility);
		tabsContainer.setVisibility(visibility);
	}

	@Override
	public boolean handleBackPress() {
		if (navigationContainer.getVisibility() != View.VISIBLE) {
			setChromeVisibility(View.VISIBLE);
			return true;
		}
		return false;
	}
}
