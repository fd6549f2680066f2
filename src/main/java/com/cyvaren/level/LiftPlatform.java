/*
 * Moving platform that, when a player on it has needsReset set and the platform starts moving
 * down, sends player and platform down together at the platform's speed. The check runs from
 * onPhaseChange, and the bouncing flag limits it to one push per landing.
 */
package com.cyvaren.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.MovingPlatform;
import com.cyvaren.entity.Player;

final class LiftPlatform extends MovingPlatform {
    private Level level;
    /**
     * Set after one downward push; cleared once the player is off the platform, airborne or dead,
     * so each landing pushes only once.
     */
    private boolean bouncing = false;

    /**
     * zIndex and layer are not forwarded: the base always gets 1 in that slot, while range and
     * groupId pass through unchanged.
     */
    LiftPlatform(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, int zIndex, a.a.d.a.a.d physicsEngine, BodyDef.BodyType bodyType, FixtureDef fixtureDef, a.a.b.a.a_2 world, int layer, Player player, float range, int groupId) {
        this.level = level;
        super(x, y, region, vertexBufferManager, physicsEngine, bodyType, fixtureDef, world, 1, player, range, groupId);
    }

    @Override // com.cyvaren.entity.MovingPlatform
    public final void onPhaseChange() {
        // All three player tests must hold for the push path; if any one fails, bouncing is
        // cleared and the next downward start can push again.
        if (this.level.player.a(this) && this.level.player.needsReset && !this.level.player.dead) {
            // Push the player down together with the platform once it starts moving down
            if (!this.bouncing && this.body.getLinearVelocity().y < 0.0f) {
                // Player and platform get the same downward speed so they move down together and
                // stay in contact.
                this.level.player.getBody().setLinearVelocity(new Vector2(0.0f, -this.speed));
                // Any horizontal velocity of either body is replaced by 0; with speed 2, both
                // bodies get (0, -2).
                this.body.setLinearVelocity(new Vector2(0.0f, -this.speed));
                this.bouncing = true;
            }
        } else {
            this.bouncing = false;
        }
    }
}
