// Stand-in for the game engine (DelayModifier): changes nothing, just lasts its duration.
package a.a.c.a;

public class c extends EntityModifier {
	public c(float duration) {
		super(duration, null);
	}

	public c(float duration, a.a.h.g.g.a_2 listener) {
		super(duration, listener);
	}
}
