/*
 * Menu scene: createScene adds a title text from the app_name string and one play button, and
 * starts the background music with a(0) then e() unless it is null or k() is true. resume calls
 * g() on the same music only while the menu or the world map is current. PlayButton keeps a
 * pressed flag: f() sets it and plays the press sound, and a later g() clears it and shows a new
 * LevelSelectScene through SceneManager.
 */
package com.cyvaren.manager;

import android.view.KeyEvent;

import com.cyvaren.base.BaseScene;
import com.cyvaren.level.LevelSelectScene;

import uk.superjungleformario.adventurejungleword.R;

/** The menu: the game's name and one play button that opens the world map. */
public final class MenuScene extends BaseScene {
	@Override
	public void createScene() {
		c(new a.a.c.f.b_2(600f, 520f, this.game.font, this.activity.getString(R.string.app_name), this.vertexBufferManager));
		PlayButton play = new PlayButton(600f, 300f, this.game.playButtonRegion, this.vertexBufferManager);
		// The button is passed to both c and e; this scene does nothing else with it.
		c(play);
		e(play);
		// When k() is true, or when the menu is built again, a(0) and e() are not called.
		if (this.game.backgroundMusic != null && !this.game.backgroundMusic.k()) {
			this.game.backgroundMusic.a(0);
			this.game.backgroundMusic.e();
		}
	}

	/** Coming back to the app (GameActivity.onResume): the menu music plays again while the menu or the map shows. */
	public void resume() {
		// Any other current scene, such as a level, skips g() even when k() is false.
		if (this.game.backgroundMusic != null && !this.game.backgroundMusic.k()
				&& (this.game.currentScene == this || this.game.currentScene instanceof LevelSelectScene)) {
			this.game.backgroundMusic.g();
		}
	}

	/** Back on the menu leaves the game. */
	@Override
	public void onBackKeyPressed() {
		this.activity.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false leaves every key unhandled by this scene.
		return false;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneType.MENU;
	}

	/** Press then release opens the world map. */
	final class PlayButton extends a.a.c.e.b_2 {
		private boolean pressed;

		PlayButton(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager) {
			super(x, y, region, vertexBufferManager);
		}

		@Override
		public boolean a(a.a.e.b.a_2 event, float localX, float localY) {
			super.a(event, localX, localY);
			// A g() with no earlier f() on this button does nothing, because pressed is still
			// false.
			if (event.f()) {
				this.pressed = true;
				if (MenuScene.this.game.pressSound != null) {
					MenuScene.this.game.pressSound.e();
				}
			} else if (event.g() && this.pressed) {
				this.pressed = false;
				// A fresh LevelSelectScene is made on each release, not reused.
				SceneManager.getInstance().showScene(new LevelSelectScene());
			}
			// Always true, whatever the event kind.
			return true;
		}
	}
}
