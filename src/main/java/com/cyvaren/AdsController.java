/*
 * Rotates three interstitial ad slots and shows one per request. The constructor starts loading
 * every slot, then a resource config may reorder or disable slots and choose the mode. Each slot's
 * show runs on the UI thread. After a shown ad it moves the shared currentIndex on; after a miss
 * it falls through to the next non-null slot.
 */
package com.cyvaren;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import uk.superjungleformario.adventurejungleword.R;

public final class AdsController {

	public static final class AdMode {
		public static final int					SEQUENCE_MODE	= 1;
		public static final int					RANDOM_MODE		= 2;
	}

	private Activity			activity;
	private String				tag	= "AdsController";
	/**
	 * Count of enabled slots. parseConfig lowers it for each position of 0, and indices into
	 * adSlots wrap modulo it.
	 */
	private int					adsLimit = 3;
	private int					mode = AdMode.SEQUENCE_MODE;
	private int					currentIndex = 0;
	private int					skipCount = 0;
	private String				popupAdUnitId;
	private String				videoAdUnitId;
	private AdSlot[]			allSlots;
	/**
	 * Display order set by parseConfig; disabled entries are left null at the top of the array.
	 */
	private AdSlot[]			adSlots;

	public AdsController(Activity act) {
		this.popupAdUnitId = act.getString(R.string.admob_popup);
		this.videoAdUnitId = act.getString(R.string.admob_video);

		this.activity = act;
		adSlots = new AdSlot[adsLimit];
		allSlots = new AdSlot[adsLimit];
		allSlots[0] = new InterstitialSlot();
		allSlots[1] = new InterstitialSlot();
		allSlots[2] = new InterstitialSlot();

		for (int i = 0; i < adSlots.length; i++) {
			allSlots[i].load();
			adSlots[i] = allSlots[i];
		}
		parseConfig(act.getString(R.string.interstitial_ads_control));
	}

	public void maybeShowAd(boolean premium) {
		if ( !premium && adsLimit > 0 ) {
			// Sequence mode starts at currentIndex, which show() moves on after each shown ad;
			// random mode starts at a random slot. Each request may fall through anew.
			if ( mode == AdMode.RANDOM_MODE ) currentIndex = new Random().nextInt(adsLimit);
			skipCount = 0;
			adSlots[currentIndex].show();
		}
	}

	// Config format: "<mode>;<position of slot 1>;<position of slot 2>;...", a position of 0 disables the slot
	private void parseConfig(String config) {
		try {
			String[] cfg = config.toLowerCase().split(";");
			// Only a mode field plus one position per slot is accepted. Example "random;2;1;0":
			// slot 0 goes to position 2, slot 1 to position 1 and slot 2 is disabled, so adSlots
			// is slot 1, slot 0, null and adsLimit becomes 2.
			if ( cfg.length == adSlots.length + 1 ) {
				mode = cfg[0].equals("sequence") ? AdMode.SEQUENCE_MODE : AdMode.RANDOM_MODE;
				int adsTop = adSlots.length - 1;
				for (int i = 0; i < adSlots.length; i++) {
					if ( Integer.parseInt(cfg[i + 1]) > 0 ) {
						adSlots[Integer.parseInt(cfg[i + 1]) - 1] = allSlots[i];
					}
					else {
						adSlots[adsTop] = null;
						adsLimit--;
						adsTop--;
					}
				}
			}
		}
		catch (Exception e) {
			Log.e(tag, new StringBuilder().append("Error parsing configuration file:\n").append(
					e.toString()).toString());
		}
	}

	abstract class AdSlot {
		public abstract void show();

		public void load() {}
	}

	final class InterstitialSlot extends AdSlot {
		private InterstitialAd	interstitial;

		@Override
		public void load() {
			super.load();
			interstitial = new InterstitialAd(activity);

			Random rn = new Random();
			// nextInt(10) + 1 gives 1 to 10, so values 7 to 10, four in ten, pick the video unit
			// and the rest the popup unit.
			int ad = rn.nextInt(10) + 1;
			if ( ad > 6 ) {
				interstitial.setAdUnitId(videoAdUnitId);
			}
			else interstitial.setAdUnitId(popupAdUnitId);

			final InterstitialSlot slot = this;
			// Reloading on close gives the slot a fresh ad for its next show.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					slot.loadAd();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
				}
			});
			loadAd();
		}

		public void loadAd() {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}

		// Shows this ad if loaded, otherwise reloads it and falls through to the next available slot
		@Override
		public void show() {
			final InterstitialSlot slot = this;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if ( interstitial.isLoaded() ) {
						interstitial.show();
						currentIndex = (currentIndex + 1) % adsLimit;
					}
					else {
						slot.loadAd();
						skipCount++;
						// maybeShowAd resets skipCount. Fall-through to another slot happens only
						// while this request's misses stay below adsLimit.
						if ( skipCount < adsLimit ) {
							int tries = 0;
							// With adsLimit 3 and nothing loaded, the first two misses move on and
							// the third stops, so one request tries at most adsLimit slots. Null
							// slots are stepped over without counting as a miss.
							for (tries = 0; tries < adSlots.length; tries++) {
								currentIndex = (currentIndex + 1) % adsLimit;
								if ( adSlots[currentIndex] != null ) {
									adSlots[currentIndex].show();
									return;
								}
							}
						}
					}
				}
			});
		}
	}

}
