// Stand-in for the game engine (TouchOptions): a multi-touch flag; stored only.
package a.a.b.c;

public class TouchOptions {
	private boolean mMultiTouch;

	public void a(boolean multiTouch) {
		mMultiTouch = multiTouch;
	}

	public boolean isMultiTouch() {
		return mMultiTouch;
	}
}
