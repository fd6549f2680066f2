// Stand-in for the game engine (GLState): passed to preDraw; nothing is drawn here.
package a.a.f.d;

public class d {
	public void d() {
	}
}
