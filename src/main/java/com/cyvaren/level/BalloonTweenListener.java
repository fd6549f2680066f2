/*
 * Attached by HiddenBlock to the balloon's first l modifier. When its a() hook fires, it gives the
 * balloon a BalloonRiseCallback, which reads both fields below. The b() hook does nothing.
 */
package com.cyvaren.level;

final class BalloonTweenListener implements a.a.h.g.g.a_2 {
    final HiddenBlock hiddenBlock;
    final a.a.c.e.d balloon;

    BalloonTweenListener(HiddenBlock hiddenBlock, a.a.c.e.d balloon) {
       this.hiddenBlock = hiddenBlock;
       this.balloon = balloon;
    }

    @Override
    public final void a(a.a.h.g.g source, Object data) {
       this.balloon.a(new BalloonRiseCallback(this));
    }

    @Override
    public final void b(a.a.h.g.g source, Object data) {
    }
}
