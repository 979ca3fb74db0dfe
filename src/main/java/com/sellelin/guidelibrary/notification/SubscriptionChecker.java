/*
 * Picks at most one subscription action from the stored preferences. A changed app version or
 * missing gcm id starts a full registration. Otherwise, a changed locale with an alert
 * registration re-saves the gcm id, which clears the server subscriptions and subscribes again.
 * Otherwise, a pending need_alert_subscribe flag subscribes to alerts.
 */
package com.sellelin.guidelibrary.notification;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;

public class SubscriptionChecker {
	public void checkSubscription() {
		try {
			NotificationSubscriber subscriber = new NotificationSubscriber();

			PackageInfo pkgInfo = GuideApplication.getAppContext2()
					.getPackageManager()
					.getPackageInfo(GuideApplication.getAppContext2().getPackageName(), 0);

			String versionApp = pkgInfo.versionName;

			String gcmId = PrefsHelper.INSTANCE.getString("gcm_id", "");

			// For example, stored version "1.2" with installed "1.3" registers again even though a
			// gcm id is present.
			if (!PrefsHelper.INSTANCE.getString("version", "").equals(versionApp)
					|| gcmId.equals("")) {
				subscriber.registerGcmId();
			} else if (!PrefsHelper.INSTANCE
					.getString("current_language", "")
					.equals(LocaleHelper
							.getLocale(GuideApplication.getAppContext2()))
					&& !PrefsHelper.INSTANCE.getString("id_subscribe_alert", "")
							.equals("")) {
				subscriber.saveGcmId(PrefsHelper.INSTANCE.getString("gcm_id"));
			} else if (PrefsHelper.INSTANCE.getBoolean("need_alert_subscribe", false)) {
				subscriber.subscribeAlert();
			} else if (PrefsHelper.INSTANCE.getString("gcm_id", "").equals("")) {
				subscriber.registerGcmId();
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
