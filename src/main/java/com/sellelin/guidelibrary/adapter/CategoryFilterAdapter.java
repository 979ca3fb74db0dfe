/*
 * Renders filter items as a multi-select list in which each row shows its name, an icon chosen by
 * item type, and a check mark when its filter id is in a selection list shared with the caller.
 * Clicking a row toggles its id in that list and flips the mark at once, without notifying the
 * adapter. setSelectedFilterIds must be called before any row is bound, because binding reads the
 * list. Each row's title is stored as its view tag.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.R;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.items.FilterItem;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.beans.Event;
import com.sellelin.olympiadlibrary.beans.Place;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

import java.util.List;

public class CategoryFilterAdapter extends ListItemAdapter<FilterItem> {

    /**
     * Held by reference, not copied, so the caller's own list is the one that clicks add to and
     * remove from, and the caller reads the final selection from it; the list must therefore
     * support add and remove.
     */
    List<String> selectedFilterIds;

    public CategoryFilterAdapter(Context context) {
        super(context);
    }

    public void setSelectedFilterIds(List<String> selected) {
        selectedFilterIds = selected;
    }

    @Override
    public View createItemView(final int position, View view, final FilterItem item) {

        if (view == null) {
            view = getInflater().inflate(R.layout.filters_events_dialog_list_item, null);
        }

        String title = item.getName();
        TextView titleText = (TextView) view.findViewById(R.id.filters_events_dialog_list_item_text);
        titleText.setText(title);

        ImageView iconImage = (ImageView) view.findViewById(R.id.filters_events_dialog_list_item_icon);
        // Types 3, 1 and 4 are cast to CategoryActionBean, CategorySportBean and PlaceGroupBean;
        // their code or id is looked up in the Event or Place enum, with the matching default
        // constant passed as the fallback.
        if (item.getType() == 3) {
            iconImage.setImageResource(CommonUtils.valueOfEnum(Event.class, ((CategoryActionBean) item).getCode(),
                    Event.ActionDefault).getEventId());
        }
        if (item.getType() == 1) {
            iconImage.setImageResource(CommonUtils.valueOfEnum(Event.class, ((CategorySportBean) item).getId(),
                    Event.SportDefault).getEventId());
        }
        if (item.getType() == 4) {
            iconImage.setImageResource(CommonUtils.valueOfEnum(Place.class, ((PlaceGroupBean) item).getCode(),
                    Place.PlaceDefault).getPlaceId());
        }

        final ImageView checkView = (ImageView) view.findViewById(R.id.events_sub_categories_fr_list_img_check);
        // Both branches set visibility because a recycled row may still show the mark of the item
        // it held before.
        if (selectedFilterIds.contains(item.getFilterId())) {
            checkView.setVisibility(View.VISIBLE);
        } else {
            checkView.setVisibility(View.GONE);
        }

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Membership is checked again at click time rather than captured at bind time, so
                // changes the caller made to the list after binding are taken into account.
                boolean isChecked = selectedFilterIds.contains(item.getFilterId());
                String id = item.getFilterId();
                if (!isChecked) {
                    checkView.setVisibility(View.VISIBLE);
                    selectedFilterIds.add(id);
                } else {
                    checkView.setVisibility(View.INVISIBLE);
                    selectedFilterIds.remove(id);
                }
            }
        });

        view.setTag(title);

        return view;
    }

}
