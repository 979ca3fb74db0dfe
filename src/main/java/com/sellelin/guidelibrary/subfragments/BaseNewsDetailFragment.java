/*
 * Shows one news item that is fetched in the background and rendered once it arrives. onStateReady
 * asks a TaskController to run, passing the extras from i(); createTask turns those params into a
 * NewsDetailLoader, and deliver stores the returned NewsBean and calls updateNews. updateNews
 * fills the publish time, day label, title, HTML body and photo pager. The news field is the state
 * shared by rendering, the share button and the photo arrows, and it stays null until a result is
 * stored.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.R;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.adapter.BaseNewsDetailPagerAdapter;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.OnActionBarButtonClickListener;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBar;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;

import java.util.Calendar;
import java.util.Locale;

/**
 * Serves as TaskHost for a single NewsBean, as click listener for the two photo arrows and as
 * handler for the share button.
 */
public class BaseNewsDetailFragment extends BaseFragment implements OnClickListener, OnActionBarButtonClickListener, TaskHost<NewsBean> {

	/**
	 * These view references are assigned in createContentView and are null before it runs.
	 */
	private WebView webView;
	private TextView dayText;
	private TextView hourText;
	private TextView minuteText;
	private TextView titleText;
	private FrameLayout progressFrame;

	private ImageView btnLeft;
	private ImageView btnRight;
	private ViewPager photoPager;
	private RelativeLayout photoContainer;

	/**
	 * Calendar helper from GuideApplication.getDataStore(); supplies the local Calendar, the date
	 * range checks and the month name used for the time and day labels.
	 */
	private SochiCalendarHelper serviceLocator;
	/**
	 * Drives the detail load; u attaches it, v detaches it, w cancels it, and createContentView
	 * gives it this fragment as host again.
	 */
	private TaskController<NewsBean> newsLoader;

	/**
	 * Loaded bean; updateNews and the share button both skip their work while it is null.
	 */
	private NewsBean news;

	/**
	 * The null check lets this run before createContentView has looked up the frame, or when the
	 * layout has no such view.
	 */
	final void showProgress() {
		if (progressFrame != null)
			progressFrame.setVisibility(View.VISIBLE);
	}

	final void hideProgress() {
		if (progressFrame != null)
			progressFrame.setVisibility(View.GONE);
	}

	@Override
	public void onStateReady() {
		super.onStateReady();

		serviceLocator = GuideApplication.getDataStore();
		Bundle extras = i();

		newsLoader = new TaskController<NewsBean>(this);
		// The controller is created here, before createContentView runs, which calls setHost on
		// it right away. The extras go to execute() as the task parameters.
		newsLoader.execute(true, RunPolicy.RUN_IF_NOT_EXIST, extras);
	}

	@Override
	protected PseudoActionBar getPseudoActionBar() {
		return super.resolveActionBar();
	}

	/**
	 * Layout inflated by createContentView; it must contain every ID looked up there, because the
	 * arrows, pager and texts are used without null checks.
	 */
	protected int getLayoutId() {
		return R.layout.base_news_detail_fr;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {

		newsLoader.setHost(this);
		PseudoActionBar pseudoActionBar = getPseudoActionBar();

		PseudoActionBarBuilder builder = pseudoActionBar.getBuilder();
		// Replaces whatever buttons the action bar held with a single share button whose clicks go
		// to onButtonClick.
		builder.reset().setSingleButtons(new ActionBarButton[]{ActionBarButton.SHARE})
				.setClickListener((OnActionBarButtonClickListener) this).build();

		View contentView = inflater.inflate(getLayoutId(), null);

		progressFrame = (FrameLayout) contentView
				.findViewById(R.id.base_news_detail_fr_frame_progress);
		dayText = (TextView) contentView.findViewById(R.id.base_news_detail_fr_txt_cur_day);
		hourText = (TextView) contentView.findViewById(R.id.base_news_detail_fr_txt_time_hour);
		minuteText = (TextView) contentView.findViewById(R.id.base_news_detail_fr_txt_time_min);
		titleText = (TextView) contentView.findViewById(R.id.base_news_detail_fr_txt_title);
		photoPager = (ViewPager) contentView.findViewById(R.id.base_news_detail_fr_viewpager);
		webView = (WebView) contentView.findViewById(R.id.base_news_detail_fr_webview);
		photoContainer =
				(RelativeLayout) contentView.findViewById(R.id.base_news_detail_fr_relative_photo);

		btnLeft = (ImageView) contentView.findViewById(R.id.base_news_detail_fr_btn_left);
		btnRight = (ImageView) contentView.findViewById(R.id.base_news_detail_fr_btn_right);
		btnLeft.setOnClickListener(this);
		btnRight.setOnClickListener(this);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// URLs whose first four characters are http in any case, which includes https, are
				// handed to a(...) as an ACTION_VIEW intent; other schemes are dropped.
				if (url.substring(0, 4).equalsIgnoreCase("http")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					a(intent);
				}
				// Returning true for every URL keeps the WebView itself from navigating away from
				// the news HTML.
				return true;
			}
		});

		// Fills the new view if the news arrived before it existed. deliver covers the
		// opposite order.
		updateNews();

		return contentView;
	}

	private void updateNews() {

		// Does nothing until deliver has stored a result.
		if (news != null) {

			// Hour, minute and day are read through the helper's local calendar, so they follow
			// that calendar's time zone rather than the raw millis.
			final Calendar publishCal = serviceLocator.getLocalCalendar(l());
			publishCal.setTimeInMillis(news.getPublished());

			int hour = publishCal.get(Calendar.HOUR_OF_DAY);
			int minute = publishCal.get(Calendar.MINUTE);

			// Pads to two digits: hour 7 shows as 07 and hour 14 as 14; minutes use the same rule
			// below.
			if (hour > 9) {
				hourText.setText(String.valueOf(hour));
			} else {
				hourText.setText("0" + String.valueOf(hour));
			}

			if (minute > 9) {
				minuteText.setText(String.valueOf(minute));
			} else {
				minuteText.setText("0" + String.valueOf(minute));
			}

			setDayText(publishCal, dayText);

			titleText.setText(news.getTitle());

			String text = news.getText();

			// A null or empty body sets INVISIBLE, which keeps the WebView's space in the layout,
			// instead of loading blank HTML.
			if (!CommonUtils.isNullOrEmpty(text)) {
				webView.setVisibility(View.VISIBLE);
				// Loaded as an HTML string with a null base URL; taps on links inside it go
				// through the WebViewClient set above.
				webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
			} else {
				webView.setVisibility(View.INVISIBLE);
			}

			updatePhotos();

		}
	}

	private void updatePhotos() {
		// startPos stays 1 when there is one photo; photosSize is then reused to hold half of the
		// adapter's page count.
		int startPos = 1;
		int photosSize = 0;

		if (news.getPhotos() != null && news.getPhotos().size() > 0) {
			BaseNewsDetailPagerAdapter adapter = new BaseNewsDetailPagerAdapter(l());
			adapter.setPhotos(news.getPhotos());

			photosSize = news.getPhotos().size();

			if (photosSize > 1) {
				// Start in the middle of the virtual page range, aligned to the first photo
				photosSize = adapter.getCount() / 2;
				// Worked example: if getCount() is 1000 and there are 3 photos, the middle
				// is 500 and 500 - 500 % 3 = 498. Since 498 % 3 == 0, the pager starts on the
				// first photo with many pages available on both sides.
				startPos = photosSize - photosSize % news.getPhotos().size();
			} else {
				// With a single photo there is nothing to page to, so both arrows are hidden.
				btnLeft.setVisibility(View.GONE);
				btnRight.setVisibility(View.GONE);
			}

			photoPager.setAdapter(adapter);
			photoPager.setCurrentItem(startPos);
			photoContainer.setVisibility(View.VISIBLE);
		} else {
			// With a null or empty photo list both the container and the pager are hidden.
			photoContainer.setVisibility(View.GONE);
			photoPager.setVisibility(View.GONE);
		}
	}

	/**
	 * Устанавливает отображение дня с учетом таймзоны
	 */
	private void setDayText(Calendar date, TextView dayText) {
		// Index 0 of this array labels yesterday and index 1 labels today, so it needs at least
		// two entries.
		String[] relativeDayNames =
				l().getResources().getStringArray(
						R.array.calendarmanager_relative_day_name);

		final Calendar currentCal = serviceLocator.getLocalCalendar(l());
		// Cloned so that moving yesterdayCal back one day leaves currentCal on today.
		final Calendar yesterdayCal = (Calendar) currentCal.clone();
		yesterdayCal.add(Calendar.DATE, -1);

		// Yesterday is tested before today; a date matching neither shows the day of month and the
		// lowercased genitive month, e.g. the 5th gives "5 " followed by that month name.
		if (serviceLocator.isDateInRange(yesterdayCal, date, yesterdayCal)) {
			dayText.setText(relativeDayNames[0].toUpperCase(Locale.getDefault()));
		} else if (serviceLocator.isDateInRange(currentCal, date, currentCal)) {
			dayText.setText(relativeDayNames[1].toUpperCase(Locale.getDefault()));
		} else {
			dayText.setText(String.valueOf(date.get(Calendar.DATE)) + " "
					+ serviceLocator.getMonthNameGenitive(date, l(), false).toLowerCase(Locale.getDefault()));
		}
	}

	@Override
	public void u() {
		super.u();
		// Reconnects the controller to this fragment; v detaches it and w cancels its task.
		newsLoader.attach(this);
	}

	@Override
	public void v() {
		super.v();
		newsLoader.detach();
	}

	@Override
	public void w() {
		super.w();
		newsLoader.cancel();
	}

	@Override
	public void onButtonClick(int buttonId) {
		// The share text is an optional torchlight label line, then the title line, then a URL
		// built from prefix, host and news path with the bean's alias appended.
		if (buttonId == R.id.action_bar_share && news != null) {
			final StringBuilder sb = new StringBuilder();
			final StringBuilder urlSb = new StringBuilder();

			// Torch news use the torch prefix and path and begin with the torchlight label; all
			// other news use the plain prefix and path.
			if (news.getTorch()) {
				sb.append(m().getString(
						CommonUtils.remapIdA(R.string.events_torchlight)));
				sb.append("\n");

				urlSb.append(a(R.string.share_prefix_torch));
				urlSb.append(a(CommonUtils
										   .remapIdA(R.string.share_host)));
				urlSb.append(a(R.string.share_news_torch));
			} else {
				urlSb.append(a(R.string.share_prefix));
				urlSb.append(a(CommonUtils
										   .remapIdA(R.string.share_host)));
				urlSb.append(a(R.string.share_news_gt));
			}

			// With no title the URL is omitted as well, so a non-torch item without a title shares
			// an empty string.
			if (!CommonUtils.isNullOrEmpty(news.getTitle())) {
				sb.append(news.getTitle());
				sb.append("\n");
				sb.append(urlSb);
				sb.append(news.getAlias());
			}

			getPseudoActionBar().shareText(l(), sb.toString());
		}
	}

	@Override
	public void onClick(View v) {
		// Each arrow moves the pager one item from where it is; with several photos it starts
		// mid-range, so many steps are available in both directions.
		int currItem = photoPager.getCurrentItem();

		int resId = v.getId();
		if (resId == R.id.base_news_detail_fr_btn_left) {
			photoPager.setCurrentItem(--currItem);
		} else if (resId == R.id.base_news_detail_fr_btn_right) {
			photoPager.setCurrentItem(++currItem);
		}
	}

	@Override
	public void deliver(NewsBean result) {
		// The field is stored first because updateNews reads it and does nothing while it is null.
		news = result;
		updateNews();
	}

	@Override
	public BackgroundTask<NewsBean> createTask(Bundle params) {
		// Wraps the params Bundle in a NewsDetailLoader together with this host and l().
		return new NewsDetailLoader(this, l(), params);
	}
}
