package com.cyvaren.level;

/** Ends the faster run once if the left side is not pressed, then marks it as pressed. */
final class LeverResetCallback implements a.a.b.b.b.a_2 {
	private LeverButton owner;
	
	LeverResetCallback(LeverButton o) {
		this.owner = o;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		// Whichever reset runs first sets leftPressed, so at most one reset happens until it
		// is cleared again.
		if (!owner.leftPressed) {
			owner.level.player.resetSpeed();
			owner.leftPressed = true;
		}
	}
}
