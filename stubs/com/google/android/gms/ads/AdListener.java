// Stand-in for the Google Mobile Ads listener: every callback is a no-op. Written from the callers.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {}

	public void onAdFailedToLoad(int errorCode) {}

	public void onAdLoaded() {}
}
