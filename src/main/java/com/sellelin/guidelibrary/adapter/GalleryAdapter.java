/*
 * Binds gallery entries into a grid whose cells show a square cover image with a title laid over
 * it. Cells are recycled through a GalleryViewHolder stored in the view's tag, but the title area
 * is cleared and re-inflated on every bind. Each cover first shows the loading drawable and is
 * then replaced by the image loader's result, either returned at once or delivered through the
 * success callback.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lantemex.ImageCallback;
import com.lantemex.ImageLoader;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.GalleryBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.view.AutoScaledTextView;
import com.sellelin.olympiadlibrary.widgets.SquareImage;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class GalleryAdapter extends ListItemAdapter<GalleryBean> {

	private ImageLoader imageLoader;
	
	@Override
	public long getItemId(int position) {		
		// The position itself serves as the item id.
		return position;
	}

	public GalleryAdapter(Context context) {
		super(context);
		imageLoader = GuideApplication.getImageLoader(context);
	}

	@Override
	public View createItemView(int position, View convertView, GalleryBean item) {
		GalleryViewHolder holder;
		
		if (convertView == null) {
			holder = new GalleryViewHolder();
			convertView = getInflater().inflate(
					LayoutRes.base_galleries_fr_grid_item, null);
			holder.image = (SquareImage) convertView
					.findViewById(ViewIds.base_galleries_fr_grid_item_img);
			convertView.setTag(holder);
		} else {
			holder = (GalleryViewHolder) convertView.getTag();

		}
		
		RelativeLayout root = ((RelativeLayout) convertView
				.findViewById(ViewIds.base_galleries_fr_grid_item_relative));
		// Clearing first keeps exactly one title layout in the cell; without it, each rebind of a
		// recycled cell would stack another title on top.
		root.removeAllViews();
		
		RelativeLayout titleLayout = (RelativeLayout) getInflater().inflate(
				LayoutRes.base_galleries_fr_grid_item_text_view, null);
		AutoScaledTextView title = (AutoScaledTextView) titleLayout
				.findViewById(ViewIds.base_galleries_fr_grid_item_title);

		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.setText(item.getTitle());
		((RelativeLayout) convertView.findViewById(ViewIds.base_galleries_fr_grid_item_relative)).addView(titleLayout);

		
		
		
		String imageUrl = item.getCoverUrl();
		// Resets to the loading drawable so a recycled cell does not keep showing the previous
		// gallery's cover while the new one loads.
		holder.image.setImageResource(DrawableIds.bg_image_loading_large);

		
		final ImageView imageView = holder.image;
		Bitmap result = imageLoader.load(imageView, imageUrl,
				new ImageCallback<ImageView>() {

					@Override
					public void onFailure(ImageView link, Throwable exception) {
					}

					@Override
					public void onSuccess(ImageView link, Bitmap bitmap) {
						imageView.setImageBitmap(bitmap);
					}

				});
		// A non-null return from load is shown at once; otherwise only onSuccess sets the image.
		if (result != null)
			imageView.setImageBitmap(result);

		return convertView;
	}
}
