/*
 * Binds schedule rows of three kinds, namely sport events, city entries and action events, told
 * apart by item.getType(), into one row layout whose views are cached in a ViewHolder.
 * createItemView forwards to bindItemView with the adapter's own mode, hidden-check flag and
 * listener. bindItemView inflates or reuses a row, dispatches to the matching typed binder, then
 * wires the favorite checkbox and the selection background. The typed binders format start and end
 * times through the calendar helper, shade entries whose end has passed, and show or hide optional
 * views by mode. Because rows are recycled, each binder sets every view it touches in all
 * branches.
 */
package com.sellelin.guidelibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.R;
import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.config.CalendarFavorites;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.adapters.ListItemAdapter;
import com.sellelin.olympiadlibrary.beans.Event;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;
import com.sellelin.olympiadlibrary.view.AutoScaledTextView;
import com.sellelin.olympiadlibrary.view.DateViewType3;
import com.sellelin.olympiadlibrary.view.FlagCountryCodeView2;
import com.sellelin.olympiadlibrary.view.ImageViewBase;

import java.util.Calendar;

public class ScheduleAdapter extends ListItemAdapter<ScheduleItem> {

    /**
     * Told after a checkbox click has been stored in CalendarFavorites; when it is null, clicks
     * are only stored.
     */
    private ItemCheckListener listener;

    /**
     * Set only by hideChecks; when true, newly inflated rows get an invisible, unclickable
     * checkbox and a bold time font, and city rows drop the torch prefix and icon.
     */
    private boolean checkHidden;

    /**
     * The initial "-1" highlights only an item whose id is "-1".
     */
    private String selectedId = "-1";

    /**
     * Invalidating the data set makes the list rebuild its rows, so the old row loses the white
     * background and the new one gains it.
     */
    public void setSelectedId(String selected_id) {
        selectedId = selected_id;
        notifyDataSetInvalidated();
    }

    private SochiCalendarHelper timeHelper;
    /**
     * 11 hides the type icon; 11 and 13 show the place title when one exists; 12 shows a fixed
     * single-event label; 0, the two-argument default, shows the icon and no place line.
     */
    private int mode;

    /**
     * The calendar helper is fetched from GuideApplication once, and every time format and
     * past-or-future check in this adapter uses it.
     */
    public ScheduleAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        timeHelper = GuideApplication.getDataStore();
    }

    public ScheduleAdapter(Context context) {
        this(context, 0);
    }

    @Override
    public View createItemView(int position, View convertView, ScheduleItem item) {
        return bindItemView(convertView, getInflater(), getContext(), item, position, mode, checkHidden, listener);
    }

    /**
     * Public so rows can be bound with a mode, hidden flag and listener other than the adapter's
     * fields; the selected-row highlight and the time helper still come from this adapter.
     */
    public View bindItemView(View convertView, LayoutInflater inflater, Context context, final ScheduleItem item, final int position, int mode, boolean allHidden, final ItemCheckListener listener) {
        ViewHolder holder = null;
        View v = convertView;
        if (v == null) {
            holder = new ViewHolder(this);
            v = inflater.inflate(R.layout.events_schedule_fr_list_item, null);
            holder.favoriteBox = (CheckBox) v.findViewById(R.id.events_schedule_fr_list_item_img_favorite);
            holder.typeImage = (ImageViewBase) v.findViewById(R.id.events_schedule_fr_list_item_img_type);
            holder.infoIcon = (ImageView) v.findViewById(R.id.events_schedule_fr_list_item_img_additional_info);
            holder.infoText = (TextView) v.findViewById(R.id.events_schedule_fr_list_item_text_additional_info_text);
            holder.homeFlag = (FlagCountryCodeView2) v.findViewById(R.id.events_schedule_fr_list_item_widget_flag_first);
            holder.awayFlag = (FlagCountryCodeView2) v.findViewById(R.id.events_schedule_fr_list_item_widget_flag_second);
            holder.titleText = (AutoScaledTextView) v.findViewById(R.id.events_schedule_fr_list_item_text_description);
            holder.placeText = (TextView) v.findViewById(R.id.events_schedule_fr_list_item_text_description_place);
            holder.arrowImage = (ImageViewBase) v.findViewById(R.id.events_schedule_fr_list_item_img_arrow);
            holder.dateView = (DateViewType3) v.findViewById(R.id.events_schedule_fr_list_item_date_view);
            holder.timeText = (TextViewBase) v.findViewById(R.id.events_schedule_fr_list_item_text_time_string2);

            // Applied only when the row is first inflated, so hideChecks affects rows inflated
            // after it, and reused rows keep the state they were built with.
            if (allHidden) {
                holder.favoriteBox.setVisibility(View.INVISIBLE);
                holder.favoriteBox.setClickable(false);
                holder.timeText.setFont(R.raw.etelkatextbold);
            }
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // Types 1, 2 and 3 are cast to EventSportBean, CityBean and EventActionBean; any other
        // value skips the type-specific binding.
        switch (item.getType()) {
            case 1:
                bindSportItem(holder, (EventSportBean) item, mode, context);
                break;
            case 2:
                bindCityItem(holder, (CityBean) item, context, allHidden);
                break;
            case 3:
                bindActionItem(holder, (EventActionBean) item, mode, context);
                break;
        }

        // The listener is replaced on every bind so it captures this row's item and position, not
        // those of the item the view showed before.
        holder.favoriteBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled when onClick runs, so isChecked is the new state;
                // it is saved to CalendarFavorites before the listener is told.
                boolean isChecked = ((CheckBox) v).isChecked();
                CalendarFavorites.INSTANCE.setFavorite(item, isChecked);
                if (listener != null) {
                    listener.onItemChecked(isChecked, position);
                }
            }
        });

        // Set after the click listener is attached; setChecked does not fire an OnClickListener,
        // so restoring the subscribed state does not write to CalendarFavorites.
        holder.favoriteBox.setChecked(item.isSubscribed());

        if (item.getId().equals(selectedId)) {
            v.setBackgroundColor(Color.WHITE);
        } else {
            v.setBackgroundResource(R.drawable.bg_list_base);
        }

        return v;
    }

    public void setListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Only sets the flag, so it should be called before rows are inflated for every row to hide
     * its checkbox.
     */
    public void hideChecks() {
        checkHidden = true;
    }

    /**
     * Fills an action row: an optional category icon, no flags, the start date and time plus the
     * end when it is later, shaded colors once the end has passed, and a place line that depends
     * on mode.
     */
    private void bindActionItem(ViewHolder holder, EventActionBean item, int mode, Context context) {
        String code = item.getCategory();

        // An empty category or mode 11 hides the icon; otherwise Event.ActionDefault is the
        // fallback passed to valueOfEnum.
        if (!CommonUtils.isNullOrEmpty(code)
                && mode != 11) {
            Event event = CommonUtils.valueOfEnum(Event.class, code, Event.ActionDefault);
            holder.typeImage.setImageResource(event.getEventId());
            holder.typeImage.setVisibility(View.VISIBLE);
        } else {
            holder.typeImage.setVisibility(View.GONE);
        }

        holder.homeFlag.setVisibility(View.GONE);
        holder.awayFlag.setVisibility(View.GONE);

        Calendar fromCal = timeHelper.getLocalCalendar(context);
        fromCal.setTimeInMillis(item.getFrom());

        // The start hour and minute are read into the string before fromCal is moved to the end
        // time below.
        String time = SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.HOUR_OF_DAY) + ":"
                + SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.MINUTE);
        holder.dateView.setDateFrom(fromCal);

        // Only an end strictly after the start adds a date-to and a dash with the end hour:minute;
        // an equal end, or an end of 0, shows the start alone.
        if (item.getTo() > item.getFrom()) {
            fromCal.setTimeInMillis(item.getTo());
            holder.dateView.setDateTo(fromCal);
            time += "-"
                    + SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.HOUR_OF_DAY) + ":"
                    + SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.MINUTE);
        }

        // events without an exact time are treated as lasting until the end of their last day
        long to = item.getTo();
        if (item.getPeriodKind() < 3) {
            // Example: an end at 14:00 on some day becomes 23:59:59.999 of that same local day, so
            // the entry keeps its current colors for the whole day.
            Calendar cal = timeHelper.getLocalCalendar(getContext());
            cal.setTimeInMillis(to);
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            to = cal.getTimeInMillis();
        }

        // Entries whose adjusted end is earlier than now use _a9b8c7 for the time and the date,
        // and the others use _142743.
        if (timeHelper.getLocalCalendar(context).getTimeInMillis() > to) {
            holder.timeText.setTextColor(context.getResources().getColor(R.color._a9b8c7));
            holder.dateView.setTextColor(context.getResources().getColor(R.color._a9b8c7));
        } else {
            holder.timeText.setTextColor(context.getResources().getColor(R.color._142743));
            holder.dateView.setTextColor(context.getResources().getColor(R.color._142743));
        }

        // Time text is shown only for period kinds 2 and above; lower kinds show just the date
        // even though the string is still set.
        holder.timeText.setVisibility(item.getPeriodKind() >= 2 ? View.VISIBLE : View.GONE);
        holder.timeText.setText(time);

        // Modes 11 and 13 show the place title only when a place bean exists; otherwise they fall
        // through to hiding the line, since mode 12 is not matched.
        if ((mode == 11 || mode == 13) && item.getPlaceBean() != null) {
            holder.placeText.setText(item.getPlaceBean().getTitle());
            holder.placeText.setVisibility(View.VISIBLE);
        } else if (mode == 12) {
            holder.placeText.setText(R.string.events_action_single);
            holder.placeText.setVisibility(View.VISIBLE);
        } else {

            holder.placeText.setVisibility(View.GONE);
        }

        holder.titleText.setTextAndNotify(item.getTitle());

        // Action rows never show the medal or group markers, and the arrow is reset because the
        // view may have held another row.
        holder.infoIcon.setVisibility(View.GONE);
        holder.infoText.setVisibility(View.GONE);
        holder.arrowImage.setImageResource(R.drawable.icn_arrow_blue);
    }

    /**
     * Like bindActionItem, but it uses sport codes with Event.SportDefault, shows both flags only
     * when home and away codes are both present, and adds a marker for a medal or a group.
     */
    private void bindSportItem(ViewHolder holder, EventSportBean item, int mode, Context context) {
        String code = item.getSport();
        if (!CommonUtils.isNullOrEmpty(code)
                && mode != 11) {
            Event event = CommonUtils.valueOfEnum(Event.class, code, Event.SportDefault);
            holder.typeImage.setImageResource(event.getEventId());
            holder.typeImage.setVisibility(View.VISIBLE);
        } else {
            holder.typeImage.setVisibility(View.GONE);
        }

        if (!CommonUtils.isNullOrEmpty(item.getCountryHome())
                && !CommonUtils.isNullOrEmpty(item.getCountryAway())) {
            holder.homeFlag.setVisibility(View.VISIBLE);
            holder.awayFlag.setVisibility(View.VISIBLE);
            holder.homeFlag.setCodeForEvent(item.getCountryHome());
            holder.awayFlag.setCodeForEvent(item.getCountryAway());
        } else {
            holder.homeFlag.setVisibility(View.GONE);
            holder.awayFlag.setVisibility(View.GONE);
        }

        Calendar fromCal = timeHelper.getLocalCalendar(context);
        fromCal.setTimeInMillis(item.getStart());

        String time = SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.HOUR_OF_DAY) + ":"
                + SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.MINUTE);
        holder.dateView.setDateFrom(fromCal);

        // The end is shown only for period kind 3; other kinds show the start alone even when a
        // later end exists.
        if (item.getEnd() > item.getStart() && item.getPeriodKind() == 3) {
            fromCal.setTimeInMillis(item.getEnd());
            holder.dateView.setDateTo(fromCal);
            time += "-"
                    + SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.HOUR_OF_DAY) + ":"
                    + SochiCalendarHelper.formatTwoDigits(fromCal, Calendar.MINUTE);
        }
        // events without an exact time are treated as lasting until the end of their last day
        long to = item.getTo();
        if (item.getPeriodKind() < 3) {
            Calendar cal = timeHelper.getLocalCalendar(getContext());
            cal.setTimeInMillis(to);
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            to = cal.getTimeInMillis();
        }

        if (timeHelper.getLocalCalendar(context).getTimeInMillis() > to) {
            holder.timeText.setTextColor(context.getResources().getColor(R.color._a9b8c7));
            holder.dateView.setTextColor(context.getResources().getColor(R.color._a9b8c7));
        } else {
            holder.timeText.setTextColor(context.getResources().getColor(R.color._142743));
            holder.dateView.setTextColor(context.getResources().getColor(R.color._142743));
        }

        holder.timeText.setVisibility(item.getPeriodKind() >= 2 ? View.VISIBLE : View.GONE);
        holder.timeText.setText(time);

        if ((mode == 11 || mode == 13) && item.getPlaceBean() != null) {
            holder.placeText.setText(item.getPlaceBean().getTitle());
            holder.placeText.setVisibility(View.VISIBLE);
        } else if (mode == 12) {
            holder.placeText.setText(R.string.events_competition_single);
            holder.placeText.setVisibility(View.VISIBLE);
        } else {

            holder.placeText.setVisibility(View.GONE);
        }

        holder.titleText.setTextAndNotify(item.getName());

        // A medal flag other than null or "None" shows the icon; otherwise a group other than
        // empty or "Robin" shows its first letter, so group "B" gives "B"; otherwise both are
        // gone. INVISIBLE keeps the hidden slot's space.
        if (item.getMedalFlag() != null && !item.getMedalFlag().equals("None")) {
            holder.infoIcon.setVisibility(View.VISIBLE);
            holder.infoText.setVisibility(View.INVISIBLE);
        } else if (!CommonUtils.isNullOrEmpty(item.getGroup()) && !item.getGroup().equals("Robin")) {
            holder.infoIcon.setVisibility(View.INVISIBLE);
            holder.infoText.setVisibility(View.VISIBLE);

            holder.infoText.setText(String.valueOf(item.getGroup().charAt(0)));
        } else {
            holder.infoIcon.setVisibility(View.GONE);
            holder.infoText.setVisibility(View.GONE);
        }
    }

    /**
     * City rows always show a from-to date range and hide the time, flags, place and info views.
     * With allHidden they show the plain title and an invisible icon; otherwise the title is
     * prefixed with the torch label and a colon, and a fire icon is shown.
     */
    private void bindCityItem(ViewHolder holder, CityBean item, Context context, boolean allHidden) {

        String name;
        if (allHidden) {
            name = item.getTitle();
            holder.typeImage.setVisibility(View.INVISIBLE);
        } else {
            name = context.getResources().getString(CommonUtils.remapIdA(R.string.events_torchlight))
                    + ": "
                    + item.getTitle();
            holder.typeImage.setImageResource(R.drawable.icn_list_color_fire);
            holder.typeImage.setVisibility(View.VISIBLE);
        }
        holder.titleText.setTextAndNotify(name);

        holder.timeText.setVisibility(View.GONE);
        holder.homeFlag.setVisibility(View.GONE);
        holder.awayFlag.setVisibility(View.GONE);
        holder.placeText.setVisibility(View.GONE);

        holder.infoIcon.setVisibility(View.GONE);
        holder.infoText.setVisibility(View.GONE);
        holder.arrowImage.setImageResource(R.drawable.icn_arrow_blue);

        Calendar fromCal = timeHelper.getLocalCalendar(context);
        fromCal.setTimeInMillis(item.getFrom());

        holder.dateView.setDateFrom(fromCal);
        fromCal.setTimeInMillis(item.getTo());
        holder.dateView.setDateTo(fromCal);
        // Unlike the event binders, this past check compares against the raw end time without
        // moving it to the end of the day.
        if (timeHelper.getLocalCalendar(context).getTimeInMillis() > item.getTo()) {
            holder.dateView.setTextColor(context.getResources().getColor(R.color._a9b8c7));
        } else {
            holder.dateView.setTextColor(context.getResources().getColor(R.color._142743));
        }
    }
}
