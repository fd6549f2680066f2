/*
 * Keeps the single Game that scenes and entities read. prepare() must run once the engine exists
 * and before any BaseScene is built, because BaseScene copies the activity, engine, camera, buffer
 * manager and menu scene from here. prepare() resets the scene references, returnWorld and
 * musicEnabled, then loads every texture region, builds the fonts, and names each sound and music
 * track through the engine's two audio managers. After that, scenes share flags, checkpoint
 * progress and the Settings object through public fields, and setScene() hands a scene to the
 * engine.
 */
package com.cyvaren.game;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.cyvaren.GameActivity;
import com.cyvaren.base.BaseScene;
import com.cyvaren.level.Level;
import com.cyvaren.manager.MenuScene;
import com.cyvaren.level.StoreScreen;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The one game singleton: the activity, engine, camera and every texture region, font, sound and
 * music that the scenes and entities read, plus the state they share.
 */
public final class Game {
	/**
	 * Created when the class loads, so getInstance() never returns null, but every field stays
	 * empty until prepare() runs.
	 */
	private static final Game INSTANCE = new Game();

	public static Game getInstance() {
		return INSTANCE;
	}

	/** Switches the level sets for its platforms. */
	public static final class Settings {
		/** Platforms show their alternative skin (frame 3). */
		public boolean altSkin;
		/** Platforms move only while the camera is near them. */
		public boolean platformsActive;
	}

	public GameActivity activity;
	public a.a.b.a_2 engine;
	public a.a.b.a.a_2 camera;
	public a.a.f.e.e vertexBufferObjectManager;
	public GoogleApiClient apiClient;
	/**
	 * The field is final, so every reader shares the same Settings object for the life of the
	 * Game; both of its flags start false.
	 */
	public final Settings state = new Settings();

	// Scenes
	public MenuScene menuScene;
	public BaseScene currentScene;
	public Level gameScene;
	public Level hud;
	public StoreScreen storeScene;
	public boolean sceneReady, storeOpen, offersEnabled, hudLocked;
	/** Run when the store closes, while exitHookEnabled. */
	public interface Hook {
		void fire();
	}

	public boolean exitHookEnabled;
	public Hook exitHook;
	public boolean liveWallpaper, pauseDisabled, resumeDisabled;
	public int selectedLevel;
	/**
	 * -1 stands for no world to return to, and prepare() puts it back to -1 on every start.
	 */
	public int returnWorld = -1;

	// Progress carried across a level restart (checkpoint)
	public boolean coinCollected;
	public float coinX, coinY;
	public int savedTime, score;

	// Fonts
	public a.a.f.a.Font font, smallFont, loadingFont, coinFont;

	// Texture regions
	public a.a.f.c.c.TextureRegion playerRegion, bulletRegion, stickRegion, atlas, balloonRegion, coinRegion,
			diamondRegion, mushroomRegion, powerupRegion, starRegion, groundRegion, backRegion, arrowRegion,
			levelButtonRegion, doneRegion, storeBackgroundRegion, storeItemsRegion, buyButtonRegion,
			backButtonRegion, splashRegion, playButtonRegion;
	// Level objects (blocks, platforms, hazards, enemies)
	public a.a.f.c.c.TextureRegion brickRegion, blockRegion, platformRegion, springRegion, triggerBlockRegion,
			spikeRegion, crusherRegion, enemyRegion;
	// Level HUD and flags
	public a.a.f.c.c.TextureRegion leverRegion, runRegion, actionRegion, poleRegion, flagRegion, checkpointRegion,
			shopButtonRegion, retryButtonRegion;

	// Music
	public a.a.a.a.a_2 music, backgroundMusic, pipeMusic, pipeMusicAlt, skyMusic, invincibleMusic;
	/**
	 * prepare() sets this back to true, so a fresh start has music on even if the static Game kept
	 * an earlier false.
	 */
	public boolean musicEnabled = true;
	/** Read by HiddenBlock. */
	public boolean optionEnabled;
	/** Paused, like the level music, when the store opens (while adsEnabled). */
	public boolean adsEnabled;
	public a.a.a.a.a_2 adManager;

	// Sounds
	public a.a.a.b.Sound powerUpSound, pipeSound, climbSound, levelClearSound, shootSound, jumpSound,
			powerDownSound, effectA, effectB, musicTrack, clickSound, pressSound, buttonSound, coinSound,
			pickupSound, mushroomSound, balloonSound, hurtSound, leverSound, hurrySound, stompSound;

	/**
	 * Private, so INSTANCE is the only Game.
	 */
	private Game() {
	}

	/**
	 * Called once the engine exists (GameActivity's onCreateResources): keeps the engine, activity,
	 * camera and buffer manager and loads every region (placeholder images in assets/gfx), font,
	 * sound and music. Sounds and music are names only: the engine plays no file.
	 */
	public static void prepare(a.a.b.a_2 engine, GameActivity activity, a.a.b.a.a_2 camera, a.a.f.e.e vbom) {
		// Everything is written onto the one INSTANCE; calling prepare() again overwrites all of
		// it and drops the old scene references.
		Game game = INSTANCE;
		game.engine = engine;
		game.activity = activity;
		game.camera = camera;
		game.vertexBufferObjectManager = vbom;
		// A start has no scenes yet and no world to return to.
		game.menuScene = null;
		game.currentScene = null;
		game.gameScene = null;
		game.hud = null;
		game.storeScene = null;
		game.returnWorld = -1;
		game.musicEnabled = true;

		// Regions are read through the activity's assets, so prepare() needs a live activity.
		AssetManager assets = activity.getAssets();
		// The player: 11 frames a row (small, big, fire), frames up to 33.
		game.playerRegion = region(assets, "player", 11, 4);
		// A 1 by 1 grid uses the image whole, as a single frame.
		game.bulletRegion = region(assets, "bullet", 1, 1);
		game.stickRegion = region(assets, "stick", 1, 1);
		game.atlas = region(assets, "atlas", 1, 1);
		game.balloonRegion = region(assets, "balloon", 1, 1);
		game.coinRegion = region(assets, "coin", 1, 1);
		game.diamondRegion = region(assets, "diamond", 1, 1);
		game.mushroomRegion = region(assets, "mushroom", 1, 1);
		game.powerupRegion = region(assets, "powerup", 1, 1);
		// One, two and three stars on the world map.
		game.starRegion = region(assets, "star", 3, 1);
		game.groundRegion = region(assets, "ground", 1, 1);
		game.backRegion = region(assets, "back", 2, 1);
		game.arrowRegion = region(assets, "arrow", 2, 1);
		// Open, pressed, locked.
		game.levelButtonRegion = region(assets, "level_button", 3, 1);
		game.doneRegion = region(assets, "done", 1, 1);
		game.storeBackgroundRegion = region(assets, "store_background", 1, 1);
		// The store items sheet is cut into one row of 9.
		game.storeItemsRegion = region(assets, "store_items", 9, 1);
		game.buyButtonRegion = region(assets, "buy_button", 2, 1);
		game.backButtonRegion = region(assets, "back_button", 2, 1);
		game.splashRegion = region(assets, "splash", 1, 1);
		game.playButtonRegion = region(assets, "play_button", 2, 1);
		// Level objects. Brick: per world a row of brick, used, spare; block: 5 shine frames and used.
		game.brickRegion = region(assets, "brick", 3, 4);
		// block is cut into 6 in one row; platform into 5; spring, trigger_block and enemy into 3
		// each.
		game.blockRegion = region(assets, "block", 6, 1);
		game.platformRegion = region(assets, "platform", 5, 1);
		game.springRegion = region(assets, "spring", 3, 1);
		game.triggerBlockRegion = region(assets, "trigger_block", 3, 1);
		game.spikeRegion = region(assets, "spikes", 1, 1);
		game.crusherRegion = region(assets, "crusher", 1, 1);
		game.enemyRegion = region(assets, "enemy", 3, 1);
		// The lever pad's halves: jump (right) and run (left).
		game.leverRegion = region(assets, "lever", 2, 1);
		game.runRegion = region(assets, "run", 2, 1);
		game.actionRegion = region(assets, "action_button", 2, 1);
		game.poleRegion = region(assets, "pole", 1, 1);
		game.flagRegion = region(assets, "flag", 1, 1);
		game.checkpointRegion = region(assets, "checkpoint", 1, 1);
		game.shopButtonRegion = region(assets, "shop_button", 2, 1);
		game.retryButtonRegion = region(assets, "retry_button", 2, 1);

		// Fonts use Android's built-in typefaces at fixed sizes, so no font asset is read; the
		// loading and coin fonts are bold.
		game.font = new a.a.f.a.Font(Typeface.DEFAULT, 40);
		game.smallFont = new a.a.f.a.Font(Typeface.DEFAULT, 32);
		game.loadingFont = new a.a.f.a.Font(Typeface.DEFAULT_BOLD, 56);
		game.coinFont = new a.a.f.a.Font(Typeface.DEFAULT_BOLD, 36);

		// Sounds are built against the AudioManager from engine.h(), and the music below against
		// the one from engine.i(); each is given a name, not a file path.
		a.a.a.AudioManager sounds = engine.h();
		game.powerUpSound = new a.a.a.b.Sound(sounds, "powerup");
		game.pipeSound = new a.a.a.b.Sound(sounds, "pipe");
		game.climbSound = new a.a.a.b.Sound(sounds, "climb");
		game.levelClearSound = new a.a.a.b.Sound(sounds, "level_clear");
		game.shootSound = new a.a.a.b.Sound(sounds, "shoot");
		game.jumpSound = new a.a.a.b.Sound(sounds, "jump");
		game.powerDownSound = new a.a.a.b.Sound(sounds, "power_down");
		// effectA and effectB carry the spring and spring_land names, and musicTrack below is a
		// Sound named checkpoint, not a music track.
		game.effectA = new a.a.a.b.Sound(sounds, "spring");
		game.effectB = new a.a.a.b.Sound(sounds, "spring_land");
		game.musicTrack = new a.a.a.b.Sound(sounds, "checkpoint");
		game.clickSound = new a.a.a.b.Sound(sounds, "click");
		game.pressSound = new a.a.a.b.Sound(sounds, "press");
		game.buttonSound = new a.a.a.b.Sound(sounds, "button");
		game.coinSound = new a.a.a.b.Sound(sounds, "coin");
		game.pickupSound = new a.a.a.b.Sound(sounds, "pickup");
		game.mushroomSound = new a.a.a.b.Sound(sounds, "mushroom");
		game.balloonSound = new a.a.a.b.Sound(sounds, "balloon");
		game.hurtSound = new a.a.a.b.Sound(sounds, "hurt");
		game.leverSound = new a.a.a.b.Sound(sounds, "lever");
		game.hurrySound = new a.a.a.b.Sound(sounds, "hurry");
		game.stompSound = new a.a.a.b.Sound(sounds, "stomp");

		a.a.a.AudioManager music = engine.i();
		// music is the level track and backgroundMusic is the menu track; the pipe, sky and
		// invincible tracks sit beside them.
		game.music = new a.a.a.a.a_2(music, "level");
		game.backgroundMusic = new a.a.a.a.a_2(music, "menu");
		game.pipeMusic = new a.a.a.a.a_2(music, "pipe");
		game.pipeMusicAlt = new a.a.a.a.a_2(music, "pipe_alt");
		game.skyMusic = new a.a.a.a.a_2(music, "sky");
		game.invincibleMusic = new a.a.a.a.a_2(music, "invincible");
	}

	/**
	 * Prefixes gfx/ and appends .png, so "brick" with 3 and 4 reads gfx/brick.png cut into 3
	 * columns and 4 rows.
	 */
	private static a.a.f.c.c.TextureRegion region(AssetManager assets, String name, int columns, int rows) {
		return a.a.f.c.c.TextureRegion.fromAsset(assets, "gfx/" + name + ".png", columns, rows);
	}

	/** The scene the engine shows until the next one is set. */
	public void setScene(BaseScene scene) {
		// Only hands the scene to the engine; currentScene and sceneReady are left as they are.
		engine.setScene(scene);
	}

	/** Leaving the world map: it is no longer the scene that is ready. */
	public void clearSceneState() {
		// Changes nothing else: the scene references stay set.
		sceneReady = false;
	}
}
