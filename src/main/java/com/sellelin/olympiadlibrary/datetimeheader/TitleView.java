/*
 * Centred, styled text label for the header whose text changes only on SET_TEXT. init fixes the
 * size, font, colour and 25dp side padding once at construction. On SET_TEXT the param is cast to
 * Integer and passed to setText, so the sender must send an Integer; any other type throws
 * ClassCastException. Other events are ignored.
 */
package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.sellelin.olympiadlibrary.ColorResourceIds;
import com.sellelin.olympiadlibrary.FontResourceIds;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.textcontains.TextViewBase;

public class TitleView extends TextViewBase implements HeaderComponent {
    public TitleView(Context context) {
        super(context);
        init();
    }

    private void init() {
        Resources res = getContext().getResources();
        // The size is in dip, so it scales with screen density but not with the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.85f);
        setFont(FontResourceIds.etelkatextbold);
        setTextColor(res.getColor(ColorResourceIds._5b92c1));
        setGravity(Gravity.CENTER);
        // Padding is applied only on the sides; top and bottom stay zero.
        int paddingSides = CommonUtils.dpToPx(getContext(), 25f);
        setPadding(paddingSides, 0, paddingSides, 0);
        // This placeholder text appears only in the layout editor preview, never at run time.
        if (isInEditMode()) {
            setText("Заголовок");
        }
    }

    @Override
    public void onHeaderEvent(HeaderEvent event, Object param) {
        switch (event) {
            case SET_TEXT:
                setText((Integer)param);
                break;
        }
    }

    @Override
    public LinearLayout.LayoutParams createLayoutParams() {
        // The label wraps its text horizontally and fills the header's height.
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
                );
    }
}
