/*
 * Links a Brick's balloon to the ride check: it keeps the owning block, whose level holds the
 * player, and the balloon itself, and BrickBalloonRide reads both through these fields.
 */
package com.cyvaren.level;

final class BrickBalloonListener implements a.a.h.g.g.a_2 {
    final Brick owner;
    final a.a.c.e.d balloon;

    BrickBalloonListener(Brick owner, a.a.c.e.d balloon) {
        this.owner = owner;
        this.balloon = balloon;
    }

    @Override // a.a.h.g.g.a_2
    public final void a(a.a.h.g.g pPhaseComponent, Object pEventData) {
        // On callback a, registers the handler that starts the ride; callback b does nothing.
        this.balloon.a(new BrickBalloonRide(this));
    }

    @Override // a.a.h.g.g.a_2
    public final void b(a.a.h.g.g pPhaseComponent, Object pEventData) {
    }
}
