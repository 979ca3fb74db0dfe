/*
 * Shows the detail screen for one event action passed in the arguments bundle: a list whose header
 * holds the photo, title, favorite checkbox, formatted date range, optional start and end times
 * and an HTML description, followed by nearby schedule items. onStateReady reads the bean and
 * creates the task controller, so it must run before createContentView, which dereferences that
 * controller. createContentView configures the share button, inflates list and header, fills the
 * header, and either renders the description or starts a background load when the text is empty.
 * Tapping a schedule item finishes the current screen and opens a detail screen for that item.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.sellelin.R;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.ScheduleAdapter;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.config.CalendarFavorites;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.guidelibrary.smartWrappers.EventDetailFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.datetimeheader.DateTimeHeader;
import com.sellelin.olympiadlibrary.datetimeheader.VisitorsCount;
import com.sellelin.olympiadlibrary.expand.ExpandableContainer;
import com.sellelin.olympiadlibrary.expand.ExpandableWebView;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;

import java.util.ArrayList;
import java.util.Calendar;

public class EventDetailInfoFragment extends BaseFragment implements TaskHost<EventActionBean> {

	/**
	 * Stays null when the arguments lack the "event_action_bean" key; then sharing does nothing
	 * and header filling and loading are skipped.
	 */
	EventActionBean eventBean;

	private TextView descriptionText;
	private ExpandableWebView descriptionWebView;
	private ListView eventList;
	private ScheduleAdapter scheduleAdapter;
	private TextView dayText;
	private RelativeLayout actionLayout;
	private ImageView eventImage;
	private PlaceBean placeBean = null;
	private DateTimeHeader dateTimeHeader;
	private EventSportBean sportBean;
	private ExpandableContainer descriptionContainer;
	private SochiCalendarHelper dateFormatter;
	private TaskController<EventActionBean> loaderManager;

	@Override
	public void onButtonClick(int id) {
		// The shared text is the title, a newline, then prefix, host, event action path and the
		// bean's alias concatenated with no separators; the hashtag is passed separately.
		if (id == R.id.action_bar_share) {
			if (eventBean != null) {
				final String text = m().getString(R.string.share_prefix)
						+ m().getString(CommonUtils.remapIdA(R.string.share_host)) + m().getString(R.string.share_event_action) + eventBean.getAlias();
				getBaseActivity().shareTextWithTag(l(), eventBean.getTitle() + "\n" + text, eventBean.getHashtag());
			}
		}
	}

	protected void onHeaderCreated(View view) {
	}

	protected void onHeaderReady(View view) {
	}

	@Override
	public void onStateReady() {
		super.onStateReady();
		dateFormatter = GuideApplication.getDataStore();
		final Bundle args = i();
		FoursquareCheckin.INSTACE.setActivity(l());
		if (args != null) {
			if (args.containsKey("event_action_bean")) {
				eventBean = (EventActionBean) args.getSerializable("event_action_bean");
			}
		}
		// Created here and reused by createContentView and the u, v, w overrides below, all of
		// which assume it is non-null.
		loaderManager = new TaskController<EventActionBean>(this);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		// Re-registers this fragment as host each time the view is built, not only when the
		// controller is constructed.
		loaderManager.setHost(this);
		final PseudoActionBarBuilder builder =getBaseActivity().getBuilder();
		builder.reset();
		// Only the share button is shown, and its clicks reach onButtonClick through
		// setClickListener(this).
		builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.SHARE});
		builder.setClickListener(this);
		builder.build();
		final View mainView = inflater.inflate(R.layout.event_detail_info_fr, null);
		eventList = (ListView) mainView.findViewById(R.id.event_detail_info_fr_list);
		final View headerView = inflater.inflate(R.layout.event_detail_info_fr_header, null);
		// Passing false makes the header non-selectable, so header taps never reach the item click
		// listener set in fillHeader.
		eventList.addHeaderView(headerView, null, false);
		descriptionText = (TextView) headerView.findViewById(R.id.event_detail_info_fr_header_text_description);
		descriptionWebView = (ExpandableWebView) headerView.findViewById(R.id.event_detail_info_fr_container_webview);
		descriptionWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only URLs starting with "http" in any case, which includes "https", are opened
				// through an ACTION_VIEW intent.
				if (url.substring(0, 4).equalsIgnoreCase("http")) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					a(browse);
				}
				// Returning true means the WebView itself never navigates to any tapped link.
				return true;
			}
		});
		descriptionContainer = (ExpandableContainer) headerView.findViewById(R.id.event_detail_info_fr_container);
		// Hidden until updateDescription finds non-empty text.
		descriptionContainer.setVisibility(View.GONE);
		actionLayout = (RelativeLayout) headerView.findViewById(R.id.event_detail_info_fr_relative_action);
		dayText = (TextView) headerView.findViewById(R.id.event_detail_info_fr_header_text_day);
		eventImage = (ImageView) headerView.findViewById(R.id.event_detail_info_fr_image_view);
		if (eventBean != null) {
			fillHeader(headerView);
			if(CommonUtils.isNullOrEmpty(eventBean.getText())){
				// An empty description triggers a background load instead of rendering;
				// RUN_IF_NOT_EXIST is passed with a null bundle.
				loaderManager.execute(true, RunPolicy.RUN_IF_NOT_EXIST, null);
			}else{
				updateDescription();
			}
		}
		final VisitorsCount visitorsCount = (VisitorsCount) headerView.findViewById(R.id.event_detail_header_visitors_count);
		// A sport bean's place takes priority over the event bean's place; with neither, placeBean
		// stays null.
		if (sportBean != null) {
			placeBean = sportBean.getPlaceBean();
		} else if (eventBean != null) {
			placeBean = eventBean.getPlaceBean();
		}
		attachTabs((TabContainer) mainView.findViewById(R.id.event_detail_header_tabs_container));
		dateTimeHeader = (DateTimeHeader) mainView.findViewById(R.id.event_detail_header_timeline);
		// Without a place the whole date-time header is hidden; visitor counts and the Foursquare
		// id are set only when that id is non-empty.
		if (placeBean != null) {
			dateTimeHeader.setPlaceName(placeBean.getTitle());
			if (!CommonUtils.isNullOrEmpty(placeBean.getFoursquareId())) {
				visitorsCount.setUsers(placeBean.getId());
				dateTimeHeader.setForsquareId(placeBean.getFoursquareId());
			}
		} else {
			dateTimeHeader.setVisibility(View.GONE);
		}
		// Empty hooks run after the header is filled, first created then ready.
		onHeaderCreated(headerView);
		onHeaderReady(headerView);
		return mainView;
	}
	
	/**
	 * Assumes eventBean is non-null; the text is loaded as HTML encoded in utf-8.
	 */
	final void updateDescription(){
		if (!CommonUtils.isNullOrEmpty(eventBean.getText())) {
			descriptionContainer.setVisibility(View.VISIBLE);
			descriptionWebView.loadData(eventBean.getText(), "text/html", "utf-8");
		} else {
			descriptionContainer.setVisibility(View.GONE);
		}
	}

	private void fillHeader(View headerView) {
		final TextView fromHour = (TextView) headerView.findViewById(R.id.event_detail_info_fr_header_text_hour_start);
		final TextView fromMin = (TextView) headerView.findViewById(R.id.event_detail_info_fr_header_text_min_start);
		final TextView toHour = (TextView) headerView.findViewById(R.id.event_detail_info_fr_header_text_hour_end);
		final TextView toMin = (TextView) headerView.findViewById(R.id.event_detail_info_fr_header_text_min_end);
		final TextView label = (TextView) headerView.findViewById(R.id.event_detail_info_fr_header_label_space);
		final ImageLoader loader = GuideApplication.getImageLoader(l());
		final DisplayBuilder builder = new DisplayBuilder(l(), loader).setCrossFade(true);
		final String url = eventBean.getPhotoUrl();
		if (url != null) {
			builder.loadInto(eventImage, url);
			eventImage.setVisibility(View.VISIBLE);
		}
		descriptionText.setText(eventBean.getTitle());
		// The stored favorite lookup and onFavoriteAdded run before isSubscribed() is read for the
		// checkbox below.
		final FavoriteBean favoriteBean = (FavoriteBean) DatabaseManager.INSTANCE.findById(eventBean.getId(), FavoriteBean.class);
		if (favoriteBean != null) {
			eventBean.onFavoriteAdded();
		}
		final CheckBox img = (CheckBox) headerView.findViewById(R.id.event_detail_info_fr_img_favorite);
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final boolean checked = ((CheckBox) v).isChecked();
				// Each tap stores the checkbox's new state rather than toggling a stored value.
				CalendarFavorites.INSTANCE.setFavorite(eventBean, checked);
			}
		});
		img.setChecked(eventBean.isSubscribed());
		scheduleAdapter = new ScheduleAdapter(l(), 11);
		eventList.setAdapter(scheduleAdapter);
		ArrayList<ScheduleItem> items = new ArrayList<ScheduleItem>();
		Calendar cal = Calendar.getInstance();
		items = DatabaseManager.INSTANCE.findNearbyByAction(eventBean, cal.getTimeInMillis());
		// The action section stays as laid out unless nearby items exist for the current time in
		// milliseconds.
		if (!CommonUtils.isNullOrEmpty(items)) {
			actionLayout.setVisibility(View.VISIBLE);
			EventsScheduleFragment.markFavorites(items,
					DatabaseManager.INSTANCE.queryForEq2(FavoriteBean.class, "type", String.valueOf(3)));
			scheduleAdapter.setItems(items);
		}
		eventList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle args = new Bundle();
				// getItemAtPosition on the parent resolves the position through the header
				// wrapper, so no offset for the header row is needed.
				ScheduleItem event = (ScheduleItem) parent.getItemAtPosition(position);
				args.putSerializable("event_bean", event);
				openAdFoxDetail(args);
			}
		});
		Calendar calendar = dateFormatter.getLocalCalendar(l());
		calendar.setTimeInMillis(eventBean.getFrom());
		// Day, month, year, hour and minute are all read from the start time before the same
		// calendar is moved to the end time below.
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		String month = dateFormatter.getMonthNameGenitive(calendar, l(), true);
		String dayString = String.valueOf(day);
		int year = calendar.get(Calendar.YEAR);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		String timeString = "";
		// Start time appears only when the period kind exceeds 1; otherwise only the start hour
		// view is made invisible, the minute view is left alone.
		if (eventBean.getPeriodKind() > 1) {
			fromHour.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY));
			fromMin.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE));
		} else {
			fromHour.setVisibility(View.INVISIBLE);
		}
		// Example: start 5th, end 7th of the same month and year gives "5-7 month"; start 28th of
		// one month, end 2nd of the next gives "28 month - 2 toMonth"; an end not after the start
		// gives just "5 month".
		if (eventBean.getTo() > eventBean.getFrom()) {
			calendar.setTimeInMillis(eventBean.getTo());
			String toMonth = dateFormatter.getMonthNameGenitive(calendar, l(), true);
			int toDay = calendar.get(Calendar.DAY_OF_MONTH);
			int toyear = calendar.get(Calendar.YEAR);

			if (toMonth.equals(month) && year == toyear) {
				if (day != toDay) {
					timeString = dayString + "-" + String.valueOf(toDay) + " " + month;
				} else {
					timeString = dayString + " " + month;
				}
			} else {
				timeString = dayString + " " + month + " - " + String.valueOf(toDay) + " " + toMonth;
			}
			// Here the calendar holds the end time; the bullet and end time are set only for kind
			// 3 when the end hour or minute differs from the start, so 10:00 to 10:00 on another
			// day shows no end time.
			if (eventBean.getPeriodKind() == 3) {
				int toHourAtInt = calendar.get(Calendar.HOUR_OF_DAY);
				int toMinuteAtInt = calendar.get(Calendar.MINUTE);
				if (hour != toHourAtInt) {
					label.setText("\u2022");
					toHour.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY));
					toMin.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE));
				} else if (minute != toMinuteAtInt) {
					label.setText("\u2022");
					toHour.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY));
					toMin.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE));
				}

			}
		} else {
			timeString = dayString + " " + month;
		}
		dayText.setText(timeString);
	}

	protected void openAdFoxDetail(Bundle args) {
		// finish() is called on the object l() returns before the new detail screen is started
		// with the same args.
		l().finish();
		BaseActivity.startFragment(l(), EventDetailFragmentAdFoxSmart.class, args);
	}

	@Override
	public boolean handleBackPress() {
		boolean result = true;
		// Returns false only when o().d() yields 0; for 1 and for any other value it calls o().c()
		// and returns true.
		if (o().d() == 0) {
			result = false;
		} else if (o().d() == 1) {
			o().c();
		} else {
			o().c();
		}
		return result;
	}
	
	@Override
    public void u() {
        super.u();
        // Hands the controller this fragment after the superclass call, undone by detach in v().
        loaderManager.attach(this);
    }

    @Override
    public void v() {
        super.v();
        loaderManager.detach();
    }

    @Override
    public void w() {
        super.w();
        // Cancels the controller's task after the superclass call.
        loaderManager.cancel();
    }

	@Override
	public BackgroundTask<EventActionBean> createTask(Bundle bundle) {
		// The controller was constructed with this fragment as its host, so it builds tasks
		// through this method.
		return new EventDetailLoader(this, l(), bundle);
	}

	@Override
	public void deliver(EventActionBean taskResult) {
		// don't do anything
	}
}
