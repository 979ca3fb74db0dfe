/*
 * Supplies marker options for a cluster of several items and receives the marker added for it.
 */
package com.sellelin.guidelibrary.clustering;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public interface ClusterRenderer {
	public MarkerOptions getClusterOptions(Cluster cluster);
	public void onClusterRendered(com.google.android.gms.maps.model.j marker, Cluster cluster);
}
