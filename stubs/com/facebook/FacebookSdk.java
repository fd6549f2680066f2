// Stand-in for the Facebook SDK entry point: does nothing. Written from the callers.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	private FacebookSdk() {}

	public static void sdkInitialize(Context context) {}
}
