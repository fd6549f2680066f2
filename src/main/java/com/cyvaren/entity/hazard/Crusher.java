/*
 * Starts a loop on the first frame G() is within 704 of camera.m(), using H() and K() read at that
 * moment. With H() 200 and K() 64, the two l steps (0.25 s and 1.5 s) run between 200 and 72. The
 * started flag keeps it to one loop, and onUpdate() still runs every frame.
 */
package com.cyvaren.entity.hazard;

/**
 * A heavy block that, once the camera comes near, drops twice its height fast, waits, climbs back
 * slowly and waits, over and over. Each frame onUpdate() lets the level test the player against it.
 */
public abstract class Crusher extends a.a.c.e.a_2 {
	private final a.a.b.a.a_2 camera;
	private boolean started;

	public Crusher(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.b.a.a_2 camera) {
		super(x, y, region, vertexBufferManager);
		this.camera = camera;
	}

	public abstract void onUpdate();

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		if (!started && Math.abs(G() - camera.m()) < 704f) {
			started = true;
			float top = H(), bottom = H() - 2f * K();
			a(new a.a.c.a.i(new a.a.c.a.p(new a.a.c.a.l(0.25f, top, bottom), new a.a.c.a.c(1f),
					new a.a.c.a.l(1.5f, bottom, top), new a.a.c.a.c(1f))));
		}
		onUpdate();
	}
}
