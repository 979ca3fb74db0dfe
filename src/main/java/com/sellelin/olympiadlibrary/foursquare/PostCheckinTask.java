/*
 * Posts a check-in in the background using the venue id and access token read from its owning
 * FoursquareCheckin. postCheckin records the two caught failure kinds as flags and returns the
 * response text, or null when one of them occurs. On the main thread, showResult then shows a
 * toast chosen from those flags.
 */
package com.sellelin.olympiadlibrary.foursquare;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.ResourceIds;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.net.HttpApiClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class PostCheckinTask extends AsyncTask {
	
	// Members
	final FoursquareCheckin owner;
	private boolean authError = false;
	private boolean networkError = false;
	
	// Constructor
	PostCheckinTask(FoursquareCheckin owner) {
	    this.owner = owner;
	}
	
	// Interface
	protected String postCheckin(Void... params) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		String response = null;
	
		nvps.add(new BasicNameValuePair("venueId", owner.venueId));
		nvps.add(new BasicNameValuePair("oauth_token", owner.accessToken));
		
		try {
			response = HttpApiClient.INSTANCE.postText(owner.checkinUrl, nvps, "");
		} catch (StorageException e) {
			// A StorageException counts as an auth error and a ConnectionException as a network
			// error.
			authError = true;
			e.printStackTrace();
		} catch (ConnectionException e) {
			networkError = true;
			e.printStackTrace();
		}
		
		return response;
	}
	
	protected void showResult(String jsonString) {
		Context context = OlympiadApplication.getAppContext();
	
		if (authError) {
			// Both error flags show the same connection-error text; jsonString isn't read, so the
			// success text appears whenever neither flag is set.
			Toast.makeText(context, context.getString(ResourceIds.error_connetion), Toast.LENGTH_SHORT).show();
		}
		else if (networkError) {
			Toast.makeText(context, context.getString(ResourceIds.error_connetion), Toast.LENGTH_SHORT).show();
		}
		else {
			Toast.makeText(context, context.getString(ResourceIds.frsq_success), Toast.LENGTH_SHORT).show();
		}
	}
	
	// Implement of AsyncTask
	@Override
	protected Object doInBackground(Object... arg) {
		// The cast holds because FoursquareCheckin passes a Void[] array to execute, which
		// AsyncTask hands back here; any other array type would throw ClassCastException.
		return postCheckin((Void[])arg);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showResult((String)result);
	}
}
