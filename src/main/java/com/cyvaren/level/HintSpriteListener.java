/*
 * Listener that showPipeHint hands to hintSprite's blink modifier. showPipeHint attaches
 * hintSprite only while the sprite's G() is above -1000 and it has no parent, so callback a
 * decides whether the hint can appear again.
 */
package com.cyvaren.level;

final class HintSpriteListener implements a.a.h.g.g.a_2 {
    private Level level;

    HintSpriteListener(Level level) {
        this.level = level;
    }

    @Override // a.a.h.g.g.a_2
    public final void a(a.a.h.g.g pPhaseComponent, Object pEventData) {
        // On callback a the hint sprite is moved to (-1000, -1000); callback b does nothing.
        this.level.hintSprite.b(-1000.0f, -1000.0f);
        this.level.hintSprite.f(0.0f);
    }

    @Override // a.a.h.g.g.a_2
    public final void b(a.a.h.g.g pPhaseComponent, Object pEventData) {
    }
}
