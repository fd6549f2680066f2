// Stand-in for the game engine (TextOptions): the horizontal alignment of a text.
package a.a.c.f;

public class c {
	private final a.a.h.a.a.a_2 mAlign;

	public c(a.a.h.a.a.a_2 align) {
		mAlign = align;
	}

	public a.a.h.a.a.a_2 getAlign() {
		return mAlign;
	}
}
