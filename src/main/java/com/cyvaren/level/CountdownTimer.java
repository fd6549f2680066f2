/*
 * Timer callback that counts Level.timeLeft down by one per call while the level isn't paused, and
 * writes the new value into the time text. The first call with timeLeft at or below 50 also starts
 * a one-off hurry warning: a modifier on the time text, a hurry-up label on the HUD, a sound, and
 * a delayed modifier on that label. From 0 down, each call respawns the player instead of updating
 * the text.
 */
package com.cyvaren.level;

import a.a.c.a.o;
import a.a.c.a.p;

import uk.superjungleformario.adventurejungleword.R;

final class CountdownTimer implements a.a.b.b.b.a_2 {
    private Level level;
    /**
     * Keeps the warning to one showing per timer instance; nothing in this class clears it.
     */
    private boolean warned;

    CountdownTimer(Level level) {
       this.level = level;
        this.warned = false;
    }

    @Override
    public final void a(a.a.b.b.b.b_2 timerHandler) {
        if (!this.level.paused) {
            // Once timeLeft reaches 0, each tick calls respawnPlayer instead of updating the text.
            if (this.level.timeLeft > 0) {
                // warn once when the time is running low
                if (this.level.timeLeft <= 50 && !this.warned) {
                    this.level.timeText.a(new a.a.c.a.i(new p(new o(0.9f, 1.0f, 1.1f), new o(0.9f, 1.1f, 1.0f))));
                    this.warned = true;
                    final a.a.c.f.b_2 hurry = new a.a.c.f.b_2(600.0F, 450.0F, this.level.game.font, this.level.game.activity.getString(R.string.hurry_up), this.level.vertexBufferManager);
                    this.level.hudLayer.c(hurry);
                    if (!(this.level.game.hurrySound == null)) {
                        this.level.game.hurrySound.e();
                    }
                    // After a 2.0 delay on the level, the listener gives the hurry label an a_2
                    // modifier built from 5, 1 and 0. The b() hook is empty.
                    this.level.a(new a.a.c.a.c(2.0F, new a.a.h.g.g.a_2() {
                        @Override
                        public final void a(a.a.h.g.g source, Object data) {
                            hurry.a(new a.a.c.a.a_2(5.0F, 1.0F, 0.0F));
                        }

                        @Override
                        public final void b(a.a.h.g.g source, Object data) {
                        }
                    }));
                }
                this.level.timeText.a(this.level.game.activity.getString(R.string.time) + "\n" + this.level.timeLeft);
            } else {
                this.level.respawnPlayer(true, true);
            }
            // The decrement comes after the display, so the text shows the value from before this
            // tick: 50 is shown and warned at, then becomes 49. It also runs after a respawn, so
            // timeLeft keeps falling below 0 unless respawnPlayer changes it.
            this.level.timeLeft--;
        }
    }
}
