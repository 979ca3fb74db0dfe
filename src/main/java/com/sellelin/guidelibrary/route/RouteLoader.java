/*
 * Runs one directions request for a fixed start, end and travel mode, and keeps the last result so
 * a later g() can deliver it without fetching again. d() runs loadRoute, and its result goes
 * through b(Object) into storeAndDeliver. storeAndDeliver caches the result and hands it on only
 * while k() is true. a(Object) passes a result to deliverRoute.
 */
package com.sellelin.guidelibrary.route;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.fasterxml.jackson.databind.JsonNode;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;

public class RouteLoader extends AsyncTaskLoader {

    private PlaceBean startPlace;
    private PlaceBean endPlace;
    private TravelMode travelMode;

    /**
     * Null until a result is stored; storing a null route keeps it null, so the next g() calls o()
     * again.
     */
    private RouteResult cachedResult;

    @Override
    public void a(Object o) {
        deliverRoute((RouteResult) o);
    }

    @Override
    public void b(Object o) {
        storeAndDeliver((RouteResult) o);
    }

    @Override
    public Object d() {
        return loadRoute();
    }

    public RouteLoader(Context context, PlaceBean startPlace, PlaceBean endPlace, TravelMode travelMode) {
        super(context);
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.travelMode = travelMode;
    }

    @Override
    protected void g() {
        if (cachedResult == null) {
            o();
        } else {
            storeAndDeliver(cachedResult);
        }
    }

    /**
     * Storage and connection failures are caught and give null, which RouteFragment shows as a
     * loading error. A parsed result is returned even when its path is empty.
     */
    public RouteResult loadRoute() {
        RouteResult routeResult = null;
        try {
            JsonNode node = RemoteApi.fetchRoute(startPlace, endPlace, travelMode);
            RouteParser routeParser = new RouteParser();
            routeResult = routeParser.parseRoute(node);
        } catch (StorageException e) {
            // a failed request yields no result
        } catch (ConnectionException e) {
            // a failed request yields no result
        }

        return routeResult;
    }


    @Override
    protected void h() {
        b();
    }

    public void deliverRoute(RouteResult result) {
        super.a(result);
    }

    @Override
    protected void i() {
        // Calls h(), so i() ends in b() as well.
        h();
    }

    public void storeAndDeliver(RouteResult result) {
        cachedResult = result;
        if (k()) {
            super.b(result);
        }
    }

}
