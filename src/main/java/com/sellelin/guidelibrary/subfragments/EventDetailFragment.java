package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.View;

import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.basepages.BaseFragmentWithTabs;
import com.sellelin.olympiadlibrary.basepages.TabSpec;
import com.sellelin.resources.StringResourceIds;

/**
 * Tabs for one event from the "event_bean" argument. A sport event (type 1) gets info, news and
 * photos; a public event (type 3) gets its info tab only.
 */
public class EventDetailFragment extends BaseFragmentWithTabs {

	@Override
	public TabSpec[] buildTabSpecs(View view, Bundle savedInstanceState) {
		ScheduleItem event = (ScheduleItem) i().getSerializable("event_bean");

		// This one Bundle instance goes to every tab, under the keys the tabs read.
		Bundle args = new Bundle();
		if (event.getType() == 1) {
			EventSportBean sportEvent = (EventSportBean) event;
			args.putSerializable("event_competition_bean", sportEvent);
			args.putString("sport_id", sportEvent.getSport());
			args.putBoolean("is_tabs_in_galleries", true);
			args.putString("action_bar_name", sportEvent.getName());
			if (sportEvent.getPlaceBean() != null) {
				args.putSerializable("place_bean", sportEvent.getPlaceBean());
			}
			return new TabSpec[] {
					new TabSpec(EventDetailInfoSportFragment.class, args, StringResourceIds.events_detail_info),
					new TabSpec(BaseNewsListSportFragment.class, args, StringResourceIds.events_detail_news),
					new TabSpec(BasePhotosGridSportFragment.class, args, StringResourceIds.events_detail_photo),
			};
		}

		args.putSerializable("event_action_bean", event);
		return new TabSpec[] {
				new TabSpec(EventDetailInfoFragment.class, args, StringResourceIds.events_detail_info),
		};
	}
}
