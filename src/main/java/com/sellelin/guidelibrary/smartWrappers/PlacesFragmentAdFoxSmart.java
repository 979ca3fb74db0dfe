/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with PlacesFragment,
 * adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.fragments.PlacesFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class PlacesFragmentAdFoxSmart extends BaseAdFoxFragment<PlacesFragment>
{
}
