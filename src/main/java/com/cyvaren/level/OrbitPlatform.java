/*
 * Platform moving on a ring that carries a standing player sideways by its own horizontal change.
 * a() runs the base step and records lastX, and onUpdate adds G() minus lastX to the player's G(),
 * then moves the player's physics body to the new position.
 */
package com.cyvaren.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.Player;
import com.cyvaren.entity.OrbitRing;

final class OrbitPlatform extends OrbitRing {
    private Level level;
    /**
     * Platform G() after the last base step; onUpdate passes the player its G() plus the change
     * since then. With lastX 60 and G() 57, that subtracts 3.
     */
    private float lastX = G();

    /**
     * zIndex, layer and range are dropped: the base receives 2 and a range of 0, and parentLevel
     * goes to the base separately from level.
     */
    OrbitPlatform(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, int zIndex, a.a.d.a.a.d physicsEngine, BodyDef.BodyType bodyType, FixtureDef fixtureDef, a.a.b.a.a_2 world, int layer, Player player, float range, Level parentLevel, int groupId) {
        this.level = level;
        super(x, y, region, vertexBufferManager, physicsEngine, bodyType, fixtureDef, world, 2, player, 0.0f, parentLevel, groupId);
    }

    @Override // com.cyvaren.entity.OrbitRing
    public final void onUpdate() {
        // Carry a player standing on the platform along with its horizontal movement
        if (this.level.player.a(this) && !this.level.player.jumping) {
            // With player H() 100, player K() 20 and platform K() 10, pPY is 100 - 10 + 5 = 95, so
            // the next test passes only for a platform H() below 100.
            float pPY = (this.level.player.H() - (this.level.player.K() / 2.0f)) + (K() / 2.0f);
            // The 5 units of slack let a player resting near the top count as standing.
            if (pPY + 5.0f > H() && !this.level.player.dead) {
                // Only the player's horizontal position changes here; its H() is kept as it is.
                this.level.player.b(this.level.player.G() + (G() - this.lastX));
                // The body transform takes the player's G() and H() divided by 32, so body and
                // sprite agree.
                this.level.player.getBody().setTransform(new Vector2(this.level.player.G() / 32.0f, this.level.player.H() / 32.0f), 0.0f);
            }
        }
    }

    @Override // com.cyvaren.entity.OrbitRing
    protected final void a(float pSecondsElapsed) {
        // Base step first, then lastX is recorded, so onUpdate sees one step's change.
        super.a(pSecondsElapsed);
        this.lastX = G();
    }
}
