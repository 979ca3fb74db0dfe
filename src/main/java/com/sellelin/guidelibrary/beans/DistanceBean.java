/*
 * A plain holder, not a database table, for the column names and bounds that an area query over
 * stored coordinates uses.
 */
package com.sellelin.guidelibrary.beans;

/**
 * A latitude/longitude box for area queries: the columns holding the coordinates, and the range
 * LatA..LatB and LngA..LngB each must fall in.
 */
public class DistanceBean {

    /**
     * Column names, not values: they name where a query reads latitude and longitude.
     */
    private String latColumnName;
    private String lngColumnName;
    /**
     * Bounds are stored as given. This class neither checks nor swaps them, so the caller fills
     * latA/latB and lngA/lngB in the order the query expects.
     */
    private double latA;
    private double latB;
    private double lngA;
    private double lngB;

    public String getLatColumnName() {
        return latColumnName;
    }
    public void setLatColumnName(String latColumnName) {
        this.latColumnName = latColumnName;
    }
    public String getLngColumnName() {
        return lngColumnName;
    }
    public void setLngColumnName(String lngColumnName) {
        this.lngColumnName = lngColumnName;
    }
    public double getLatA() {
        return latA;
    }
    public void setLatA(double latA) {
        this.latA = latA;
    }
    public double getLatB() {
        return latB;
    }
    public void setLatB(double latB) {
        this.latB = latB;
    }
    public double getLngA() {
        return lngA;
    }
    public void setLngA(double lngA) {
        this.lngA = lngA;
    }
    public double getLngB() {
        return lngB;
    }
    public void setLngB(double lngB) {
        this.lngB = lngB;
    }

}
