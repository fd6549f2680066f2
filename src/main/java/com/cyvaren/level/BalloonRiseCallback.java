/*
 * Per-frame callback attached to a balloon. When the player overlaps the balloon high enough and
 * is alive, it gives the balloon a new l modifier and hands the player to climbToSky with the
 * level's sky landing and sub-area bounds. A single instance fires at most once.
 */
package com.cyvaren.level;

import a.a.c.a.l;

final class BalloonRiseCallback implements a.a.b.b.c {
    private BalloonTweenListener parent;

    /**
     * Set on launch so later frames skip every check. Nothing here resets it, so each instance
     * launches the player only once.
     */
    private boolean launched;

    BalloonRiseCallback(BalloonTweenListener parent) {
        this.parent = parent;
        this.launched = false;
    }

    @Override
    public final void a_() {
    }

    @Override
    public final void a_(float delta) {
        // carry the player away once they touch the balloon above its lower edge
        if (!this.launched && this.parent.balloon.a(this.parent.hiddenBlock.level.player)) {
            // The player's H() must exceed the balloon's H() minus half its K(). For example, a
            // balloon with H() 500 and K() 64 needs the player's H() above 468.
            if (this.parent.hiddenBlock.level.player.H() > this.parent.balloon.H() - (this.parent.balloon.K() / 2.0F)) {
                if (!this.parent.hiddenBlock.level.player.dead) {
                    this.launched = true;
                    this.parent.balloon.a(new l(2.0F, this.parent.balloon.H(), 900.0F));
                    this.parent.hiddenBlock.level.player.climbToSky(this.parent.balloon, 2.0F, this.parent.hiddenBlock.level.skyLandingX, 500.0F, this.parent.hiddenBlock.level.subAreaX, this.parent.hiddenBlock.level.subAreaEndX);
                }
            }
        }
    }
}
