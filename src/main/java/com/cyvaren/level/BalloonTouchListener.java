package com.cyvaren.level;

/** Listener on the balloon's rising modifier. Starts watching for the player when notified. */
final class BalloonTouchListener implements a.a.h.g.g.a_2 {
	@Override
	public final void a(a.a.h.g.g pTouchArea, Object pTouchAreaLocalData) {
		// Every call registers another BalloonRiseUpdate, each with its own done flag.
		balloon.a(new BalloonRiseUpdate(this));
	}
	final ItemCollision owner;
	final a.a.c.e.d balloon;
	
	@Override
	public final void b(a.a.h.g.g pTouchArea, Object pTouchAreaLocalData) {
		// Ignored.
	}
	
	BalloonTouchListener(ItemCollision o, a.a.c.e.d b) {
		this.owner = o;
		this.balloon = b;
	}
}
