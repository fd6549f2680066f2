// Stand-in for the game engine (ScaleModifier): scales an entity uniformly, or x and y separately, over the duration.
package a.a.c.a;

public class o extends EntityModifier {
	private final float mFromSX, mToSX, mFromSY, mToSY;

	public o(float duration, float from, float to) {
		this(duration, from, to, from, to, null);
	}

	public o(float duration, float from, float to, a.a.h.g.g.a_2 listener) {
		this(duration, from, to, from, to, listener);
	}

	public o(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null);
	}

	public o(float duration, float fromX, float toX, float fromY, float toY, a.a.h.g.g.a_2 listener) {
		super(duration, listener);
		mFromSX = fromX;
		mToSX = toX;
		mFromSY = fromY;
		mToSY = toY;
	}

	@Override
	protected void apply(a.a.c.a_2 item, float progress) {
		item.f(lerp(mFromSX, mToSX, progress));
		item.g(lerp(mFromSY, mToSY, progress));
	}
}
