/*
 * Diamond reward that an ItemCollision block spawns. The first checkPickup call that passes the
 * done, player.a(this) and dead tests collects it, plays the pickup sound when loaded and adds 350
 * points.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.item.DiamondItem;

/** Block diamond item collectible. Granted when dropped by a block. */
final class DiamondCollectible extends DiamondItem {
	private ItemCollision owner;
	private boolean done = false;
	
	DiamondCollectible(ItemCollision o, float x, float y, a.a.f.c.c.c diamondRegion, a.a.f.e.e v, a.a.d.a.a.d pw, FixtureDef fd) {
		super(x, y, diamondRegion, v);
		this.owner = o;
	}
	
	@Override
	public final void checkPickup() {
		// A dead player is skipped.
		if (!done && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
			collect();
			// This stops later calls from repeating the award.
			done = true;
			
			if (this.owner.level.game.pickupSound != null) {
				this.owner.level.game.pickupSound.e();
			}
			
			this.owner.level.addScore(350);
		}
	}
}
