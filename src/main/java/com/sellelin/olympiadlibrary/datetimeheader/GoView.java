/*
 * A check-in button component that waits for an FSQ_ID event to supply an id and make it visible.
 * A click then passes that stored id to FoursquareCheckin.INSTACE.checkin.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;

public class GoView extends RelativeLayout implements View.OnClickListener, HeaderComponent {
	private String forsquareId;

	public GoView(Context context) {
		super(context);
		initViews(context);
	}
	
	public GoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public GoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		inflate(context, LayoutResourceIds.dtheader_checkinbutton, this);
		findViewById(ViewResourceIds.dth_go).setOnClickListener(this);
	}

	@Override
	public void onHeaderEvent(HeaderEvent event, Object params) {
		switch (event) {
		case FSQ_ID:
			// Later FSQ_ID events replace the id; before the first one, the id is null.
			forsquareId = (String) params;
			setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public LinearLayout.LayoutParams createLayoutParams() {
		return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onClick(View v) {
		// Any exception from the check-in is printed and dropped, so a failed click never
		// propagates out of the click handler.
		try {
			FoursquareCheckin.INSTACE.checkin(forsquareId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
