/*
 * A static MovingPlatform that drops once the player lands on it. onPhaseChange tests for a
 * landing and schedules DroppingPlatformRelease, which turns the body dynamic. It reaches the
 * player through the Level it keeps.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.MovingPlatform;
import com.cyvaren.entity.Player;

final class DroppingPlatform extends MovingPlatform {
    private Level level;

    DroppingPlatform(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, int zIndex, a.a.d.a.a.d physicsEngine, BodyDef.BodyType bodyType, FixtureDef fixtureDef, a.a.b.a.a_2 world, int layer, Player player, float range, int groupId) {
        this.level = level;
        super(x, y, region, vertexBufferManager, physicsEngine, bodyType, fixtureDef, world, 2, player, 0.0f, groupId);
    }

    @Override // com.cyvaren.entity.MovingPlatform
    public final void onPhaseChange() {
        // Let the platform fall shortly after the player lands on it
        if (this.level.player.a(this) && this.level.player.H() - (this.level.player.K() / 2.0f) + (K() / 2.0f) + 5.0f > H() && this.level.player.getBody().getLinearVelocity().y <= 0.0f && !this.level.player.dead) {
            // After 0.05 s DroppingPlatformRelease makes the body dynamic.
            a(new a.a.b.b.b.b_2(0.05f, new DroppingPlatformRelease(this)));
        }
    }
}
