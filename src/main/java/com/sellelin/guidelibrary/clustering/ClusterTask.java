/*
 * Groups items by screen position on a background thread, then redraws the map on the UI thread.
 * cluster projects each item to pixels and puts it into the first bucket whose anchor point lies
 * within a square of radius pixels, or else starts a new bucket. renderClusters clears the map and
 * adds one marker per bucket, through the supplied renderers or default markers.
 */
package com.sellelin.guidelibrary.clustering;

import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class ClusterTask extends AsyncTask<List, Void, HashMap> {
    private GoogleMap map;
    private int radius;
    private Projection projection;
    final ClusterManager manager;

    private ClusterRenderer renderer;
    private ItemRenderer itemRenderer;

    /**
     * Inclusive square test, not a circle: with radius 100, points at (0,0) and (100,-100) count
     * as near.
     */
    private boolean nearMe(Point p1, Point p2) {
        return (p1.x >= p2.x - radius) && (p1.x <= p2.x + radius) && (p1.y >= p2.y - radius) && (p1.y <= p2.y + radius);
    }

    @Override
    protected HashMap doInBackground(List... params) {
        return cluster(params);
    }

    @Override
    protected void onPostExecute(HashMap result) {
        renderClusters(result);
    }

    ClusterTask(ClusterManager manager, Context context, GoogleMap map, ItemRenderer itemRenderer, ClusterRenderer renderer) {
        super();
        this.manager = manager;

        // Converts the grid size from dp to pixels with rounding: 50 dp at density 1.5 gives 75.5,
        // truncated to 75.
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int)(manager.gridSize * density + 0.5f);

        this.map = map;
        this.renderer = renderer;
        this.itemRenderer = itemRenderer;
        // Taken when the task is built, so the background work uses the camera as it was then.
        projection = map.getProjection();
    }

    /**
     * Works on a copy of the list, so items added meanwhile don't affect this run; a null list
     * gives no buckets. Anchors stay at each bucket's first item, not at its moving center, and
     * when several anchors are near, HashMap order picks the bucket.
     */
    protected HashMap cluster(List... list) {
        HashMap<Point, Cluster> buckets = new HashMap<Point, Cluster>();
        CopyOnWriteArrayList<ClusterItem> internal_items = new CopyOnWriteArrayList<ClusterItem>();
        if (list[0] != null)
            internal_items = new CopyOnWriteArrayList(list[0]);

        for (ClusterItem cluster_item : internal_items) {
            Point p = projection.toScreenLocation(cluster_item.getPosition());
            boolean pushed_item = false;
            for (Point point : buckets.keySet()) {
                if (nearMe(p, point)) {
                    Cluster bucket = buckets.get(point);
                    bucket.addItem(cluster_item);
                    pushed_item = true;
                    break;
                }
            }
            if (!pushed_item)
                buckets.put(p, new Cluster(cluster_item));
        }

        for (Cluster cluster : buckets.values()) {
            cluster.computeColor();
        }

        return buckets;
    }

    protected void renderClusters(HashMap buckets) {
        // Clearing removes every marker on the map, not only those from this task. Single-item
        // clusters go to itemRenderer with their one item; the default markers ignore the computed
        // color.
        map.clear();
        for (Object value: buckets.values()) {
            Cluster cluster = (Cluster)value;
            if (cluster.isMultiple()) {
                if (renderer != null) {
                    Marker marker = map.addMarker(renderer.getClusterOptions(cluster));
                    renderer.onClusterRendered(marker, cluster);
                } else {
                    map.addMarker(new MarkerOptions().position(cluster.getCenter())
                            .title(Integer.valueOf(cluster.getSize()).toString())
                            .icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
                }
            } else {
                if (itemRenderer != null) {
                    Marker marker = map.addMarker(itemRenderer.getItemOptions(cluster.getItems().get(0)));
                    itemRenderer.onItemRendered(marker, cluster.getItems().get(0));
                } else {
                    map.addMarker(new MarkerOptions().position(cluster.getCenter()));
                }
            }
        }
    }
}
