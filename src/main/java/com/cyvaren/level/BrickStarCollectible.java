/*
 * A StarItem bound to the releasing Brick. checkPickup grants it once, to a living player whose
 * a(this) test passes.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.item.StarItem;

final class BrickStarCollectible extends StarItem {
    private Brick owner;
    /**
     * Keeps the star from scoring again if updates continue after collect().
     */
    private boolean collected = false;

    BrickStarCollectible(Brick owner, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d physicsEngine, FixtureDef fixtureDef) {
        this.owner = owner;
        super(x, y, region, vertexBufferManager);
    }

    @Override // com.cyvaren.entity.item.StarItem
    public final void checkPickup() {
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
            collect();
            // The flag is set before scoring, so the 250 points and transform(50) happen once even
            // if checkPickup runs again.
            this.collected = true;
            // Adds 250 points, then transform(50) on the player.
            this.owner.level.addScore(250);
            this.owner.level.player.transform(50);
        }
    }
}
