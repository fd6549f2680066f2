/*
 * Base for pickups. Each frame it runs checkPickup() until collect() sets collected, calls
 * c(false) and detaches the item, so the check stops at once; subclasses that come out of a block
 * call emerge().
 */
package com.cyvaren.entity.item;

/**
 * An item a block gives or the map holds. Each frame, until it is collected, checkPickup() tests
 * the player; collect() takes the item away.
 */
public abstract class Item extends a.a.c.e.d {
	private boolean collected;

	Item(float x, float y, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
	}

	/** Grows and rises out of the block it came from, by its own height. */
	final void emerge(a.a.h.g.g.a_2 listener) {
		a(new a.a.c.a.o(0.5f, 0f, 1f, 1f, 1f));
		// H() and K() are read at the call, so the rise ends one K() above its start; listener may
		// be null.
		a(new a.a.c.a.l(0.5f, H(), H() + K(), listener));
	}

	public abstract void checkPickup();

	public void collect() {
		collected = true;
		c(false);
		detachSelf();
	}

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		if (!collected) {
			checkPickup();
		}
	}
}
