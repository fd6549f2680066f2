// Stand-in for the game engine (LoopEntityModifier): runs a modifier a number of times (or for ever without a count).
package a.a.c.a;

public class i extends EntityModifier {
	private final EntityModifier mLoopInner;
	private final int mLoopCount;
	private int mLoopsDone;
	private boolean mLoopEnded;

	public i(EntityModifier modifier) {
		this(modifier, -1, null);
	}

	public i(EntityModifier modifier, int count) {
		this(modifier, count, null);
	}

	public i(EntityModifier modifier, int count, a.a.h.g.g.a_2 listener) {
		super(0, listener);
		mLoopInner = modifier;
		mLoopCount = count;
	}

	@Override
	protected float advance(float secondsElapsed, a.a.c.a_2 item) {
		float used = 0;
		int emptyRuns = 0;
		while (!mLoopEnded) {
			if (mLoopCount >= 0 && mLoopsDone >= mLoopCount) {
				mLoopEnded = true;
				break;
			}
			float run = mLoopInner.step(secondsElapsed - used, item);
			used += run;
			if (!mLoopInner.isDone()) break;
			mLoopsDone++;
			if (mLoopCount >= 0 && mLoopsDone >= mLoopCount) {
				mLoopEnded = true;
				break;
			}
			mLoopInner.restart();
			if (used >= secondsElapsed) break;
			if (run <= 0 && ++emptyRuns > 1000) break;
		}
		return used;
	}

	@Override
	protected boolean isComplete() {
		return mLoopEnded;
	}

	@Override
	public void restart() {
		super.restart();
		mLoopInner.restart();
		mLoopsDone = 0;
		mLoopEnded = false;
	}
}
