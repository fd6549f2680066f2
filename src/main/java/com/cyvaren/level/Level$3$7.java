package com.cyvaren.level;

final class Level$3$7 implements a.a.h.g.g.a_2 {
    final Level$3 owner;
    final a.a.c.e.d balloon;

    Level$3$7(Level$3 owner, a.a.c.e.d balloon) {
        this.owner = owner;
        this.balloon = balloon;
    }

    @Override // a.a.h.g.g.a_2
    public final void a(a.a.h.g.g pPhaseComponent, Object pEventData) {
        // On callback a, registers the handler that starts the ride; callback b does nothing.
        this.balloon.a(new Level$3$7$1(this));
    }

    @Override // a.a.h.g.g.a_2
    public final void b(a.a.h.g.g pPhaseComponent, Object pEventData) {
    }
}
