/*
 * Plays real levels that the loader builds from their maps. start() waits out the splash, asks
 * SceneManager to load a level from the menu and idles until that level is the engine's scene.
 * Tests then move the player body directly or send touches in camera coordinates, and read state
 * from the Level, the player, the physics world's tagged bodies, the render view's scene
 * description and the saved preferences.
 */
package com.cyvaren.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.cyvaren.GameActivity;
import com.cyvaren.entity.Player;
import com.cyvaren.game.Game;
import com.cyvaren.manager.SceneManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Playing a level the loader built from its map. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	private GameActivity activity;

	private Level start(int number) {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(2.1);
		// The 2.1 s and 1.5 s waits cover the splash and the load; with shorter waits, the cast
		// below would meet a scene that is not a Level.
		SceneManager.getInstance().loadLevel(Game.getInstance().menuScene, number);
		idle(1.5);
		return (Level) activity.getEngine().getScene();
	}

	private static void idle(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	private void touch(float x, float y, int action, int finger) {
		activity.getEngine().onTouch(x, y, action, finger);
	}

	private static void place(Player player, float x, float y) {
		// Positions are divided by 32 to get physics units, so pixel (1240, 200) becomes (38.75,
		// 6.25).
		player.getBody().setTransform(x / 32, y / 32, 0);
	}

	private static int bodies(Level level, String tag) {
		Array<Body> all = new Array<Body>();
		level.physicsWorld.getWorld().getBodies(all);
		int n = 0;
		for (Body body : all) {
			// Bodies are counted by their user data string; bodies with other or no user data are
			// skipped.
			if (tag.equals(body.getUserData())) n++;
		}
		return n;
	}

	@Test
	public void theMapBuildsItsObjects() {
		Level level = start(6);
		assertTrue(bodies(level, "ground") >= 2);
		assertEquals(1, bodies(level, "trap"));
		assertEquals(1, bodies(level, "player"));
		assertEquals(3, bodies(level, "bullet"));
		assertEquals(150, level.timeLeft);
		assertTrue(activity.getRenderView().describeScene().contains("RespawnBody \"player\" at 112,"));
	}

	@Test
	public void thePadRunsAndTheLeverJumps() {
		Level level = start(1);
		assertEquals(1, level.player.groundState);
		float x = level.player.G();
		// Action 0 at (300, 150) presses the pad and keeps finger 0 down, so G() must grow by over
		// 100 in half a second.
		touch(300, 150, 0, 0);
		idle(0.5);
		assertTrue(level.player.G() > x + 100);
		assertTrue("the pressed side's arrow lights",
				activity.getRenderView().describeScene().contains("\"arrow\" at 280,150 size 80x120 frame 1"));
		// Action 2 drags finger 0 off the pad to (600, 400) and it is lifted there; G() must then
		// stay within 1.
		touch(600, 400, 2, 0);
		touch(600, 400, 1, 0);
		idle(0.3);
		x = level.player.G();
		idle(0.5);
		assertEquals("a finger slid off the pad and lifted stops the player", x, level.player.G(), 1);
		float y = level.player.H();
		touch(300, 150, 0, 0);
		// Finger 1 holds the lever while finger 0 leaves the pad, so the two fingers must be
		// tracked apart.
		touch(1110, 110, 0, 1);
		touch(300, 150, 1, 0);
		idle(0.3);
		assertEquals(0, level.player.groundState);
		assertTrue(level.player.H() > y + 100);
		assertTrue("the second finger still holds the lever",
				activity.getRenderView().describeScene().contains("\"lever\" at 1110,110 size 160x160 frame 1"));
		idle(1.5);
		x = level.player.G();
		idle(0.5);
		assertEquals("the pad's finger lifted stops the player while the other holds the lever",
				x, level.player.G(), 1);
		touch(1110, 110, 1, 1);
		assertTrue(activity.getRenderView().describeScene().contains("\"lever\" at 1110,110 size 160x160 frame 0"));
	}

	@Test
	public void aTrapShrinksABigPlayerThenKillsHimAndTheLevelRestartsAtTheCheckpoint() {
		Level level = start(2);
		// Powered up and placed at 1240, the player collects a coin; at 1312 a trap drops
		// powerLevel to 0 and later kills him, and the new player must start again at 1240.
		level.player.powerUp(1);
		place(level.player, 1240, 200);
		idle(1.2);
		assertTrue(level.game.coinCollected);
		place(level.player, 1312, 200);
		idle(0.5);
		assertEquals(0, level.player.powerLevel);
		assertFalse(level.gameOver);
		idle(2);
		assertTrue(level.player.dead);
		idle(1.5);
		assertTrue(activity.getRenderView().describeScene().contains("GAME OVER"));
		Player dead = level.player;
		idle(3);
		assertNotSame(dead, level.player);
		assertFalse(level.gameOver);
		assertEquals(1240, level.player.G(), 1);
		// The restart must not add to timesPlayedGP, which stays at 1 from the first start.
		assertEquals("one play, the restart not counted", 1,
				activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("timesPlayedGP", 0));
	}

	@Test
	public void theClockHurriesAtFiftyAndRunsOut() {
		Level level = start(1);
		// Setting timeLeft directly skips the wait: 50 must bring the hurry text and 0 the time-up
		// text.
		level.timeLeft = 50;
		idle(1.5);
		assertTrue(activity.getRenderView().describeScene().contains("HURRY UP!"));
		level.timeLeft = 0;
		idle(3);
		assertTrue(activity.getRenderView().describeScene().contains("TIME UP"));
	}

	@Test
	public void aTouchAtTheTopOfThePolePaysTheHighestBonusAndOpensTheNextLevel() {
		Level level = start(1);
		place(level.player, 1700, 430);
		touch(300, 150, 0, 0);
		idle(1);
		assertTrue(level.gameOver);
		idle(5);
		assertTrue(activity.getEngine().getScene() instanceof LevelSelectScene);
		String entry = activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getString("points0", "");
		// 2 x 500 for health plus 2500 gives 3500, stored as score,stars.
		assertEquals("health 2 x 500 + 2500 for the top: two stars", "3500,2", entry);
	}
}
