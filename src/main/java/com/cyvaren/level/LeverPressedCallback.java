package com.cyvaren.level;

/** Speeds up the player's run if the left side is still pressed and the player is not aiming. */
final class LeverPressedCallback implements a.a.b.b.b.a_2 {
	private LeverButton owner;
	
	LeverPressedCallback(LeverButton o) {
		this.owner = o;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		// Checked only when the 0.7 timer fires, so releasing or switching sides before then skips
		// the lock.
		if (owner.leftPressed && !owner.level.player.aiming) {
			owner.level.player.speedUp();
		}
	}
}
