/*
 * Loading screen showing the same 5000-wide ground background as the level select, with the
 * loading string at 600, 352. updateScroll moves the background to the page of selectedLevel.
 */
package com.cyvaren.level;

import android.view.KeyEvent;

import com.cyvaren.base.BaseScene;
import com.cyvaren.manager.SceneManager;

import uk.superjungleformario.adventurejungleword.R;

public final class LoadingScene extends BaseScene {
	private a.a.c.e.d levelBackground;

	@Override
	public final void createScene() {
		this.levelBackground = new a.a.c.e.d(2475f, 352f, 5000f, 720f, this.game.groundRegion, this.vertexBufferManager) {
			@Override
			protected final void b(a.a.f.d.d pGLState, a.a.b.a.b_2 pCamera) {
				super.b(pGLState, pCamera);
				pGLState.d();
			}
		};

		c(this.levelBackground);
		a.a.c.f.b_2 loadingText = new a.a.c.f.b_2(600f, 352f, this.game.loadingFont, 
				this.activity.getString(R.string.loading), this.vertexBufferManager);
		c(loadingText);
	}

	@Override
	public final void onBackKeyPressed() {
	}

	@Override
	public final void disposeScene() {
	}

	@Override
	public final int getSceneType() {
		return SceneManager.SceneType.LOADING;
	}

	public final void updateScroll() {
		// Each world sits 1250 further along: levels up to 20 use 2475, 21–40 use 1225, 41–60 use
		// −25, and anything above 60 uses −1275. For example, level 34 gives 1225, and zero or
		// negative values fall in the first case.
		int currentWorld = this.game.selectedLevel;
		if (currentWorld <= 20) {
			levelBackground.b(2475f);
		} else if (currentWorld > 20 && currentWorld <= 40) {
			levelBackground.b(1225f);
		} else if (currentWorld > 40 && currentWorld <= 60) {
			levelBackground.b(-25f);
		} else {
			levelBackground.b(-1275f);
		}
	}

	@Override
	public final boolean onKeyDown(int pKeyCode,
			KeyEvent pEvent) {
		return false;
	}
}
