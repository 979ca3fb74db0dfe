package com.sellelin.guidelibrary.subfragments;

import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.calendar.OnDateSelectedListener;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Reloads the list for the slot chosen in the time header.
 */
class EventsScheduleFragment$4 implements OnDateSelectedListener {

	EventsScheduleFragment$4(EventsScheduleFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onDateSelected(Calendar calendar) {
		// The range comes from datePeriod; the passed calendar is not read.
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
		// Runs after sorting, so the hook gets the first row as shown.
		if (!CommonUtils.isNullOrEmpty(outer.items)) {
			outer.onFirstItemLoaded(outer.items.get(0));
		}
	}

	final EventsScheduleFragment outer;
}
