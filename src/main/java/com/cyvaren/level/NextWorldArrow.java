/*
 * Arrow on every level-select page but the last. On g(), once the previous scroll is done, it
 * increments currentWorld and animates levelsLayer by −1200 and the background by −1250 over 0.35.
 * On f() it plays the press sound.
 */
package com.cyvaren.level;

import a.a.c.a.k;

final class NextWorldArrow extends a.a.c.e.b_2 {
	final LevelSelectScene levelSelect;

	NextWorldArrow(LevelSelectScene levelSelect, float pX, float pY,
			a.a.f.c.c.c region, a.a.f.e.e manager) {
		super(pX, pY, region, manager);
		this.levelSelect = levelSelect;
	}

	@Override
	public final boolean a(a.a.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.g() && this.levelSelect.scrollDone) {
			// No bound check here; createScene adds this arrow only below the last world. Moves of
			// -1200 and -1250 and the scrollDone wait mirror PreviousWorldArrow.
			this.levelSelect.scrollDone = false;
			this.levelSelect.currentWorld += 1;
			this.levelSelect.levelsLayer.a(new k(0.35f, this.levelSelect.levelsLayer.G(),
							this.levelSelect.levelsLayer.G() - 1200f,
							a.a.h.g.a.e.a()));
			// Only the background's k carries the listener, so scrollDone turns true when that
			// animation ends. Both animations use the same 0.35 duration.
			this.levelSelect.background.a(new k(0.35f, this.levelSelect.background.G(),
							this.levelSelect.background.G() - 1250f,
							new a.a.h.g.g.a_2() {
								@Override
								public final void a(a.a.h.g.g pItem,
										Object pObject) {
									levelSelect.scrollDone = true;
								}

								@Override
								public final void b(a.a.h.g.g pItem,
										Object pObject) {
								}
							}, a.a.h.g.a.e.a()));
		} else if (pSceneTouchEvent.f()
				&& this.levelSelect.game.pressSound != null) {
			this.levelSelect.game.pressSound.e();
		}
		// Returns true for every action, including taps ignored during a scroll.
		return true;
	}
}
