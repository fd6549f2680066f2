/*
 * Steers a walking enemy's physics body every frame. The constructor builds a fixed-rotation
 * dynamic body, tags it with EnemyUserData, starts it left at walk speed and connects it to the
 * world. hit() and kick() change its state, the update re-applies speed and turns it on stalls,
 * and onUpdate() runs only while the body is active.
 */
package com.cyvaren.entity.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.physics.EnemyUserData;

/**
 * An enemy that walks along and turns where a wall, an obstacle or another enemy stops it. A hit
 * knocks it out: it stops and lies there (its last frame) until it is kicked; kicked, it is a
 * projectile that slides fast and knocks out the enemies it meets. Each frame onUpdate() lets the
 * level decide what the player and the fireballs do to it.
 */
public abstract class Enemy extends a.a.c.e.a_2 {
	private static final float WALK_SPEED = 2f, KICK_SPEED = 12f;
	/** A knocked-out enemy moving after a kick. */
	public boolean projectile;
	public final Body body;
	private int health = 1;
	private float direction = -1f;

	public Enemy(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d world, FixtureDef fixtureDef) {
		super(x, y, region, vertexBufferManager);
		body = android.support.v4.app.b_2.a(world, this, BodyType.DynamicBody, fixtureDef);
		body.setFixedRotation(true);
		body.setUserData(new EnemyUserData(this));
		body.setLinearVelocity(direction * WALK_SPEED, 0f);
		world.a(new a.a.d.a.a.b_2(this, body, true, false));
		if (ah() > 1) {
			a(new long[] {200, 200}, 0, 1, true);
		}
	}

	public abstract void onUpdate();

	public final boolean isDead() {
		return health <= 0;
	}

	/** Changes its health by amount; at 0 it is knocked out. */
	public final void hit(int amount) {
		// Adds amount, so hit(-1) takes the starting health of 1 to 0 and knocks the enemy out;
		// further hits leave it dead.
		health += amount;
		if (isDead()) {
			projectile = false;
			// Vertical speed is kept, so an enemy knocked out in the air still falls.
			body.setLinearVelocity(0f, body.getLinearVelocity().y);
			h(ah() - 1);
		}
	}

	/** Sends a knocked-out enemy sliding, away to the right or to the left. */
	public final void kick(boolean toRight) {
		projectile = true;
		direction = toRight ? 1f : -1f;
		body.setLinearVelocity(direction * KICK_SPEED, body.getLinearVelocity().y);
	}

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		if (!body.isActive()) {
			return;
		}
		// A knocked-out enemy that was never kicked gets no speed here and is left to the physics.
		if (!isDead() || projectile) {
			float speed = projectile ? KICK_SPEED : WALK_SPEED;
			float velocity = body.getLinearVelocity().x;
			// Half the target speed marks a stall: a walker at 2 turns below 1, and a projectile
			// at 12 turns below 6.
			if (Math.abs(velocity) < speed / 2f) {
				// Stopped by a wall or an obstacle: turn round.
				direction = -direction;
			} else {
				// Another enemy may have turned it (contact listener).
				direction = Math.signum(velocity);
			}
			body.setLinearVelocity(direction * speed, body.getLinearVelocity().y);
			g(direction > 0);
		}
		if (H() < -K()) {
			// Fell off the bottom.
			body.setActive(false);
			c(false);
			return;
		}
		onUpdate();
	}
}
