/*
 * Draws the torch-relay header: the current city's title, the selected date and the relay day
 * number or range. The current city lives in the static CityNavigator shared by every instance.
 * The selected date is the end date kept in the shared calendar helper. Arrow taps step either by
 * city or, in paralympic mode, by one day within the preview window. Each step moves the cursor,
 * stores the end date, then calls refresh, which redraws and notifies the OnCityChangeListener.
 */
package com.sellelin.guidelibrary.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;
import com.sellelin.olympiadlibrary.view.AutoScaledTextView;
import com.sellelin.olympiadlibrary.view.ImageViewBase;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.Styleable;
import com.sellelin.resources.ViewIds;

import java.util.Calendar;

public class TorchHeaderView extends FrameLayout {

  /**
   * Taken from GuideApplication.getDataStore(). The header writes the selected end date here and
   * reads it back for the date text and the paralympic arrow rules.
   */
  com.sellelin.olympiadlibrary.net.SochiCalendarHelper calendarHelper;
  /**
   * Static, so every header shares one city cursor and position. reset() closes and drops it,
   * and the next init rebuilds it from the database.
   */
  static CityNavigator cities;
  private boolean paralympic;
  private TextView todayView;
  private TextView cityView;
  private TextView cityTopView;
  private TextView dateDayView;
  private TextView typeTopView;
  private TextView dateMonthView;
  private AutoScaledTextView dayNumberView;
  private View linearTopView;
  private ImageView rightArrowTopView;
  private ImageView leftArrowView;
  private ImageView rightArrowBottomView;
  private OnCityChangeListener cityChangeListener;
  private String headerText;

  public TorchHeaderView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public TorchHeaderView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public TorchHeaderView(final Context context) {
    super(context);
    init(context, null);
  }

  private void init(Context context, AttributeSet attrs) {

    TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.TorchHeaderView);
    // Attribute indexes follow Styleable.TorchHeaderView: 0 paralympic, 1 showCity, 2 showHeader,
    // 3 header text. The paralympic attribute sets the field, which also gates bindClickListeners
    // below; setParalympic can change it later.
    paralympic = attributes.getBoolean(0, false);
    final boolean showHeader = attributes.getBoolean(2, false);
    final boolean showCity = attributes.getBoolean(1, false);
    headerText = attributes.getString(3);
    attributes.recycle();
    // Has to be assigned before the cities block below, because setDate uses it.
    calendarHelper = GuideApplication.getDataStore();

    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    View inflatedLayout = layoutInflater.inflate(LayoutRes.torchlight_header, this, true);

    // Views are looked up before the cities block because setDate ends in refresh, which writes to
    // them.
    ImageViewBase icon = (ImageViewBase) inflatedLayout.findViewById(ViewIds.torchlight_header_icon);
    boolean isRussian = LocaleHelper.getLocale(getContext()).equals("ru");
    icon.setImageResource(isRussian ? DrawableIds.ic_logo_torch : DrawableIds.ic_logo_torch_en);
    todayView = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_header_today);
    rightArrowTopView = (ImageView) inflatedLayout.findViewById(ViewIds.torchlight_header_right_arrow_top);
    cityView = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_header_city);
    cityTopView = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_header_city_top);
    typeTopView = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_header_type_top);
    dayNumberView = (AutoScaledTextView) inflatedLayout.findViewById(ViewIds.torchlight_header_number_of_day);
    dateDayView = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_header_date_day);
    dateMonthView = (TextView) inflatedLayout.findViewById(ViewIds.torchlight_header_date_month);
    linearTopView = inflatedLayout.findViewById(ViewIds.torchlight_header_linear_top);

    leftArrowView = (ImageView) inflatedLayout.findViewById(ViewIds.torchlight_header_left_arrow);
    rightArrowBottomView = (ImageView) inflatedLayout.findViewById(ViewIds.torchlight_header_right_arrow_bottom);


    // Only a header built while cities is null seeks to today; later headers keep the shared
    // position.
    if (cities == null) {
      cities = new CityNavigator(context);
      setDate(calendarHelper.getLocalCalendar(getContext()));
    }

    if (showCity) {
      showCity();
    }

    if (showHeader) {
      showHeader(headerText);
    }
    
    if (paralympic) {
      bindClickListeners();
    }

    refresh();
  }

  /**
   * Closing affects every header, since they share the cursor. The next header initialised reopens
   * it and seeks to today again.
   */
  public static void reset() {
    if (cities != null) cities.close();
    cities = null;
  }

  public void setDate(Calendar date) {
   
    // The steps below receive a separate Calendar, not the caller's object.
    Calendar date1 = (Calendar) date.clone();
    
    // The city is chosen first and the end date stored next, so refresh draws both together.
    cities.seekToDate(date1);
    calendarHelper.setEndMillis(date1, getContext());
    refresh();
  }

  public void setCity(CityBean city) {
    if (city != null) {
      // If the id matches no row, seekTo ends on the first city, and the date below follows that
      // city.
      cities.seekTo("id", city.getId());
      Calendar date = calendarHelper.getLocalCalendar(getContext());
      // The stored end date becomes the start of whichever city is now under the cursor.
      date.setTimeInMillis(this.getBean().getStart());
      calendarHelper.setEndMillis(date, getContext());
      refresh();
    }
  }

  private void updateArrows() {
    // INVISIBLE keeps the arrows' layout space, so the header does not shift when they hide.
    int invisibleOption = View.INVISIBLE;
    if (!paralympic) {
      leftArrowView.setVisibility(cities.isFirst() ? invisibleOption : View.VISIBLE);
      rightArrowBottomView.setVisibility(cities.isLast() ? invisibleOption : View.VISIBLE);
    } else {
      final long dayMs = 24 * 60 * 60 * 1000;
      final long dateMillis = calendarHelper.getEndCalendar(getContext()).getTimeInMillis();
      // These are the same tests the paralympic listener applies before stepping. Example: with
      // the end date exactly one day after the preview start, dateMillis - dayMs equals the
      // preview start, so the left arrow hides, and a left tap would be refused by the strict >
      // test.
      leftArrowView.setVisibility((dateMillis - dayMs <= CompetitionDates.getPreviewStart()) ? invisibleOption : View.VISIBLE);
      rightArrowBottomView.setVisibility((dateMillis + dayMs < CompetitionDates.getPreviewEnd()) ? View.VISIBLE : invisibleOption);
    }
  }

  public void refresh() {
    if (cities.isEmpty()) {
      return;
    }
    CityBean bean = this.getBean();
    // The listener fires on every refresh, including those from setDate, setCity and
    // setParalympic, even when the city is unchanged.
    if (cityChangeListener != null) {
      cityChangeListener.onCityChanged(bean);
    }
    cityView.setText(bean.getTitle());
    cityTopView.setText(bean.getTitle());
    // Arrow visibility is only maintained once bindClickListeners has made todayView visible.
    if (todayView.getVisibility() == View.VISIBLE) {
      updateArrows();
    }
    // The placeholder city from an unpositioned cursor shows dashes instead of a date and day
    // number.
    if (!"city_unset".equals(bean.getId())) {
      Calendar endCalendar = calendarHelper.getEndCalendar(getContext());
      dateMonthView.setVisibility(View.VISIBLE);
      dateMonthView.setText(calendarHelper.getMonthNameGenitive(endCalendar, getContext(), true));
      dateDayView.setText(endCalendar.get(Calendar.DAY_OF_MONTH) + " ");
      Calendar cal = Calendar.getInstance();
      cal.getTimeZone().setRawOffset(0);

      long start = bean.getStart() - CompetitionDates.getPreviewStart();
      long end = bean.getEnd() - CompetitionDates.getPreviewStart();

      cal.setTimeInMillis(start);
      int startDay = cal.get(Calendar.DAY_OF_YEAR);

      cal.setTimeInMillis(end);
      int endDay = cal.get(Calendar.DAY_OF_YEAR);

      String ssLength = String.valueOf(startDay) + ((startDay == endDay) ? "" : "-" + endDay);

      dayNumberView.setText(ssLength);
    } else {
      dateMonthView.setVisibility(View.INVISIBLE);
      dateDayView.setText("--");
      dayNumberView.setText("--");
    }
  }

  public CityBean getBean() {
    return cities.currentCity();
  }

  /**
   * Listeners are not rebound here. Which click listener is attached is decided when
   * bindClickListeners runs, and init binds only when the attribute was true. The new value
   * changes the arrow rules at this refresh.
   */
  public void setParalympic(boolean b) {
    this.paralympic = b;
    refresh();
  }

  public void setOnCityChangeListener(OnCityChangeListener listener) {
    cityChangeListener = listener;
  }

  public void showHeader(String type) {
    linearTopView.setVisibility(View.VISIBLE);
    typeTopView.setText(type);
  }

  public void showCity() {
    // The city line is visible only while OlympiadApplication.isReady() is false; otherwise it is
    // hidden.
    if (!OlympiadApplication.isReady()) {
      cityView.setVisibility(View.VISIBLE);
    } else {
    	hideCity();
    }
  }

  public void bindClickListeners() {
    // With no cities, no listener is attached, and todayView and the arrows stay as the layout
    // defines them.
    if (cities.isEmpty()) {
      return;
    }
    OnClickListener listener = navigationClickListener;
    if (paralympic) {
      listener = paralympicClickListener;
    }

    updateArrows();
    todayView.setVisibility(View.VISIBLE);
    rightArrowTopView.setVisibility(View.VISIBLE);
    findViewById(ViewIds.torchlight_header_left).setOnClickListener(listener);
    findViewById(ViewIds.torchlight_header_top_right).setOnClickListener(listener);
    findViewById(ViewIds.torchlight_header_bottom_right).setOnClickListener(listener);
  }

  public void hideCity() {
    cityView.setVisibility(View.INVISIBLE);
  }

  /**
   * Steps one city back or forward and sets the end date to the new city's start.
   */
  View.OnClickListener navigationClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      if (cities.isEmpty()) {
        return;
      }

      if (view.getId() == ViewIds.torchlight_header_left) {
        if (!cities.isFirst()) {
          cities.movePrevious();
          Calendar curr = calendarHelper.getLocalCalendar(getContext());
          curr.setTimeInMillis(getBean().getStart());
          calendarHelper.setEndMillis(curr, getContext());
          refresh();
        }
      }
      if (view.getId() == ViewIds.torchlight_header_bottom_right) {
        if (!cities.isLast()) {
          cities.moveNext();
          Calendar curr = calendarHelper.getLocalCalendar(getContext());
          curr.setTimeInMillis(getBean().getStart());
          calendarHelper.setEndMillis(curr, getContext());
          refresh();
        }
      }

      if (view.getId() == ViewIds.torchlight_header_top_right) {
        // The top-right control returns to today, which also reselects the city by date.
        setDate(calendarHelper.getLocalCalendar(getContext()));
      }

    }


  };

  /**
   * Steps the end date by one day and lets seekToDate pick the city for that date.
   */
  View.OnClickListener paralympicClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      if (cities.isEmpty()) {
        return;
      }

      if (view.getId() == ViewIds.torchlight_header_left) {
        Calendar curr = calendarHelper.getEndCalendar(getContext());
        curr.add(Calendar.DATE, -1);
        // The bounds are strict, so a step landing exactly on the preview start or end is refused.
        if (curr.getTimeInMillis() > CompetitionDates.getPreviewStart()) {
          calendarHelper.setEndMillis(curr, getContext());
          setDate(curr);
          refresh();
        }
      }
      if (view.getId() == ViewIds.torchlight_header_bottom_right) {
        Calendar curr = calendarHelper.getEndCalendar(getContext());
        curr.add(Calendar.DATE, +1);
        if (curr.getTimeInMillis() < CompetitionDates.getPreviewEnd()) {
          calendarHelper.setEndMillis(curr, getContext());
          setDate(curr);
          refresh();
        }
      }
      if (view.getId() == ViewIds.torchlight_header_top_right) {
        setDate(calendarHelper.getLocalCalendar(getContext()));
      }
    }

  };
}
