/*
 * The gameplay scene's state and rules. LevelLoader fills its fields, finishLoad starts the clock
 * and the music, and level objects then call back into it through addScore, updateEnemy,
 * respawnPlayer, the pipe hints and pause. A death runs respawnPlayer, then GameOverTimerActionA,
 * whose game-over scene leads to LevelRestartAction and resetLevel before the loader builds the
 * level again. Finishing runs complete, then disposeScene, then LevelSelectScene. Coins go back to
 * the play_games prefs and best scores to the levels prefs, while paused and gameOver hold back
 * the clock, the music and further deaths.
 */
package com.cyvaren.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.base.BaseScene;
import com.cyvaren.entity.enemy.Enemy;
import com.cyvaren.entity.Player;
import com.cyvaren.entity.Projectile;
import com.cyvaren.game.Game;
import com.cyvaren.manager.SceneManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.superjungleformario.adventurejungleword.R;

/**
 * The gameplay scene. LevelLoader builds its content from the level's TMX map (SceneManager.loadLevel
 * and the restart timer LevelRestartAction), finishLoad starts it. The controls sit on the camera's HUD.
 */
public class Level extends BaseScene {
	/** Level states (StateOrdinalMap maps them to ints). */
	public static final class State {
		/**
		 * Plain int constants; values() builds a new array on each call, in order from 0 to 3.
		 */
		public static final int RUNNING = 0, PAUSED = 1, FINISHED = 2, LOST = 3;

		static int[] values() {
			return new int[] {RUNNING, PAUSED, FINISHED, LOST};
		}
	}

	/** The pause state GameActivity checks before pausing on leaving the app. */
	public static final class PauseWindow {
		public boolean visible;
	}

	/** Static 64 x 32 bodies that keep enemies from walking into the gap of a broken brick. */
	static final FixtureDef obstacleFixtureDef = android.support.v4.app.b_2.a(0, 0, 0f, false, (short) 8, (short) 8, (short) 0);

	// ---- built by LevelLoader ----
	public Player player;
	/**
	 * Made in LevelLoader.load only when newWorld is set; fireballs and all bodies are created in
	 * it.
	 */
	a.a.d.a.a.d physicsWorld;
	/** The TMX map of this level (the loader's input, kept for a restart). */
	a.a.d.b.m levelData;
	/**
	 * Starts at 1, and each world holds 20 levels: complete, load's theme and disposeScene's
	 * returnWorld all use (levelNumber - 1) / 20.
	 */
	int levelNumber;
	/** 0 to 3, from the world: picks the pipe music. */
	public int theme;
	/** World objects (blocks, items, platforms, ...); the sub-area (pipe rooms, sky) is a child shown when the player is there. */
	a.a.c.a_2 itemLayer;
	public a.a.c.a_2 subAreaLayer;
	/** The camera's HUD: texts and controls. */
	a.a.b.a.a.a_2 hudLayer;
	a.a.c.f.b_2 scoreText, coinText, timeText;
	a.a.c.e.e leftArrow, rightArrow, leverOn, leverOff;
	BackButton backButton;
	a.a.c.e.d hintSprite;
	a.a.c.a_2 firstPanel, secondPanel;
	/**
	 * Holds the three Fireballs that LevelLoader.load parks. updateEnemy tests each of them
	 * against every enemy, and resetLevel empties the list.
	 */
	final List<Projectile> projectiles = new ArrayList<Projectile>();
	/** Blocks by [column][row] of 32-pixel cells (row 0 at the bottom). */
	a.a.c.e.a_2[][] blockGrid;
	/** The "play_games" prefs: the coins collected, the times played, storeClicked and hiddenFound. */
	SharedPreferences prefs;

	// ---- game state ----
	public a.a.a.a.a_2 music;
	/**
	 * load sets score to 0 unless it is restarting from a checkpoint. coins are read from
	 * coinsCollectedGP on every load and written back by disposeScene.
	 */
	int score, coins;
	/**
	 * Seconds left on the clock: 300 by default, the map's time property when present, or
	 * Game.savedTime on a checkpoint restart.
	 */
	int timeLeft;
	int footContacts;
	int stompCount, hiddenBlocksFound;
	/**
	 * createObject adds one for each trigger_block, and BlockCounter turns every drop in this
	 * count into score.
	 */
	public int remainingBlocks;
	boolean canHitBlock;
	boolean gridDisabled;
	boolean touchingTrap, touchingEnemy;
	/**
	 * gameOver makes respawnPlayer return at once and keeps resumeGame from unpausing. resetLevel
	 * clears both flags.
	 */
	public boolean paused, gameOver;
	public final PauseWindow pauseWindow = new PauseWindow();
	boolean playerLocked;
	/** Pipe zones (LeftTriggerZone/RightTriggerZone): the player stands in one; leftTriggered: it leads down. */
	boolean inLeftTrigger, inRightTrigger, inTriggerZone, leftTriggered, flipGravity;
	/** Sub-area x positions: where the balloon sets the player down, the sub-area's left edge, its right end. */
	float skyLandingX, subAreaX, subAreaEndX;
	/** Where the pipe down lands (x), the pipe up's exit (x, y), where the wind lands (x). */
	float pipeLandingX, pipeExitX, pipeExitY, windLandingX;

	/** Stars for a finished level: one rule, 1 to 3 by the score. */
	static int stars(int score) {
		// Both limits are inclusive: 4000 gives 3 stars, 3999 down to 2500 give 2, and 2499 or any
		// lower score, negative ones included, gives 1.
		return score >= 4000 ? 3 : score >= 2500 ? 2 : 1;
	}

	public Level() {
		super();
	}

	/** The content comes from LevelLoader (load), so a restart can build it again. */
	@Override
	public void createScene() {
	}

	// ---- scoring and HUD ----
	void addScore(int points) {
		// Also called with 0 only to redraw the text, from createHud and refreshDisplay. Without a
		// HUD the text is null and only the number changes.
		score += points;
		if (scoreText != null) {
			scoreText.a("SCORE\n" + score);
		}
	}

	public void updateCoinHud() {
		if (coinText != null) {
			coinText.a(activity.getString(R.string.coins) + "\n" + coins);
		}
	}

	void addEntity(a.a.c.a_2 entity) {
		itemLayer.c(entity);
	}

	/** A block appears (present) or is gone: a gone block leaves its cells of blockGrid. */
	public void registerBlock(a.a.c.e.a_2 block, boolean present) {
		// A block that appears needs no grid change, because fillGrid placed it at load. A removal
		// scans the whole grid and clears every cell holding this block, which is four cells for a
		// 2 x 2 block, so the cost grows with the map's size.
		if (present) {
			return;
		}
		for (a.a.c.e.a_2[] column : blockGrid) {
			for (int row = 0; row < column.length; row++) {
				if (column[row] == block) {
					column[row] = null;
				}
			}
		}
	}

	/** Shows a child scene over the level (engine setChildScene). */
	void setScene(a.a.c.c.e scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		setChildScene(scene, modalDraw, modalUpdate, modalTouch);
	}

	// ---- death, restart, finish ----
	/**
	 * The player dies (hit: hurt or out of time, else fell off): the clock and music stop, and the game over
	 * scene shows (GameOverTimerActionA), which restarts the level (LevelRestartAction).
	 */
	void respawnPlayer(boolean hit, boolean timedOut) {
		// A second death before resetLevel returns here at once, so hazards that overlap still
		// lead to one game over.
		if (gameOver) {
			return;
		}
		gameOver = true;
		paused = true;
		player.die();
		player.setLocked(true);
		if (music != null) {
			music.f();
		}
		// With hit false, as for a fall, the body stays active and the player gets no hop; only
		// the clock, the music and the lock change.
		if (hit) {
			// Out of the physics, the player hops up.
			player.getBody().setActive(false);
			player.b_();
			player.a(new a.a.c.a.l(0.6f, player.H(), player.H() + 150f));
		}
		// The next step, GameOverTimerActionA, receives timedOut; it is registered with 1.5f.
		a(new a.a.b.b.b.b_2(1.5f, new GameOverTimerActionA(this, timedOut)));
	}

	/**
	 * Static route into respawnPlayer, used for example by LevelCrusher. It is separate from the
	 * no-argument startTransition, which runs the area fade.
	 */
	static void startTransition(Level level, boolean hit, boolean timedOut) {
		level.respawnPlayer(hit, timedOut);
	}

	/** Empties the level for a restart (LevelRestartAction): the loader builds it again. */
	void resetLevel() {
		p();
		T();
		U();
		// The HUD attached in createHud through camera.a(hud) is taken off the camera again here.
		detachChildren();
		camera.a((a.a.b.a.a.a_2) null);
		camera.a((a.a.c.a_2) null);
		// Skipped when no world has ever been made. Box2D's dispose frees the world's native
		// memory along with every body in it.
		if (physicsWorld != null) {
			physicsWorld.getWorld().dispose();
		}
		// Flags and counters go back to their starting values. score, coins and timeLeft are left
		// alone because the next load sets them.
		projectiles.clear();
		footContacts = 0;
		touchingTrap = touchingEnemy = paused = gameOver = playerLocked = false;
		inLeftTrigger = inRightTrigger = inTriggerZone = leftTriggered = false;
	}

	/** Starts the built level: clock, music, HUD values. */
	public static void finishLoad(Level level) {
		// Makes this level the game's current scene and HUD before the clock is registered.
		level.game.gameScene = level;
		level.game.hud = level;
		level.canHitBlock = true;
		if (level.timeText != null) {
			// timeText shows timeLeft at once; CountdownTimer, registered next with 1f and true,
			// takes over the updates.
			level.timeText.a(level.activity.getString(R.string.time) + "\n" + level.timeLeft);
		}
		level.a(new a.a.b.b.b.b_2(1f, true, new CountdownTimer(level)));
		// Music starts only when musicEnabled is set, with a(0) called before e().
		if (level.music != null && level.game.musicEnabled) {
			level.music.a(0);
			level.music.e();
		}
	}

	/**
	 * The player walked off past the flag (Player.finishLevel): stores the level's "score,stars" entry in
	 * the "levels" prefs (which opens the next level) and shows the world map.
	 */
	public void complete() {
		// With 20 levels per world, level 23 gives world 1 and index 2.
		int world = (levelNumber - 1) / 20, index = (levelNumber - 1) % 20;
		SharedPreferences levels = activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		String stored = levels.getString("points" + world, "");
		List<String> entries = new ArrayList<String>();
		// Splitting an empty string would give one empty entry, so an empty store is left as an
		// empty list.
		if (!stored.isEmpty()) {
			entries.addAll(Arrays.asList(stored.split(";")));
		}
		String entry = score + "," + stars(score);
		// Entries stay a gapless list. An existing entry is replaced only by a higher score, the
		// next free index appends, and an index further ahead writes nothing. For example, a store
		// of "3000,2;1800,1" with index 1 and score 2600 turns the second entry into "2600,2".
		if (index < entries.size()) {
			if (Integer.parseInt(entries.get(index).split(",")[0]) < score) {
				entries.set(index, entry);
			}
		} else if (index == entries.size()) {
			entries.add(entry);
		}
		// commit() writes the prefs synchronously before the scene switch.
		levels.edit().putString("points" + world, TextUtils.join(";", entries)).commit();
		// With coinCollected cleared, the next load starts at the map's player object with a score
		// of 0 instead of resuming from the checkpoint.
		game.coinCollected = false;
		activity.maybeShowAds();
		disposeScene();
		SceneManager.getInstance().showScene(new LevelSelectScene());
	}

	// ---- area transitions (pipes, balloon, wind) ----
	/** A short fade to black and back while the player changes area. */
	public void startTransition() {
		// Uses the centre 600, 352 that disposeScene gives the camera; the height of 704 matches
		// MAP_HEIGHT.
		final a.a.c.b.b_2 fade = new a.a.c.b.b_2(600, 352, 1200, 704, vertexBufferManager);
		fade.a(a.a.h.a.b.a_2.b);
		// The two 0.3f parts add up to the 0.6f that is passed below for detaching the fade.
		fade.a(new a.a.c.a.p(new a.a.c.a.a_2(0.3f, 0f, 1f), new a.a.c.a.a_2(0.3f, 1f, 0f)));
		hudLayer.c(fade);
		// fade is final so the anonymous callback can capture it and detach it.
		a(new a.a.b.b.b.b_2(0.6f, new a.a.b.b.b.a_2() {
			@Override
			public void a(a.a.b.b.b.b_2 timer) {
				fade.detachSelf();
			}
		}));
	}

	/** The clock stops while the player goes through a pipe. */
	public void beginTransition() {
		// Only the flag changes; the music keeps playing, unlike in pauseGame.
		paused = true;
	}

	public void endTransition() {
		paused = false;
	}

	// ---- pause ----
	public void pauseGame() {
		paused = true;
		if (music != null) {
			music.f();
		}
	}

	public void resumeGame() {
		// Does nothing after a death, so pausing and resuming cannot bring the game-over sequence
		// back to running.
		if (paused && !gameOver) {
			paused = false;
			// Music resumes with g() rather than e(), and stays stopped while any child scene is
			// set.
			if (music != null && game.musicEnabled && getChildScene() == null) {
				music.g();
			}
		}
	}

	// ---- sounds ----
	static void playStompSound() {
		// Reached through Game.getInstance(), so item classes can call it without a Level
		// reference; a null sound is skipped.
		if (Game.getInstance().stompSound != null) {
			Game.getInstance().stompSound.e();
		}
	}

	static void playPowerupSound() {
		if (Game.getInstance().pickupSound != null) {
			Game.getInstance().pickupSound.e();
		}
	}

	// ---- BaseScene ----
	/** The back key does what the back button does: the store's while it is open, else the level's. */
	@Override
	public void onBackKeyPressed() {
		a.a.c.e.b_2 button = game.storeScene != null ? game.storeScene.backButton : backButton;
		// The button's own touch handler runs with an event built from its G(), H() and 1, so the
		// back key and a tap on the button go through one path.
		button.a(new a.a.e.b.a_2(button.G(), button.H(), 1), 0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false leaves every key unhandled by this scene.
		return false;
	}

	/** Leaving the level: keeps the coins, stops the music, frees the camera, opens the map at this world. */
	@Override
	public void disposeScene() {
		// Coins are saved even when the player leaves mid-level; the next load reads them back
		// from coinsCollectedGP.
		prefs.edit().putInt("coinsCollectedGP", coins).commit();
		if (music != null) {
			music.f();
		}
		camera.a((a.a.b.a.a.a_2) null);
		camera.a((a.a.c.a_2) null);
		camera.a(false);
		camera.setCenter(600, 352);
		game.gameScene = null;
		game.hud = null;
		game.returnWorld = (levelNumber - 1) / 20;
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneType.LEVEL;
	}

	/** Back button. Returns to the world map. */
	static final class BackButton extends a.a.c.e.b_2 {
		private Level owner;
		
		BackButton(Level c, float x, float y, a.a.f.c.c.c backButtonRegion, a.a.f.e.e v) {
			super(80F, 650F, backButtonRegion, v);
			this.owner = c;
		}
		
		@Override
		public final boolean a(a.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			// The scene switch happens when g() is true. Events with f() only play the button sound.
			if (pSceneTouchEvent.g()) {
				this.owner.camera.c(-1000);
				
				if (this.owner.game.musicEnabled) {
					// An exception from the music call is swallowed, so the return to the world map
					// still happens.
					try {
						this.owner.game.music.f();
					} catch (Exception e) {
						// Ignored.
					}
				}
				
				this.owner.disposeScene();
				SceneManager.getInstance().showScene(new LevelSelectScene());
				
				// The level's music stops too.
				if (this.owner.music != null) {
					this.owner.music.f();
				}
			} else if (pSceneTouchEvent.f()) {
				if (this.owner.game.buttonSound != null) {
					this.owner.game.buttonSound.e();
				}
			}
			
			// super runs for every event after the local handling.
			return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	}

	// ---- level objects ----
	// (objects are created from LevelLoader.createObject)

	/** Counts the trigger blocks (TriggerBlock) still standing: each one broken is worth 10. */
	public final class BlockCounter {
		private int before;

		/**
		 * beginUpdate and endUpdate must bracket a change to remainingBlocks. For example, 5
		 * before and 3 after adds 20 points. An endUpdate without a beginUpdate uses the last
		 * count saved, which starts at 0.
		 */
		public void beginUpdate() {
			before = remainingBlocks;
		}

		public void endUpdate() {
			addScore(10 * (before - remainingBlocks));
		}
	}

	public final BlockCounter blockCounter = new BlockCounter();

	/** Brick debris where a brick broke: four pieces of the world's brick fly apart and fall away. */
	static void spawnDrop(Level level, float x, float y, int steps) {
		// Pieces k from 0 to 3: even k move toward x - 40 or x - 80 and odd k toward x + 40 or x +
		// 80, with k 2 and 3 going the farther distance. Those two also start 20 above y, and
		// every piece ends at -100, where Gone detaches it.
		for (int k = 0; k < 4; k++) {
			a.a.c.e.e piece = new a.a.c.e.e(x, y, level.game.brickRegion, level.vertexBufferManager);
			// createObject gives a brick i(level.theme * 3), so when steps is the theme the debris
			// matches its brick.
			piece.i(steps * 3);
			piece.h(0.3f);
			piece.a(new a.a.c.a.k(1f, x, x + (k % 2 == 0 ? -1 : 1) * (40 + 40 * (k / 2))));
			piece.a(new a.a.c.a.l(1f, y + 20 * (k / 2), -100f, new Gone()));
			level.itemLayer.c(piece);
		}
	}

	/** Takes an entity away when its modifier ends. */
	public static final class Gone implements a.a.h.g.g.a_2 {
		@Override
		public void a(a.a.h.g.g modifier, Object item) {
			((a.a.c.a_2) item).detachSelf();
		}

		@Override
		public void b(a.a.h.g.g modifier, Object item) {
		}
	}

	/**
	 * An enemy's frame (Enemy.onUpdate; enemies update before the player, after the physics step): a
	 * fireball knocks it out; landing on it from above knocks it out (or kicks or stops a knocked-out
	 * one) and bounces the player; touching a knocked-out one that lies still kicks it away. Any
	 * other touch is left to RespawnBody, which hurts the player (touchingEnemy).
	 */
	void updateEnemy(Enemy enemy) {
		// Each active shot that overlaps a live enemy knocks it out for 100 points and is fired.
		// If two shots hit at once, the second finds the enemy dead and is skipped.
		for (Projectile shot : projectiles) {
			if (!enemy.isDead() && shot.body.isActive() && shot.isActive() && enemy.a(shot)) {
				enemy.hit(-1);
				shot.fire();
				addScore(100);
			}
		}
		// touchingEnemy is one flag for the whole level, so Box2D must also report an actual touch
		// between this enemy's body and the player's before that contact counts for this enemy.
		if (!touchingEnemy || player.dead || !touches(enemy.body, player.getBody())) {
			return;
		}
		// A stomp needs a downward speed above 3 and a player H() more than 16 above enemy H() +
		// K()/2. For example, enemy H 100 and K 32 need a player H() above 132.
		if (player.getBody().getLinearVelocity().y < -3f && player.H() > enemy.H() + enemy.K() / 2f + 16f) {
			// Clearing the flag uses up the contact, so RespawnBody does not also hurt the player.
			touchingEnemy = false;
			if (!enemy.isDead()) {
				enemy.hit(-1);
				addScore(100);
			} else if (enemy.projectile) {
				enemy.hit(0);
			} else {
				// The argument is true when the player's G() is less than the enemy's.
				enemy.kick(player.G() < enemy.G());
			}
			playStompSound();
			player.bounce();
		} else if (enemy.isDead() && !enemy.projectile) {
			touchingEnemy = false;
			enemy.kick(player.G() < enemy.G());
		}
	}

	/** Whether Box2D has the two bodies touching. */
	private boolean touches(Body a, Body b) {
		// Every call scans the world's whole contact list, and either fixture order can hold the
		// pair, so both orders are checked.
		for (Contact contact : physicsWorld.getWorld().getContactList()) {
			Body first = contact.getFixtureA().getBody(), second = contact.getFixtureB().getBody();
			if (contact.isTouching() && ((first == a && second == b) || (first == b && second == a))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Pipe hints (LeftTriggerZone, RightTriggerZone): standing in a pipe zone pops up its sign
	 * (firstPanel over the way in, secondPanel over the way out); the first time, hintSprite also
	 * blinks over the action button, then goes (HintSpriteListener).
	 */
	void showPipeHint(boolean wayIn) {
		a.a.c.a_2 panel = wayIn ? firstPanel : secondPanel;
		if (panel != null && !panel.C()) {
			panel.c(true);
			panel.h(0f);
			panel.a(new a.a.c.a.o(0.25f, 0f, 1.2f, wayIn ? new FirstPanelListener(this) : new SecondPanelListener(this)));
		}
		// The hint is added only when hintSprite exists, its G() is above -1000, it has no parent,
		// and a HUD was built.
		if (hintSprite != null && hintSprite.G() > -1000f && hintSprite.getParent() == null && hudLayer != null) {
			hudLayer.c(hintSprite);
			hintSprite.a(new a.a.c.a.i(new a.a.c.a.p(new a.a.c.a.a_2(0.3f, 1f, 0f), new a.a.c.a.a_2(0.3f, 0f, 1f)), 3,
					new HintSpriteListener(this)));
		}
	}

	void hidePipeHints() {
		// Hides both signs whether or not they are showing; hintSprite is left to its listener.
		for (a.a.c.a_2 panel : new a.a.c.a_2[] {firstPanel, secondPanel}) {
			if (panel != null) {
				panel.c(false);
			}
		}
	}

	// ---- store ----

	/** Rewrites the HUD's score text (the coin text is updateCoinHud's; the clock rewrites its own every second). */
	void refreshDisplay() {
		// Adds 0 to the score, which rewrites the score text without changing the score.
		addScore(0);
	}
}
