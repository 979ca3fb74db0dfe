/*
 * Provides a concrete, non-generic BaseAdFoxFragment parameterized with InfoFragment, adding no
 * members.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.fragments.InfoFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class InfoFragmentAdFoxSmart extends BaseAdFoxFragment<InfoFragment>
{
}
