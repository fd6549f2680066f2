/*
 * Pendulum platform whose onSwing calls U() while the level's player passes a(this); the level
 * reference is kept only for that player check.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.Pendulum;
import com.cyvaren.entity.Player;

final class SwingPlatform extends Pendulum {
    private Level level;

    SwingPlatform(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, int zIndex, a.a.d.a.a.d physicsEngine, BodyDef.BodyType bodyType, FixtureDef fixtureDef, a.a.b.a.a_2 world, int layer, Player player, float range, int groupId) {
        this.level = level;
        // zIndex, layer and range are not used: the base always gets 2 and a range of 0, and
        // groupId passes through.
        super(x, y, region, vertexBufferManager, physicsEngine, bodyType, fixtureDef, world, 2, player, 0.0f, groupId);
    }

    @Override // com.cyvaren.entity.Pendulum
    public final void onSwing() {
        // U() runs on each swing only while a(player) holds; otherwise the swing is left
        // unchanged.
        if (this.level.player.a(this)) {
            U();
        }
    }
}
