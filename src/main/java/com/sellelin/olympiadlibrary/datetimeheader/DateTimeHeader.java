/*
 * Hosts a row of header components between two arrow controls and broadcasts HeaderEvent values to
 * them. Components come either from XML children, which onFinishInflate moves into the inflated
 * container, or from setComponents. refreshComponents then rebuilds the list that sendEventData
 * walks in child order and pushes the current local time. While attached, a broadcast receiver
 * turns system time ticks and time changes into TIME_TICK events, and arrow clicks become PREV and
 * NEXT.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.DimenResourceIds;
import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeHeader extends LinearLayout implements View.OnClickListener {

	private ViewGroup componentContainer;
	private ArrayList<HeaderComponent> components = new ArrayList<HeaderComponent>();
	private boolean showArrows;

	private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			sendEventData(HeaderEvent.TIME_TICK, dateManager.getLocalCalendar(getContext()));
		}
	};

	SochiCalendarHelper dateManager;

	public DateTimeHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		dateManager = OlympiadApplication.getAppModel();
		TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.DateTimeHeader);
		// The attribute at index 0 defaults to true, so arrows are active unless XML turns them
		// off.
		showArrows =  ta.getBoolean(0, true);
		ta.recycle();
		inflate(getContext(), LayoutResourceIds.date_time_header, this);
		setBackgroundColor(getResources().getColor(ColorResourceIds.white));
		setOrientation(LinearLayout.HORIZONTAL);
		int vPadding = getResources().getDimensionPixelOffset(DimenResourceIds.timeline_padding);
		setPadding(0, vPadding, 0, vPadding);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Move the components declared in XML into the component container
		View[] existingViews = new View[getChildCount()];
		int viewCount = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (v instanceof HeaderComponent) {
				existingViews[viewCount] = v;
				// Removing shifts later children left, so i is stepped back to recheck the same
				// slot; with children [A, layout, B] both components are moved and the inflated
				// layout stays.
				removeViewAt(i);
				viewCount++;
				i--;
			}
		}
		componentContainer = (ViewGroup) findViewById(ViewResourceIds.dth_component_container);
		for (int i = 0; i < viewCount; i++) {
			componentContainer.addView(existingViews[i]);
		}
		if (viewCount > 0) {
			// Only refreshed when XML supplied components; setComponents refreshes on its own.
			refreshComponents();
		}
		setArrowsVisible(showArrows);
	}

	public void setArrowsVisible(boolean show) {
		showArrows = show;
		// Showing only attaches click listeners; the arrows' visibility is left as the layout set
		// it.
		if (showArrows) {
			findViewById(ViewResourceIds.dth_left_arrow).setOnClickListener(this);
			findViewById(ViewResourceIds.dth_right_arrow).setOnClickListener(this);

			findViewById(ViewResourceIds.dth_left_arrow_space).setOnClickListener(this);
			findViewById(ViewResourceIds.dth_right_arrow_space).setOnClickListener(this);
		} else {
			findViewById(ViewResourceIds.dth_left_arrow).setVisibility(GONE);
			findViewById(ViewResourceIds.dth_right_arrow).setVisibility(GONE);

			findViewById(ViewResourceIds.dth_left_arrow_space).setOnClickListener(null);
			findViewById(ViewResourceIds.dth_right_arrow_space).setOnClickListener(null);
		}
	}

	public void setPlaceName(String name) {
		for (int i = 0; i < componentContainer.getChildCount(); i++) {
			// Every child of the container is cast to HeaderComponent, so only components may be
			// added there.
			HeaderComponent component = (HeaderComponent)componentContainer.getChildAt(i);
			
			// Exact class match, so a subclass of VisitorsCount is skipped; only the first match
			// gets the upper-cased name.
			if (component.getClass() == VisitorsCount.class) {
				component.onHeaderEvent(HeaderEvent.VISITORS, name.toUpperCase(Locale.getDefault()));
				break;
			}
		}
	}

	public void selectToday() {
		Calendar cal = dateManager.getStartCalendar(getContext());
		sendEventData(HeaderEvent.DAY_SELECT, cal);
	}


	public void setComponents(HeaderViewType... viewTypes) {
		for (HeaderViewType headerViewType : viewTypes) {
			View v = headerViewType.createView(getContext());
			componentContainer.addView(v);
		}
		refreshComponents();
	}

	private void refreshComponents() {
		components.clear();
		int childCount = componentContainer.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = componentContainer.getChildAt(i);
			LayoutParams params = ((HeaderComponent)child).createLayoutParams();
			// Non-GoView children share the spare width equally through weight 1; a GoView keeps
			// its wrap size and turns the arrows off.
			if (!(child instanceof GoView)) {
				params.weight = 1;
			} else {
				setArrowsVisible(false);
			}
			child.setLayoutParams(params);
			components.add((HeaderComponent)child);
		}
		// Sends the current local time so newly added components show it at once instead of
		// waiting up to a minute for the next system tick.
		if (dateManager != null) {
			Calendar cal = dateManager.getLocalCalendar(getContext());
			sendEventData(HeaderEvent.TIME_TICK, cal);
		}
	}

	public HeaderComponent getComponent(int index) {
		return (HeaderComponent) componentContainer.getChildAt(index);
	}

	public void sendEvent(HeaderEvent event) {
		sendEventData(event, null);
	}

	public void sendEventData(HeaderEvent event, Object params) {
		for (HeaderComponent component : components) {
			component.onHeaderEvent(event, params);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIME_TICK);
		filter.addAction(Intent.ACTION_TIME_CHANGED);		
		// Registered here and unregistered on detach, so the receiver lives only while the view is
		// attached; both actions are delivered to components as TIME_TICK.
		getContext().registerReceiver(timeTickReceiver, filter);
	}

	@Override
	protected void onDetachedFromWindow() {
		getContext().unregisterReceiver(timeTickReceiver);
		super.onDetachedFromWindow();
	}

	public void setForsquareId(String id) {
		sendEventData(HeaderEvent.FSQ_ID, id);
	}

	@Override
	public void onClick(View v) {
		// The arrow-space views raise the same events as the arrows themselves.
		if (v.getId() == ViewResourceIds.dth_left_arrow || v.getId() == ViewResourceIds.dth_left_arrow_space) {
			sendEvent(HeaderEvent.PREV);
		} else if (v.getId() == ViewResourceIds.dth_right_arrow || v.getId() == ViewResourceIds.dth_right_arrow_space) {
			sendEvent(HeaderEvent.NEXT);
		}
	}

}
