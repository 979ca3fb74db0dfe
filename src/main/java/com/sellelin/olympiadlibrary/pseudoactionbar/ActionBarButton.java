/*
 * Lists the buttons the pseudo action bar can show, each tied to a view id from ViewResourceIds.
 * PseudoActionBar gives that id to the button it creates. The same id is what
 * OnPseudoBarClickListener receives, so listeners compare the clicked id with getResourceId() of
 * these constants.
 */
package com.sellelin.olympiadlibrary.pseudoactionbar;

import com.sellelin.olympiadlibrary.ViewResourceIds;

public enum ActionBarButton
{
    ALARMWATCH(ViewResourceIds.action_bar_alarmwatch),
    SHARE(ViewResourceIds.action_bar_share),
    FILTER(ViewResourceIds.action_bar_filter),
    CALENDAR(ViewResourceIds.action_bar_calendar),
    LIST(ViewResourceIds.action_bar_list),
    TABLE(ViewResourceIds.action_bar_table),
    REFRESH(ViewResourceIds.action_bar_refresh),
    OBJECT_MAP(ViewResourceIds.action_bar_object_map),
    SCALE(ViewResourceIds.action_bar_scale),
    DIRECTION(ViewResourceIds.action_bar_direction),
    LOCATION(ViewResourceIds.action_bar_location),
    EXPAND(ViewResourceIds.action_bar_expand),
    COLLAPSE(ViewResourceIds.action_bar_collapse),
    TIME(ViewResourceIds.action_bar_time),
    GALLERY(ViewResourceIds.action_bar_gallery),
    SORT_ALPHABET(ViewResourceIds.action_bar_sort_alphabet),
    SORT_DISTANCE(ViewResourceIds.action_bar_sort_distance),
    MAP(ViewResourceIds.action_bar_map),
    SCHEME(ViewResourceIds.action_bar_scheme),
    SAVE(ViewResourceIds.action_bar_save),
    INFO(ViewResourceIds.action_bar_info),
    BUY(ViewResourceIds.action_bar_buy),
    WEATHER(ViewResourceIds.action_bar_weather),
    SEND(ViewResourceIds.action_bar_send),
    SIMPLE_TEXT(ViewResourceIds.action_bar_simple_text);
    


    /**
     * Set once by the constructor. In PseudoActionBar, SAVE and SIMPLE_TEXT get no icon, and
     * SIMPLE_TEXT's id is given to the text button.
     */
    private int resourceId;
    private ActionBarButton(int resourceId)
    {
        this.resourceId=resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
