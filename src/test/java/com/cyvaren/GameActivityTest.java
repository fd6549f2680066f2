/*
 * Drives a fresh GameActivity under Robolectric, advancing the main looper by hand so timed work
 * such as the splash delay runs only when a test asks. Each test starts from setup(), which takes
 * the activity through create, start and resume, and then reads the engine's current scene to see
 * where control went. The static InterstitialAd created list is cleared first so that ads from one
 * test are not counted in the next.
 */
package com.cyvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.cyvaren.game.Game;
import com.cyvaren.level.LevelSelectScene;
import com.cyvaren.manager.SplashScene;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Start, keys, pause/resume and ads. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void start() {
		InterstitialAd.created.clear();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Seconds become whole milliseconds by truncation, so idle(1.9) advances 1900 ms of looper
	 * time and runs everything posted within it.
	 */
	private static void idle(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	private Object shown() {
		return activity.getEngine().getScene();
	}

	private boolean key(int code) {
		return activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	@Test
	public void menuShowsTwoSecondsAfterStart() {
		assertFalse(activity.premium);
		// The splash must still show at 1.9 s and be gone by 2.1 s, which pins the menu's delay
		// between those two times.
		idle(1.9);
		assertTrue(shown() instanceof SplashScene);
		idle(0.2);
		assertSame(Game.getInstance().menuScene, shown());
	}

	@Test
	public void backKeyRunsTheSceneBackActionAndMenuKeyIsEaten() {
		idle(2.1);
		// A down then an up (actions 0 and 1, finger 0) at the menu's centre presses its play
		// button.
		activity.getEngine().onTouch(600, 300, 0, 0);
		activity.getEngine().onTouch(600, 300, 1, 0);
		assertTrue(shown() instanceof LevelSelectScene);
		assertTrue(key(KeyEvent.KEYCODE_MENU));
		assertTrue(shown() instanceof LevelSelectScene);
		// The first back leaves the map for the menu; the second, on the menu, finishes the
		// activity.
		key(KeyEvent.KEYCODE_BACK);
		assertSame(Game.getInstance().menuScene, shown());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseSilencesAndResumeRestoresTheSoundPrefs() {
		a.a.b.a_2 engine = activity.getEngine();
		controller.pause();
		assertEquals(0f, engine.i().getMasterVolume(), 0f);
		assertEquals(0f, engine.h().getMasterVolume(), 0f);
		controller.resume();
		assertEquals(0.25f, engine.i().getMasterVolume(), 0f);
		assertEquals(1f, engine.h().getMasterVolume(), 0f);
		activity.getSharedPreferences("sound", 0).edit().putFloat("sound_music", 0.5f).commit();
		controller.pause().resume();
		assertEquals(0.5f, engine.i().getMasterVolume(), 0f);
	}

	@Test
	public void everyTenthAdCallOpensTheStoreInstead() {
		// Ten calls must give nine shows summed over every ad created, plus two started store
		// activities, the search before the details page.
		for (int i = 0; i < 10; i++) activity.maybeShowAds();
		// idle(0) runs tasks already due without advancing the clock, so shows that were posted
		// happen before counting.
		idle(0);
		int shows = 0;
		for (InterstitialAd ad : InterstitialAd.created) shows += ad.getShowCount();
		assertEquals(9, shows);
		// Robolectric hands out the latest first.
		assertEquals("market://details?id=" + activity.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
		String search = shadowOf(activity).getNextStartedActivity().getDataString();
		assertTrue(search, search.startsWith("market://search?q="));
	}
}
