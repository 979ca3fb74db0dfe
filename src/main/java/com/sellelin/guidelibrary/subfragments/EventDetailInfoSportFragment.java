/*
 * Shows the detail page of one sport competition event. onStateReady reads the event from the
 * bundle and builds a link prefix from its sport category. createContentView then fills a list
 * whose header holds the name, the HTML description, the date range, a favorite checkbox and the
 * venue, and whose rows are nearby schedule items for the same sport. Both event and dateFormatter
 * must be set before createContentView runs, because the view code uses them without null checks.
 * The schedule button and the share action both build a web address from the share prefix, the
 * share host, aliasPrefix and the event alias.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.ScheduleAdapter;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.guidelibrary.config.CalendarFavorites;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.smartWrappers.EventDetailFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.basepages.BrowserFragment;
import com.sellelin.olympiadlibrary.datetimeheader.DateTimeHeader;
import com.sellelin.olympiadlibrary.datetimeheader.VisitorsCount;
import com.sellelin.olympiadlibrary.expand.ExpandableWebView;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.OnPseudoBarClickListener;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;
import java.util.Calendar;

public class EventDetailInfoSportFragment extends BaseFragment implements View.OnClickListener {

	private DateTimeHeader timeHeader;
	private ScheduleAdapter adapter;
	private RelativeLayout competitionLayout;
	private TextView dayText, descriptionText;
	private ExpandableWebView webView;
	private ListView listView;
	EventSportBean event;
	private SochiCalendarHelper dateFormatter;

	/**
	 * Stays null until createContentView copies the event's place. A null place hides the timeline
	 * header.
	 */
	private PlaceBean place = null;
    // Sport alias followed by "-", put in front of the event alias in links
    private String aliasPrefix = "";

	/**
	 * Empty hooks called at the very end of createContentView with the fully bound header, so
	 * subclasses can add to it.
	 */
	protected void onHeaderCreated(View view) {}
	protected void onListCreated(View view) {}
	
	@Override
	public void onStateReady() {
		super.onStateReady();
		// Kept in a field because bindTimeInfo and onButtonClick both format dates with it.
		dateFormatter = GuideApplication.getDataStore();
	    Bundle bundle = i();
	    FoursquareCheckin.INSTACE.setActivity(l());
	    if (bundle != null) {
	        if (bundle.containsKey("event_competition_bean")) {
			    event = (EventSportBean) bundle.getSerializable("event_competition_bean");
                // Assumes a CategorySportBean exists for event.getSport(), since the result is
                // dereferenced directly. For example, alias "biathlon" gives the prefix
                // "biathlon-".
                aliasPrefix = DatabaseManager.INSTANCE.findById(event.getSport(), CategorySportBean.class).getAlias().concat("-");
	        }
	    }
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {

        // The bar shows only a share button. Its clicks arrive in onButtonClick.
        PseudoActionBarBuilder builder = getPseudoActionBar().getBuilder();
        builder.clearButtons();
        builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.SHARE});
        builder.setClickListener((OnPseudoBarClickListener) this);
        builder.build();


		View root = inflater.inflate(LayoutRes.event_detail_info_fr, null);
		
		listView = (ListView) root.findViewById(ViewIds.event_detail_info_fr_list);
		
		
		View header = inflater.inflate(LayoutRes.event_detail_info_fr_header, null);
		// The header is added as non-selectable, so it takes list position 0 and taps on it never
		// reach the item listener.
		listView.addHeaderView(header,null,false);
		
		
		
		
		// Marks the event as a favorite when a FavoriteBean with the same id is stored, so
		// isSubscribed() below already reflects it when the checkbox state is set.
		FavoriteBean favorite = DatabaseManager.INSTANCE.findById(event.getId(), FavoriteBean.class);
		if (favorite != null) {
			event.onFavoriteAdded();
		} 
		
		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checkbox has already toggled when onClick fires, so its new state is passed
				// to CalendarFavorites.
				boolean isChecked = ((android.widget.CheckBox) v).isChecked();
				CalendarFavorites.INSTANCE.setFavorite(event, isChecked);
			}

		};
		
		CheckBox imageFavorite = (CheckBox) root.findViewById(ViewIds.event_detail_info_fr_img_favorite);
		
		imageFavorite.setOnClickListener(onClickListener);
		imageFavorite.setChecked(event.isSubscribed());
		
	    adapter = new ScheduleAdapter(l(), 11);
	    
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Bundle bundle = new Bundle();
				// getItemAtPosition on the parent counts the header row, so the position maps to
				// the right ScheduleItem without subtracting 1.
				bundle.putSerializable("event_bean", (ScheduleItem) parent.getItemAtPosition(position));
				openAdFoxEvent(bundle);

			}

		});
		ArrayList<ScheduleItem> events = new ArrayList<ScheduleItem>();
        final Calendar time = Calendar.getInstance();
		// Looks up schedule items for this event's sport relative to the current time. The empty
		// list created above is replaced by the result.
		events = DatabaseManager.INSTANCE.findNearbyBySport(event, time.getTimeInMillis());
		
        // The action row and the rows only appear when the lookup returned items. Otherwise the
        // list shows just the header.
        if (!CommonUtils.isNullOrEmpty(events)) {
            header.findViewById(ViewIds.event_detail_info_fr_relative_action).setVisibility(View.VISIBLE);
            // Flag the events that are already among the saved competition favorites
            EventsScheduleFragment.markFavorites(events, DatabaseManager.INSTANCE.queryForEq2(
                    FavoriteBean.class, "type", String.valueOf(1)));
            adapter.setItems(events);
        }

		descriptionText = (TextView) header.findViewById(ViewIds.event_detail_info_fr_header_text_description);
		webView = (ExpandableWebView) header.findViewById(ViewIds.event_detail_info_fr_container_webview);
		competitionLayout = (RelativeLayout) header.findViewById(ViewIds.event_detail_info_fr_relative_competition);
		competitionLayout.setVisibility(View.VISIBLE);

		Button btnSchedule = (Button) header.findViewById(ViewIds.event_detail_info_fr_btn_schedule);
		btnSchedule.setOnClickListener(this);

		dayText = (TextView) header.findViewById(ViewIds.event_detail_info_fr_header_text_day);
	    // Must run after dayText is found, because bindTimeInfo writes the date range into it.
	    bindTimeInfo(header);

		descriptionText.setText(event.getName());
		
		// A null base URL renders the description HTML directly.
		webView.loadDataWithBaseURL(null, event.getDescription(), "text/html", "UTF-8", null);

		// Web links from the description open outside the app
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links starting with "http" (including https) are handed to an ACTION_VIEW
				// intent. Returning true for every URL stops the WebView from navigating itself,
				// so other schemes are silently ignored.
				if (url.substring(0, 4).equalsIgnoreCase("http")) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					a(intent);
				}
				return true;
			}
		});

		
	    VisitorsCount visitorsCount = (VisitorsCount) header.findViewById(ViewIds.event_detail_header_visitors_count);

		TabContainer tabs = (TabContainer) header.findViewById(ViewIds.event_detail_header_tabs_container);
		attachTabs(tabs);

		timeHeader = (DateTimeHeader) header.findViewById(ViewIds.event_detail_header_timeline);

		place = event.getPlaceBean();
		
	    if (place != null) {
	        timeHeader.setPlaceName(place.getTitle());
	        // The visitor count and the Foursquare id are only set when the place has a non-empty
	        // Foursquare id. The place title is shown either way.
	        if (!CommonUtils.isNullOrEmpty(place.getFoursquareId())) {
	            visitorsCount.setUsers(place.getId());
	            timeHeader.setForsquareId(place.getFoursquareId());
	        }
	    } else {
	        timeHeader.setVisibility(View.GONE);
	    }
		
	    onHeaderCreated(header);
	    onListCreated(header);
	    
		return root;
	}
	
	/**
	 * Calls finish() on l() and then starts EventDetailFragmentAdFoxSmart with the tapped item. It
	 * is protected so subclasses can choose another target.
	 */
	protected void openAdFoxEvent(Bundle bundle) {
	    l().finish();
	    BaseActivity.startFragment(l(), EventDetailFragmentAdFoxSmart.class, bundle);
	}

	/**
	 * Builds the day-range text and the start and end times from event.getFrom() and
	 * event.getTo(). It also binds the favorite checkbox found in the header.
	 */
	private void bindTimeInfo(View root) {

		// Repeats the favorite lookup so the header checkbox gets the same checked state and
		// listener as the one bound in createContentView.
		FavoriteBean simple = DatabaseManager.INSTANCE.findById(event.getId(), FavoriteBean.class);
		if (simple != null) {
			event.onFavoriteAdded();
		} 

		
		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean isChecked = ((android.widget.CheckBox) v).isChecked();
				CalendarFavorites.INSTANCE.setFavorite(event, isChecked);
			}

		};
		
		CheckBox imageFavorite = (CheckBox) root.findViewById(ViewIds.event_detail_info_fr_img_favorite);
		
		imageFavorite.setOnClickListener(onClickListener);
		imageFavorite.setChecked(event.isSubscribed());
		
		TextView hBegin = (TextView) root.findViewById(ViewIds.event_detail_info_fr_header_text_hour_start);
		TextView mBegin = (TextView) root.findViewById(ViewIds.event_detail_info_fr_header_text_min_start);
		TextView hEnd = (TextView) root.findViewById(ViewIds.event_detail_info_fr_header_text_hour_end);
		TextView mEnd = (TextView) root.findViewById(ViewIds.event_detail_info_fr_header_text_min_end);
		TextView space = (TextView) root.findViewById(ViewIds.event_detail_info_fr_header_label_space);
        Calendar calendar = dateFormatter.getLocalCalendar(l());
	    calendar.setTimeInMillis(event.getFrom());

		int day = calendar.get(Calendar.DATE);

		// Despite their names, from holds the start month name and until holds only the start day
		// number at this point.
		String from = dateFormatter.getMonthNameGenitive(calendar, l(), true);
		String until = String.valueOf(day);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		// The start time is only shown for period kinds above 1
		if (event.getPeriodKind() > 1) {
			hBegin.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY));
			mBegin.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE));
		} else {
			// Only the hour view is hidden. The minute view keeps its layout value.
			hBegin.setVisibility(View.INVISIBLE);
		}

		// Worked cases: 7 to 9 in the same month gives "7-9 M". The same day at different times
		// gives "7 M". 28 in month A to 2 in month B gives "28 A - 2 B". An end time not after the
		// start gives "7 M".
		if (event.getTo() > event.getFrom()) {
		    calendar.setTimeInMillis(event.getTo());

			String month1 = dateFormatter.getMonthNameGenitive(calendar, l(), true);
			day = calendar.get(Calendar.DATE);

			if (month1.equals(from)) {
				// until still contains only the start day digits here, so it parses back to that
				// day for the comparison.
				if (day != Integer.valueOf(until)) {
					until += "-" + String.valueOf(day) + " " + month1;
				} else {
					until += " " + from;
				}
			} else {
					until += " " + from + " - " + day + " " + month1;
			}
			// Period kind 3 also shows the end time when it differs from the start
			if (event.getPeriodKind() == 3) {
				int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
				int min1 = calendar.get(Calendar.MINUTE);
				// The bullet separator and end time are shown when either the hour or the minute
				// differs. Both branches set the same three views.
				if (hour != hour1) {
					space.setText("\u2022");
					hEnd.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY));
					mEnd.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE));
				} else if (min != min1) {
					space.setText("\u2022");
					hEnd.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY));
					mEnd.setText(SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE));
				}
			}
		} else
			until += " " + from;

		dayText.setText(until);

	}

	@Override
	public void onClick(View view) {
		// The browser URL is share_prefix, then the remapped share_host, then aliasPrefix, then
		// the event alias. For example, the prefix "biathlon-" and alias "men-sprint" end the URL
		// in "biathlon-men-sprint".
		if (view.getId() == ViewIds.event_detail_info_fr_btn_schedule) {
			Bundle bundle = new Bundle();
	        bundle.putBoolean("BrowserFragment:IS_SHOW_ACTION_BAR", true);
            String url = new StringBuilder(m().getString(StringResourceIds.share_prefix))
            .append(m().getString(CommonUtils.remapIdA(StringResourceIds.share_host))).toString();
            String path = event.getAlias();
			bundle.putString("BrowserFragment:URL", new StringBuilder(url).append(aliasPrefix).append(path).toString());
			BaseActivity.startFragment(l(), BrowserFragment.class, bundle);
		}
	}

    @Override
    public void onButtonClick(int buttonId) {
        // The shared text is the description, then "(day month HH:mm)" taken from getStart()
        // rather than getFrom(), then a newline and the same URL the schedule button opens. The
        // event hashtag is passed as the tag.
        if (buttonId == ViewIds.action_bar_share) {
            if (event != null) {
                Calendar calendar = dateFormatter.getLocalCalendar(l());
                calendar.setTimeInMillis(event.getStart());
                int day = calendar.get(Calendar.DATE);
                // Passes false where bindTimeInfo passes true to the same month-name helper.
                String month = dateFormatter.getMonthNameGenitive(calendar, l(), false);
                String hour = SochiCalendarHelper.formatTwoDigits(calendar, Calendar.HOUR_OF_DAY);
                String minute = SochiCalendarHelper.formatTwoDigits(calendar, Calendar.MINUTE);
                String time = new StringBuilder("(").append(day).append(" ").append(month).append(" ").append(hour)
                .append(":").append(minute).append(")").toString();
                String title = event.getDescription();
                String url = a(StringResourceIds.share_prefix);
                String host = a(CommonUtils.remapIdA(StringResourceIds.share_host));
                String prefix = aliasPrefix;
                String path = event.getAlias();
                getPseudoActionBar().shareTextWithTag(l(), new StringBuilder(String.valueOf(title)).append(" ").append(time).append("\n")
                .append(url).append(host).append(prefix).append(path).toString(), event.getHashtag());
            }
        }
    }

}
