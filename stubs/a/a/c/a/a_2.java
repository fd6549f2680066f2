// Stand-in for the game engine (AlphaModifier): fades an entity's alpha from one value to another.
package a.a.c.a;

public class a_2 extends EntityModifier {
	private final float mFromAlpha, mToAlpha;

	public a_2(float duration, float from, float to) {
		this(duration, from, to, null);
	}

	public a_2(float duration, float from, float to, a.a.h.g.g.a_2 listener) {
		super(duration, listener);
		mFromAlpha = from;
		mToAlpha = to;
	}

	@Override
	protected void apply(a.a.c.a_2 item, float progress) {
		item.j(lerp(mFromAlpha, mToAlpha, progress));
	}
}
