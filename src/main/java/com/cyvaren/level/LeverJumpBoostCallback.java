package com.cyvaren.level;

/** Repeating timer callback that stops the player's swing. */
final class LeverReleaseCallbackB implements a.a.b.b.b.a_2 {
	private LeverButton owner;
	
	LeverReleaseCallbackB(LeverButton o) {
		this.owner = o;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		// Registered with a 0.01 interval and the repeat flag, so this runs over and over.
		owner.level.player.updateJump();
	}
}
