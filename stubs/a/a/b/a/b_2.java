// Stand-in for the game engine (Camera): the visible part of the scene (min corner + size), its HUD and an entity it follows.
package a.a.b.a;

public class b_2 {
	private float mXMin, mYMin;
	private final float mCamWidth, mCamHeight;
	private a.a.b.a.a.a_2 mHud;
	private a.a.c.a_2 mChaseEntity;

	public b_2(float x, float y, float width, float height) {
		mXMin = x;
		mYMin = y;
		mCamWidth = width;
		mCamHeight = height;
	}

	/** getCenterX. */
	public float m() {
		return mXMin + mCamWidth / 2;
	}

	/** getCenterY. */
	public float n() {
		return mYMin + mCamHeight / 2;
	}

	public void setCenter(float centerX, float centerY) {
		mXMin = centerX - mCamWidth / 2;
		mYMin = centerY - mCamHeight / 2;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getXMax() {
		return mXMin + mCamWidth;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getYMax() {
		return mYMin + mCamHeight;
	}

	public float getWidth() {
		return mCamWidth;
	}

	public float getHeight() {
		return mCamHeight;
	}

	/** setHUD. */
	public void a(a.a.b.a.a.a_2 hud) {
		mHud = hud;
	}

	/** getHUD. */
	public a.a.b.a.a.a_2 o() {
		return mHud;
	}

	/** setChaseEntity. */
	public void a(a.a.c.a_2 entity) {
		mChaseEntity = entity;
	}

	/** onUpdate: centres on the chase entity. */
	public void a_(float secondsElapsed) {
		if (mChaseEntity != null) {
			float[] centre = mChaseEntity.convertLocalToScene(mChaseEntity.I() / 2, mChaseEntity.K() / 2);
			setCenter(centre[0], centre[1]);
		}
	}
}
