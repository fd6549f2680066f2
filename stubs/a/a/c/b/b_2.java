// Stand-in for the game engine (Rectangle): a plain box entity.
package a.a.c.b;

public class b_2 extends a.a.c.a_2 {
	public b_2(float x, float y, float width, float height, a.a.f.e.e vertexBufferObjectManager) {
		super(x, y, width, height);
	}
}
