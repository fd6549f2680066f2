/*
 * Turns a TMX map into a playable Level. setUp stores three flags, readMap parses level/N.tmx, and
 * load fills the level's fields, physics world, layers and objects before Level.finishLoad starts
 * it. load sends every map object through create, which handles the basic kinds and passes the
 * rest to createObject; bricks and question blocks are also entered in the level's blockGrid. The
 * flags decide whether a checkpoint is kept, whether a new physics world is made and whether the
 * HUD is built, and checkpoint data comes from Game's coinCollected, score, savedTime, coinX and
 * coinY.
 */
package com.cyvaren.level;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.PlatformChain;
import com.cyvaren.entity.enemy.Enemy;
import com.cyvaren.game.Game;

/**
 * Builds a Level from its TMX map, src/main/assets/level/N.tmx (SceneManager.loadLevel, and LevelRestartAction on a
 * restart): setUp, then load, then Level.finishLoad.
 *
 * The map is 704 pixels (22 tiles of 32) high; x grows to the right, object y is top-down as in the file.
 * Map properties: time (seconds on the clock). Every object's type names its kind; its properties follow
 * in the order the code reads them (a property's name says what, its value how much).
 *
 * | kind         | made by | what                                   | properties (in order)              |
 * |--------------|---------|----------------------------------------|------------------------------------|
 * | ground       | loader  | static body "ground" (the rectangle)   | -                                  |
 * | trap         | loader  | static body "trap": hurts on contact   | -                                  |
 * | player       | loader  | where the player starts (its centre)   | -                                  |
 * | flag         | loader  | flag pole standing on the object's     | -                                  |
 * |              |         | bottom edge: LevelEndTrigger           |                                    |
 * | checkpoint   | loader  | checkpoint flag: a restart starts here | -                                  |
 * |              |         | once passed (CoinPickupTrigger)        |                                    |
 * | brick, question, hidden, coin, platform kinds, spikes, crusher, enemy, pipe zones, wind, balloon  |
 * | sky area, ... | objects: createObject below, its own table                                        |
 * Block contents (brick: entry 1; question and hidden: entry 0): see the objects table.
 */
public final class LevelLoader {
	/** Player: category 2; it meets ground (1), the camera's left wall (1024) and the rest of 1995. */
	static final short PLAYER_CATEGORY = 2, PLAYER_MASK = 1995, GROUND_CATEGORY = 1, WALL_CATEGORY = 1024;
	/**
	 * Fixed for every map: the y flip and the camera height use it, and the map's own tile height
	 * is used only to size blockGrid.
	 */
	static final float MAP_HEIGHT = 704f;

	/**
	 * Kept from setUp until load, so load must follow setUp; otherwise it reuses the last flags,
	 * which are all false on a new loader.
	 */
	private boolean firstStart, newWorld, withHud;

	/**
	 * Prepares the level for load: firstStart (from the world map) forgets a passed checkpoint and
	 * counts a play, newWorld makes the physics world, withHud the HUD and its controls.
	 */
	public void setUp(Level level, boolean firstStart, boolean newWorld, boolean withHud) {
		this.firstStart = firstStart;
		this.newWorld = newWorld;
		this.withHud = withHud;
	}

	/** Reads level n's map, with the level's tile-properties listener. */
	public a.a.d.b.m readMap(Level level, int levelNumber) {
		// Only parses the map; load must still be called with the result.
		return new a.a.d.b.c(Game.getInstance().activity.getAssets(), new TilePropertiesListener(level)).load("level/" + levelNumber + ".tmx");
	}

	/** Builds the level from its map. */
	public void load(Level level, a.a.d.b.m map, int levelNumber) {
		Game game = level.game;
		// A start from the world map forgets the checkpoint before the score, the time and the
		// player's position read coinCollected below.
		if (firstStart) {
			game.coinCollected = false;
		}
		level.levelData = map;
		level.levelNumber = levelNumber;
		level.theme = (levelNumber - 1) / 20;
		level.prefs = game.activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		level.coins = level.prefs.getInt("coinsCollectedGP", 0);
		if (firstStart) {
			level.prefs.edit().putInt("timesPlayedGP", level.prefs.getInt("timesPlayedGP", 0) + 1).commit();
		}
		// A checkpoint restart takes score and timeLeft from Game. Otherwise the score is 0 and
		// the clock 300, which the map's time property can override.
		level.score = game.coinCollected ? game.score : 0;
		level.timeLeft = game.coinCollected ? game.savedTime : 300;
		for (a.a.d.b.g property : map.getProperties()) {
			// A checkpoint restart ignores the property. If several time properties exist, the
			// last one wins.
			if (property.a().equals("time") && !game.coinCollected) {
				level.timeLeft = Integer.parseInt(property.getValue());
			}
		}
		level.music = game.music;
		// Map width in pixels, for example 200 tiles of 32 give 6400.
		float width = map.getWidth() * map.getTileWidth();
		// The extra column and row leave room for the column + 1 and row + 1 cells that fillGrid
		// fills for a block in the last column or row.
		level.blockGrid = new a.a.c.e.a_2[map.getWidth() + 1][map.getHeight() + 1];
		// A subarea object later narrows this to end at the sub-area's left edge.
		level.camera.a(0, 0, width, MAP_HEIGHT);
		level.camera.a(true);

		if (newWorld) {
			level.physicsWorld = new a.a.d.a.a.d(new Vector2(0, -30f), false);
			// Set before any body exists, so every contact goes through PhysicsContactListener.
			level.physicsWorld.setContactListener(new PhysicsContactListener(level));
			level.a(level.physicsWorld);
		}
		// itemLayer is attached before the objects are made, and subAreaLayer starts hidden as its
		// child, so createObject can add the sub-area background to it.
		level.itemLayer = new a.a.c.a_2();
		level.c(level.itemLayer);
		level.subAreaLayer = new a.a.c.a_2();
		level.subAreaLayer.c(false);
		level.itemLayer.c(level.subAreaLayer);

		// Objects are built in map order. Platforms take level.player when they are created, so
		// they get whatever it holds at that moment unless the player object comes earlier in the
		// map.
		for (a.a.d.b.e group : map.getObjectGroups()) {
			for (a.a.d.b.d object : group.getObjects()) {
				create(level, object);
			}
		}
		// Fireballs the lever fires (LeverButton), parked until used.
		for (int i = 0; i < 3; i++) {
			// Category 8 with mask 1, in the enemy fixture's order, lets a shot meet only the
			// ground in Box2D; hits on enemies come from updateEnemy's overlap test.
			Fireball shot = new Fireball(level, 0, 0, game.bulletRegion, level.vertexBufferManager, level.physicsWorld,
					android.support.v4.app.b_2.a(1f, 0.5f, 0f, false, (short) 8, (short) 1, (short) 0));
			level.projectiles.add(shot);
			level.itemLayer.c(shot);
		}
		// Without the HUD, scoreText, coinText and timeText stay null, and addScore, updateCoinHud
		// and finishLoad check for that.
		if (withHud) {
			createHud(level);
		}
	}

	private void create(Level level, a.a.d.b.d object) {
		Game game = level.game;
		float w = object.c(), h = object.getHeight();
		// Centre coordinates with y flipped: an object at x 64 and top 640, 32 x 32, gives centre
		// x 80 and y 704 - 640 - 16 = 48.
		float x = object.a() + w / 2, y = MAP_HEIGHT - object.b() - h / 2;
		String kind = object.getType();
		if (kind.equals("ground") || kind.equals("trap")) {
			// Mask -1 sets every bit, so the ground collides with every category whose own mask
			// includes 1.
			FixtureDef fixture = android.support.v4.app.b_2.a(0f, 0f, 0f, false, GROUND_CATEGORY, (short) -1, (short) 0);
			// The body's user data is the kind string; springs are tagged "ground" the same way.
			android.support.v4.app.b_2.a(level.physicsWorld, x, y, w, h, BodyType.StaticBody, fixture).setUserData(kind);
			a.a.c.b.b_2 box = new a.a.c.b.b_2(x, y, w, h, level.vertexBufferManager);
			if (kind.equals("trap")) {
				box.a(a.a.h.a.b.a_2.c);
			}
			level.itemLayer.c(box);
		} else if (kind.equals("player")) {
			createPlayer(level, x, y);
		} else if (kind.equals("flag")) {
			a.a.c.e.d pole = new a.a.c.e.d(0, 0, game.poleRegion, level.vertexBufferManager);
			// The pole's y is the object's bottom plus half of the pole's K(): an object centre of
			// 200 with h 100 and a pole K() of 300 gives 200 - 50 + 150 = 300.
			pole.b(x, y - h / 2 + pole.K() / 2);
			a.a.c.e.a_2 flag = new a.a.c.e.a_2(x - pole.I() / 2 - 20, pole.H() + pole.K() / 2 - 120, game.flagRegion,
					level.vertexBufferManager);
			level.itemLayer.c(pole);
			level.itemLayer.c(flag);
			// LevelEndTrigger receives pole.H() as it is at this point.
			level.a(new LevelEndTrigger(level, pole, flag, pole.H()));
		} else if (kind.equals("checkpoint")) {
			a.a.c.b.b_2 zone = new a.a.c.b.b_2(x, y, w, h, level.vertexBufferManager);
			zone.j(0f);
			level.itemLayer.c(zone);
			level.itemLayer.c(new a.a.c.e.d(x, y - h / 2 + 48, game.checkpointRegion, level.vertexBufferManager));
			level.a(new CoinPickupTrigger(level, zone, object));
		} else {
			createObject(level, object);
		}
	}

	/** The player (at the checkpoint once it was passed) and the camera following it. */
	private void createPlayer(Level level, float x, float y) {
		Game game = level.game;
		// A checkpoint stores its position in 32-pixel cells, so 12, 5 becomes 384, 160.
		if (game.coinCollected) {
			x = game.coinX * 32;
			y = game.coinY * 32;
		}
		// Category and mask sit where PLAYER_CATEGORY and PLAYER_MASK are passed. Box2D pairs
		// collide only when each mask holds the other's category: the enemy mask 11 holds 2 and
		// 1995 holds 8, so the player and enemies collide.
		FixtureDef body = android.support.v4.app.b_2.a(1f, 0f, 1f, false, PLAYER_CATEGORY, PLAYER_MASK, (short) 0);
		// The wall fixture has category 1024 and mask 2, so of all the fixtures here only the
		// player's meets it, since 1995 includes 1024.
		FixtureDef wall = android.support.v4.app.b_2.a(0f, 0f, 0f, false, WALL_CATEGORY, PLAYER_CATEGORY, (short) 0);
		FixtureDef foot = android.support.v4.app.b_2.a(0f, 0f, 0f, true, PLAYER_CATEGORY, GROUND_CATEGORY, (short) 0);
		level.player = new RespawnBody(level, x, y, level.vertexBufferManager, level.camera, level.physicsWorld, body, wall, foot,
				PLAYER_CATEGORY, PLAYER_MASK, 0);
		// The player is attached to the level itself rather than to itemLayer.
		level.c(level.player);
	}

	/** The HUD: score, coins and time; the pad, lever and action controls; back, shop and retry. */
	private void createHud(Level level) {
		Game game = level.game;
		a.a.f.e.e vbom = level.vertexBufferManager;
		a.a.b.a.a.a_2 hud = new a.a.b.a.a.a_2();
		level.hudLayer = hud;
		level.scoreText = new a.a.c.f.b_2(330, 660, game.smallFont, "", vbom);
		level.coinText = new a.a.c.f.b_2(600, 660, game.smallFont, "", vbom);
		level.timeText = new a.a.c.f.b_2(870, 650, game.smallFont, "", vbom);
		hud.c(level.scoreText);
		hud.c(level.coinText);
		hud.c(level.timeText);
		// Fills the empty texts made above; both calls need the texts to exist first.
		level.addScore(0);
		level.updateCoinHud();

		// DirectionPad lights leftArrow while its right half is held: leftArrow is the arrow at 280.
		level.rightArrow = new a.a.c.e.e(80, 150, game.arrowRegion, vbom);
		level.rightArrow.g(true);
		level.leftArrow = new a.a.c.e.e(280, 150, game.arrowRegion, vbom);
		level.leverOff = new a.a.c.e.e(930, 110, game.runRegion, vbom);
		level.leverOn = new a.a.c.e.e(1110, 110, game.leverRegion, vbom);
		DirectionPad pad = new DirectionPad(level, 180, 150, 400, 160, vbom);
		LeverButton lever = new LeverButton(level, 1020, 110, 360, 160, vbom);
		ActionButton action = new ActionButton(level, 600, 20, game.actionRegion, vbom);
		Level.BackButton back = new Level.BackButton(level, 80, 650, game.backRegion, vbom);
		ShopButton shop = new ShopButton(level, 80, 550, game.shopButtonRegion, vbom);
		RetryButton retry = new RetryButton(level, 1120, 668, game.retryButtonRegion, vbom);
		// Every control is attached for drawing, but only the six in the next loop receive
		// touches; the arrows and the lever sprites are for display only.
		for (a.a.c.a_2 part : new a.a.c.a_2[] {level.leftArrow, level.rightArrow, level.leverOff, level.leverOn, pad, lever,
				action, back, shop, retry}) {
			hud.c(part);
		}
		for (a.a.c.c.d area : new a.a.c.c.d[] {pad, lever, action, back, shop, retry}) {
			hud.e(area);
		}
		hud.b(true);
		level.backButton = back;
		// This is what resetLevel and disposeScene undo with camera.a(null).
		level.camera.a(hud);
	}

	// ---- level objects: every kind the table above leaves to the objects ----
	/**
	 * Objects (the rectangle's centre is x, y; "to" is a property whose value is an x in pixels):
	 *
	 * | kind          | made                                                             | properties        |
	 * |---------------|------------------------------------------------------------------|-------------------|
	 * | brick         | Brick: brick of the world; a big player breaks an empty one      | entry 1: content  |
	 * | question      | ItemCollision: question block                                    | entry 0: content  |
	 * | hidden        | HiddenBlock: unseen until hit from below                         | entry 0: content  |
	 * | coin          | TimedCollectible: a coin lying in the map (+50)                  | -                 |
	 * | platform_up   | LiftPlatform: rises to `top` tiles above the bottom and back     | top               |
	 * | platform_side | PushableBlock: moves `range` tiles to the right and back         | range             |
	 * | platform_fall | DroppingPlatform: falls once landed on                           | -                 |
	 * | zigzag        | ZigzagPlatform (CyclePlatform): zig-zags up from y 50 and back   | -                 |
	 * | pendulum      | SwingPlatform (Pendulum): tilts on its pivot                     | -                 |
	 * | orbit         | OrbitPlatform (OrbitRing): four platforms circling the centre    | -                 |
	 * | chain         | PlatformChain: five platforms sinking in a loop                  | -                 |
	 * | trigger_block | TriggerBlock (Checkpoint): breaks after three landings           | -                 |
	 * | spring        | WallSensor (SolidBlock): springboard                             | -                 |
	 * | spikes        | Spikes (SpikeTrap); spikes_moving: StabbingSpikes, stabbing      | -                 |
	 * | crusher       | LevelCrusher (Crusher)                                           | -                 |
	 * | enemy         | Enemy: walks, knocked out from above, kicked                     | -                 |
	 * | subarea       | the sub-area (pipe room or sky) right of the main area: its x    | -                 |
	 * |               | range and background (subAreaLayer); the balloon lands at x+200  |                   |
	 * | pipe_in       | LeftTriggerZone (2 x 10, centre 30 above the pipe top), standing | to: landing x     |
	 * |               | on a pipe: the action button goes down                           |                   |
	 * | pipe_out      | RightTriggerZone (2 x 10) on the sub-area's way out              | -                 |
	 * | pipe_exit     | the top centre of the main area's pipe the way out leads to      | -                 |
	 * | wind          | WindZone in the sky, over the object's area: blows the           | to: landing x     |
	 * |               | player back to the main area                                     |                   |
	 * Contents are property names: coin, star, diamond, mush (mushroom; when big the power-up), baloon.
	 */
	void createObject(Level level, a.a.d.b.d object) {
		Game game = level.game;
		a.a.f.e.e vbom = level.vertexBufferManager;
		a.a.d.a.a.d world = level.physicsWorld;
		float w = object.c(), h = object.getHeight();
		float x = object.a() + w / 2, y = MAP_HEIGHT - object.b() - h / 2;
		// The grid cell is taken from the object's bottom-left corner. For example, left 320, top
		// 608 and h 64 give column 10 and row (704 - 608 - 64) / 32 = 1.
		int column = object.a() / 32, row = (int) (MAP_HEIGHT - object.b() - h) / 32;
		String kind = object.getType();
		// No friction, as on the ground: the platforms carry the player themselves (PushableBlock, ZigzagPlatform, ...).
		FixtureDef solid = android.support.v4.app.b_2.a(1f, 0f, 0f, false, GROUND_CATEGORY, (short) -1, (short) 0);
		// Platforms move once the camera comes near; world 4 shows their other skin.
		game.state.platformsActive = true;
		game.state.altSkin = level.theme == 3;
		a.a.c.a_2 made;
		if (kind.equals("brick")) {
			Brick brick = new Brick(level, x, y, game.brickRegion, vbom, world, solid, object, row, column);
			// A brick's pendingSteps and i() both come from the theme, as spawnDrop's debris does.
			brick.pendingSteps = level.theme;
			brick.i(level.theme * 3);
			// Only bricks and question blocks enter blockGrid; hidden blocks never do, so
			// registerBlock never finds them there.
			fillGrid(level, brick, column, row);
			made = brick;
		} else if (kind.equals("question")) {
			ItemCollision block = new ItemCollision(level, x, y, game.blockRegion, vbom, world, solid, object);
			fillGrid(level, block, column, row);
			made = block;
		} else if (kind.equals("hidden")) {
			HiddenBlock block = new HiddenBlock(level, x, y, game.blockRegion, vbom, world, solid, column, row, object);
			// A hidden block starts hidden, with its ground body inactive.
			block.c(false);
			block.groundBody.setActive(false);
			made = block;
		} else if (kind.equals("coin")) {
			made = new TimedCollectible(level, x, y, game.coinRegion, vbom, false);
		} else if (kind.equals("platform_up")) {
			made = new LiftPlatform(level, x, y, game.platformRegion, vbom, 0, world, BodyType.KinematicBody, solid, level.camera, 0,
					level.player, number(object, "top"), level.levelNumber);
		} else if (kind.equals("platform_side")) {
			made = new PushableBlock(level, x, y, game.platformRegion, vbom, 0, world, BodyType.KinematicBody, solid, level.camera, 0,
					level.player, number(object, "range"), level.levelNumber);
		} else if (kind.equals("platform_fall")) {
			made = new DroppingPlatform(level, x, y, game.platformRegion, vbom, 0, world, BodyType.StaticBody, solid, level.camera, 0,
					level.player, 0, level.levelNumber);
		} else if (kind.equals("zigzag")) {
			made = new ZigzagPlatform(level, x, y, game.platformRegion, vbom, 0, world, BodyType.KinematicBody, solid, level.camera, 0,
					level.player, 0, level.levelNumber);
		} else if (kind.equals("pendulum")) {
			// The pendulum only tilts: its friction is what holds the player on it.
			FixtureDef swing = android.support.v4.app.b_2.a(1f, 0f, 1f, false, GROUND_CATEGORY, (short) -1, (short) 0);
			made = new SwingPlatform(level, x, y, game.platformRegion, vbom, 0, world, BodyType.DynamicBody, swing, level.camera, 0,
					level.player, 0, level.levelNumber);
		} else if (kind.equals("orbit")) {
			made = new OrbitPlatform(level, x, y, game.platformRegion, vbom, 0, world, BodyType.KinematicBody, solid, level.camera, 0,
					level.player, 0, level, level.levelNumber);
		} else if (kind.equals("chain")) {
			// Chain platforms go straight onto itemLayer, so the return skips the shared add at
			// the end.
			for (a.a.c.a_2 platform : new PlatformChain().createPlatforms(object, game.platformRegion, vbom, world, solid,
					level.camera, level.player, level.levelNumber)) {
				level.itemLayer.c(platform);
			}
			return;
		} else if (kind.equals("trigger_block")) {
			made = new TriggerBlock(level, x, y, game.triggerBlockRegion, vbom, world, solid);
			// Each trigger block raises the count that BlockCounter compares.
			level.remainingBlocks++;
		} else if (kind.equals("spring")) {
			// Placed at the object's bottom edge, with its static body tagged "ground" like the
			// map's ground.
			WallSensor spring = new WallSensor(level, x, y - h / 2, game.springRegion, vbom);
			spring.body = android.support.v4.app.b_2.a(world, spring, BodyType.StaticBody, solid);
			spring.body.setUserData("ground");
			made = spring;
		} else if (kind.equals("spikes") || kind.equals("spikes_moving")) {
			made = kind.equals("spikes") ? new Spikes(level, x, y, game.spikeRegion, vbom, level.camera, false)
					: new StabbingSpikes(level, x, y, game.spikeRegion, vbom, level.camera, true);
		} else if (kind.equals("crusher")) {
			made = new LevelCrusher(level, x, y, game.crusherRegion, vbom, level.camera);
		} else if (kind.equals("enemy")) {
			// Enemies (8) meet the ground (1), the player (2), each other and the brick gaps' obstacles (8).
			made = new Enemy(x, y, game.enemyRegion, vbom, world,
					android.support.v4.app.b_2.a(1f, 0f, 0f, false, (short) 8, (short) 11, (short) 0)) {
				@Override
				public void onUpdate() {
					level.updateEnemy(this);
				}
			};
		} else if (kind.equals("subarea")) {
			level.subAreaX = object.a();
			level.subAreaEndX = object.a() + w;
			level.skyLandingX = object.a() + 200;
			// Replaces the full map width that load set, so the camera bounds end at subAreaX.
			level.camera.a(0, 0, level.subAreaX, MAP_HEIGHT);
			a.a.c.b.b_2 background = new a.a.c.b.b_2(x, y, w, h, vbom);
			background.a(new a.a.h.a.b.a_2(0.4f, 0.7f, 1f, 1f));
			level.subAreaLayer.c(background);
			return;
		} else if (kind.equals("pipe_in") || kind.equals("pipe_out")) {
			boolean wayIn = kind.equals("pipe_in");
			// Both zone kinds are 2 x 10 and start hidden.
			a.a.c.b.b_2 zone = wayIn ? new LeftTriggerZone(level, x, y, 2, 10, vbom) : new RightTriggerZone(level, x, y, 2, 10, vbom);
			zone.c(false);
			level.itemLayer.c(zone);
			if (wayIn) {
				// A pipe_in without "to" lands at x 0, because number returns 0.
				level.pipeLandingX = number(object, "to");
			}
			// The sign sits 150 above the zone; the way in is turned 180 degrees and the way out
			// is not.
			a.a.c.e.e sign = new a.a.c.e.e(x, y + 150, game.arrowRegion, vbom);
			sign.setRotation(wayIn ? 180f : 0f);
			sign.c(false);
			level.itemLayer.c(sign);
			if (wayIn) {
				level.firstPanel = sign;
			} else {
				level.secondPanel = sign;
			}
			// hintSprite is made again for every pipe zone, so the last pipe object read is the
			// one kept.
			level.hintSprite = new a.a.c.e.d(600, 140, game.arrowRegion, vbom);
			level.hintSprite.setRotation(180f);
			return;
		} else if (kind.equals("pipe_exit")) {
			level.pipeExitX = x;
			// Unlike the x, which is the centre, this is the object's raw top in the map's
			// top-down coordinates.
			level.pipeExitY = object.b();
			return;
		} else if (kind.equals("wind")) {
			made = new WindZone(level, x, y, w, h, vbom);
			made.c(false);
			// A wind object without "to" lands at x 0.
			level.windLandingX = number(object, "to");
		} else {
			// Unknown kinds are ignored without an error.
			return;
		}
		level.itemLayer.c(made);
	}

	/** A block takes its 2 x 2 cells of the grid. */
	private static void fillGrid(Level level, a.a.c.e.a_2 block, int column, int row) {
		// Fills (c, r), (c + 1, r), (c, r + 1) and (c + 1, r + 1): a block at column 10, row 1
		// takes columns 10 and 11 in rows 1 and 2.
		level.blockGrid[column][row] = block;
		level.blockGrid[column + 1][row] = block;
		level.blockGrid[column][row + 1] = block;
		level.blockGrid[column + 1][row + 1] = block;
	}

	/** The value of the object's property with that name, or 0. */
	private static float number(a.a.d.b.d object, String name) {
		// The first matching property wins, and a value that is not a number throws
		// NumberFormatException.
		for (a.a.d.b.g property : object.e()) {
			if (property.a().equals(name)) {
				return Float.parseFloat(property.getValue());
			}
		}
		return 0;
	}
}
