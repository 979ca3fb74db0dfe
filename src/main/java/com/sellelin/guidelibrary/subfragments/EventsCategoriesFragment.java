/*
 * Offers three event category buttons below the shared tab strip. A click builds a bundle with
 * events_type 1, 2 or 3, creates the matching child fragment and hands it to the o() chain with
 * the event_category_frame id and the tag event_subfragment. Child screens reset the action bar,
 * so handleBackPress restores this screen's title when o().d() is 1.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.datetimeheader.DateTimeHeader;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class EventsCategoriesFragment extends BaseFragment implements View.OnClickListener {
	
	private TextView actionButton;
    private TextView competitionButton;
    private TextViewBase torchlightButton;
	
	private void setupActionBar() {
        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        // reset() clears whatever a child screen set before this screen's title and icon are
        // applied.
        builder.reset();
        builder.setTitleRes(StringResourceIds.menu_event);
        builder.setTitleImageRes(DrawableIds.icn_nav_leisure_calendar);
        builder.build();
    }
	
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
        setupActionBar();
        
		View root = inflater.inflate(LayoutRes.events_categories_fr, null);
		setupTabs(root);

		competitionButton = (TextView) root.findViewById(ViewIds.events_categories_fr_competition);
		torchlightButton = (TextViewBase) root.findViewById(ViewIds.events_categories_fr_torchlight);
		// Sets a left icon and a right arrow in code, passing 0 for the top and bottom drawables.
		torchlightButton.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icn_list_color_fire, 0,
				DrawableIds.btn_arrowbtns_down, 0);
		
		actionButton = (TextView) root.findViewById(ViewIds.events_categories_fr_action);

		competitionButton.setOnClickListener(this);
		torchlightButton.setOnClickListener(this);
		actionButton.setOnClickListener(this);
		
		return root;
	}
	
	private void setupTabs(View root) {
		
		// Assumes p() is a BaseFragmentWithTabs; the cast fails otherwise.
		FragmentTabHostFixed tabHost = ((BaseFragmentWithTabs) p()).getTabHost();
		
		TabContainer tabContainer = (TabContainer) root.findViewById(ViewIds.events_header_tabs_container);
		tabContainer.setupWithTabHost(tabHost);
		
		// actions with time line:
		DateTimeHeader timeheader = (DateTimeHeader) root.findViewById(ViewIds.events_header_timeline);
		// The timeline is hidden because the category list has no date.
		timeheader.setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(View view) {
		
		Bundle bundle = new Bundle();
		BaseFragment fragment = null;
		int id = view.getId();
		
		// Competition maps to 1, torchlight to 2 and action to 3. Any other view id falls back to
		// type 3.
		if (id == ViewIds.events_categories_fr_competition) {
			
			bundle.putInt("events_type", 1);
			fragment = createCompetitionFragment(bundle);
			
		} else if (id == ViewIds.events_categories_fr_torchlight) {
			
			bundle.putInt("events_type", 2);
			fragment = createTorchlightFragment(bundle);
			
		} else if (id == ViewIds.events_categories_fr_action) {
			
			bundle.putInt("events_type", 3);
			fragment = createActionFragment(bundle);
			
		} else {
			
			bundle.putInt("events_type", 3);
			fragment = createActionFragment(bundle);
		}
		
		o().a().b(ViewIds.event_category_frame, fragment, "event_subfragment")
				.a((String) null).a();
	}
	
	/**
	 * Competition and action both open EventsSubCategoriesFragment, and the events_type in the
	 * bundle decides what it lists. Both methods are protected for subclass overrides.
	 */
	protected BaseFragment createCompetitionFragment(Bundle bundle) {
		EventsSubCategoriesFragment fragment = new EventsSubCategoriesFragment();
		fragment.g(bundle);
		return fragment;
	}
		
	protected BaseFragment createActionFragment(Bundle bundle) {
		EventsSubCategoriesFragment fragment = new EventsSubCategoriesFragment();
		fragment.g(bundle);
		return fragment;
	}
	
	/**
	 * Torchlight skips the category list and opens the schedule directly with events_type 2.
	 */
	protected EventsScheduleFragment createTorchlightFragment(Bundle bundle) {
		EventsScheduleFragment fragment = new EventsScheduleFragment();
		fragment.g(bundle);
		return fragment;
	}
	
	@Override
    public boolean handleBackPress() {
        // A d() result of 0 returns false. A result of 1 restores this action bar before calling
        // c(). Higher results call only c(). Every nonzero result returns true.
        if (o().d() == 0) {
            return false;
        } else if (o().d() == 1) {
            setupActionBar();
            o().c();
        } else {
        	o().c();
        }
        return true;
    }
}
