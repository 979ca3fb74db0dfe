/*
 * Sorts CityBean objects in ascending order of getOrder(), through the raw Comparator interface.
 */
package com.sellelin.guidelibrary;

import com.sellelin.guidelibrary.beans.CityBean;

import java.util.Comparator;

class CityOrderComparator implements Comparator {
	CityOrderComparator(DataUpdateTask dataUpdateTask)
	{
		this.dataUpdateTask = dataUpdateTask;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		// Both arguments must be CityBean; any other type throws ClassCastException before
		// comparing.
		return compareByOrder((CityBean) o1, (CityBean) o2);
	}

	/**
	 * Uses < and > instead of subtracting, so large order values cannot overflow. Orders 3 and 5
	 * give -1, 5 and 3 give 1, and equal orders give 0.
	 */
	public int compareByOrder(CityBean cityBean, CityBean cityBean2)
	{
		if (cityBean.getOrder() < cityBean2.getOrder())
			return -1;

		if (cityBean.getOrder() > cityBean2.getOrder())
			return 1;

		return 0;
	}

	final DataUpdateTask dataUpdateTask;
}
