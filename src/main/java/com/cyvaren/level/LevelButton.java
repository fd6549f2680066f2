/*
 * Button in the level-select grid: on touch-down it plays the press sound, and on release after a
 * press it stops the menu music and asks SceneManager to load the level numbered from its world,
 * row and column.
 */
package com.cyvaren.level;

import com.cyvaren.manager.SceneManager;

final class LevelButton extends a.a.c.e.b_2 {
	private LevelSelectScene levelSelectScene;
	private int worldIndex;
	private int row;
	private int column;
	private boolean pressed;

	LevelButton(LevelSelectScene levelSelectScene, float pX,
			float pY, a.a.f.c.c.c mButtonTextureRegion,
			a.a.f.e.e vertexBufferManager, int x, int y, int z) {
		super(pX, pY, mButtonTextureRegion, vertexBufferManager);
		this.pressed = false;
		this.levelSelectScene = levelSelectScene;
		this.worldIndex = x;
		this.column = y;
		this.row = z;
	}

	@Override
	public final boolean a(a.a.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// Action 0 arms the button by setting pressed, and action 1 loads only when it is armed,
		// so a release whose touch began elsewhere does nothing. Any other action returns false.
		switch(pSceneTouchEvent.e()){
			case 0: 
				if (this.levelSelectScene.game.pressSound != null) {
					this.levelSelectScene.game.pressSound.e();
				}
				this.pressed = true;
				return true;
			case 1:
				if (this.pressed) {
					this.levelSelectScene.backgroundMusic.f();
					this.levelSelectScene.game.currentScene = null;
					this.levelSelectScene.game
					.setScene(this.levelSelectScene);
					// Level number is worldIndex*20 + column + 1 + row*5. For example, world 1,
					// row 2, column 3 gives 20 + 4 + 10 = 34. The same value goes to selectedLevel
					// and to loadLevel.
					this.levelSelectScene.game
					.selectedLevel = this.worldIndex * 20
							+ (this.column + 1) + this.row * 5;
					SceneManager
					.getInstance()
					.loadLevel(this.levelSelectScene.menuScene,
							this.worldIndex * 20 + (this.column + 1) + this.row * 5);
				}
				return true;

		}

		return false;
	}
}
