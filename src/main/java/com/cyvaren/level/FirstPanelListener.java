/*
 * Listener whose a() hook calls h(1.0F) on the level's firstPanel; its b() hook does nothing.
 */
package com.cyvaren.level;

final class FirstPanelListener implements a.a.h.g.g.a_2 {
    private Level level;

    FirstPanelListener(Level level) {
       this.level = level;
    }

    @Override
    public final void a(a.a.h.g.g source, Object data) {
       this.level.firstPanel.h(1.0F);
    }

    @Override
    public final void b(a.a.h.g.g source, Object data) {
    }
}
