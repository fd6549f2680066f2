/*
 * Calls resetSpeed on the owner level's player at most once while the owner's leftPressed flag is
 * false; the flag belongs to the LeverButton, not to this callback.
 */
package com.cyvaren.level;

/** Ends the faster run once if the left side is not pressed, then marks it as pressed. */
final class LeverJumpResetCallback implements a.a.b.b.b.a_2 {
	private LeverButton owner;
	
	LeverJumpResetCallback(LeverButton o) {
		this.owner = o;
	}
	
	@Override
	public final void a(a.a.b.b.b.b_2 q) {
		// When leftPressed is already true, the run keeps its speed; setting it afterwards makes later
		// pending checks skip too.
		if (!owner.leftPressed) {
			owner.level.player.resetSpeed();
			owner.leftPressed = true;
		}
	}
}
