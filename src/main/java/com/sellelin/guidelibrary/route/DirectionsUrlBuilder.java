/*
 * Builds the query URL for a directions request from a start place, an end place and a travel
 * mode. Coordinates are written as comma-joined pairs and every parameter is form-encoded as
 * UTF-8.
 */
package com.sellelin.guidelibrary.route;

import com.google.android.gms.maps.model.LatLng;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class DirectionsUrlBuilder {

    /**
     * Each of the two fields is printed with Double.toString, so the values 1.5 and -0.25 give
     * "1.5,-0.25".
     */
    public static String formatLatLng(LatLng ll) {
        return Double.toString(ll.b) + "," + Double.toString(ll.c);
    }

    public static String buildUrl(PlaceBean startPlace, PlaceBean endPlace, TravelMode travelMode) {

        String fromLL = formatLatLng(new LatLng(startPlace.getLatitude(), startPlace.getLongitude()));
        String toLL = formatLatLng(new LatLng(endPlace.getLatitude(), endPlace.getLongitude()));

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("origin", fromLL));
        params.add(new BasicNameValuePair("destination", toLL));
        params.add(new BasicNameValuePair("language", LocaleHelper.getLocale(OlympiadApplication.getAppContext())));
        params.add(new BasicNameValuePair("sensor", "true"));
        params.add(new BasicNameValuePair("units", "metric"));
        params.add(new BasicNameValuePair("mode", travelMode.toString()));

        // Only transit requests carry departure_time, set to the current Unix time in seconds
        // (milliseconds divided by 1000).
        if (travelMode.equals(TravelMode.TRANSIT)) {
            long now = System.currentTimeMillis() / 1000L;
            params.add(new BasicNameValuePair("departure_time", String.valueOf(now)));
        }

        // URLEncodedUtils joins the pairs with & and encodes each value, so the comma inside a
        // coordinate becomes %2C.
        return "http://maps.google.com/maps/api/directions/json?" + URLEncodedUtils.format(params, "utf-8");
    }

}
