/*
 * Lists top-level place categories, the rows whose parentId is null in the local database, below
 * the tab strip. Tapping one builds a child fragment and hands it to the chain of calls on o()
 * with the places_categories_fr_frame id and a tag. A category whose code is "Venues" gets a
 * places list; any other gets a subcategories fragment. handleBackPress decides whether a back
 * press is consumed from o().d(), and when that count is 1 it also restores this screen's
 * action-bar title and icon. The two protected factory methods can be overridden to supply other
 * fragment classes.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.sellelin.guidelibrary.adapter.PlaceCategoryAdapter;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

public class PlacesCategoriesFragment extends BaseFragment implements AdapterView.OnItemClickListener{
	private ListView listView;
	private PlaceCategoryAdapter adapter;
	private ArrayList<PlaceGroupBean> categories;
	private FrameLayout progressFrame;
	private View emptyView;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		PseudoActionBarBuilder builder = getBaseActivity().getBuilder();
		builder.reset();
		builder.setTitleRes(StringResourceIds.menu_place);
		builder.setTitleImageRes(DrawableIds.icn_nav_places);
		builder.build();
		View v = inflater.inflate(LayoutRes.places_categories_fr, null);
		TabContainer tabs = new TabContainer(l());
		attachTabs(tabs);
		emptyView = v.findViewById(ViewIds.places_categories_fr_text_empty);
		listView = (ListView) v.findViewById(ViewIds.places_categories_fr_list);
		listView.setOnItemClickListener(this);
		listView.addHeaderView(tabs, null,
				false);
		adapter = new PlaceCategoryAdapter(l());
		progressFrame = (FrameLayout)v.findViewById(ViewIds.places_categories_fr_frame_progress);
		// Categories are read on the calling thread during view creation, so the progress frame is
		// shown and hidden within one call.
		loadCategories();
		return v;

	}
	private void loadCategories() {
		showProgress();
		// A null parentId marks a top-level category.
		categories = DatabaseManager.INSTANCE.queryIsNull(PlaceGroupBean.class, "parentId");
		adapter.setItems(categories);
		listView.setAdapter(adapter);
		// The adapter is set even for a null or empty result; this is the only place that changes
		// the empty view, and it only makes it visible.
		if(CommonUtils.isNullOrEmpty(categories)) {
			
			emptyView.setVisibility(View.VISIBLE);
		}
		hideProgress();
	}
	private void showProgress() {
		if(progressFrame != null) {
			progressFrame.setVisibility(View.VISIBLE);
		}
	}
	private void hideProgress() {
		if(progressFrame != null) {
			progressFrame.setVisibility(View.GONE);
		}
		
	}
	
	@Override
	public void onButtonClick(int buttonId) {
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Minus one skips the tab header at position 0.
		PlaceGroupBean item = categories.get(position -1);
		// Only the exact code "Venues", case included, leads to the places list; every other code
		// leads to subcategories.
		if(item.getCode().equals("Venues")) {
			openPlacesList(item);
		} else {
			openSubCategories(item);
		}
	}

	/**
	 * Wraps the category in a Bundle under "place_group_bean" and passes it with the tag
	 * "sub_categories_fragment"; openPlacesList follows the same steps with the tag
	 * "places_objects_list_fragment".
	 */
	public void openSubCategories(PlaceGroupBean item) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("place_group_bean", item);
		Fragment fragment = createSubCategoriesFragment();
		fragment.g(bundle);
		o()
	    .a()
	    .b(ViewIds.places_categories_fr_frame, fragment, "sub_categories_fragment")
	    .a((String) null)
	    .a(); 
	}

	public void openPlacesList(PlaceGroupBean item) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("place_group_bean", item);
		Fragment fragment = createPlacesListFragment();
		fragment.g(bundle);
		o()
	    .a()
	    .b(ViewIds.places_categories_fr_frame, fragment, "places_objects_list_fragment")
	    .a((String) null)
	    .a();
	}

	protected Fragment createSubCategoriesFragment() {
		return new PlacesSubCategoriesFragment();
	}
	
	protected Fragment createPlacesListFragment() {
		return new PlacesObjectsListFragment();
	}
	
	   /**
	    * Returns false only when o().d() is 0; otherwise it calls o().c() and returns true. When
	    * d() is 1 it also clears the buttons and sets the places title and icon again, matching
	    * what createContentView set for this screen.
	    */
	   @Override
	    public boolean handleBackPress() {
	        boolean returnValue = true;
	        if (o().d() == 0) {
	            returnValue = false;
	        } else if (o().d() == 1) {
	            o().c();
	            PseudoActionBarBuilder builder = getBaseActivity().getBuilder();
	    		builder.clearButtons();
	    		builder.setTitle(m().getString(StringResourceIds.menu_place));
	    		builder.setTitleImageRes(DrawableIds.icn_nav_places);
	    		builder.build();
	        } else {
	            o().c();
	        }
	        return returnValue;
	    }
}
