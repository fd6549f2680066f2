// Stand-in for the game engine (TouchOptions): the multi-touch flag; the render view always passes each finger on with its pointer id.
package a.a.b.c;

public class TouchOptions {
	public void a(boolean multiTouch) {
	}
}
