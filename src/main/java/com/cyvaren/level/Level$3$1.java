package com.cyvaren.level;

final class Level$3$1 implements a.a.b.b.b.a_2 {
    private Level$3 owner;

    Level$3$1(Level$3 owner) {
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
