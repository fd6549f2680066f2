/*
 * Spike hazard that checks the level's player on each update and, depending on what takeHit
 * returns, either ends the run or plays hurt feedback. Everything it reads lives on the Level:
 * camera, player and music.
 */
package com.cyvaren.level;

import com.cyvaren.entity.hazard.SpikeTrap;

final class Spikes extends SpikeTrap {
    private Level level;

    /**
     * stabbed goes straight to SpikeTrap; this class keeps only the level.
     */
    Spikes(Level level, float x, float y, a.a.f.c.c.b_2 region, a.a.f.e.e vertexBufferManager, a.a.b.a.a_2 physicsWorld, boolean stabbed) {
        this.level = level;
        super(x, y, region, vertexBufferManager, physicsWorld, stabbed);
    }

    @Override // com.cyvaren.entity.hazard.SpikeTrap
    public final void onUpdate() {
        // Reacts only while a(camera) is false, a(player.sprite) is true and the player is not
        // invulnerable.
        if (!a(this.level.camera) && a(this.level.player.sprite) && !this.level.player.isLocked()) {
            // The dead check comes before takeHit, so takeHit is not called again once the player
            // is dead.
            if (this.level.player.dead) {
                return;
            }
            // A takeHit() result of 0 ends the run: music f() if present, then
            // startTransition(true, false). Otherwise a stomp sound and hurt flash 8.
            if (this.level.player.takeHit() == 0) {
                if (this.level.music != null) {
                    this.level.music.f();
                }
                Level.startTransition(this.level, true, false);
                return;
            }
            // playStompSound is static on Level, so it needs no level instance.
            Level.playStompSound();
            this.level.player.blink(8);
        }
    }
}
