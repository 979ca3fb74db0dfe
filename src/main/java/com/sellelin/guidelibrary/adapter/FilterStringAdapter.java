/*
 * Shows the strings of the filters_categories_search array resource as a single-choice list: each
 * row gets its text, a hidden icon, and a check mark only at checkedPosition. The host picks a row
 * with setCheckedPosition and reads its string with itemAt or getItem. setCheckedPosition does not
 * notify the list, so the host must refresh the list for the mark to move.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.R;

public class FilterStringAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        return itemAt(position);
    }

    private String[] items;
    private LayoutInflater inflater;
    /**
     * Defaults to 0, so the first string shows as checked until another position is set.
     */
    private int checkedPosition = 0;

    public FilterStringAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = context.getResources().getStringArray(R.array.filters_categories_search);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    public String itemAt(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(R.layout.filters_events_dialog_list_item, null);
        }

        String title = items[position];
        TextView titleText = (TextView) view.findViewById(R.id.filters_events_dialog_list_item_text);
        titleText.setText(title);

        ImageView iconImage = (ImageView) view.findViewById(R.id.filters_events_dialog_list_item_icon);
        iconImage.setVisibility(View.GONE);

        ImageView checkView = (ImageView) view.findViewById(R.id.events_sub_categories_fr_list_img_check);
        if (checkedPosition == position) {
            checkView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the text does not shift
            // between checked and unchecked rows.
            checkView.setVisibility(View.INVISIBLE);
        }

        view.setTag(title);

        return view;
    }
}
