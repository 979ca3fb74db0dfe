/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * BaseGalleriesFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.BaseGalleriesFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class BaseGalleriesFragmentAdFoxSmart extends BaseAdFoxFragment<BaseGalleriesFragment>
{
}
