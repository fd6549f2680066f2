/*
 * Keeps the mushroom's body inactive while emerge() runs. The listener then moves the body to the
 * sprite, activates it at speed 3 to the right and connects it to the world. After that, each
 * frame holds the speed at 3, reverses below 1.5, and collects it once H() is below -K().
 * collect() also removes the connector and deactivates the body.
 */
package com.cyvaren.entity.item;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The mushroom a block gives: it rises out of the block, then slides along, turning at walls, and
 * falls where the ground ends.
 */
public abstract class MushroomItem extends Item {
	private static final float SPEED = 3f;
	private final a.a.d.a.a.d world;
	private final Body body;
	private a.a.d.a.a.b_2 connector;
	private float direction = 1f;

	public MushroomItem(float x, float y, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d world, FixtureDef fixtureDef) {
		super(x, y, region, vertexBufferManager);
		this.world = world;
		body = android.support.v4.app.b_2.a(world, this, BodyType.DynamicBody, fixtureDef);
		body.setFixedRotation(true);
		body.setActive(false);
		emerge(new a.a.h.g.g.a_2() {
			@Override
			public void a(a.a.h.g.g modifier, Object item) {
				// Out of the block: the body takes over.
				body.setTransform(G() / 32f, H() / 32f, 0f);
				body.setActive(true);
				body.setLinearVelocity(direction * SPEED, 0f);
				connector = new a.a.d.a.a.b_2(MushroomItem.this, body, true, false);
				MushroomItem.this.world.a(connector);
			}

			@Override
			public void b(a.a.h.g.g modifier, Object item) {
			}
		});
	}

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		// connector stays null until the emerge listener runs, which keeps the steering off during
		// the rise.
		if (connector != null && body.isActive()) {
			// A wall stopped it: turn round.
			if (Math.abs(body.getLinearVelocity().x) < SPEED / 2f) {
				direction = -direction;
			}
			body.setLinearVelocity(direction * SPEED, body.getLinearVelocity().y);
			if (H() < -K()) {
				collect();
			}
		}
	}

	@Override
	public void collect() {
		super.collect();
		// A mushroom collected before it finished emerging has no connector to remove.
		if (connector != null) {
			world.b(connector);
		}
		body.setActive(false);
	}
}
