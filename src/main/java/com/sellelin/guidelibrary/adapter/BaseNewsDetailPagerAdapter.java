/*
 * Shows a list of photos as pages in a ViewPager, one inflated frame per page, with each image
 * loaded through a DisplayBuilder that shows a loading placeholder and an error drawable.
 * setPhotos replaces the list, caches its size and forces every page to rebuild. With two or more
 * photos, getCount then reports a very large count, and instantiateItem folds each page position
 * back onto a photo by modulo. The constructor flag decides whether pages use preview URLs or full
 * photo URLs.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class BaseNewsDetailPagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	private DisplayBuilder imageLoader;
	private ArrayList<PhotoBean> photos;
	/**
	 * Cached size of photos, set only together with the list in setPhotos, so the modulo in
	 * instantiateItem stays in step with the list.
	 */
	private int photoCount;
	private boolean usePreviewUrl = false;

	public BaseNewsDetailPagerAdapter(Context context, boolean usePreviewUrl) {
		inflater = LayoutInflater.from(context);
		photos = new ArrayList<>();

		ImageLoader loader = GuideApplication.getImageLoader(context);
		imageLoader = new DisplayBuilder(context, loader).setPlaceholder(
				DrawableIds.bg_image_loading_empty).setError(
				DrawableIds.bg_image_loading_large);

		this.usePreviewUrl = usePreviewUrl;
	}

	public BaseNewsDetailPagerAdapter(Context context) {
		this(context, false);
	}

	public void setPhotos(ArrayList<PhotoBean> photos) {
		this.photos = photos;
		photoCount = this.photos.size();
		notifyDataSetChanged();
	}

	// A large count lets the pager wrap around when there are several photos.
	@Override
	public int getCount() {
		// With exactly one photo the real count 1 is returned, and with none it is 0, so no page
		// is built.
		int count = this.photos.size();
		if (count > 1)
			count = 100000;
		return count;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and re-create every page after notifyDataSetChanged,
		// so setPhotos shows the new images even at positions already on screen.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		String url;
		FrameLayout view = (FrameLayout) inflater.inflate(
				LayoutRes.base_news_detail_pager_item, null);
		ImageView img = (ImageView) view
				.findViewById(ViewIds.base_news_detail_pager_item_img);
		// Maps the virtual page onto a photo: with 3 photos, page 7 gives 7 % 3 = 1, the second
		// photo.
		int index = position % photoCount;

		if (usePreviewUrl) {
			url = photos.get(index).getPreviewUrl();
		} else {
			url = photos.get(index).getPhotoUrl();
		}
		// When the chosen URL is null, nothing is loaded and the frame is not added to the
		// container.
		if (url != null) {
			imageLoader.loadInto(img, url);
			((ViewPager) container).addView(view, 0);
		}
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((FrameLayout) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((FrameLayout) object);
	}

}
