// Stand-in for the game engine (RenderOptions): a dithering flag; stored only.
package a.a.b.c;

public class RenderOptions {
	private boolean mDithering;

	public void a(boolean dithering) {
		mDithering = dithering;
	}

	public boolean isDithering() {
		return mDithering;
	}
}
