// Stand-in for the game engine (TextOptions): the horizontal alignment of a text, which a stand-in that draws nothing does not use.
package a.a.c.f;

public class c {
	public c(a.a.h.a.a.a_2 align) {
	}
}
