/*
 * Shows a centered bold status label inside a date-time header. A LIVE_STATUS header event carries
 * a CompetitionStatus that setStatus turns into text, text color and visibility, and every other
 * event is ignored. createLayoutParams gives the hosting LinearLayout a content-wide, parent-high
 * size for the label.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.FontResourceIds;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;

public class StatusHeaderView extends TextViewBase implements HeaderComponent {
	// Members
	private static final int finishedColor;
	private static final int liveColor; 
	
	// Initialize
	static {
		// Both fields hold color resource ids, not color values; setStatus resolves them through
		// the context's resources on each call.
		liveColor = ColorResourceIds.green;
		finishedColor = ColorResourceIds._5b92c1;
	}
	
	// Constructors
	public StatusHeaderView(Context context) {
		super(context);
		initView();
	}
	
	// Interface
	private void initView() {
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.85f);
		setFont(FontResourceIds.etelkatextbold);
		setGravity(Gravity.CENTER);
		
		// Only the layout editor preview gets placeholder text; at runtime the label stays empty
		// until a status arrives.
		if (isInEditMode()) {
			setText("Заголовок");
		}
	}
	
	protected void setStatus(CompetitionStatus status) {
		int color = 0;
		
		if (status == CompetitionStatus.LIVE) {
			color = getContext().getResources().getColor(liveColor);
			setText(ResourceIds.now);
			setVisibility(View.VISIBLE);
		}
		else {
			color = getContext().getResources().getColor(finishedColor);
			if (status == CompetitionStatus.FINISHED) {
				setText(ResourceIds.finished_compet);
				setVisibility(View.VISIBLE);
			}
			else {
				// Any other status, including null, hides the label; the finished color is still
				// applied below.
				setVisibility(View.GONE);
			}
		}
		
		setTextColor(color);
	}
	
	// Implement of HeaderComponent
	@Override
	public void onHeaderEvent(HeaderEvent event, Object parameter) {
		switch (event) {
		case LIVE_STATUS:
			// The parameter must be a CompetitionStatus or null, or the cast throws
			// ClassCastException.
			setStatus((CompetitionStatus)parameter);
			break;
		default:
			break;
		}
	}
	
	@Override
	public LinearLayout.LayoutParams createLayoutParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		
		return params;
	}
}
