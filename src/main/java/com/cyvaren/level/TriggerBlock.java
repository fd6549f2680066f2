/*
 * Checkpoint block that calls onHit with its level when a living player passing a(this) is past
 * its top and near its centre on the horizontal axis. It keeps no flag of its own, so repeats are
 * up to the base onHit.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.Checkpoint;

final class TriggerBlock extends Checkpoint {
    private Level level;

    TriggerBlock(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d physicsEngine, FixtureDef fixtureDef) {
        this.level = level;
        super(x, y, region, vertexBufferManager, physicsEngine, fixtureDef);
    }

    @Override // com.cyvaren.entity.Checkpoint
    public final void onUpdate() {
        if (this.level.player.a(this) && !this.level.player.dead) {
            // Needs the player's H() past H() + K() and the horizontal gap under half the player's
            // I() plus 2; onHit may run on every update while that holds.
            if (this.level.player.H() > H() + K()) {
                // With player I() 20, the limit is 12, so a player G() of 111 over a block at G()
                // 100 triggers and a G() of 112 does not.
                if (Math.abs(this.level.player.G() - G()) < (this.level.player.I() / 2.0f) + 2.0f) {
                    onHit(this.level);
                }
            }
        }
    }
}
