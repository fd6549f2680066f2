// Stand-in for the game engine (SequenceEntityModifier): runs modifiers one after another.
package a.a.c.a;

public class p extends EntityModifier {
	private final EntityModifier[] mSeqParts;
	private int mSeqIndex;

	public p(EntityModifier... modifiers) {
		super(0, null);
		mSeqParts = modifiers;
	}

	@Override
	protected float advance(float secondsElapsed, a.a.c.a_2 item) {
		float used = 0;
		while (mSeqIndex < mSeqParts.length) {
			used += mSeqParts[mSeqIndex].step(secondsElapsed - used, item);
			if (!mSeqParts[mSeqIndex].isDone()) break;
			mSeqIndex++;
		}
		return used;
	}

	@Override
	protected boolean isComplete() {
		return mSeqIndex >= mSeqParts.length;
	}

	@Override
	public void restart() {
		super.restart();
		for (EntityModifier part : mSeqParts) part.restart();
		mSeqIndex = 0;
	}
}
