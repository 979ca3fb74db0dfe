/*
 * Reads one place from the local database by the id taken from the bundle and publishes it to
 * PlacesDetailNonSportFragment. No network call is made, and onPreExecute is empty, so no progress
 * indicator is shown.
 */
package com.sellelin.guidelibrary.subfragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.resources.StringResourceIds;

class PlaceDetailLoader extends BackgroundTask {

	private boolean showError = false;
	private String placeId;

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected void onPostExecute(Void result) {
		showResult(result);
	}

	@Override
	public void compute(boolean connectionAvailable) {

		PlaceBean bean = null;
		// Whatever findById returns for placeId is published as is, with no check here.
		bean = DatabaseManager.INSTANCE.findById(placeId, PlaceBean.class);

		publishProgress(new PlaceBean[]{bean});

	}

	final PlacesDetailNonSportFragment fragment;

	public PlaceDetailLoader(final PlacesDetailNonSportFragment fragment,
			final Context context, final Bundle arg) {
		super(context);
		this.fragment = fragment;
		// The bundle must be non-null and carry the place id under the key "id", which compute
		// uses later.
		this.placeId = arg.getString("id");
	}

	protected void showResult(Void result) {
		if (showError) {
			Toast.makeText(
					fragment.l(),
					fragment.m().getString(StringResourceIds.error_connetion),
					Toast.LENGTH_SHORT).show();
		}
	}

}
