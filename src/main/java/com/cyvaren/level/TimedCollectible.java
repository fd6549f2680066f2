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
		// Inactivity is checked before anything else, so an inactive coin can never be collected.
		if (isInactive(this.level.context)) {
			return;
		}
		
		// This is a one-shot reward, skipped while input is locked.
		if (!done && this.level.player.a(this) && !this.level.player.inputLocked) {
			collect();
			done = true;
			
			if (this.level.assets.coinSound != null) {
				this.level.assets.coinSound.e();
			}
			
			this.level.addScore(50);
		}
	}
}
