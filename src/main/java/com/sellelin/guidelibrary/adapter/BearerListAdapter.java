/*
 * Fills list rows for bearer items. The constructor builds one image display configuration.
 * createItemView passes each row to the static bindView, which inflates a new row or reuses a
 * recycled one, keeping its child views in a BearerViewHolder tag. Each bind sets the photo, the
 * full name, the profession and the city. The city title comes from a database lookup by the
 * bearer's city id.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;

public class BearerListAdapter extends ListItemAdapter<BearerBean> {
    private DisplayBuilder imageOptions;
	public BearerListAdapter(Context context){
		super(context);
        ImageLoader imageLoader = GuideApplication.getImageLoader(context);
        // The error and placeholder images are the same small loading drawable, so a failed load
        // and a load still in progress look alike.
        this.imageOptions = new DisplayBuilder(context, imageLoader)
              .setCrossFade(true)
              .setError(DrawableIds.bg_image_loading_small)
              .setPlaceholder(DrawableIds.bg_image_loading_small);
	}

	@Override
	public View createItemView(int position, View convertView, BearerBean item) {
        return bindView(item, getInflater(), imageOptions, convertView);
    }
    
    /**
     * Being static and public, it can bind a row without an adapter instance, given any inflater
     * and display builder.
     */
    public static View bindView(BearerBean bearer, LayoutInflater inflater, DisplayBuilder displayBuilder, View convertView){
        View view = convertView;
        if(view == null){
            view = inflater.inflate(LayoutRes.torchlight_info_fr_list_item, null);
            // A holder is made only for a newly inflated view. A recycled convertView must already
            // carry this tag, or the cast below fails.
            view.setTag(new BearerViewHolder(view));
        }
        BearerViewHolder holder = (BearerViewHolder) view.getTag();
        // Without a URL the photo is reset explicitly, so a recycled row does not keep the
        // previous bearer's image.
        if(!CommonUtils.isNullOrEmpty(bearer.getPreviewPhotoUrl())){       
                displayBuilder.loadInto(holder.photo, bearer.getPreviewPhotoUrl());
        }
        else {
                holder.photo.setImageResource(DrawableIds.bg_image_loading_small);
        }
        // Given and family name are joined with one space, e.g. "A" and "B" give "A B".
        holder.name.setText(bearer.getGivenName()+" "+bearer.getFamilyName());
        // The empty-string branches here and for the city clear text left over from a recycled
        // row.
        if(!CommonUtils.isNullOrEmpty(bearer.getProfession()))
        	holder.hobby.setText(bearer.getProfession());
        else
        	holder.hobby.setText("");
        if(!CommonUtils.isNullOrEmpty(bearer.getCity())){
            // The city is stored as an id and resolved through the database on every bind. An
            // unknown id is handled like a missing one. INVISIBLE rather than GONE keeps the
            // icon's space in the layout.
            CityBean c = DatabaseManager.INSTANCE.findById(bearer.getCity(), CityBean.class);
            if(c != null) {
            	holder.city.setText(c.getTitle());
            	holder.cityIcon.setVisibility(View.VISIBLE);
            }
            else {
            	holder.city.setText("");
            	holder.cityIcon.setVisibility(View.INVISIBLE);
            }
        }
        else {
        	holder.city.setText("");
        	holder.cityIcon.setVisibility(View.INVISIBLE);
        }
        // Called on every bind after the texts are set, so each auto-scaled view is reset for this
        // row's text rather than keeping the state of the previous item.
        holder.name.resetTextSize();
        holder.hobby.resetTextSize();
        holder.city.resetTextSize();
        
        return view;
    }
}
