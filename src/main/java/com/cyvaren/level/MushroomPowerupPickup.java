/*
 * Power-up reward that an ItemCollision block adds to itemLayer. It pays out once, and only with
 * the player's H() at least its own H() and inside a widened horizontal band.
 */
package com.cyvaren.level;

import com.cyvaren.entity.item.PowerupItem;

/** Block mushroom pickup. Granted when dropped by a block. */
final class MushroomPowerupPickup extends PowerupItem {
	private ItemCollision owner;
	private boolean done = false;
	
	MushroomPowerupPickup(ItemCollision o, float x, float y, a.a.f.c.c.c powerupRegion, a.a.f.e.e v) {
		super(x, y, powerupRegion, v);
		this.owner = o;
	}
	
	@Override
	public final void checkPickup() {
		if (!done && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
			// With G() at 100 and I() at 40, the player's G() must lie strictly between 70 and
			// 130.
			if (this.owner.level.player.H() >= H() &&
					this.owner.level.player.G() + 10 > (G() - I() / 2) &&
					this.owner.level.player.G() - 10 < (G() + I() / 2)) {
				
				collect();
				done = true;
				
				// A negative powerLevel gets no powerUp call.
				if (this.owner.level.player.powerLevel == 0) {
					this.owner.level.player.powerUp(1);
				} else if (this.owner.level.player.powerLevel > 0) {
					this.owner.level.player.powerUp(2);
				}
				
				this.owner.level.player.animateRun();
				Level.playPowerupSound();
				this.owner.level.addScore(100);
			}
		}
	}
}
