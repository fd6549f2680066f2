// Stand-in for the game engine (Color): red, green, blue and alpha from 0 to 1.
package a.a.h.a.b;

public class a_2 {
	public static final a.a.h.a.b.a_2 b = new a.a.h.a.b.a_2(0, 0, 0);
	public static final a.a.h.a.b.a_2 c = new a.a.h.a.b.a_2(1, 0, 0);

	private final float mRed, mGreen, mBlue, mAlpha;

	public a_2(float red, float green, float blue) {
		this(red, green, blue, 1);
	}

	public a_2(float red, float green, float blue, float alpha) {
		mRed = red;
		mGreen = green;
		mBlue = blue;
		mAlpha = alpha;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	@Override
	public String toString() {
		return "Color(" + mRed + ", " + mGreen + ", " + mBlue + ", " + mAlpha + ")";
	}
}
