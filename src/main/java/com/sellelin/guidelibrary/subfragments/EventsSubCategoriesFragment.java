/*
 * Lists event categories sorted by name for the events_type given in the bundle, then opens an
 * EventsScheduleFragment for the tapped category. onStateReady must store the type before
 * createContentView picks the title and the data. Type 1 or an unknown value shows sport
 * categories, type 3 shows action categories, and type 2 sets the torchlight title but loads
 * nothing. The tapped category and the type are passed on in a new bundle.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellelin.guidelibrary.adapter.SubCategoryAdapter;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.items.FilterItem;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.datetimeheader.DateTimeHeader;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;
import com.sellelin.resources.LayoutRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventsSubCategoriesFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	
	/**
	 * Stays 1 when there is no bundle or the bundle has no events_type key.
	 */
	private int eventsType = 1;
	private SubCategoryAdapter adapter;
	private View emptyView;
	private ListView listView;
	private List<FilterItem> categories;

	@Override
	public void onStateReady() {
		super.onStateReady();
		Bundle bundle = i();
	    
	    if (bundle != null) {
	        if (bundle.containsKey("events_type")) {
	            int type = bundle.getInt("events_type", 1);

	            eventsType = type;
	    	}
	    }
	}

	@Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        builder.reset();
        // An unknown type gets the same title and icon as type 1.
        switch (eventsType) {
	    case 1:
	        builder.setTitleRes(StringResourceIds.events_competition);
	        builder.setTitleImageRes(DrawableIds.icn_nav_sport_biathlon);
	        break;
	    case 2:
	        builder.setTitleRes(StringResourceIds.events_torchlight);
	        builder.setTitleImageRes(DrawableIds.icn_nav_torchlight);
	        break;
	    case 3:
	        builder.setTitleRes(StringResourceIds.events_action);
	        builder.setTitleImageRes(DrawableIds.icn_nav_events);
	        break;
        default:
	        builder.setTitleRes(StringResourceIds.events_competition);
	        builder.setTitleImageRes(DrawableIds.icn_nav_sport_biathlon);
	        break;
        }
        builder.build();

        View root = inflater.inflate(LayoutRes.events_sub_categories_fr, null);

        final View header = inflater.inflate(LayoutRes.events_header, null);
        bindTabs(header);
        
        listView = (ListView) root.findViewById(ViewIds.events_sub_categories_fr_list);
        // Non-selectable header at position 0, which is why onItemClick subtracts 1 from the
        // position.
        listView.addHeaderView(header, null, false);
        adapter = new SubCategoryAdapter(l());
        listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
        // Only the load methods make emptyView visible, so type 2 never shows it and categories
        // stays null.
        emptyView = root.findViewById(ViewIds.events_sub_categories_fr_text_empty);

        // Type 2 loads nothing, so the adapter stays empty and no row can be tapped.
        switch (eventsType) {
	    case 1:
	    	loadSportCategories();
	        break;
	    case 2:
	        break;
	    case 3:
	        loadActionCategories();
	        break;
        default:
	    	loadSportCategories();
	        break;
        }

        return root;
	}
	
	private void loadSportCategories() {

		ArrayList<CategorySportBean> categoryBeans = DatabaseManager.INSTANCE.findAll(CategorySportBean.class);
		
	    // Copies the beans into FilterItem entries and sorts them case-insensitively, so "alpine"
	    // comes before "Biathlon".
	    categories = new ArrayList<FilterItem>(categoryBeans);
	    Collections.sort(categories, nameComparator);
	    adapter.setItems(categories);
	    
        // The empty view is only ever switched on, never hidden again.
        if (CommonUtils.isNullOrEmpty(categories)) {
            emptyView.setVisibility(View.VISIBLE);
        }
	}
	
	private void loadActionCategories() {

		ArrayList<CategoryActionBean> categoryBeans = DatabaseManager.INSTANCE.findAll(CategoryActionBean.class);
		
	    categories = new ArrayList<FilterItem>(categoryBeans);
	    Collections.sort(categories, nameComparator);
	    adapter.setItems(categories);
	    
        if (CommonUtils.isNullOrEmpty(categories)) {
            emptyView.setVisibility(View.VISIBLE);
        }
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
        // Passes the type on so the schedule screen knows which category kind it received.
        bundle.putInt("events_type", eventsType);
		// Position 0 is the list header
		bundle.putSerializable("event_category_bean", categories.get(position-1));
		BaseFragment fragment;
        // Type 1 goes through newSportScheduleFragment and every other type through
        // newScheduleFragment. Both return a plain EventsScheduleFragment here, and both are
        // protected so subclasses can substitute their own.
        switch (eventsType) {
	    case 1:
	    	fragment = newSportScheduleFragment();
	        break;
	    case 2:
	    	fragment = newScheduleFragment();
	        break;
	    case 3:
	    	fragment = newScheduleFragment();
	        break;
        default:
	    	fragment = newScheduleFragment();
	        break;
        }
        fragment.g(bundle);

        // Uses the same event_category_frame id as EventsCategoriesFragment, under the tag
        // event_schedule_fragment.
        p().o().a().b(ViewIds.event_category_frame, fragment, "event_schedule_fragment")
        .a((String) null).a();
	}
	
	protected BaseFragment newSportScheduleFragment() {
		EventsScheduleFragment fragment = new EventsScheduleFragment();
		return fragment;
	}
		
	protected EventsScheduleFragment newScheduleFragment() {
		EventsScheduleFragment fragment = new EventsScheduleFragment();
		return fragment;
	}
	
    /**
     * Initialized when the fragment is constructed, so it is ready before createContentView calls
     * either load method.
     */
    private Comparator<FilterItem> nameComparator = new Comparator<FilterItem>() {

        @Override
        public int compare(FilterItem lhs, FilterItem rhs) {

            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }

    };
    
	private void bindTabs(View header) {

		// Assumes p().p() is a BaseFragmentWithTabs; the cast fails otherwise.
		FragmentTabHostFixed tabHost = ((BaseFragmentWithTabs) p().p()).getTabHost();

		TabContainer tabContainer = (TabContainer) header.findViewById(ViewIds.events_header_tabs_container);
		tabContainer.setupWithTabHost(tabHost);

		DateTimeHeader timeheader = (DateTimeHeader) header.findViewById(ViewIds.events_header_timeline);
    	// The timeline is hidden because a category list has no date.
    	timeheader.setVisibility(View.GONE);
	}
}
