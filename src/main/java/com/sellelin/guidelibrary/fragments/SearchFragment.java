/*
 * Searches the local database as the user types and shows the matches grouped in an expandable
 * list. Once the search box holds at least three characters, the lowercased text becomes the
 * query, and search() runs the helpers for the category chosen in the filter dialog. Each helper
 * hands its rows to the shared adapter and sets hasResults. The filter action-bar button reopens
 * that dialog and reruns the current query, and tapping a child row opens a detail screen for the
 * bean in that group.
 */
package com.sellelin.guidelibrary.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.j256.ormlite.stmt.PreparedQuery;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.adapter.SearchExpandableAdapter;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.dialogs.FilterSelectListener;
import com.sellelin.guidelibrary.dialogs.FiltersSearchDialogFragment;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.smartWrappers.EventDetailFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.PlacesDetailNonSportFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.TorchlightBearerDetailFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Поиск
 */
public class SearchFragment extends BaseFragment implements ExpandableListView.OnChildClickListener {

	/**
	 * query holds the lowercased search text and stays null until the first search; subtitle is
	 * the second line of the action-bar title.
	 */
	String query,subtitle;
	/**
	 * Cleared while search() runs, so afterTextChanged ignores edits until the search finishes.
	 */
	boolean listenToText = true;
	private SearchExpandableAdapter adapter;
	private TextView emptyText;
	private ExpandableListView resultsList;
	/**
	 * Set by any search helper whose query returned rows. search() resets it before each run and
	 * then uses it to choose between showing the list and showing the empty text.
	 */
	private boolean hasResults = false;
	/**
	 * The lazy lists stay open while the adapter shows them, and search() closes them at the start
	 * of the next run.
	 */
	private LazyDaoList<PlaceBean> placeList;
	private LazyDaoList<BearerBean> bearerList;

	/* (non-Javadoc)
	 * @see com.sellelin.olympiadlibrary.basepages.BaseFragment#onStateReady()
	 */
	@Override
	public void onStateReady() {
		super.onStateReady();
		// The first filter category is the default subtitle until the filter dialog picks another.
		String[] subtitles = m().getStringArray(StringRes.filters_categories_search);
		subtitle = subtitles[0];
	}

	/* (non-Javadoc)
	 * @see com.sellelin.olympiadlibrary.basepages.BaseFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup)
	 */
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		PseudoActionBarBuilder builder = getActionBar().getBuilder();
		builder.reset();
		// Title and subtitle share one title string, split by a newline.
		builder.setTitle(m().getString(StringResourceIds.menu_search) + "\n" + subtitle);
		builder.setTitleImageRes(DrawableIds.icn_nav_search);
		// The single FILTER button reaches onButtonClick, with this fragment as the click
		// listener.
		builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.FILTER});
		builder.setClickListener(this);
		builder.build();
		// Основа - view
		View view = inflater.inflate(LayoutRes.search_fr, null);
		
		emptyText = (TextView) view.findViewById(ViewIds.search_fr_text_empty);
		resultsList = (ExpandableListView) view.findViewById(ViewIds.search_fr_expand);
		adapter = new SearchExpandableAdapter(l());
		resultsList.setOnChildClickListener(this);
		// Returning true consumes group taps, so the user cannot collapse groups; search() expands
		// every one of them.
		resultsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});
		resultsList.setAdapter(adapter);

		((EditText)view.findViewById(ViewIds.search_fr_edittext_search)).addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if(listenToText){

					String text = s.toString();
					hideResults();
					// Every edit hides the results, but a search runs only from three characters
					// up: "ab" just clears the list, while "abc" searches for "abc".
					if(text.length()>2){
						// The lowercased query is compared against the *_lower columns used by the
						// search helpers.
						query = s.toString().toLowerCase(Locale.getDefault());
						search();
					}
				}
			}
		});



		return view;
	}
	
	@Override
	public void onButtonClick(int buttonIdx) {
		FiltersSearchDialogFragment f = FiltersSearchDialogFragment
				.newInstance();

		// When a filter is picked, the title is rebuilt and the current query is rerun, but only
		// if it would also pass the text watcher's three-character check.
		f.setListener(new FilterSelectListener() {

			@Override
			public void onFilterSelected(String detail) {
				subtitle = detail;
				PseudoActionBarBuilder b = getActionBar().getBuilder();
				b.setTitle(m().getString(StringResourceIds.menu_search) + "\n" + subtitle);
				b.build();
				// The new subtitle is only the title text. search() reads the category from
				// getSearchCategory(), where the dialog stored it, not from detail.
				if(!CommonUtils.isNullOrEmpty(query)&&query.length()>2){
					search();
				}
			}
		});

		f.a(o(), "filter_search_tag");
	}

	final void hideResults(){
		emptyText.setVisibility(View.GONE);
		resultsList.setVisibility(View.GONE);
	}
	/**
	 * search() clears its state, closes the lists from the previous run, refills the adapter by
	 * category and then shows either the expanded results or the empty text. A null or empty query
	 * leaves both views hidden.
	 */
	final void search(){
		hideResults();
		listenToText = false;
		hasResults = false;
		emptyText.setVisibility(View.GONE);

		if(! CommonUtils.isNullOrEmpty(query)){

			adapter.initLists();
			if (placeList != null) {
				placeList.close();
				placeList = null;
			}
			if (bearerList != null) {
				bearerList.close();
				bearerList = null;
			}

			// Category 0 searches sport events, 1 action events, 2 places, 3 bearers and 4 all
			// four. Any other value runs no helper, so hasResults stays false and the empty text
			// appears.
			switch (GuideApplication.getBeanHolder().getSearchCategory()) {
			case 0:
				searchSportEvents();
				break;
			case 1:
				searchActionEvents();
				break;
			case 2:
				searchPlaces();
				break;
			case 3:
				searchBearers();

				break;
			case 4:
				searchSportEvents();
				searchActionEvents();
				searchPlaces();
				searchBearers();
				break;

			default:
				break;
			}
			if(hasResults){
				adapter.notifyDataSetChanged();
				resultsList.setVisibility(View.VISIBLE);
				// Every group is expanded because group taps are consumed and could not open them.
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					resultsList.expandGroup(i);
				}
			}else{
				emptyText.setVisibility(View.VISIBLE);
				resultsList.setVisibility(View.GONE);
			}


		}
		listenToText = true;
	}



	private void searchSportEvents(){

		// Wrapping the query in % makes LIKE match it anywhere in the column, so "abc" becomes
		// "%abc%"; the rows come back ordered by start.
		ArrayList<EventSportBean> list = DatabaseManager.INSTANCE.queryLikeOrdered(
				EventSportBean.class, "description_lower", "%" + query + "%",
				"start");
		if (!CommonUtils.isNullOrEmpty(list)) {
			hasResults = true;

			// Favorites are fetched only when there are matches, filtered on a type value of 1
			// here and 3 for action events.
			ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.queryForEq2(
					FavoriteBean.class, "type",
					String.valueOf(1));

			adapter.setSportItems(list);
			adapter.setSportFavorites(favorites);
		}

	}
	private void searchActionEvents(){

		ArrayList<EventActionBean> list = DatabaseManager.INSTANCE.queryLikeOrdered(
				EventActionBean.class, "title_lower", "%" + query + "%",
				"from");
		if (!CommonUtils.isNullOrEmpty(list)) {
			hasResults = true;

			ArrayList<FavoriteBean> favorites = DatabaseManager.INSTANCE.queryForEq2(
					FavoriteBean.class, "type",
					String.valueOf(3));

			adapter.setActionItems(list);
			adapter.setActionFavorites(favorites);
		}

	}
	private void searchPlaces(){

		// Unlike the event searches, places and bearers are read through a lazy list built on a
		// prepared query. The local variable query shadows the field, hence this.query.
		PreparedQuery<PlaceBean> query = DatabaseManager.INSTANCE.queryLike(
				PlaceBean.class, "title_lower", "%" + this.query + "%");
		LazyDaoList<PlaceBean> list = new LazyDaoList<PlaceBean>(
				DatabaseManager.INSTANCE.getDao(PlaceBean.class), query);

		list.open();
		// A non-empty list is kept in placeList so the next search can close it; an empty one is
		// closed right away.
		if (!CommonUtils.isNullOrEmpty(list)) {
			hasResults = true;
			placeList = list;
			adapter.setPlaceItems(list);
		} else {
			list.close();
		}
	}
	private void searchBearers(){

		
		// A bearer matches when either the given name or the family name contains the query.
		PreparedQuery<BearerBean> query = DatabaseManager.INSTANCE.queryLikeOr(BearerBean.class, "givenName_lower", "%" + this.query + "%", "familyName_lower", "%" + this.query + "%");
		LazyDaoList<BearerBean> list = new LazyDaoList<BearerBean>(
				DatabaseManager.INSTANCE.getDao(BearerBean.class), query);
		list.open();
		


		if (!CommonUtils.isNullOrEmpty(list)) {
			hasResults = true;

			bearerList = list;
			adapter.setBearerItems(list);
			
		} else {
			list.close();
		}
	}


	/* (non-Javadoc)
	 * @see android.widget.ExpandableListView.OnChildClickListener#onChildClick(android.widget.ExpandableListView, android.view.View, int, int, long)
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {

		Bundle args = new Bundle();
		// The group position decides the bean type and the detail screen. Positions 0 (sport
		// event) and 1 (action event) both open the event detail under event_bean, 2 opens a
		// place, 3 opens a bearer, and any other position opens nothing.
		switch (groupPosition) {
		case 0:
			//event
			args.putSerializable("event_bean",
					(EventSportBean) adapter.getChild(groupPosition, childPosition) );
			BaseActivity.startFragment(l(),
					EventDetailFragmentAdFoxSmart.class, args);
			
			break;
		case 1:
			//event action
			args.putSerializable("event_bean",
					(EventActionBean) adapter.getChild(groupPosition, childPosition) );
			BaseActivity.startFragment(l(),
					EventDetailFragmentAdFoxSmart.class, args);
			break;
		case 2:
			//place
			args.putSerializable("place_bean",
					(PlaceBean) adapter.getChild(groupPosition, childPosition) );
			BaseActivity.startFragment(l(),
					PlacesDetailNonSportFragmentAdFoxSmart.class, args);
			break;
		case 3:
			//bearer
			args.putSerializable("bean_bearer",
					(BearerBean) adapter.getChild(groupPosition, childPosition) );
			BaseActivity.startFragment(l(),
					TorchlightBearerDetailFragmentAdFoxSmart.class, args);
			break;

		default:
			break;
		}

		return false;
	}
}
