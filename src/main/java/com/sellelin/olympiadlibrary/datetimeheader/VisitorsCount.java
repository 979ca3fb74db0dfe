/*
 * Header block showing a name, a visitor count with its label, and an icon, all inflated from one
 * layout. Every constructor runs initViews, which finds the child views and gives the count and
 * label views their limit texts from resources. VISITORS sets only the name text. setUsers passes
 * the users string, the count and label views, and the icon view to
 * FoursquareCheckin.INSTACE.checkinWithViews, catching any exception it throws.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.view.LimitTextView;

public class VisitorsCount extends RelativeLayout implements HeaderComponent {
    private LimitTextView countView;
    private LimitTextView labelView;
    private TextView nameView;

    public VisitorsCount(Context context) {
        super(context);

        // Passes null attrs, since there is no XML here; initViews does not read them.
        initViews(context, null);
    }

    public VisitorsCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public VisitorsCount(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // View.inflate with this as root attaches the layout's children to this RelativeLayout, so
        // the findViewById calls below search them.
        inflate(context, LayoutResourceIds.dtheader_visitors_count, this);
        nameView = (TextView)findViewById(ViewResourceIds.visitors_name);
        countView = (LimitTextView) findViewById(ViewResourceIds.visitors_count);
        // The count and label views each get their own limit string from resources.
        countView.setLimitText(getResources().getString(ResourceIds.timeline_visitors_count_limit));
        labelView = (LimitTextView) findViewById(ViewResourceIds.visitors_text);
        labelView.setLimitText(getResources().getString(ResourceIds.timeline_visitors_text_limit));
        // These sample values are shown only in the layout editor preview.
        if (isInEditMode()) {
            nameView.setText("ОЛИММПИЙСКИЙ\nМУЗЕЙ");
            countView.setText("100000");
            labelView.setText("ЧЕЛОВЕК");
        }
    }

    public void setUsers(String users) {
        try {
            // The icon view is looked up on every call, not cached like the other three.
            FoursquareCheckin.INSTACE.checkinWithViews(users, countView, labelView, (ImageView)findViewById(ViewResourceIds.visitors_icon));
        } catch (Exception e) {
            // Any Exception, checked or runtime, is printed and not rethrown, so the caller never
            // sees the failure.
            e.printStackTrace();
        }
    }

    @Override
    public LinearLayout.LayoutParams createLayoutParams() {
        // The block wraps its content in both directions.
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onHeaderEvent(HeaderEvent event, Object param) {
        switch (event) {
            case VISITORS:
                // The param must be a String or null; a null String shows empty text in a
                // TextView.
                nameView.setText((String)param);
                break;
        }
    }
}
