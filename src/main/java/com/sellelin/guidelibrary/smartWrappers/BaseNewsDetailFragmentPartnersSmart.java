/*
 * Provides a concrete, non-generic class for BasePartnersFragment parameterized with
 * BaseNewsDetailFragment, adding no members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.BaseNewsDetailFragment;
import com.sellelin.olympiadlibrary.basepages.BasePartnersFragment;

public class BaseNewsDetailFragmentPartnersSmart extends BasePartnersFragment<BaseNewsDetailFragment>
{
}
