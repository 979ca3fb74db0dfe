package com.sellelin.olympiadlibrary.datetimeheader;

import android.content.Context;
import android.view.View;

/**
  Types of views

 */
public enum HeaderViewType {
    /**
      A view showing the current time
     */
    CLOCK_VIEW {
        // Each createView call builds a new view; nothing is cached per constant.
        @Override
        public View createView(Context context) {
            // Only the clock and date views receive the visibility mode.
            return new ClockView(context, getVisibilityMode());
        }
    },
    /**
      A view showing the current date
     */
    DATE_VIEW {
        @Override
        public View createView(Context context) {
            return new DateView(context, getVisibilityMode());
        }
    },
    /**
      A view showing yesterday, today or tomorrow for the selected day
     */
    RELATIVE_DAY_NAME {
        @Override
        public View createView(Context context) {
            return new RelativeDayNameView(context);
        }
    },
    /**
     A view showing the name of the selected month.
     */
    MONTH_NAME {
        @Override
        public View createView(Context context) {
            return new MonthNameView(context);
        }
    },
    /**
    Hidden view holding the user-selected time
     */
    USER_SELECTED_TIME_HOLDER {
        @Override
        public View createView(Context context) {
            // This view hides itself on creation.
            return new UserSelectedTimeHolder(context);
        }
    },

    /**
    Title view
     */
    TITLE_VIEW {
        @Override
        public View createView(Context context) {
            return new TitleView(context);
        }
    },

    /**
    When view
     */
    WHEN_VIEW {
        @Override
        public View createView(Context context) {
            return new StatusHeaderView(context);
        }
    },

    /**
      Go button
     */
    GO_VIEW {
        @Override
        public View createView(Context context) {
            return new GoView(context);
        }
    },
    /**
     * The semicolon ends the constant list; new constants go above it.
     */
    ;

    /**
     * Private with no setter, so every constant always reports SHOW_HIDE.
     */
    private TimeUpdateMode visibilityMode = TimeUpdateMode.SHOW_HIDE;

    /**
      Get the visibility mode

     @return The visibility mode
     */
    public TimeUpdateMode getVisibilityMode() {
        return visibilityMode;
    }

    /**
      Creates a view

     @param context A valid context
     @return The constructed view
     */
    public abstract View createView(Context context);
}
