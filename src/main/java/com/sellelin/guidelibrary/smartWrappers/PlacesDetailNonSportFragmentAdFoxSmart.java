/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * PlacesDetailNonSportFragment, adding no members of its own.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.PlacesDetailNonSportFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class PlacesDetailNonSportFragmentAdFoxSmart extends BaseAdFoxFragment<PlacesDetailNonSportFragment>
{
}
