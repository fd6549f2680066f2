/*
 * Only stabbing spikes start a loop, on the first frame G() is within 704 of camera.m(). With H()
 * 100 and K() 32, the 0.3 s and 0.1 s l steps run between 100 and 68, each after a 1 s c step. The
 * started flag prevents a second loop, and onUpdate() runs every frame.
 */
package com.cyvaren.entity.hazard;

/**
 * Spikes. Stabbing spikes, once the camera comes near, sink into the ground and thrust up again in a
 * loop; the others stay put. Each frame onUpdate() lets the level test the player against them.
 */
public abstract class SpikeTrap extends a.a.c.e.d {
	private final a.a.b.a.a_2 camera;
	private final boolean stabbing;
	private boolean started;

	public SpikeTrap(float x, float y, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferManager, a.a.b.a.a_2 camera, boolean stabbing) {
		super(x, y, region, vertexBufferManager);
		this.camera = camera;
		this.stabbing = stabbing;
	}

	public abstract void onUpdate();

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		if (stabbing && !started && Math.abs(G() - camera.m()) < 704f) {
			started = true;
			float y = H();
			a(new a.a.c.a.i(new a.a.c.a.p(new a.a.c.a.c(1f), new a.a.c.a.l(0.3f, y, y - K()), new a.a.c.a.c(1f),
					new a.a.c.a.l(0.1f, y - K(), y))));
		}
		onUpdate();
	}
}
