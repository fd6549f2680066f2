// Stand-in for the game engine (ColorModifier): blends an entity's colour from one colour to another.
package a.a.c.a;

public class b_2 extends EntityModifier {
	private final float mFromR, mFromG, mFromB, mToR, mToG, mToB;

	public b_2(float duration, a.a.h.a.b.a_2 from, a.a.h.a.b.a_2 to) {
		this(duration, from, to, null);
	}

	public b_2(float duration, a.a.h.a.b.a_2 from, a.a.h.a.b.a_2 to, a.a.h.g.g.a_2 listener) {
		super(duration, listener);
		mFromR = from.getRed();
		mFromG = from.getGreen();
		mFromB = from.getBlue();
		mToR = to.getRed();
		mToG = to.getGreen();
		mToB = to.getBlue();
	}

	@Override
	protected void apply(a.a.c.a_2 item, float progress) {
		item.a(new a.a.h.a.b.a_2(lerp(mFromR, mToR, progress), lerp(mFromG, mToG, progress), lerp(mFromB, mToB, progress)));
	}
}
