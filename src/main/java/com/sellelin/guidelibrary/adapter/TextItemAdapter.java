/*
 * Shows each CharSequence item as a plain TextView, built in code with 15 dp padding on every side
 * when no row is recycled.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

public class TextItemAdapter extends ListItemAdapter<CharSequence> {

	public TextItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, View convertView, CharSequence item) {
		View view = convertView;
		if (view == null) {
			view = new TextView(getContext());
			
			int paddingPx = CommonUtils.dpToPx(getContext(), 15.0f);
			view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
		}

		String text = item.toString();
		// replaceAll treats its first argument as a regex, and each pair of newlines becomes one
		// space: "a\n\nb" shows as "a b", and "a\n\n\nb" as "a \nb".
		text = text.replaceAll("\n\n", " ");
		((TextView) view).setText(text);

		return view;
	}

}
