/*
 * Builds one zoomable GestureImageView per photo page in code, sized to fill the pager. Each page
 * loads the full photo URL and falls back to the error drawable when the URL is null. Every page
 * shares the single-tap listener given to the constructor. Built views are kept in a map keyed by
 * page position between instantiateItem and destroyItem, so a(int) returns the view at a position,
 * or null before it is built or after it is destroyed. No pager state is saved or restored.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.polites.android.GestureImageView;
import com.polites.android.j;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.PhotoBean;
import com.sellelin.resources.DrawableIds;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("deprecation")
public class BasePhotoGestureAdapter extends PagerAdapter implements j {

	/**
	 * Holds only pages that are currently built: entries are added in instantiateItem and removed
	 * in destroyItem under the same position key.
	 */
	private HashMap<Integer, GestureImageView> views;
	private Context context;
	private DisplayBuilder imageLoader;
	private List<PhotoBean> photos;
	private OnClickListener tapListener;

	public BasePhotoGestureAdapter(Context context, List<PhotoBean> photos,
			OnClickListener tapListener) {
		super();
		this.context = context;
		this.photos = photos;
		this.tapListener = tapListener;

		ImageLoader loader = GuideApplication.getImageLoader(context);
		imageLoader = new DisplayBuilder(context, loader).setError(
				DrawableIds.bg_image_loading_large);

		views = new HashMap<>();
	}

	@Override
	public Object instantiateItem(View container, int position) {

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		GestureImageView photoView = new GestureImageView(
				this.context);
		photoView.setLayoutParams(params);
		photoView.setAdjustViewBounds(true);
		photoView.setOnSingleTapListener(this.tapListener);

		// Positions come straight from getCount, so page n always shows photo n, with no wrapping.
		String photoUrl = photos.get(position).getPhotoUrl();		
		if (photoUrl != null) {
			imageLoader.loadInto(photoView, photoUrl);
		} else {
			photoView.setImageResource(DrawableIds.bg_image_loading_large);
		}
		views.put(position, photoView);
		((ViewPager) container).addView(photoView, 0);

		return photoView;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		GestureImageView view = (GestureImageView) object;
		// Clears the image before removal so the destroyed page no longer holds its bitmap.
		view.setImageBitmap(null);
		views.remove(position);

		((ViewPager) container).removeView(view);
	}

	@Override
	public int getCount() {
		return this.photos.size();
	}

	@Override
	public GestureImageView a(int position) {
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void b(View view) {
	}

	@Override
	public Parcelable saveState() {
		// Returning null tells the pager there is nothing to save, and restoreState below ignores
		// whatever it receives.
		return null;
	}

	@Override
	public void a(View view) {
	}

	@Override
	public void restoreState(Parcelable savedState, ClassLoader loader) {
	}

}
