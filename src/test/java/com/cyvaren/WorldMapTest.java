/*
 * Opens the level map from the menu and reads its state back from the render view's scene
 * description, which lists each node with its kind, position and frame. Taps go straight to the
 * engine in camera coordinates. Progress, purchases and the unlock-all flag are set through shared
 * preferences, the billing helpers or a resource override. The tests then count open and locked
 * buttons or check which level the loading screen was given.
 */
package com.cyvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.KeyEvent;

import billing.BillingHelper;
import billing.Purchase;

import com.cyvaren.game.Game;
import com.cyvaren.level.LevelSelectScene;
import com.cyvaren.level.LoadingScene;
import com.google.android.gms.games.Games;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uk.superjungleformario.adventurejungleword.R;

/** The world map from the menu: locks, stars, arrows, loading screen, back. */
@RunWith(RobolectricTestRunner.class)
public class WorldMapTest {
	/** The game with unlock_all_levels set to "true". */
	public static class UnlockAllActivity extends GameActivity {
		@Override
		public Resources getResources() {
			final Resources base = super.getResources();
			// Only the unlock_all_levels string is answered differently; every other lookup goes
			// to the real resources.
			return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
				@Override
				public String getString(int id) {
					return id == R.string.unlock_all_levels ? "true" : base.getString(id);
				}
			};
		}
	}

	private GameActivity activity;

	/** Starts the game and taps the menu's play button. */
	private void openMap(Class<? extends GameActivity> type) {
		activity = Robolectric.buildActivity(type).setup().get();
		idle(2.1);
		tap(600, 300);
		assertTrue(activity.getEngine().getScene() instanceof LevelSelectScene);
	}

	private static void idle(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	private void tap(float x, float y) {
		activity.getEngine().onTouch(x, y, 0, 0);
		activity.getEngine().onTouch(x, y, 1, 0);
	}

	/** Level buttons on screen showing this frame: 0 open, 2 locked. */
	private int buttons(int frame) {
		// A button counts only when its line ends with the frame number followed directly by a
		// newline, so frame 2 does not also match frame 20.
		Matcher m = Pattern.compile("LevelButton .* frame " + frame + "\n").matcher(activity.getRenderView().describeScene());
		int n = 0;
		while (m.find()) n++;
		return n;
	}

	private void assertLoading(int level, int backgroundX) {
		assertTrue(activity.getEngine().getScene() instanceof LoadingScene);
		assertEquals(level, Game.getInstance().selectedLevel);
		// The loading screen's ground x tells which world was loaded: 2475 for world one and 1225
		// for world two in these tests.
		assertTrue(activity.getRenderView().describeScene().contains("\"ground\" at " + backgroundX + ",352"));
	}

	@Test
	public void freshMapOpensOnlyLevelOne() {
		openMap(GameActivity.class);
		// A fresh map shows 20 buttons, level one open and 19 locked, and tapping the second,
		// locked one leaves the map in place.
		assertEquals(1, buttons(0));
		assertEquals(19, buttons(2));
		tap(450, 590);
		assertTrue(activity.getEngine().getScene() instanceof LevelSelectScene);
		tap(300, 590);
		assertLoading(1, 2475);
	}

	@Test
	public void finishedLevelsOpenTheNextAndShowTheirStars() {
		RuntimeEnvironment.getApplication().getSharedPreferences("levels", 0).edit()
				.putString("points0", "900,3;300,1").commit();
		openMap(GameActivity.class);
		assertEquals(3, buttons(0));
		String screen = activity.getRenderView().describeScene();
		assertTrue(screen, screen.contains("\"star\" at 300,540 size 40x40 frame 2"));
		assertTrue(screen.contains("\"star\" at 450,540 size 40x40 frame 0"));
	}

	@Test
	public void worldTwoOpensWhenBoughtWhileTheMapShows() {
		openMap(GameActivity.class);
		tap(1120, 370);
		idle(0.5);
		assertEquals(20, buttons(2));
		BillingHelper.addPurchaseForTest("unlock_world_2");
		// The consume in finally runs even if the query throws.
		try {
			activity.billingHelper.queryInventoryAsync(true, null, activity.inventoryListener);
		} finally {
			activity.billingHelper.consumeAsync(new Purchase("unlock_world_2"), null);
		}
		assertEquals(1, buttons(0));
		tap(300, 590);
		// The purchase arriving while world two shows opens its first button, which loads level
		// 21.
		assertLoading(21, 1225);
	}

	@Test
	public void unlockAllLevelsOpensEveryWorld() {
		openMap(UnlockAllActivity.class);
		assertEquals(20, buttons(0));
		tap(1120, 370);
		idle(0.5);
		assertEquals(20, buttons(0));
		tap(80, 370);
		// Tapped again while the map scrolls (the arrow has moved from 80 to 135), it counts once.
		idle(0.05);
		tap(135, 370);
		idle(0.5);
		// The arrow back at 1120 and the second button loading level 2 show that the map ended on
		// world one, so the double tap moved back only one world.
		assertTrue(activity.getRenderView().describeScene().contains("NextWorldArrow \"arrow\" at 1120,370"));
		tap(450, 590);
		assertLoading(2, 2475);
	}

	@Test
	public void backReturnsToTheMenuAndConnectedPlayGamesGetsTheAchievement() {
		Games.Achievements.unlocked.clear();
		openMap(GameActivity.class);
		assertTrue(Games.Achievements.unlocked.isEmpty());
		// The lower-left button returns to the menu; after connecting, pressing play again must
		// unlock only the world-one achievement.
		tap(120, 120);
		assertSame(Game.getInstance().menuScene, activity.getEngine().getScene());
		Game.getInstance().apiClient.connectForTest();
		tap(600, 300);
		assertEquals("[achievement_world_1_unlocked]", Games.Achievements.unlocked.toString());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(Game.getInstance().menuScene, activity.getEngine().getScene());
	}
}
