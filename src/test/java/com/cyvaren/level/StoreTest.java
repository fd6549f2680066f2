/*
 * Opens the store over a running level 1 and checks buying, the hold-time limit on a press, and
 * the offers-only list shown from retry. open() loads the level, sets its coins and taps the shop
 * or retry button, and every touch idles 50 ms so the scene reacts before the next one. Results
 * are read from the store's coins, the play_games and billing preferences, toasts and the render
 * view.
 */
package com.cyvaren.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.cyvaren.GameActivity;
import com.cyvaren.game.Game;
import com.cyvaren.manager.SceneManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The store opened from a running level by its shop and retry buttons. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private Level level;

	/** Level 1 with the given coins; the shop (or retry) button opens the store. */
	private StoreScreen open(int coins, boolean retry) {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle(2.1);
		SceneManager.getInstance().loadLevel(Game.getInstance().menuScene, 1);
		idle(1.5);
		level = (Level) activity.getEngine().getScene();
		level.coins = coins;
		tap(retry ? 1120 : 80, retry ? 668 : 550);
		// Both buttons must open the same storeScene as the level's child scene.
		assertSame(Game.getInstance().storeScene, level.getChildScene());
		return Game.getInstance().storeScene;
	}

	private void tap(float x, float y) {
		touch(x, y, 0);
		touch(x, y, 1);
	}

	private void touch(float x, float y, int action) {
		activity.getEngine().onTouch(x, y, action, 0);
		idle(0.05);
	}

	private static void idle(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	private SharedPreferences billing() {
		return activity.getSharedPreferences("in_app_billing_prefs", 0);
	}

	private int storedCoins() {
		// -1 shows that coinsCollectedGP was never written.
		return activity.getSharedPreferences("play_games", 0).getInt("coinsCollectedGP", -1);
	}

	@Test
	public void buyingSpendsCoinsAndTheBackKeyShowsThemOnTheHud() {
		StoreScreen store = open(250, false);
		assertEquals(250, store.coins);
		// While the store shows, o().H() sits at -5000; back must bring it to 0.
		assertEquals(-5000, level.camera.o().H(), 0);
		tap(930, 250); // strawberry, 200
		assertEquals(50, store.coins);
		assertEquals(50, storedCoins());
		assertTrue(billing().getBoolean("mushroom", false));
		assertEquals("Purchase successful!", ShadowToast.getTextOfLatestToast());
		tap(1190, 250); // lollipop, 300
		// 300 costs more than the 50 left, so the stored coins stay and nothing is recorded under
		// flower.
		assertEquals(50, storedCoins());
		assertFalse(billing().contains("flower"));
		assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());

		// Pausing and resuming with the store open must not restart k(); only closing the store
		// does.
		controller.pause().resume();
		assertFalse("the music stays paused behind the store", level.music.k());
		// Back closes the store, clears storeScene and carries the remaining 50 coins to the level
		// and its HUD.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(level, activity.getEngine().getScene());
		assertNull(level.getChildScene());
		assertNull(Game.getInstance().storeScene);
		assertEquals(0, level.camera.o().H(), 0);
		assertEquals(50, level.coins);
		assertTrue(activity.getRenderView().describeScene().contains("COINS\\n50"));
		assertTrue(level.music.k());
	}

	@Test
	public void aReleaseAfterThreeTenthsBuysNothing() {
		StoreScreen store = open(250, false);
		// The up comes 0.45 s after the down (50 ms after the down plus 0.4 s), beyond the 0.3 s
		// limit, so nothing is bought.
		touch(930, 250, 0);
		idle(0.4);
		touch(930, 250, 1);
		assertEquals(250, store.coins);
		assertFalse(billing().contains("mushroom"));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void retryListsOnlyTheOffers() {
		open(250, true);
		// Retry lists the coin offers but neither ad removal nor the items.
		String screen = activity.getRenderView().describeScene();
		assertTrue(screen.contains("\"20 coins\""));
		assertFalse(screen.contains("Remove ads"));
		assertFalse(screen.contains("Strawberry"));
	}
}
