package com.sellelin.guidelibrary.subfragments;

import com.sellelin.guidelibrary.dialogs.DialogCancelListener;

/**
 * On cancel, this undoes the forced selection and shows whether a filter is actually set.
 */
class EventsScheduleFragment$6 implements DialogCancelListener {

	EventsScheduleFragment$6(EventsScheduleFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onDialogCancel() {
		outer.filterButton.setSelected(outer.filterSettings.isFiltered());
	}

	final EventsScheduleFragment outer;
}
