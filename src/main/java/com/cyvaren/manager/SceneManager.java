/*
 * Singleton that switches scenes by writing Game.currentScene and passing the same scene to the
 * engine, and that owns the one LevelLoader used for both fresh loads and restarts.
 * createSplashScene comes first, then showMenu; loadLevel shows a LoadingScene and builds the
 * Level in a delayed callback before showing it.
 */
package com.cyvaren.manager;

import com.cyvaren.base.BaseScene;
import com.cyvaren.game.Game;
import com.cyvaren.level.Level;
import com.cyvaren.level.LevelLoader;
import com.cyvaren.level.LoadingScene;

/** Makes and shows the scenes: splash, menu, world map, loading screen and level. */
public final class SceneManager {
	/**
	 * Built eagerly when the class loads; the private constructor keeps it the only instance.
	 */
	private static final SceneManager INSTANCE = new SceneManager();

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	/** What each scene's getSceneType() answers. */
	public static final class SceneType {
		public static final int SPLASH = 0;
		public static final int MENU = 1;
		public static final int LEVEL_SELECT = 2;
		public static final int LOADING = 3;
		public static final int LEVEL = 4;
	}

	/** Builds a level from its map (loadLevel, and a level's restart). */
	public final LevelLoader loader = new LevelLoader();

	private SceneManager() {
	}

	/** The engine's first scene (GameActivity's onCreateScene). */
	public void createSplashScene(a.a.g.a_2.b_2 callback) {
		SplashScene splash = new SplashScene();
		// The splash is recorded as current but not passed to engine.setScene; the callback
		// receives it instead.
		Game.getInstance().currentScene = splash;
		callback.a(splash);
	}

	/** Makes and shows the menu, two seconds after the splash (GameActivity's populate timer). */
	public void showMenu() {
		Game game = Game.getInstance();
		game.menuScene = new MenuScene();
		showScene(game.menuScene);
	}

	/** The scene whose back and key actions run (GameActivity.onKeyDown). */
	public BaseScene getCurrentScene() {
		return Game.getInstance().currentScene;
	}

	public void showScene(BaseScene scene) {
		Game game = Game.getInstance();
		// Writing both keeps getCurrentScene in step with the scene the engine was given.
		game.currentScene = scene;
		game.engine.setScene(scene);
	}

	/** Shows the loading screen for the level's world, then the level. */
	public void loadLevel(BaseScene menuScene, int level) {
		LoadingScene loading = new LoadingScene();
		loading.updateScroll();
		showScene(loading);
		// The level is built on a later tick, so the loading screen shows while it loads.
		final a.a.b.a_2 engine = Game.getInstance().engine;
		// 0.5f is the delay for the callback; level is read from the parameter, which must stay
		// effectively final for the anonymous class to use it.
		engine.a(new a.a.b.b.b.b_2(0.5f, new a.a.b.b.b.a_2() {
			@Override
			public void a(a.a.b.b.b.b_2 timer) {
				// engine.b receives this callback's own timer before the build starts.
				engine.b(timer);
				Level scene = new Level();
				loader.setUp(scene, true, true, true);
				// The map comes from readMap here, unlike a restart, which reuses the level's
				// stored levelData.
				loader.load(scene, loader.readMap(scene, level), level);
				Level.finishLoad(scene);
				// The Level replaces the loading screen only after finishLoad has returned.
				showScene(scene);
			}
		}));
	}
}
