// Stand-in for the game engine (Line): a line between two points; its box spans both ends.
package a.a.c.b;

public class a_2 extends a.a.c.a_2 {
	public a_2(float x1, float y1, float x2, float y2, float lineWidth, a.a.f.e.e vertexBufferObjectManager) {
		a(x1, y1, x2, y2);
	}

	/** Moves both end points. */
	public void a(float x1, float y1, float x2, float y2) {
		b((x1 + x2) / 2, (y1 + y2) / 2);
		setSizeInternal(Math.abs(x2 - x1), Math.abs(y2 - y1));
	}
}
