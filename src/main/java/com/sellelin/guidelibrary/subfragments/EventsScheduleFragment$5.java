package com.sellelin.guidelibrary.subfragments;

import com.sellelin.guidelibrary.dialogs.DialogActionListener;

/**
 * After the filter dialog is applied, this updates the button and reloads from today.
 */
class EventsScheduleFragment$5 implements DialogActionListener {

	EventsScheduleFragment$5(EventsScheduleFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onDialogAction() {
		outer.refreshFilter();
	}

	final EventsScheduleFragment outer;
}
