// Stand-in for the game engine (MoveYModifier): moves an entity's y from one value to another.
package a.a.c.a;

public class l extends EntityModifier {
	private final float mFromY, mToY;

	public l(float duration, float from, float to) {
		this(duration, from, to, null);
	}

	public l(float duration, float from, float to, a.a.h.g.g.a_2 listener) {
		super(duration, listener);
		mFromY = from;
		mToY = to;
	}

	@Override
	protected void apply(a.a.c.a_2 item, float progress) {
		item.c(lerp(mFromY, mToY, progress));
	}
}
