/*
 * First scene shown: createScene adds one a.a.c.e.d image from splashRegion at 600, 352. Back
 * presses and other keys are ignored.
 */
package com.cyvaren.manager;

import android.view.KeyEvent;

import com.cyvaren.base.BaseScene;

/** The first scene: one picture while the menu is made. */
public final class SplashScene extends BaseScene {
	@Override
	public void createScene() {
		c(new a.a.c.e.d(600f, 352f, this.game.splashRegion, this.vertexBufferManager));
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// false leaves every key unhandled.
		return false;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneType.SPLASH;
	}
}
