// Stand-in for the Google Mobile Ads interstitial: loads at once with no network, counts its shows,
// and closes at once (calling onAdClosed). Written from the callers.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
	/** Every ad made in this process, for tests to count shows. */
	public static final List<InterstitialAd> created = new ArrayList<InterstitialAd>();

	private AdListener listener;
	private boolean loaded;
	private int showCount;

	public InterstitialAd(Context context) {
		created.add(this);
	}

	/** No network here: the unit id is not used. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads even when no unit id was set, where the real ad throws IllegalStateException.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		if ( listener != null ) listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** For tests only: makes the ad (not) loaded. */
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public void show() {
		if ( !loaded ) return;
		showCount++;
		loaded = false;
		if ( listener != null ) listener.onAdClosed();
	}

	public int getShowCount() {
		return showCount;
	}
}
