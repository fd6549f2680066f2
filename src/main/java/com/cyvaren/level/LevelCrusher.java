/*
 * A Crusher whose onUpdate hurts the player through the Level. When its a() test against the
 * camera fails, its a() test against the player passes, the horizontal gap is small and the player
 * is not locked, a living player takes a hit. A takeHit result of 0 starts the death sequence; any
 * other result only blinks the player.
 */
package com.cyvaren.level;

import com.cyvaren.entity.hazard.Crusher;

final class LevelCrusher extends Crusher {
    private Level level;

    LevelCrusher(Level level, float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferManager, a.a.b.a.a_2 physicsWorld) {
        this.level = level;
        super(x, y, region, vertexBufferManager, physicsWorld);
    }

    @Override // com.cyvaren.entity.hazard.Crusher
    public final void onUpdate() {
        // The horizontal gap must be under 0.8 of I(); with I() 40 the limit is 32.
        if (!a(this.level.camera) && a(this.level.player) && Math.abs(this.level.player.G() - G()) < I() * 0.8f && !this.level.player.isLocked()) {
            // A dead player is skipped, so no further hits are counted during the game-over
            // sequence.
            if (this.level.player.dead) {
                return;
            }
            // A takeHit() result of 0 ends the run: music f() if present, then
            // startTransition(true, false). Otherwise a stomp sound and hurt flash 8.
            if (this.level.player.takeHit() == 0) {
                if (this.level.music != null) {
                    this.level.music.f();
                }
                // The true argument takes respawnPlayer's hit path, so the player hops instead of
                // staying in place.
                Level.startTransition(this.level, true, false);
                return;
            }
            Level.playStompSound();
            this.level.player.blink(8);
        }
    }
}
