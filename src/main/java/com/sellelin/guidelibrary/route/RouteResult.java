/*
 * Plain holder passed from RouteParser to RouteFragment. durationSeconds stays 0 when the parser
 * finds no duration, and path and instructions stay null until set, though the parser sets both
 * lists on every result.
 */
package com.sellelin.guidelibrary.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class RouteResult {

    private List<LatLng> path;
    private List<CharSequence> instructions;
    private int durationSeconds;

    public void setPath(List<LatLng> path) {
        this.path = path;
    }

    public List<LatLng> getPath() {
        return path;
    }

    public void setInstructions(List<CharSequence> instructions) {
        this.instructions = instructions;
    }

    public List<CharSequence> getInstructions() {
        return instructions;
    }

    public void setDurationSeconds(int durationSeconds1) {
        this.durationSeconds = durationSeconds1;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

}
