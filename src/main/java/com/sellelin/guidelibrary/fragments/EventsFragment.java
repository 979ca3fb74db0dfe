/*
 * Builds a two-tab events page, with the schedule tab first and the categories tab second. Neither
 * tab gets arguments, and createContentView only returns the base class view.
 */
package com.sellelin.guidelibrary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.resources.StringResourceIds;
import com.sellelin.guidelibrary.subfragments.EventsCategoriesFragment;
import com.sellelin.guidelibrary.subfragments.EventsScheduleFragment;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.basepages.TabSpec;

public class EventsFragment extends BaseFragmentWithTabs {
    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        return super.createContentView(layoutInflater,container);
    }

    @Override
    public TabSpec[] buildTabSpecs(View view, Bundle savedInstanceState) {
        // Array order sets tab positions, so index 0 is the schedule tab.
        return new TabSpec[] {
                new TabSpec(EventsScheduleFragment.class, null, StringResourceIds.events_schedule),
                new TabSpec(EventsCategoriesFragment.class, null, StringResourceIds.events_categories)
        };
    }
}
