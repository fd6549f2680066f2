/*
 * Builds a level from a test map instead of a numbered one. After the splash, the loader is set up
 * on a new Level, given the map parsed from assets, finished and shown. Each test then places the
 * player with put(), jumps by holding the lever, and checks coins, score, power level, enemies and
 * projectiles on the Level.
 */
package com.cyvaren.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvaren.GameActivity;
import com.cyvaren.entity.Projectile;
import com.cyvaren.entity.enemy.Enemy;
import com.cyvaren.manager.SceneManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Level objects in the level the loader builds from assets/test/objects.tmx. */
@RunWith(RobolectricTestRunner.class)
public class ObjectsTest {
	private GameActivity activity;
	private Level level;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(2.5);
		level = new Level();
		LevelLoader loader = SceneManager.getInstance().loader;
		loader.setUp(level, true, true, true);
		loader.load(level, new a.a.d.b.c(activity.getAssets(), new TilePropertiesListener(level)).load("test/objects.tmx"), 1);
		Level.finishLoad(level);
		SceneManager.getInstance().showScene(level);
		idle(1);
	}

	private static void idle(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	/** Puts the player's centre at (x, y) and lets it settle. */
	private void put(float x, float y) {
		// Pixels are divided by 32 for the body; clearing the velocity keeps earlier motion from
		// carrying on, and 0.6 s lets the player settle.
		level.player.getBody().setTransform(x / 32, y / 32, 0);
		level.player.getBody().setLinearVelocity(0, 0);
		idle(0.6);
	}

	/** Jumps straight up from where the player stands: the lever pad's right half, held. */
	private void jump() {
		// Holding 1 s and then waiting 0.6 s covers one jump and landing, so two calls in a row
		// hit a block twice.
		activity.getEngine().onTouch(1110, 110, 0, 0);
		idle(1);
		activity.getEngine().onTouch(1110, 110, 1, 0);
		idle(0.6);
	}

	/** A press on the HUD at (x, y). */
	private void press(float x, float y) {
		activity.getEngine().onTouch(x, y, 0, 0);
		activity.getEngine().onTouch(x, y, 1, 0);
	}

	private <T> T first(Class<T> type) {
		// Returns the first item layer child of the type, or null if there is none; isInstance is
		// checked before the cast.
		for (int i = 0; i < level.itemLayer.getChildCount(); i++) {
			if (type.isInstance(level.itemLayer.getChildByIndex(i))) {
				return type.cast(level.itemLayer.getChildByIndex(i));
			}
		}
		return null;
	}

	/**
	 * Enemies keep item layer order, which the tests use as identities: index 0 is stomped and
	 * index 1 is touched from the side.
	 */
	private List<Enemy> enemies() {
		List<Enemy> enemies = new ArrayList<Enemy>();
		for (int i = 0; i < level.itemLayer.getChildCount(); i++) {
			if (level.itemLayer.getChildByIndex(i) instanceof Enemy) {
				enemies.add((Enemy) level.itemLayer.getChildByIndex(i));
			}
		}
		return enemies;
	}

	@Test
	public void blocksPayTheirContentOnce() {
		// The block at 288 pays a coin per hit for 3 s and one more after that; the question and
		// hidden blocks pay once each, and five coins at 50 points each make 250.
		int coins = level.coins;
		put(288, 130);
		jump();
		assertEquals(coins + 1, level.coins);
		jump();
		assertEquals("a coin a hit for 3 s", coins + 2, level.coins);
		idle(3);
		jump();
		jump();
		assertEquals("then one last coin", coins + 3, level.coins);
		put(480, 130);
		jump();
		jump();
		assertEquals("the question block pays once", coins + 4, level.coins);
		put(672, 130);
		jump();
		jump();
		assertEquals("the hidden block pays once", coins + 5, level.coins);
		assertEquals(5 * 50, level.score);

		put(864, 130);
		jump();
		put(1040, 130);
		idle(3);
		assertEquals("the mushroom grows the player", 1, level.player.powerLevel);
	}

	@Test
	public void platformsCarryThePlayer() {
		PushableBlock platform = first(PushableBlock.class);
		level.player.getBody().setTransform(platform.G() / 32, 300 / 32f, 0);
		for (int i = 0; i < 20; i++) {
			idle(0.1);
			// G() must stay within half the platform's I() for 2 s, and H() must end 66 above the
			// platform's, within 16.
			assertEquals("stays on the platform", platform.G(), level.player.G(), platform.I() / 2);
		}
		assertEquals(platform.H() + 66, level.player.H(), 16);

		// Landing on the pendulum's left half tilts it; the player stays on it.
		put(3230, 330);
		idle(1.5);
		assertEquals("stays on the pendulum", 3230, level.player.G(), 30);
		assertTrue(level.player.H() > 200);

		// The lift high above the enemies rises its two tiles from where it starts, 592.
		LiftPlatform lift = first(LiftPlatform.class);
		float top = lift.H();
		put(1300, 130);
		for (int i = 0; i < 30; i++) {
			idle(0.1);
			top = Math.max(top, lift.H());
		}
		// 656 is 592 plus two 32-pixel tiles, the highest H() sampled over 3 s.
		assertEquals(592 + 64, top, 8);
	}

	@Test
	public void spikesAndEnemiesHurtAStompKnocksOut() {
		level.player.powerUp(1);
		idle(1.5);
		put(1440, 130);
		assertEquals("spikes make the player small", 0, level.player.powerLevel);
		put(1300, 130);
		idle(1.5);

		Enemy stomped = enemies().get(0), other = enemies().get(1);
		put(stomped.G(), 320);
		assertTrue("landing on an enemy knocks it out", stomped.isDead());
		assertFalse(level.player.dead);
		// Moved clear and powered up again, so a side touch can show its effect by shrinking the
		// player.
		put(1300, 115);
		level.player.powerUp(1);
		idle(1.5);
		put(other.G(), 115);
		assertEquals("an enemy touched from the side makes the player small", 0, level.player.powerLevel);
		assertFalse(other.isDead());
	}

	@Test
	public void aFireballKnocksOutAnEnemy() {
		level.player.powerUp(2);
		put(1590, 115);
		press(900, 110);
		// Polls every 50 ms for up to 1 s and accepts either enemy being knocked out.
		for (int i = 0; i < 20 && !enemies().get(0).isDead() && !enemies().get(1).isDead(); i++) idle(0.05);
		assertTrue(enemies().get(0).isDead() || enemies().get(1).isDead());
		// Fired again while the first shot explodes, from where nothing is in the way.
		level.player.getBody().setTransform(700 / 32f, 115 / 32f, 0);
		idle(0.05);
		press(900, 110);
		idle(0.3);
		int flying = 0;
		for (Projectile shot : level.projectiles) {
			if (shot.body.isActive()) {
				flying++;
				assertTrue("a shot fired while the last one explodes stays visible", shot.C());
			}
		}
		// Exactly one projectile body may be active after the second shot, and its C() must be
		// true.
		assertEquals(1, flying);
	}

	@Test
	public void aPipeLeadsToTheSubAreaAndBack() {
		put(2272, 218);
		// A press at the bottom centre takes the pipe: after 3 s the player is near 2800 in the
		// sub area, and the pipe at 3008 leads back to near 2432.
		press(600, 20);
		idle(3);
		assertEquals(2800, level.player.G(), 40);
		assertTrue(level.subAreaLayer.C());
		put(3008, 218);
		press(600, 20);
		idle(4);
		assertEquals(2432, level.player.G(), 40);
		assertFalse(level.subAreaLayer.C());

		// The wind takes the player anywhere in its column back to the main area, at its x.
		level.player.getBody().setTransform(3776 / 32f, 400 / 32f, 0);
		idle(0.1);
		assertTrue("blown high in the column", level.player.cutscene);
		idle(3);
		assertEquals(1000, level.player.G(), 40);
	}
}
