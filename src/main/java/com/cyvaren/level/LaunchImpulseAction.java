package com.cyvaren.level;

import com.badlogic.gdx.math.Vector2;

/** Reactivates the player's body and applies an impulse of (-30 * power, 40) to it. */
final class LaunchImpulseAction implements a.a.b.b.b.a_2 {
	private Level level;
	private int power;
	
	LaunchImpulseAction(Level level, int power) {
		this.level = level;
		this.power = power;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		this.level.player.getBody().setActive(true);
		// The body is reactivated before the impulse. Power 2 gives (-60, 40), applied at the
		// centre so no spin is added.
		this.level.player.getBody().applyLinearImpulse(new Vector2(-30 * power, 40), this.level.player.getBody().getWorldCenter(), true);
	}
}
