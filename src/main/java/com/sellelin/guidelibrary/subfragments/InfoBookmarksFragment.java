/*
 * Shows a fixed list of seven bookmarks below the tab strip. A tap builds a Bundle holding the
 * chosen bookmark's URL, its name resource and an action-bar flag, then passes it to openBrowser,
 * which turns the URL into an ACTION_VIEW intent. The tab header takes list position 0, so
 * onItemClick and putBookmarkName both shift the tapped position down by one to get a bookmark
 * index from 0 to 6. getBookmarkUrl, putBookmarkName and openBrowser are protected, so a subclass
 * can override the lookup or the way a bookmark is opened.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellelin.guidelibrary.adapter.InfoBookmarksAdapter;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.tabs.TabContainer;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class InfoBookmarksFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * Clears every button from the shared action bar builder before rebuilding, so this screen
	 * shows no action-bar buttons.
	 */
	public void setupActionBar() {
		PseudoActionBarBuilder builder = getBaseActivity().getBuilder();
		builder.clearButtons();
		builder.build();
	}
	
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View v = inflater.inflate(LayoutRes.info_bookmarks_fr, null);
		TabContainer tabs = new TabContainer(l());
		attachTabs(tabs);
		setupActionBar();

		ListView list = (ListView) v.findViewById(ViewIds.info_bookmarks_fr_list);
		// The tabs go in as a non-selectable header, which is why the first bookmark sits at list
		// position 1.
		list.addHeaderView(tabs, null, false);
		list.setAdapter(new InfoBookmarksAdapter(l()));
		list.setOnItemClickListener(this);

		return v;
	}

	/**
	 * Maps a bookmark index that is already shifted past the header to its URL string resource,
	 * and remaps that resource id through CommonUtils.remapIdA before reading it; onItemClick only
	 * calls this with 0 to 6.
	 */
	protected String getBookmarkUrl(int pos) {
		int id = 0;
		switch (pos) {
		case 0:
			id = StringResourceIds.info_bookmarks_site_url;
			break;
		case 1:
			id = StringResourceIds.info_bookmarks_youtube_url;
			break;
		case 2:
			id = StringResourceIds.info_bookmarks_facebook_url;
			break;
		case 3:
			id = StringResourceIds.info_bookmarks_vk_url;
			break;
		case 4:
			id = StringResourceIds.info_bookmarks_twitter_url;
			break;
		case 5:
			id = StringResourceIds.info_bookmarks_flickr_url;
			break;
		case 6:
			id = StringResourceIds.info_bookmarks_feedback_url;
			break;
		}
		return a(CommonUtils.remapIdA(id));
	}

	/**
	 * Does nothing unless the bundle has a URL under "BrowserFragment:URL"; the name and
	 * action-bar entries added by onItemClick are not read here.
	 */
	protected void openBrowser(Bundle bundle) {
		if (bundle != null && bundle.containsKey("BrowserFragment:URL")) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(bundle.getString("BrowserFragment:URL")));
			a(browserIntent);
		}
	}

	/**
	 * Takes the raw list position, not the index, and subtracts one itself: position 3 stores the
	 * name for index 2, matching getBookmarkUrl(2). Positions outside 1 to 7 leave the bundle
	 * without a name.
	 */
	protected void putBookmarkName(int pos, Bundle bundle) {
		switch (pos - 1) {
		case 0:
			bundle.putInt("BrowserFragment:NAME",
					StringResourceIds.info_bookmarks_items_site);
			break;
		case 1:
			bundle.putInt("BrowserFragment:NAME",
					StringResourceIds.info_bookmarks_items_youtube);
			break;
		case 2:
			bundle.putInt("BrowserFragment:NAME",
					StringResourceIds.info_bookmarks_items_facebook);
			break;
		case 3:
			bundle.putInt("BrowserFragment:NAME",
					StringResourceIds.info_bookmarks_items_vk);
			break;
		case 4:
			bundle.putInt("BrowserFragment:NAME",
					StringResourceIds.info_bookmarks_items_twitter);
			break;
		case 5:
			bundle.putInt("BrowserFragment:NAME",
					StringResourceIds.info_bookmarks_items_flickr);
			break;
		case 6:
			bundle.putInt("BrowserFragment:NAME",
					StringResourceIds.info_bookmarks_items_feedback);
			break;
		}		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("BrowserFragment:IS_SHOW_ACTION_BAR", true);
		// Position 0 is the header and positions past 7 have no bookmark, so default returns
		// before any name is stored or anything is opened.
		switch (position-1) {
		case 0:
			bundle.putString("BrowserFragment:URL", getBookmarkUrl(0));
			break;
		case 1:
			bundle.putString("BrowserFragment:URL", getBookmarkUrl(1));
			break;
		case 2:
			bundle.putString("BrowserFragment:URL", getBookmarkUrl(2));
			break;
		case 3:
			bundle.putString("BrowserFragment:URL", getBookmarkUrl(3));
			break;
		case 4:
			bundle.putString("BrowserFragment:URL", getBookmarkUrl(4));
			break;
		case 5:
			bundle.putString("BrowserFragment:URL", getBookmarkUrl(5));
			break;
		case 6:
			bundle.putString("BrowserFragment:URL", getBookmarkUrl(6));
			break;
		default: return;			
		}
		// Passes the raw position because putBookmarkName does its own minus-one shift.
		putBookmarkName(position, bundle);
		openBrowser(bundle);
	}
}
