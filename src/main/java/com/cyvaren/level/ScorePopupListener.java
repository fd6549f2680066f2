/*
 * Listener on the score popup's modifier: a() adds an a_2 made from 0.3, 1 and 0 to the text, and
 * b() does nothing.
 */
package com.cyvaren.level;

final class ScorePopupListener implements a.a.h.g.g.a_2 {
	private a.a.c.f.b_2 text;

	ScorePopupListener(LevelEndTrigger t, a.a.c.f.b_2 text) {
		this.text = text;
	}

	@Override
	public final void a(a.a.h.g.g modifier, Object item) {
		text.a(new a.a.c.a.a_2(0.3f, 1f, 0f));
		
	}

	@Override
	public final void b(a.a.h.g.g modifier, Object item) {
		
	}
}
