// Stand-in for the game engine (AnimatedSprite): steps through tiles by frame durations in ms, looping or once, telling a listener.
package a.a.c.e;

public class a_2 extends a.a.c.e.e {
	/** IAnimationListener: a() started, a(frame) frame changed, b() a loop finished, c() finished (non-looping end). */
	public interface a_3 {
		void a();

		void b();

		void a(int frameIndex);

		void c();
	}

	private long[] mAnimDurations;
	private int mAnimFirstTile, mAnimFrameCount, mAnimFrame;
	private long mAnimTotal;
	private double mAnimProgress;
	private boolean mAnimLoop, mAnimRunning, mAnimStartedFired;
	private a_3 mAnimListener;
	private int mAnimGeneration;

	public a_2(float x, float y, a.a.f.c.c.c region, a.a.f.e.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	/** animate over tiles 0..n-1, looping. */
	public void a(long[] frameDurations) {
		startAnimation(frameDurations, 0, frameDurations.length - 1, true, null);
	}

	/** animate over tiles first..last. */
	public void a(long[] frameDurations, int firstTile, int lastTile, boolean loop) {
		startAnimation(frameDurations, firstTile, lastTile, loop, null);
	}

	public void a(long[] frameDurations, a_3 listener) {
		startAnimation(frameDurations, 0, frameDurations.length - 1, true, listener);
	}

	public void a(long[] frameDurations, boolean loop, a_3 listener) {
		startAnimation(frameDurations, 0, frameDurations.length - 1, loop, listener);
	}

	private void startAnimation(long[] durations, int firstTile, int lastTile, boolean loop, a_3 listener) {
		mAnimGeneration++;
		mAnimDurations = durations.clone();
		mAnimFirstTile = firstTile;
		// The frame count is the smaller of the duration count and the tile range, so a length
		// mismatch is cut short; the engine throws IllegalArgumentException when the two differ.
		mAnimFrameCount = Math.max(0, Math.min(durations.length, lastTile - firstTile + 1));
		mAnimTotal = 0;
		for (int k = 0; k < mAnimFrameCount; k++) mAnimTotal += Math.max(0, durations[k]);
		mAnimLoop = loop;
		mAnimListener = listener;
		mAnimProgress = 0;
		mAnimStartedFired = false;
		mAnimRunning = mAnimFrameCount > 0;
		if (mAnimRunning) {
			mAnimFrame = frameAt(0);
			setTileDirect(mAnimFirstTile + mAnimFrame);
		}
	}

	private int frameAt(double progress) {
		long sum = 0;
		for (int k = 0; k < mAnimFrameCount; k++) {
			sum += Math.max(0, mAnimDurations[k]);
			if (progress < sum) return k;
		}
		return mAnimFrameCount - 1;
	}

	/** isAnimationRunning. */
	public boolean Z() {
		return mAnimRunning;
	}

	/** stopAnimation. */
	public void aa() {
		mAnimRunning = false;
	}

	/** stopAnimation at the given tile. */
	public void h(int tileIndex) {
		mAnimRunning = false;
		i(tileIndex);
	}

	@Override
	protected void a(float secondsElapsed) {
		if (mAnimRunning) stepAnimation(secondsElapsed);
		super.a(secondsElapsed);
	}

	private void stepAnimation(float secondsElapsed) {
		a_3 listener = mAnimListener;
		int generation = mAnimGeneration;
		if (!mAnimStartedFired) {
			mAnimStartedFired = true;
			if (listener != null) listener.a();
			if (!mAnimRunning || generation != mAnimGeneration) return;
		}
		if (mAnimTotal <= 0) {
			if (!mAnimLoop) finishAnimation(listener);
			return;
		}
		mAnimProgress += secondsElapsed * 1000.0;
		while (mAnimRunning && listener == mAnimListener && mAnimProgress >= mAnimTotal) {
			if (mAnimLoop) {
				mAnimProgress -= mAnimTotal;
				if (listener != null) listener.b();
			} else {
				finishAnimation(listener);
				return;
			}
		}
		if (!mAnimRunning || generation != mAnimGeneration) return;
		int frame = frameAt(mAnimProgress);
		if (frame != mAnimFrame) {
			mAnimFrame = frame;
			setTileDirect(mAnimFirstTile + frame);
			if (listener != null) listener.a(frame);
		}
	}

	private void finishAnimation(a_3 listener) {
		mAnimRunning = false;
		mAnimFrame = mAnimFrameCount - 1;
		setTileDirect(mAnimFirstTile + mAnimFrame);
		if (listener != null) listener.c();
	}
}
