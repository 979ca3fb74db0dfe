/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * CalendarFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;
import com.sellelin.olympiadlibrary.calendar.CalendarFragment;

public class CalendarFragmentAdFoxSmart extends BaseAdFoxFragment<CalendarFragment>
{
}
