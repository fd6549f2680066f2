/*
 * A MushroomItem bound to the Brick that released it. checkPickup grants it once, to a living
 * player whose a(this) test passes, by calling collect(), powerUp(1), the shared powerup sound and
 * addScore(100), in that order.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.item.MushroomItem;

final class BrickMushroomCollectible extends MushroomItem {
    private Brick owner;
    /**
     * Keeps the mushroom from scoring again if updates continue after collect().
     */
    private boolean collected = false;

    BrickMushroomCollectible(Brick owner, float x, float y, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d physicsEngine, FixtureDef fixtureDef) {
        this.owner = owner;
        // Unlike the diamond and the star, this item passes physicsEngine and fixtureDef on to its
        // superclass.
        super(x, y, region, vertexBufferManager, physicsEngine, fixtureDef);
    }

    @Override // com.cyvaren.entity.item.MushroomItem
    public final void checkPickup() {
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
            collect();
            this.collected = true;
            // Spawned only when powerLevel was 0, so this raises it to 1; worth 100 points.
            this.owner.level.player.powerUp(1);
            Level.playPowerupSound();
            this.owner.level.addScore(100);
        }
    }
}
