// Stand-in for the game engine (TouchOptions): the multi-touch flag, which a stand-in without a touch screen does not use.
package a.a.b.c;

public class TouchOptions {
	public void a(boolean multiTouch) {
	}
}
