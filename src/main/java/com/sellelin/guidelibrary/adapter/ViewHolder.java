/*
 * Holds the child views of one schedule row so ScheduleAdapter can rebind a reused row without
 * looking its views up again. ScheduleAdapter.bindItemView fills the fields when a row is first
 * inflated and stores the holder as the row's tag.
 */
package com.sellelin.guidelibrary.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.textcontains.TextViewBase;
import com.sellelin.olympiadlibrary.view.AutoScaledTextView;
import com.sellelin.olympiadlibrary.view.DateViewType3;
import com.sellelin.olympiadlibrary.view.FlagCountryCodeView2;
import com.sellelin.olympiadlibrary.view.ImageViewBase;

public class ViewHolder {
    /**
     * The owning adapter, set once in the constructor and never read in this class.
     */
    final ScheduleAdapter adapter;
    protected CheckBox favoriteBox;
    FlagCountryCodeView2 homeFlag;
    FlagCountryCodeView2 awayFlag;
    ImageView infoIcon;
    protected ImageViewBase typeImage;
    TextView infoText;
    protected TextViewBase timeText;
    protected AutoScaledTextView titleText;
    protected TextView placeText;
    protected ImageViewBase arrowImage;
    protected DateViewType3 dateView;

    public ViewHolder(ScheduleAdapter adapter) {
        this.adapter = adapter;
    }
}
