package com.sellelin.guidelibrary.subfragments;

import android.view.LayoutInflater;
import android.view.View;

import com.sellelin.olympiadlibrary.calendar.CalendarFragment;
import com.sellelin.resources.LayoutRes;

/**
 * Torch relay calendar: the library calendar in torch mode ("calendar_type" true), so only relay
 * days can be picked and the pick is stored as the end date, which the torch map reads on resume.
 */
public class CalendarFragmentTorch extends CalendarFragment {

	@Override
	protected View inflateLayout(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.calendar_fr_torch, null);
	}
}
