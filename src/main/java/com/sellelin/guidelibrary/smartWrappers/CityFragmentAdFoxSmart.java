/*
 * Provides a concrete, non-generic class for BasePartnersFragment parameterized with CityFragment,
 * adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.fragments.CityFragment;
import com.sellelin.olympiadlibrary.basepages.BasePartnersFragment;

public class CityFragmentAdFoxSmart extends BasePartnersFragment<CityFragment>
{
}
