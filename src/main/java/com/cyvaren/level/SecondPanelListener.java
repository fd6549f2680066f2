package com.cyvaren.level;

/**
 * Listener whose a() hook calls h(1.0F) on the level's secondPanel; its b() hook does nothing.
 */
final class SecondPanelListener implements a.a.h.g.g.a_2 {
    private Level level;

    SecondPanelListener(Level level) {
        this.level = level;
    }

    @Override
    public final void a(a.a.h.g.g source, Object data) {
        this.level.secondPanel.h(1.0F);
    }

    @Override
    public final void b(a.a.h.g.g source, Object data) {
    }
}
