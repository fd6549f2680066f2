package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.pickup.Diamond;

final class Level$3$4 extends Diamond {
    private Level$3 owner;
    /**
     * Keeps the diamond from scoring again if updates continue after remove().
     */
    private boolean collected = false;

    Level$3$4(Level$3 owner, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d physicsEngine, FixtureDef fixtureDef) {
        this.owner = owner;
        super(x, y, region, vertexBufferManager);
    }

    @Override // com.cyvaren.entity.pickup.Diamond
    public final void onUpdate() {
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
            remove();
            this.collected = true;
            // The gem sound plays on pickup too; it also played when the diamond spawned.
            if (this.owner.level.assets.gemSound != null) {
                this.owner.level.assets.gemSound.e();
            }
            this.owner.level.addScore(350);
        }
    }
}
