// Stand-in for the game engine (entity modifier base): changes an entity over a duration and calls its listener's b (started) and a (finished).
package a.a.c.a;

public abstract class EntityModifier implements a.a.h.g.g {
	private final float mModDuration;
	private final a.a.h.g.g.a_2 mModListener;
	private float mModElapsed;
	private boolean mModStarted, mModFinished;

	protected EntityModifier(float duration, a.a.h.g.g.a_2 listener) {
		mModDuration = duration;
		mModListener = listener;
	}

	/** Advances by up to secondsElapsed and returns the seconds it used. */
	public float step(float secondsElapsed, a.a.c.a_2 item) {
		if (mModFinished) return 0;
		if (!mModStarted) {
			mModStarted = true;
			onStart(item);
			if (mModListener != null) mModListener.b(this, item);
		}
		float used = advance(secondsElapsed, item);
		if (mModFinished) return used;
		if (isComplete()) {
			mModFinished = true;
			if (mModListener != null) mModListener.a(this, item);
		}
		return used;
	}

	/** Moves time on; the default runs over the duration and applies the progress. */
	protected float advance(float secondsElapsed, a.a.c.a_2 item) {
		float used = Math.max(0, Math.min(secondsElapsed, mModDuration - mModElapsed));
		mModElapsed += used;
		apply(item, mModDuration <= 0 ? 1 : Math.min(1, mModElapsed / mModDuration));
		return used;
	}

	protected boolean isComplete() {
		return mModElapsed >= mModDuration;
	}

	public boolean isDone() {
		return mModFinished;
	}

	/** Makes it run again from the start (used by loops). */
	public void restart() {
		mModElapsed = 0;
		mModStarted = false;
		mModFinished = false;
	}

	protected void onStart(a.a.c.a_2 item) {
	}

	protected void apply(a.a.c.a_2 item, float progress) {
	}

	protected static float lerp(float from, float to, float progress) {
		return from + (to - from) * progress;
	}
}
