// Stand-in for the game engine (RotationByModifier): turns an entity by a number of degrees over the duration.
package a.a.c.a;

public class n extends EntityModifier {
	private final float mDeltaRotation;
	private float mStartRotation;

	public n(float duration, float deltaDegrees) {
		this(duration, deltaDegrees, null);
	}

	public n(float duration, float deltaDegrees, a.a.h.g.g.a_2 listener) {
		super(duration, listener);
		mDeltaRotation = deltaDegrees;
	}

	@Override
	protected void onStart(a.a.c.a_2 item) {
		mStartRotation = item.getRotation();
	}

	@Override
	protected void apply(a.a.c.a_2 item, float progress) {
		item.setRotation(mStartRotation + mDeltaRotation * progress);
	}
}
