/*
 * Edits two notification settings, emergency alerts and event notifications, as check images that
 * clicks toggle. The checks are seeded from PrefsHelper when the view is built. Only when the
 * action bar button is pressed does saveSubscriptions compare them with the stored values, update
 * PrefsHelper and the alert subscription through NotificationSubscriber, and then finish the
 * activity. A missing gcm_id is requested on each view build and blocks alert subscription at save
 * time.
 */
package com.sellelin.guidelibrary.subfragments;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.notification.NotificationSubscriber;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class SettingsNotificationFragment extends BaseFragment implements View.OnClickListener
{
	private ImageView emergencyCheck;
	private ImageView favoriteCheck;
	/**
	 * Created in createContentView and used by saveSubscriptions, so saving must not run before
	 * the view is built.
	 */
	private NotificationSubscriber pushNotifications;
	
	protected void setupPseudoActionBar() {
		if (!i().containsKey("pseudoBundle")) {
			PseudoActionBarBuilder builder = getActionBar().getBuilder();
			builder.reset();
			builder.setTitleRes(StringResourceIds.menu_settings);
			builder.setTitleImageRes(DrawableIds.icn_nav_settings);
			builder.setTextButtonRes(StringResourceIds.button_save);
			builder.setClickListener(this);
			builder.build();
		}
	}
	
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container)
	{
		setupPseudoActionBar();

        View root = inflater.inflate(LayoutRes.settings_notification_fr, null);

        emergencyCheck = (ImageView) root.findViewById(ViewIds.settings_notification_fr_img_check_emergency);
        favoriteCheck = (ImageView) root.findViewById(ViewIds.settings_notification_fr_img_check_favorite);

        root.findViewById(ViewIds.settings_notification_fr_linear_emergency).setOnClickListener(this);
        root.findViewById(ViewIds.settings_notification_fr_linear_favorite).setOnClickListener(this);

	    restoreCheckStates();

	    pushNotifications = new NotificationSubscriber();

        // An empty stored id means there is no registration yet, so one is started.
        // saveSubscriptions checks the same key again.
        final String gcmId = PrefsHelper.INSTANCE.getString("gcm_id", "");

        if (gcmId.equals(""))
            pushNotifications.registerGcmId();

		return root;
	}

    /**
     * Only turns checks on: a non-empty stored alert value or an event flag of 1 shows the
     * matching check. Otherwise the check keeps its layout visibility.
     */
    private void restoreCheckStates() {
        String alerts = PrefsHelper.INSTANCE.getString("id_subscribe_alert", "");
        if (!alerts.equals(""))
            emergencyCheck.setVisibility(View.VISIBLE);

        int event = PrefsHelper.INSTANCE.getInt("id_subscribe_event", 0);
        if (event == 1)
            favoriteCheck.setVisibility(View.VISIBLE);
    }
	
	/**
	 * Visibility serves as the checkbox state that saveSubscriptions reads back.
	 */
	private void toggleCheck(ImageView view) {
		if (view.getVisibility() == View.VISIBLE) {			
			view.setVisibility(View.INVISIBLE);
		} else view.setVisibility(View.VISIBLE);		
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.settings_notification_fr_linear_emergency) {
			toggleCheck(emergencyCheck);
		} else if (id == ViewIds.settings_notification_fr_linear_favorite) {
			toggleCheck(favoriteCheck);
		}
    }

    protected void closeActivity() {
		l().finish();
    }
    
    @Override
    public void onButtonClick(int buttonId) {
        saveSubscriptions();
        closeActivity();
    }

    private void subscribeEvents() {
        PrefsHelper.INSTANCE.putInt("id_subscribe_event", 1);
    }

    /**
     * Besides clearing the flag, this deletes through the content resolver the URI of every stored
     * favourite that has one. Favourites with a null URI are skipped.
     */
    private void unsubscribeEvents() {
        PrefsHelper.INSTANCE.putInt("id_subscribe_event", 0);

        for (final FavoriteBean bean : DatabaseManager.INSTANCE.findAll(FavoriteBean.class)) {
            if (bean.getUri() != null) l().getContentResolver().delete(Uri.parse(bean.getUri()), null, null);
        }
    }

    public void saveSubscriptions() {
        // oldEventsSubscribe is 1 when the stored flag is not 1, so equal old and new values mean
        // a change. Stored 0 and checked gives 1,1 and subscribes. Stored 1 and unchecked gives
        // 0,0 and unsubscribes. Stored 1 and checked, or stored 0 and unchecked, writes nothing.
        int oldEventsSubscribe = (PrefsHelper.INSTANCE.getInt("id_subscribe_event", 0) != 1)?1:0;
        int newEventsSubscribe = (favoriteCheck.getVisibility() == View.VISIBLE)?1:0;

        if (newEventsSubscribe == 1 && oldEventsSubscribe == 1) {
            subscribeEvents();
        } else if (newEventsSubscribe == 0 && oldEventsSubscribe == 0) {
            unsubscribeEvents();
        }

        // Alerts subscription begin
        String oldAlertsSubscribe = PrefsHelper.INSTANCE.getString("id_subscribe_alert", "");
        int newAlertsSubscribe = (emergencyCheck.getVisibility() == View.VISIBLE)?1:0;

        String gcmId = PrefsHelper.INSTANCE.getString("gcm_id", "");
        AppLog.logInfo("GCM_ID_IN_PM", gcmId);

        // Without a GCM id, a checked alert box only shows an error toast. Otherwise alerts are
        // subscribed when newly checked, refreshed when unchecked while a stored value exists, and
        // left alone when unchanged.
        if (gcmId.equals("") && newAlertsSubscribe == 1) {
            Toast.makeText(l(), m().getString(StringResourceIds.settings_notification_error), Toast.LENGTH_SHORT).show();
        } else if (newAlertsSubscribe == 1 && oldAlertsSubscribe.equals("")) {
            pushNotifications.subscribeAlert();
        } else if (newAlertsSubscribe == 0 && !oldAlertsSubscribe.equals("")) {
            pushNotifications.refreshAlertSubscription();
        }
        // Alerts subscription end
    }
}
