/*
 * Looks up a stored place by id, asks the Foursquare venues API for it, and then shows its
 * check-in count. doInBackground returns the raw response text. onPostExecute reads
 * response.venue.stats.checkinsCount, stores it on the place and saves the place, then shows or
 * hides the inherited count views. The place field carries state between the two steps, so
 * updateCheckins must only run after requestVenue has set it.
 */
package com.sellelin.guidelibrary.config;

import android.view.View;
import android.widget.LinearLayout;

import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.foursquare.CountTextTask;
import com.sellelin.olympiadlibrary.net.HttpApiClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class VenueCheckinsTask extends CountTextTask {

    PlaceBean place;

    @Override
    protected String doInBackground(String... params) {
        // params are the place id, client id and client secret.
        return requestVenue((String[])params);
    }

    @Override
    protected void onPostExecute(String result) {
        updateCheckins((String)result);
    }

    /**
     * The place id must exist in the database, because a missing place makes getFoursquareId
     * throw.
     */
    protected String requestVenue(String... params) {
        String placeId = params[0];
        String clientId = params[1];
        String clientSecret = params[2];

        place = DatabaseManager.INSTANCE.findById(placeId, PlaceBean.class);

        String venueId = place.getFoursquareId();
        Date date = new Date();
        // v is today's date formatted yyyyMMdd. Locale.US keeps the eight digits in ASCII whatever
        // the device locale is.
        String url = "https://api.foursquare.com/v2/venues/"+venueId+"?client_id="+clientId+"&client_secret="+clientSecret+"&v="+new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
        String response = null;
        try {
            // A storage or connection failure is logged and leaves the response null.
            response = HttpApiClient.INSTANCE.fetchText(url);
        } catch (StorageException e) {
            e.printStackTrace();
        } catch (ConnectionException e) {
            e.printStackTrace();
        }
        return response;
    }

    protected void updateCheckins(String response){
        // A null or malformed response, or a missing field, is caught here. The stored count then
        // stays as it was, and the views below are set from that old value.
        try {
            JSONObject json = new JSONObject(response);
            JSONObject body = json.getJSONObject("response");
            JSONObject venue = body.getJSONObject("venue");
            JSONObject stats = venue.getJSONObject("stats");
            int count = stats.getInt("checkinsCount");
            place.setCheckins(count);
            DatabaseManager.INSTANCE.insertOrUpdate(place, PlaceBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch(Exception e){
            e.printStackTrace();
        }
        // A count above 0 shows the title, its parent and the optional icon. Otherwise they become
        // INVISIBLE, which keeps their layout space. titleView is required and its parent must be
        // a LinearLayout; countView and iconView may be null.
        int count = place.getCheckins();
        if(count > 0){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(String.valueOf(count));
            if(countView != null){
                countView.setText(getPluralForm(count));
            }
            titleView.setVisibility(View.VISIBLE);
            ((LinearLayout)titleView.getParent()).setVisibility(View.VISIBLE);
            if(iconView != null){
                iconView.setVisibility(View.VISIBLE);
            }
        } else{
            titleView.setVisibility(View.INVISIBLE);
            ((LinearLayout)titleView.getParent()).setVisibility(View.INVISIBLE);
            if(iconView != null){
                iconView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
