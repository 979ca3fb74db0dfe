/*
 * Lists gallery groups, each with a title and an icon looked up in the PhotoGalliry enum by the
 * bean's id, and highlights the row whose id equals the selected id. Child views are cached in an
 * ItemViewHolder that is stored as the view's tag on first inflation and read back on reuse.
 * setSelectedId stores the id and invalidates the data set, so the rows are rebuilt with the new
 * highlight.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.R;
import com.sellelin.guidelibrary.beans.GalleryGroupBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.beans.PhotoGalliry;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

public class GalleryGroupAdapter extends ListItemAdapter<GalleryGroupBean> {

    /**
     * Starts empty, so no row is highlighted until setSelectedId is called, unless a bean's id is
     * itself empty.
     */
    private String selected_id = "";

    public void setSelectedId(String selected_id) {
        this.selected_id = selected_id;
        notifyDataSetInvalidated();
    }

    public GalleryGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createItemView(int position, View convertView, GalleryGroupBean bean) {
        ItemViewHolder holder = null;
        View v = convertView;
        if (v == null) {
            holder = new ItemViewHolder();
            v = getInflater().inflate(R.layout.info_galleries_group_fr_list_item, null);
            holder.icon = (ImageView) v.findViewById(R.id.info_gallery_group_fr_list_item_icon);
            holder.text = (TextView) v.findViewById(R.id.info_gallery_group_fr_list_item_title);
            v.setTag(holder);
        } else {
            holder = (ItemViewHolder) v.getTag();
        }
        holder.text.setText(bean.getTitle());

        PhotoGalliry gallery = CommonUtils.valueOfEnum(PhotoGalliry.class, bean.getId(), PhotoGalliry.PhotoGalliryDefault);
        holder.icon.setImageResource(gallery.getGalleryId());
        // The selected row gets a white background, and every other row is reset to bg_list_base,
        // which a recycled view needs in order to lose an earlier highlight.
        if (bean.getId().equals(selected_id)) {
            v.setBackgroundColor(Color.WHITE);
        } else {
            v.setBackgroundResource(R.drawable.bg_list_base);
        }
        return v;
    }
}
