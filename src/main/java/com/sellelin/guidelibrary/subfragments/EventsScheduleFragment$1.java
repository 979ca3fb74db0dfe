package com.sellelin.guidelibrary.subfragments;

import com.sellelin.guidelibrary.items.ScheduleItem;

import java.util.Comparator;

/**
 * Orders items by start time, ascending.
 */
class EventsScheduleFragment$1 implements Comparator {

	EventsScheduleFragment$1(EventsScheduleFragment fragment) {
		outer = fragment;
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareFrom((ScheduleItem) obj, (ScheduleItem) obj1);
	}

	public int compareFrom(ScheduleItem scheduleitem, ScheduleItem scheduleitem1) {
		// Returns -1, 0 or 1 from comparisons. Equal starts give 0, so the stable Collections.sort
		// keeps loader order.
		return scheduleitem.getFrom() <= scheduleitem1.getFrom() ? scheduleitem.getFrom() < scheduleitem1.getFrom() ? -1 : 0 : 1;
	}

	final EventsScheduleFragment outer;
}
