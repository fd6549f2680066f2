/*
 * Callback that, when it is invoked, clears the owning Brick's canCollect flag, so the brick stops
 * paying its ordinary coins.
 */
package com.cyvaren.level;

final class BrickCoinTimeout implements a.a.b.b.b.a_2 {
    private Brick owner;

    BrickCoinTimeout(Brick owner) {
        this.owner = owner;
    }

    @Override // a.a.b.b.b.a_2
    public final void a(a.a.b.b.b.b_2 timerHandler) {
        // Ends the coin phase; the next hit takes the final-coin branch.
        this.owner.canCollect = false;
    }
}
