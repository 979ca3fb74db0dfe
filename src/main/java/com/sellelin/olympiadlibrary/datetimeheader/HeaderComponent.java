package com.sellelin.olympiadlibrary.datetimeheader;

import android.widget.LinearLayout;

/**
  Components of the timeline header
 */
public interface HeaderComponent {
    /**
      Creates the layout parameters for a view

     @return A valid instance of {@link android.widget.LinearLayout.LayoutParams}
     */
    public LinearLayout.LayoutParams createLayoutParams();

    /**
      Called when something happens to which a view should respond

      @param event The event type
      @param param Optional parameter having the event
     */
    public void onHeaderEvent(HeaderEvent event, Object param);
}
