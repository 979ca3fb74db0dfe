/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with SearchFragment,
 * adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.fragments.SearchFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class SearchFragmentAdFoxSmart extends BaseAdFoxFragment<SearchFragment>
{
}
