/*
 * Each time it fires, it calls updateJump on the player of the owning LeverButton's level, and it
 * keeps no state of its own.
 */
package com.cyvaren.level;

/** Repeating timer callback that keeps the player's jump rising while the boost lasts. */
final class LeverJumpBoostCallback implements a.a.b.b.b.a_2 {
	private LeverButton owner;
	
	LeverJumpBoostCallback(LeverButton o) {
		this.owner = o;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		// Registered with a 0.01 interval and the repeat flag, so this runs over and over.
		owner.level.player.updateJump();
	}
}
