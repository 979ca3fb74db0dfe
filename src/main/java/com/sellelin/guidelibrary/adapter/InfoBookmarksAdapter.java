/*
 * Builds a fixed bookmarks list whose rows pair a title from the info_bookmarks_items array
 * resource with the icon at the same index in iconIds. The row count comes from the titles,
 * getItem returns null and ids are positions, so callers identify a bookmark only by its position.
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

public class InfoBookmarksAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String[] titles;

    /**
     * Parallel to the titles by index: position 0 gets icn_bookmark_official and position 6 gets
     * icn_bookmark_feedback.
     */
    private int[] iconIds = new int[] {
            R.drawable.icn_bookmark_official,
            R.drawable.icn_bookmark_youtube,
            R.drawable.icn_bookmark_facebook,
            R.drawable.icn_bookmark_vk,
            R.drawable.icn_bookmark_twitter,
            R.drawable.icn_bookmark_other,
            R.drawable.icn_bookmark_feedback,
    };

    public InfoBookmarksAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        titles = context.getResources().getStringArray(R.array.info_bookmarks_items);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.info_bookmarks_fr_list_item, null);
        }

        view.setBackgroundResource(R.drawable.bg_list_base);

        TextView textView = (TextView) view.findViewById(R.id.info_bookmarks_fr_list_item_txt);
        // Because position is always below titles.length, the modulo leaves it unchanged; for
        // example, position 2 reads titles[2].
        textView.setText(titles[position % titles.length]);

        ImageView iconView = (ImageView) view.findViewById(R.id.info_bookmarks_fr_list_item_icon);
        iconView.setImageResource(iconIds[position]);

        return view;
    }
}
