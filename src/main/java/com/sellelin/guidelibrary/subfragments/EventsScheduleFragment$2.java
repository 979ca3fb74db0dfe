package com.sellelin.guidelibrary.subfragments;

import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.items.ScheduleItem;

import java.util.Comparator;

/**
 * Orders cities by title, ignoring case.
 */
class EventsScheduleFragment$2 implements Comparator {

	EventsScheduleFragment$2(EventsScheduleFragment fragment) {
		outer = fragment;
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareTitle((ScheduleItem) obj, (ScheduleItem) obj1);
	}

	public int compareTitle(ScheduleItem scheduleitem, ScheduleItem scheduleitem1) {
		// Any item that is not a CityBean throws ClassCastException.
		CityBean leftCity = (CityBean) scheduleitem;
		CityBean rightCity = (CityBean) scheduleitem1;
		return leftCity.getTitle().compareToIgnoreCase(rightCity.getTitle());
	}

	final EventsScheduleFragment outer;
}
