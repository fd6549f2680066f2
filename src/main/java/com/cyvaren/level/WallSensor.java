package com.cyvaren.level;

import com.cyvaren.entity.SolidBlock;

final class WallSensor extends SolidBlock {
	final Level level;

	WallSensor(Level level, float pX, float pY,
			a.a.f.c.c.c pTextureRegion, a.a.f.e.e vertexBufferManager) {
		super(pX, pY, pTextureRegion, vertexBufferManager);
		this.level = level;
	}

	@Override
	public final void onUpdate() {
		// shaking stays true until BlockHitListener or the landing resets it, so only one check is
		// pending. It also needs a negative Box2D y velocity and a living player.
		if (!this.shaking
				&& this.level.player.H()
						- this.level.player.K()
						/ 2f + K() / 2f + 5f > H()
				&& this.level.player.getBody()
						.getLinearVelocity().y < 0f && !this.level.player.dead) {
			this.shaking = true;
			a(new a.a.b.b.b.b_2(0.02f,
					new BlockHitListener(this, this)));
		}
	}
}
