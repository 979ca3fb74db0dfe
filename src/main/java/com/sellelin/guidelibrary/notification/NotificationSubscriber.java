/*
 * Entry point for push subscriptions. Each method starts one of the registration, save, subscribe
 * or refresh tasks and passes itself in, so a task can chain to the next step. The usual chain is
 * registerGcmId, then GcmIdTask, then saveGcmId, then SaveGcmIdTask, which may go on to
 * subscribeAlert. The subscribe and refresh calls cancel their previous task first, and they only
 * log when no gcm_id is stored.
 */
package com.sellelin.guidelibrary.notification;

import com.sellelin.guidelibrary.GuideApplication;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.locale.LocaleHelper;

public class NotificationSubscriber {
	private String logTag = "NotificationSubcribe";
	private GcmIdTask registerTask;
	private SaveGcmIdTask saveTask;
	private AlertSubscribeTask alertTask;
	private AlertSubscribeTask weatherTask;
	private SubscriptionTask unsubscribeTask;

	public void registerGcmId() {

		registerTask = new GcmIdTask(this);
		registerTask.execute();

	}

	public void saveGcmId(String gcmId) {
		saveTask = new SaveGcmIdTask(this, gcmId);
		saveTask.execute();
	}

	public void subscribeAlert() {
		if (alertTask != null) {
			// cancel(true) keeps the old task's onPostExecute from running, so only the latest
			// request saves its answer.
			alertTask.cancel(true);
		}

		String gcmId = PrefsHelper.INSTANCE.getString("gcm_id", "");

		if (!gcmId.equals("")) {
			
			alertTask = new AlertSubscribeTask(this);
			// For locale "en" the template becomes { "data" : {"msg":"$(AlertEn)"}}; for locales
			// other than ru, en and fr the tag is empty, giving "$()".
			String templateRu = "{ \"data\" : {\"msg\":\"$(" + getAlertTagForLocale() + ")\"}}";
			String tag = "alert";
			alertTask.execute(gcmId, templateRu, tag);
		} else {
			AppLog.logInfo(logTag, "not GCMID in SharedPreferences");
		}
	}

	public void subscribeWeather() {

		if (weatherTask != null) {
			weatherTask.cancel(true);
		}

		String gcmId = PrefsHelper.INSTANCE.getString("gcm_id", "");

		if (!gcmId.equals("")) {
			weatherTask = new AlertSubscribeTask(this);
			// Weather uses the same locale-based template; only the tag differs.
			String templateRu = "{ \"data\" : {\"msg\":\"$(" + getAlertTagForLocale() + ")\"}}";
			String tag = "weather";
			weatherTask.execute(gcmId, templateRu, tag);
		} else {
			AppLog.logInfo(logTag, "not GCMID in SharedPreferences");
		}

	}

	public void refreshAlertSubscription() {

		if (unsubscribeTask != null) {
			unsubscribeTask.cancel(true);
		}

		String gcmId = PrefsHelper.INSTANCE.getString("gcm_id", "");

		if (!gcmId.equals("")) {
			// shouldDelete false, isAlert true: removes the stored alert registration without
			// subscribing again afterwards.
			unsubscribeTask = new SubscriptionTask(this, false, true);
			unsubscribeTask.execute();
		} else {
			AppLog.logInfo(logTag, "not GCMID in SharedPreferences");
		}
	}
	
	/**
	 * Returns "" for any locale other than ru, en or fr.
	 */
	public String getAlertTagForLocale(){
		String tag = "";
		if (LocaleHelper.getLocale(GuideApplication.getAppContext2()).equals("ru")) {
			tag = "AlertRu";
		} else if (LocaleHelper.getLocale(GuideApplication.getAppContext2()).equals("en")) {
			tag = "AlertEn";
		} else if (LocaleHelper.getLocale(GuideApplication.getAppContext2()).equals("fr")) {
			tag = "AlertFr";
		}
		return  tag;
	}

}
