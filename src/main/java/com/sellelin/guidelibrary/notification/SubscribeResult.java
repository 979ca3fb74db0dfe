/*
 * Carries an outcome from a background task to its onPostExecute: the server's answer text,
 * whether it is about the alert or weather tag, and whether removal was confirmed. Fields stay
 * null or false until set.
 */
package com.sellelin.guidelibrary.notification;

class SubscribeResult {
	private String response;
	private boolean alert;
	private boolean unsubscribed;
	final NotificationSubscriber subscriber;

	SubscribeResult(NotificationSubscriber subscriber) {
		this.subscriber = subscriber;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public boolean isAlert() {
		return alert;
	}

	public void setAlert(boolean alert) {
		this.alert = alert;
	}

	public boolean isUnsubscribed() {
		return unsubscribed;
	}

	public void setUnsubscribed(boolean unsubscribed) {
		this.unsubscribed = unsubscribed;
	}

}
