/*
 * Timer callback that Brick schedules 0.1 s after a normal coin hit; it holds the block only to
 * reach level.game, and plays coinSound a second time when it exists.
 */
package com.cyvaren.level;

final class BrickCoinEffectCallback implements a.a.b.b.b.a_2 {
    private Brick owner;

    BrickCoinEffectCallback(Brick owner) {
        this.owner = owner;
    }

    @Override // a.a.b.b.b.a_2
    public final void a(a.a.b.b.b.b_2 timerHandler) {
        // Pickup sound plays 0.1 s after the coin sound; skipped when null.
        if (this.owner.level.game.coinSound != null) {
            this.owner.level.game.coinSound.e();
        }
    }
}
