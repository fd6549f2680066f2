// Stand-in for the game engine (Font): a size in pixels; no font file is read and the typeface is not used.
package a.a.f.a;

import android.graphics.Typeface;

public class Font {
	private final float mSize;

	public Font(Typeface typeface, float size) {
		mSize = size;
	}

	public float getSize() {
		return mSize;
	}
}
