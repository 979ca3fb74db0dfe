/*
 * Backs a list of news items held in a LazyDaoList, which the adapter closes when it is replaced.
 * getView inflates or reuses a row and fills the title, date and time through one shared Calendar.
 * It also fills the torch place line and a preview image, and highlights the row whose id equals
 * selectedId. Because every bind writes the same Calendar, rows must be bound one at a time.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantemex.ImageCallback;
import com.lantemex.ImageLoader;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.view.AutoScaledTextView;
import com.sellelin.olympiadlibrary.view.LazyDaoList;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

import java.util.Calendar;
import java.util.Locale;

public class NewsListAdapter extends BaseAdapter {
    private LazyDaoList<NewsBean> items;
    /**
     * Taken from the helper's local calendar once, then overwritten with each row's publish time.
     */
    private Calendar calendar;
    private LayoutInflater inflater;
    private SochiCalendarHelper dateHelper ;
    private ImageLoader imageLoader;
    /**
     * Empty by default, so at first only a news item with an empty id would be highlighted.
     */
    private String selectedId="";
	
	public NewsListAdapter(Context context) {
		super();
		 inflater = LayoutInflater.from(context);
		 dateHelper = GuideApplication.getDataStore();
		 calendar = dateHelper.getLocalCalendar(context) ;	
		 imageLoader = GuideApplication.getImageLoader(context);
	}//end constructor(Context)
	public void setItems(LazyDaoList<NewsBean> items) 
	{
		// The old list is closed before it is dropped, so the adapter owns each list passed in and
		// callers must not use a replaced list again.
		if(this.items != null) this.items.close();
		this.items = items;
		notifyDataSetChanged();
	}//end setItems(LazyDaoList<NewsBean>)
	public void setSelectedId(String selectedId){
		this.selectedId=selectedId;
		// Invalidating the data set makes the visible rows rebind, which moves the highlight.
		notifyDataSetInvalidated();
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id changes when items shift.
		return position;
	}//end getItemId(int)

	@Override
	public int getCount() {
		// Zero before setItems is called, so the list view never asks getNews for a row while the
		// list is null.
		return items == null ? 0 : items.size();
	}//end getCount()

	@Override
	public Object getItem(int position) {
		return getNews(position);
	}//end getItem(int)
	public NewsBean getNews(int position){
		// Needs setItems first, because the list is null until then.
		return items.get(position);
	}//end getNews(int)

	@Override
	public View getView(int position, final View convertView, ViewGroup parent) 
	{
		final NewsViewHolder holder;
		final NewsBean news = getNews(position); 
		View cv=convertView;
		// Child views are looked up only when a row is inflated and cached in its tag. Recycled
		// rows reuse that holder.
		if(convertView==null){
			holder = new NewsViewHolder();		
			cv = inflater.inflate(LayoutRes.base_news_fr_list_item, null);
			holder.image = (ImageView) cv.findViewById(ViewIds.base_news_fr_list_item_img);
			holder.day = (TextView) cv.findViewById(ViewIds.base_news_fr_list_item_text_day);
			holder.month = (TextView) cv.findViewById(ViewIds.base_news_fr_list_item_text_month);
			holder.hours = (TextView) cv.findViewById(ViewIds.base_news_fr_list_item_text_time_hours);
			holder.minutes = (TextView) cv.findViewById(ViewIds.base_news_fr_list_item_text_time_min);
			holder.description = (AutoScaledTextView) cv.findViewById(ViewIds.base_news_fr_list_item_description);
			holder.place = (TextView) cv.findViewById(ViewIds.base_news_fr_list_item_place);
			cv.setTag(holder);
		}
		else{
			holder = (NewsViewHolder)convertView.getTag();
		}
		
		cv.setBackgroundResource(DrawableIds.bg_list_base);
        holder.description.setTextAndNotify(news.getTitle());
		// Loads the publish time into the shared calendar. The day, month, hour and minute below
		// all read from it, so this must come first.
		calendar.setTimeInMillis(news.getPublished());
		holder.day.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    	// Month name in its genitive form, lowercased with the default locale.
    	holder.month.setText( dateHelper.getMonthNameGenitive(calendar, inflater.getContext(), false).toLowerCase(Locale.getDefault()) );
    	
    	bindPlace(holder, parent, news);
    	int hours = calendar.get(Calendar.HOUR_OF_DAY);
    	int minutes = calendar.get(Calendar.MINUTE);
    	// Values below 10 get a leading zero, e.g. 7 becomes "07" while 14 stays "14". Minutes
    	// follow the same rule.
    	if(hours > 9) holder.hours.setText(String.valueOf(hours));
    	else holder.hours.setText("0"+String.valueOf(hours));
    	if(minutes > 9) holder.minutes.setText(String.valueOf(minutes));
    	else holder.minutes.setText("0"+String.valueOf(minutes));

    	// The selected row gets white. Any other row gets the list drawable back, which a recycled
    	// row needs if it was selected before.
    	if(news.getId().equals(selectedId)){
    		cv.setBackgroundColor(Color.WHITE);
    	}
    	else{
    		cv.setBackgroundResource(DrawableIds.bg_list_base);
    	}
         // Reset to the loading drawable first, so a recycled row does not show the previous
         // item's image while this one loads or when it has no URL.
         holder.image.setImageResource(DrawableIds.bg_image_loading_large);
         String previewUrl = news.getPreviewPhotoUrl();
         if(!CommonUtils.isNullOrEmpty(previewUrl)){
         	 ImageView imageView = holder.image;
         	 // A non-null return is shown at once. Otherwise onSuccess sets the bitmap later, and
         	 // onFailure leaves the loading drawable.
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
         }
         return cv;
	}//end getView(int, View, ViewGroup)
	/**
	 * With the torch flag set, the text is the torchlight string, followed by " | " and the first
	 * city's title when cities exist. Without the flag the line is empty.
	 */
	private void bindPlace(NewsViewHolder holder, ViewGroup parent, NewsBean n){
		   String text =(n.getTorch() ? new StringBuilder()
           .append(parent.getResources().getString(CommonUtils.remapIdA(StringResourceIds.events_torchlight)))
           .append((CommonUtils.isNullOrEmpty(n.getCities())  ? "" :(" | " + n.getCities().get(0).getTitle())))
           .toString() : "");
        holder.place.setText(text); 
	}
}
