/*
 * Holds map items gathered into one cluster, whose position is the running mean of their
 * coordinates and whose color shows the most common parent category among their place groups.
 * ClusterTask builds each cluster from its first item, adds nearby items, then calls computeColor
 * once before rendering.
 */
package com.sellelin.guidelibrary.clustering;

import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a group of markers that are close to each other and the color
 * that represents them.
 * <p/>
 * The position of this cluster is determined by the center of all items that were added to the
 * cluster.
 */
public class Cluster {
    private final List<ClusterItem> items = new ArrayList<ClusterItem>();
    private LatLng center;
    private Double sumLat;
    private Double sumLng;
    /**
     * Red from the constructor until computeColor sets one of three category colors.
     */
    private int color;

    public Cluster(ClusterItem marker) {
        addItem(marker);
        color = Color.RED;
    }

    /**
     * Keeps running sums so the center is the plain mean: items at latitudes 10 and 20 give a
     * center latitude of 15.
     */
    public void addItem(ClusterItem item) {
        items.add(item);

        if (center == null) {
            center = item.getPosition();
            sumLat = center.latitude;
            sumLng = center.longitude;
        } else {
            sumLat += item.getPosition().latitude;
            sumLng += item.getPosition().longitude;
            center = new LatLng(sumLat / items.size(), sumLng / items.size());
        }
    }

    /**
     * Casts every item to PlaceBean, so only place items may be clustered. A group missing from
     * the database gives an empty parent and counts as other. Ties go to venue, then leisure: 2
     * venue, 2 leisure and 1 other give blue.
     */
    public void computeColor() {
        int count_venue = 0;
        int count_leisure = 0;
        int count_other = 0;

        for (ClusterItem item : items) {
            PlaceBean place = (PlaceBean)item;
            PlaceGroupBean placeGroup = DatabaseManager.INSTANCE.findById(place.getGroup(), PlaceGroupBean.class);
            String parent = "";
            if (placeGroup != null)
                parent = placeGroup.getParentId();

            if (parent.equalsIgnoreCase("Venues") || parent.equalsIgnoreCase("WalkingAreas")) {
                count_venue++;
            } else if (parent.equalsIgnoreCase("Leisure")) {
                count_leisure++;
            } else {
                count_other++;
            }
        }

        int bestCount = count_venue;
        if (bestCount < count_leisure) bestCount = count_leisure;
        if (bestCount < count_other) bestCount = count_other;

        if (bestCount == count_venue) {
            color = Color.rgb(28, 118, 187); // blue
        } else if (bestCount == count_leisure) {
            color = Color.rgb(240, 90, 40); // orange
        } else {
            color = Color.rgb(0, 147, 68); // green
        }
    }

    public List<ClusterItem> getItems() {
        return items;
    }

    public LatLng getCenter() {
        return center;
    }

    public boolean isMultiple() {
        return getSize() > 1;
    }

    public int getColor() {
        return color;
    }

    public int getSize() {
        return items.size();
    }
}
