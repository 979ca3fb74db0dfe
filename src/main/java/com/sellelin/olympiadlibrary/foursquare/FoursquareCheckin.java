/*
 * Runs a Foursquare check-in through a single enum instance. setKeys and setActivity must be
 * called first, setTaskClass too before checkinWithViews, and the host activity must forward its
 * onActivityResult here. checkin without a token starts OAuth; the returned auth code is exchanged
 * for a token, and when that token arrives a pending check-in is posted by PostCheckinTask, which
 * reads venueId and accessToken from this instance. checkinWithViews skips that flow and hands the
 * venue and keys to a CountTextTask built by reflection.
 */
package com.sellelin.olympiadlibrary.foursquare;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.foursquare.android.nativeoauth.FoursquareCancelException;
import com.foursquare.android.nativeoauth.FoursquareDenyException;
import com.foursquare.android.nativeoauth.FoursquareOAuth;
import com.foursquare.android.nativeoauth.FoursquareOAuthException;
import com.foursquare.android.nativeoauth.model.AccessTokenResponse;
import com.foursquare.android.nativeoauth.model.AuthCodeResponse;

import java.lang.reflect.Constructor;

public enum FoursquareCheckin {
	
	INSTACE;
	
	// Members
	String accessToken, venueId;
	private static String clientId, clientSecret;
	/**
	 * These must stay final with constant initializers, because onActivityResult uses them as
	 * switch case labels.
	 */
	private final int oauthRequestCode = 200;
	private final int checkinRequestCode = 201;
	private Activity activity;
	private Class taskClass;
	/**
	 * Set by checkin and cleared when handleCheckinResult posts, so a token arriving without a
	 * requested check-in is only stored.
	 */
	private boolean pendingCheckin = false;
	
	final String checkinUrl = "https://api.foursquare.com/v2/checkins/add";

	// Interface
	public void setKeys(String cilentId, String clientSecret) {
		FoursquareCheckin.clientId = cilentId;
		FoursquareCheckin.clientSecret = clientSecret;
	}
	
	public <T extends CountTextTask> void setTaskClass(Class<T> clazz) {
		taskClass = clazz;
	}
	
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
	private void startOauth() {
        if (accessToken == null) {
        	Intent intent = FoursquareOAuth.getConnectIntent(activity, clientId);
        	// A Play Store intent returns no result, so it is started plainly; otherwise the
        	// request code routes the result to handleOauthResult.
        	if (FoursquareOAuth.isPlayStoreIntent(intent)) {
        		activity.startActivity(intent);
        	}
        	else {
        		activity.startActivityForResult(intent, oauthRequestCode);
        	}
        }
    }
	
	public void checkin(String venueId) throws Exception {
		if (clientId == null) {
			throw new Exception("Foursquare keys is null");
		}
		
		this.venueId = venueId;
		pendingCheckin = true;
		// accessToken is kept after the first exchange, so later check-ins post directly without
		// OAuth.
		if (accessToken == null) {
			startOauth();
		}
		else {
			new PostCheckinTask(this).execute(new Void[0]);
		}
	}
	
	public void checkinWithViews(String venueId, TextView titleView, TextView textView, ImageView iconView) throws Exception {
		if (clientId == null) {
			throw new Exception("Foursquare keys is null");
		}
		
		// The title view's parent must be a LinearLayout, or the cast below throws; this method
		// hides both and does not show them again.
		titleView.setVisibility(View.INVISIBLE);
		((LinearLayout)titleView.getParent()).setVisibility(View.INVISIBLE);
		if (iconView != null) {
			iconView.setVisibility(View.INVISIBLE);
		}
		
		// taskClass must be set and declare a public no-argument constructor; reflection failures
		// propagate as the declared Exception.
		Constructor<? extends CountTextTask> ctor = taskClass.getConstructor();
		CountTextTask task = ctor.newInstance();
		task.setViews(titleView, textView, iconView);
		// No access token is needed here: the task receives the venue id, client id and client
		// secret as its string parameters, in that order.
		task.execute(venueId, clientId, clientSecret);
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case oauthRequestCode:
				handleOauthResult(resultCode, data);
				break;
			case checkinRequestCode:
				handleCheckinResult(resultCode, data);
				break;
			default:
				break;
		}
	}
	
	private void handleOauthResult(int resultCode, Intent data) {
		AuthCodeResponse response = FoursquareOAuth.getAuthCodeFromResult(resultCode, data);
		Exception exception = response.getException();
		
		if (exception == null) {
			// A successful auth code is exchanged at once for an access token by startCheckin.
			startCheckin(response.getCode());
		}
		else if (exception instanceof FoursquareCancelException) {
			logMessage("Canceled");
		}
		else if (exception instanceof FoursquareDenyException) {
			logMessage("Denied");
		}
		else if (exception instanceof FoursquareOAuthException) {
			String message = exception.getMessage();
			String errorCode = ((FoursquareOAuthException)exception).getErrorCode();
			logMessage(message + " [" + errorCode + "]");
		}
		else if (exception instanceof com.foursquare.android.nativeoauth.g) {
			logException(exception);
		}
		else if (exception instanceof com.foursquare.android.nativeoauth.d) {
			logException(exception);
		}
		else {
			logException(exception);
		}
	}
	
	private void handleCheckinResult(int resultCode, Intent data) {
		AccessTokenResponse response = FoursquareOAuth.getTokenFromResult(resultCode, data);
		Exception exception = response.getException();

		if (exception == null) {
		  accessToken = response.getAccessToken();
		  if (pendingCheckin) {
			  pendingCheckin = false;
			  new PostCheckinTask(this).execute(new Void[0]);
		  }
		} else {
			if (exception instanceof FoursquareOAuthException) {
				String message = ((FoursquareOAuthException)exception).getMessage();
				String errorCode = ((FoursquareOAuthException)exception).getErrorCode();
				logMessage(message + " [" + errorCode + "]");
			}
			else {
				logException(exception);
			}
		}
	}
	
	public void logMessage(String message) {
		AppLog.logInfo((getClass()).getName(), message);
		
	}
	
	public void logException(Throwable exception) {
		// Logs at info level with only the exception's message.
		AppLog.logInfo((getClass()).getName(), exception.getMessage());
	}
	
	private void startCheckin(String oauthToken) {
		Intent intent = FoursquareOAuth.getTokenExchangeIntent(activity, clientId, clientSecret, oauthToken);
		// The result comes back under checkinRequestCode, so handleCheckinResult stores the token.
		activity.startActivityForResult(intent, checkinRequestCode);
	}
}
