// Stand-in for the game engine (BoundCamera): a camera whose centre is kept inside bounds when they are enabled.
package a.a.b.a;

public class a_2 extends a.a.b.a.b_2 {
	private boolean mBoundsOn;
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;

	public a_2(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	/** setBoundsEnabled. */
	public void a(boolean enabled) {
		mBoundsOn = enabled;
	}

	/** setBounds. */
	public void a(float xMin, float yMin, float xMax, float yMax) {
		mBoundsXMin = xMin;
		mBoundsYMin = yMin;
		mBoundsXMax = xMax;
		mBoundsYMax = yMax;
	}

	/** getBoundsXMin. */
	public float b() {
		return mBoundsXMin;
	}

	/** getBoundsXMax. */
	public float c() {
		return mBoundsXMax;
	}

	/** getBoundsYMax. */
	public float d() {
		return mBoundsYMax;
	}

	/** Sets the xMin bound. */
	public void b(float xMin) {
		mBoundsXMin = xMin;
	}

	/** Sets the xMax bound. */
	public void c(float xMax) {
		mBoundsXMax = xMax;
	}

	@Override
	public void setCenter(float centerX, float centerY) {
		if (mBoundsOn) {
			centerX = clampCentre(centerX, mBoundsXMin, mBoundsXMax, getWidth());
			centerY = clampCentre(centerY, mBoundsYMin, mBoundsYMax, getHeight());
		}
		super.setCenter(centerX, centerY);
	}

	private static float clampCentre(float centre, float min, float max, float size) {
		if (max - min < size) return (min + max) / 2;
		return Math.max(min + size / 2, Math.min(max - size / 2, centre));
	}
}
