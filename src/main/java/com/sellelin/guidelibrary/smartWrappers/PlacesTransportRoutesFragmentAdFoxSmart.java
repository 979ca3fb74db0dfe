/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * PlacesTransportRoutesFragment, adding no members of its own.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.PlacesTransportRoutesFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class PlacesTransportRoutesFragmentAdFoxSmart extends BaseAdFoxFragment<PlacesTransportRoutesFragment>
{
}
