/*
 * Shows a list of schedule items (sport events, action events and cities) in one of several modes
 * chosen by the integer "events_type" argument. onStateReady reads the arguments and picks the
 * title. createContentView then builds the action bar, a mode-specific list header and the
 * ScheduleAdapter. Data is loaded either directly in u() or through SlotSelectedListener, which
 * the time header calls when a slot is chosen. Each loader fills the shared items list and marks
 * favorites, and updateList sorts the list and hands it to the adapter. The order onStateReady,
 * createContentView, u() matters because later steps use title, eventsType, filterButton and
 * timeHeader set by earlier ones.
 */
package com.sellelin.guidelibrary.subfragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationListener;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.ItemCheckListener;
import com.sellelin.guidelibrary.adapter.ScheduleAdapter;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.DistanceBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.config.LocationManager2;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.dialogs.FiltersEventsDialogFragment;
import com.sellelin.guidelibrary.items.FilterItem;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.guidelibrary.smartWrappers.CalendarFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.CityFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.EventDetailFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.beans.EventCategory;
import com.sellelin.olympiadlibrary.datetimeheader.DateTimeHeader;
import com.sellelin.olympiadlibrary.datetimeheader.UserSelectedTimeHolder;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.sellelin.olympiadlibrary.calendar.OnDateSelectedListener;
import com.sellelin.guidelibrary.dialogs.DialogActionListener;
import com.sellelin.guidelibrary.dialogs.DialogCancelListener;

/**
 * Registers itself as the action bar click listener through builder.setClickListener(this), so
 * action bar button taps arrive in onButtonClick.
 */
public class EventsScheduleFragment extends BaseFragment implements AdapterView.OnItemClickListener, LocationListener {


	/**
	 * Last fix delivered to onLocationChanged, and null until one arrives; while it is null,
	 * loadEvents skips the area-limited queries.
	 */
	private Location location;
	/**
	 * Assigned from GuideApplication.getBeanHolder() in createContentView; supplies the sport and
	 * type id filters and the distance limit index read by loadEvents.
	 */
	com.sellelin.guidelibrary.config.SearchFilter filterSettings;
	private ListView listView;
	ImageButton filterButton;
	TextView emptyText;
	private FrameLayout progressFrame;
	ScheduleAdapter adapter;
	/**
	 * Mode from the "events_type" argument, default 0: u() loads sports for 1, cities for 2,
	 * actions for 3, favorites for 4 and place events for 5; other values fall into the default
	 * branches.
	 */
	int eventsType;

	private List<EventActionBean> actions;
	private List<EventSportBean> sports;
	private List<CityBean> cities;
	/**
	 * Replaced with a new list before every load; updateList sorts it in place and passes the same
	 * list to the adapter.
	 */
	List<ScheduleItem> items;
	private FilterItem category;
	private DateTimeHeader timeHeader;
	SochiCalendarHelper datePeriod;
	/**
	 * Bounds of the selected time slot, set only by SlotSelectedListener; before the first slot
	 * callback both are 0.
	 */
	long dateFrom, dateTo;
	private String title;
	private boolean isTorchlight;
	private PlaceBean placeBean;

	@Override
	public void onStateReady() {
		super.onStateReady();
		datePeriod = GuideApplication.getDataStore();
		Bundle args = getArguments();
		if (args != null) {
			isTorchlight = args.getBoolean("torchlight_type", false);
			eventsType = args.getInt("events_type", 0);
			if (args.containsKey("event_category_bean")) {
				category = (FilterItem) args.getSerializable("event_category_bean");
			}
			if (args.containsKey("place_bean")) {
				placeBean = (PlaceBean) args.getSerializable("place_bean");
			}
		}
		switch (eventsType) {
			case 0:
				this.title = getResources().getString(StringResourceIds.menu_event);
				break;
			case 1:
				this.title = getResources().getString(StringResourceIds.events_competition);
				break;
			case 2:
				// The torchlight title is the only string id passed through CommonUtils.remapIdA
				// before lookup.
				this.title = getResources().getString(CommonUtils.remapIdA(StringResourceIds.events_torchlight));
				break;
			case 3:
				this.title = getResources().getString(StringResourceIds.events_action);
				break;
			case 4:
				this.title = getResources().getString(StringResourceIds.menu_fav);
				break;
			case 5:
				this.title = getResources().getString(StringResourceIds.events_place);
				break;
			default:
				this.title = getResources().getString(StringResourceIds.menu_event);
		}
		// Example: mode 1 with a category named "Hockey" gives the two-line title
		// competition-string, newline, "Hockey".
		if (category != null) { this.title = this.title + "\n" + category.getName(); }
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View view = null;
		ViewGroup container1 = (ViewGroup) inflater.inflate(LayoutRes.events_schedule_fr, null);

		PseudoActionBarBuilder builder = getBaseActivity().getBuilder();
		builder.reset();
		builder.setTitle(this.title);
		builder.setClickListener(this);
		filterSettings = GuideApplication.getBeanHolder();

		switch (eventsType) {
			case 0:
				view = inflater.inflate(LayoutRes.events_header, null);
				builder.setTitleImageRes(DrawableIds.icn_nav_leisure_calendar);
				builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.CALENDAR, ActionBarButton.FILTER});
				setupEventsHeader(view);
				break;
			case 2:
				builder.setTitleImageRes(DrawableIds.icn_nav_torchlight);
				// The torchlight mode gets a tab strip only when a grandparent fragment exists;
				// the grandparent is cast to BaseFragmentWithTabs, so any other type throws
				// ClassCastException.
				if (getParentFragment() != null && getParentFragment().getParentFragment() != null) {
					view = new TabContainer(getActivity());
					((TabContainer) view).setupWithTabHost(((BaseFragmentWithTabs) getParentFragment().getParentFragment()).getTabHost());
				}
				break;
			case 4:
				view = inflater.inflate(LayoutRes.favorite_header, null);
				builder.setTitleImageRes(DrawableIds.icn_nav_fav);
				builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.CALENDAR});
				setupFavoriteHeader(view);
				break;
			case 5:
				view = inflater.inflate(LayoutRes.events_header, null);
				builder.setTitleImageRes(DrawableIds.icn_nav_places);
				setupPlaceInfo(container1, placeBean);
				setupPlaceHeader(view);
				break;
			default:
				view = inflater.inflate(LayoutRes.events_header, null);
				// Without a category the default mode behaves like an events page with a time
				// header. With one, the title icon comes from the EventCategory enum looked up by
				// code (type 3) or id (type 1), falling back to ActionDefault when no constant
				// matches.
				if (category == null) {
					builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.CALENDAR});
					setupEventsHeader(view);
				} else {
					if (category.getType() == 3) {
						EventCategory cat = CommonUtils.valueOfEnum(EventCategory.class, ((CategoryActionBean) category).getCode(), EventCategory.ActionDefault);
						builder.setTitleImageRes(cat.getCategoryId());
					}
					if (category.getType() == 1) {
						EventCategory cat = CommonUtils.valueOfEnum(EventCategory.class, ((CategorySportBean) category).getId(), EventCategory.ActionDefault);
						builder.setTitleImageRes(cat.getCategoryId());
					}
					setupCategoryHeader(view);
				}
		}
		builder.build();
		// The filter button belongs to the activity's action bar, so it is looked up on the
		// activity after build() rather than in container1.
		filterButton = (ImageButton) getBaseActivity().findViewById(ViewIds.action_bar_filter);
		emptyText = (TextView) container1.findViewById(ViewIds.favorite_staying_fr_text_empty);
		listView = (ListView) container1.findViewById(ViewIds.events_schedule_fr_list);
		if (view != null) {
			// Passing false for isSelectable keeps header taps from reaching onItemClick; the
			// header also shifts list positions by one, which getItemAtPosition in onItemClick
			// accounts for.
			listView.addHeaderView(view, null, false);
		}
		listView.setOnItemClickListener(this);
		int viewType;
		ItemCheckListener checkListener = null;
		// Row layout type for ScheduleAdapter: 10 for modes 0, 2 and 4, 12 for the place mode, 11
		// for all others. Only the favorites mode gets a check listener, so unchecking a row
		// removes it there.
		switch (eventsType) {
			case 0:
				viewType = 10;
				break;
			case 2:
				viewType = 10;
				break;
			case 4:
				viewType = 10;
				checkListener = new FavoriteUncheckListener(this);
				break;
			case 5:
				viewType = 12;
				break;
			default:
				viewType = 11;
		}
		adapter = new ScheduleAdapter(getActivity(), viewType);
		// Torchlight pages hide the favorite check boxes whatever the mode.
		if (isTorchlight) {
			adapter.hideChecks();
		}
		adapter.setListener(checkListener);
		progressFrame = (FrameLayout) container1.findViewById(ViewIds.events_schedule_fr_frame_progress);
		listView.setAdapter(adapter);

		return container1;
	}

	/**
	 * Called after the filter dialog is applied: the button reflects whether any filter is active,
	 * and re-selecting today routes the reload through the time header's callback.
	 */
	final void refreshFilter() {
		filterButton.setSelected(filterSettings.isFiltered());
		timeHeader.selectToday();
	}

	@Override
	public void u() {
		super.u();
		if (eventsType == 0) {
			filterButton.setSelected(filterSettings.isFiltered());
			LocationManager2.INSTANCE.requestUpdates(this);
		}
		if (eventsType == 4 || eventsType == 0) {
			// will be done by callback
			timeHeader.selectToday();
		} else {
			showProgress();
			items = new ArrayList<ScheduleItem>();
			switch (eventsType) {
				case 0:
					break;
				case 1:
					loadSports();
					break;
				case 2:
					loadCities();
					break;
				case 3:
					loadActions();
					break;
				case 4:
					// will be done by callback
					break;
				case 5:
					loadPlaceEvents();
					break;
				// Modes outside 1 to 5 reach loadEvents here, including category pages whose time
				// header is hidden.
				default:
					loadEvents();
			}
			updateList();
			hideProgress();
		}
	}

	@Override
	public void v() {
		// Removes location updates in every mode, although only mode 0 requested them in u().
		super.v();
		LocationManager2.INSTANCE.removeUpdates(this);
	}

	/**
	 * For an empty list, picks the empty message by mode. In mode 4 it tells "no favorites at all"
	 * apart from "none in this slot" by checking the whole favorites table. For a non-empty list
	 * it clears the message and sorts. Mode 2 is sorted by city title. Modes 0 and 4 keep the
	 * loader's order: cities, then sports, then actions, each already sorted. All other modes are
	 * sorted by start time. The adapter receives the list in both cases.
	 */
	final void updateList() {
		if (CommonUtils.isNullOrEmpty(items)) {
			switch (eventsType) {
				case 0:
					emptyText.setText(StringResourceIds.events_empty);
					break;
				case 2:
					emptyText.setText(StringResourceIds.events_empty_cities);
					break;
				case 4:
					if (CommonUtils.isNullOrEmpty(DatabaseManager.INSTANCE.findAll(FavoriteBean.class))) {
						emptyText.setText(StringResourceIds.favorite_empty_total);
					} else {
						emptyText.setText(StringResourceIds.favorite_empty);
					}
					break;
				case 5:
					if (placeBean != null) {
						emptyText.setText(StringResourceIds.events_empty_place);
					} else {
						emptyText.setText(StringResourceIds.events_empty);
					}
					break;
				default:
					emptyText.setText(StringResourceIds.events_empty);
			}
		} else {
			emptyText.setText("");
			switch (eventsType) {
				case 0:
					break;
				case 4:
					break;
				case 2:
					Collections.sort(items, titleComparator);
					break;
				default:
					Collections.sort(items, dateComparator);
			}

		}
		adapter.setItems(items);
	}

	/**
	 * Chooses one of four query pairs: filtered or unfiltered, crossed with area-limited or not.
	 * Cities are always queried by date range only, with no filter and no area. Action events use
	 * the "from"/"to" columns, while sports and cities use "start"/"end".
	 */
	final void loadEvents() {
		List<String> sportIds = filterSettings.getSportIds();
		List<String> typeIds = filterSettings.getTypeIds();
		int limit = filterSettings.getLimit();
		cities = DatabaseManager.INSTANCE.queryRange(CityBean.class, dateFrom, dateTo, "start", "end");
		if (CommonUtils.isNullOrEmpty(sportIds) && CommonUtils.isNullOrEmpty(typeIds)) {
			// Limit index 5 maps to a zero radius in createDistanceBean, so it is treated as "no
			// distance limit". Example: limit 3 with a known location queries a box of about 1 km
			// around the user, while limit 5 queries the whole date range.
			if (location != null && limit != 5) {
				DistanceBean db = createDistanceBean(limit);
				actions = DatabaseManager.INSTANCE.queryJoinedInArea(EventActionBean.class, db,
						dateFrom, dateTo, "from", "to");

				sports = DatabaseManager.INSTANCE.queryJoinedInArea(EventSportBean.class, db,
						dateFrom, dateTo, "start", "end");

			} else {
				actions = DatabaseManager.INSTANCE.queryRange(EventActionBean.class,
						dateFrom, dateTo, "from", "to");

				sports = DatabaseManager.INSTANCE.queryRange(EventSportBean.class,
						dateFrom, dateTo, "start", "end");
			}
		} else {
			if (location != null && limit != 5) {
				DistanceBean db = createDistanceBean(limit);
				actions = DatabaseManager.INSTANCE.queryJoinedInListArea(EventActionBean.class, "category", typeIds, db,
						dateFrom, dateTo, "from", "to");
				sports = DatabaseManager.INSTANCE.queryJoinedInListArea(EventSportBean.class, "sport", sportIds, db,
						dateFrom, dateTo, "start", "end");
			} else {
				actions = DatabaseManager.INSTANCE.queryInRange(EventActionBean.class, "category", typeIds,
						dateFrom, dateTo, "from", "to");
				sports = DatabaseManager.INSTANCE.queryInRange(EventSportBean.class, "sport", sportIds,
						dateFrom, dateTo, "start", "end");
			}
		}
		// Each group is sorted before concatenation because modes 0 and 4 are not re-sorted in
		// updateList, so the final order is cities by title, sports by start, then actions by
		// start.
		Collections.sort(cities, titleComparator);
		Collections.sort(actions, dateComparator);
		Collections.sort(sports, dateComparator);
		items.addAll(new ArrayList(cities));
		items.addAll(new ArrayList(sports));
		items.addAll(new ArrayList(actions));

		// markFavorites removes matched entries from this list, so it is fetched fresh for each
		// load.
		ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.findAll(FavoriteBean.class);
		markFavorites(items, favorites);
	}

	/**
	 * Builds a latitude/longitude bounding box, not a circle, around the current location using
	 * 111.11 km per degree of latitude. Example: index 2 gives 0.5 km, so the latitude half-width
	 * is 0.5 / 111.11 ≈ 0.0045°. Indexes 0 and 1 both give 0.1 km; any other index keeps 0.
	 * Requires location to be non-null.
	 */
	private DistanceBean createDistanceBean(int serviceDistance) {

		double appDistance = 0;
		double lat = location.getLatitude(), lng = location.getLongitude();
		switch (serviceDistance) {
			case 0: appDistance = 0.1; break;
			case 1: appDistance = 0.1; break;
			case 2: appDistance = 0.5; break;
			case 3: appDistance = 1; break;
			case 4: appDistance = 5; break;
			case 5: appDistance = 0; break;
		}

		DistanceBean db = new DistanceBean();
		db.setLatColumnName("latitude");
		db.setLngColumnName("longitude");
		db.setLatA(lat - appDistance / 111.11);
		db.setLatB(lat + appDistance / 111.11);
		// Longitude half-width is appDistance / |cos(lat) × 111.11|. At latitude 43.6°, 1 km
		// gives 1 / (0.724 × 111.11) ≈ 0.0124°.
		db.setLngA(lng - appDistance / Math.abs((Math.cos(Math.toRadians(lat)) * 111.11)));
		db.setLngB(lng + appDistance / Math.abs((Math.cos(Math.toRadians(lat)) * 111.11)));
		return db;
	}

	/**
	 * With a place, items is replaced by the events found near it from the current time on,
	 * discarding the list u() allocated. Without one, items stays empty and the empty-place text
	 * appears.
	 */
	private void loadPlaceEvents() {
		if (placeBean == null) {
			actions = new ArrayList<EventActionBean>();
			sports = new ArrayList<EventSportBean>();
			items.addAll(new ArrayList(actions));
		} else {
			Calendar cal = Calendar.getInstance();
			items = DatabaseManager.INSTANCE.findNearbyByPlace(placeBean, cal.getTimeInMillis());
		}

		ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.findAll(FavoriteBean.class);
		markFavorites(items, favorites);
	}

	/**
	 * Gathers favorite ids per item type (3 actions, 1 sports, 2 cities), the same codes
	 * onItemClick and markFavorites compare. It then fetches those items within the current slot.
	 * Since only favorites are queried, resetItems flags every result instead of matching one by
	 * one.
	 */
	final void loadFavorites() {
		List<FavoriteBean> favoriteActionBeans = DatabaseManager.INSTANCE.queryForEq2(FavoriteBean.class,
				"type", String.valueOf(3));
		ArrayList<String> favActionIds = new ArrayList<String>();
		for (FavoriteBean bean : favoriteActionBeans) {
			favActionIds.add(bean.getId());
		}
		List<FavoriteBean> favoriteSportBeans = DatabaseManager.INSTANCE.queryForEq2(FavoriteBean.class,
				"type", String.valueOf(1));
		ArrayList<String> favSportIds = new ArrayList<String>();
		for (FavoriteBean bean : favoriteSportBeans) {
			favSportIds.add(bean.getId());
		}
		List<FavoriteBean> favoriteCitiyBeans = DatabaseManager.INSTANCE.queryForEq2(FavoriteBean.class,
				"type", String.valueOf(2));
		ArrayList<String> favCitiyIds = new ArrayList<String>();
		for (FavoriteBean bean : favoriteCitiyBeans) {
			favCitiyIds.add(bean.getId());
		}

		cities = DatabaseManager.INSTANCE.queryInRange(CityBean.class, "id", favCitiyIds,
				dateFrom, dateTo, "start", "end");
		actions = DatabaseManager.INSTANCE.queryInRange(EventActionBean.class, "id", favActionIds,
				dateFrom, dateTo, "from", "to");
		sports = DatabaseManager.INSTANCE.queryInRange(EventSportBean.class, "id", favSportIds,
				dateFrom, dateTo, "start", "end");
		Collections.sort(cities, titleComparator);
		Collections.sort(actions, dateComparator);
		Collections.sort(sports, dateComparator);
		items.addAll(new ArrayList(cities));
		items.addAll(new ArrayList(sports));
		items.addAll(new ArrayList(actions));
		resetItems(items);
	}

	/**
	 * Lists every city with no date limit and flags those saved as type-2 favorites.
	 */
	private void loadCities() {
		cities = DatabaseManager.INSTANCE.findAll(CityBean.class);
		items.addAll(new ArrayList<ScheduleItem>(cities));
		ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.queryForEq2(FavoriteBean.class, "type", String.valueOf(2));
		markFavorites(items, favorites);
	}

	/**
	 * Lists all sport events, or only those whose "sport" column equals the category's filter id.
	 */
	private void loadSports() {
		if (category == null) {
			sports = DatabaseManager.INSTANCE.findAll(EventSportBean.class);
		} else {
			sports = DatabaseManager.INSTANCE.queryForEq2(EventSportBean.class, "sport", category.getFilterId());
		}
		items.addAll(new ArrayList(sports));
		ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.queryForEq2(FavoriteBean.class, "type", String.valueOf(1));
		markFavorites(items, favorites);
	}

	/**
	 * Same as loadSports, but for action events filtered on the "category" column, with type-3
	 * favorites.
	 */
	private void loadActions() {
		if (category == null) {
			actions = DatabaseManager.INSTANCE.findAll(EventActionBean.class);
		} else {
			actions = DatabaseManager.INSTANCE.queryForEq2(EventActionBean.class, "category", category.getFilterId());
		}
		items.addAll(new ArrayList(actions));
		ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.queryForEq2(FavoriteBean.class, "type", String.valueOf(3));
		markFavorites(items, favorites);
	}

	/**
	 * Clears each item's favorite flag, then sets it if a favorite with equal id and equal type
	 * exists. A matched favorite is removed from favoriteBeans, which changes the caller's list,
	 * and the immediate break stops iterating over it after that change. Example: items sport "7"
	 * and action "7" with favorite ("7", type 3) flag only the action.
	 */
	public static void markFavorites(List<ScheduleItem> items, List<FavoriteBean> favoriteBeans) {
		for (ScheduleItem bean : items) {
			bean.onFavoriteRemoved();
			for (FavoriteBean favoriteBean : favoriteBeans) {
				if (favoriteBean.getId().equals(bean.getId()) && favoriteBean.getType() == bean.getType()) {
					bean.onFavoriteAdded();
					favoriteBeans.remove(favoriteBean);
					break;
				}
			}
		}
	}

	/**
	 * Marks every given item as a favorite with no lookup.
	 */
	private void resetItems(List<ScheduleItem> items) {
		for (ScheduleItem item : items) {
			item.onFavoriteAdded();
		}
	}

	/**
	 * Expects the direct parent to be a BaseFragmentWithTabs; setupCategoryHeader uses the
	 * grandparent instead.
	 */
	protected FragmentTabHostFixed getTabHost() {
		return ((BaseFragmentWithTabs) getParentFragment()).getTabHost();
	}

	/**
	 * Links the header tabs to the parent's tab host and attaches the slot listener, so slot
	 * choices reload the list.
	 */
	private void setupEventsHeader(View view) {
		FragmentTabHostFixed th = getTabHost();
		TabContainer tabContainer = (TabContainer) view.findViewById(ViewIds.events_header_tabs_container);
		tabContainer.setupWithTabHost(th);
		timeHeader = (DateTimeHeader) view.findViewById(ViewIds.events_header_timeline);
		setupTimeHeader(timeHeader);
	}

	/**
	 * Hides both tabs and time line but still assigns timeHeader, which refreshFilter and u() may
	 * call.
	 */
	private void setupPlaceHeader(View view) {
		TabContainer tabContainer = (TabContainer) view.findViewById(ViewIds.events_header_tabs_container);
		tabContainer.setVisibility(View.GONE);
		timeHeader = (DateTimeHeader) view.findViewById(ViewIds.events_header_timeline);
		timeHeader.setVisibility(View.GONE);
	}


	private void setupFavoriteHeader(View view) {
		timeHeader = (DateTimeHeader) view.findViewById(ViewIds.favorite_header_timeline);
		setupTimeHeader(timeHeader);
	}

	/**
	 * The time line is hidden and gets no slot listener, so category pages load only through u().
	 */
	private void setupCategoryHeader(View view) {
		FragmentTabHostFixed th = ((BaseFragmentWithTabs) getParentFragment().getParentFragment()).getTabHost();
		TabContainer tabContainer = (TabContainer) view.findViewById(ViewIds.events_header_tabs_container);
		tabContainer.setupWithTabHost(th);
		timeHeader = (DateTimeHeader) view.findViewById(ViewIds.events_header_timeline);
		timeHeader.setVisibility(View.GONE);
	}

	/**
	 * Assumes the first component of the time header is a UserSelectedTimeHolder; another type
	 * throws ClassCastException.
	 */
	private void setupTimeHeader(DateTimeHeader timeHeader) {
		UserSelectedTimeHolder selectedTimeHolder = (UserSelectedTimeHolder) timeHeader.getComponent(0);
		selectedTimeHolder.setOnUserSelectedTimeUpdateListener(new SlotSelectedListener(this));
	}

	/**
	 * Hook with an empty body here; SlotSelectedListener passes it the first item after each
	 * non-empty slot load.
	 */
	protected void onFirstItemLoaded(ScheduleItem item) { }

	/**
	 * Shows the place header inside the page root and fills the visitor count through the
	 * Foursquare check-in helper. Any exception there is printed and ignored so the title still
	 * gets set.
	 */
	private void setupPlaceInfo(View view, PlaceBean placeBean) {
		((RelativeLayout) view.findViewById(ViewIds.favorite_staying_fr_place_header)).setVisibility(View.VISIBLE);
		TextView description = (TextView) view.findViewById(ViewIds.place_header_text_description);
		TextView countFrVisitors = (TextView) view.findViewById(ViewIds.place_header_text_count);

		try {
			FoursquareCheckin.INSTACE.checkinWithViews(placeBean.getId(), countFrVisitors, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (placeBean != null) {
			description.setText(placeBean.getTitle());
		}
	}

	/**
	 * progressFrame is only assigned in createContentView, hence the null guard.
	 */
	final void showProgress() {
		if (progressFrame != null) progressFrame.setVisibility(View.VISIBLE);
	}

	final void hideProgress() {
		if (progressFrame != null) progressFrame.setVisibility(View.GONE);
	}

	@Override
	public void onButtonClick(int buttonId) {
		Bundle args;
		if (buttonId == ViewIds.action_bar_calendar) {
			args = new Bundle();
			if (eventsType == 4) {
				args.putString("calendar_action_bar_name", getString(StringResourceIds.menu_fav));
				args.putInt("calendar_action_bar_image", DrawableIds.icn_nav_fav);
			} else {
				args.putString("calendar_action_bar_name", getString(StringResourceIds.events_calendar));
				args.putInt("calendar_action_bar_image", DrawableIds.icn_nav_leisure_calendar);
			}
			ArrayList<Long> starts = new ArrayList<Long>();
			ArrayList<Long> ends = new ArrayList<Long>();
			ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.queryNotZero(FavoriteBean.class, "date_from",
					"date_to");
			for (FavoriteBean favorite : favorites) {
				starts.add(favorite.getDateFrom());
				ends.add(favorite.getDateTo());
			}
			args.putSerializable("calendar_favorite_start", starts);
			args.putSerializable("calendar_favorite_end", ends);

			starts = new ArrayList<Long>();
			ends = new ArrayList<Long>();
			ArrayList<CityBean> cities = DatabaseManager.INSTANCE.queryNotZero(CityBean.class, "start", "end");
			for (CityBean city : cities) {
				starts.add(city.getStart());
				ends.add(city.getEnd());
			}
			args.putSerializable("calendar_torchlight_start", starts);
			args.putSerializable("calendar_torchlight_end", ends);

			openCalendar(args);
		} else if (buttonId == ViewIds.action_bar_filter) {
			filterButton.setSelected(true);
			FiltersEventsDialogFragment dg = FiltersEventsDialogFragment.newInstance();
			dg.setOnActionListener(new FilterAppliedListener(this));
			dg.setOnCancelListener(new FilterCancelListener(this));
			dg.show(o(), "filter_events_tag");
		}
	}

	protected void openCalendar(Bundle args) {
		BaseActivity.startFragment(getActivity(), CalendarFragmentAdFoxSmart.class, args);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		Bundle args = new Bundle();
		ScheduleItem item = (ScheduleItem) adapter.getItemAtPosition(position);
		switch (item.getType()) {
			case 3:
			case 1:
				args.putSerializable("event_bean", item);
				openEventDetail(args);
				break;
			case 2:
				args.putSerializable("city_bean", item);
				openCityDetail(args);
				break;
		}
		if (supportsFavorites()){
			updateItemFavorite(item.getId());
		}
	}

	protected void updateItemFavorite(String id) {
		adapter.setSelectedId(id);
	}

	/**
	 * Returns false here, so updateItemFavorite only runs in subclasses that override this.
	 */
	protected boolean supportsFavorites() {
		return false;
	}

	protected void openEventDetail(Bundle args) {
		BaseActivity.startFragment(getActivity(), EventDetailFragmentAdFoxSmart.class, args);
	}

	protected void openCityDetail(Bundle args) {
		BaseActivity.startFragment(getActivity(), CityFragmentAdFoxSmart.class, args);
	}


	/**
	 * Initialised with this at construction; both classes implement raw Comparator, so these
	 * assignments are unchecked.
	 */
	private Comparator<ScheduleItem> dateComparator = new StartTimeComparator(this);
	private Comparator<ScheduleItem> titleComparator = new CityTitleComparator(this);

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;
	}

	/**
	 * Orders items by ascending getFrom(). Collections.sort is stable, so items with equal starts
	 * keep their load order.
	 */
	static class StartTimeComparator implements Comparator {

		StartTimeComparator(EventsScheduleFragment fragment) {
			outer = fragment;
		}

		@Override
		public int compare(Object obj, Object obj1) {
			return compareFrom((ScheduleItem) obj, (ScheduleItem) obj1);
		}

		public int compareFrom(ScheduleItem scheduleitem, ScheduleItem scheduleitem1) {
			// Example: starts 100 and 200 give -1, equal starts give 0, and 200 against 100 gives
			// 1.
			return scheduleitem.getFrom() <= scheduleitem1.getFrom() ? scheduleitem.getFrom() < scheduleitem1.getFrom() ? -1 : 0 : 1;
		}

		final EventsScheduleFragment outer;
	}

	/**
	 * Case-insensitive title order; both arguments are cast to CityBean, so it is only applied to
	 * lists holding cities alone.
	 */
	static class CityTitleComparator implements Comparator {

		CityTitleComparator(EventsScheduleFragment fragment) {
			outer = fragment;
		}

		@Override
		public int compare(Object obj, Object obj1) {
			return compareTitle((ScheduleItem) obj, (ScheduleItem) obj1);
		}

		public int compareTitle(ScheduleItem scheduleitem, ScheduleItem scheduleitem1) {
			CityBean leftCity = (CityBean) scheduleitem;
			CityBean rightCity = (CityBean) scheduleitem1;
			return leftCity.getTitle().compareToIgnoreCase(rightCity.getTitle());
		}

		final EventsScheduleFragment outer;
	}

	static class FavoriteUncheckListener implements ItemCheckListener {

		FavoriteUncheckListener(EventsScheduleFragment fragment) {
			outer = fragment;
		}

		@Override
		public void onItemChecked(boolean flag, int i) {
			if (!flag) {
				outer.adapter.removeItem(i);
			}
			if (CommonUtils.isNullOrEmpty(outer.adapter.getItems())) {
				if (CommonUtils.isNullOrEmpty(DatabaseManager.INSTANCE.findAll(FavoriteBean.class))) {
					outer.emptyText.setText(StringResourceIds.favorite_empty_total);
				} else {
					outer.emptyText.setText(StringResourceIds.favorite_empty);
				}
			}
		}

		final EventsScheduleFragment outer;
	}

	static class SlotSelectedListener implements OnDateSelectedListener {

		SlotSelectedListener(EventsScheduleFragment fragment) {
			outer = fragment;
		}

		@Override
		public void onDateSelected(Calendar calendar) {
			outer.dateFrom = outer.datePeriod.getStartSlotMillis(outer.getActivity());
			outer.dateTo = outer.datePeriod.getEndSlotMillis(outer.getActivity());
			outer.showProgress();
			outer.items = new ArrayList<ScheduleItem>();
			switch (outer.eventsType) {
				case 4:
					outer.loadFavorites();
					break;

				default:
					outer.loadEvents();
					break;
			}
			outer.updateList();
			outer.hideProgress();
			// items.get(0) is the first element after updateList's sort, since the adapter and
			// this call share the same list.
			if (!CommonUtils.isNullOrEmpty(outer.items)) {
				outer.onFirstItemLoaded(outer.items.get(0));
			}
		}

		final EventsScheduleFragment outer;
	}

	static class FilterAppliedListener implements DialogActionListener {

		FilterAppliedListener(EventsScheduleFragment fragment) {
			outer = fragment;
		}

		@Override
		public void onDialogAction() {
			outer.refreshFilter();
		}

		final EventsScheduleFragment outer;
	}

	static class FilterCancelListener implements DialogCancelListener {

		FilterCancelListener(EventsScheduleFragment fragment) {
			outer = fragment;
		}

		@Override
		public void onDialogCancel() {
			outer.filterButton.setSelected(outer.filterSettings.isFiltered());
		}

		final EventsScheduleFragment outer;
	}
}
