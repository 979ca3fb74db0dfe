/*
 * Shows one torch bearer at a time and lets the arrows step through the rows of a raw cursor. The
 * cursor first covers all bearers; setBearer narrows it to the given bearer's city and positions
 * on that bearer. refresh reads the row under the cursor, fills the photo, city, name and
 * profession views, sets the arrows from the cursor bounds, and then notifies the
 * OnBearerChangeListener.
 */
package com.sellelin.guidelibrary.widgets;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantemex.ImageLoader;
import com.lantemex.display.DisplayBuilder;
import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.stmt.PreparedQuery;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class TorchlightBearersHeader extends FrameLayout implements View.OnClickListener{

	private ImageView photoView;
  private ImageView leftArrow;
  private ImageView rightArrow;
	private TextView cityText;
	private TextView nameText;
	private TextView familyText;
	private TextView hobbyText;
	/**
	 * setBearer replaces this cursor. getBean, refresh and onClick all read its current position.
	 */
	private Cursor cursor;
  private DisplayBuilder imageLoader;
  private OnBearerChangeListener bearerChangeListener;

  public TorchlightBearersHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public TorchlightBearersHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TorchlightBearersHeader(Context context) {
		super(context);
		init();
	}

	private void init() {
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		View inflatedLayout = layoutInflater.inflate(LayoutRes.torchlight_header_bearers, this, true);

		photoView = (ImageView) inflatedLayout.findViewById(ViewIds.torchlight_bearer_header_fr_img);
    leftArrow = (ImageView) inflatedLayout.findViewById(ViewIds.torchlight_bearer_header_fr_arr_left);
    rightArrow = (ImageView) inflatedLayout.findViewById(ViewIds.torchlight_bearer_header_fr_arr_right);
		cityText = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_bearer_header_fr_text_city);
		nameText = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_bearer_header_fr_text_name);
		familyText = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_bearer_header_fr_text_family);
		hobbyText = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_bearer_header_fr_text_hobby);
		
		try {
			PreparedQuery<BearerBean> query = DatabaseManager.INSTANCE.queryBuilder2(BearerBean.class);
			// The cast to AndroidDatabaseResults exposes the Android cursor. Query failures are
			// rethrown unchecked, so the view fails to build.
			AndroidDatabaseResults bearers = (AndroidDatabaseResults) DatabaseManager.INSTANCE.getDao(BearerBean.class).iterator(query).getRawResults();
			cursor = bearers.getRawCursor();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

    ImageLoader loader = GuideApplication.getImageLoader(getContext());
    imageLoader = new DisplayBuilder(getContext(), loader).setCrossFade(true).setPlaceholder(DrawableIds.bg_image_loading_small)
        .setError(DrawableIds.bg_image_loading_small);
    
    // While the cursor is before its first row, getBean returns null and this refresh leaves the
    // inflated views untouched.
    refresh();
    
    leftArrow.setOnClickListener(this);
    rightArrow.setOnClickListener(this);
		
	}
	
	public BearerBean getBean() {
	  // Returns null whenever the cursor is not on a row; refresh relies on this.
	  if (cursor.isAfterLast() || cursor.isBeforeFirst()) return null;
		BearerBean bean = new BearerBean();
		bean.setDetailPhotoUrlNoEncode(cursor.getString(cursor.getColumnIndex("detailPhotoUrl")));
		bean.setFamilyName(cursor.getString(cursor.getColumnIndex("familyName")));
		bean.setGivenName(cursor.getString(cursor.getColumnIndex("givenName")));
		bean.setCity(cursor.getString(cursor.getColumnIndex("city")));
		bean.setHobby(cursor.getString(cursor.getColumnIndex("hobby")));
		bean.setId(cursor.getString(cursor.getColumnIndex("id")));
		bean.setPreviewPhotoUrlNoEncode(cursor.getString(cursor.getColumnIndex("previewPhotoUrl")));
		bean.setProfession(cursor.getString(cursor.getColumnIndex("profession")));
		bean.setText(cursor.getString(cursor.getColumnIndex("text")));
		return bean;
	}

  /**
   * The bearer must be non-null. Closes the earlier cursor, re-queries bearers of the same city,
   * then positions on this bearer's id.
   */
  public void setBearer(BearerBean bearer) {
    cursor.close();
    try {
      // From here on, only bearers sharing this city can be reached with the arrows.
      PreparedQuery<BearerBean> query = DatabaseManager.INSTANCE.queryEq(BearerBean.class, "city", bearer.getCity());
      AndroidDatabaseResults bearers = (AndroidDatabaseResults) DatabaseManager.INSTANCE.getDao(BearerBean.class).iterator(query).getRawResults();
      cursor = bearers.getRawCursor();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    setCursorToId(bearer.getId());
    refresh();
  }
  
  private void setCursorToId(String id){
    // The earlier position is restored if the id is not found. On a fresh cursor that position is
    // before the first row, which makes getBean return null. With duplicate ids, the first match
    // wins.
    int currentpos = cursor.getPosition();
    cursor.moveToFirst();
    while (!cursor.getString(cursor.getColumnIndex("id")).equals(id)) {
      if (cursor.isLast()) {
        cursor.moveToPosition(currentpos);
        break;
      }
      cursor.moveToNext();
    }
  }

  private void refresh() {
    BearerBean bean = getBean();
    if (bean == null) return;
    // Without a preview URL the photo view is hidden instead of loaded.
    if (CommonUtils.isNullOrEmpty(bean.getPreviewPhotoUrl())) {
      photoView.setVisibility(View.INVISIBLE);
    } else {
      photoView.setVisibility(View.VISIBLE);
      imageLoader.loadInto(photoView, bean.getPreviewPhotoUrl());
    }
    // The city title is looked up by the bearer's city id on every refresh; an id with no stored
    // city hides the city text.
    CityBean city = DatabaseManager.INSTANCE.findById(bean.getCity(), CityBean.class);
    if (city != null) {
      cityText.setText(city.getTitle());
      cityText.setVisibility(View.VISIBLE);
    } else {
      cityText.setVisibility(View.INVISIBLE);
    }
    nameText.setText(bean.getGivenName());
    familyText.setText(bean.getFamilyName());
    // hobbyText receives the profession column.
    hobbyText.setText(bean.getProfession());

    // Arrows hide at the cursor's first and last rows, matching the position checks in onClick.
    leftArrow.setVisibility(cursor.isFirst() ? View.INVISIBLE : View.VISIBLE);
    rightArrow.setVisibility(cursor.isLast() ? View.INVISIBLE : View.VISIBLE);
    // Notified after every view is updated, so the listener can read the new row through getBean.
    if(bearerChangeListener != null) {
      bearerChangeListener.onBearerChanged();
    }
  }

  @Override  
  public void onClick(View view) {
    if (view.getId() == ViewIds.torchlight_bearer_header_fr_arr_left) {
      // The position checks keep the cursor on a row. Example: with 3 rows at position 2, 2 + 1 <
      // 3 fails and the right tap is ignored.
      if(cursor.getPosition() > 0){
        cursor.moveToPrevious();
        refresh();
      }
      
    }
    if (view.getId() == ViewIds.torchlight_bearer_header_fr_arr_right) {
      if(cursor.getPosition() + 1 < cursor.getCount()){
        cursor.moveToNext();
        refresh();
      }
    }
    
  }

  public void setOnBearerChangeListener(OnBearerChangeListener listener) {
    bearerChangeListener = listener;
  }

}
