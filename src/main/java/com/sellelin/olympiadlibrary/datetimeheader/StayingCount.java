/*
 * A header component with a label and a count, both filled from a StringPair carried by a STAYING
 * event; any other event leaves it unchanged. Neither text is set by this code until the first
 * such event.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;

public class StayingCount extends RelativeLayout implements HeaderComponent {
	private TextView countText;
	private TextView labelText;

	public StayingCount(Context context) {
		super(context);
		initViews(context, null);
	}

	public StayingCount(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public StayingCount(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	private void initViews(Context context, AttributeSet attrs) {
		inflate(context, LayoutResourceIds.dtheader_staying_count, this);

		// Both views are looked up once here, and onHeaderEvent relies on them being set before
		// any event arrives.
		labelText = (TextView) findViewById(ViewResourceIds.staying_text);
		countText = (TextView) findViewById(ViewResourceIds.staying_count);
	}

	@Override
	public LinearLayout.LayoutParams createLayoutParams() {
		return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onHeaderEvent(HeaderEvent event, Object params) {
		switch (event) {
		case STAYING:
			StringPair pair = ((StringPair) params);
			// first goes to the label and second to the count, so senders must build the pair in
			// that order.
			labelText.setText(pair.first);
			countText.setText(pair.second);
			break;
		}
	}
}
