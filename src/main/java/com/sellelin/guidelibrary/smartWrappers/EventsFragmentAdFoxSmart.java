/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with EventsFragment,
 * adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.fragments.EventsFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class EventsFragmentAdFoxSmart extends BaseAdFoxFragment<EventsFragment>
{
}
