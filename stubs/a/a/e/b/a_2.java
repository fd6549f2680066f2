// Stand-in for the game engine (TouchEvent): a touch of one finger (pointer id) at x, y with action DOWN 0, UP 1, MOVE 2, CANCEL 3, OUTSIDE 4.
package a.a.e.b;

public class a_2 {
	private final float mTouchX, mTouchY;
	private final int mTouchAction, mPointerID;

	public a_2(float x, float y, int action) {
		this(x, y, action, 0);
	}

	public a_2(float x, float y, int action, int pointerID) {
		mTouchX = x;
		mTouchY = y;
		mTouchAction = action;
		mPointerID = pointerID;
	}

	public float b() {
		return mTouchX;
	}

	public float getY() {
		return mTouchY;
	}

	public int getPointerID() {
		return mPointerID;
	}

	public int e() {
		return mTouchAction;
	}

	public boolean f() {
		return mTouchAction == 0;
	}

	public boolean g() {
		return mTouchAction == 1;
	}

	public boolean h() {
		return mTouchAction == 2;
	}

	public boolean i() {
		return mTouchAction == 3;
	}

	public boolean j() {
		return mTouchAction == 4;
	}

	@Override
	public String toString() {
		return "TouchEvent(" + mTouchX + ", " + mTouchY + ", action " + mTouchAction + ")";
	}
}
