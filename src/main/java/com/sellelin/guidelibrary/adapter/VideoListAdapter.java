/*
 * Fills video list rows. Each row is inflated once and its views are cached in a VideoViewHolder,
 * then it gets a thumbnail, title and publish date and time. The thumbnail is the item image whose
 * size name matches the screen size name from FormatUtils. The date and time come from one
 * Calendar shared by all rows, so binds must run one at a time.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.VideoBean;
import com.sellelin.guidelibrary.beans.VideoUrlBean;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.FormatUtils;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class VideoListAdapter extends ListItemAdapter<VideoBean> {
    private DisplayBuilder imageOptions;
	/**
	 * Field initializers run before the constructor body, so the helper is ready when the
	 * constructor builds the calendar from it.
	 */
	private SochiCalendarHelper dateHelper = GuideApplication.getDataStore();
	private Calendar calendar;
	public VideoListAdapter(Context context){
		super(context);
		calendar = dateHelper.getLocalCalendar(context);
        ImageLoader imageLoader = GuideApplication.getImageLoader(context);
        // The placeholder and error images are the same small loading drawable.
        this.imageOptions = new DisplayBuilder(context, imageLoader)
                .setCrossFade(true)
                .setPlaceholder(DrawableIds.bg_image_loading_small)
                .setError(DrawableIds.bg_image_loading_small);
	}
	@Override
	public long getItemId(int arg0) { return 0; }
	@Override
	public View createItemView(int position, View convertView, VideoBean item) {
		VideoViewHolder holder;
		if(convertView == null){
			holder = new VideoViewHolder();
			convertView = getInflater().inflate(LayoutRes.base_video_fr_list_item, null);
			holder.image = (ImageView) convertView.findViewById(ViewIds.base_video_fr_list_item_img);
			holder.description = (TextView) convertView.findViewById(ViewIds.base_video_fr_list_item_text_description);
			holder.type = (TextView) convertView.findViewById(ViewIds.base_video_fr_list_item_text_type);
			holder.day = (TextView) convertView.findViewById(ViewIds.base_video_fr_list_item_text_day);
			holder.month = (TextView) convertView.findViewById(ViewIds.base_video_fr_list_item_text_month);
			holder.hours = (TextView) convertView.findViewById(ViewIds.base_video_fr_list_item_text_time_hours);
			holder.minutes = (TextView) convertView.findViewById(ViewIds.base_video_fr_list_item_text_time_min);
			convertView.setTag(holder);
		}
		else{
			holder = (VideoViewHolder) convertView.getTag();
		}
		// Reset first, so a row with no matching image shows the loading drawable instead of a
		// recycled thumbnail.
		holder.image.setImageResource(DrawableIds.bg_image_loading_small);
		
		List<VideoUrlBean> images;
		String imageUrl;
		String imageSize;
		// The assignment inside the condition reads the image list once. A null or empty list
		// skips the thumbnail.
		if (!(CommonUtils.isNullOrEmpty(images = item.getImages())))
		{
			imageSize = FormatUtils.getScreenSizeName(getContext());
			// Every image whose size name equals the screen's is loaded into the same view. With
			// several matches the view gets one request per match, and with none the loading
			// drawable stays.
			for (VideoUrlBean iterator : images)
				if ( iterator.getImageSize().equals(imageSize) )
				{
					imageUrl = iterator.getUrl();
	                imageOptions.loadInto(holder.image, imageUrl);
				}
		}
		convertView.setBackgroundResource(DrawableIds.bg_list_base);
		holder.description.setText(item.getTitle());

        // Puts the publish time into the shared calendar. The day, month, hour and minute below
        // all read from it.
        calendar.setTimeInMillis(item.getPublished());
        holder.day.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        holder.month.setText( dateHelper.getMonthNameGenitive(calendar, getContext(), false).toLowerCase(Locale.getDefault()) );
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // Hours and minutes below 10 get a leading zero, e.g. 9:05 shows as "09" and "05".
        if(hours > 9) holder.hours.setText(String.valueOf(hours));
        else holder.hours.setText("0"+String.valueOf(hours));
        if(minutes > 9) holder.minutes.setText(String.valueOf(minutes));
        else holder.minutes.setText("0"+String.valueOf(minutes));
		return convertView;
	}
}
