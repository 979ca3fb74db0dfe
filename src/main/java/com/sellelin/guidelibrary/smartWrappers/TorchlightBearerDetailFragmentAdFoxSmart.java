/*
 * Provides a concrete, non-generic class for BasePartnersFragment parameterized with
 * TorchlightBearerDetailFragment, adding no members of its own.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.TorchlightBearerDetailFragment;
import com.sellelin.olympiadlibrary.basepages.BasePartnersFragment;

public class TorchlightBearerDetailFragmentAdFoxSmart extends BasePartnersFragment<TorchlightBearerDetailFragment>
{
}
