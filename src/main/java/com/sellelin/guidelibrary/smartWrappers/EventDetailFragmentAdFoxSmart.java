/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * EventDetailFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.EventDetailFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class EventDetailFragmentAdFoxSmart extends BaseAdFoxFragment<EventDetailFragment>
{
}
