package com.cyvaren.level;

import com.cyvaren.GameActivity;
import com.cyvaren.manager.ResourcesManager;
import com.cyvaren.manager.SceneManager;

final class BackButton extends a.a.c.e.b_2 {
	private LevelSelectScene levelSelect;

	BackButton(LevelSelectScene level, float pX, float pY,
			a.a.f.c.c.c image, a.a.f.e.e manager) {
		// Always placed at 120, 120 regardless of pX and pY.
		super(120f, 120f, image, manager);
		this.levelSelect = level;
	}

	@Override
	public final boolean a(a.a.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
		// g() leaves for the menu, while f() only plays the press sound. Every event is reported
		// handled.
		if (pSceneTouchEvent.g()) {
			GameActivity activity = this.levelSelect.game.activity;
			ResourcesManager
					.getInstance().clearSceneState();
			// currentScene is cleared and setScene gets this scene before the menu is shown.
			this.levelSelect.game.currentScene = null;
			this.levelSelect.game.setScene(this.levelSelect);

			SceneManager
					.getInstance().showScene(this.levelSelect.menuScene);
		} else if (pSceneTouchEvent.f()
				&& this.levelSelect.game.pressSound != null) {
			this.levelSelect.game.pressSound.e();
		}
		return true;
	}
}
