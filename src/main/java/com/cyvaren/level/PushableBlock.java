/*
 * MovingPlatform that carries the player along. Each update records G() after the move as lastX.
 * In onPhaseChange, a player who touches it, is neither jumping nor dead and stands near its top
 * is shifted by G() − lastX, and the new spot is copied to the Box2D body.
 */
package com.cyvaren.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.MovingPlatform;
import com.cyvaren.entity.Player;

final class PushableBlock extends
		MovingPlatform {
	private Level level;
	private float lastX;

	PushableBlock(Level level, float pX,
			float pY, a.a.f.c.c.c pTextureRegion, a.a.f.e.e vertexBufferManager,
			int platformType, a.a.d.a.a.d physicsWorld, BodyDef.BodyType bodyType,
			FixtureDef fixtureDef, a.a.b.a.a_2 camera, int platformSpeed,
			Player player, float platformLength, int platformDirection) {
		super(pX, pY, pTextureRegion, vertexBufferManager,
				physicsWorld, bodyType, fixtureDef, camera,
				0, player, platformLength, platformDirection);
		this.lastX = G();
		this.level = level;
	}

	@Override public final void onPhaseChange() {
		// Top test example: player H() 100 and K() 64 with block K() 32 give 100 − 32 + 16 + 5 =
		// 89. That passes for a block H() of 80 and fails for 90.
		if (this.level.player.a(this)
				&& !this.level.player.jumping && this.level.player.H()
				- this.level.player.K() / 2f
				+ K() / 2f + 5f > H()
				&& !this.level.player.dead) {
			this.level.player.b(this.level.player.G() + (G() - this.lastX));
			// Dividing by 32 gives the body position matching the moved sprite, the same scale
			// used for coinX and coinY.
			this.level.player.getBody().setTransform(
					new Vector2(this.level.player
							.G() / 32f, this.level.player.H() / 32f), 0f);
		}
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// lastX is read after super.a(), so the next onPhaseChange measures only movement made after
		// this update.
		this.lastX = G();
	}
}
