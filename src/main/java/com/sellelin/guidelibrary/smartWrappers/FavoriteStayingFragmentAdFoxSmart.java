/*
 * Provides a concrete, non-generic class for BaseAdFoxFragment parameterized with
 * FavoriteStayingFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.fragments.FavoriteStayingFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class FavoriteStayingFragmentAdFoxSmart extends BaseAdFoxFragment<FavoriteStayingFragment>
{
}
