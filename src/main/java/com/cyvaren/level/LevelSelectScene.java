/*
 * Builds the level-select map: one page 1200 wide for each 20 levels, each holding up to a 5×4
 * grid of LevelButtons, arrows to neighbouring pages, a range label, and per-level numbers or
 * signs with stars read from the "levels" preferences. All pages sit in levelsLayer, which is
 * shifted together with the background so one world is in view. The arrow classes then animate
 * both and share currentWorld and scrollDone with this scene. levelButtons keeps each world's
 * first button so unlockWorldButtons can enable it later.
 */
package com.cyvaren.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.google.android.gms.games.Games;
import com.cyvaren.GameActivity;
import com.cyvaren.base.BaseScene;
import com.cyvaren.decoration.SceneDecoration;
import com.cyvaren.game.Game;
import com.cyvaren.manager.SceneManager;

import uk.superjungleformario.adventurejungleword.R;

public final class LevelSelectScene extends BaseScene {
	private a.a.c.a_2 rootLayer;
	private SharedPreferences prefs;
	/**
	 * Index of the page in view; the arrows add or subtract 1 per scroll.
	 */
	int currentWorld;
	/**
	 * False while an arrow scroll is animating, so further arrow taps are ignored until the
	 * background animation ends.
	 */
	boolean scrollDone = true;

	a.a.c.a_2 levelsLayer;
	/**
	 * One entry per world: the button at row 0, column 0.
	 */
	private a.a.c.e.b_2[] levelButtons;

	a.a.a.a.a_2 backgroundMusic;

	a.a.c.e.d background;

	@Override
	public final void createScene() {
		if (this.game.activity.getString(R.string.show_ad_in_level_scelect_scene).equals("true")) {
			this.game.activity.adsController.maybeShowAd(this.game.activity.premium);
		}
		
		// Billing preferences; their world_unlocked keys open a world as well as the same keys in
		// the "levels" stats.
		prefs = this.game.activity.getSharedPreferences(
				"in_app_billing_prefs", Context.MODE_PRIVATE);
		
		currentWorld = 0;
		
		this.game.sceneReady = true;
		this.rootLayer = new a.a.c.a_2();
		new SceneDecoration(this.vertexBufferManager, this,
				rootLayer);
		this.background = new WorldMapBackground(this, 2475f, 352f, 5000f,
				720f, this.game.groundRegion, this.vertexBufferManager);
		c(this.background);
		this.levelsLayer = new a.a.c.a_2();
		
		
		BackButton back = new BackButton(this, 120f, 120f, this.game.backRegion, this.vertexBufferManager);
		
		rootLayer.c(back);
		e(back);
		SharedPreferences stats = Game
				.getInstance().activity.getSharedPreferences(
						"levels", Context.MODE_PRIVATE);
		int worldCount = 0;
		int worldIndex = 0;
		int levels = Integer.parseInt(this.game.activity.getString(R.string.show_levels_count));

		GameActivity activity = Game
				.getInstance().activity;
		// Rounds up, so 45 levels give 2 + 1 = 3 worlds, the last only partly filled.
		worldCount = levels / 20;
		if (levels % 20 > 0) {
			worldCount++;
		}
		this.levelButtons = new a.a.c.e.b_2[worldCount];
		int unlockAllLevels = 0;
		if(this.game.activity.getString(R.string.unlock_all_levels).equals("true")){
			unlockAllLevels = 1;
		}

		while (worldIndex < worldCount) {
			if (worldIndex > 0) {
				PreviousWorldArrow arrow = new PreviousWorldArrow(this, worldIndex * 1200 + 80, 370f, this.game.arrowRegion, this.vertexBufferManager);
				levelsLayer.c(arrow);
				e(arrow);
			}
			if (worldIndex < worldCount - 1) {
				NextWorldArrow arrow = new NextWorldArrow(this, worldIndex * 1200 + 1120, 370f, this.game.arrowRegion, this.vertexBufferManager);
				arrow.g(true);
				levelsLayer.c(arrow);
				e(arrow);
			}
			a.a.c.f.b_2 levelRange = new a.a.c.f.b_2(worldIndex * 1200 + 385,
					640f, this.game.smallFont, (worldIndex * 20 + 1) + " - "
							+ (worldIndex * 20 + 20), this.vertexBufferManager);
			levelRange.h(0.75f);
			this.levelsLayer.c(levelRange);
			// points<world> holds entries split by ';', one per finished level, with the star
			// count after the first ','. A missing key gives "", which splits into one empty
			// string, so length 1 then means nothing finished.
			String worldPointsString = stats.getString(
					"points" + worldIndex, "");
			String[] worldPoints = worldPointsString.split(";");
			// A world with 20 entries moves the default page to the next world unless a return
			// world is set. The last world never advances it.
			if (worldIndex != worldCount - 1 && this.game.returnWorld < 0 && worldPoints.length >= 20) {
				currentWorld = worldIndex + 1;
			}
			for (int y = 0; y < 4; ++y) {
				for (int x = 0; x < 5; ++x) {
					// levels counts down once per button built, so with 45 levels world 2 gets
					// only 5 buttons.
					if (levels > 0) {
						a.a.c.e.b_2 button = new LevelButton(
								this, worldIndex * 1200 + 300 + x * 150,
								590 - y * 150, this.game.levelButtonRegion,
								this.vertexBufferManager, worldIndex, x, y);
						if (y == 0 && x == 0) {
							this.levelButtons[worldIndex] = button;
						}
						this.levelsLayer.c(button);
						// locked unless all levels are unlocked, the previous level is finished and the world is open
						if (worldIndex * 20 + (x + 1) + y * 5 != worldIndex * 20 + 1
								&& worldPoints.length == 1
								&& worldPoints[0].equals("")
								&& unlockAllLevels == 0
								&& worldIndex * 20 + (x + 1) + y * 5 > 0
								|| worldPoints.length + worldIndex * 20 + 1 < worldIndex
										* 20
										+ (x + 1) + y * 5
										&& unlockAllLevels == 0
										&& worldIndex * 20 + (x + 1) + y * 5 > 0
								|| worldIndex != 0
										&& !stats.getBoolean(
												"world_unlocked" + worldIndex,
												false)
										&& !prefs.getBoolean("world_unlocked" + worldIndex,
												false) && unlockAllLevels == 0) {
							// Locked example: in world 0 with 3 entries, level 5 is locked because
							// 3 + 0 + 1 = 4 < 5, while level 4 is open. A locked button is set to
							// i(2), which unlockWorldButtons tests with ag() == 2, and is not
							// passed to e().
							button.i(2);
						} else {
							e(button);
							// Levels whose number mod 20 is 10 or 0, such as 10, 20 and 30, get
							// the doneRegion sprite instead of a number.
							if ((worldIndex * 20 + (x + 1) + y * 5) % 20 == 0 || (worldIndex * 20 + (x + 1) + y * 5) % 20 == 10) {
								a.a.c.e.d doneSign = new a.a.c.e.d(button.G(), button.H(), 
									this.game.doneRegion, this.vertexBufferManager);
								levelsLayer.c(doneSign);
							} else {
								a.a.c.f.b_2 levelText = new a.a.c.f.b_2(button.G(), button.H() - 5f, this.game.smallFont, String.valueOf(worldIndex * 20 + (x + 1) + y * 5), this.vertexBufferManager);
								levelText.h(0.75f);
								this.levelsLayer.c(levelText);
							}
							// Stars go only on levels already in the list; for example, 3 entries
							// star levels 1 to 3 of the world. Entry y*5 + x lines up with the
							// button's place in the grid.
							if (worldPoints.length + worldIndex * 20 >= worldIndex
									* 20 + (x + 1) + y * 5
									&& !worldPoints[0].equals("")) {
								a.a.c.e.e starSprite = new a.a.c.e.e(
										button.G(), button.H() - 50f,
										this.game.starRegion,
										this.vertexBufferManager);
								String[] buttonScores = worldPoints[y * 5 + x]
										.split(",");
								String stars = buttonScores[1];
								// Star counts "1", "2" and "3" map to i(0), i(1) and i(2); any
								// other text leaves the sprite unchanged.
								if (stars.equals("1")) {
									starSprite.i(0);
								} else if (stars.equals("2")) {
									starSprite.i(1);
								} else if (stars.equals("3")) {
									starSprite.i(2);
								} 
								this.levelsLayer.c(starSprite);
								
							}
						}
						levels--;
					}
				}
			}
			++worldIndex;
		}
		
		// Each world shifts the layer by 1200 and the background by 1250, as the arrows do;
		// currentWorld 2 moves them by −2400 and −2500.
		if (this.game.returnWorld < 0) {
			levelsLayer.b(levelsLayer.G() - currentWorld * 1200);
			this.background.b(background.G() - currentWorld * 1250);
			new StringBuilder("curr ").append(currentWorld);
		} else if(this.game.returnWorld >= 0){
			new StringBuilder("dd").append(this.game.returnWorld);
			levelsLayer.b(levelsLayer.G() - this.game.returnWorld * 1200);
			this.background.b(background.G() - this.game.returnWorld * 1250);
			currentWorld = this.game.returnWorld;
		}
		
		// Cleared so the next build picks the page from progress again.
		this.game.returnWorld = -1;
		
		this.rootLayer.c(levelsLayer);
		c(this.rootLayer);
		this.backgroundMusic = Game
				.getInstance().backgroundMusic;
		// Music is rewound and started only when k() is false.
		if (this.backgroundMusic != null
				&& !this.backgroundMusic.k()) {
			this.backgroundMusic.a(0);
			this.backgroundMusic.e();
		}

		// The achievement is sent only when a client exists and is connected.
		if (Game.getInstance().apiClient != null
				&& Game.getInstance().apiClient
						.isConnected()) {
			Games.Achievements.unlock(
					Game
							.getInstance().apiClient,
					Game
							.getInstance().activity
							.getString(R.string.achievement_world_1_unlocked));
		}

		this.game.currentScene = this;
	}

	@Override
	public final void onBackKeyPressed() {
		if (this.game.pressSound != null) {
			this.game.pressSound.e();
		}
		GameActivity activity = this.game.activity;
		Game
				.getInstance().clearSceneState();
		SceneManager
				.getInstance().showScene(this.menuScene);
	}

	@Override
	public final boolean onKeyDown(int pKeyCode,
			KeyEvent pEvent) {
		return false;
	}
	
	public final void unlockWorldButtons(){
		// Each of worlds 1 to 3 opens only if its billing flag is set and its first button is
		// still at 2, so repeated calls add no duplicate label. levelButtons[n] is read only after
		// its flag is true. Labels 21, 41 and 61 are each world's first level.
		if(prefs.getBoolean("world_unlocked1", false) && levelButtons[1].ag() == 2){
			levelButtons[1].i(0);
			e(levelButtons[1]);
			a.a.c.f.b_2 buttonText = new a.a.c.f.b_2(levelButtons[1].G(), levelButtons[1].H() - 5f, 
					this.game.smallFont, "21", vertexBufferManager);
			buttonText.h(0.75f);
			levelsLayer.c(buttonText);
		}
		if(prefs.getBoolean("world_unlocked2", false) && levelButtons[2].ag() == 2){
			levelButtons[2].i(0);
			e(levelButtons[2]);
			a.a.c.f.b_2 buttonText = new a.a.c.f.b_2(levelButtons[2].G(), levelButtons[2].H() - 5f, 
					this.game.smallFont, "41", vertexBufferManager);
			buttonText.h(0.75f);
			levelsLayer.c(buttonText);
		}
		if(prefs.getBoolean("world_unlocked3", false) && levelButtons[3].ag() == 2){
			levelButtons[3].i(0);
			e(levelButtons[3]);
			a.a.c.f.b_2 buttonText = new a.a.c.f.b_2(levelButtons[3].G(), levelButtons[3].H() - 5f, 
					this.game.smallFont, "61", vertexBufferManager);
			buttonText.h(0.75f);
			levelsLayer.c(buttonText);
		}
	}

	@Override
	public final void disposeScene() {
	}

	@Override
	public final int getSceneType() {
		return SceneManager.SceneType.LEVEL_SELECT;
	}

	static final class BackButton extends a.a.c.e.b_2 {
		private LevelSelectScene levelSelect;

		BackButton(LevelSelectScene level, float pX, float pY,
				a.a.f.c.c.c image, a.a.f.e.e manager) {
			super(120f, 120f, image, manager);
			this.levelSelect = level;
		}

		@Override
		public final boolean a(a.a.e.b.a_2 pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			super.a(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
			// On g() this clears scene state and shows the menu; on f() it only plays the press
			// sound. It returns true for every event.
			if (pSceneTouchEvent.g()) {
				GameActivity activity = this.levelSelect.game.activity;
				Game
						.getInstance().clearSceneState();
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
}
