/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * BaseVideosListFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.BaseVideosListFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class BaseVideosListFragmentAdFoxSmart extends BaseAdFoxFragment<BaseVideosListFragment>
{
}
