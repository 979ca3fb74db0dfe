/*
 * Narrows the news list to one sport by reading sport_id into placeId and sending that id on
 * reload whenever it is not the default "-1".
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.view.View;

import com.sellelin.guidelibrary.adapter.NewsListAdapter;
import com.sellelin.guidelibrary.beans.DaoTotalCountWrapper;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.olympiadlibrary.asynctask.RunPolicy;
import com.sellelin.olympiadlibrary.asynctask.TaskController;

public class BaseNewsListSportFragment extends BaseNewsListFragment {

	@Override
	public void onStateReady() {
		super.onStateReady();

		Bundle args = i();
		if (args != null) {
			if (args.containsKey("sport_id")) {
				placeId = args.getString("sport_id");
			}
		}

		// Replaces the adapter and controller that the parent's onStateReady already created with
		// new instances.
		adapter = new NewsListAdapter(l());
		newsLoader = new TaskController<DaoTotalCountWrapper<NewsBean>>(this);
	}

	@Override
	protected void reload() {
		Bundle extras = new Bundle();
		pageNumber = 1;
		endReached = false;
		listView.setSelectionAfterHeaderView();
		firstLoad = true;

		emptyText.setVisibility(View.GONE);
		coverImage.setVisibility(View.GONE);

		// Unlike the parent, whether the id is sent depends only on placeId, not on a place bean
		// or the torchlight type.
		if (!placeId.equals("-1")) {
			extras.putString("id", placeId);
		}

		extras.putInt("page_number", pageNumber);
		newsLoader.execute(true, RunPolicy.RUN_IF_RESULT_RECEIVE, extras);
	}
}
