/*
 * Implements a.a.d.b.c.a_2 with no members and holds no state.
 */
package com.cyvaren.level;

final class TilePropertiesListener implements a.a.d.b.c.a_2 {
    /**
     * Empty implementation; the level argument is not kept.
     */
    TilePropertiesListener(Level level) {
    }
}
