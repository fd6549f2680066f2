/*
 * A PowerupItem released by a Brick, with a stricter checkPickup than the other brick items.
 * Besides the overlap and alive tests, the player's H() must be at least the item's and the
 * player's G() must fall inside a band around the item's G(). On success it calls powerUp with a
 * step chosen by the current powerLevel, runs animateRun, plays the shared powerup sound and adds
 * 100 points.
 */
package com.cyvaren.level;

import com.cyvaren.entity.item.PowerupItem;

final class BrickMushroomPowerupPickup extends PowerupItem {
    private Brick owner;
    /**
     * Set on pickup and never reset here, so one item scores at most once.
     */
    private boolean collected = false;

    BrickMushroomPowerupPickup(Brick owner, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager) {
        this.owner = owner;
        super(x, y, region, vertexBufferManager);
    }

    @Override // com.cyvaren.entity.item.PowerupItem
    public final void checkPickup() {
        // Needs the player's H() at or above H() and G() within half of I() plus 10 either side.
        // With G() 200 and I() 32, the range is 174 to 226.
        if (!this.collected && this.owner.level.player.a(this) && !this.owner.level.player.dead && this.owner.level.player.H() >= H()) {
            if (this.owner.level.player.G() + 10.0f > G() - (I() / 2.0f)) {
                if (this.owner.level.player.G() - 10.0f < G() + (I() / 2.0f)) {
                    collect();
                    this.collected = true;
                    // Level 0 gets powerUp(1) and higher levels get powerUp(2); a negative level
                    // gets neither but still scores.
                    if (this.owner.level.player.powerLevel == 0) {
                        this.owner.level.player.powerUp(1);
                    } else if (this.owner.level.player.powerLevel > 0) {
                        this.owner.level.player.powerUp(2);
                    }
                    this.owner.level.player.animateRun();
                    Level.playPowerupSound();
                    this.owner.level.addScore(100);
                }
            }
        }
    }
}
