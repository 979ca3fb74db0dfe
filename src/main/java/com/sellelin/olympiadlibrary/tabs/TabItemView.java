/*
 * A tab view that builds one auto-scaled label with fixed styling: bar background, font, 13.5dp
 * size, white single-line text. It hides itself whenever it is given one of the selected
 * positions.
 */
package com.sellelin.olympiadlibrary.tabs;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DimenResourceIds;
import com.sellelin.olympiadlibrary.DrawableIds;
import com.sellelin.olympiadlibrary.FontResourceIds;
import com.sellelin.olympiadlibrary.view.AutoScaledTextView;

public class TabItemView extends TabView {
	
	public TabItemView(Context context) {
		super(context);
	}
	
	@Override
	protected void init(Context context) {
		Resources res = context.getResources();
		// An edgeWidth that is already non-zero is kept. Only zero is replaced by the tabs_padding
		// dimension in pixels.
		if (edgeWidth == 0) edgeWidth = res.getDimensionPixelSize(DimenResourceIds.tabs_padding);
		label = new AutoScaledTextView(context);
		addView(label);
		setGravity(Gravity.CENTER);
		label.setBackgroundResource(DrawableIds.bar_blue);
		label.setFont(FontResourceIds.etelkamedium);
		label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.5f);
		label.setGravity(Gravity.CENTER_VERTICAL);
		label.setTextColor(getResources().getColor(ColorResourceIds.white));
		label.setSingleLine();
	}
	
	@Override
	public void setState(TabPosition state) {
		// Visibility changes only when the position actually changes, so passing the same state
		// again costs nothing.
		if (this.state != state) {
			this.state = state;
			switch (this.state) {
				case LEFT_SEL:
				case CENTER_SEL:
				case RIGHT_SEL:
					// The LEFT_SEL, CENTER_SEL and RIGHT_SEL positions hide this item. Every other
					// position shows it.
					setVisibility(View.GONE);
					break;
				default:
					setVisibility(View.VISIBLE);
			}
		}
	}
}
