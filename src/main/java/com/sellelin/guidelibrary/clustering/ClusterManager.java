/*
 * Collects clusterable items for a Google Map and regroups them whenever the camera zoom changes,
 * or when cluster is called. Each run builds a new ClusterTask with the current item list and the
 * optional renderers, and that task redraws the whole map.
 */
package com.sellelin.guidelibrary.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.sellelin.guidelibrary.beans.PlaceBean;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> {
    private Context context;
    private GoogleMap map;
    private List<T> items = new ArrayList<T>();
    private ItemRenderer<T> itemRenderer;
    private ClusterRenderer renderer;

    CameraChangeListener cameraListener;
    int gridSize = 50; // grid size in dp
    /**
     * Starts at 0, so the first camera change at any other zoom triggers clustering.
     */
    float zoom = 0;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.context = context;

        if (this.map != null)
            this.map.setOnCameraChangeListener(cameraIdleListener);
    }

    public void cluster() {
        runClustering();
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    /**
     * Casts each stored item to PlaceBean and matches on id, so it assumes all items are places.
     */
    public boolean containsItem(PlaceBean positionedString) {
        for (T item: items)
            if (((PlaceBean)item).getId().equals(positionedString.getId())) return true;
        return false;
    }

    public void addItem(T p) {
        this.items.add(p);
    }

    public void setRenderer(ClusterRenderer renderer) {
        this.renderer = renderer;
    }

    public void setItemRenderer(ItemRenderer<T> renderer) {
        this.itemRenderer = renderer;
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when the
     * constructor registers it; cameraListener is told of every change, zoom or not.
     */
    GoogleMap.OnCameraChangeListener cameraIdleListener = new GoogleMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // re-cluster only when the zoom level changes
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                runClustering();
            }
            if (cameraListener != null)
                cameraListener.onCameraChange(cameraPosition);
        }
    };

    /**
     * A fresh task is built on each run, since an AsyncTask can execute only once.
     */
    protected void runClustering() {
        ClusterTask task = new ClusterTask(this, context, map, itemRenderer, renderer);
        task.execute(items);
    }
}
