/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * PlacesTransportRouteDetailFragment, adding no members of its own here at all.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.PlacesTransportRouteDetailFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class PlacesTransportRouteDetailFragmentAdFoxSmart extends BaseAdFoxFragment<PlacesTransportRouteDetailFragment>
{
}
