/*
 * Lets the user pick a start and an end place for a route, either by typing into two fields that
 * look up stored places by title or by marking one side as the current location. Each text edit
 * goes through afterTextChanged, which drops the bean of the side being edited and reloads
 * suggestions; tapping a suggestion in onItemClick stores its bean on the side named by
 * focusIndex. routeMode records which side stands for the user's location (0 neither, 1 start, 2
 * end), and setCurrentLocationSide moves that role and swaps beans and texts as needed. The
 * action-bar text button runs onButtonClick, which either asks for the missing side or calls
 * submitRoute to resolve the location side and open RouteFragment with both beans.
 * ignoreTextChanges is raised around programmatic setText calls so they do not wipe the chosen
 * places.
 */
package com.sellelin.guidelibrary.subfragments;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.j256.ormlite.stmt.PreparedQuery;
import com.sellelin.guidelibrary.adapter.PlaceListAdapter;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.guidelibrary.route.RouteFragment;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.Locale;

/**
 * Подмодуль выбора точек А и Б для маршрута.
 */
public class PlacesRouteChoiceFragment extends BaseFragment implements TextWatcher, View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Индекс поля, в которое был произведён последний ввод.
	 */
	int focusIndex;
	/**
	 * Режим переключения в режим выбора текущего местоположения.
	 */
	private int routeMode = 0;
	/**
	 * Флаг режима карты и маршрута.
	 */
	private boolean mapAndRoute = false;
	/**
	 * Start field: focusIndex 0 and the routeMode 1 side, showing the current-location label while
	 * that mode holds.
	 */
	EditText fromField;
	/**
	 * End field: focusIndex 1 and the routeMode 2 side.
	 */
	EditText toField;

	/**
	 * On gaining focus, marks the start field as the edit target and refilters with its text, so
	 * the list matches the field now being edited; with empty text the current items are kept.
	 */
	private View.OnFocusChangeListener fromFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean hasFocus) {
			if (hasFocus) {
				focusIndex = 0;
				String text = fromField.getText().toString();
				filterSuggestions(text);
			}
		}
	};

	/**
	 * Made visible by showSuggestionList on every text change, including programmatic ones.
	 */
	private ListView suggestionList;
	/**
	 * Filled by loadPlacesByTitle and read back by position in onItemClick.
	 */
	private PlaceListAdapter suggestionAdapter;
	/**
	 * Место старта.
	 */
	private PlaceBean startPlace;
	/**
	 * Место финиша.
	 */
	private PlaceBean endPlace;
	/**
	 * Флаг разрешения подсказок.
	 */
	private boolean allowSuggestions = true;
	/**
	 * Флаг игнорирования смены текста в поле ввода.
	 */
	private boolean ignoreTextChanges = true;
	/**
	 * Флаг необходимости закладок.
	 */
	private boolean tabNeeded = true;
	/**
	 * Флаг первого запуска.
	 */
	private boolean firstStart = true;

	/**
	 * Only the presence of "map_and_route" matters, not its value; it also preloads endPlace from
	 * "place_bean". "tab_needed" overrides the default of showing tabs.
	 */
	@Override
	public void onStateReady() {
		super.onStateReady();
		Bundle args = i();
		if (args != null) {
			if (args.containsKey("map_and_route")) {
				mapAndRoute = true;
				endPlace = (PlaceBean) i().getSerializable("place_bean");
			}

			if (args.containsKey("tab_needed")) {
				tabNeeded = args.getBoolean("tab_needed");
			}
		}
	}

	/**
	 * The title depends on mapAndRoute, so the flags read in onStateReady must already be set when
	 * this runs.
	 */
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
		builder.reset();
		if (mapAndRoute) {
			builder.setTitleRes(StringResourceIds.places_route_and_map);
		} else {
			builder.setTitleRes(StringResourceIds.places_route);
		}
		builder.setTitleImageRes(DrawableIds.icn_nav_places);
		builder.setTextButtonRes(StringResourceIds.places_route_create);
		builder.setClickListener(this);
		builder.build();

		View rootView = inflater.inflate(LayoutRes.places_route_choice_fr, null);

		ImageView btn1 = (ImageView) rootView.findViewById(ViewIds.places_route_fr_mylocation_btn_1);
		ImageView btn2 = (ImageView) rootView.findViewById(ViewIds.places_route_fr_mylocation_btn_2);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);

		fromField = (EditText) rootView.findViewById(ViewIds.places_route_fr_autocomplete_from);
		toField = (EditText) rootView.findViewById(ViewIds.places_route_fr_autocomplete_to);

		suggestionList = (ListView) rootView.findViewById(ViewIds.places_route_fr_list);
		fromField.setOnFocusChangeListener(fromFocusListener);
		toField.setOnFocusChangeListener(toFocusListener);
		suggestionList.setOnItemClickListener(this);
		suggestionAdapter = new PlaceListAdapter(l());
		suggestionAdapter.setShowArrow(true);
		suggestionList.setAdapter(suggestionAdapter);

		if (tabNeeded) {
			attachTabs(rootView);
		} else {
			hideTabs(rootView);
		}

		fromField.addTextChangedListener(this);
		toField.addTextChangedListener(this);

		fromField.setSelectAllOnFocus(true);
		toField.setSelectAllOnFocus(true);

		// Makes the start the location side at once; while firstStart is true, ignoreTextChanges
		// stays true afterwards, so no edit is handled until u() clears it.
		setCurrentLocationSide(true);
		return rootView;
	}

	/**
	 * On the first call in map-and-route mode, marks the start as the location side again and
	 * shows the preloaded end place's title. ignoreTextChanges is still true at that point, so
	 * this setText does not clear endPlace. After the first call, text edits are handled.
	 */
	@Override
	public void u() {
		super.u();
		if (mapAndRoute && firstStart) {
			setCurrentLocationSide(true);
			if (endPlace != null) {
				toField.setText(endPlace.getTitle());
			}
		}

		firstStart = false;
		allowSuggestions = true;
		ignoreTextChanges = false;
	}

	/**
	 * Same as fromFocusListener, for the end field (index 1).
	 */
	private View.OnFocusChangeListener toFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean hasFocus) {
			if (hasFocus) {
				focusIndex = 1;
				String text = toField.getText().toString();
				filterSuggestions(text);
			}
		}
	};

	@Override
	public void v() {
		super.v();
		CommonUtils.hideKeyboard(l());
	}

	/**
	 * The cast needs p() to return a BaseFragmentWithTabs; otherwise it throws ClassCastException.
	 */
	private void attachTabs(View rootView) {
		 FragmentTabHostFixed tabHost = ((BaseFragmentWithTabs) p()).getTabHost();
		 TabContainer tabsContainer = (TabContainer) rootView
		 .findViewById(ViewIds.places_route_fr_header_tabs_container);
		 tabsContainer.setupWithTabHost(tabHost);
	}

	private void hideTabs(View rootView) {
		TabContainer tabsContainer = (TabContainer) rootView
				.findViewById(ViewIds.places_route_fr_header_tabs_container);
		tabsContainer.setVisibility(View.GONE);
	}

	/**
	 * Показывает список. <br/>
	 */
	public void showSuggestionList() {
		suggestionList.setVisibility(View.VISIBLE);
	}

	/**
	 * Writes only to the side named by focusIndex; any other index stores nothing. The guard stops
	 * afterTextChanged from nulling the bean just chosen, and the cursor is moved to the end of
	 * the title.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ignoreTextChanges = true;
		PlaceBean bean = suggestionAdapter.getBeanAt(position);
		String placeTitle = bean.getTitle();

		switch (focusIndex) {
			case 0:
				startPlace = bean;
				fromField.setText(placeTitle);
				fromField.setSelection(placeTitle.length());
				break;
			case 1:
				endPlace = bean;
				toField.setText(placeTitle);
				toField.setSelection(placeTitle.length());
				break;
		}
		
		CommonUtils.hideKeyboard(l());
		ignoreTextChanges = false;
	}

	/**
	 * Переключает из режима выбора на отображение карты.
	 */
	private void submitRoute() {
		// With routeMode 0 both beans come from suggestions unchanged. With 1 or 2 the start or
		// end is replaced by the user's location: in map-and-route mode the PlaceBean under
		// "user_location" in the args, otherwise a bean built from getCurrentLocation. If none is
		// found, a toast is shown and nothing opens.
		if (routeMode != 0) {
			Bundle args = i();
			if (routeMode == 1) {
				if (mapAndRoute) {
					if (args.containsKey("user_location")) {
						startPlace = (PlaceBean) i().getSerializable("user_location");
					} else {
						Toast.makeText(l(), StringResourceIds.places_route_error_location, Toast.LENGTH_SHORT).show();
						return;
					}
				} else {
					Location loc = getCurrentLocation();
					if (loc != null) {
						startPlace = placeFromLocation(loc);
					} else {
						Toast.makeText(l(), StringResourceIds.places_route_error_location, Toast.LENGTH_SHORT).show();
						return;
					}
				}
			} else {
				if (mapAndRoute) {
					if (args.containsKey("user_location")) {
						endPlace = (PlaceBean) i().getSerializable("user_location");
					} else {
						Toast.makeText(l(), StringResourceIds.places_route_error_location, Toast.LENGTH_SHORT).show();
						return;
					}
				} else {
					Location loc = getCurrentLocation();
					if (loc != null) {
						endPlace = placeFromLocation(loc);
					} else {
						Toast.makeText(l(), StringResourceIds.places_route_error_location, Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
		}

		// RouteFragment receives the beans under "place_bean_start" and "place_bean_end", either
		// of which may be a location-built bean without a title.
		Bundle args = new Bundle();
		args.putSerializable("place_bean_start", startPlace);
		args.putSerializable("place_bean_end", endPlace);
		openRouteScreen(args);
	}

	/**
	 * Protected, so a subclass can override it to send the same bundle elsewhere.
	 */
	protected void openRouteScreen(Bundle args) {
		BaseActivity.startFragment(l(), RouteFragment.class, args);
	}

	/**
	 * Конвертация геолокации в место.
	 * 
	 * @param loc
	 *            Геолокация.
	 * @return Место.
	 */
	private PlaceBean placeFromLocation(Location loc) {
		// The id "user_location" marks the bean as coming from a location. The title is left unset
		// and the coordinates are narrowed from double to float.
		PlaceBean bean = new PlaceBean();
		bean.setId("user_location");
		bean.setLatitude((float) loc.getLatitude());
		bean.setLongitude((float) loc.getLongitude());
		return bean;
	}

	/**
	 * Возвращает текущую геолокацию пользователя.
	 * 
	 * @return Текущая геолокация пользователя.
	 */
	protected Location getCurrentLocation() {
		// The parent must be a PlacesMapAndRouteFragment in map-and-route mode and a
		// PlacesFragment otherwise, or the cast throws.
		if (mapAndRoute) {
			return ((PlacesMapAndRouteFragment) p()).getUserLocation();
		} else {
			return ((PlacesFragment) p()).getUserLocation();
		}
	}

	@Override
	public void onButtonClick(int id) {
		// Each press resolves at most one step. A missing start whose field shows the label
		// becomes the location side; a start with other text gets a toast and focus. The end is
		// then handled the same way. submitRoute runs only when both sides are settled. Example:
		// start null, from field shows the label, routeMode 0: the first press sets routeMode 1,
		// and a second press with endPlace set submits. The routeMode checks keep both sides from
		// being the location at once.
		String ls = m().getString(StringResourceIds.places_route_current_location);
		if (id == ViewIds.action_bar_simple_text) {
			if (startPlace == null && routeMode != 1) {
				if (fromField.getText().toString().equals(ls) && routeMode != 2) {
					routeMode = 1;
				} else {
					Toast.makeText(l(), StringResourceIds.places_route_choose_from, Toast.LENGTH_SHORT).show();
					fromField.requestFocus();
				}
			} else if (endPlace == null && routeMode != 2) {
				if (toField.getText().toString().equals(ls) && routeMode != 1) {
					routeMode = 2;
				} else {
					Toast.makeText(l(), StringResourceIds.places_route_choose_to, Toast.LENGTH_SHORT).show();
					toField.requestFocus();
				}
			} else {
				submitRoute();
			}
		}
	}

	@Override
	public void onClick(View sender) {
		int id = sender.getId();
		// Button 1 makes the start the location side, button 2 the end; the keyboard is hidden
		// after either.
		if (id == ViewIds.places_route_fr_mylocation_btn_1) {
			setCurrentLocationSide(true);
		} else if (id == ViewIds.places_route_fr_mylocation_btn_2) {
			setCurrentLocationSide(false);
		}
		CommonUtils.hideKeyboard(l());
	}

	private void setCurrentLocationSide(boolean fromSide) {
		// Four cases. Moving the location role from the end to the start copies the start bean to
		// the end and swaps the texts; the reverse move mirrors this. Otherwise only the requested
		// side is cleared and labelled. Example: start is a museum bean with routeMode 2, called
		// with true: endPlace becomes a clone of the museum, the to field shows its title, the
		// from field shows the label, startPlace is null and routeMode is 1.
		String ls = m().getString(StringResourceIds.places_route_current_location);
		ignoreTextChanges = true;
		if (fromSide && routeMode == 2) {
			try {
				if (startPlace != null) {
					endPlace = (PlaceBean) startPlace.clone();
				} else {
					endPlace = null;
				}
			} catch (CloneNotSupportedException cns) {
				cns.printStackTrace();
				return;
			}

			routeMode = 1;
			fromField.setText(ls);
			if (endPlace != null) {
				toField.setText(endPlace.getTitle());
			} else {
				toField.setText("");
			}
			startPlace = null;
		} else if (fromSide == false && routeMode == 1) {
			try {
				if (endPlace != null) {
					startPlace = (PlaceBean) endPlace.clone();
				} else {
					startPlace = null;
				}
			} catch (CloneNotSupportedException cns) {
				cns.printStackTrace();
				return;
			}

			routeMode = 2;
			toField.setText(ls);
			if (startPlace != null) {
				fromField.setText(startPlace.getTitle());
			} else {
				fromField.setText("");
			}

			endPlace = null;
		} else if (fromSide) {
			startPlace = null;
			routeMode = 1;
			fromField.setText(ls);
		} else if (fromSide == false && routeMode != 1) {
			endPlace = null;
			routeMode = 2;
			toField.setText(ls);
		}

		// Old suggestions belong to the text that was just replaced, so they are dropped.
		suggestionAdapter.clear();
		suggestionAdapter.notifyDataSetChanged();
		// During the first start the flag stays raised so that u() decides when edits begin to
		// count.
		if (!firstStart) {
			ignoreTextChanges = false;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// A real edit invalidates the bean on the edited side and, if that side held the location
		// role, resets routeMode to 0. Suggestions load only for texts of three or more
		// characters: "mu" clears the list, "mus" queries it.
		if (!ignoreTextChanges) {
			switch (focusIndex) {
				case 0:
					startPlace = null;
					if (routeMode == 1) {
						routeMode = 0;
					}
					break;
				case 1:
					if (routeMode == 2) {
						routeMode = 0;
					}
					endPlace = null;
					break;
			}
			if (allowSuggestions) {
				if (s.toString().length() > 2) {
					filterSuggestions(s.toString());
				} else {
					suggestionAdapter.clear();
					suggestionAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		showSuggestionList();
	}

	/**
	 * Фильтрует подсказки по названию.
	 * 
	 * @param title
	 *            Название.
	 */
	private void loadPlacesByTitle(String title) {
		// The title is wrapped in % so the LIKE query matches it anywhere in the title_lower
		// column. filterSuggestions lowercases the title first, using the default locale.
		PreparedQuery<PlaceBean> query = DatabaseManager.INSTANCE.queryLike(PlaceBean.class, "title_lower", "%" + title
				+ "%");
		LazyDaoList<PlaceBean> list = new LazyDaoList<PlaceBean>(DatabaseManager.INSTANCE.getDao(PlaceBean.class), query);
		list.open();

		// With no match the adapter stays as filterSuggestions cleared it, and the list is closed.
		if (!CommonUtils.isNullOrEmpty(list)) {
			suggestionAdapter.setItems(list);
		} else {
			list.close();
		}
	}

	private void filterSuggestions(String title) {
		// allowSuggestions is false while filtering. Null or empty text skips both the clearing
		// and the query, so existing items stay, but the adapter is still notified.
		allowSuggestions = false;

		if (!CommonUtils.isNullOrEmpty(title)) {
			suggestionAdapter.clear();
			loadPlacesByTitle(title.toLowerCase(Locale.getDefault()));
		}

		suggestionAdapter.notifyDataSetChanged();
		allowSuggestions = true;
	}
}
