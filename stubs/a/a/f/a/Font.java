// Stand-in for the game engine (Font): a typeface and a size in pixels; no font file is read.
package a.a.f.a;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;

	public Font(Typeface typeface, float size) {
		mTypeface = typeface;
		mSize = size;
	}

	public float getSize() {
		return mSize;
	}

	public Typeface getTypeface() {
		return mTypeface;
	}
}
