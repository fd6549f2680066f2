/*
 * Mushroom reward owned by a HiddenBlock, whose level supplies the player and score. The first
 * checkPickup call that passes the done, player.a(this) and dead tests collects it, calls
 * powerUp(1), plays the powerup sound and adds 100 points.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.item.MushroomItem;

/** Block mushroom item collectible. Granted when dropped by a block. */
final class MushroomCollectibleB extends MushroomItem {
	private HiddenBlock owner;
	private boolean done = false;
	
	MushroomCollectibleB(HiddenBlock o, float x, float y, a.a.f.c.c.b_2 mushroomRegion, a.a.f.e.e v, a.a.d.a.a.d pw, FixtureDef fd) {
		super(x, y, mushroomRegion, v, pw, fd);
		this.owner = o;
	}
	
	@Override
	public final void checkPickup() {
		if (!done && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
			collect();
			done = true;
			this.owner.level.player.powerUp(1);
			Level.playPowerupSound();
			this.owner.level.addScore(100);
		}
	}
}
