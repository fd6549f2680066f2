package com.cyvaren.level;

import a.a.c.a.l;

/** Once the player touches the balloon, moves the balloon to y 900 and attaches the player to it. */
final class BalloonRiseUpdate implements a.a.b.b.c {
	private BalloonTouchListener owner;
	private boolean done;
	
	BalloonRiseUpdate(BalloonTouchListener o) {
		this.owner = o;
		this.done = false;
	}
	
	@Override
	public final void a_() {
		// Ignored.
	}
	
	@Override
	public final void a_(float delta) {
		if (!done && owner.balloon.a(owner.owner.level.player)) {
			if (owner.owner.level.player.H() > owner.balloon.H() - owner.balloon.K() / 2 && !owner.owner.level.player.dead) {
				// done is set first, so the move and the attach happen once even if contact
				// continues.
				done = true;
				owner.balloon.a(new l(2.0f, owner.balloon.H(), 900.0f));
				// Uses the level's sky-area values read at that moment.
				owner.owner.level.player.climbToSky(owner.balloon, 2.0f, owner.owner.level.skyLandingX, 500.0f, owner.owner.level.subAreaX, owner.owner.level.subAreaEndX);
			}
		}
	}
}
