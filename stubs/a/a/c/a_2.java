// Stand-in for the game engine (Entity): centre position (y up), size, scale, rotation, colour, alpha, visibility, children, update handlers and modifiers.
package a.a.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements a.a.c.c.d, a.a.b.b.c {
	private float mX, mY, mWidth, mHeight;
	private float mScaleX = 1, mScaleY = 1, mScaleCenterY = 0.5f, mRotation;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private boolean mVisible = true;
	private a.a.c.a_2 mParent;
	private final List<a.a.c.a_2> mChildren = new ArrayList<>();
	private final List<a.a.b.b.c> mUpdateHandlers = new ArrayList<>();
	private final List<a.a.c.a.EntityModifier> mEntityModifiers = new ArrayList<>();

	public a_2() {
	}

	public a_2(float x, float y) {
		mX = x;
		mY = y;
	}

	protected a_2(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	// ---- position, size, scale, rotation, colour, visibility ----

	public float G() {
		return mX;
	}

	public float H() {
		return mY;
	}

	public float I() {
		return mWidth;
	}

	public float K() {
		return mHeight;
	}

	public float N() {
		return mScaleY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getRotation() {
		return mRotation;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public a.a.h.a.b.a_2 O() {
		return new a.a.h.a.b.a_2(mRed, mGreen, mBlue, mAlpha);
	}

	public boolean C() {
		return mVisible;
	}

	public void b(float x) {
		mX = x;
	}

	public void c(float y) {
		mY = y;
	}

	public void b(float x, float y) {
		mX = x;
		mY = y;
	}

	/** Size change for the engine's own shapes (text, lines). */
	protected final void setSizeInternal(float width, float height) {
		mWidth = width;
		mHeight = height;
	}

	public void c(boolean visible) {
		mVisible = visible;
	}

	public void f(float scaleX) {
		mScaleX = scaleX;
	}

	public void g(float scaleY) {
		mScaleY = scaleY;
	}

	public void h(float scale) {
		mScaleX = scale;
		mScaleY = scale;
	}

	/** setScaleCenterY: the height the entity scales about, as a fraction of its height (0 the bottom, 0.5 the centre). */
	public void i(float scaleCenterY) {
		mScaleCenterY = scaleCenterY;
	}

	/** Rotation in degrees, clockwise. */
	public void setRotation(float rotation) {
		mRotation = rotation;
	}

	public void j(float alpha) {
		mAlpha = alpha;
	}

	/**
	 * The colour's alpha is not copied, so the entity keeps its own alpha, unlike the engine,
	 * where setting a colour sets all four channels.
	 */
	public void a(a.a.h.a.b.a_2 color) {
		mRed = color.getRed();
		mGreen = color.getGreen();
		mBlue = color.getBlue();
	}

	/** A touch-area flag that a scene here does not read. */
	@Override
	public void e(boolean flag) {
	}

	// ---- children ----

	public void c(a.a.c.a_2 child) {
		// A child that already has a parent is moved here, unlike the engine, which throws when an
		// entity that still has a parent is attached.
		if (child.mParent != null) child.mParent.mChildren.remove(child);
		child.mParent = this;
		mChildren.add(child);
	}

	public a.a.c.a_2 getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public a.a.c.a_2 getChildByIndex(int index) {
		return mChildren.get(index);
	}

	public boolean detachChild(a.a.c.a_2 child) {
		if (child == null || child.mParent != this) return false;
		mChildren.remove(child);
		child.mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void detachChildren() {
		for (a.a.c.a_2 child : mChildren) child.mParent = null;
		mChildren.clear();
	}

	// ---- coordinates ----

	/** A point of this entity's own space (origin at its bottom-left corner) in scene coordinates. */
	public float[] convertLocalToScene(float localX, float localY) {
		float px = (localX - mWidth * 0.5f) * mScaleX;
		float py = (localY - mHeight * mScaleCenterY) * mScaleY + mHeight * (mScaleCenterY - 0.5f);
		if (mRotation != 0) {
			double rad = Math.toRadians(mRotation);
			float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			float rx = px * cos + py * sin;
			float ry = -px * sin + py * cos;
			px = rx;
			py = ry;
		}
		px += mX;
		py += mY;
		return mParent == null ? new float[] { px, py } : mParent.convertLocalToScene(px, py);
	}

	public float[] convertSceneToLocal(float sceneX, float sceneY) {
		float[] p = mParent == null ? new float[] { sceneX, sceneY } : mParent.convertSceneToLocal(sceneX, sceneY);
		float px = p[0] - mX, py = p[1] - mY;
		if (mRotation != 0) {
			double rad = Math.toRadians(mRotation);
			float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			float rx = px * cos - py * sin;
			float ry = px * sin + py * cos;
			px = rx;
			py = ry;
		}
		px = mScaleX == 0 ? 0 : px / mScaleX;
		py = mScaleY == 0 ? 0 : (py - mHeight * (mScaleCenterY - 0.5f)) / mScaleY;
		return new float[] { px + mWidth * 0.5f, py + mHeight * mScaleCenterY };
	}

	/** The axis-aligned box around this entity in scene coordinates: {minX, minY, maxX, maxY}. */
	public float[] getSceneBounds() {
		float[] p0 = convertLocalToScene(0, 0), p1 = convertLocalToScene(mWidth, 0);
		float[] p2 = convertLocalToScene(0, mHeight), p3 = convertLocalToScene(mWidth, mHeight);
		return new float[] { Math.min(Math.min(p0[0], p1[0]), Math.min(p2[0], p3[0])),
				Math.min(Math.min(p0[1], p1[1]), Math.min(p2[1], p3[1])),
				Math.max(Math.max(p0[0], p1[0]), Math.max(p2[0], p3[0])),
				Math.max(Math.max(p0[1], p1[1]), Math.max(p2[1], p3[1])) };
	}

	/** collidesWith: the two scene boxes overlap. */
	public boolean a(a.a.c.a_2 other) {
		float[] p = getSceneBounds(), q = other.getSceneBounds();
		// The boxes are axis-aligned, so a rotated entity counts as colliding wherever its
		// enclosing box overlaps, unlike the engine's shape check, which tests the turned corners.
		return p[0] < q[2] && q[0] < p[2] && p[1] < q[3] && q[1] < p[3];
	}

	/** isCulled: the scene box lies wholly outside the camera's view. */
	public boolean a(a.a.b.a.b_2 camera) {
		float[] p = getSceneBounds();
		return p[2] < camera.getXMin() || p[0] > camera.getXMax() || p[3] < camera.getYMin() || p[1] > camera.getYMax();
	}

	// ---- updates ----

	public void a(a.a.b.b.c updateHandler) {
		mUpdateHandlers.add(updateHandler);
	}

	public void T() {
		mUpdateHandlers.clear();
	}

	public void a(a.a.c.a.EntityModifier modifier) {
		mEntityModifiers.add(modifier);
	}

	public void U() {
		mEntityModifiers.clear();
	}

	@Override
	public void a_(float secondsElapsed) {
		a(secondsElapsed);
	}

	/**
	 * Reset does nothing here, unlike the engine, whose entity reset restores the entity's initial
	 * state and resets its modifiers and children.
	 */
	@Override
	public void a_() {
	}

	/** onManagedUpdate: update handlers, then entity modifiers, then the children. */
	protected void a(float secondsElapsed) {
		if (!mUpdateHandlers.isEmpty()) {
			for (a.a.b.b.c handler : new ArrayList<>(mUpdateHandlers))
				if (mUpdateHandlers.contains(handler)) handler.a_(secondsElapsed);
		}
		if (!mEntityModifiers.isEmpty()) {
			for (a.a.c.a.EntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
				if (!mEntityModifiers.contains(modifier)) continue;
				modifier.step(secondsElapsed, this);
				if (modifier.isDone()) mEntityModifiers.remove(modifier);
			}
		}
		if (!mChildren.isEmpty()) {
			for (a.a.c.a_2 child : new ArrayList<>(mChildren))
				if (child.mParent == this) child.a_(secondsElapsed);
		}
	}

	// ---- touch ----

	/** onAreaTouched, with the point in this entity's own space. */
	public boolean a(a.a.e.b.a_2 touchEvent, float localX, float localY) {
		return false;
	}
}
