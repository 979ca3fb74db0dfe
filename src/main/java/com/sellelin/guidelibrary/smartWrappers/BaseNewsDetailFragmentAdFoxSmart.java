/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * BaseNewsDetailFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.BaseNewsDetailFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class BaseNewsDetailFragmentAdFoxSmart extends BaseAdFoxFragment<BaseNewsDetailFragment>
{
}
