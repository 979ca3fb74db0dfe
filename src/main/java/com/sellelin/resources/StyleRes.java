/*
 * Declares five int constants, inlined at compile time, valued 2131361792 through 2131361796 in
 * line order.
 */
package com.sellelin.resources;

public final class StyleRes {
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int FiltersDialog = 2131361794;
    public static final int ProgressBarSplash = 2131361795;
    public static final int ActivityDialog = 2131361796;
}
