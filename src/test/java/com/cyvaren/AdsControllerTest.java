/*
 * Robolectric tests for AdsController.maybeShowAd that count how often each of three interstitial
 * slots shows under different interstitial_ads_control strings. ConfigActivity swaps that string
 * in after set-up. clearAds empties the static InterstitialAd.created list so each test counts
 * from zero, and shows() reads each ad's show count in creation order.
 */
package com.cyvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.superjungleformario.adventurejungleword.R;

@RunWith(RobolectricTestRunner.class)
public class AdsControllerTest {

	/** An activity whose interstitial_ads_control string can be replaced after set-up. */
	public static class ConfigActivity extends Activity {
		String adsConfig;

		@Override
		public Resources getResources() {
			final Resources base = super.getResources();
			// During setup adsConfig is still null, so the activity sees its unchanged resources;
			// the override applies only to later calls.
			if ( adsConfig == null ) return base;
			return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
				@Override
				public String getString(int id) {
					// Only the interstitial_ads_control id is replaced; every other id goes to the
					// base resources.
					return id == R.string.interstitial_ads_control ? adsConfig : base.getString(id);
				}
			};
		}
	}

	private List<InterstitialAd> ads;

	@Before
	public void clearAds() {
		InterstitialAd.created.clear();
		// ads points at the same static list, so ads.clear() in a test also empties the list that
		// the next controller fills.
		ads = InterstitialAd.created;
	}

	private AdsController controller(String config) {
		ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
		// Set before AdsController is constructed, so the override is in place for anything the
		// constructor reads.
		activity.adsConfig = config;
		return new AdsController(activity);
	}

	private void show(AdsController c, boolean premium) {
		c.maybeShowAd(premium);
		// Idling the main looper runs work posted by maybeShowAd before any counts are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int[] shows() {
		int[] n = new int[ads.size()];
		for (int i = 0; i < n.length; i++) n[i] = ads.get(i).getShowCount();
		return n;
	}

	@Test
	public void premiumPlayerSeesNoAd() {
		// A null config makes getResources return the base resources unchanged.
		AdsController c = controller(null);
		show(c, true);
		assertEquals("[0, 0, 0]", Arrays.toString(shows()));
	}

	@Test
	public void shownAdIsCountedAndClosedAdLoadsAgain() {
		AdsController c = controller(null);
		// Building the controller creates three ads, which later checks treat as slots in order.
		assertEquals(3, ads.size());
		show(c, false);
		assertEquals("[1, 0, 0]", Arrays.toString(shows()));
		// The shown ad reports loaded again once the looper has idled.
		assertTrue(ads.get(0).isLoaded());
		// "sequence" takes the slots in turn, then the first again.
		show(c, false);
		// Shows two and three go to slots 2 and 3, and show four returns to slot 1, giving counts
		// 2, 1, 1.
		show(c, false);
		show(c, false);
		assertEquals("[2, 1, 1]", Arrays.toString(shows()));
	}

	@Test
	public void emptySlotsFallThroughToTheNextLoadedSlotUnlessTheConfigTurnsItOff() {
		AdsController c = controller(null);
		ads.get(0).setLoaded(false);
		ads.get(1).setLoaded(false);
		show(c, false);
		assertEquals("[0, 0, 1]", Arrays.toString(shows()));
		// The two empty slots that were passed over are loaded again by the time the looper idles.
		assertTrue(ads.get(0).isLoaded() && ads.get(1).isLoaded());

		// "sequence;2;1;0" turns the third slot off: with both others empty it is never reached.
		ads.clear();
		// Only the slot order changes; the three ads are created fresh after ads.clear().
		c = controller("sequence;2;1;0");
		ads.get(0).setLoaded(false);
		ads.get(1).setLoaded(false);
		show(c, false);
		assertEquals("[0, 0, 0]", Arrays.toString(shows()));
		// Even with nothing shown, all three ads end up loaded.
		assertTrue(ads.get(0).isLoaded() && ads.get(1).isLoaded() && ads.get(2).isLoaded());
	}

	@Test
	public void configOrdersSlots() {
		// "sequence;2;1;0": slot 2 goes first, then slot 1; slot 3 is off.
		show(controller("sequence;2;1;0"), false);
		// Only slot 2's ad, at index 1, shows once.
		assertEquals("[0, 1, 0]", Arrays.toString(shows()));
		// "sequence;0;0;0" turns every slot off: no ad shows.
		ads.clear();
		// Each controller here is built after clearing, so its three ads start at 0 shows.
		show(controller("sequence;0;0;0"), false);
		assertEquals("[0, 0, 0]", Arrays.toString(shows()));
	}
}
