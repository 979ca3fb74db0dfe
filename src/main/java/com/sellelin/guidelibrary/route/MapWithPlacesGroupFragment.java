/*
 * Shows PlaceBean markers grouped by a ClusterManager, filtered by the shared SearchFilter and,
 * once a location is known, by a latitude and longitude box around it. refreshMarkers builds a new
 * ClusterManager and runs one query when there are no exclusions, or otherwise one query per
 * non-empty exclusion list, adding each result. Without a location it falls back to maxCount 5 and
 * sets awaitingLocation, so the location callback runs it again. Place pins are styled by their
 * group's parent, and tapping one opens its details together with the start place from a parent
 * PlacesFragment.
 */
package com.sellelin.guidelibrary.route;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.j;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.clustering.Cluster;
import com.sellelin.guidelibrary.clustering.ClusterItem;
import com.sellelin.guidelibrary.clustering.ClusterManager;
import com.sellelin.guidelibrary.clustering.ClusterRenderer;
import com.sellelin.guidelibrary.clustering.ItemRenderer;
import com.sellelin.guidelibrary.beans.DistanceBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.config.LocationManager2;
import com.sellelin.guidelibrary.config.SearchFilter;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.guidelibrary.subfragments.PlacesDetailNonSportFragment;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.beans.Place;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.DrawableIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapWithPlacesGroupFragment extends BaseMapFragment implements com.google.android.gms.location.d,
		com.google.android.gms.maps.e {
	/**
	 * Most recent location from a(Location). createBox reads it directly, so buildDistanceFilter
	 * must only run once it is non-null.
	 */
	private Location lastLocation;
	/**
	 * Set when refreshMarkers ran without a location. The next location clears it and triggers one
	 * refresh.
	 */
	private boolean awaitingLocation;

	HashMap<j, PlaceBean> placesByMarker = new HashMap<>();
	HashMap<j, Cluster> objectsByMarker = new HashMap<>();

	/**
	 * Replaced on every refreshMarkers. addPlaceMarker creates one only if none exists yet.
	 */
	private ClusterManager<PlaceBean> clusterManager = null;

	public void refreshMarkers() {
		// When b() is null nothing happens, and awaitingLocation is not set either.
		if (b() != null) {
			SearchFilter beanFilter = GuideApplication.getBeanHolder();

			List<String> sports = beanFilter.getExcludedSportIds();
			List<String> groups = beanFilter.getExcludedPlaceIds();
			List<String> types = beanFilter.getExcludedTypeIds();
			List<String> dates = beanFilter.getExcludedDates();

			List<PlaceBean> places;

			int maxCount = beanFilter.getMaxCount();

			DistanceBean distanceBean = null;
			// Without a location, maxCount is forced to 5 and distanceBean stays null, so the
			// maxCount == 5 checks below pick the queries that take no area. A filter whose own
			// maxCount is 5 takes those same queries even when a location is known.
			if (lastLocation == null) {
				awaitingLocation = true;
				maxCount = 5;
			} else {
				distanceBean = buildDistanceFilter(maxCount);
			}

			// The new manager starts without any of the previous manager's items.
			clusterManager = new ClusterManager<PlaceBean>(l(), b());

			// With no exclusions, a single query covers everything and the method returns early.
			if (beanFilter.hasNoExclusions()) {
				if (maxCount == 5) {
					places = DatabaseManager.INSTANCE
							.findAll(PlaceBean.class);
				} else {
					places = DatabaseManager.INSTANCE.queryInArea(
							PlaceBean.class, distanceBean);
				}

				addMarkers(places);
				return;
			}

			// Each non-empty list runs its own query and its own addMarkers call, so the manager
			// re-clusters once per list.
			if (!CommonUtils.isNullOrEmpty(sports)) {
				places = queryPlaces(sports, distanceBean, maxCount);

				addMarkers(places);
			}

			if (!CommonUtils.isNullOrEmpty(groups)) {
				places = queryPlaces(groups, distanceBean, maxCount);

				addMarkers(places);

			}

			if (!CommonUtils.isNullOrEmpty(types)) {
				places = queryPlaces(types, distanceBean, maxCount);

				addMarkers(places);

			}

			if (!CommonUtils.isNullOrEmpty(dates)) {
				places = queryPlaces(dates, distanceBean, maxCount);

				addMarkers(places);
			}
		}
	}

	private List<PlaceBean> queryPlaces(final List<String> excludeList,
			final DistanceBean distanceBean, final int maxCount) {
		List<PlaceBean> places = new ArrayList<>();
		// The column is "group" for all four lists. maxCount 5 selects the query that takes no
		// area.
		if (maxCount == 5) {
			places = DatabaseManager.INSTANCE.queryIn(PlaceBean.class,
					"group", excludeList);
		} else {
			places = DatabaseManager.INSTANCE.queryInListArea(PlaceBean.class,
					"group", excludeList, distanceBean);
		}
		return places;
	}

	/**
	 * Drops only beans whose id, title and group are all null. A bean with any one of them set is
	 * kept.
	 */
	private List<PlaceBean> filterValidPlaces(List<PlaceBean> list) {

		List<PlaceBean> filteredList = new ArrayList<>();
		for (PlaceBean item : list) {
			if (!(item.getId() == null && item.getTitle() == null && item
					.getGroup() == null)) {
				filteredList.add(item);
			}
		}

		return filteredList;
	}

	/**
	 * Maps maxCount to a box half-width: 0 and 1 give 0.1, 2 gives 0.5, 3 gives 1, 4 gives 5, and
	 * 5 or any other value gives 0. Latitude and longitude start from the same value before
	 * createBox scales them.
	 */
	private DistanceBean buildDistanceFilter(int distance) {
		double distanceLat = 0.1;
		switch (distance) {
		case 0:
			distanceLat = 0.1;
			break;
		case 1:
			distanceLat = 0.1;
			break;
		case 2:
			distanceLat = 0.5;
			break;
		case 3:
			distanceLat = 1;
			break;
		case 4:
			distanceLat = 5;
			break;
		case 5:
			distanceLat = 0;
		default:
			distanceLat = 0;
			break;
		}
		double distanceLng = distanceLat;

		return createBox(distanceLat, distanceLng);
	}

	/**
	 * The latitude bounds are lat ± distlat / 111.11. Longitude is further divided by cos(lat), so
	 * the box widens away from the equator. Example: distlat 0.5 at lat 60 gives ±0.0045 in
	 * latitude and ±0.0090 in longitude, since cos 60° = 0.5.
	 */
	private DistanceBean createBox(double distlat, double distlng) {

		double lat = lastLocation.getLatitude();
		double lng = lastLocation.getLongitude();

		DistanceBean boxDetails = new DistanceBean();
		boxDetails.setLatColumnName("latitude");
		boxDetails.setLngColumnName("longitude");
		boxDetails
				.setLatA(lat - (distlat / 111.11));
		boxDetails
				.setLatB(lat + (distlat / 111.11));

		boxDetails.setLngA(lng
				- (distlng / (111.11 * Math
						.cos(Math.toRadians(lat)))));
		boxDetails.setLngB(lng
				+ (distlng / (111.11 * Math
						.cos(Math.toRadians(lat)))));
		return boxDetails;
	}

	private void addMarkers(List<PlaceBean> places) {

		// The same renderers and the b().a(this) registration are reapplied on every call before
		// the manager re-clusters.
		if (b() != null) {
			clusterManager.addItems(filterValidPlaces(places));

			clusterManager.setItemRenderer(placeMarkerAdapter);
			clusterManager.setRenderer(objectMarkerAdapter);

			b().a(this);

			clusterManager.cluster();
		}

	}

	/**
	 * adds a single place to the map if it is not shown yet
	 */
	public void addPlaceMarker(PlaceBean bean) {
		if (b() != null) {
			// Created lazily, so a single place can be shown before any refreshMarkers has run.
			if (clusterManager == null) {
				clusterManager = new ClusterManager<PlaceBean>(l(), b());
			}
			// containsItem keeps the same bean from being added twice. If it is already present,
			// nothing is re-clustered.
			if (!((ClusterManager) clusterManager).containsItem(bean)) {
				((ClusterManager) clusterManager).addItem((ClusterItem) bean);
				clusterManager.setItemRenderer(placeMarkerAdapter);
				clusterManager.setRenderer(objectMarkerAdapter);
				b().a(this);
				clusterManager.cluster();
			}
		}
	}

	// This is to render placeBeans items
	private ItemRenderer<PlaceBean> placeMarkerAdapter = new ItemRenderer<PlaceBean>() {
		@Override
		public void onItemRendered(j marker, PlaceBean item) {
			placesByMarker.put(marker, item);
		}

		@Override
		public MarkerOptions getItemOptions(PlaceBean item) {
			// The group is looked up for each marker. A missing group yields an empty parent name
			// and therefore the green pin.
			MarkerOptions options = new MarkerOptions().a(
					item.getPosition()).a(item.getTitle());
			PlaceGroupBean group = DatabaseManager.INSTANCE.findById(
					item.getGroup(), PlaceGroupBean.class);

			final String parentGroupName = group != null ? group.getParentId()
					: "";

			if (parentGroupName.equalsIgnoreCase("Venues")) {
				// CommonUtils.valueOfEnum receives the bean's id and PlaceDefaultLarge. The
				// resulting Place's getPlaceId supplies the icon.
				Place place = CommonUtils.valueOfEnum(Place.class,
						item.getId(), Place.PlaceDefaultLarge);
				options.a(com.google.android.gms.maps.model.b.a(place
						.getPlaceId()));
			} else if (parentGroupName.equalsIgnoreCase("Leisure")) {
				options.a(com.google.android.gms.maps.model.b
						.a(DrawableIds.icn_map_pin_red));
			} else if (parentGroupName.equalsIgnoreCase("WalkingAreas")) {
				options.a(com.google.android.gms.maps.model.b
						.a(DrawableIds.icn_map_pin_blue));
			} else {
				options.a(com.google.android.gms.maps.model.b
						.a(DrawableIds.icn_map_pin_green));
			}

			return options;
		}
	};

	// this is to handle clusters
	private ClusterRenderer objectMarkerAdapter = new ClusterRenderer() {
		@Override
		public void onClusterRendered(j marker, Cluster item) {
			objectsByMarker.put(marker, item);
		}

		@Override
		public MarkerOptions getClusterOptions(Cluster item) {
			return new MarkerOptions().a(item.getCenter()).a(
					com.google.android.gms.maps.model.b.a(createGroupMarkerIcon(item.getSize(), item.getColor())));
		}
	};

	/**
	 * opens the details activity for the selected item
	 */
	@Override
	public void a(final j marker) {
		// Cluster markers are kept only in objectsByMarker, so tapping them does nothing here.
		if (placesByMarker.containsKey(marker)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("place_bean", placesByMarker.get(marker));
			bundle.putSerializable("place_bean_start", getStartPlace());
			openPlaceDetails(bundle);
		}
	}

	/**
	 * retrieves the start place from the parent PlacesFragment; under any other parent (the map
	 * and route screen) there is none
	 * 
	 * @return PlaceBean
	 */
	protected PlaceBean getStartPlace() {
		return p() instanceof PlacesFragment ? ((PlacesFragment) p()).getUserPlace() : null;
	}

	/**
	 * opens the details activity
	 * 
	 * @param bundle
	 *            contains the selected place and the start place
	 */
	protected void openPlaceDetails(final Bundle bundle) {
		BaseActivity.startFragment(l(),
				PlacesDetailNonSportFragment.class, bundle);
	}

	/**
	 * radius is the number drawn as the label, not the circle size. The circle always fills the
	 * square bitmap sized from dpToPx(l(), 40), and the label's baseline sits a third of the text
	 * size below the centre.
	 */
	private Bitmap createGroupMarkerIcon(int radius, int color) {

		int size = CommonUtils.dpToPx(l(), 40);
		Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		Paint paintCircle = new Paint();

		paintCircle.setColor(color);
		paintCircle.setStyle(Paint.Style.FILL);
		paintCircle.setAntiAlias(true);
		int textSize = CommonUtils.dpToPx(l(), 20);

		Paint paintText = new Paint();
		paintText.setAntiAlias(true);
		paintText.setTextAlign(Paint.Align.CENTER);
		paintText.setTypeface(Typeface.DEFAULT_BOLD);
		paintText.setColor(Color.WHITE);
		paintText.setTextSize(textSize);

		canvas.drawCircle(size / 2, size / 2, size / 2, paintCircle);
		canvas.drawText(String.valueOf(radius), size / 2, (size / 2)
				+ paintText.getTextSize() / 3, paintText);

		return bmp;
	}

	/**
	 * location callback
	 */
	@Override
	public void a(Location location) {
		lastLocation = location;
		// Only the first location after a deferred refresh redraws the markers. Later locations
		// just update lastLocation for the next refresh.
		if (awaitingLocation) {
			awaitingLocation = false;
			refreshMarkers();
		}
	}

	/**
	 * registers for location updates
	 */
	@Override
	public void u() {
		super.u();
		LocationManager2.INSTANCE.requestSingleUpdate(this);
	}

	/**
	 * stops the updates from the location service
	 */
	@Override
	public void v() {
		super.v();
		LocationManager2.INSTANCE.removeUpdates(this);
	}
}
