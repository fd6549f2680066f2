// Stand-in for a Google Analytics tracker: keeps the screen name, sends nothing. Written from the callers.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void enableAdvertisingIdCollection(boolean enabled) {}

	public void enableAutoActivityTracking(boolean enabled) {}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {}
}
