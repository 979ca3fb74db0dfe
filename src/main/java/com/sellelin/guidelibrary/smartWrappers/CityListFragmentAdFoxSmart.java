/*
 * Provides a concrete, non-generic class for BasePartnersFragment parameterized with
 * EventsScheduleFragment, adding no members of its own.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.EventsScheduleFragment;
import com.sellelin.olympiadlibrary.basepages.BasePartnersFragment;

public class CityListFragmentAdFoxSmart extends BasePartnersFragment<EventsScheduleFragment>
{
}
