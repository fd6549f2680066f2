package com.cyvaren.level;

final class Level$34 implements a.a.d.b.c.a_2 {
    /**
     * Empty implementation; the level argument is not kept.
     */
    Level$34(Level level) {
    }
}
