// Stand-in for the game engine (MoveXModifier): moves an entity's x from one value to another, optionally eased.
package a.a.c.a;

public class k extends EntityModifier {
	private final float mFromX, mToX;
	private final a.a.h.g.a.e mEase;

	public k(float duration, float from, float to) {
		this(duration, from, to, null, null);
	}

	public k(float duration, float from, float to, a.a.h.g.g.a_2 listener) {
		this(duration, from, to, listener, null);
	}

	public k(float duration, float from, float to, a.a.h.g.a.e ease) {
		this(duration, from, to, null, ease);
	}

	public k(float duration, float from, float to, a.a.h.g.g.a_2 listener, a.a.h.g.a.e ease) {
		super(duration, listener);
		mFromX = from;
		mToX = to;
		mEase = ease;
	}

	@Override
	protected void apply(a.a.c.a_2 item, float progress) {
		item.b(lerp(mFromX, mToX, mEase == null ? progress : mEase.ease(progress)));
	}
}
