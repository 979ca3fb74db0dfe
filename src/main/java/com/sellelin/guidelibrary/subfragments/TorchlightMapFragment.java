/*
 * Shows the torch relay's cities as markers on a map, with a tab strip, a header with a date and
 * city, a fullscreen mode, and action-bar buttons that open a calendar or a city list.
 * createContentView works out today's bounds into static fields, which the static nested TorchMap
 * reads when it picks each marker's icon. The static mapFrame gives TorchMap the size it needs to
 * fit bounds. Tapping a marker opens that city's page through the static beanByMarker map. The
 * header reports city changes back through onCityChanged, which moves the camera or fits it to a
 * set of bounds.
 */
package com.sellelin.guidelibrary.subfragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.sellelin.R;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.smartWrappers.CityFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.CityListFragmentAdFoxSmart;
import com.sellelin.guidelibrary.widgets.OnCityChangeListener;
import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseBannerView;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.olympiadlibrary.view.ImageButtonBase;
import com.sellelin.olympiadlibrary.view.MeasureListenerFrame;
import com.sellelin.olympiadlibrary.view.OnMeasureListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Карта факелоносцев
 */
public class TorchlightMapFragment extends BaseFragment implements View.OnClickListener, OnCityChangeListener {

	/**
	 * Raw offset of the local calendar's time zone in milliseconds; it is added to UTC times so
	 * that dividing by a day's length lands on local midnights.
	 */
	static long timeZoneOffset;
	/**
	 * Начало дня
	 */
	static long dayStart;
	/**
	 * Конец дня
	 */
	static long dayEnd;

	/**
	 * Shared by every TorchMap and rebuilt by each drawMarkers, so a marker tap can find its city.
	 */
	static HashMap<Marker, CityBean> beanByMarker = new HashMap<Marker, CityBean>();

	protected SochiCalendarHelper calendarHelper;

	protected TorchHeaderView headerView;

	protected ImageButtonBase fullscreenButton;

	/**
	 * Параметры разметки карты для возврата из полноэкранного режима
	 */
	protected RelativeLayout.LayoutParams mapLayoutParams;

	protected TabContainer tabContainer;

	/**
	 * Static so that the static nested TorchMap can read its measured size in fitBounds.
	 */
	protected static MeasureListenerFrame mapFrame;

	protected TorchMap torchMap;
	/**
	 * Set when the calendar is opened, so that the next u() takes the chosen date instead of
	 * refreshing the header.
	 */
	private boolean skipNextResume = false;
	protected boolean playServicesAvailable = false;

	/**
	 * createContentView uses calendarHelper, so it must already be set here before that method
	 * runs.
	 */
	@Override
	public void onStateReady() {
		super.onStateReady();
		calendarHelper = GuideApplication.getDataStore();
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(l()) == ConnectionResult.SUCCESS) {
			playServicesAvailable = true;
		}
	}

	/**
	 * Map page that draws one marker per city and two route polylines, and opens a city page when
	 * a marker is tapped.
	 */
	public static class TorchMap extends SupportMapFragment implements com.google.android.gms.maps.e {

		/**
		 * Loads every city from the database; markers are drawn only if getMap() returns a map.
		 */
		@Override
		public void d(Bundle savedInstanceState) {
			super.d(savedInstanceState);
			cityBeans = DatabaseManager.INSTANCE.findAll(CityBean.class);
			if (getMap() != null) {
				UiSettings settings = getMap().getUiSettings();
				settings.b(false);
				settings.c(false);
				settings.a(false);
				getMap().a(false);
				getMap().a(this);
				drawMarkers();
			}
		}

		/**
		 * The marker map and the map's contents are cleared first, so a redraw leaves no stale
		 * entries.
		 */
		private void drawMarkers() {
			if (getMap() != null) {
				beanByMarker.clear();
				getMap().c();
				ArrayList<LatLng> redPosition = new ArrayList<LatLng>();
				ArrayList<LatLng> bluePosition = new ArrayList<LatLng>();
				if (!CommonUtils.isNullOrEmpty(cityBeans)) {
					for (CityBean city : cityBeans) {
						LatLng position = new LatLng(city.getLatitude(), city.getLongitude());
						MarkerOptions markerOptions = new MarkerOptions();
						markerOptions.position(position);
						// markerState 0 gets the torch pin, -1 the red torch and 1 the blue torch.
						int markerState = markerState(city);
						if (markerState == 0) {
							markerOptions.icon(BitmapDescriptorFactory.fromResource(CommonUtils.remapIdC(R.drawable.icn_pin_torch)));
						} else {
							if (markerState == -1) {
								markerOptions.icon(BitmapDescriptorFactory.fromResource(CommonUtils
										.remapIdC(R.drawable.icn_map_torch_red)));
								markerOptions.a(0.5f, 0.5f);
							} else {
								markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icn_map_torch_blue));
								markerOptions.a(0.5f, 0.5f);
							}
						}
						markerOptions.a(city.getTitle());
						// compareOrder 0 puts the city on both lines so that the red and blue
						// routes meet at it; -1 sends it to the red line and 1 to the blue line.
						int compareOrder = compareOrder(city);
						if (compareOrder == 0) {
							redPosition.add(position);
							bluePosition.add(position);
						} else if (compareOrder == -1) {
							redPosition.add(position);
						} else {
							bluePosition.add(position);
						}
						beanByMarker.put(getMap().addMarker(markerOptions), city);
					}
				}
				// The route polylines are drawn only when OlympiadApplication.isReady() is false.
				if (!OlympiadApplication.isReady()) {
					getMap().addPolyline(new PolylineOptions().color(Color.RED).a(3.0f).addAll(redPosition));
					getMap().addPolyline(new PolylineOptions().color(Color.BLUE).a(3.0f).addAll(bluePosition));
				}
			}
		}

		// -1 — этап завершён до сегодняшнего дня, 0 — идёт сегодня, 1 — остальные
		private int markerState(CityBean torchlight) {
			// Example with dayStart D: a city whose end+offset is D-1 gives -1; a city from D-2 to
			// D+5 days gives 0; a city starting tomorrow, or with end 0, gives 1.
			if (torchlight.getStart() + timeZoneOffset <= dayEnd
					&& torchlight.getEnd() != 0) {
				if (torchlight.getEnd() + timeZoneOffset < dayStart) {
					return -1;
				}
				return 0;
			} else {
				return 1;
			}
		}

		/**
		 * Takes the city that findFirstBetween returns for "start" in 1..dayEnd, using order 0 if
		 * none is found, and negates Integer.compareTo. Example with a first order of 5: city
		 * order 3 gives -1 (red), 5 gives 0, and 7 gives 1 (blue). The query runs once per city
		 * drawn.
		 */
		private int compareOrder(CityBean city2) {
			CityBean firstActiveTorchlight = DatabaseManager.INSTANCE.findFirstBetween(CityBean.class, 1L, dayEnd, "start");
			return -Integer.valueOf((firstActiveTorchlight != null ? firstActiveTorchlight.getOrder() : 0)).compareTo(city2.getOrder());
		}

		private ArrayList<CityBean> cityBeans;

		/**
		 * Acts only on markers recorded in beanByMarker, and passes that city with page index 0.
		 */
		@Override
		public void a(com.google.android.gms.maps.model.j marker) {
			if (beanByMarker.containsKey(marker)) {
				Bundle arguments = new Bundle();
				arguments.putSerializable("city_bean", beanByMarker.get(marker));
				arguments.putInt("city_page", 0);
				openCityPage(arguments);
			}
		}

		protected void openCityPage(Bundle arguments) {
			BaseActivity.startFragment(l(), CityFragmentAdFoxSmart.class, arguments);
		}

		/**
		 * Перемещает камеру к переданной точке
		 */
		public void moveCamera(LatLng make) {
			// Centres the camera at zoom 10; it does nothing without a map or a point.
			if (getMap() != null && make != null) {
				CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(make, 10f);
				getMap().b(cameraUpdate);
			}
		}

		/**
		 * Меняет ориентацию камеры так, чтобы помещались все точки, переданные
		 * через bounds
		 */
		public void fitBounds(LatLngBounds bounds) {
			if (getMap() != null && bounds != null) {
				// Until the frame has been measured, with width or height 0, the camera is left as
				// it is; 50 is the padding in pixels.
				int w = mapFrame.getMeasuredWidth();
				int h = mapFrame.getMeasuredHeight();
				if (w > 0 && h > 0) {
					CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, w, h, 50);
					getMap().b(cameraUpdate);
				}
			}
		}
	}

	@Override
	public void onCityChanged(CityBean newCity) {
		// The locals dayStart and dayEnd shadow the static fields, which stay unchanged. When
		// isReady() is true, the camera fits the bounds of the day shown by the end calendar;
		// otherwise it centres on the new city.
		if (OlympiadApplication.isReady()) {
			long day = calendarHelper.getEndCalendar(l()).getTimeInMillis() + timeZoneOffset;
			long dayStart = day - day % 86400000L;
			long dayEnd = dayStart + 86400000L - 1;
			torchMap.fitBounds(DatabaseManager.INSTANCE.getBoundsForPeriod(dayStart, dayEnd));
		} else {
			torchMap.moveCamera(new LatLng(newCity.getLatitude(), newCity.getLongitude()));
		}
	}

	protected TorchMap createTorchMap() {
		return new TorchMap();
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		setupPseudoActionBar();
		View view = inflater.inflate(R.layout.torchlight_map_fr, null);

		fullscreenButton = (ImageButtonBase) view.findViewById(R.id.torchlight_map_fr_button_fullscreen);
		fullscreenButton.setOnClickListener(this);

		tabContainer = createTabContainer();
		headerView = createHeaderView();

		mapFrame = (MeasureListenerFrame) view.findViewById(R.id.torchlight_fr_map_frame);
		mapFrame.setOnMeasureListener(new OnMeasureListener() {
			@Override
			public void onMeasured() {
				headerView.refresh();
			}
		});

		// Saved so that toggleFullscreen can restore the frame after replacing its params with
		// MATCH_PARENT.
		mapLayoutParams = (RelativeLayout.LayoutParams) view.findViewById(R.id.torchlight_fr_map_frame).getLayoutParams();

		attachMapFragment();

		// Example: if local time plus offset is 216000000 ms (2.5 days), dayStart becomes
		// 172800000 and dayEnd becomes 259199999.
		timeZoneOffset = calendarHelper.getLocalCalendar(l()).getTimeZone().getRawOffset();
		dayStart = calendarHelper.getLocalCalendar(l()).getTimeInMillis() + timeZoneOffset;
		dayStart -= dayStart % 86400000L;
		dayEnd = dayStart + 86400000L - 1;
		if (!OlympiadApplication.isReady()) {
			// Moving dayStart back to the header bean's start turns cities that ended between that
			// start and today from -1 into 0 in markerState.
			dayStart = Math.min(dayStart, headerView.getBean().getStart());
		}
		// Runs last, after tabContainer and headerView both exist.
		attachHeaderLayout(view);
		return view;
	}

	protected TorchHeaderView createHeaderView() {
		TorchHeaderView headerView = new TorchHeaderView(l());
		headerView.setParalympic(OlympiadApplication.isReady());
		headerView.showCity();
		headerView.bindClickListeners();
		headerView.setOnCityChangeListener(this);
		return headerView;
	}

	protected TabContainer createTabContainer() {
		return new TabContainer(l());
	}

	protected void attachHeaderLayout(View view) {
		LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.torchlight_fr_map_headerlayout);
		attachTabs(tabContainer);
		headerLayout.addView(tabContainer);
		headerLayout.addView(headerView);
	}

	private void attachMapFragment() {
		// createTorchMap is the protected factory, so subclasses can supply their own TorchMap.
		torchMap = createTorchMap();
		o().a().b(R.id.torchlight_fr_map_frame, torchMap).a();
	}

	@Override
	public void onButtonClick(int id) {
		Bundle bundle = new Bundle();

		if (id == R.id.action_bar_calendar) {

			bundle.putString("calendar_action_bar_name", a(R.string.torchlight_calendar));
			bundle.putInt("calendar_action_bar_image", R.drawable.icn_list_menu_estafeta);
			bundle.putBoolean("calendar_type", true);
			// Parallel lists: index i holds one city's start and end, for the cities that
			// queryNotZero returns on "start" and "end".
			ArrayList<Long> start = new ArrayList<Long>();
			ArrayList<Long> end = new ArrayList<Long>();
			for (CityBean city : DatabaseManager.INSTANCE.queryNotZero(CityBean.class, "start", "end")) {
				start.add(city.getStart());
				end.add(city.getEnd());
			}
			bundle.putSerializable("calendar_torchlight_start", start);
			bundle.putSerializable("calendar_torchlight_end", end);

			skipNextResume = true;
			BaseActivity.startFragment(l(), CalendarFragmentTorch.class, bundle);

		} else if (id == R.id.action_bar_list) {
			// Opens the city list with events_type 2 and the torchlight_type flag set.
			bundle.putInt("events_type", 2);
			bundle.putBoolean("torchlight_type", true);
			BaseActivity.startFragment(l(), CityListFragmentAdFoxSmart.class, bundle);
		}

	}

	/**
	 * After a return from the calendar, the header takes the end calendar's date; otherwise it
	 * refreshes.
	 */
	@Override
	public void u() {
		super.u();
		if (skipNextResume) {
			headerView.setDate(calendarHelper.getEndCalendar(l()));
			skipNextResume = false;
		} else {
			headerView.refresh();
		}

		// The flag is set here, so the hook runs once when services become available after
		// starting unavailable.
		if (!playServicesAvailable && GooglePlayServicesUtil.isGooglePlayServicesAvailable(l()) == ConnectionResult.SUCCESS) {
			playServicesAvailable = true;
			onPlayServicesAvailable();
		}
	}

	/**
	 * Empty here, so subclasses can override it.
	 */
	public void onPlayServicesAvailable() {

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.torchlight_map_fr_button_fullscreen) {
			toggleFullscreen();
		}
	}

	/**
	 * The tab container's visibility is the fullscreen state: visible means normal mode.
	 * getTopFragment must be a BaseBannerView, or the cast throws.
	 */
	protected void toggleFullscreen() {
		if (tabContainer.getVisibility() == View.VISIBLE) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			mapFrame.setLayoutParams(params);
			tabContainer.setVisibility(View.GONE);
			headerView.setVisibility(View.GONE);
			getPseudoActionBar().setVisibility(View.GONE);
			fullscreenButton.setBackgroundResource(R.drawable.btn_nav_expand_);
			((BaseBannerView) getTopFragment()).hideBanner();
		} else {
			mapFrame.setLayoutParams(mapLayoutParams);
			tabContainer.setVisibility(View.VISIBLE);
			headerView.setVisibility(View.VISIBLE);
			getPseudoActionBar().setVisibility(View.VISIBLE);
			fullscreenButton.setBackgroundResource(R.drawable.btn_nav_expand);
			((BaseBannerView) getTopFragment()).showBanner();
		}
	}

	/**
	 * In normal mode this returns false, so back is left to other handling; in fullscreen, back
	 * only leaves fullscreen and is consumed.
	 */
	@Override
	public boolean handleBackPress() {
		if (tabContainer.getVisibility() == View.VISIBLE) {
			return false;
		} else {
			toggleFullscreen();
			return true;
		}
	}

	// #region PseudoActionBar

	protected void setupPseudoActionBar() {
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		// The builder is reset before the title and the calendar and list buttons are set.
		builder.reset();
		builder.setTitleRes(R.string.menu_torchlight);
		builder.setTitleImageRes(R.drawable.icn_nav_torchlight);
		builder.setSingleButtons(ActionBarButton.CALENDAR, ActionBarButton.LIST);
		builder.setClickListener(this);
		builder.build();
	}
}
