package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.Player;

final class RespawnBody extends Player {
	private Level level;

	RespawnBody(Level level, float pX, float pY, a.a.f.e.e vertexBufferManager, a.a.b.a.a_2 camera,
			a.a.d.a.a.d physicsWorld, FixtureDef fixtureDef, FixtureDef feetFixtureDef,
			FixtureDef sensorFixtureDef, short category, short mask, int powerLevel) {
		// Always passes category 1995 and mask 2 to Player, whatever category and mask are given.
		super(pX, pY, vertexBufferManager, camera, physicsWorld, fixtureDef, feetFixtureDef,
				sensorFixtureDef, (short) 1995, (short) 2, powerLevel);
		this.level = level;
	}

	@Override
	protected final void b(a.a.f.d.d pGLState,
			a.a.b.a.b_2 pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Acts only while a trap or an enemy touches the unlocked player. takeHit() returning 0
		// leads to a full respawn; any other value gives a blink of 8 and the stomp sound.
		if ((this.level.touchingTrap || this.level.touchingEnemy) && !this.level.player.isLocked()) {
			if (this.level.player.takeHit() == 0) {
				if (this.level.music != null) {
					this.level.music.f();
				}
				this.level.respawnPlayer(true, false);
			} else {
				this.level.player.blink(8);
				Level.playStompSound();
			}
		}
	}

	@Override
	public final void onFallOffScreen() {
		// The body keeps its x and is moved to y -12.5 before respawnPlayer(false, false).
		this.level.player.getBody().setTransform(
				this.level.player.getBody().getPosition().x, -12.5f, 0f);
		this.level.respawnPlayer(false, false);
	}
}
