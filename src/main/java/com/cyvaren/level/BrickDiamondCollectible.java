/*
 * A DiamondItem bound to the Brick that released it, reaching the player, game and score through
 * that brick's level. checkPickup accepts the diamond once, for a living player whose a(this) test
 * passes. It then calls collect(), plays the game's pickupSound when one is set, and adds 350
 * points.
 */
package com.cyvaren.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvaren.entity.item.DiamondItem;

final class BrickDiamondCollectible extends DiamondItem {
    private Brick owner;
    /**
     * Keeps the diamond from scoring again if updates continue after collect().
     */
    private boolean collected = false;

    BrickDiamondCollectible(Brick owner, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.d.a.a.d physicsEngine, FixtureDef fixtureDef) {
        this.owner = owner;
        super(x, y, region, vertexBufferManager);
    }

    @Override // com.cyvaren.entity.item.DiamondItem
    public final void checkPickup() {
        // All three tests must pass together, so a dead player who touches the diamond leaves it
        // in place for a later call.
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead) {
            collect();
            // Set right after collect(), so the first test above turns down every later call.
            this.collected = true;
            // The gem sound plays on pickup too; it also played when the diamond spawned.
            if (this.owner.level.game.pickupSound != null) {
                this.owner.level.game.pickupSound.e();
            }
            this.owner.level.addScore(350);
        }
    }
}
