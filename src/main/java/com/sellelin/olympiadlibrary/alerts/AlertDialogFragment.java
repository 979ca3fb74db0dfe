/*
 * Builds a custom alert dialog from a string-array resource whose id arrives in the "textArrayId"
 * argument, picking a one-, two- or three-button layout by the array's length and filling title,
 * buttons and description from it. Each button click goes to an OnAlertButtonListener found on the
 * target fragment or else the host activity, together with the clicked view's id and the array id,
 * so one listener can tell dialogs and buttons apart.
 */
package com.sellelin.olympiadlibrary.alerts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener{

	private OnAlertButtonListener listener;
	private int arrayResId;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The target fragment or host activity must implement the listener, or creation fails here.
		if (getTargetFragment() instanceof OnAlertButtonListener)
			listener = (OnAlertButtonListener) getTargetFragment();
		else if (getActivity() instanceof OnAlertButtonListener)
			listener = (OnAlertButtonListener) getActivity();
		if (listener == null)
			throw new NullPointerException("DialogInterface.OnClickListener == null");

		arrayResId = this.getArguments().getInt("textArrayId");
		final String[] texts = getResources().getStringArray(arrayResId);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		final LayoutInflater inflater = getActivity().getLayoutInflater();
		final View view;
		final TextView titleView;

		// The text array holds the title, then one to three button labels and an optional description.
		if (texts.length == 2) {
			view = inflater.inflate(LayoutResourceIds.oly_alerts_one_btn, null);
			titleView = (TextView) view.findViewById(ViewResourceIds.alerts_title);
		} else if (texts.length == 3) {
			view = inflater.inflate(LayoutResourceIds.oly_alerts_two_btns, null);
			titleView = (TextView) view.findViewById(ViewResourceIds.alerts_title);
		} else {
			view = inflater.inflate(LayoutResourceIds.oly_alerts_three_btns, null);
			titleView = (TextView) view.findViewById(ViewResourceIds.alerts_title);
			final TextView body = (TextView) view.findViewById(ViewResourceIds.alerts_descr);

			if (texts.length == 5) {
				body.setText(texts[4]);
			} else {
				body.setVisibility(View.GONE);
			}
		}

		titleView.setText(texts[0]);

		Button button0 = (Button) view.findViewById(ViewResourceIds.alerts_btn1);
		// A button is wired only if the inflated layout contains it, so the layout's buttons
		// decide which labels are read.
		if (button0 != null) {
			button0.setOnClickListener(this);
			button0.setText(texts[1]);
		}

		Button button1 = (Button) view.findViewById(ViewResourceIds.alerts_btn2);
		if (button1 != null) {
			button1.setOnClickListener(this);
			button1.setText(texts[2]);
		}

		Button button2 = (Button) view.findViewById(ViewResourceIds.alerts_btn3);
		if (button2 != null) {
			button2.setOnClickListener(this);
			button2.setText(texts[3]);
		}

		builder.setView(view);

		return builder.create();
	}

	@Override
	public void onClick(View view) {
		if (listener != null) {
			// arrayResId was stored in onCreateDialog, so it tells the listener which text array
			// this dialog was built from.
			listener.onButtonClick(getDialog(), view.getId(), arrayResId);
		}
	}

}
