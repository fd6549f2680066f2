/*
 * Checks the balloon on every update once it has arrived. When the player passes
 * balloon.a(player), is above the balloon's H() minus half its K(), and is alive, the ride starts
 * exactly once and calls climbToSky with the level's sky landing point and sub-area bounds.
 */
package com.cyvaren.level;

import a.a.c.a.l;

final class BrickBalloonRide implements a.a.b.b.c {
    private BrickBalloonListener owner;
    /**
     * Makes the ride start only once, however many updates follow.
     */
    private boolean fired;

    BrickBalloonRide(BrickBalloonListener owner) {
        this.owner = owner;
        this.fired = false;
    }

    @Override // a.a.b.b.c
    public final void a_() {
    }

    @Override // a.a.b.b.c
    public final void a_(float pSecondsElapsed) {
        // With the balloon's H() at 460 and K() at 64, the player's H() must be above 428.
        if (!this.fired && this.owner.balloon.a(this.owner.owner.level.player) && this.owner.owner.level.player.H() > this.owner.balloon.H() - (this.owner.balloon.K() / 2.0f) && !this.owner.owner.level.player.dead) {
            this.fired = true;
            // Balloon gets l(2.0, its H(), 900) and the player rides it up to the sky area.
            this.owner.balloon.a(new l(2.0f, this.owner.balloon.H(), 900.0f));
            this.owner.owner.level.player.climbToSky(this.owner.balloon, 2.0f, this.owner.owner.level.skyLandingX, 500.0f, this.owner.owner.level.subAreaX, this.owner.owner.level.subAreaEndX);
        }
    }
}
