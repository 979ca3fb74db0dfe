/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * PlacesCategoriesFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.PlacesCategoriesFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class PlacesCategoriesFragmentAdFoxSmart extends BaseAdFoxFragment<PlacesCategoriesFragment>
{
}
