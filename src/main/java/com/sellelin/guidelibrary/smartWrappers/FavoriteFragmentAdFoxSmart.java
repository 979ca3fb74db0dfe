/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * EventsScheduleFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.EventsScheduleFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class FavoriteFragmentAdFoxSmart extends BaseAdFoxFragment<EventsScheduleFragment>
{
}
