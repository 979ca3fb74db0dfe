/*
 * Provides a concrete BaseAdFoxFragment over BasePhotosGridFragment, the class
 * BaseGalleriesFragment passes to BaseActivity.startFragment.
 */
package com.sellelin.guidelibrary.smartWrappers;

import com.sellelin.guidelibrary.subfragments.BasePhotosGridFragment;
import com.sellelin.olympiadlibrary.basepages.BaseAdFoxFragment;

public class BasePhotosGridFragmentAdFoxSmart extends BaseAdFoxFragment<BasePhotosGridFragment>
{
}
