/*
 * Provides a concrete, non-generic class for BasePartnersFragment parameterized with
 * TorchlightFragment, adding no members at all.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.fragments.TorchlightFragment;
import com.sellelin.olympiadlibrary.basepages.BasePartnersFragment;

public class TorchlightFragmentAdFoxSmart extends BasePartnersFragment<TorchlightFragment>
{
}
