package com.cyvaren.level;

import com.cyvaren.entity.item.CoinItem;

/** Collectible that plays the coin sound and adds 50 points when the player picks it up. */
final class TimedCollectible extends CoinItem {
	private Level level;
	private boolean done = false;
	
	TimedCollectible(Level c, float x, float y, a.a.f.c.c.c timedCoinRegion, a.a.f.e.e v, boolean spawned) {
		super(x, y, timedCoinRegion, v);
		this.level = c;
	}
	
	@Override
	public final void checkPickup() {
		// A coin outside the camera view is skipped before anything else.
		if (a(this.level.camera)) {
			return;
		}
		
		// This is a one-shot reward, skipped for a dead player.
		if (!done && this.level.player.a(this) && !this.level.player.dead) {
			collect();
			done = true;
			
			if (this.level.game.coinSound != null) {
				this.level.game.coinSound.e();
			}
			
			this.level.addScore(50);
		}
	}
}
