/*
 * Shows the span of a stay worked out from stored favorites. It gives a start and an end date, an
 * arrival day one day before the start, a departure day one day after the end, and a day count in
 * the timeline header. onStateReady fetches the calendar helper into dateHelper, and
 * createContentView sets the action bar and binds every view field. u() reads FavoriteBean rows
 * from DatabaseManager and fills those views, so it needs both earlier steps to have set their
 * fields. Three buttons open plane, train and hotel links.
 */
package com.sellelin.guidelibrary.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.basepages.BrowserFragment;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.datetimeheader.DateTimeHeader;
import com.sellelin.olympiadlibrary.datetimeheader.HeaderEvent;
import com.sellelin.olympiadlibrary.datetimeheader.StringPair;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;

import java.util.Calendar;

public class FavoriteStayingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Supplies local calendars and month and weekday names. It is null until onStateReady runs.
     */
    private SochiCalendarHelper dateHelper;
    /**
     * Its component 0 receives the day count computed in u().
     */
    private DateTimeHeader timelineHeader;
    /**
     * Visible only when no favorite of any type is stored.
     */
    private LinearLayout titleLayout;
    /**
     * Each date and info pair works the same way: the date view holds the day-of-month number, and
     * the info view holds the genitive month name and the weekday on two lines.
     */
    private TextView textInDate, textInInfo;
    private TextView textStartDate, textStartInfo;
    private TextView textEndDate, textEndInfo;
    private TextView textOutDate, textOutInfo;

    @Override
    public void onStateReady() {
        super.onStateReady();
        dateHelper = GuideApplication.getDataStore();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        PseudoActionBarBuilder pseudoActionBarBuilder = getBaseActivity().getBuilder();
        pseudoActionBarBuilder.reset();
        pseudoActionBarBuilder.setTitleRes(StringResourceIds.favorite_staying);
        pseudoActionBarBuilder.setTitleImageRes(DrawableIds.icn_nav_staying);
        pseudoActionBarBuilder.build();

        View v = inflater.inflate(LayoutRes.favorite_staying_fr, null);

        v.findViewById(ViewIds.favorite_staying_fr_btn_plane).setOnClickListener(this);
        v.findViewById(ViewIds.favorite_staying_fr_btn_train).setOnClickListener(this);
        v.findViewById(ViewIds.favorite_staying_fr_btn_hotel).setOnClickListener(this);

        timelineHeader = (DateTimeHeader) v.findViewById(ViewIds.favorite_staying_header_timeline);
        titleLayout = (LinearLayout) v.findViewById(ViewIds.favorite_staying_header_title);

        textInDate = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_in_date);
        textInInfo = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_in_info);

        textStartDate = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_start_date);
        textStartInfo = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_start_info);

        textEndDate = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_end_date);
        textEndInfo = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_end_info);

        textOutDate = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_out_date);
        textOutInfo = (TextView) v.findViewById(ViewIds.favorite_staying_fr_text_out_info);
        return v;
    }

    @Override
    public void u() {
        super.u();

        // The title shows when findAll returns a result that CommonUtils.isNullOrEmpty treats as
        // null or empty; any stored favorite hides it.
        if (CommonUtils.isNullOrEmpty(DatabaseManager.INSTANCE.findAll(FavoriteBean.class))) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        // Start and end stay null only in the branch with no favorites, and then they display
        // "--". Every branch below sets in and out.
        Calendar cStartCal = null;
        Calendar cEndCal = null;
        Calendar cIn = null;
        Calendar cOut = null;

        // The two bounds come from two queries over favorites whose "type" is 1: one ordered on
        // "date_from" ascending and one ordered on "date_to" descending.
        FavoriteBean firstbean = DatabaseManager.INSTANCE.findFirstAsc(FavoriteBean.class, "date_from", "type", 1);
        FavoriteBean lastBean = DatabaseManager.INSTANCE.findFirstDesc(FavoriteBean.class, "date_to", "type", 1);

        // With neither bean, the stay falls back to the competition period widened by a day on
        // each side. For example, a period from the 7th to the 23rd gives arrival on the 6th and
        // departure on the 24th.
        if (firstbean == null && lastBean == null) {
            cIn = dateHelper.getLocalCalendar(l());
            cIn.setTimeInMillis(CompetitionDates.getPeriodStart());
            cIn.add(Calendar.DAY_OF_MONTH, -1);

            cOut = dateHelper.getLocalCalendar(l());
            cOut.setTimeInMillis(CompetitionDates.getPeriodEnd());
            cOut.add(Calendar.DAY_OF_MONTH, 1);
        } else if (firstbean == null) {
            cEndCal = dateHelper.getLocalCalendar(l());
            cEndCal.setTimeInMillis(lastBean.getDateTo());

            cOut = (Calendar) cEndCal.clone();
            cOut.add(Calendar.DAY_OF_MONTH, 1);

            if (lastBean.getDateFrom() <= 0 || lastBean.getDateFrom() >= lastBean.getDateTo()) {
                cStartCal = (Calendar) cEndCal.clone();
            } else {
                cStartCal = dateHelper.getLocalCalendar(l());
                cStartCal.setTimeInMillis(lastBean.getDateFrom());
            }
            cIn = (Calendar) cStartCal.clone();
            cIn.add(Calendar.DAY_OF_MONTH, -1);
        } else if (lastBean == null) {
            cStartCal = dateHelper.getLocalCalendar(l());
            cStartCal.setTimeInMillis(firstbean.getDateFrom());
            cIn = (Calendar) cStartCal.clone();
            cIn.add(Calendar.DAY_OF_MONTH, -1);

            if (firstbean.getDateTo() <= 0 || firstbean.getDateTo() <= firstbean.getDateFrom()) {
                cEndCal = (Calendar) cStartCal.clone();
            } else {
                cEndCal = dateHelper.getLocalCalendar(l());
                cEndCal.setTimeInMillis(firstbean.getDateTo());
            }
            cOut = (Calendar) cEndCal.clone();
            cOut.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            cStartCal = dateHelper.getLocalCalendar(l());
            cEndCal = dateHelper.getLocalCalendar(l());

            cStartCal.setTimeInMillis(firstbean.getDateFrom());
            cEndCal.setTimeInMillis(lastBean.getDateTo());

            cIn = (Calendar) cStartCal.clone();
            cIn.add(Calendar.DAY_OF_MONTH, -1);

            cOut = (Calendar) cEndCal.clone();
            cOut.add(Calendar.DAY_OF_MONTH, 1);
        }

        // keep the earlier boundary shown first
        if (cIn.getTimeInMillis() > cOut.getTimeInMillis()) {
            Calendar swap = cIn;
            cIn = cOut;
            cOut = swap;

            swap = cStartCal;
            cStartCal = cEndCal;
            cEndCal = swap;
        }

        if (cStartCal != null) {
            textStartDate.setText(String.valueOf(cStartCal.get(Calendar.DAY_OF_MONTH)));
            textStartInfo.setText(new StringBuilder(String.valueOf(dateHelper.getMonthNameGenitive(cStartCal, l(), false))).append("\n").append(dateHelper.getDayOfWeekName(cStartCal, l(), false)).toString());
        } else {
            textStartDate.setText("--");
            textStartInfo.setText("");
        }

        if (cEndCal != null) {
            textEndDate.setText(String.valueOf(cEndCal.get(Calendar.DAY_OF_MONTH)));
            textEndInfo.setText(new StringBuilder(String.valueOf(dateHelper.getMonthNameGenitive(cEndCal, l(), false))).append("\n").append(dateHelper.getDayOfWeekName(cEndCal, l(), false)).toString());
        } else {
            textEndDate.setText("--");
            textEndInfo.setText("");
        }

        // In and out are never null at this point, so they need no "--" fallback.
        textInDate.setText(String.valueOf(cIn.get(Calendar.DAY_OF_MONTH)));
        textInInfo.setText(new StringBuilder(String.valueOf(dateHelper.getMonthNameGenitive(cIn, l(), false))).append("\n").append(dateHelper.getDayOfWeekName(cIn, l(), false)).toString());

        textOutDate.setText(String.valueOf(cOut.get(Calendar.DAY_OF_MONTH)));
        textOutInfo.setText(new StringBuilder(String.valueOf(dateHelper.getMonthNameGenitive(cOut, l(), false))).append("\n").append(dateHelper.getDayOfWeekName(cOut, l(), false)).toString());

        Calendar cDuration = Calendar.getInstance();
        cDuration.getTimeZone().setRawOffset(0);
        long diff = cOut.getTimeInMillis() - cIn.getTimeInMillis();
        cDuration.setTimeInMillis(diff);
        // The millisecond gap is rounded up to whole days. For example, in on the 6th at 00:00 and
        // out on the 24th at 00:00 gives 18 days, while a gap one hour longer gives 19.
        int days = (int) Math.ceil(diff / (24d * 60 * 60 * 1000));

        // Passes a STAYING event with the label text and the day count as a StringPair.
        timelineHeader.getComponent(0).onHeaderEvent(HeaderEvent.STAYING, new StringPair(m().getString(StringResourceIds.favorite_staying_count), String.valueOf(days)));
    }

    @Override
    public void onClick(View v) {
        // Only the hotel branch fills args.
        Bundle args = new Bundle();
        Intent intent = null;
        int id = v.getId();
        // Plane and train open an external viewer on a URL taken from string resources. Hotel
        // opens BrowserFragment in the app with a name, an icon and a visible action bar.
        if (id == ViewIds.favorite_staying_fr_btn_plane) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(a(StringResourceIds.staying_plane_url)));
            a(intent);
        }
        if (id == ViewIds.favorite_staying_fr_btn_train) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(a(StringResourceIds.staying_train_url)));
            a(intent);
        }
        if (id == ViewIds.favorite_staying_fr_btn_hotel) {
            args.putInt("BrowserFragment:NAME", StringResourceIds.button_hotel);
            args.putInt("BrowserFragment:ICON", DrawableIds.icn_list_bars_hotel);
            args.putBoolean("BrowserFragment:IS_SHOW_ACTION_BAR", true);
            // Unlike the plane and train URLs, the hotel URL id goes through CommonUtils.remapIdA
            // before the string is looked up.
            args.putString("BrowserFragment:URL", a(CommonUtils.remapIdA(StringResourceIds.staying_hotel_url)));
            BaseActivity.startFragment(l(), BrowserFragment.class, args);
        }
    }
}
