// Stand-in for a Google Analytics tracker: keeps nothing, sends nothing. Written from the callers.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
	Tracker() {}

	public void enableAdvertisingIdCollection(boolean enabled) {}

	public void enableAutoActivityTracking(boolean enabled) {}

	public void setScreenName(String screenName) {}

	public void send(Map<String, String> hit) {}
}
