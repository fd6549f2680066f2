/*
 * Base for every scene. The constructor copies the activity, buffer manager, camera, engine and
 * menu scene out of the Game singleton and then calls createScene(), so Game.prepare must have
 * filled those fields first.
 */
package com.cyvaren.base;

import android.view.KeyEvent;

import com.cyvaren.GameActivity;
import com.cyvaren.game.Game;

/** A scene of the game: takes what it needs from the Game singleton and builds itself at once. */
public abstract class BaseScene extends a.a.c.c.e {
	public Game game;
	public GameActivity activity;
	public a.a.f.e.e vertexBufferManager;
	public a.a.b.a.a_2 camera;
	public a.a.b.a_2 engine;
	/** The menu, where the world map's back leads. */
	public BaseScene menuScene;

	public BaseScene() {
		this.game = Game.getInstance();
		this.activity = game.activity;
		this.vertexBufferManager = game.vertexBufferObjectManager;
		this.camera = game.camera;
		this.engine = game.engine;
		this.menuScene = game.menuScene;
		// This runs before any subclass field initializer or constructor body, so createScene()
		// can rely only on the fields set above.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract void disposeScene();

	public abstract int getSceneType();
}
