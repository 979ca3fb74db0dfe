/*
 * Enum singleton that owns one location client of type c, built in initClient with itself as both
 * callback interfaces. requestUpdates and requestSingleUpdate call connectClient and build a fresh
 * request. The request goes straight to the client's a(request, listener) when d() is true;
 * otherwise it waits in pendingRequests until the a_ callback replays it. activeListeners holds
 * every listener that asked and has not been removed. removeUpdates drops the listener's queued
 * request and, through stopUpdates, calls c() once that set is empty. initClient must run before
 * any other call, because every path dereferences locationClient.
 */
package com.sellelin.guidelibrary.config;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;
import com.sellelin.olympiadlibrary.foursquare.AppLog;

import java.util.HashMap;
import java.util.HashSet;

public enum LocationManager2 implements com.google.android.gms.common.c, com.google.android.gms.common.d {
    INSTANCE;

    private com.google.android.gms.location.c locationClient;

    // requests waiting for the client to connect, keyed by listener
    private HashMap<com.google.android.gms.location.d, PendingRequest> pendingRequests = new HashMap<com.google.android.gms.location.d, PendingRequest>();

    // listeners that requested updates and have not been removed yet
    private HashSet<com.google.android.gms.location.d> activeListeners = new HashSet<com.google.android.gms.location.d>();

    /**
     * Calling this again replaces the client, but pendingRequests and activeListeners are kept as
     * they are.
     */
    public void initClient(Context context) {
        locationClient = new com.google.android.gms.location.c(context, this, this);
    }

    /**
     * This callback only logs, so queued requests stay in the map until a_ runs.
     */
    @Override
    public void a(com.google.android.gms.common.a_2 result) {
        AppLog.logDebug("MyLocationManager", "Connection Failed");
    }

    /**
     * Replays every queued request, then clears the queue.
     */
    @Override
    public void a_(Bundle connectionHint) {
        AppLog.logDebug("MyLocationManager", "Connected");
        for(PendingRequest request : pendingRequests.values()){
            locationClient.a(request.request, request.listener);
        }
        pendingRequests.clear();
    }

    @Override
    public void a() {
        AppLog.logDebug("MyLocationManager", "Disconnect");
    }

    /**
     * A new request is built on each call, so the extra b(1) in requestSingleUpdate never reaches
     * requests made by requestUpdates. 30 * 1000L is 30000 and 1 * 1000L is 1000.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest request = LocationRequest.a();
        // high accuracy priority
        request.a(100);
        request.a(30 * 1000L);
        request.b(1 * 1000L);
        return request;
    }

    private void connectClient() {
        if (!locationClient.d()) {
            locationClient.b();
        }
    }

    private void stopUpdates(com.google.android.gms.location.d listener) {
        if (locationClient.d()) {
            locationClient.a(listener);
        }
        activeListeners.remove(listener);
        // c() runs whatever d() returns once no listener remains; removing the listener happens only when d() is true.
        if (activeListeners.isEmpty()) {
            locationClient.c();
        }
    }

    /**
     * This differs from requestUpdates only by the b(1) call on its own request.
     */
    public void requestSingleUpdate(com.google.android.gms.location.d listener) {
        connectClient();
        LocationRequest request = createLocationRequest();
        request.b(1);
        requestOrQueueUpdates(request, listener);
    }

    public void requestUpdates(com.google.android.gms.location.d listener) {
        connectClient();
        LocationRequest request = createLocationRequest();
        requestOrQueueUpdates(request, listener);
    }

    public void removeUpdates(com.google.android.gms.location.d listener) {
        // The queued entry is removed first, so a later a_ callback cannot replay a request for a
        // listener that was already removed.
        pendingRequests.remove(listener);
        stopUpdates(listener);
    }

    private void requestOrQueueUpdates(LocationRequest request, com.google.android.gms.location.d listener) {
        // Being a set, this counts a listener that asks twice only once, so a single removeUpdates
        // clears it.
        activeListeners.add(listener);
        if (locationClient.d()) {
            locationClient.a(request, listener);
        } else {
            queueRequest(request, listener);
        }
    }

    private void queueRequest(LocationRequest request, com.google.android.gms.location.d listener) {
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.request = request;
        pendingRequest.listener = listener;
        // Keyed by the listener, so only a repeated request from the same listener replaces the
        // earlier one.
        pendingRequests.put(listener, pendingRequest);
    }



}
