package com.sellelin.guidelibrary.subfragments;

import com.sellelin.guidelibrary.adapter.ItemCheckListener;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.StringResourceIds;

/**
 * Favorites-list check handler: unchecking a row removes it, while checking leaves the list
 * unchanged.
 */
class EventsScheduleFragment$3 implements ItemCheckListener {

	EventsScheduleFragment$3(EventsScheduleFragment fragment) {
		outer = fragment;
	}

	@Override
	public void onItemChecked(boolean flag, int i) {
		if (!flag) {
			outer.adapter.removeItem(i);
		}
		// When the last row goes, this shows the same two empty texts as updateList.
		if (CommonUtils.isNullOrEmpty(outer.adapter.getItems())) {
			if (CommonUtils.isNullOrEmpty(DatabaseManager.INSTANCE.findAll(FavoriteBean.class))) {
				outer.emptyText.setText(StringResourceIds.favorite_empty_total);
			} else {
				outer.emptyText.setText(StringResourceIds.favorite_empty);
			}
		}
	}

	final EventsScheduleFragment outer;
}
