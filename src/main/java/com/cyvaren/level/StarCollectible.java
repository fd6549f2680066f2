package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.item.StarItem;

/** Block star item collectible. Granted when dropped by a block. */
final class StarCollectible extends StarItem {
	private ItemCollision owner;
	private boolean done = false;
	
	StarCollectible(ItemCollision o, float x, float y, a.a.f.c.c.c starRegion, a.a.f.e.e v, a.a.d.a.a.d pw, FixtureDef fd) {
		super(x, y, starRegion, v);
		this.owner = o;
	}
	
	@Override
	public final void checkPickup() {
		// A dead player cannot collect it.
		if (!done && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
			collect();
			done = true;
			this.owner.level.addScore(250);
			this.owner.level.player.transform(50);
		}
	}
}
