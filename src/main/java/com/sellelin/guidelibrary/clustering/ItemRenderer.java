/*
 * Supplies marker options for a single unclustered item and receives the marker added for it.
 */
package com.sellelin.guidelibrary.clustering;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public interface ItemRenderer<T extends ClusterItem> {
	public MarkerOptions getItemOptions(T item);
	public void onItemRendered(com.google.android.gms.maps.model.j marker, T cluster);
}
