// Stand-in for the Facebook SDK app events logger: logs nothing. Written from the callers.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
	private AppEventsLogger() {}

	public static void activateApp(Context context) {}

	public static void deactivateApp(Context context) {}
}
