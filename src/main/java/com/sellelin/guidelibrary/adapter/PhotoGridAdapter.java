/*
 * Fills grid cells with photo previews. Each cell is inflated once, and its ImageView is cached in
 * a PhotoViewHolder tag. On every bind the image is reset to the loading drawable, then loaded
 * from the item's preview URL through the application's image loader.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lantemex.ImageCallback;
import com.lantemex.ImageLoader;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class PhotoGridAdapter extends ListItemAdapter<PhotoBean> {
    private ImageLoader imageLoader;
	public PhotoGridAdapter(Context context) {
		super(context);
        imageLoader = GuideApplication.getImageLoader(context);
    }

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id follows the position, not the photo.
		return position;
	}//end getItemId(int)
	
	@Override
	public View createItemView(int position, View convertView, PhotoBean item) {
        
        PhotoViewHolder holder;
        // A recycled convertView must carry a PhotoViewHolder tag, or the cast below fails.
        if(convertView == null) {
        	holder = new PhotoViewHolder();
        	convertView = getInflater().inflate(LayoutRes.base_photos_grid_fr_grid_item, null);
        	holder.image = (ImageView) convertView.findViewById(ViewIds.base_photos_grid_fr_grid_item_img);
        	convertView.setTag(holder);
        } 
        else{
            holder = (PhotoViewHolder) convertView.getTag();
        }
        String previewUrl = item.getPreviewUrl();        

    	// Reset before loading, so a recycled cell does not show the previous photo while the new
    	// one arrives.
    	holder.image.setImageResource(DrawableIds.bg_image_loading_large);
    	ImageView imageView = holder.image;
    	// A bitmap returned at once is set directly. Otherwise onSuccess sets it later, and on
    	// failure the loading drawable stays.
    	Bitmap bmp = imageLoader.load(imageView, previewUrl, new ImageCallback<ImageView>() {

    		@Override
    		public void onSuccess(ImageView view, Bitmap bitmap) {
    			imageView.setImageBitmap( bitmap );
    		}

    		@Override
    		public void onFailure(ImageView view, Throwable error) {}
    	});
        if(bmp != null){
        	imageView.setImageBitmap(bmp);
        }
        return convertView;
	}//end createItemView(int, View, PhotoBean)
}
