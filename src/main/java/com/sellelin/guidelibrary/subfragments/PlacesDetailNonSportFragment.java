/*
 * Shows one place, taken from the "place_bean" entry, with its title, first photo, a check-in
 * count and buttons that open its map, events, photos and videos. A TaskController reloads the
 * place by id on each u(). deliver builds HTML from the loaded text plus the held place's address
 * and operation time, shows it in the expandable web view and stores it back into place, where the
 * share action reads it. The action bar always has a location button that checks in through
 * FoursquareCheckin, plus a share button when the place's group has the parent "Venues". place
 * must be set before createContentView and u() run, since both read it without a null check.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.smartWrappers.BasePhotosGridFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.BaseVideosListFragmentAdFoxSmart;
import com.sellelin.guidelibrary.smartWrappers.FavoriteFragmentAdFoxSmart;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;
import com.sellelin.olympiadlibrary.asynctask.TaskHost;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.expand.ExpandableContainer;
import com.sellelin.olympiadlibrary.expand.ExpandableWebView;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class PlacesDetailNonSportFragment extends BaseFragment implements
		View.OnClickListener, TaskHost<PlaceBean> {

	/**
	 * Receives the HTML built in deliver; link taps are sent out through the client set in
	 * createContentView.
	 */
	private ExpandableWebView webView;
	private ExpandableContainer expandContainer;
	/**
	 * Starts as the passed-in bean; deliver overwrites its text with the built HTML, which the
	 * share action then uses as the description.
	 */
	private PlaceBean place;
	private TaskController<PlaceBean> loader;

	@Override
	public void onStateReady() {
		super.onStateReady();
		// The bundle from i() is used first; only when it is null are the intent extras from l()
		// read instead.
		Bundle data = i();
		if (data == null) {
			data = l().getIntent().getExtras();
		}
		if(data != null && data.containsKey("place_bean")) {
			this.place = (PlaceBean) data.getSerializable("place_bean");
		}
		// Registers l() with the check-in singleton before createContentView fills in the count
		// and the location button checks in.
		FoursquareCheckin.INSTACE.setActivity(l());
		data = l().getIntent().getExtras();
		loader = new TaskController<PlaceBean>(this);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		PseudoActionBarBuilder builder = getBaseActivity().getBuilder();
		builder.setClickListener(this);
		builder.reset();
		builder.setTitleRes(StringResourceIds.places_object);
		builder.setTitleImageRes(DrawableIds.icn_nav_places);
		// A missing group gives an empty parentId and so only the LOCATION button; the "Venues"
		// match here ignores case.
		PlaceGroupBean group = DatabaseManager.INSTANCE.findById(place.getGroup(), PlaceGroupBean.class);
		String parentId = group != null ? group.getParentId() : "";
		
		if(parentId.equalsIgnoreCase("Venues")) {
			builder.setSingleButtons(ActionBarButton.LOCATION, ActionBarButton.SHARE);
		} else {
			builder.setSingleButtons(ActionBarButton.LOCATION);
		}
		builder.build();
		loader.setHost(this);
		View v = inflater.inflate(LayoutRes.place_detail_non_sport_fr, null);
		TextView headerText = (TextView) v
				.findViewById(ViewIds.place_detail_non_sport_fr_shview_header_text_description);
		TextView countText = (TextView) v
				.findViewById(ViewIds.place_detail_non_sport_fr_shview_header_text_count);
		// A failed check-in lookup is printed and skipped, so the rest of the screen still builds.
		try {
			FoursquareCheckin.INSTACE.checkinWithViews(place.getId(),
					countText, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		TextView title = (TextView) v
				.findViewById(ViewIds.place_detail_non_sport_fr_text_title);

		// Only the first photo is shown, by its preview URL, with the same small drawable as
		// placeholder and error image.
		if (place.getPhotos() != null && place.getPhotos().size() > 0) {
			ImageView mainImageView = (ImageView) v
					.findViewById(ViewIds.place_detail_non_sport_fr_main_image_view);
			ImageLoader loader = GuideApplication.getImageLoader(l());
			new DisplayBuilder(l(), loader).setCrossFade(true)
					.setPlaceholder(DrawableIds.bg_image_loading_small)
					.setError(DrawableIds.bg_image_loading_small)
					.loadInto(mainImageView, ((PhotoBean) place.getPhotos().get(0)).getPreviewUrl());
		}
		webView = (ExpandableWebView) v.findViewById(ViewIds.place_detail_non_sport_fr_container_content);
		webView.setWebViewClient(new WebViewClient() {
 
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	// URLs whose first four characters match "http" in any case go to an ACTION_VIEW
            	// intent. Returning true stops the web view from navigating, so any other scheme
            	// does nothing.
            	if(url.substring(0,4).equalsIgnoreCase("http")) {
            		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
            		a(browserIntent);
            	}
            	return true;
            }
	        });
		expandContainer = (ExpandableContainer) v.findViewById(ViewIds.place_detail_non_sport_fr_container);
		Button btnMap = (Button) v
				.findViewById(ViewIds.place_detail_non_sport_fr_btn_map);
		Button btnEvent = (Button) v
				.findViewById(ViewIds.place_detail_non_sport_fr_btn_event);
		Button btnPhoto = (Button) v
				.findViewById(ViewIds.place_detail_non_sport_fr_btn_photo);
		Button btnVideo = (Button) v
				.findViewById(ViewIds.place_detail_non_sport_fr_btn_video);
		btnMap.setOnClickListener(this);
		btnEvent.setOnClickListener(this);
		btnPhoto.setOnClickListener(this);
		btnVideo.setOnClickListener(this);
		String text = place.getTitle();
		headerText.setText(text);
		title.setText(text);

		return v;
	}

	@Override
	public void onButtonClick(int id) {
		
		if (id == ViewIds.action_bar_share) {
			// Each part goes on its own line: title, first photo preview URL, description with
			// HTML tags stripped, then a link built from prefix, host, place path and alias. The
			// description is whatever deliver last stored in place.
			StringBuilder builder = new StringBuilder();
			builder.append(place.getTitle());
			if (!CommonUtils.isNullOrEmpty(place.getPhotos())) {
				builder.append("\n");
				builder.append(((PhotoBean) place.getPhotos().get(0)).getPreviewUrl());
			}

			if (!CommonUtils.isNullOrEmpty(place.getText())) {
				builder.append("\n");
				builder.append(Html.fromHtml(place.getText()).toString());
			}
			// Example: with a title, one photo and empty text, the message has three lines: title,
			// preview URL, then the link.
			builder.append("\n");
			builder.append(a(StringResourceIds.share_prefix));
			builder.append(a(CommonUtils.remapIdA(StringResourceIds.share_host)));
			builder.append(a(StringResourceIds.share_place));
			builder.append(place.getAlias());
			getBaseActivity().shareTextWithTag(l(), builder.toString(),
					place.getHashtag());
		} else if(id == ViewIds.action_bar_location) {
			try {
					// Checks in with the place's separate check-in id rather than its own id; any
					// exception is printed and ignored.
					FoursquareCheckin.INSTACE.checkin(place.getFoursquareId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void u() {
		super.u();
		loader.attach(this);
		// Reloads on every pass through u(), not only the first, so deliver runs again and
		// rebuilds the HTML.
		restartLoader();
	}

	private void restartLoader() {
		Bundle bundle = new Bundle();
		// The task gets only the place id under "id"; createTask passes this bundle to
		// PlaceDetailLoader.
		bundle.putString("id", place.getId());
		loader.execute(true, RunPolicy.RUN_IF_RESULT_RECEIVE, bundle);
	}

	@Override
	public void v() {
		super.v();
		loader.detach();
	}

	@Override
	public void w() {
		super.w();
		loader.cancel();
	}

	@Override
	public void onClick(View v) {
		// Every target screen receives the whole place under "place_bean". Events also get
		// events_type 5, photos and videos get a localised action-bar title, and videos also get
		// tab_needed set to false.
		Bundle arg = new Bundle();
		arg.putSerializable("place_bean", place);
		int id = v.getId();
		if (id == ViewIds.place_detail_non_sport_fr_btn_map) {
			BaseActivity.startFragment(l(), PlacesMapAndRouteFragment.class,
					arg);
		} else if (id == ViewIds.place_detail_non_sport_fr_btn_event) {
			arg.putInt("events_type", 5);

			BaseActivity.startFragment(l(),
					FavoriteFragmentAdFoxSmart.class, arg);
		} else if (id == ViewIds.place_detail_non_sport_fr_btn_photo) {
			arg.putString("action_bar_name", m().getString(StringResourceIds.events_photo));
			BaseActivity.startFragment(l(), BasePhotosGridFragmentAdFoxSmart.class, arg);
		} else if (id == ViewIds.place_detail_non_sport_fr_btn_video) {
			arg.putString("action_bar_name", m().getString(StringResourceIds.events_video));
			arg.putBoolean("tab_needed", false);
			BaseActivity.startFragment(l(), BaseVideosListFragmentAdFoxSmart.class, arg);
		}
	}

	@Override
	public void deliver(PlaceBean item) {
		// The text comes from the loaded item, while address and operation time come from the
		// place held since onStateReady. Example: empty item text, address "Main St 1" and no
		// operation time give one paragraph of the address label, a space and "Main St 1", so the
		// web view is shown.
		String html = "";
		if (!CommonUtils.isNullOrEmpty(item.getText())) {
			html += item.getText();
		}
		if (!CommonUtils.isNullOrEmpty(place.getAddress())) {
			html += "<p>" + a(StringResourceIds.place_address)
					+ " " + place.getAddress() + "</p>";
		}
		if (!CommonUtils.isNullOrEmpty(place.getOperationTime())) {
			html += "<p>" + a(StringResourceIds.place_operation_time) 
					+ " " + place.getOperationTime() + "</p>";
		}
		// With no part present, the whole expandable container is hidden and the place text is
		// cleared, so a later share leaves out the description line.
		if (CommonUtils.isNullOrEmpty(html)) {
			place.setText("");
			expandContainer.setVisibility(View.INVISIBLE);
		} else {
			place.setText(html);
			webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
			webView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public BackgroundTask<PlaceBean> createTask(Bundle params) {
		return new PlaceDetailLoader(this, l(), params);
	}
}
