/*
 * Binds filter items as plain sub-category rows with a name, an icon for types 1 and 3, the name
 * as the view's tag and the bg_list_base background. The icon code is looked up in the Event enum,
 * from CategoryActionBean.getCode for type 3 and from CategorySportBean.getId for type 1, each
 * with Event.ActionDefault as the fallback argument.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.R;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.items.FilterItem;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.beans.Event;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

public class SubCategoryAdapter extends ListItemAdapter<FilterItem> {

    public SubCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View createItemView(int position, View view, FilterItem item) {

        if (view == null) {
            view = getInflater().inflate(R.layout.events_sub_categories_fr_list_item, null);
        }

        String title = item.getName();

        TextView titleText = (TextView) view.findViewById(R.id.events_sub_categories_fr_list_item_text);
        titleText.setText(title);
        ImageView iconImage = (ImageView) view.findViewById(R.id.events_sub_categories_fr_list_item_icon);
        if (item.getType() == 3) {
            iconImage.setImageResource(CommonUtils.valueOfEnum(Event.class, ((CategoryActionBean) item).getCode(),
                    Event.ActionDefault).getEventId());
        }
        if (item.getType() == 1) {
            iconImage.setImageResource(CommonUtils.valueOfEnum(Event.class, ((CategorySportBean) item).getId(),
                    Event.ActionDefault).getEventId());
        }

        // The tag holds the title string; because no view holder is used, the child views are
        // found again on every bind.
        view.setTag(title);
        view.setBackgroundResource(R.drawable.bg_list_base);

        return view;
    }

}
