// Stand-in for the game engine (HUD): a scene drawn over the camera view, in camera coordinates.
package a.a.b.a.a;

public class a_2 extends a.a.c.c.e {
	public a_2() {
		a(false);
	}
}
